/*
 * Drives EthiopianConstitutionActivity through its toolbar menu and views under Robolectric. Each
 * test starts from a freshly launched activity with the English articles loaded. The chapter list
 * is a RecyclerView whose rows row binds directly through the adapter, so their text can be read
 * without a layout pass; the detail-screen test reuses row. Menu items switch between frame
 * layouts for the main list, the search form, the search results and the other apps. Most checks
 * therefore look at which frame is visible, plus the contents of adapters and toasts.
 */
package com.apps.mesfin.ethiopianconstitution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.ui.ChapterDetailFragment;
import constitution.ConstitutionArticles;

@RunWith(RobolectricTestRunner.class)
public class EthiopianConstitutionActivityTest {

    private EthiopianConstitutionActivity activity;
    private Toolbar toolbar;

    @Before
    public void launch() {
        activity = Robolectric.setupActivity(EthiopianConstitutionActivity.class);
        toolbar = activity.findViewById(R.id.toolbar);
        shadowOf(activity.getMainLooper()).idle(); // builds the toolbar's menu
        // The article list is static and outlives an activity; an earlier test may have left it
        // in another language.
        ConstitutionArticles.reloadEnglishArticles();
    }

    /** Binds the row at position through the list's own adapter and returns its view. */
    static View row(RecyclerView list, int position) {
        // createViewHolder and then bindViewHolder run the adapter's own inflate and bind code
        // outside any layout, so a row that is off screen can still be read; view type 0 is passed
        // for every position.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Returns the text of the TextView with the given id inside a row; a missing id or a view that
     * is not a TextView fails with an exception.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.chapter_list);
    }

    /**
     * Fails first if the item is hidden, so no action is fired from a menu state a user could not
     * reach; then runs the item the way a tap would.
     */
    private void select(int itemId) {
        assertTrue(toolbar.getMenu().findItem(itemId).isVisible());
        toolbar.getMenu().performIdentifierAction(itemId, 0);
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void startShowsToolbarAdAndTheChapterList() {
        assertEquals("Ethiopian Constitution", toolbar.getTitle().toString());
        assertTrue(activity.findViewById(R.id.adView) != null);
        assertTrue(shown(R.id.frameLayout_main));
        // There are 107 rows: the Preamble at position 0, then Articles 1 to 106.
        assertEquals(107, list().getAdapter().getItemCount());
        // A row has a heading only when it opens a chapter or part; other rows have an empty
        // title, as row 2 shows.
        assertEquals("", text(row(list(), 0), R.id.textViewTitle));
        assertEquals("Preamble", text(row(list(), 0), R.id.content1));
        assertEquals("Chapter 1: General Provision", text(row(list(), 1), R.id.textViewTitle));
        assertEquals("Article 1: Nomenclature of the State", text(row(list(), 1), R.id.content1));
        assertEquals("", text(row(list(), 2), R.id.textViewTitle));
        // Row 14 shows a part heading, and row 93 shows the last chapter heading.
        assertEquals("Part 1: Human Rights", text(row(list(), 14), R.id.textViewTitle));
        assertEquals("Chapter 11: Miscellaneous and Provisions", text(row(list(), 93), R.id.textViewTitle));
        assertEquals("Article 106: The Version with Final Legal Authority", text(row(list(), 106), R.id.content1));
    }

    @Test
    public void tappingARowStartsTheDetailActivityWithItsNumber() {
        row(list(), 3).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChapterDetailActivity.class.getName(), started.getComponent().getClassName());
        // The extra is the article id as a String, one more than the row position: row 3 sends
        // "4".
        assertEquals("4", started.getStringExtra("item_id"));
    }

    /**
     * The w1024dp-h768dp qualifier selects the wide layout, where a tap puts the detail fragment
     * beside the list instead of starting an activity; idling the looper commits that fragment
     * transaction.
     */
    @Test
    @Config(qualifiers = "w1024dp-h768dp")
    public void largeScreenShowsTheArticleBesideTheList() {
        row(list(), 3).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        ChapterDetailFragment fragment = (ChapterDetailFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.chapter_detail_container);
        assertEquals("4", fragment.getArguments().getString("item_id"));
        // The fragment's root view is the WebView; its data is Base64, so it is decoded as UTF-8
        // before the text is searched.
        String loaded = shadowOf((android.webkit.WebView) fragment.getView()).getLastLoadData().data;
        loaded = new String(android.util.Base64.decode(loaded, android.util.Base64.DEFAULT), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(loaded.contains("Article 3:- The Ethiopian Flag"));
    }

    @Test
    public void searchByArticleTitleAndByContent() {
        select(R.id.search_button);
        assertTrue(shown(R.id.frameLayout_search));
        EditText input = activity.findViewById(R.id.editTextWhatSearch);
        Button search = activity.findViewById(R.id.button_search);
        TextView heading = activity.findViewById(R.id.searchTextHeadinView);
        ExpandableListView results = activity.findViewById(R.id.search_output_list);

        // Article search matches titles: "Nationality" occurs in the titles of Articles 6 and 33.
        // Each group holds a title, and its child holds that article as plain text.
        input.setText("Nationality");
        ((RadioButton) activity.findViewById(R.id.radioButtonArticle)).setChecked(true);
        search.performClick();
        assertTrue(shown(R.id.frameLayout_search_result));
        // The English count format keeps "results" even for a single hit, as the next search
        // shows.
        assertEquals("2 results found", heading.getText().toString());
        ExpandableListAdapter adapter = results.getExpandableListAdapter();
        assertEquals(ConstitutionArticles.mixedArticleTitles[6], adapter.getGroup(0));
        assertEquals(ConstitutionArticles.mixedArticleTitles[33], adapter.getGroup(1));
        assertEquals(ConstitutionArticles.htmlToText(ConstitutionArticles.articles[6]), adapter.getChild(0, 0));

        // "justiciable" stands in the body of Article 37 alone, in no title.
        input.setText("justiciable");
        ((RadioButton) activity.findViewById(R.id.radioButtonContent)).setChecked(true);
        search.performClick();
        assertEquals("1 results found", heading.getText().toString());
        assertEquals(ConstitutionArticles.mixedArticleTitles[37], results.getExpandableListAdapter().getGroup(0));

        input.setText("zzzz");
        search.performClick();
        // With no hits the heading changes and the adapter is left with zero groups, not the
        // earlier results.
        assertEquals("No result found", heading.getText().toString());
        assertEquals(0, results.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void searchFormToastsCloseAndClear() {
        select(R.id.search_button);
        EditText input = activity.findViewById(R.id.editTextWhatSearch);
        Button search = activity.findViewById(R.id.button_search);

        // An empty query raises the first toast; with text but no radio button checked, the second
        // toast follows, and the form stays open in both cases.
        search.performClick();
        assertEquals("Please type the text to search", ShadowToast.getTextOfLatestToast());
        input.setText("flag");
        search.performClick();
        assertEquals("Please select where to search", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(R.id.frameLayout_search));

        // searchCloseButton clears the query and keeps the form open; button_close clears it too
        // and returns to the main list.
        activity.findViewById(R.id.searchCloseButton).performClick();
        assertEquals("", input.getText().toString());
        assertTrue(shown(R.id.frameLayout_search));

        input.setText("flag");
        activity.findViewById(R.id.button_close).performClick();
        assertEquals("", input.getText().toString());
        assertTrue(shown(R.id.frameLayout_main));
        assertTrue(!shown(R.id.frameLayout_search));
    }

    @Test
    public void languageMenuRetitlesAndReloadsTheList() {
        Menu menu = toolbar.getMenu();
        // Amharic retitles the toolbar, the search menu item and the search button, and it
        // disables its own menu item.
        select(R.id.language_Amharic);
        assertEquals("የኢትዮጵያ ሕገ መንግሥት", toolbar.getTitle().toString());
        assertEquals("ፈልግ", menu.findItem(R.id.search_button).getTitle().toString());
        assertEquals("ፈልግ", ((Button) activity.findViewById(R.id.button_search)).getText().toString());
        assertTrue(!menu.findItem(R.id.language_Amharic).isEnabled());
        // In Amharic, row text is the Amharic article label and the heading comes from
        // amharicTitles.
        assertEquals("አንቀጽ 1", text(row(list(), 1), R.id.content1));
        assertEquals(ConstitutionArticles.amharicTitles[1], text(row(list(), 1), R.id.textViewTitle));

        // The Amharic result heading is "be", the count, then results_foundA.
        select(R.id.search_button);
        ((EditText) activity.findViewById(R.id.editTextWhatSearch)).setText("flag");
        ((RadioButton) activity.findViewById(R.id.radioButtonArticle)).setChecked(true);
        activity.findViewById(R.id.button_search).performClick();
        assertEquals("በአጠቃላይ 1 ውጤቶች ተገኝተዋል",
                ((TextView) activity.findViewById(R.id.searchTextHeadinView)).getText().toString());

        // Both puts the Amharic label, a newline and the English title in each row, and it takes
        // headings from mixedTitles. Row 14 uses entry 4, so the heading arrays are indexed by
        // heading, not by row.
        select(R.id.language_Both);
        assertEquals("አንቀጽ 1\nArticle 1: Nomenclature of the State", text(row(list(), 1), R.id.content1));
        assertEquals(ConstitutionArticles.mixedTitles[4], text(row(list(), 14), R.id.textViewTitle));
        assertTrue(!menu.findItem(R.id.language_Both).isEnabled());

        // Going back to English restores the English title, menu text and row text.
        select(R.id.language_English);
        assertEquals("Ethiopian Constitution", toolbar.getTitle().toString());
        assertEquals("Search", menu.findItem(R.id.search_button).getTitle().toString());
        assertEquals("Article 1: Nomenclature of the State", text(row(list(), 1), R.id.content1));
    }

    @Test
    public void otherAppsListAndItsCloseButton() {
        // personal_ad opens a list of 26 other apps; each row has a name, two description lines
        // and an icon.
        select(R.id.personal_ad);
        assertTrue(shown(R.id.frameLayout_personal_add));
        ListView apps = activity.findViewById(R.id.list);
        ListAdapter adapter = apps.getAdapter();
        assertEquals(26, adapter.getCount());
        View first = adapter.getView(0, null, apps);
        assertEquals("ET-Calendar", text(first, R.id.itemOthers));
        assertEquals("Click here to Download ", text(first, R.id.describeOneOthers));
        assertEquals("This is an ET-Calendar", text(first, R.id.describeTwoOthers));
        assertTrue(((ImageView) first.findViewById(R.id.iconOthers)).getDrawable() != null);

        // That screen's close button hides it and shows the main list again.
        activity.findViewById(R.id.app_adCloseButton).performClick();
        assertTrue(shown(R.id.frameLayout_main));
        assertTrue(!shown(R.id.frameLayout_personal_add));
    }

    @Test
    public void aboutToastFollowsTheLanguageAndExitFinishes() {
        // The about item toasts in the current language, and exit_app finishes the activity.
        select(R.id.by_me);
        assertEquals("Ethiopian Constitution, by Mesfin", ShadowToast.getTextOfLatestToast());
        select(R.id.language_Amharic);
        select(R.id.by_me);
        assertEquals("የኢትዮጵያ ሕገ መንግሥት፣ በመስፍን የተሰራ", ShadowToast.getTextOfLatestToast());
        select(R.id.exit_app);
        assertTrue(activity.isFinishing());
    }
}
