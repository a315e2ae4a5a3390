package constitution;

// Titles of the preamble, chapters and parts of the constitution, in Amharic,
// in English, and in both languages together.
public class ConstitutionArticles {

	/**
	 * Sixteen entries, one per heading, in document order: preamble, chapters 1 to 11, and the two
	 * parts under chapters 3 and 6. The three arrays line up by index, so a heading added or
	 * removed here must be added or removed at the same position in the others.
	 */
	public static String[] localizedTitles = {
		"መግቢያ",
		"ምዕራፍ 1: ጠቅላላ ድንጋጌዎች ",
		"ምዕራፍ 2: የሕገ መንገሥቱ መሰረታዊ መርሆዎች ",
		"ምዕራፍ 3: መሰረታዊ መብቶችና ነጻነቶች ",
		"ክፍል 1: ሰብዓዊ መብቶች ",
		"ክፍል 2: ዴሞክራሲያዊ መብቶች ",
		"ምዕራፍ 4: የመንግስት አወቃቀር ",
		"ምዕራፍ 5: የሥልጣን አወቃቀር እና ክፍፍል ",
		"ምዕራፍ 6: ስለፌዴራል መንግሥት ምክር ቤቶች ",
		"ክፍል 1: የህዝብ ተወካዮች ምክር ቤት ",
		"ክፍል 2: የፌዴሬሽን ምክር ቤት ",
		"ምዕራፍ 7: ስለ ሪፐብሊኩ ፕሬዚዳንት ",
		"ምዕራፍ 8: የህግ አስፈጻሚ አካል",
		"ምዕራፍ 9: ስለ ፍርድ ቤቶች አወቃቀርና ሥልጣን",
		"ምዕራፍ 10: የብሔራዊ ፖሊሲ መርሆዎችና ዓላማዎች ",
		"ምዕራፍ 11: ልዩ ልዩ ድንጋጌዎች"
		};
	
	/**
	 * Same order and length as localizedTitles; index i names the same heading in English.
	 */
	public static String[] englishTitles = {
		"Preamble",
		"Chapter 1: General Provision",
		"Chapter 2: Fundamental Principles",
		"Chapter 3: Fundamental Rights and Freedoms",
		"Part 1: Human Rights",
		"Part 2: Democratic Rights",
		"Chapter 4: State Structure",
		"Chapter 5: Structure and division of Power",
		"Chapter 6: The Federal Houses",
		"Part 1: The House of People's Representatives",
		"Part 2: The House of Federation",
		"Chapter 7: The President of the Republic",
		"Chapter 8: The Executive",
		"Chapter 9: Structure nad Power of the Courts",
		"Chapter 10: National Policy Principles and Objectives",
		"Chapter 11: Miscellaneous and Provisions"
	};
	
	/**
	 * Each entry holds the Amharic title, a newline, then the English title, except the preamble,
	 * which joins the two with a space on one line.
	 */
	public static String[] mixedTitles = {
		"መግቢያ Preamble",
		"ምዕራፍ 1: ጠቅላላ ድንጋጌዎች \nChapter 1: General Provision",
		"ምዕራፍ 2: የሕገ መንገሥቱ መሰረታዊ መርሆዎች \nChapter 2:  Fundamental Principles",
		"ምዕራፍ 3: መሰረታዊ መብቶችና ነጻነቶች \nChapter 3: Fundamental Rights and Freedoms",
		"ክፍል 1: ሰብዓዊ መብቶች \nPart 1: Human Rights",
		"ክፍል 2: ዴሞክራሲያዊ መብቶች \nPart 2: Democratic Rights",
		"ምዕራፍ 4: የመንግስት አወቃቀር \nChapter 4: State Structure",
		"ምዕራፍ 5: የሥልጣን አወቃቀር እና ክፍፍል \nChapter 5: Structure and division of Power",
		"ምዕራፍ 6: ስለፌዴራል መንግሥት ምክር ቤቶች \nChapter 6: The Federal Houses",
		"ክፍል 1: የህዝብ ተወካዮች ምክር ቤት \nPart 1: The House of People's Representatives",
		"ክፍል 2: የፌዴሬሽን ምክር ቤት \nPart 2: The House of Federation",
		"ምዕራፍ 7: ስለ ሪፐብሊኩ ፕሬዚዳንት \nChapter 7: The President of the Republic",
		"ምዕራፍ 8: የህግ አስፈጻሚ አካል \nChapter 8: The Executive",
		"ምዕራፍ 9: ስለ ፍርድ ቤቶች አወቃቀርና ሥልጣን \nChapter 9: Structure nad Power of the Courts",
		"ምዕራፍ 10: የብሔራዊ ፖሊሲ መርሆዎችና ዓላማዎች \nChapter 10: National Policy Principles and Objectives",
		"ምዕራፍ 11: ልዩ ልዩ ድንጋጌዎች \nChapter 11: Miscellaneous and Provisions"
	};
}
