/*
 * Holds three fixed int constants named as image ids.
 */
package app.res.ids;

public final class ImageResIds {

    public static final int iconOne = 2131230943;
    public static final int iconTwo = 2131231181;
    public static final int iconThree = 2131231272;

}
