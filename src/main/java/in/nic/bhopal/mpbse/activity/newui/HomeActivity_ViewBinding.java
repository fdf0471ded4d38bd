/*
 * Connects the home activity's layout to its fields. Ten tiles are found, type-checked as
 * LinearLayout and given a click listener that forwards the clicked view to onViewClicked, while
 * the profile and logout icons are only assigned. Each tile's view is also kept here so unbind can
 * remove its listener. unbind clears the activity's fields and the listeners, and it can run only
 * once.
 */
package in.nic.bhopal.mpbse.activity.newui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

/**
 * Binds the home screen's tiles and toolbar icons and sends clicks on the ten tiles to
 * onViewClicked.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null target marks the bindings as cleared.
   */
  private HomeActivity target;

  /**
   * Kept only so unbind can detach this tile's listener. The same holds for each View field below.
   */
  private View teacherView;

  private View studentView;

  private View schoolView;

  private View enrollmentView;

  private View schoolsView;

  private View ordersCircularsView;

  private View syllabusView;

  private View resultView;

  private View helpView;

  private View morePublicView;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run before this
   * is constructed, or the lookups throw.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup happens here at construction. A missing or wrongly typed view stops the
   * constructor with an exception, and the tiles before it stay wired.
   */
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method when the id is not in the layout.
    // castView likewise fails when the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.teacher, "field 'teacher' and method 'onViewClicked'");
    target.teacher = Utils.castView(view, R.id.teacher, "field 'teacher'", LinearLayout.class);
    teacherView = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a quick double tap reaches onViewClicked once. Every tile below is wired the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.student, "field 'student' and method 'onViewClicked'");
    target.student = Utils.castView(view, R.id.student, "field 'student'", LinearLayout.class);
    studentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.school, "field 'school' and method 'onViewClicked'");
    target.school = Utils.castView(view, R.id.school, "field 'school'", LinearLayout.class);
    schoolView = view;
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
    view = Utils.findRequiredView(source, R.id.schools, "field 'schools' and method 'onViewClicked'");
    target.schools = Utils.castView(view, R.id.schools, "field 'schools'", LinearLayout.class);
    schoolsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orders_circulars, "field 'ordersCirculars' and method 'onViewClicked'");
    target.ordersCirculars = Utils.castView(view, R.id.orders_circulars, "field 'ordersCirculars'", LinearLayout.class);
    ordersCircularsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.syllabus, "field 'syllabus' and method 'onViewClicked'");
    target.syllabus = Utils.castView(view, R.id.syllabus, "field 'syllabus'", LinearLayout.class);
    syllabusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.result, "field 'result' and method 'onViewClicked'");
    target.result = Utils.castView(view, R.id.result, "field 'result'", LinearLayout.class);
    resultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help, "field 'help' and method 'onViewClicked'");
    target.help = Utils.castView(view, R.id.help, "field 'help'", LinearLayout.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_public, "field 'morePublic' and method 'onViewClicked'");
    target.morePublic = Utils.castView(view, R.id.more_public, "field 'morePublic'", LinearLayout.class);
    morePublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icons get no listener here, so this class does not handle their clicks.
    target.profile = Utils.findRequiredViewAsType(source, R.id.profile, "field 'profile'", ImageView.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its references to the views.
    target.teacher = null;
    target.student = null;
    target.school = null;
    target.enrollment = null;
    target.schools = null;
    target.ordersCirculars = null;
    target.syllabus = null;
    target.result = null;
    target.help = null;
    target.morePublic = null;
    target.profile = null;
    target.logout = null;

    // Removing each listener releases the anonymous listener objects, which hold the target
    // activity.
    teacherView.setOnClickListener(null);
    teacherView = null;
    studentView.setOnClickListener(null);
    studentView = null;
    schoolView.setOnClickListener(null);
    schoolView = null;
    enrollmentView.setOnClickListener(null);
    enrollmentView = null;
    schoolsView.setOnClickListener(null);
    schoolsView = null;
    ordersCircularsView.setOnClickListener(null);
    ordersCircularsView = null;
    syllabusView.setOnClickListener(null);
    syllabusView = null;
    resultView.setOnClickListener(null);
    resultView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    morePublicView.setOnClickListener(null);
    morePublicView = null;
  }
}
