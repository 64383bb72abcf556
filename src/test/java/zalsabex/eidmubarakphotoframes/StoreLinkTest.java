/*
 * Checks that tapping app cells at positions 5, 21, 42 and 60 starts a VIEW intent for the Play
 * Store details URL of the listed package. It also checks that the name, logo and URL tables in
 * OtherApps have equal lengths, so every position has all three.
 */
package zalsabex.eidmubarakphotoframes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreLinkTest {

    @Test
    public void tapOnAppCellOpensThatAppsStoreLink() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        GridView apps = activity.findViewById(R.id.appgrid);
        // Each row holds a position and the package id expected in that position's URL, both
        // stored as strings so one array holds the two columns.
        String[][] taps = {
                {"5", "app.zalsabex.duplicatecontactsmerger"},
                {"21", "zalsabex.firephotoframes"},
                {"42", "zalsabex.bikephotoframes"},
                {"60", "zalsabex.holifiltersandstickers"},
        };
        for (String[] tap : taps) {
            int position = Integer.parseInt(tap[0]);
            // getView builds a new cell instead of using getChildAt, since positions this far down
            // may not be laid out.
            apps.performItemClick(apps.getAdapter().getView(position, null, apps), position, 0);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own tap.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=" + tap[1], intent.getDataString());
        }
    }

    @Test
    public void appTablesHaveOneLength() {
        assertEquals(OtherApps.appname1.length, OtherApps.applogo1.length);
        assertEquals(OtherApps.appname1.length, OtherApps.appurl1.length);
    }
}
