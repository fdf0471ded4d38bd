/*
 * Binds one row per student of a class, showing the name with the student id and the gender. The
 * list is held without copying and sets the row count.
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
import in.nic.bhopal.mpbse.database.entities.teacher.StudentClasswise;

import java.util.List;

/**
 * Shows each student of a class with its id and gender.
 */
public class StudentClasswiseAdapter extends RecyclerView.Adapter<StudentClasswiseAdapter.MyViewHolder> {
    private Context context;
    private List<StudentClasswise> list;

    /**
     * The caller keeps the list, so the caller must notify the adapter after changing it.
     */
    public StudentClasswiseAdapter(Context context, List<StudentClasswise> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row comes from the enrolled student layout and is inflated unattached, since
        // RecyclerView attaches it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.enrolled_student_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView studentName;
        TextView gender;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Ids here must match the enrolled student layout; a missing id leaves the field null
            // and binding throws.
            studentName = itemView.findViewById(R.id.student_name);
            gender = itemView.findViewById(R.id.gender);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        StudentClasswise student = list.get(position);
        // A student named Asha with id 1001 shows as "Asha [1001]".
        holder.studentName.setText(student.getStudentName() + " [" + student.getStudentId() + "]");
        // Gender is shown exactly as stored.
        holder.gender.setText(student.getGender());
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size.
        return list.size();
    }
}
