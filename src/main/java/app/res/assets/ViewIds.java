/*
 * Holds three fixed int constants named as view ids.
 */
package app.res.assets;

public final class ViewIds {

    public static final int viewIdFirst = 2131296258;
    public static final int viewIdSecond = 2131296295;
    public static final int viewIdThird = 2131296307;

}
