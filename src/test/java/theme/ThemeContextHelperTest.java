/*
 * Checks ThemeContextHelper.wrapWithTheme. A context is wrapped in the theme overlay named by a
 * widget style, and a theme attribute in the AttributeSet is applied on top of it. With null
 * attributes and style 0, the same context comes back.
 */
package theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeContextHelperTest {

    private final Context context = new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light_NoActionBar);

    @Test
    public void wrapsInTheOverlayOfTheStyleThenAppliesTheThemeAttribute() {
        int style = R.style.Widget_MaterialComponents_BottomAppBar_Colored;
        // The Colored bottom app bar style names a primary theme overlay, and the returned
        // ContextThemeWrapper carries that overlay as its theme resource.
        Context wrapped = ThemeContextHelper.wrapWithTheme(context, null, 0, style);
        assertEquals(R.style.ThemeOverlay_MaterialComponents_BottomAppBar_Primary,
                ((ContextThemeWrapper) wrapped).getThemeResId());

        // android:theme in the attributes is applied after the style's overlay, so here the dark
        // AppCompat overlay decides colorForeground.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.theme, "@style/ThemeOverlay.AppCompat.Dark").build();
        TypedValue foreground = new TypedValue();
        ThemeContextHelper.wrapWithTheme(context, attrs, 0, style).getTheme()
                .resolveAttribute(android.R.attr.colorForeground, foreground, true);
        assertEquals(0xFFFFFFFF, foreground.data);
    }

    @Test
    public void returnsTheContextUnchangedWithoutAnOverlay() {
        // Null attributes and style 0 give no overlay, so the very same context object is
        // returned.
        assertSame(context, ThemeContextHelper.wrapWithTheme(context, null, 0, 0));
    }
}
