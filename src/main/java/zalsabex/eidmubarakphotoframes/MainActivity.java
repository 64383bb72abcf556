/*
 * Builds the launcher screen from activity_main and wires two grids to it by clicked position. A
 * tap on the font grid gives the sample text the typeface loaded from that position's asset path
 * in FontAdapter.fontNames. A tap on the app grid starts a view intent for that position's entry
 * in OtherApps.appurl1. Both listeners index static arrays directly, so each array needs an entry
 * at every position its grid can show.
 */
package zalsabex.eidmubarakphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

/**
 * Launcher activity: a sample text, the font picker grid that sets its font, and the grid of other
 * apps, where a tap opens that app's store link.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Declared final so the anonymous click listener below can capture it.
        final TextView sample = findViewById(R.id.sample);

        GridView fontGrid = findViewById(R.id.fontgrid);
        fontGrid.setAdapter(new FontAdapter(this));
        fontGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes fontNames directly, so the font grid's cells must stay in
                // the same order as that array.
                sample.setTypeface(Typeface.createFromAsset(getAssets(), FontAdapter.fontNames[position]));
            }
        });

        GridView appGrid = findViewById(R.id.appgrid);
        // The adapter gets only the names and logos, while appurl1 is read on click by the same
        // position, so the three arrays must stay aligned.
        appGrid.setAdapter(new Grid_Adapter(this, OtherApps.appname1, OtherApps.applogo1));
        appGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ACTION_VIEW leaves the choice of handler to the system, and startActivity throws
                // if no installed activity can handle the URL.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(OtherApps.appurl1[position])));
            }
        });
    }
}
