package zalsabex.eidmubarakphotoframes;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * Grid of apps where each cell shows an image loaded from a URL and a name taken from
 * OtherApps.appname1.
 */
public class Grid_Adapter extends ArrayAdapter<String> {

    private String[] imgurl;
    private Activity context;
    private String[] itemname;
    Bitmap bitmap;

    /**
     * imgurl must have at least as many entries as itemname, because the adapter's count comes from
     * itemname.
     */
    public Grid_Adapter(Activity context, String[] itemname, String[] imgurl) {
        super(context, R.layout.exitgrid, itemname);
        this.context = context;
        this.imgurl = imgurl;
        this.itemname = itemname;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call and the recycled view is not used.
        View rowview = inflater.inflate(R.layout.exitgrid, null, true);
        ImageView img = rowview.findViewById(R.id.iv_grid);

        final TextView itemname = rowview.findViewById(R.id.textview);
        itemname.setTextColor(Color.BLUE);
        // With no network the row is returned with neither an image nor a name.
        if (isOnline()) {
            try {

                // The image loads asynchronously, so the row is returned before the image is
                // shown. Both callbacks are empty, so a failed load leaves the cell blank.
                Picasso.with(getContext()).load(imgurl[position]).into(img, new Callback() {
                    @Override
                    public void onSuccess() {


                    }

                    @Override
                    public void onError() {

                    }
                });
                // The name comes from OtherApps.appname1 at the same position, not from the
                // itemname array passed to the constructor.
                itemname.setText(OtherApps.appname1[position]);
            }catch (Exception e){

            }
        }
        return rowview;
    }

    /**
     * Returns true while a connection is being set up as well as once it is up.
     */
    public boolean isOnline() {
        ConnectivityManager connMgr = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

}
