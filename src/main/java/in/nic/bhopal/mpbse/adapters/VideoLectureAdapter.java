/*
 * Lists video lectures in a RecyclerView, each row showing a subject name, chapter name and title
 * with a play button. The subject name is read from the local database through the hosting
 * BaseActivity during binding, with the subject code as a fallback label. The play button starts
 * VideoActivity with the lecture's link when the activity reports a network connection, and shows
 * its network alert otherwise.
 */
package in.nic.bhopal.mpbse.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.activity.newui.student.VideoActivity;
import in.nic.bhopal.mpbse.database.entities.student.VideoLecture;

import java.util.List;

public class VideoLectureAdapter extends RecyclerView.Adapter<VideoLectureAdapter.MyViewHolder> {
    private Context context;
    private BaseActivity parent;
    private int mCount;
    private List<VideoLecture> list;

    public VideoLectureAdapter(Context context, List<VideoLecture> list) {
        this.context = context;
        this.list = list;
        // The context must be a BaseActivity, since it supplies the database, the network check,
        // the alert and startActivity.
        this.parent = (BaseActivity) context;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    @NonNull
    @Override
    public VideoLectureAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item_layout, parent, false);
        return new VideoLectureAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        VideoLecture obj = list.get(position);


        // Any failure in the lookup, including a null result for an unknown code that makes
        // getSubNm throw, leads to the fallback label; for example, code 12 shows
        // "SubjectCode-12".
        try {
            String subNm = parent.applicationDB.subjectDAO().getBySujCode(obj.getSubjectCode()).getSubNm();
            holder.subject.setText(subNm);
        } catch (Exception exception) {
            holder.subject.setText("SubjectCode-" + obj.getSubjectCode());
        }

        // trim drops leading and trailing whitespace from the stored text before it is shown.
        holder.chapterName.setText(obj.getChapterName().trim());
        holder.title.setText(obj.getTitle().trim());

        holder.playVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (parent.isHaveNetworkConnection()) {
                    // The link is trimmed and sent under the VIDEO_LINK extra; obj is the lecture
                    // captured for this bind, so the link always matches the row the button sits
                    // in.
                    parent.startActivity(new Intent(parent, VideoActivity.class).putExtra("VIDEO_LINK", obj.getLinkUrl().trim()));
                } else {
                    parent.showNetworkConnectionAlert();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * VideoLectureAdapter_ViewBinding routes clicks on the view with id subject here; the body
     * takes no action.
     */
    @OnClick(R.id.subject)
    public void onViewClicked() {
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.subject)
        TextView subject;
        @BindView(R.id.chapterName)
        TextView chapterName;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.playVideo)
        ImageButton playVideo;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the four @BindView fields through
            // VideoLectureAdapter$MyViewHolder_ViewBinding before any onBindViewHolder call.
            ButterKnife.bind(this, itemView);
        }
    }
}
