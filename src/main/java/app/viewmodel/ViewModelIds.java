/*
 * Holds one fixed int constant named as a view model id.
 */
package app.viewmodel;

public final class ViewModelIds {

    public static final int viewModelId = 2131231270;

}
