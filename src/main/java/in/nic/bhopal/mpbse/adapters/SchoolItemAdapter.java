/*
 * Binds one row per school in a search result. Each row has three texts: the name with its code,
 * the principal, and a detail line that joins the type, medium, year and approval. The list is
 * stored without copying and is read on every bind and count.
 */
package in.nic.bhopal.mpbse.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.database.entities.SchoolItem;

import java.util.List;

/**
 * Shows each school of a search with its code, principal, type, medium, year and approval.
 */
public class SchoolItemAdapter extends RecyclerView.Adapter<SchoolItemAdapter.MyViewHolder> {
    private Context context;
    private List<SchoolItem> list;

    /**
     * The caller keeps ownership of the list, so the caller must notify the adapter after changing
     * it.
     */
    public SchoolItemAdapter(Context context, List<SchoolItem> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated unattached; RecyclerView adds it to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.school_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView schoolName;
        TextView principal;
        TextView detail;

        public MyViewHolder(View itemView) {
            super(itemView);
            schoolName = itemView.findViewById(R.id.schoolName);
            principal = itemView.findViewById(R.id.principal);
            detail = itemView.findViewById(R.id.detail);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SchoolItem item = list.get(position);
        // A school named Model School with code 1234 shows as "Model School [1234]".
        holder.schoolName.setText(item.getSchoolName() + " [" + item.getSchoolCode() + "]");
        // The principal's name is shown exactly as stored.
        holder.principal.setText(item.getPrincipalName());
        // The four values are joined with " | "; a missing value appears as the text "null"
        // because of string concatenation, for example "Govt | Hindi | null | Yes".
        holder.detail.setText(item.getSchoolType() + " | " + item.getMedium() + " | " + item.getYear() + " | " + item.getApproved());
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size.
        return list.size();
    }
}
