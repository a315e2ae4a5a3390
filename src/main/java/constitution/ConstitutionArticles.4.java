package constitution;

import com.apps.mesfin.ethiopianconstitution.EthiopianConstitutionActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Builds the article lists for each language, adds articles to them and converts article HTML to plain text.
public class ConstitutionArticles {

    private static final int articleCount = messages.length;
    private static final int secondaryArticleCount = articleTitles.length;

    /**
     * Shared mutable lists, replaced in place by the reload methods.
     */
    public static final List<Article> articles2 = new ArrayList<Article>();

    public static List<String> titles = new ArrayList<>();
	public static List<String> subtitles = new ArrayList<>();

	
    public static final Map<String, Article> articlesById = new HashMap<String, Article>();
	
	
	 static {
        for (int i = 1; i <= articleCount; i++) addArticle(buildArticle(i));
    }

    private static void addArticle(Article article) {
        articles2.add(article);
        articlesById.put(article.number, article);
    }
	
	
	    public static String htmlToText(String html) {

        String text = html.replace("&nbsp;<ol type='a'><li>", "\n\na. ")
                .replace("&nbsp;<ol type='1'><li>", "\n\n1. ").replace("<ol><li>", "1. ")
                .replace("</li></ol>", " ");
        // Literal patterns: each "&nbsp;<p></li><li>" boundary becomes the next letter label, so
        // with "a." already emitted the matches yield "b.", "c.", and so on. The char cast runs
        // past 'z' after 25 matches.
        Pattern pattern = Pattern.compile("&nbsp;<p></li><li>", Pattern.LITERAL);

        Matcher matcher = pattern.matcher(text);
        StringBuffer buffer = new StringBuffer();
        // The first item is already labelled "a.", so numbering continues from 'b'.
        int i = 97;
        while (matcher.find()) {
            matcher.appendReplacement(buffer, "\n\n" + ((char) ++i) + ". ");
        }
        matcher.appendTail(buffer);
        String text2 = buffer.toString();
        // The space after &nbsp; keeps this pattern from matching what the first pass consumed;
        // its list items are numbered from 2 with a single newline.
        Pattern pattern2 = Pattern.compile("&nbsp; <p></li><li>", Pattern.LITERAL);

        Matcher matcher2 = pattern2.matcher(text2);
        StringBuffer buffer2 = new StringBuffer();
        int j = 1;
        while (matcher2.find()) {
            matcher2.appendReplacement(buffer2, "\n" + ++j + ". ");
        }
        matcher2.appendTail(buffer2);
        String text3 = buffer2.toString();

        // Runs last because it matches the tail of both earlier patterns; running it first would
        // steal their matches. Numbering restarts at 2 on every call.
        Pattern pattern3 = Pattern.compile("<p></li><li>", Pattern.LITERAL);
        Matcher matcher3 = pattern3.matcher(text3);
        StringBuffer buffer3 = new StringBuffer();
        int k = 1;
        while (matcher3.find()) {
            matcher3.appendReplacement(buffer3, "\n\n" + ++k + ". ");
        }
        matcher3.appendTail(buffer3);
        // Remaining paragraph tags become blank lines only after the list boundaries that contain
        // "<p>" have been replaced.
        return buffer3.toString().replace("<p>", "\n\n");
    }

    public static class Article {
        public final String number;
        public final String category;
        public final String categoryLabel;
        public final String text;
        public final String html;

        public Article(String number, String category, String categoryLabel, String text, String html) {
            this.number = number;
            this.category = category;
            this.categoryLabel = categoryLabel;
            this.text = text;
            this.html = html;
        }

        @Override
        public String toString() {
            return number;
        }
    }

    private static Article buildArticle(int number) {
        // Map the article number to the index of its chapter.
        int categoryIndex = 15;
        if (number >= 1 && number < 2) categoryIndex = 0;
        else if (number >= 2 && number < 9) categoryIndex = 1;
        else if (number >= 9 && number < 14) categoryIndex = 2;
        else if (number >= 14 && number < 15) categoryIndex = 3;
        else if (number >= 15 && number < 30) categoryIndex = 4;
        else if (number >= 30 && number < 46) categoryIndex = 5;
        else if (number >= 46 && number < 51) categoryIndex = 6;
        else if (number >= 51 && number < 54) categoryIndex = 7;
        else if (number >= 54 && number < 55) categoryIndex = 8;
        else if (number >= 55 && number < 62) categoryIndex = 9;
        else if (number >= 62 && number < 70) categoryIndex = 10;
        else if (number >= 70 && number < 73) categoryIndex = 11;
        else if (number >= 73 && number < 79) categoryIndex = 12;
        else if (number >= 79 && number < 86) categoryIndex = 13;
        else if (number >= 86 && number < 94) categoryIndex = 14;

        // The language is read on every call, so reloads follow the activity's current setting.
        // Any value other than 0 or 1 uses the mixed arrays.
        if (EthiopianConstitutionActivity.getInstance().getLanguage() == 0)
            return new Article(String.valueOf(number), localizedTitles[categoryIndex], localizedTitles[categoryIndex], messages[number - 1], buildArticleHtml(number, 0));
        else if (EthiopianConstitutionActivity.getInstance().getLanguage() == 1)
            return new Article(String.valueOf(number), englishTitles[categoryIndex], englishTitles[categoryIndex], articleTitles[number - 1], buildArticleHtml(number, 1));
        else
            return new Article(String.valueOf(number), mixedTitles[categoryIndex], mixedTitles[categoryIndex], articleTitles2[number - 1], buildArticleHtml(number, 2));
    }

    private static String buildArticleHtml(int number, int mode) {
        // Both "\r\n" and "\n" become line breaks; "\r\n" is handled first so it yields one break
        // rather than two.
        String title = "<h3><font color=\"blue\">" + (mode == 0
                ? messages[number - 1]
                : mode == 1 ? articleTitles[number - 1] : articleTitles2[number - 1])
                .replaceAll("(\r\n)", "<br />").replaceAll("(\n)", "<br />")
                + "</font></h3>";
        return title + (mode == 0 ? articles[number - 1] : mode == 1 ? localizedArticles[number - 1] : mixedArticles[number - 1]);
    }

    public static void reloadArticles() {
        // Only the list is cleared. articlesById keeps entries, and put overwrites those with the
        // same number, so numbers beyond the new count remain in the map.
        articles2.clear();
        for (int i = 1; i <= articleCount; i++) addArticle(buildArticle(i));
    }

    public static void reloadSecondaryArticles() {
        articles2.clear();
        // The count comes from articleTitles, while buildArticle also indexes messages or
        // articleTitles2 by the current language, so the arrays must be at least this long.
        for (int i = 1; i <= secondaryArticleCount; i++) addArticle(buildArticle(i));
    }

    public static void reloadTertiaryArticles() {
        articles2.clear();
        for (int i = 1; i <= secondaryArticleCount; i++) addArticle(buildArticle(i));
    }


}
