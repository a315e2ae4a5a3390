package app.ui;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.apps.mesfin.ethiopianconstitution.R;

import constitution.ConstitutionArticles;
import constitution.ConstitutionArticles.Article;

import java.nio.charset.StandardCharsets;

/**
 * A fragment representing a single Chapter detail screen.
 */
public class ChapterDetailFragment extends Fragment {
    /**
     * The article this fragment is presenting.
     */
    private Article chapter;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ChapterDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without an item_id argument, chapter stays null and onCreateView leaves the WebView
        // empty.
        if (getArguments().containsKey("item_id")) {
            chapter = ConstitutionArticles.articlesById.get(getArguments().getString(
                    "item_id"));
            CollapsingToolbarLayout appBarLayout = getActivity().findViewById(
                    R.id.toolbar_layout);
            // The toolbar layout may be absent from the activity, so the title is set only when it
            // is found.
            if (appBarLayout != null) {
                appBarLayout.setTitle(chapter.categoryLabel);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.chapter_detail, container,
                false);

        // Show the article as HTML in a WebView.
        WebView webView = (WebView) rootView.findViewById(R.id.chapter_detail2);

        // A transparent background lets the container's background show behind the page.
        webView.setBackgroundColor(0x00000000);
        if (chapter != null) {
            WebSettings settings = webView.getSettings();
            webView.getSettings().setJavaScriptEnabled(true);
            // Font size 17 applies only to text that the article HTML does not size itself.
            settings.setDefaultFontSize(17);

            // The article HTML is wrapped in a justified body and passed base64-encoded with a
            // UTF-8 text/html MIME type, so '#', '%' and non-ASCII text arrive whole.
            webView.loadData(Base64.encodeToString(String.format("<html><body style=\"text-align:justify\"> %s </body></Html>",

                    chapter.html).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "text/html; charset=utf-8", "base64");
        }

        return rootView;
    }
}
