/*
 * Hosts the constitution browser: a chapter list backed by ConstitutionArticles, a keyword search
 * form, a search-result view and a list of other apps. These are four stacked frame layouts, and
 * every visibility change leaves exactly one of them visible. After start-up the options menu
 * drives the screen: it switches language, which reloads the article data and rebuilds the chapter
 * list, and it opens the search form or the app list. performSearch reads the form, fills
 * matchedTitles and groupedResults, and hands them to SearchResultAdapter. Tapping a chapter
 * either swaps a ChapterDetailFragment into the detail pane or starts ChapterDetailActivity,
 * depending on isTwoPane set in onCreate. The menu, search and toast code all read the shared
 * language code to pick Amharic or English strings.
 */
package com.apps.mesfin.ethiopianconstitution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.ui.ChapterDetailFragment;
import app.ui.MainMenuAdapter;
import app.ui.SearchResultAdapter;
import constitution.ConstitutionArticles;
import constitution.ConstitutionArticles.Article;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An activity representing a list of Chapters. On handsets, touching an
 * item leads to a {@link ChapterDetailActivity} showing the item details.
 * When the layout has a detail container, the list and the item details
 * are shown side-by-side.
 */


public class EthiopianConstitutionActivity extends AppCompatActivity {

    /**
     * Titles for the other-apps list built in showMainMenu. This array, menuLinks,
     * menuDescriptions and menuIcons are parallel and MainMenuAdapter receives all four, so entry
     * i of each describes the same app. All four must keep the same length (26 each) and the same
     * order when an app is added or removed.
     */
    String[] menuTitles = {
            "ET-Calendar", "Cooking Ethiopian Dish", "Ethiopian Traffic Symbols",
            "Ethiopian Unit Converter", "Amharic Alphabets", "Amharic Numbers",
            "Kuraz Flush Light", "Hotels and Restaurants", "Learn Amharic Language",
            "Addis Ababa Metro", "Ethio Easy Call", "Amharic Sliding Puzzle",
            "Ethiopian Constitution", "Flags and Capitals Of All Nations", "Facts about Ethiopia",
            "Metsehafe Teslot", "Mestewat Mirror", "Map of Ethiopia Offline",
            "Map of Eritrea Offline", "Map of Kenya Offline", "Map of South Sudan Offline",
            "Map of Djibouti Offline", "Diplomatic Missions In Ethiopia",
            "Ethiopian Missions In The World", "Visitor Information Addis Ababa",
            "Scan And Refill (Ethio)"};
    /**
     * Store page addresses, one for each entry of menuTitles at the same index.
     */
    String[] menuLinks = {
            "https://play.google.com/store/apps/details?id=com.example.etcalendar&hl=en",
            "https://play.google.com/store/apps/details?id=com.example.cookingethiopiandishes&hl=en",
            "https://play.google.com/store/apps/details?id=com.example.ethiotraffic&hl=en",
            "https://play.google.com/store/apps/details?id=com.example.ethiounitconverter&hl=en",
            "https://play.google.com/store/apps/details?id=com.example.amharicalphabets&hl=en",
            "https://play.google.com/store/apps/details?id=com.example.amharicnumbers&hl=en",
            "https://play.google.com/store/apps/details?id=com.example.kurazflashlight&hl=en",
            "https://play.google.com/store/apps/details?id=com.example.hotelsandrestaurants&hl=en",
            "https://play.google.com/store/apps/details?id=com.example.learnamhariclanguage&hl=en",
            "https://play.google.com/store/apps/details?id=com.example.addisababametro&hl=en",
            "https://play.google.com/store/apps/details?id=com.example.ethioeasycall&hl=en",
            "https://play.google.com/store/apps/details?id=com.example.ethioslidingpuzzle&hl=en",
            "https://play.google.com/store/apps/details?id=com.example.ethiopianconstitution&hl=en",
            "https://play.google.com/store/apps/details?id=com.example.flagscapitalsofallnations",
            "https://play.google.com/store/apps/details?id=com.example.factsaboutethiopia",
            "https://play.google.com/store/apps/details?id=com.example.metsehafetselot",
            "https://play.google.com/store/apps/details?id=com.example.mestewatmirror",
            "https://play.google.com/store/apps/details?id=com.example.mapofethiopiaoffline",
            "https://play.google.com/store/apps/details?id=com.example.mapoferitreaoffline",
            "https://play.google.com/store/apps/details?id=com.example.mapofkenyaoffline",
            "https://play.google.com/store/apps/details?id=com.example.mapofsouthsudanoffline",
            "https://play.google.com/store/apps/details?id=com.example.mapofdjiboutioffline",
            "https://play.google.com/store/apps/details?id=com.example.diplomaticmissionsinethiopia",
            "https://play.google.com/store/apps/details?id=com.example.ethiopianmissionsintheworld",
            "https://play.google.com/store/apps/details?id=com.example.visitorinfoaddisababa",
            "https://play.google.com/store/apps/details?id=com.example.scanandrefillcard"

    };

