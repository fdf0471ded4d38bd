/*
 * Connects InformationHomeActivity to its layout. It finds the toolbar title, the login and help
 * buttons, the toolbar and four information cards under a root view, and stores them in the
 * activity's fields. Taps on every card are routed to the activity's onViewClicked. The root is
 * the supplied view or, through the one-argument constructor, the window's decor view. The four
 * card views are also kept here so that unbind can remove their listeners, and unbind may run only
 * once.
 */
package in.nic.bhopal.mpbse.activity.mpbse.information;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

public class InformationHomeActivity_ViewBinding implements Unbinder {
    private InformationHomeActivity target;

    private View view7f0a025d;

    private View view7f0a027a;

    private View view7f0a016d;

    private View view7f0a0039;

    public InformationHomeActivity_ViewBinding(InformationHomeActivity target) {
        // The decor view covers the whole window content, so the activity's layout must be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public InformationHomeActivity_ViewBinding(final InformationHomeActivity target, View source) {
        this.target = target;

        View view;
        // Every required lookup throws an exception naming the field when the id is absent or the
        // view is of another type, so layout mistakes fail during binding.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
        target.btnHelp = Utils.findRequiredViewAsType(source, R.id.btnHelp, "field 'btnHelp'", Button.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The same onViewClicked serves all four cards; the activity tells them apart by the id of
        // the view passed as p0.
        view = Utils.findRequiredView(source, R.id.school_affiliation, "field 'schoolAffiliation' and method 'onViewClicked'");
        target.schoolAffiliation = Utils.castView(view, R.id.school_affiliation, "field 'schoolAffiliation'", CardView.class);
        view7f0a025d = view;
        // The debouncing listener drops taps that arrive before the main thread has handled the
        // previous one, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.syllabus, "field 'syllabus' and method 'onViewClicked'");
        target.syllabus = Utils.castView(view, R.id.syllabus, "field 'syllabus'", CardView.class);
        view7f0a027a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.previous_year_question_papers, "field 'previousYearQuestionPapers' and method 'onViewClicked'");
        target.previousYearQuestionPapers = Utils.castView(view, R.id.previous_year_question_papers, "field 'previousYearQuestionPapers'", CardView.class);
        view7f0a016d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.answer_sheets_of_students, "field 'answerSheetsOfStudents' and method 'onViewClicked'");
        target.answerSheetsOfStudents = Utils.castView(view, R.id.answer_sheets_of_students, "field 'answerSheetsOfStudents'", CardView.class);
        view7f0a0039 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InformationHomeActivity target = this.target;
        // After the first call target is null, so any repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.btnLogin = null;
        target.btnHelp = null;
        target.toolbar = null;
        target.schoolAffiliation = null;
        target.syllabus = null;
        target.previousYearQuestionPapers = null;
        target.answerSheetsOfStudents = null;

        // Each anonymous listener holds the target, so the listeners are cleared to stop the views
        // from keeping the activity reachable once unbound.
        view7f0a025d.setOnClickListener(null);
        view7f0a025d = null;
        view7f0a027a.setOnClickListener(null);
        view7f0a027a = null;
        view7f0a016d.setOnClickListener(null);
        view7f0a016d = null;
        view7f0a0039.setOnClickListener(null);
        view7f0a0039 = null;
    }
}
