/*
 * Checks the static data that ConstitutionArticles builds: array sizes and indexing in each
 * language, the Article record found by id, and htmlToText's conversion of article HTML into
 * readable plain text.
 */
package constitution;

import static org.junit.Assert.assertEquals;

import com.apps.mesfin.ethiopianconstitution.EthiopianConstitutionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConstitutionArticlesTest {

    @Before
    public void launch() {
        // The articles are built in the language of the running activity.
        Robolectric.setupActivity(EthiopianConstitutionActivity.class);
        // After the launch, English is reloaded so state left by other tests cannot change the
        // arrays.
        ConstitutionArticles.reloadEnglishArticles();
    }

    @Test
    public void everyLanguageHas107ArticlesPreambleFirst() {
        assertEquals(107, ConstitutionArticles.articles.length);
        assertEquals(107, ConstitutionArticles.amharicArticleTitles.length);
        assertEquals("መግቢያ", ConstitutionArticles.amharicArticleTitles[0]);
        assertEquals("አንቀጽ 106", ConstitutionArticles.amharicArticleTitles[106]);
        // A mixed title joins the Amharic label and the English title with a newline.
        assertEquals("አንቀጽ 3\nArticle 3:- The Ethiopian Flag", ConstitutionArticles.mixedArticleTitles[3]);
        assertEquals(107, ConstitutionArticles.articleList.size());
    }

    @Test
    public void articleHtmlIsTheBlueTitleThenTheBody() {
        // The id is one more than the array index: "4" gives Article 3, stored at index 3.
        ConstitutionArticles.Article article = ConstitutionArticles.articlesById.get("4");
        assertEquals("Article 3:- The Ethiopian Flag", article.text);
        assertEquals("Chapter 1: General Provision", article.categoryLabel);
        assertEquals("<h3><font color=\"blue\">Article 3:- The Ethiopian Flag</font></h3>"
                + ConstitutionArticles.articles[3], article.html);
    }

    @Test
    public void htmlToTextLabelsLetteredNumberedAndParagraphItems() {
        // Article 75 shows the rules: each numbered item and each lettered sub-item becomes its
        // own paragraph, separated by a blank line.
        assertEquals("1. The Deputy Prime Minister shall: \n\na. Carry out responsibilities which shall be"
                        + " specifically entrusted to him by the Prime Minister; \n\nb. Act on behalf of the Prime"
                        + " Minister in his absence. \n\n2. The Deputy Prime Minister shall be responsible to"
                        + " the Prime Minister. ",
                ConstitutionArticles.htmlToText(ConstitutionArticles.articles[75]));
        // A bare <p> becomes a blank line between the text around it.
        assertEquals("x\n\ny", ConstitutionArticles.htmlToText("x<p>y"));
    }
}