    /**
     * One-line blurbs shown with the titles, indexed like menuTitles.
     */
    String[] menuDescriptions = {
            "This is an ET-Calendar", "This is a Cooking Ethiopian Dish", "This is an Ethiopian Traffic Symbols",
            "This is an Ethiopian Unit Converter", "This is an Amharic Alphabets", "This is Ethiopian Numbers",
            "This is Kuraz Flush Light", "This is for a Hotels and Restaurants", "This is to Learn Amharic Language",
            "This is for Addis Ababa Metro", "This is for Ethio Easy Call", "This is for Amharic Sliding Puzzle",
            "This is to see the Ethiopian Constitution", "Is used to see the flags & capitals of all Counties",
            "To see the PM, Presidents and Emperors of Ethiopian", "To have \u12e8\u12d8\u12c8\u1275\u122d \u1338\u120e\u1275 (daily pray) text and sound",
            "To use your mobile as a Mirror/\u1218\u1235\u1270\u12cb\u1275", "To access the Ethiopian Map Offline",
            "To access the Eritrea Map Offline", "To access the Kenya Map Offline",
            "To access the South Sudan Map Offline", "To access the Djibouti Map Offline",
            "To get information about each missions in Ethiopia",
            "To get information about Ethiopian missions in the world",
            "To locate major location of institutions in and around Addis",
            "To easily access (using camera) and read numbers from scratch cards"
    };

    /**
     * Drawable resource ids for the app icons, again one for each title index.
     */
    Integer[] menuIcons = { R.drawable.clendar,R.drawable.coock, R.drawable.trafic,
            R.drawable.converter_logo,R.drawable.fidel, R.drawable.kutir,
            R.drawable.kuraz, R.drawable.hotel,R.drawable.amharic,
            R.drawable.train_logo,R.drawable.easy_call,R.drawable.puzzle,
            R.drawable.ethiopia, R.drawable.flags,R.drawable.facts_about_et,
            R.drawable.metsehafe_tselot,R.drawable.mestewat_mirror,
            R.drawable.logo_ethiopia,R.drawable.logo_eritrea,
            R.drawable.logo_kenya,R.drawable.logo_south_sudan,
            R.drawable.logo_djibouti,R.drawable.logo_missions,
            R.drawable.logo_ethio_mission,R.drawable.ethio_pin,
            R.drawable.scan_icon
    };

    /**
     * Whether or not the activity is in two-pane mode.
     */
    private boolean isTwoPane;
    private boolean ready=true;
    int language=1; // 0 = Amharic, 1 = English, 2 = both
    /**
     * Number of the chapter last tapped in the chapter list, parsed from the article's number
     * string by the row click handler.
     */
    private int selectedChapter;
    InputMethodManager inputMethodManager;

    /**
     * Set in onCreate to the most recently created activity; getInstance returns null until the
     * first onCreate has run.
     */
    private static EthiopianConstitutionActivity instance;

