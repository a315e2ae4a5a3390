/*
 * Shows one constitution article on a detail screen, with a banner ad and optional read-aloud
 * controls. The "item_id" extra is a 1-based number that selects the matching title and body from
 * ConstitutionArticles. They are joined, stripped of HTML and kept in itemText for speech, while
 * the fragment gets the raw id. The TextToSpeech engine starts up in the background, and its
 * onInit callback sets ttsStatus, which the read button checks before speaking. Navigating up and
 * the stop button halt speech, and onDestroy shuts the engine down.
 */
package com.apps.mesfin.ethiopianconstitution;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import constitution.ConstitutionArticles;
import app.ui.ChapterDetailFragment;

import org.jsoup.Jsoup;

import java.util.Locale;

public class ChapterDetailActivity extends AppCompatActivity {
    /**
     * Created in onCreate and shared by speak, both click listeners, navigate-up and onDestroy; it
     * can speak only after onInit has set ttsStatus to 0.
     */
    private TextToSpeech tts;
    private AdView adView;
    /**
     * 0 means ready, 1 means the US English data is missing or unsupported, and 2 means engine
     * initialization failed. The field holds -1 until onInit runs.
     */
    int ttsStatus = -1;
    Button readOffButton, readButton;
    RelativeLayout readButtonGroup;
    /**
     * The greeting is replaced in onCreate by the article's plain text, which is what the read
     * button speaks.
     */
    String itemText = "Welcome to the Ethiopian Constitution Application";

    @Override
    public boolean onSupportNavigateUp() {
        // Speech is stopped before finish so playback ends as soon as the user leaves the screen.
        if (tts != null) {
            tts.stop();
        }
        finish();
        return true;
    }

    public void speak(String text) {
        // Pitch and rate 1 are the normal values; they are set again on every call.
        tts.setPitch(1);
        tts.setSpeechRate(1);
        // QUEUE_FLUSH drops anything playing or queued, so pressing read again restarts from the
        // beginning; ERROR means the engine could not queue the text.
        if (tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null) == TextToSpeech.ERROR) {
                Toast.makeText(getApplicationContext(), "Error in converting Text to Speech!", Toast.LENGTH_SHORT).show();
            }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_detail);
        Toolbar toolbar = findViewById(R.id.detail_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        readButtonGroup = (RelativeLayout) findViewById(R.id.groupButtonRead);
        readOffButton = (Button) findViewById(R.id.app_readOffButton);
        readButton = (Button) findViewById(R.id.app_readButton);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);

        // Text to Speech
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status == TextToSpeech.SUCCESS){
                    // Only missing data or no support map to status 1; every other result, such as
                    // country or variant availability, counts as ready.
                    int result=tts.setLanguage(Locale.US);
                    if(result==TextToSpeech.LANG_MISSING_DATA ||
                            result==TextToSpeech.LANG_NOT_SUPPORTED){
                        ttsStatus = 1;
                        Log.e("TTS", "The Language is not supported!");
                    } else {
                        ttsStatus = 0;
                        Log.i("TTS", "Language Supported.");
                    }
                    Log.i("TTS", "Initialization success.");
                } else {
                    ttsStatus = 2;
                }
            }
        });

        // Load the banner ad
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Enable Read Button
        if (EthiopianConstitutionActivity.getInstance().getLanguage() == 1){
            readButtonGroup.setVisibility(View.VISIBLE);
        } else{
            readButtonGroup.setVisibility(View.GONE);
        }

        itemText = getIntent().getStringExtra("item_id");
        // The id is 1-based, so "3" reads index 2 of both arrays; the title and body are joined
        // with no separator.
        itemText = ConstitutionArticles.articleTitles[Integer.parseInt(itemText)-1] + ConstitutionArticles.articles[Integer.parseInt(itemText)-1];
        // text() drops the tags and collapses whitespace, so the engine reads only the visible
        // words.
        itemText = Jsoup.parse(itemText).text();

        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment.
        if (savedInstanceState == null) {
            // Create the detail fragment and add it to the activity
            // using a fragment transaction.
            Bundle arguments = new Bundle();
            // The fragment gets the original id string from the intent, not the resolved article
            // text.
            arguments.putString("item_id",
                    getIntent().getStringExtra("item_id"));
            Fragment fragment = new ChapterDetailFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.chapter_detail_container, fragment)
                    .commit();
        }
        // stop halts the current speech and clears the queue, but the engine stays usable for the
        // next read.
        readOffButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tts != null) {
                    tts.stop();
                }
            }
        });
        readButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Speaks only when status is 0. Otherwise, also before onInit, a toast appears
                    // and nothing is queued.
                    if(ttsStatus == 0){
                        speak(itemText);
                    }else{
                        Toast.makeText(getApplicationContext(), "Text to Speech Initialization failed!", Toast.LENGTH_SHORT).show();
                    }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the engine before the activity is torn down; it cannot speak after this.
        tts.shutdown();
        super.onDestroy();
    }
}
