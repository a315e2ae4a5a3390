/*
 * Holds small index constants beside fixed int arrays. The alt indices repeat the values 0 and 1,
 * so code holding either name selects the same position.
 */
package app.res.ids;

public final class StyleableIds {

    public static final int indexZero = 0;
    public static final int indexOne = 1;
    public static final int indexTwo = 2;
    public static final int indexAltZero = 0;
    public static final int indexAltOne = 1;

    public static final int[] tabAttrs = {16843173, 16843551, 16844359, 2130903090, 2130903657};

    public static final int[] bottomNavAttrs = {2130903555, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561};

    public static final int[] listAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903553, 2130903562, 2130903563, 2130903564, 2130904262};

    /**
     * viewAttrs repeats the first and third entries of this array, so each shared value appears at
     * a different index in the two arrays.
     */
    public static final int[] pathAttrs = {16842755, 16842960, 16842961};

    public static final int[] viewAttrs = {16842755, 16842961};

    public static final int[] chipAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    /**
     * The first entry here is the same value as the first entry of tabAttrs.
     */
    public static final int[] dialogAttrs = {16843173, 16844052};

}
