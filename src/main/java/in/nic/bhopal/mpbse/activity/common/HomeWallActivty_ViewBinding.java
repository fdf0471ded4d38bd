/*
 * Connects seventeen views of the home screen to fields of a HomeWallActivty and sends every click
 * on them to the activity's one onViewClicked method, then takes that wiring apart in unbind. The
 * constructor finds each view by id under a root view. It stores fifteen of them as CardView and
 * two as plain View, keeps its own reference to each, and attaches a debouncing click listener.
 * unbind may succeed only once per binding. It first nulls the activity's fields and then detaches
 * the listeners through its own references, because the activity's fields are already gone by that
 * point.
 */
package in.nic.bhopal.mpbse.activity.common;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

public class HomeWallActivty_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can clear the activity's fields; it becomes null after unbind, and that
     * null is how a repeated unbind is detected.
     */
    private HomeWallActivty target;

    /**
     * These view fields hold each clickable view apart from the activity's own fields, so unbind
     * can still remove the listeners after it has nulled those fields.
     */
    private View view7f0a010c;

    private View view7f0a028e;

    private View view7f0a0187;

    private View view7f0a01a1;

    private View view7f0a01c8;

    private View view7f0a0295;

    private View view7f0a0189;

    private View view7f0a0311;

    private View view7f0a01c6;

    private View view7f0a005c;

    private View view7f0a0272;

    private View view7f0a0292;

    private View view7f0a02b3;

    private View view7f0a03da;

    private View view7f0a00fa;

    private View view7f0a03e5;

    private View view7f0a03e6;

    /**
     * Uses the window's decor view as the search root, so every lookup covers the whole activity
     * layout; the content view must already be set, or the first required lookup throws.
     */
    public HomeWallActivty_ViewBinding(HomeWallActivty target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener below captures it and calls back into it.
     */
    public HomeWallActivty_ViewBinding(final HomeWallActivty target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if no view with this id exists under source, and the quoted text
        // names the field and method in that exception's message.
        view = Utils.findRequiredView(source, R.id.enrollment, "field 'enrollment' and method 'onViewClicked'");
        // castView throws if the found view is not a CardView, so a layout change of view type
        // fails here at bind time rather than later at use.
        target.enrollment = Utils.castView(view, R.id.enrollment, "field 'enrollment'", CardView.class);
        view7f0a010c = view;
        // The debouncing listener ignores further clicks until the first one has been handled and
        // clicks are re-enabled on the main thread, so a quick double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seventeen listeners call the same method with the clicked view, so the
                // activity must tell them apart by view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.school, "field 'school' and method 'onViewClicked'");
        target.school = Utils.castView(view, R.id.school, "field 'school'", CardView.class);
        view7f0a028e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.informations, "field 'informations' and method 'onViewClicked'");
        target.informations = Utils.castView(view, R.id.informations, "field 'informations'", CardView.class);
        view7f0a0187 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.learning_materials, "field 'learningMaterials' and method 'onViewClicked'");
        target.learningMaterials = Utils.castView(view, R.id.learning_materials, "field 'learningMaterials'", CardView.class);
        view7f0a01a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
        target.more = Utils.castView(view, R.id.more, "field 'more'", CardView.class);
        view7f0a01c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.school_affiliation, "field 'schoolAffiliation' and method 'onViewClicked'");
        target.schoolAffiliation = Utils.castView(view, R.id.school_affiliation, "field 'schoolAffiliation'", CardView.class);
        view7f0a0295 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.instructions, "field 'instructions' and method 'onViewClicked'");
        target.instructions = Utils.castView(view, R.id.instructions, "field 'instructions'", CardView.class);
        view7f0a0189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.syllabus, "field 'syllabus' and method 'onViewClicked'");
        target.syllabus = Utils.castView(view, R.id.syllabus, "field 'syllabus'", CardView.class);
        view7f0a0311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.modelQP, "field 'modelQP' and method 'onViewClicked'");
        target.modelQP = Utils.castView(view, R.id.modelQP, "field 'modelQP'", CardView.class);
        view7f0a01c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.answer_sheets_of_students, "field 'answerSheetsOfStudents' and method 'onViewClicked'");
        target.answerSheetsOfStudents = Utils.castView(view, R.id.answer_sheets_of_students, "field 'answerSheetsOfStudents'", CardView.class);
        view7f0a005c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.result, "field 'result' and method 'onViewClicked'");
        target.result = Utils.castView(view, R.id.result, "field 'result'", CardView.class);
        view7f0a0272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.schoolRecognition, "field 'schoolRecognition' and method 'onViewClicked'");
        target.schoolRecognition = Utils.castView(view, R.id.schoolRecognition, "field 'schoolRecognition'", CardView.class);
        view7f0a0292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.serviceCharge, "field 'serviceCharge' and method 'onViewClicked'");
        target.serviceCharge = Utils.castView(view, R.id.serviceCharge, "field 'serviceCharge'", CardView.class);
        view7f0a02b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.videoLesson, "field 'videoLesson' and method 'onViewClicked'");
        target.videoLesson = Utils.castView(view, R.id.videoLesson, "field 'videoLesson'", CardView.class);
        view7f0a03da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.download_master, "field 'downloadMaster' and method 'onViewClicked'");
        target.downloadMaster = Utils.castView(view, R.id.download_master, "field 'downloadMaster'", CardView.class);
        view7f0a00fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vwHelp, "field 'vwHelp' and method 'onViewClicked'");
        // Stored without castView, so any View subclass with this id is accepted, unlike the
        // fifteen CardView bindings above.
        target.vwHelp = view;
        view7f0a03e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vwStudentCorner, "field 'vwStudentCorner' and method 'onViewClicked'");
        // This is the last binding; unbind must null this field and detach this listener like the
        // rest, or the activity stays reachable from the view.
        target.vwStudentCorner = view;
        view7f0a03e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeWallActivty target = this.target;
        // A second unbind on the same binding lands here, because the first call left this.target
        // as null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even if a later step throws, the binding already
        // counts as cleared.
        this.target = null;

        target.enrollment = null;
        target.school = null;
        target.informations = null;
        target.learningMaterials = null;
        target.more = null;
        target.schoolAffiliation = null;
        target.instructions = null;
        target.syllabus = null;
        target.modelQP = null;
        target.answerSheetsOfStudents = null;
        target.result = null;
        target.schoolRecognition = null;
        target.serviceCharge = null;
        target.videoLesson = null;
        target.downloadMaster = null;
        target.vwHelp = null;
        target.vwStudentCorner = null;

        // Removing the listener drops the anonymous object that holds the activity, and the view
        // field is then nulled so this binding keeps no view either.
        view7f0a010c.setOnClickListener(null);
        view7f0a010c = null;
        view7f0a028e.setOnClickListener(null);
        view7f0a028e = null;
        view7f0a0187.setOnClickListener(null);
        view7f0a0187 = null;
        view7f0a01a1.setOnClickListener(null);
        view7f0a01a1 = null;
        view7f0a01c8.setOnClickListener(null);
        view7f0a01c8 = null;
        view7f0a0295.setOnClickListener(null);
        view7f0a0295 = null;
        view7f0a0189.setOnClickListener(null);
        view7f0a0189 = null;
        view7f0a0311.setOnClickListener(null);
        view7f0a0311 = null;
        view7f0a01c6.setOnClickListener(null);
        view7f0a01c6 = null;
        view7f0a005c.setOnClickListener(null);
        view7f0a005c = null;
        view7f0a0272.setOnClickListener(null);
        view7f0a0272 = null;
        view7f0a0292.setOnClickListener(null);
        view7f0a0292 = null;
        view7f0a02b3.setOnClickListener(null);
        view7f0a02b3 = null;
        view7f0a03da.setOnClickListener(null);
        view7f0a03da = null;
        view7f0a00fa.setOnClickListener(null);
        view7f0a00fa = null;
        view7f0a03e5.setOnClickListener(null);
        view7f0a03e5 = null;
        view7f0a03e6.setOnClickListener(null);
        view7f0a03e6 = null;
    }
}