   public static EthiopianConstitutionActivity getInstance(){
        return instance;
    }

   /**
    * The four top-level panels are the chapter list, the search form, the search results and the
    * other-apps list. Handlers switch between them by setting one VISIBLE and the other three
    * GONE.
    */
   private FrameLayout mainLayout, searchLayout,searchResultLayout,personalAdLayout;

   private Button searchButton, closeButton;
   ImageButton appAdCloseButton, searchCloseButton;
   private EditText searchInput;
   private TextView searchWhatLabel, searchWhereLabel, noteView, searchResultText;// searchResultText is the heading of the search result view
   TextView titleView;
   private RadioButton articleRadio, contentRadio;
   /**
    * Menu items cached in onCreateOptionsMenu. They stay null until the menu has been created, so
    * setLanguage must run only after that, as it does when called from onOptionsItemSelected.
    */
   private MenuItem languageSelectItem, amharicItem, englishItem, bothLanguageItem, optionButtonItem, searchButtonItem,
           byMeItem, exitItem, personalAdItem;
   private Menu optionsMenu;
   private Toolbar toolbar;

   /// expandable list view representing the search result

   SearchResultAdapter searchAdapter;
   /**
    * The chapter RecyclerView, kept as a plain View and cast on each setupChapterList call.
    */
   View chapterList;
   ExpandableListView searchOutputList;
   /**
    * Search output: matchedTitles and matchedContents are parallel, so entry i of each comes from
    * the same article. groupedResults maps each title to a one-element list holding that article's
    * text.
    */
   List<String> matchedTitles;
   Map<String, List<String>> groupedResults;
   List<String> childNames;
   List<String> matchedContents;
   /**
    * Banner view that gets a single ad request in onCreate.
    */
   AdView adView;
    ListView mainListView;

    /**
     * Adds one result group whose single child is the article text. setChildNames builds a new
     * list on each call, so every map entry owns its own list; one shared list would make all
     * groups show the last text. A repeated title replaces the earlier map entry, while
     * matchedTitles still lists it twice.
     */
    private void addGroupedResult(String title, String name) {
        setChildNames(new String[]{name});
        groupedResults.put(title, childNames);
    }

    private void addTitle(String title) {
        matchedTitles.add(title);
    }

    /**
     * Replaces childNames with a fresh list holding the given names in order; an empty array gives
     * an empty list.
     */
    private void setChildNames(String[] names) {
        childNames = new ArrayList<String>();
        for (String categoryName : names) {
            childNames.add(categoryName);
        }
    }

    /**
     * Builds a new adapter over ConstitutionArticles.articleList on every call, so the list
     * rebinds from the article data as it stands after a reload.
     */
    private void setupChapterList(RecyclerView recyclerView) {
        recyclerView.setAdapter(new SimpleItemRecyclerViewAdapter(
                ConstitutionArticles.articleList));
    }

