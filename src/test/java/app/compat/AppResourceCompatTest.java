/*
 * Checks that AppResourceCompat resolves app resources against the Robolectric application: the
 * drawable comes back non-null, and the color state list has the expected literal as its default
 * color.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.apps.mesfin.ethiopianconstitution.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppResourceCompatTest {

    @Test
    public void resolvesADrawableAndAColorStateList() {
        Context context = RuntimeEnvironment.getApplication();
        assertNotNull(AppResourceCompat.getDrawable(context, R.drawable.clendar));
        // getDefaultColor is the color used when no state matches, so changing colorPrimary in the
        // resources breaks this test.
        assertEquals(0xFF1B5E20, AppResourceCompat.getColorStateList(context, R.color.colorPrimary).getDefaultColor());
    }
}
