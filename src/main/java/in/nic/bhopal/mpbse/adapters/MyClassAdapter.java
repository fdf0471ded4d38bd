/*
 * Fills a RecyclerView with a teacher's classes, one ClassTeacherWise entry per row. Holders are
 * built from the class item layout, and ButterKnife binds their views. onBindViewHolder writes a
 * class-and-section label and a subject label into each row. The context passed in must be a
 * BaseActivity because the constructor casts it.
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
import in.nic.bhopal.mpbse.database.entities.pojos.ClassTeacherWise;

import java.util.List;

public class MyClassAdapter extends RecyclerView.Adapter<MyClassAdapter.MyViewHolder> {
    private Context context;
    private BaseActivity parent;
    private int mCount;
    private List<ClassTeacherWise> list;
    public MyClassAdapter(Context context, List<ClassTeacherWise> list) {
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
                .inflate(R.layout.my_class_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.clasName)
        TextView clasName;
        @BindView(R.id.subject)
        TextView subject;
        @BindView(R.id.totalUnit)
        TextView totalUnit;
        @BindView(R.id.subjectView)
        LinearLayout subjectView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyClassAdapter.MyViewHolder holder, int position) {
        ClassTeacherWise ctw = list.get(position);
        // Class "10" with section "A" renders as "Class-10 | A".
        holder.clasName.setText("Class-"+ctw.getClassName()+" | "+ctw.getSectionEn());
        // Shows the subject name, then the code in brackets: "Physics" with code "042" gives
        // "Physics [042]". The leading empty string forces String concatenation whatever types the
        // getters return.
        holder.subject.setText(""+ctw.getSubjectName()+" ["+ctw.getSubjectCode()+"]");

    }

    @Override
    public int getItemCount() {
        // The list is read live, so the count is whatever the list holds when RecyclerView asks.
        return list.size();
    }

    @OnClick(R.id.subject)
    public void onViewClicked() {
    }

    public interface SubjectSelectedListener{
        void selected(int position);
    }
}