   /**
    * Switches the UI and the article data to the given code. For 0 and 1 it retitles the menu
    * items, the search form labels and the toolbar, and disables the menu item of the chosen
    * language. It then reloads the matching article set and rebuilds the chapter list. Code 2 only
    * toggles the enabled flags, loads the mixed articles and rebuilds the list, returning early so
    * that labels keep whichever language was shown before.
    */
   private void setLanguage(int newLang){

        language=newLang;

        if (language==0) {// Amharic
           optionButtonItem.setTitle(getString(R.string.option_butnA));
           searchButtonItem.setTitle(getString(R.string.search_buttonA));
           byMeItem.setTitle(getString(R.string.by_meA));
           exitItem.setTitle(getString(R.string.exit_appA));
           personalAdItem.setTitle(getString(R.string.app_ad_A));
           languageSelectItem.setTitle(getString(R.string.language_selectA));
           bothLanguageItem.setTitle(getString(R.string.language_bothA));
           englishItem.setEnabled(true);
           amharicItem.setEnabled(false);
           bothLanguageItem.setEnabled(true);

           searchButton.setText(getString(R.string.search_it_Am));
           closeButton.setText(getString(R.string.search_exit_A));
           noteView.setText(getString(R.string.enter_value_noteA));
           searchWhatLabel.setText(getString(R.string.enter_search_textA));
           searchWhereLabel.setText(getString(R.string.search_from_whereA));
           articleRadio.setText(getString(R.string.radio_articleA));
           contentRadio.setText(getString(R.string.radio_bodyA));
           toolbar.setTitle(getString(R.string.app_nameA));
          ConstitutionArticles.reloadAmharicArticles();
       }
       else if (language == 1) { //english
           optionButtonItem.setTitle(getString(R.string.option_butn));
           searchButtonItem.setTitle(getString(R.string.search_button));
           byMeItem.setTitle(getString(R.string.by_me));
           exitItem.setTitle(getString(R.string.exit_app));
           personalAdItem.setTitle(getString(R.string.app_ad_E));
           languageSelectItem.setTitle(getString(R.string.language_select));
           bothLanguageItem.setTitle(getString(R.string.language_both));
           englishItem.setEnabled(false);
           amharicItem.setEnabled(true);
           bothLanguageItem.setEnabled(true);

           searchButton.setText(getString(R.string.search_button));
           closeButton.setText(getString(R.string.exit_app));
           noteView.setText(getString(R.string.enter_value_note));
           searchWhatLabel.setText(getString(R.string.enter_search_text));
           searchWhereLabel.setText(getString(R.string.search_from_where));
           articleRadio.setText(getString(R.string.radio_article));
           contentRadio.setText(getString(R.string.radio_body));
           toolbar.setTitle(getString(R.string.app_name));
           ConstitutionArticles.reloadEnglishArticles();
       }
       else{
           englishItem.setEnabled(true);
           amharicItem.setEnabled(true);
           bothLanguageItem.setEnabled(false);
           ConstitutionArticles.reloadMixedArticles();
           setupChapterList((RecyclerView) chapterList);
           return;
       }


       setupChapterList((RecyclerView) chapterList);// to reflect the changes on the chapter list view

       this.toolbar.setTitle( getString(this.language == 1 ? R.string.app_name : R.string.app_nameA));

    }

