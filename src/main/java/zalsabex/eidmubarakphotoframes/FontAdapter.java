/*
 * Shows one square "Aa" preview for each font asset path in the FontFamily string array resource,
 * drawn in that font. The constructor fills a static array that getCount sizes the list from, and
 * getView loads the font for a position and applies it to a new or recycled preview.
 */
package zalsabex.eidmubarakphotoframes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class FontAdapter extends BaseAdapter {
    public TextView textView;
    Context context;
    public Typeface typeface;
    public static String[] fontNames;

    public FontAdapter(Context context) {
        this.context = context;
        // Because the array is static, whichever adapter was built last decides the fonts for
        // every instance.
        fontNames = context.getResources().getStringArray(R.array.FontFamily);


    }
    @Override
    public final int getCount() {
        return fontNames.length;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        textView = new TextView(context);
        TextView view;
        // Each entry is a path under assets, and the font is read again on every call.
        typeface = Typeface.createFromAsset(context.getAssets(), fontNames[position]);
        // A recycled view keeps the text, colors and size from when it was built, so only its font
        // changes.
        if (convertView != null) {
            view = (TextView) convertView;
            view.setTypeface(typeface);
        } else {
            textView.setTypeface(typeface);
            textView.setText("Aa");
            textView.setPadding(6, 6, 6, 6);
            textView.setTextColor(Color.BLUE);
            textView.setBackgroundColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0F);
            // Width, height and padding are in pixels, while the text size above is in scaled
            // pixels.
            textView.setWidth(70);
            textView.setHeight(70);
            view = textView;
        }
        return view;
    }
}
