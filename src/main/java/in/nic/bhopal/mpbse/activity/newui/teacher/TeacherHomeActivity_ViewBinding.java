/*
 * Connects the teacher home activity to its layout: it looks up eleven views from a root view and
 * stores them in the activity's fields. Six of them also get a click listener that forwards the
 * click to the activity's single onViewClicked method. The six clickable views are also kept here
 * so that unbind can detach their listeners later. The object holds the activity from construction
 * until unbind, and unbind may run only once.
 */
package in.nic.bhopal.mpbse.activity.newui.teacher;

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

/**
 * Binds the teacher home views and sends clicks on its tiles and images to onViewClicked.
 */
public class TeacherHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; unbind reads it as null to detect a second call.
   */
  private TeacherHomeActivity target;
  /**
   * These six fields hold the clickable views only so unbind can reach them again; the activity's
   * own fields are nulled first and can no longer be used for this.
   */
  private View myClassroomView;
  private View mySubjectsView;
  private View assignmentsView;
  private View assessmentView;
  private View profileImageView;
  private View editImageView;

  public TeacherHomeActivity_ViewBinding(TeacherHomeActivity target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherHomeActivity_ViewBinding(final TeacherHomeActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws an IllegalStateException that includes the quoted
    // description when the id is missing or the view has a different type, so a layout change
    // fails here at bind time.
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'teacherName'", TextView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.schoolName, "field 'schoolName'", TextView.class);
    target.designation = Utils.findRequiredViewAsType(source, R.id.designation, "field 'designation'", TextView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", CircleView.class);
    target.editImageLayout = Utils.findRequiredViewAsType(source, R.id.editImageLayout, "field 'editImageLayout'", RoundRectView.class);
    // The view is looked up once and then used twice: cast into the activity field, and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.my_classroom, "field 'myClassroom' and method 'onViewClicked'");
    target.myClassroom = Utils.castView(view, R.id.my_classroom, "field 'myClassroom'", LinearLayout.class);
    myClassroomView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until a reset
    // posted to the view's queue runs, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six tiles call the same method with the clicked view, so onViewClicked has to tell
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_subjects, "field 'mySubjects' and method 'onViewClicked'");
    target.mySubjects = Utils.castView(view, R.id.my_subjects, "field 'mySubjects'", LinearLayout.class);
    mySubjectsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.assignments, "field 'assignments' and method 'onViewClicked'");
    target.assignments = Utils.castView(view, R.id.assignments, "field 'assignments'", LinearLayout.class);
    assignmentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.assessment, "field 'assessment' and method 'onViewClicked'");
    target.assessment = Utils.castView(view, R.id.assessment, "field 'assessment'", LinearLayout.class);
    assessmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'profileImage' and method 'onViewClicked'");
    target.profileImage = Utils.castView(view, R.id.profile_image, "field 'profileImage'", ImageView.class);
    profileImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editImage, "field 'editImage' and method 'onViewClicked'");
    target.editImage = Utils.castView(view, R.id.editImage, "field 'editImage'", ImageView.class);
    editImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeacherHomeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so a later call hits the check above
    // even if clearing fails partway.
    this.target = null;

    // Clearing the activity's fields stops it from reaching views that are no longer bound.
    target.teacherName = null;
    target.schoolName = null;
    target.designation = null;
    target.imageLayout = null;
    target.editImageLayout = null;
    target.myClassroom = null;
    target.mySubjects = null;
    target.assignments = null;
    target.assessment = null;
    target.profileImage = null;
    target.editImage = null;

    // Each anonymous listener keeps a reference to the activity, so removing it breaks that link
    // from the view.
    myClassroomView.setOnClickListener(null);
    myClassroomView = null;
    mySubjectsView.setOnClickListener(null);
    mySubjectsView = null;
    assignmentsView.setOnClickListener(null);
    assignmentsView = null;
    assessmentView.setOnClickListener(null);
    assessmentView = null;
    profileImageView.setOnClickListener(null);
    profileImageView = null;
    editImageView.setOnClickListener(null);
    editImageView = null;
  }
}
