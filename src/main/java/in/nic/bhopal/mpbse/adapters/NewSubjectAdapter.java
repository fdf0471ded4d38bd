/*
 * Binds subject rows: each row shows the English and Hindi names with the code, and the maximum
 * marks. When the student flag is set, the row's materials area is made visible. In that case its
 * videos and e-books buttons each open the study material list for that subject, using an extra
 * that picks the kind.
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
import in.nic.bhopal.mpbse.activity.newui.student.StudyMaterialListActivity;
import in.nic.bhopal.mpbse.database.entities.pojos.SubjectModel;

import java.util.List;

/**
 * Shows the subjects of a class with their code and marks; for a logged-in student's own subjects
 * (the flag) each row also opens the subject's video lectures and e-books.
 */
public class NewSubjectAdapter extends RecyclerView.Adapter<NewSubjectAdapter.MyViewHolder> {
    private Context context;
    private List<SubjectModel> list;
    /**
     * Fixed for the adapter's life; it decides once, for every row, whether the material buttons
     * are shown and wired.
     */
    private boolean isStudent;

    public NewSubjectAdapter(Context context, List<SubjectModel> list, boolean isStudent) {
        this.context = context;
        this.list = list;
        this.isStudent = isStudent;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.subject_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView subjectName;
        TextView marks;
        /**
         * The container holding the videos and e-books buttons.
         */
        View materials;
        View videos;
        View ebooks;

        public MyViewHolder(View itemView) {
            super(itemView);
            subjectName = itemView.findViewById(R.id.subjectName);
            marks = itemView.findViewById(R.id.marks);
            materials = itemView.findViewById(R.id.materials);
            videos = itemView.findViewById(R.id.videos);
            ebooks = itemView.findViewById(R.id.ebooks);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SubjectModel subject = list.get(position);
        // For example, Physics / भौतिकी with code 44 shows as "Physics / भौतिकी [44]".
        holder.subjectName.setText(subject.getSubjectName() + " / " + subject.getSubjectNameHi() + " [" + subject.getSubjectCode() + "]");
        // Passes the theory, practical and total maximum marks, in that order, as the format
        // arguments of the subject_marks string.
        holder.marks.setText(context.getString(R.string.subject_marks, subject.getTheoryMax(), subject.getPracticalMax(), subject.getMaxMarks()));
        // When the flag is false, this method leaves materials, videos and ebooks untouched.
        if (isStudent) {
            holder.materials.setVisibility(View.VISIBLE);
            // Each lambda keeps the subject of this position, so a tap opens the subject the row
            // showed when it was bound.
            holder.videos.setOnClickListener(v -> openMaterial(subject, false));
            holder.ebooks.setOnClickListener(v -> openMaterial(subject, true));
        }
    }

    /**
     * Puts the subject code under the key SUBJECT_CODE and the kind under EBOOK: false for the
     * videos button, true for the e-books button.
     */
    private void openMaterial(SubjectModel subject, boolean isEBook) {
        context.startActivity(new Intent(context, StudyMaterialListActivity.class)
                .putExtra("SUBJECT_CODE", subject.getSubjectCode()).putExtra("EBOOK", isEBook));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
