/*
 * Shows enrolled students in a RecyclerView, one row per list entry, using the enrolled-student
 * layout whose views ButterKnife binds into each holder. onBindViewHolder fills the row with the
 * applicant name followed by the id in brackets, plus a gender word chosen from the gender id. The
 * host context is cast to BaseActivity at construction, and the row count is the list size.
 */
package in.nic.bhopal.mpbse.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.database.entities.pojos.EnrolledStudent;

import java.util.List;

public class EnrolledStudentAdapter extends RecyclerView.Adapter<EnrolledStudentAdapter.MyViewHolder> {
    private Context context;
    private BaseActivity parent;
    private int mCount;
    private List<EnrolledStudent> list;
    public EnrolledStudentAdapter(Context context, List<EnrolledStudent> list) {
        this.context = context;
        this.list = list;
        parent = (BaseActivity) context;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.enrolled_student_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.student_name)
        TextView studentName;
        @BindView(R.id.gender)
        TextView gender;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.subjectView)
        LinearLayout subjectView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull EnrolledStudentAdapter.MyViewHolder holder, int position) {
        EnrolledStudent es = list.get(position);
        // For applicant name "N" and id 17 the text is "N [17]". The leading empty string makes
        // the expression a String concatenation, so a null name prints as "null".
        holder.studentName.setText(""+es.getApplicantName()+" ["+es.getID()+"]");
        // Only gender id 1 maps to "Male"; every other value, including 0 or an unknown id, is
        // shown as "Female".
        String gender = es.getGenderID() == 1 ? "Male" : "Female";
        holder.gender.setText(gender);
        holder.subjectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @OnClick(R.id.subject)
    public void onViewClicked() {
    }

    /**
     * Callback contract that receives the adapter position of a selected row.
     */
    public interface SubjectSelectedListener{
        void selected(int position);
    }
}
