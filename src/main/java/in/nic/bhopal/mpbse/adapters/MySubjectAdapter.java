/*
 * Binds one row of the teacher's subject list: each row shows the subject name with its code and
 * the class number. The list is read live on every bind and count.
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
import in.nic.bhopal.mpbse.database.entities.pojos.SubjectTeacherWise;

import java.util.List;

/**
 * Shows each subject the teacher teaches with its code and class.
 */
public class MySubjectAdapter extends RecyclerView.Adapter<MySubjectAdapter.MyViewHolder> {
    private Context context;
    private List<SubjectTeacherWise> list;

    /**
     * The list is stored as passed and is not copied, so the caller must notify the adapter after
     * changing it.
     */
    public MySubjectAdapter(Context context, List<SubjectTeacherWise> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because RecyclerView attaches the row itself;
        // the parent only supplies the layout parameters.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_class_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView clasName;
        TextView subject;

        public MyViewHolder(View itemView) {
            super(itemView);
            clasName = itemView.findViewById(R.id.clasName);
            subject = itemView.findViewById(R.id.subject);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SubjectTeacherWise stw = list.get(position);
        // For example, a subject named Physics with code 44 shows as "Physics [44]".
        holder.subject.setText(stw.getSubjectName() + " [" + stw.getSubjectCode() + "]");
        // A class id of 10 shows as "Class-10".
        holder.clasName.setText("Class-" + stw.getClassID());
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list each time, so a null list throws here.
        return list.size();
    }
}
