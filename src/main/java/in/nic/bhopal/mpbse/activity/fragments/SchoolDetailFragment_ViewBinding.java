/*
 * Assigns each view field of a SchoolDetailFragment from an id in source, and wires two clickable
 * views to the fragment's onViewClicked; unbind reverses both. Every lookup is required. A layout
 * lacking any of these ids, or holding a different view type, makes the constructor throw with a
 * message naming the field. The two listener views keep their own references so unbind can detach
 * them after the target's fields are null. unbind may run only once.
 */
package in.nic.bhopal.mpbse.activity.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.nic.bhopal.mpbse.R;

/**
 * Butter Knife binder for SchoolDetailFragment: finds its views in the inflated
 * fragment_school_detail and sends clicks on the school search link and the subject button to
 * onViewClicked.
 */
public class SchoolDetailFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind. The constructor's listeners capture the target directly, which is why
     * unbind detaches them explicitly.
     */
    private SchoolDetailFragment target;

    /**
     * Kept so unbind can remove the search link's listener.
     */
    private View view_searchSchoolCode;
    /**
     * Kept so unbind can remove the subject button's listener.
     */
    private View view_select_subject;

    public SchoolDetailFragment_ViewBinding(final SchoolDetailFragment target, View source) {
        this.target = target;

        View view;
        // Lookups run in the order below. The first missing id stops construction with an
        // exception, leaving the later fields unset.
        target.spinClass = Utils.findRequiredViewAsType(source, R.id.spinClass, "field 'spinClass'", Spinner.class);
        target.schoolDetailLayout = Utils.findRequiredViewAsType(source, R.id.schoolDetailLayout, "field 'schoolDetailLayout'", LinearLayout.class);
        // Found as a plain View first, so the same reference is cast to TextView for the field and
        // also receives the listener.
        view = Utils.findRequiredView(source, R.id.searchSchoolCode, "field 'searchSchoolCode' and method 'onViewClicked'");
        target.searchSchoolCode = Utils.castView(view, R.id.searchSchoolCode, "field 'searchSchoolCode'", TextView.class);
        view_searchSchoolCode = view;
        // Debounced, so rapid repeated taps on the search link reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners forward to the same onViewClicked, so the search link and the
                // subject button are told apart only by the view passed in.
                target.onViewClicked(p0);
            }
        });
        target.schoolCode = Utils.findRequiredViewAsType(source, R.id.school_code, "field 'schoolCode'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.select_subject, "field 'selectSubject' and method 'onViewClicked'");
        // Cast to Button for the field, while the listener goes on the looked-up view.
        target.selectSubject = Utils.castView(view, R.id.select_subject, "field 'selectSubject'", Button.class);
        view_select_subject = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", TextView.class);
        // District_Name is the id that fills the DistrictName field.
        target.Division = Utils.findRequiredViewAsType(source, R.id.Division, "field 'Division'", TextView.class);
        target.DistrictName = Utils.findRequiredViewAsType(source, R.id.District_Name, "field 'DistrictName'", TextView.class);
        target.schoolType = Utils.findRequiredViewAsType(source, R.id.school_type, "field 'schoolType'", TextView.class);
        // The spinners only get their references here; this binding sets no adapters or selection
        // listeners on them.
        target.spinMedium = Utils.findRequiredViewAsType(source, R.id.spinMedium, "field 'spinMedium'", Spinner.class);
        target.spinAdditionalSubjects = Utils.findRequiredViewAsType(source, R.id.spinAdditionalSubjects, "field 'spinAdditionalSubjects'", Spinner.class);
        target.spinFirstLanguage = Utils.findRequiredViewAsType(source, R.id.spinFirstLanguage, "field 'spinFirstLanguage'", Spinner.class);
        target.spinSecondLangauge = Utils.findRequiredViewAsType(source, R.id.spinSecondLangauge, "field 'spinSecondLangauge'", Spinner.class);
        target.spinThirdLanguage = Utils.findRequiredViewAsType(source, R.id.spinThirdLanguage, "field 'spinThirdLanguage'", Spinner.class);
        target.spinSubjectGroup = Utils.findRequiredViewAsType(source, R.id.spinSubjectGroup, "field 'spinSubjectGroup'", Spinner.class);
        target.spinYear = Utils.findRequiredViewAsType(source, R.id.spinYear, "field 'spinYear'", Spinner.class);
        target.spinBoard = Utils.findRequiredViewAsType(source, R.id.spinBoard, "field 'spinBoard'", Spinner.class);
        target.highSchoolLayout = Utils.findRequiredViewAsType(source, R.id.highSchoolLayout, "field 'highSchoolLayout'", LinearLayout.class);
        // Bound without an adapter or layout manager; this binding sets neither.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.subjectName1 = Utils.findRequiredViewAsType(source, R.id.subjectName1, "field 'subjectName1'", TextView.class);
        target.subjectName2 = Utils.findRequiredViewAsType(source, R.id.subjectName2, "field 'subjectName2'", TextView.class);
        target.subjectName3 = Utils.findRequiredViewAsType(source, R.id.subjectName3, "field 'subjectName3'", TextView.class);
        target.subjectDetailLayout = Utils.findRequiredViewAsType(source, R.id.subjectDetailLayout, "field 'subjectDetailLayout'", LinearLayout.class);
        // Ids subject_1 to subject_3 fill fields subject1 to subject3. Id and field names differ,
        // so renaming one side means checking the other.
        target.subject1 = Utils.findRequiredViewAsType(source, R.id.subject_1, "field 'subject1'", TextInputEditText.class);
        target.subject2 = Utils.findRequiredViewAsType(source, R.id.subject_2, "field 'subject2'", TextInputEditText.class);
        target.subject3 = Utils.findRequiredViewAsType(source, R.id.subject_3, "field 'subject3'", TextInputEditText.class);
        target.highSecondarySchoolLayout = Utils.findRequiredViewAsType(source, R.id.highSecondarySchoolLayout, "field 'highSecondarySchoolLayout'", LinearLayout.class);
        // Both radio buttons are bound on their own as well as through their group,
        // radioGroupIsPassedFromOtherBoard.
        target.radioBtnYes = Utils.findRequiredViewAsType(source, R.id.radioBtnYes, "field 'radioBtnYes'", RadioButton.class);
        target.radioBtnNo = Utils.findRequiredViewAsType(source, R.id.radioBtnNo, "field 'radioBtnNo'", RadioButton.class);
        target.radioGroupIsPassedFromOtherBoard = Utils.findRequiredViewAsType(source, R.id.radioGroupIsPassedFromOtherBoard, "field 'radioGroupIsPassedFromOtherBoard'", RadioGroup.class);
        target.otherBoardLayout = Utils.findRequiredViewAsType(source, R.id.otherBoardLayout, "field 'otherBoardLayout'", LinearLayout.class);
        // Bound as a plain View, so any view type in the layout satisfies this lookup.
        target.additionalSubLayout = Utils.findRequiredViewAsType(source, R.id.additionalSubLayout, "field 'additionalSubLayout'", View.class);
        // A TextInputLayout, unlike the LinearLayout containers bound around it.
        target.enterBoardLayout = Utils.findRequiredViewAsType(source, R.id.enterBoardLayout, "field 'enterBoardLayout'", TextInputLayout.class);
        target.board_name = Utils.findRequiredViewAsType(source, R.id.board_name, "field 'board_name'", TextInputEditText.class);
        target.subjectGroupLayout = Utils.findRequiredViewAsType(source, R.id.subjectGroupLayout, "field 'subjectGroupLayout'", LinearLayout.class);
        target.enterSubjectLayout = Utils.findRequiredViewAsType(source, R.id.enterSubjectLayout, "field 'enterSubjectLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SchoolDetailFragment target = this.target;
        // A null target means unbind already ran, so the call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so a field added to one list must be
        // added to the other.
        target.spinClass = null;
        target.schoolDetailLayout = null;
        target.searchSchoolCode = null;
        target.schoolCode = null;
        target.selectSubject = null;
        target.schoolName = null;
        target.Division = null;
        target.DistrictName = null;
        target.schoolType = null;
        target.spinMedium = null;
        target.spinAdditionalSubjects = null;
        target.spinFirstLanguage = null;
        target.spinSecondLangauge = null;
        target.spinThirdLanguage = null;
        target.spinSubjectGroup = null;
        target.spinYear = null;
        target.spinBoard = null;
        target.highSchoolLayout = null;
        target.recyclerView = null;
        target.subjectName1 = null;
        target.subjectName2 = null;
        target.subjectName3 = null;
        target.subjectDetailLayout = null;
        target.subject1 = null;
        target.subject2 = null;
        target.subject3 = null;
        target.highSecondarySchoolLayout = null;
        target.radioBtnYes = null;
        target.radioBtnNo = null;
        target.radioGroupIsPassedFromOtherBoard = null;
        target.otherBoardLayout = null;
        target.additionalSubLayout = null;
        target.enterBoardLayout = null;
        target.board_name = null;
        target.subjectGroupLayout = null;
        target.enterSubjectLayout = null;

        // Removes the listeners' hold on the target from views that may outlive this binding.
        view_searchSchoolCode.setOnClickListener(null);
        view_searchSchoolCode = null;
        view_select_subject.setOnClickListener(null);
        view_select_subject = null;
    }
}
