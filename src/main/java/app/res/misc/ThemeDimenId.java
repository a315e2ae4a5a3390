/*
 * Holds one fixed int constant named as a theme dimension id.
 */
package app.res.misc;

public final class ThemeDimenId {

    public static final int themeDimenId = 2131231267;

}
