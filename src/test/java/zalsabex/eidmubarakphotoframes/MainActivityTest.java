/*
 * Launches MainActivity and checks that each grid has one item per entry in its source array, the
 * FontFamily string array for fonts and OtherApps.appname1 for apps. It also checks that the first
 * cell of each grid is shown and carries the expected text.
 */
package zalsabex.eidmubarakphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsBothGridsFilled() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        GridView fonts = activity.findViewById(R.id.fontgrid);
        GridView apps = activity.findViewById(R.id.appgrid);

        // This counts the FontFamily resource, not fontNames, which is the array the click
        // listener indexes.
        assertEquals(activity.getResources().getStringArray(R.array.FontFamily).length, fonts.getAdapter().getCount());
        assertEquals(OtherApps.appname1.length, apps.getAdapter().getCount());
        assertTrue(fonts.getChildAt(0).isShown());
        // A font cell is itself the TextView, while an app cell is a layout whose text sits in a
        // textview child.
        assertEquals("Aa", ((TextView) fonts.getChildAt(0)).getText().toString());
        assertTrue(apps.getChildAt(0).isShown());
        assertEquals("Photo on cake 2017", ((TextView) apps.getChildAt(0).findViewById(R.id.textview)).getText().toString());
    }
}
