/*
 * Binds StudentCorner's eight menu cards by id and routes a tap on any of them to
 * StudentCorner.onViewClicked. For each id the constructor finds the view, casts it to CardView
 * into the activity field, keeps the raw view in a private field and installs a
 * DebouncingOnClickListener. unbind undoes both halves: it nulls the activity fields, then removes
 * each listener and drops the kept view.
 */
package in.nic.bhopal.mpbse.activity.mpbse.student;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

public class StudentCorner_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private StudentCorner target;

  /**
   * Kept apart from target.myClassroom so unbind can still remove the listener after that field is
   * nulled; the seven fields below serve the same purpose.
   */
  private View myClassroomView;

  private View myTeachersView;

  private View syllabusView;

  private View assignmentsView;

  private View examinationView;

  private View resultView;

  private View serviceRequestView;

  private View moreView;

  public StudentCorner_ViewBinding(StudentCorner target) {
    // Searches the whole window's decor view, so the cards must be inflated before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public StudentCorner_ViewBinding(final StudentCorner target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the message names both the field and the click method tied to
    // this id.
    view = Utils.findRequiredView(source, R.id.my_classroom, "field 'myClassroom' and method 'onViewClicked'");
    // castView checks the found view against CardView and reports the field name on a mismatch.
    target.myClassroom = Utils.castView(view, R.id.my_classroom, "field 'myClassroom'", CardView.class);
    myClassroomView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // released, so a fast double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, and onViewClicked tells the cards apart by
        // view.getId().
        target.onViewClicked(p0);
      }
    });
    // The same find, cast, keep and listen steps repeat for each remaining card.
    view = Utils.findRequiredView(source, R.id.my_teachers, "field 'myTeachers' and method 'onViewClicked'");
    target.myTeachers = Utils.castView(view, R.id.my_teachers, "field 'myTeachers'", CardView.class);
    myTeachersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.syllabus, "field 'syllabus' and method 'onViewClicked'");
    target.syllabus = Utils.castView(view, R.id.syllabus, "field 'syllabus'", CardView.class);
    syllabusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.assignments, "field 'assignments' and method 'onViewClicked'");
    target.assignments = Utils.castView(view, R.id.assignments, "field 'assignments'", CardView.class);
    assignmentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.examination, "field 'examination' and method 'onViewClicked'");
    target.examination = Utils.castView(view, R.id.examination, "field 'examination'", CardView.class);
    examinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.result, "field 'result' and method 'onViewClicked'");
    target.result = Utils.castView(view, R.id.result, "field 'result'", CardView.class);
    resultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_request, "field 'serviceRequest' and method 'onViewClicked'");
    target.serviceRequest = Utils.castView(view, R.id.service_request, "field 'serviceRequest'", CardView.class);
    serviceRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", CardView.class);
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
    StudentCorner target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, StudentCorner code that reads these fields gets null.
    target.myClassroom = null;
    target.myTeachers = null;
    target.syllabus = null;
    target.assignments = null;
    target.examination = null;
    target.result = null;
    target.serviceRequest = null;
    target.more = null;

    // Removing the listener drops the anonymous object, which holds the activity, from the view.
    myClassroomView.setOnClickListener(null);
    myClassroomView = null;
    myTeachersView.setOnClickListener(null);
    myTeachersView = null;
    syllabusView.setOnClickListener(null);
    syllabusView = null;
    assignmentsView.setOnClickListener(null);
    assignmentsView = null;
    examinationView.setOnClickListener(null);
    examinationView = null;
    resultView.setOnClickListener(null);
    resultView = null;
    serviceRequestView.setOnClickListener(null);
    serviceRequestView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
