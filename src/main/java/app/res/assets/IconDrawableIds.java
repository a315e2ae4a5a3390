/*
 * Holds four int id constants, assigned consecutive values.
 */
package app.res.assets;

public final class IconDrawableIds {

    public static final int iconOne = 2130837534;
    public static final int iconTwo = 2130837535;
    public static final int iconThree = 2130837536;
    public static final int iconFour = 2130837537;

}
