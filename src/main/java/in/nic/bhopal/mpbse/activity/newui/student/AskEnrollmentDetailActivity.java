package in.nic.bhopal.mpbse.activity.newui.student;

import in.nic.bhopal.mpbse.activity.BaseActivity;

/**
 * Placeholder screen, filled in by its own issue.
 */
public class AskEnrollmentDetailActivity extends BaseActivity {
}
