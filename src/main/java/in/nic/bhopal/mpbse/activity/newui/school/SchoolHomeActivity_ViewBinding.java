/*
 * Links the twelve @BindView fields of SchoolHomeActivity to layout views and sends clicks on
 * eight of them to onViewClicked. ButterKnife.bind(this) in onCreate creates this object. For each
 * clickable view, the view is found, cast and assigned to its field, kept in a private View field,
 * and given a listener that forwards to target.onViewClicked. unbind undoes this: it nulls the
 * activity's fields, then removes the listener from each stored view.
 */
package in.nic.bhopal.mpbse.activity.newui.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.github.florent37.shapeofview.shapes.CircleView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

import in.nic.bhopal.mpbse.R;

public class SchoolHomeActivity_ViewBinding implements Unbinder {
  private SchoolHomeActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this same view object; the other
   * seven View fields serve the same purpose.
   */
  private View profileImageView;

  private View editImageView;

  private View teachersView;

  private View studentsView;

  private View schoolManagementView;

  private View enrollmentView;

  private View examFormView;

  private View moreView;

  public SchoolHomeActivity_ViewBinding(SchoolHomeActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity layout are found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public SchoolHomeActivity_ViewBinding(final SchoolHomeActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split because the same View is needed for both the field and the
    // listener. findRequiredView throws on a missing id, and castView throws on a wrong type.
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'profileImage' and method 'onViewClicked'");
    target.profileImage = Utils.castView(view, R.id.profile_image, "field 'profileImage'", ImageView.class);
    profileImageView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // After one click, further clicks on any such view are ignored until the main thread runs the
    // posted re-enable, so a double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", CircleView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.schoolName, "field 'schoolName'", TextView.class);
    target.principalName = Utils.findRequiredViewAsType(source, R.id.principalName, "field 'principalName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editImage, "field 'editImage' and method 'onViewClicked'");
    target.editImage = Utils.castView(view, R.id.editImage, "field 'editImage'", ImageView.class);
    editImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editImageLayout = Utils.findRequiredViewAsType(source, R.id.editImageLayout, "field 'editImageLayout'", RoundRectView.class);
    view = Utils.findRequiredView(source, R.id.teachers, "field 'teachers' and method 'onViewClicked'");
    target.teachers = Utils.castView(view, R.id.teachers, "field 'teachers'", LinearLayout.class);
    teachersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.students, "field 'students' and method 'onViewClicked'");
    target.students = Utils.castView(view, R.id.students, "field 'students'", LinearLayout.class);
    studentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_management, "field 'schoolManagement' and method 'onViewClicked'");
    target.schoolManagement = Utils.castView(view, R.id.school_management, "field 'schoolManagement'", LinearLayout.class);
    schoolManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enrollment, "field 'enrollment' and method 'onViewClicked'");
    target.enrollment = Utils.castView(view, R.id.enrollment, "field 'enrollment'", LinearLayout.class);
    enrollmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_form, "field 'examForm' and method 'onViewClicked'");
    target.examForm = Utils.castView(view, R.id.exam_form, "field 'examForm'", LinearLayout.class);
    examFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", LinearLayout.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolHomeActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields so that they no longer point into the layout's view tree.
    target.profileImage = null;
    target.imageLayout = null;
    target.schoolName = null;
    target.principalName = null;
    target.editImage = null;
    target.editImageLayout = null;
    target.teachers = null;
    target.students = null;
    target.schoolManagement = null;
    target.enrollment = null;
    target.examForm = null;
    target.more = null;

    // The listeners capture target, so removing them through the stored View references stops the
    // views from holding the activity.
    profileImageView.setOnClickListener(null);
    profileImageView = null;
    editImageView.setOnClickListener(null);
    editImageView = null;
    teachersView.setOnClickListener(null);
    teachersView = null;
    studentsView.setOnClickListener(null);
    studentsView = null;
    schoolManagementView.setOnClickListener(null);
    schoolManagementView = null;
    enrollmentView.setOnClickListener(null);
    enrollmentView = null;
    examFormView.setOnClickListener(null);
    examFormView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
