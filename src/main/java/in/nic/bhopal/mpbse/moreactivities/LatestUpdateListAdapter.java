/*
 * Binds a list of DynamicAction items to grid tiles, one label per item. A tap on a tile reads
 * that item's url and, for web addresses, opens it in LoadPageByUrlActivity. Addresses ending in
 * .pdf are first wrapped in an embedded online viewer address. The holder reads the adapter's
 * list, so the list must not change shape while tiles are shown.
 */
package in.nic.bhopal.mpbse.moreactivities;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.LoadPageByUrlActivity;

import java.util.List;

public class LatestUpdateListAdapter extends RecyclerView.Adapter<LatestUpdateListAdapter.MyViewHolder> {

    private Context mContext;
    private List<DynamicAction> actions;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView grid_item_label;

        public MyViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            grid_item_label = view.findViewById(R.id.grid_item_label);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row of the tapped tile. Only urls containing "http" are
            // opened; null and other urls are ignored.
            String url = actions.get(getAdapterPosition()).getUrl();
            if(url != null && url.contains("http")) {
                try {
                    // A .pdf address is appended, unencoded, as the url parameter of a viewer
                    // page, so the loader shows the document inside a web page.
                    if(url.endsWith(".pdf"))
                    {
                        url = "http://drive.google.com/viewerng/viewer?embedded=true&url="+url;
                    }
                    Intent intent = new Intent(mContext, LoadPageByUrlActivity.class);
                    intent.putExtra("url", url);
                    mContext.startActivity(intent);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }
    public LatestUpdateListAdapter(Context mContext, List<DynamicAction> actions) {
        this.mContext = mContext;
        this.actions = actions;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tile_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DynamicAction dynamicAction = actions.get(position);
        // The label is whatever DynamicAction.toString returns.
        holder.grid_item_label.setText(dynamicAction.toString());
    }


    @Override
    public int getItemCount() {
        // actions must be non-null; the list activity only builds this adapter for a non-empty
        // list.
        return actions.size();
    }
}
