/*
 * Lists units in a RecyclerView, one unit_item_layout row per unit showing its number and name.
 * Tapping a row opens SyllabusActivity or UnitWiseStudyMaterialActivity, chosen by the isSyllabus
 * flag fixed in the constructor. The row count and row contents come straight from the list passed
 * in, read by position on each bind.
 */
package in.nic.bhopal.mpbse.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.activity.mpbse.student.classroom.SyllabusActivity;
import in.nic.bhopal.mpbse.activity.mpbse.student.classroom.UnitWiseStudyMaterialActivity;
import in.nic.bhopal.mpbse.database.entities.Unit;

import java.util.List;

public class UnitAdapter extends RecyclerView.Adapter<UnitAdapter.MyViewHolder> {
    private Context context;
    private BaseActivity parent;
    private boolean isSyllabus;
    private int mCount;
    private List<Unit> list;

    public UnitAdapter(Context context, List<Unit> list, boolean isSyllabus) {
        this.context = context;
        this.list = list;
        // The cast means the context must be a BaseActivity, or construction fails with a
        // ClassCastException; parent is later used both as the intent's context and to start the
        // next screen.
        this.parent = (BaseActivity) context;
        this.isSyllabus = isSyllabus;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    @NonNull
    @Override
    public UnitAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the row
        // still gets layout params suited to parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.unit_item_layout, parent, false);
        return new UnitAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Unit obj = list.get(position);

        holder.unitNo.setText(obj.getNumber());
        holder.unitName.setText(obj.getName());

        // Each bind sets a fresh listener, replacing the one left from the holder's earlier
        // position; every row opens the same screen with an intent that carries no extras.
        holder.unitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isSyllabus true opens SyllabusActivity; false opens
                // UnitWiseStudyMaterialActivity.
                Intent intent = new Intent(parent, isSyllabus ? SyllabusActivity.class : UnitWiseStudyMaterialActivity.class);
                parent.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so onBindViewHolder is never called.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.unitNo)
        TextView unitNo;
        @BindView(R.id.unitName)
        TextView unitName;
        @BindView(R.id.unitView)
        LinearLayout unitView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three @BindView fields from itemView through
            // UnitAdapter$MyViewHolder_ViewBinding, so they are set before any onBindViewHolder
            // call.
            ButterKnife.bind(this, itemView);
        }
    }
}