    /**
     * Inflates the layout and wires the toolbar, ads and views. It sets the start labels and
     * registers the click handlers, so only the main panel is visible when the activity opens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ethiopian_constitution_activity);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getString(R.string.app_name));
        // Home-as-up clicks reach onOptionsItemSelected, which has no case for them and passes
        // them to the superclass.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Published here so getInstance returns this activity from now on.
        instance = EthiopianConstitutionActivity.this;

        // The completion callback is empty, and the ad request below is issued at once without
        // waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        inputMethodManager = (InputMethodManager)getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);

        mainLayout = (FrameLayout)findViewById(R.id.frameLayout_main);

        searchLayout = (FrameLayout)findViewById(R.id.frameLayout_search);
        searchResultLayout  = (FrameLayout)findViewById(R.id.frameLayout_search_result);
        personalAdLayout = (FrameLayout)findViewById(R.id.frameLayout_personal_add);

        searchButton = (Button)findViewById(R.id.button_search);
        closeButton = (Button)findViewById(R.id.button_close);
        appAdCloseButton = (ImageButton) findViewById(R.id.app_adCloseButton);

        searchInput = (EditText)findViewById(R.id.editTextWhatSearch);
        searchCloseButton = (ImageButton)findViewById(R.id.searchCloseButton);
        searchResultText = (TextView)findViewById(R.id.searchTextHeadinView);//searchResultText is the heading of the search result view
        noteView =  (TextView)findViewById(R.id.textViewNote);
        searchWhatLabel = (TextView)findViewById(R.id.textViewWhatSerch);
        searchWhereLabel = (TextView)findViewById(R.id.textViewWhichSearch);
        articleRadio = (RadioButton)findViewById(R.id.radioButtonArticle);
        contentRadio = (RadioButton)findViewById(R.id.radioButtonContent);

        // language still holds its initial value 1 here on a new instance, so the else branch
        // applies the English labels.
        if(language ==0){

            searchInput.setHint(getString(R.string.enter_valueA));
            searchWhatLabel.setText(getString(R.string.enter_search_textA));
            searchWhereLabel.setText(getString(R.string.search_from_whereA));
            searchButton.setText(getString(R.string.search_buttonA));
            closeButton.setText(getString(R.string.exit_appA));
            articleRadio.setText(getString(R.string.radio_articleA));
            contentRadio.setText(getString(R.string.radio_bodyA));
            noteView.setText(getString(R.string.enter_value_noteA));
        }
        else{
            searchInput.setHint(getString(R.string.enter_value));
            searchWhatLabel.setText(getString(R.string.enter_search_text));
            searchWhereLabel.setText(getString(R.string.search_from_where));
            searchButton.setText(getString(R.string.search_button));
            closeButton.setText(getString(R.string.exit_app));
            articleRadio.setText(getString(R.string.radio_article));
            contentRadio.setText(getString(R.string.radio_body));
            noteView.setText(getString(R.string.enter_value_note));

        }


        // Start on the chapter list; the other three panels stay hidden until a menu item opens
        // them.
        mainLayout.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.GONE);
        searchResultLayout.setVisibility(View.GONE);
        personalAdLayout.setVisibility(View.GONE);

        chapterList = findViewById(R.id.chapter_list);

        setupChapterList((RecyclerView) chapterList);

        titleView=(TextView) findViewById(R.id.textViewTitle);
        searchOutputList= (ExpandableListView)findViewById(R.id.search_output_list);
        if (findViewById(R.id.chapter_detail_container) != null) {
            // The detail container view is present only in
            // large-screen layouts; then the activity is in two-pane mode.
            isTwoPane = true;
        }
        // Closing the app list returns to the chapter list.
        appAdCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainLayout.setVisibility(View.VISIBLE);
                searchLayout.setVisibility(View.GONE);
                searchResultLayout.setVisibility(View.GONE);
                personalAdLayout.setVisibility(View.GONE);
            }
        });
        // Leaves the search form for the chapter list and clears the query. The hint is reset to
        // the English string in every language mode.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchInput.setText("");
                searchInput.setHint(getString(R.string.enter_value));
                mainLayout.setVisibility(View.VISIBLE);
                searchLayout.setVisibility(View.GONE);
                searchResultLayout.setVisibility(View.GONE);
                personalAdLayout.setVisibility(View.GONE);
            }
        });

        // From the results view, clears the query and returns to the empty search form for a new
        // search.
        searchCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                searchInput.setText("");
                searchInput.setHint(getString(R.string.enter_value));
                showSearch();
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                performSearch();
            }
        });

        // Returning true marks child clicks as handled, so the list does no default processing for
        // them.
        searchOutputList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                return true;
            }});
    }

    /**
     * Opens the other-apps panel and builds a fresh MainMenuAdapter from the four parallel arrays
     * on each call. The list view is looked up here rather than in onCreate.
     */
    public void showMainMenu() {
        mainLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);
        searchResultLayout.setVisibility(View.GONE);
        personalAdLayout.setVisibility(View.VISIBLE);

