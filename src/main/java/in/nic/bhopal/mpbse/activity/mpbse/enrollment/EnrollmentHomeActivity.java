package in.nic.bhopal.mpbse.activity.mpbse.enrollment;

import in.nic.bhopal.mpbse.activity.BaseActivity;

/**
 * Placeholder screen, filled in by its own issue.
 */
public class EnrollmentHomeActivity extends BaseActivity {
}
