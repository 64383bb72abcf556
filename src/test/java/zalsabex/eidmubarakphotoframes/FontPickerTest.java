/*
 * Checks the font grid. A tap gives the sample the typeface built from that position's asset. A
 * view handed back to the adapter for reuse takes the new position's font, not the font it was
 * first made with.
 */
package zalsabex.eidmubarakphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Typeface;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontPickerTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity from
     * this initialiser.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    private final GridView fonts = activity.findViewById(R.id.fontgrid);

    private Typeface font(int position) {
        return Typeface.createFromAsset(activity.getAssets(), FontAdapter.fontNames[position]);
    }

    @Test
    public void tapOnFontCellGivesSampleThatFont() {
        TextView sample = activity.findViewById(R.id.sample);
        // If fonts 1 and 2 compared equal, the two taps below could not be told apart.
        assertNotEquals(font(1), font(2));

        // The id argument is 0 because the listener in MainActivity reads only the position.
        fonts.performItemClick(fonts.getChildAt(1), 1, 0);
        assertEquals(font(1), sample.getTypeface());
        fonts.performItemClick(fonts.getChildAt(2), 2, 0);
        assertEquals(font(2), sample.getTypeface());
    }

    @Test
    public void recycledCellShowsItsOwnPositionsFont() {
        TextView recycled = (TextView) fonts.getAdapter().getView(0, null, fonts);
        // Passing the position-0 view as convertView mimics reuse during scrolling, and position
        // 2's font must replace it.
        TextView cell = (TextView) fonts.getAdapter().getView(2, recycled, fonts);
        assertEquals(font(2), cell.getTypeface());
    }
}
