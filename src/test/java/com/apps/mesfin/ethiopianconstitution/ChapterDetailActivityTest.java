/*
 * Reaches ChapterDetailActivity the way a user does: it launches the main activity, taps the
 * Article 3 row and builds the detail activity from the Intent that the tap starts. Tests then
 * check the toolbar title, the Base64 WebView payload and the Up button. They also check reading
 * aloud, engine release on rotation, a failed engine start and a non-English language. Speech runs
 * on Robolectric's ShadowTextToSpeech, and engineReady must be called before a read so that the
 * init listener has reported success.
 */
package com.apps.mesfin.ethiopianconstitution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import constitution.ConstitutionArticles;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ChapterDetailActivityTest {

    private EthiopianConstitutionActivity main;

    @Before
    public void launch() {
        main = Robolectric.setupActivity(EthiopianConstitutionActivity.class);
        shadowOf(main.getMainLooper()).idle(); // builds the toolbar's menu
        // The article arrays are static and survive from one test to the next, so English is
        // restored before each test.
        ConstitutionArticles.reloadEnglishArticles();
    }

    /** Taps the row of Article 3 on the main screen and opens the activity that the tap starts. */
    private ActivityController<ChapterDetailActivity> openArticle3() {
        // Position 3 holds Article 3 because position 0 is the Preamble.
        EthiopianConstitutionActivityTest.row(main.findViewById(R.id.chapter_list), 3).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // setup runs create, start and resume so the WebView and the read buttons exist; idling
        // the looper then runs the work those steps posted.
        ActivityController<ChapterDetailActivity> detail = Robolectric.buildActivity(ChapterDetailActivity.class, intent).setup();
        shadowOf(detail.get().getMainLooper()).idle();
        return detail;
    }

    /** Reports the engine ready with US English, as the speech service does once it has bound. */
    private static ShadowTextToSpeech engineReady() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Calls the init listener that the activity registered with SUCCESS, as the bound speech
        // service would.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }

    @Test
    public void showsTheArticleAndUpFinishes() {
        ChapterDetailActivity detail = openArticle3().get();
        CollapsingToolbarLayout toolbarLayout = detail.findViewById(R.id.toolbar_layout);
        // The collapsing toolbar shows the article's chapter, not the article's own title.
        assertEquals("Chapter 1: General Provision", toolbarLayout.getTitle().toString());
        WebView web = detail.findViewById(R.id.chapter_detail2);
        // Base64 keeps '#', '%' and non-ASCII text of the article whole.
        assertEquals("base64", shadowOf(web).getLastLoadData().encoding);
        // Decoding gives back the exact HTML: the blue h3 title followed by the article body.
        String data = new String(Base64.decode(shadowOf(web).getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8);
        assertTrue(data.contains("<h3><font color=\"blue\">Article 3:- The Ethiopian Flag</font></h3>"
                + ConstitutionArticles.articles[3]));

        assertTrue(shadowOf(detail).clickMenuItem(android.R.id.home));
        assertTrue(detail.isFinishing());
        // Leaving through Up also stops any speech in progress.
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isStopped());
    }

    @Test
    public void readSpeaksPlainTextAndStopStops() {
        ChapterDetailActivity detail = openArticle3().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.groupButtonRead).getVisibility());
        ShadowTextToSpeech tts = engineReady();
        detail.findViewById(R.id.app_readButton).performClick();
        String spoken = tts.getLastSpokenText();
        // The spoken text is the article as plain text: the title, a space, then the body with its
        // tags removed.
        assertTrue(spoken.startsWith("Article 3:- The Ethiopian Flag The Ethiopian flag shall consist of green"));
        assertFalse(spoken.contains("<"));
        assertFalse(tts.isStopped());
        detail.findViewById(R.id.app_readOffButton).performClick();
        assertTrue(tts.isStopped());
    }

    @Test
    public void rotationReleasesTheEngineAndStillReadsTheArticle() {
        ActivityController<ChapterDetailActivity> detail = openArticle3();
        ShadowTextToSpeech first = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Recreating destroys the old activity, which shuts its engine down; the new activity
        // makes a fresh engine and still reads Article 3 from the same Intent.
        detail.recreate();
        assertTrue(first.isShutdown());
        ShadowTextToSpeech tts = engineReady();
        detail.get().findViewById(R.id.app_readButton).performClick();
        assertTrue(tts.getLastSpokenText().startsWith("Article 3:- The Ethiopian Flag"));
    }

    @Test
    public void failedEngineStartShowsToastInsteadOfSpeaking() {
        ChapterDetailActivity detail = openArticle3().get();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // After an ERROR init, the read button shows a toast and nothing is spoken.
        tts.getOnInitListener().onInit(TextToSpeech.ERROR);
        detail.findViewById(R.id.app_readButton).performClick();
        assertEquals("Text to Speech Initialization failed!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, tts.getLastSpokenText());
    }

    @Test
    public void readButtonsAreHiddenOutsideEnglish() {
        ((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.toolbar)).getMenu()
                .performIdentifierAction(R.id.language_Amharic, 0);
        // When Amharic is chosen on the main screen, the detail screen hides the read buttons.
        assertEquals(View.GONE, openArticle3().get().findViewById(R.id.groupButtonRead).getVisibility());
    }
}
