/*
 * Routes drawable lookups through appcompat's shared resource manager and color state list lookups
 * through ContextCompat, both by resource id.
 */
package app.compat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;

/**
 * The lint suppression is needed because ResourceManagerInternal is a restricted appcompat API.
 */
@SuppressLint("RestrictedAPI")
public final class AppResourceCompat {
    public static Drawable getDrawable(Context context, int id) {
        return ResourceManagerInternal.get().getDrawable(context, id);
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }
}
