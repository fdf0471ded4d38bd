package in.nic.bhopal.mpbse.activity;

/**
 * Placeholder screen, filled in by its own issue.
 */
public class LoginActivity extends BaseActivity {
}
