/*
 * Shows the stored gallery apps as a RecyclerView of icon-and-name tiles, using each AppGallery's
 * Base64 icon or a default logo when none is set. Tapping a tile launches the app when its package
 * is installed, and otherwise opens that package's Google Play page. The adapter reads the list
 * passed to its constructor by position and uses the context for resources, the package manager
 * and starting activities.
 */
package in.nic.bhopal.mpbse.appgallery;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.mpbse.R;

import java.util.List;

public class HorizontalPhotosAdapter extends RecyclerView.Adapter<HorizontalPhotosAdapter.MyViewHolder> {

    private List<AppGallery> appGalleryList;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Holds the tile's image, label and clickable container llGallery, looked up once per inflated
     * view.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView riv;
        public TextView tvText;
        private View llGallery;

        public MyViewHolder(View view) {
            super(view);
            riv = view.findViewById(R.id.horizontal_item_view_image);
            tvText = view.findViewById(R.id.tvText);
            llGallery = view.findViewById(R.id.llGallery);
        }
    }

    public HorizontalPhotosAdapter(Context context, List<AppGallery> appGalleryList,
                                   String[] values) {
        this.context = context;
        this.appGalleryList = appGalleryList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_layout, parent, false);
        // A tile whose layout fills its parent's width would take the whole width of the list, so
        // it is switched to wrap its content; any other width is kept.
        if (view.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
            view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final AppGallery appGallery = appGalleryList.get(position);
        // A null or whitespace-only icon falls back to ic_default_nic_logo; for example "  " trims
        // to "" and shows the logo.
        if (appGallery.getIcon() == null || appGallery.getIcon().trim().equals("")) {
            holder.riv.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_default_nic_logo));
        } else {
            // The icon is decoded again on every bind; if the bytes are not an image the bitmap is
            // null and the view shows no image.
            holder.riv.setImageBitmap(getBitmap(appGallery.getIcon()));
        }
        holder.tvText.setText(appGallery.getApplication_Name());

        holder.llGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Installation is checked at click time, so an app installed after the list
                // appeared is launched rather than sent to the store.
                boolean isAppInstalled = isPackageInstalled(appGallery.getPkg_id(), context.getPackageManager());

                if (isAppInstalled) {
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage(appGallery.getPkg_id());
                    // getLaunchIntentForPackage returns null for a package with no launcher
                    // activity, in which case the tap does nothing.
                    if (intent != null) {
                        context.startActivity(intent);
                    }
                } else {
                    // The store link is built from the package name alone; for example package
                    // com.example.app gives details?id=com.example.app.
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appGallery.getPkg_id())));
                }
            }
        });
    }

    // Return the size of appGalleryList
    // (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return appGalleryList.size();
    }

    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that exception is the only signal used for false.
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed text, and that exception passes
     * out of onBindViewHolder.
     */
    private Bitmap getBitmap(String strBase64) {
        // decodeByteArray returns null for bytes that are not an image.
        byte[] decodedBytes = Base64.decode(strBase64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }
}
