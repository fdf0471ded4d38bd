/*
 * Binds one row per teacher: the name on one line, and the designation with the employee code on
 * the next. The list is held without copying and sets the row count.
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
import in.nic.bhopal.mpbse.database.entities.Teacher;

import java.util.List;

/**
 * Shows each teacher of the class with designation and employee code.
 */
public class TeacherAdapter extends RecyclerView.Adapter<TeacherAdapter.MyViewHolder> {
    private Context context;
    private List<Teacher> list;

    /**
     * The caller keeps the list, so the caller must notify the adapter after changing it.
     */
    public TeacherAdapter(Context context, List<Teacher> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated unattached; RecyclerView adds it to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.teacher_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView teacherName;
        TextView designation;

        public MyViewHolder(View itemView) {
            super(itemView);
            teacherName = itemView.findViewById(R.id.teacherName);
            // Ids must match the teacher item layout; a missing id leaves the field null and
            // binding throws.
            designation = itemView.findViewById(R.id.designation);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Teacher teacher = list.get(position);
        // The name is shown exactly as stored.
        holder.teacherName.setText(teacher.getTecherName());
        // A designation of Lecturer with code 5678 shows as "Lecturer | 5678".
        holder.designation.setText(teacher.getDGName() + " | " + teacher.getEmployeeCode());
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size.
        return list.size();
    }
}