        MainMenuAdapter adapter = new MainMenuAdapter(this, menuTitles,menuLinks, menuDescriptions, menuIcons);
        mainListView = (ListView)findViewById(R.id.list);
        mainListView.setAdapter(adapter);
        // The list-level item listener is empty, so taps do nothing at this level.
        mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
    }


    /**
     * Runs a search from the form. Empty input shows the no_input toast, and input with neither
     * radio checked shows the select_catagory toast. Both toasts are Amharic only when language is
     * 0, and neither case changes panels. Otherwise the method switches to the results panel,
     * collects matches over every mixed title index, and builds the groups and the heading. Input
     * made only of spaces is not empty and is searched as given.
     */
    public void performSearch(){

        String searchWhat = searchInput.getText().toString();
        boolean inputted;
        // inputted is true when the text is anything but the empty string.
        inputted = !searchWhat.equals("")==true;
        if(inputted){

            if(articleRadio.isChecked()||contentRadio.isChecked()){
                mainLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.GONE);
                searchResultLayout.setVisibility(View.VISIBLE);
                personalAdLayout.setVisibility(View.GONE);
                int occurrence=0;
                // The article radio is tested first, so if both were checked the title-only search
                // would run.
                if(articleRadio.isChecked()){
                    matchedTitles = new ArrayList<String>();
                    matchedContents = new ArrayList<String>();
                    for(int x=0;  x<ConstitutionArticles.mixedArticleTitles.length; x++){
                        // Matching is a case-insensitive substring test, with both sides
                        // lowercased in the default locale. mixedArticleTitles and articles are
                        // read by the same index, so they must have the same length and order.
                        if(ConstitutionArticles.mixedArticleTitles[x].toLowerCase().contains(searchInput.getText().toString().toLowerCase())){
                            addTitle(ConstitutionArticles.mixedArticleTitles[x]);
                            String text= ConstitutionArticles.htmlToText(ConstitutionArticles.articles[x]);
                            matchedContents.add(text);
                            occurrence++;
                        }
                    }
                    // A LinkedHashMap keeps the groups in the order the articles matched, which is
                    // index order.
                    groupedResults = new LinkedHashMap<String,List<String>>();
                    for (int y = 0; y< matchedTitles.size(); y++)
                        addGroupedResult(matchedTitles.get(y), matchedContents.get(y));
                }
                else{
                    // Content mode matches either the title or the article string as stored. The
                    // stored string is tested before htmlToText, so markup inside it can match,
                    // while the result shows the converted text.
                    matchedTitles = new ArrayList<String>();
                    matchedContents = new ArrayList<String>();
                    for(int x=0;  x<ConstitutionArticles.mixedArticleTitles.length; x++){
                        if((ConstitutionArticles.mixedArticleTitles[x].toLowerCase().contains(searchInput.getText().toString().toLowerCase()))||
                                (ConstitutionArticles.articles[x].toLowerCase().contains(searchInput.getText().toString().toLowerCase()))
                        ){
                            addTitle(ConstitutionArticles.mixedArticleTitles[x]);
                            String text= ConstitutionArticles.htmlToText(ConstitutionArticles.articles[x]);
                            matchedContents.add(text);
                            occurrence++;
                        }
                    }
                    groupedResults = new LinkedHashMap<String,List<String>>();
                    for (int y = 0; y< matchedTitles.size(); y++)
                        addGroupedResult(matchedTitles.get(y), matchedContents.get(y));
                }

                // A new adapter replaces any earlier results on each search.
                searchAdapter = new SearchResultAdapter(this,matchedTitles,groupedResults);
                searchOutputList.setAdapter(searchAdapter);
                // occurrence always equals matchedTitles.size(). For example, in Amharic with 3
                // matches the heading becomes the "be" string, then " 3 ", then results_foundA. Mode
                // 2 uses the English heading.
                if(occurrence == 0){
                    if(language == 0)  // only for amharic case
                        searchResultText.setText(getString(R.string.no_resultA));
                    else
                        searchResultText.setText(getString(R.string.no_result));
                }
                else{

                    if(language == 0)
                        searchResultText.setText(getString(R.string.be)+" "+occurrence+" "+getString(R.string.results_foundA));
                    else
                        searchResultText.setText(occurrence+" "+getString(R.string.results_found));
                }

            }
            else{
                if(language == 0)  // only for amharic case
                    Toast.makeText(getApplicationContext(), getString(R.string.select_catagoryA), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(getApplicationContext(), getString(R.string.select_catagory), Toast.LENGTH_SHORT).show();
            }



        }
        else{
            if(language == 0) // only for amharic case
                Toast.makeText(getApplicationContext(), getString(R.string.no_inputA), Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(getApplicationContext(), getString(R.string.no_input), Toast.LENGTH_SHORT).show();
        }

    }
    public int getLanguage(){
        return language;// changed by the language menu items
    }

    /**
     * Shows only the search form. The query text is not cleared, so opening the form from the menu
     * shows the last query.
     */
    public void showSearch() {
        mainLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);
        searchResultLayout.setVisibility(View.GONE);
        personalAdLayout.setVisibility(View.GONE);
    }

    /**
     * Caches the menu items for setLanguage and applies the current language to their titles, the
     * toolbar and the enabled flags. In mode 2 only the flags change, so the titles stay as they
     * are in the menu resource.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        optionsMenu = menu;
        optionButtonItem = optionsMenu.findItem(R.id.option_butn);
        searchButtonItem = optionsMenu.findItem(R.id.search_button);
        byMeItem = optionsMenu.findItem(R.id.by_me);
        exitItem = optionsMenu.findItem(R.id.exit_app);
        personalAdItem = optionsMenu.findItem(R.id.personal_ad);
        amharicItem = optionsMenu.findItem(R.id.language_Amharic);
        englishItem = optionsMenu.findItem(R.id.language_English);
        bothLanguageItem = optionsMenu.findItem(R.id.language_Both);
        languageSelectItem = optionsMenu.findItem(R.id.language_select);

        if (language == 1) {// English
            optionButtonItem.setTitle(getString(R.string.option_butn));
            searchButtonItem.setTitle(getString(R.string.search_button));
            byMeItem.setTitle(getString(R.string.by_me));
            exitItem.setTitle(getString(R.string.exit_app));
            personalAdItem.setTitle(getString(R.string.app_ad_E));
            toolbar.setTitle(getString(R.string.app_name));
            languageSelectItem.setTitle(getString(R.string.language_select));
            bothLanguageItem.setTitle(getString(R.string.language_both));
            englishItem.setEnabled(false);
            amharicItem.setEnabled(true);
            bothLanguageItem.setEnabled(true);
        } else if (language == 0) {// Amharic
            optionButtonItem.setTitle(getString(R.string.option_butnA));
            searchButtonItem.setTitle(getString(R.string.search_buttonA));
            byMeItem.setTitle(getString(R.string.by_meA));
            exitItem.setTitle(getString(R.string.exit_appA));
            personalAdItem.setTitle(getString(R.string.app_ad_A));
            toolbar.setTitle(getString(R.string.app_nameA));
            languageSelectItem.setTitle(getString(R.string.language_selectA));
            bothLanguageItem.setTitle(getString(R.string.language_bothA));
            englishItem.setEnabled(true);
            amharicItem.setEnabled(false);
            bothLanguageItem.setEnabled(true);
        }
        else{
            englishItem.setEnabled(true);
            amharicItem.setEnabled(true);
            bothLanguageItem.setEnabled(false);
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Only exit_app and by_me return true directly. The search, language and app-list items do
     * their work and then return the superclass result, as do unmatched ids such as the home
     * button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        int id = item.getItemId();

        // Closes this activity only.
        if (id == R.id.exit_app) {
            finish();
            return true;
        } else if (id == R.id.by_me) {

            // The credit toast follows the language code, with Amharic only for 0, so mode 2 shows
            // the English text.
            if ( language == 0) {
                Toast.makeText(getBaseContext(), getString(R.string.byMeA), Toast.LENGTH_SHORT).show();
            }
            else{
                Toast.makeText(getBaseContext(), getString(R.string.byMe), Toast.LENGTH_SHORT).show();

            }
            return true;

        } else if (id == R.id.search_button) {

            showSearch();

        } else if (id == R.id.language_Amharic) {
            setLanguage(0);
        } else if (id == R.id.language_Both) {
            setLanguage(2);
        } else if (id == R.id.language_English) {
            setLanguage(1);
        } else if (id == R.id.personal_ad) {
           showMainMenu();
        } else {
            return super.onOptionsItemSelected(item);
        }


        return super.onOptionsItemSelected(item);

    }

    /**
     * Binds ConstitutionArticles.Article items into chapter_list_content rows for the chapter
     * RecyclerView. It is an inner class because its click handler reads isTwoPane, writes
     * selectedChapter and uses the fragment manager of the enclosing activity.
     */
    public class SimpleItemRecyclerViewAdapter
            extends RecyclerView.Adapter<SimpleItemRecyclerViewAdapter.ViewHolder> {

        /**
         * The adapter keeps this reference as given, and both binding and getItemCount read it
         * directly.
         */
        private final List<ConstitutionArticles.Article> items;


        public SimpleItemRecyclerViewAdapter(List<ConstitutionArticles.Article> items) {
            this.items = items;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.chapter_list_content, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Fills a reused holder for one position and sets its click handler.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // holder.item is updated on every bind, so the click handler uses the article bound
            // last, not the one this holder showed first.
            holder.item = items.get(position);
            // only these positions show the category heading
            if (position ==  1  || position  ==  8 ||position  ==  13 ||position  ==  14 ||position  ==  29 ||position  ==  45 ||
                    position  ==  50 ||position  ==  53 ||position  ==  54 ||position  ==  61 ||position  ==  69 ||position  ==  72 ||
                    position  ==  78 ||position  ==  85 ||position  ==  93) {
                // The positions are hard-coded row indexes, so they stay correct only while
                // articleList keeps its current order. For example, position 8 shows its category
                // text and position 9 shows an empty heading.
                holder.titleView.setText(items.get(position).category);
            }
            else{
                // Clearing is needed because holders are reused: a holder that showed a heading at
                // position 1 would otherwise keep it when rebound to position 2.
                holder.titleView.setText("");
            }
            holder.subtitleView.setText(items.get(position).text);


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Two-pane mode: a new fragment carrying the article number under "item_id"
                    // replaces whatever detail fragment is in the container.
                    if (isTwoPane) {
                        Bundle arguments = new Bundle();
                        arguments.putString("item_id", holder.item.number);
                        Fragment fragment = new ChapterDetailFragment();
                        fragment.setArguments(arguments);
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.chapter_detail_container, fragment)
                                .commit();
                    }
                    else {
                        // Single-pane mode: the same key and value go as an intent extra to a new
                        // detail activity.
                        Context context = v.getContext();

                        Intent intent = new Intent(context, ChapterDetailActivity.class);
                        intent.putExtra("item_id", holder.item.number);

                        context.startActivity(intent);
                    }
                    // number must be a decimal integer string; otherwise parseInt throws
                    // NumberFormatException inside the click handler, after the detail view has
                    // already been requested.
                    selectedChapter = Integer.parseInt(holder.item.number);
                }
            });


        }


        /**
         * Row count equals the size of the list given at construction.
         */
        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Finds the row's views once, when the holder is created, so binding does not search the
         * layout again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public final View itemView;
            public final TextView idView;
            public final TextView contentView, titleView;
            public final TextView subtitleView;
            /**
             * The article last bound to this row; it is set in onBindViewHolder and read by the
             * click handler.
             */
            public Article item;

            public ViewHolder(View view) {
                super(view);
                itemView = view;
                titleView = (TextView) view.findViewById(R.id.textViewTitle);
                idView = (TextView) view.findViewById(R.id.id);
                contentView = (TextView) view.findViewById(R.id.content);
                subtitleView = (TextView) view.findViewById(R.id.content1);


            }

            /**
             * Appends the subtitle text to the default description, which helps identify the row
             * in logs.
             */
            @Override
            public String toString() {
                return super.toString() + " '" + subtitleView.getText() + "'";
            }

        }
    }
}
