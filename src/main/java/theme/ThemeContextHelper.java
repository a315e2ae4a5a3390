/*
 * Builds the Context a view should inflate with when it carries a Material theme overlay. The
 * overlay comes from the view's attributes or default style, and any android:theme or app theme on
 * the view is reapplied on top so it overrides the overlay.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class ThemeContextHelper {
    /**
     * Index 0 is android:theme and index 1 is the app theme; readThemeAttr reads them by position,
     * so the order matters.
     */
    private static final int[] THEME_ATTRS = {
            android.R.attr.theme,
            R.attr.theme
    };

    private static final int[] STYLE_ATTRS = {
            R.attr.materialThemeOverlay
    };

    private static int readThemeAttr(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, THEME_ATTRS);

        final int theme = a.getResourceId(0, 0);
        final int appTheme = a.getResourceId(1, 0);

        a.recycle();

        // android:theme takes priority; the result is 0 when neither attribute is set.
        return theme != 0 ? theme : appTheme;
    }

    private static int readStyleAttr(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // With defStyleAttr and defStyleRes, the overlay can come from a default style and not
        // only from the XML tag.
        final TypedArray a = context.obtainStyledAttributes(attrs, STYLE_ATTRS, defStyleAttr, defStyleRes);
        final int themeOverlayId = a.getResourceId(0, 0);

        a.recycle();

        return themeOverlayId;
    }

    // Wraps the context in the theme read from the style attributes unless it already uses it;
    // an explicitly set theme attribute is then applied on top.
    public static Context wrapWithTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final int themeOverlayId = readStyleAttr(context, attrs, defStyleAttr, defStyleRes);
        // This avoids wrapping a second time when the context already uses this overlay resource.
        final boolean usesThemeOverlay = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId;
        final Context wrappedContext;
        if (themeOverlayId != 0 && !usesThemeOverlay) {
            wrappedContext = new ContextThemeWrapper(context, themeOverlayId);

            final int theme = readThemeAttr(context, attrs);
            if (theme != 0) {
                // force=true lets the explicit theme's values replace those set by the overlay.
                wrappedContext.getTheme().applyStyle(theme, true);
            }
        } else {
            wrappedContext = context;
        }

        return wrappedContext;
    }
}
