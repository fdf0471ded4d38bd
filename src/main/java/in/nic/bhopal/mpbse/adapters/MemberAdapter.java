/*
 * Displays key-value pairs as two-column rows in a RecyclerView, inflating the report list item
 * layout and looking up its key and value text views by id once per holder. onBindViewHolder reads
 * the pair at the given position, and getItemCount returns the size of the key-value list.
 */
package in.nic.bhopal.mpbse.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.helper.KeyValueClass;

import java.util.ArrayList;
import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.ViewHolder> {

    ArrayList<String> arrayListMember;
    List<KeyValueClass> keyValueClassList;

    public MemberAdapter(List<KeyValueClass> keyValueClassList) {
        this.keyValueClassList = keyValueClassList;
    }

    public MemberAdapter(ArrayList<String> arrayListMember) {
        this.arrayListMember = arrayListMember;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.activity_report_list_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int pos) {

        holder.tvKey.setText(keyValueClassList.get(pos).getKey());
        holder.tvValue.setText(keyValueClassList.get(pos).getValue());

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvKey, tvValue;

        /**
         * The views are found once here, per holder, so each rebind only sets text instead of
         * searching the row again.
         */
        public ViewHolder(View v) {
            super(v);
            tvKey = v.findViewById(R.id.tvkey);
            tvValue = v.findViewById(R.id.tvValue);
        }
    }

    @Override
    public int getItemCount() {
        return keyValueClassList.size();
    }
}
