/*
 * Checks app grid cells against the local logo files and the name table. Online, each of the first
 * two cells shows its name and a logo whose top-left pixel equals that of logo1.png or logo2.png
 * under stubs/iconhost. With no active network, the first cell shows no text and no drawable.
 */
package zalsabex.eidmubarakphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppGridTest {

    /**
     * Builds, starts, resumes and shows a fresh MainActivity on every call. getChildAt counts
     * laid-out children, which match adapter positions only while the grid sits at its top.
     */
    private static View cell(int position) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        return ((GridView) activity.findViewById(R.id.appgrid)).getChildAt(position);
    }

    @Test
    public void onlineCellsShowNameAndLogoFromTheHost() throws Exception {
        for (int position = 0; position < 2; position++) {
            View cell = cell(position);
            ImageView logo = cell.findViewById(R.id.iv_grid);
            // The logo loads off the main thread, so the test waits for a drawable first. If the
            // 10 s limit passes, getDrawable can still be null and the cast below fails.
            Start.awaitLogo(logo);
            // Position 0 maps to logo1.png and position 1 maps to logo2.png.
            int served = ImageIO.read(new File("stubs/iconhost/wp-content/uploads/App_Icon/Studio/logo" + (position + 1) + ".png")).getRGB(0, 0);
            assertEquals(served, ((BitmapDrawable) logo.getDrawable()).getBitmap().getPixel(0, 0));
            assertEquals(OtherApps.appname1[position], ((TextView) cell.findViewById(R.id.textview)).getText().toString());
        }
    }

    @Test
    public void offlineCellIsBlank() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadowed ConnectivityManager reports being offline. It
        // is set before cell() builds the activity, so the state is in place when the grid is
        // first filled.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        View cell = cell(0);
        assertEquals("", ((TextView) cell.findViewById(R.id.textview)).getText().toString());
        assertNull(((ImageView) cell.findViewById(R.id.iv_grid)).getDrawable());
    }
}
