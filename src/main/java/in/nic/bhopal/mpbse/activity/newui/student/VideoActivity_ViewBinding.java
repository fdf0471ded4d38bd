/*
 * Binds VideoActivity's toolbar text and YouTube player view by resource id and nulls both on
 * unbind, which may run only once.
 */
package in.nic.bhopal.mpbse.activity.newui.student;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.youtube.player.YouTubePlayerView;

import in.nic.bhopal.mpbse.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    target.toolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbarTextView, "field 'toolbarTextView'", TextView.class);
    // Throws at bind time if the layout lacks youtube_view or that view is not a
    // YouTubePlayerView.
    target.youTubeView = Utils.findRequiredViewAsType(source, R.id.youtube_view, "field 'youTubeView'", YouTubePlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // Repeating unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTextView = null;
    target.youTubeView = null;
  }
}
