package in.nic.bhopal.mpbse.activity.fragments;

import androidx.fragment.app.DialogFragment;

/**
 * Placeholder of the school search filter, filled in by its own issue.
 */
public class SchoolFilterFragment extends DialogFragment {

    public SchoolFilterFragment(int districtId, int blockId, int schoolTypeID, int schoolRecognition, int schoolMedium) {
    }

    public interface FilterListener {
        void apply(int districtId, int blockId, int schoolTypeID, int schoolRecognition, int schoolMedium);
    }
}
