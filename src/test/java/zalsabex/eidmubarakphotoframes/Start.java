/*
 * Runs the app as a launch would under Robolectric and prints what appears. It prints the activity
 * title and sample text first. Then it prints each laid-out font cell with its text and asset
 * path, and each laid-out app cell with its name and its logo's size and top-left pixel in hex.
 * Last comes the adapter's total app count. awaitLogo is also used by AppGridTest before it reads
 * a cell's bitmap.
 */
package zalsabex.eidmubarakphotoframes;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric (see README): the launcher activity created and shown as the
 * system would, then what it shows, printed once the visible logos have loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Runs the main looper while Picasso loads the logo in the background, for at most 10 s. */
    static void awaitLogo(ImageView logo) throws InterruptedException {
        // The loop stops once a drawable appears or 10000 ms pass. On timeout it returns without
        // error and leaves the null for the caller.
        for (long end = System.currentTimeMillis() + 10000; logo.getDrawable() == null && System.currentTimeMillis() < end; ) {
            // Robolectric runs main-looper tasks only when told to, so idling for 50 ms of its
            // clock lets posted load callbacks run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The real sleep gives the background load wall-clock time, which idling the looper
            // does not advance.
            Thread.sleep(10);
        }
    }

    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        GridView fonts = activity.findViewById(R.id.fontgrid);
        GridView apps = activity.findViewById(R.id.appgrid);
        System.out.println(activity.getTitle() + ": \"" + ((TextView) activity.findViewById(R.id.sample)).getText() + "\"");
        // getChildCount covers only laid-out cells, and i doubles as the fontNames index because
        // the first child is position 0.
        for (int i = 0; i < fonts.getChildCount(); i++) {
            System.out.println("font cell " + i + ": \"" + ((TextView) fonts.getChildAt(i)).getText() + "\" in " + FontAdapter.fontNames[i]);
        }
        for (int i = 0; i < apps.getChildCount(); i++) {
            ImageView logo = apps.getChildAt(i).findViewById(R.id.iv_grid);
            awaitLogo(logo);
            String shown = "no logo";
            // After a timeout getDrawable is still null, and the cell prints as "no logo".
            if (logo.getDrawable() != null) {
                Bitmap bitmap = ((BitmapDrawable) logo.getDrawable()).getBitmap();
                shown = "logo " + bitmap.getWidth() + "x" + bitmap.getHeight() + " #" + Integer.toHexString(bitmap.getPixel(0, 0));
            }
            System.out.println("app cell " + i + ": " + ((TextView) apps.getChildAt(i).findViewById(R.id.textview)).getText() + ", " + shown);
        }
        // Unlike getChildCount, the adapter count includes cells that were never laid out.
        System.out.println(apps.getAdapter().getCount() + " apps in all");
    }
}
