/*
 * Binds a list of subjects, one per row, showing the subject name and code. Tapping any row starts
 * the unit list screen.
 */
package in.nic.bhopal.mpbse.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.mpbse.student.classroom.UnitListActivity;
import in.nic.bhopal.mpbse.database.entities.Subject;

import java.util.List;

/**
 * Lists subjects by name and code; tapping one opens its units.
 */
public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.MyViewHolder> {
    private Context context;
    private List<Subject> list;

    /**
     * The list is stored as passed and is not copied.
     */
    public SubjectAdapter(Context context, List<Subject> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the subject item layout, but only its name view is looked up and filled; the rest
        // of the layout keeps its defaults.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subject_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Subject subject = list.get(position);
        // A subject with name Maths and code 21 shows as "Maths [21]".
        holder.subjectName.setText(subject.getSubNm() + " [" + subject.getSubCd() + "]");
        // The listener is set again on every bind. The intent carries no extras.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, UnitListActivity.class)));
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView subjectName;

        MyViewHolder(View itemView) {
            super(itemView);
            // The only view looked up in the row.
            subjectName = itemView.findViewById(R.id.subjectName);
        }
    }
}
