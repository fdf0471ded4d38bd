/*
 * Lists e-book chapters in a RecyclerView and starts a PDF download when a row is tapped. Each row
 * shows a subject name, looked up by the item's subject code in the app database held by the host
 * BaseActivity, and the trimmed chapter name. The tap handler checks connectivity through the host
 * activity. It then either hands a file name built from the item to PDFDownloader or shows the
 * host's network alert.
 */
package in.nic.bhopal.mpbse.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bhopal.nic.in.downloadpdflibrary.PDFDownloader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.database.entities.student.EBook;

import java.util.List;

public class EBookAdapter extends RecyclerView.Adapter<EBookAdapter.MyViewHolder> {
    private Context context;
    private BaseActivity parent;
    private int mCount;
    private List<EBook> list;
    public EBookAdapter(Context context, List<EBook> list) {
        this.context = context;
        this.list = list;
        parent = (BaseActivity) context;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    @NonNull
    @Override
    public EBookAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ebook_item_layout, parent, false);
        return new EBookAdapter.MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.subject)
        TextView subject;
        @BindView(R.id.chapterName)
        TextView chapterName;
        @BindView(R.id.subjectView)
        LinearLayout subjectView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull EBookAdapter.MyViewHolder holder, int position) {
        EBook item = list.get(position);
        try{
            // Any exception thrown during the lookup or the name read falls back to the raw code,
            // so code 12 shows as "SubjectCode-12".
            String subjectName = parent.applicationDB.subjectDAO().getBySujCode(item.getSubjectCode()).getSubNm();
            holder.subject.setText(subjectName);
        }catch (Exception e){
            holder.subject.setText("SubjectCode-"+item.getSubjectCode());
        }
        holder.chapterName.setText(item.getChapterName().trim());
        holder.subjectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(parent.isHaveNetworkConnection()) {
                    // The name joins the trimmed subject code, the chapter id and the title. For
                    // example, code " 12 ", chapter 3 and title "Algebra" give
                    // "ebook_sc12_3_Algebra.pdf". Only the code is trimmed before joining, and the
                    // whole name is trimmed again when it is passed on.
                    String fileName = "ebook_sc"+item.getSubjectCode().trim()+"_"+item.getChapterId()+"_"+item.getTitle()+".pdf";
                    PDFDownloader pdfDownloader = new PDFDownloader(parent,"in.nic.bhopal.mpbse",fileName.trim());
                    pdfDownloader.downloadFile("http://mashim.nic.in/Content/Resources/Academics/StudyMaterial/Syllabus/vig_2298_99.pdf");
                }else{
                    parent.showNetworkConnectionAlert();
                }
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
}
