/*
 * Builds a scrolling column at run time. For each part mapped to the group it adds a title with
 * the part's limits and one check box per subject, pre-checked from an earlier submission. Each
 * part's Part object collects the checked subject codes as boxes change, and a check that would
 * pass the part's maximum is refused. OK tests every part against its minimum and, if all pass,
 * gives the list of parts to the parent fragment and closes.
 */
package in.nic.bhopal.mpbse.activity.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.database.ApplicationDB;
import in.nic.bhopal.mpbse.database.entities.Subject;
import in.nic.bhopal.mpbse.database.entities.SubjectGroup;
import in.nic.bhopal.mpbse.database.entities.pojos.Part;

import java.util.ArrayList;
import java.util.List;

/**
 * Subject picker of a subject group: the subjects of each of the group's parts as check boxes,
 * at most a part's maximum checked at a time. OK hands the parts with their chosen subject codes
 * to the parent fragment once every part has at least its minimum.
 */
public class SelectSubjectFragment extends DialogFragment {

    public interface OnSubmitListener {
        void submit(List<Part> partList);
    }

    private final int groupId;
    /**
     * Parts from an earlier submission, possibly null. Only their selected codes are read, to
     * pre-check boxes.
     */
    private final List<Part> previous;
    /**
     * One Part per mapped part, in mapping order. The check box listeners and submit share these
     * objects.
     */
    private final List<Part> parts = new ArrayList<>();

    public SelectSubjectFragment(int groupId, List<Part> partList) {
        this.groupId = groupId;
        this.previous = partList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ApplicationDB db = ApplicationDB.getInstance(getContext());
        SubjectGroup group = db.subjectGroupDAO().get(groupId);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(24, 24, 24, 24);
        for (int partId : db.subjectGroupMappingDAO().getParts(groupId)) {
            // Part 1 is the group's part A, any other part its part B.
            Part part = partId == 1 ? new Part(partId, group.getMaxChoisesPartA(), group.getMinChoisesPartA())
                    : new Part(partId, group.getMaxChoisesPartB(), group.getMinChoisesPartB());
            List<String> chosen = previouslyChosen(partId);
            parts.add(part);
            TextView title = new TextView(getContext());
            title.setText(getLimits(part));
            layout.addView(title);
            for (Subject subject : db.subjectDAO().getAll(groupId, partId)) {
                CheckBox box = new CheckBox(getContext());
                box.setText(subject.getSubCd() + " " + subject.getSubNm());
                // The box is checked before its listener is attached, so the listener does not
                // fire and the code is added on the next line instead.
                box.setChecked(chosen.contains(subject.getSubCd()));
                if (box.isChecked()) part.addSubject(subject.getSubCd());
                box.setOnCheckedChangeListener((button, checked) -> {
                    if (!checked) {
                        part.getSelectedSubjects().remove(subject.getSubCd());
                    } else if (part.getSelectedSubjects().size() < part.getMaxAllowedSubject()) {
                        part.addSubject(subject.getSubCd());
                    } else {
                        // Unchecking re-enters the listener with checked false, and removing a
                        // code that was never added leaves the list as it was.
                        button.setChecked(false);
                        Toast.makeText(getContext(), getLimits(part), Toast.LENGTH_SHORT).show();
                    }
                });
                layout.addView(box);
            }
        }
        Button ok = new Button(getContext());
        ok.setText(R.string.ok);
        ok.setOnClickListener(v -> submit());
        layout.addView(ok);
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(layout);
        return scrollView;
    }

    /**
     * Returns the selected subjects of the first earlier part with this id. It returns an empty
     * list when there is no such part or no earlier submission.
     */
    private List<String> previouslyChosen(int partId) {
        if (previous != null) {
            for (Part part : previous) {
                if (part.getPartId() == partId) return part.getSelectedSubjects();
            }
        }
        return new ArrayList<>();
    }

    private String getLimits(Part part) {
        // Fills the part_limits string with part id, minimum and maximum, in that order.
        return getString(R.string.part_limits, part.getPartId(), part.getMinAllowedSubject(), part.getMaxAllowedSubject());
    }

    /**
     * The parent fragment must implement OnSubmitListener, and it receives this fragment's own
     * parts list.
     */
    private void submit() {
        // Stops at the first part below its minimum and shows that part's limits, so nothing is
        // submitted until every part passes.
        for (Part part : parts) {
            if (part.getSelectedSubjects().size() < part.getMinAllowedSubject()) {
                Toast.makeText(getContext(), getLimits(part), Toast.LENGTH_LONG).show();
                return;
            }
        }
        ((OnSubmitListener) getParentFragment()).submit(parts);
        dismiss();
    }
}
