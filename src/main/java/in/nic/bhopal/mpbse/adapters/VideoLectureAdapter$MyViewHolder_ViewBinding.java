/*
 * Fills a VideoLectureAdapter.MyViewHolder's subject, chapterName and title text views and its
 * playVideo button from the inflated row, and nulls all four on unbind. The holder stays in target
 * until unbind, which clears target first so a second unbind throws IllegalStateException.
 */
package in.nic.bhopal.mpbse.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

public class VideoLectureAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VideoLectureAdapter.MyViewHolder target;

  @UiThread
  public VideoLectureAdapter$MyViewHolder_ViewBinding(VideoLectureAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the row lacks the id or the view there is of another type; the
    // quoted field name goes into the error.
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.chapterName = Utils.findRequiredViewAsType(source, R.id.chapterName, "field 'chapterName'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.playVideo = Utils.findRequiredViewAsType(source, R.id.playVideo, "field 'playVideo'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLectureAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subject = null;
    target.chapterName = null;
    target.title = null;
    target.playVideo = null;
  }
}
