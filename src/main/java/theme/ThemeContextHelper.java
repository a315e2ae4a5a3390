package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class ThemeContextHelper {
    private static final int[] THEME_ATTRS = {
            android.R.attr.theme,
            R.attr.theme
    };

    private static final int[] STYLE_ATTRS = {
            R.attr.materialThemeOverlay
    };

    /**
     * Returns the android:theme resource when set, otherwise the second attribute's resource; 0
     * when neither is present.
     */
    private static int readThemeAttr(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, THEME_ATTRS);

        final int theme = a.getResourceId(0, 0);
        final int themeOverlay = a.getResourceId(1, 0);

        // The TypedArray must be recycled after reading, and both values are read before this.
        a.recycle();

        return theme != 0 ? theme : themeOverlay;
    }

    /**
     * Resolves the single attribute through attrs, then defStyleAttr, then defStyleRes; 0 when
     * none supplies it.
     */
    private static int readStyleAttr(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final TypedArray a = context.obtainStyledAttributes(attrs, STYLE_ATTRS, defStyleAttr, defStyleRes);
        final int backgroundResId = a.getResourceId(0, 0);

        a.recycle();

        return backgroundResId;
    }

    // Wraps the context in the theme read from the style attributes unless it already uses it;
    // an explicitly set theme attribute is then applied on top.
    public static Context wrapWithTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final int backgroundResId = readStyleAttr(context, attrs, defStyleAttr, defStyleRes);
        // A ContextThemeWrapper already using the resolved theme is returned unchanged instead of
        // being wrapped again.
        final boolean updateContextTheme = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == backgroundResId;
        final Context wrappedContext;
        if (backgroundResId != 0 && !updateContextTheme) {
            wrappedContext = new ContextThemeWrapper(context, backgroundResId);

            // The theme attribute is read from the original context, and force=true lets its
            // values override the wrapper's theme.
            final int theme = readThemeAttr(context, attrs);
            if (theme != 0) {
                wrappedContext.getTheme().applyStyle(theme, true);
            }
        } else {
            wrappedContext = context;
        }

        return wrappedContext;
    }
}
