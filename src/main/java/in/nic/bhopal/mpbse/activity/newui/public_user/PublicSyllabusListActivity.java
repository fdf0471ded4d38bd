package in.nic.bhopal.mpbse.activity.newui.public_user;

import in.nic.bhopal.mpbse.activity.BaseActivity;

/**
 * Placeholder screen, filled in by its own issue.
 */
public class PublicSyllabusListActivity extends BaseActivity {
}
