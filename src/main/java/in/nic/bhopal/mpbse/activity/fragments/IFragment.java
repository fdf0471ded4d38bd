package in.nic.bhopal.mpbse.activity.fragments;

/**
 * A page of the enrollment form, as NewEnrollmentActivity's Next button drives it.
 */
public interface IFragment {

    /** Checks the page's input, showing the first problem found. */
    boolean isValidToContinue();

    /** True when the form may be submitted from this page. */
    boolean isAllowedToSave();

    /** Copies the page's input into the activity's StudentEnrollDetail. */
    void fillData();
}
