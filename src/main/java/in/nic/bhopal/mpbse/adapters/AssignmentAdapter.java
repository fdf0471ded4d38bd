/*
 * Feeds a RecyclerView with assignment rows. RecyclerView asks onCreateViewHolder for a row
 * inflated from the assignment layout, and ButterKnife binds that row's views into the holder.
 * onBindViewHolder then copies the subject code, name and due date of the assignment at that
 * position into the row. getItemCount reports how many rows exist, taken straight from the list
 * size.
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

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.database.entities.Assignment;

import java.util.List;

public class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.MyViewHolder> {
    private Context context;
    private BaseActivity parent;
    private int mCount;
    private List<Assignment> list;
    public AssignmentAdapter(Context context, List<Assignment> list) {
        this.context = context;
        this.list = list;
        // The context must be a BaseActivity, or this cast throws ClassCastException when the
        // adapter is constructed.
        parent = (BaseActivity) context;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    @NonNull
    @Override
    public AssignmentAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself, while the parent
        // still supplies the layout parameters.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.assignment_layout, parent, false);
        return new AssignmentAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AssignmentAdapter.MyViewHolder holder, int position) {
        Assignment assignment = list.get(position);
        holder.subject.setText(assignment.getSubjectCode());
        holder.name.setText(assignment.getName());
        // The due date is appended directly after the localized label text, so any spacing between
        // them must come from the string resource.
        holder.dueDate.setText(context.getString(R.string.dueDate)+assignment.getDueDate());
        holder.assignmentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size at each call, so changes to the shared list show up
        // once the adapter is notified.
        return list.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.subject)
        TextView subject;
        @BindView(R.id.dueDate)
        TextView dueDate;
        @BindView(R.id.assignmentView)
        LinearLayout assignmentView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
