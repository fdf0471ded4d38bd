/*
 * Answers login questions from the local database, which is reached by casting the context to
 * BaseActivity on each call. isLoggedIn() looks for a stored teacher profile, isLoggedIn(int) for
 * a stored user role with that id, and isApproved checks that the profile's approval flag equals
 * 1.
 */
package in.nic.bhopal.mpbse.helper;

import android.content.Context;

import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.database.entities.UserRole;

import lombok.Builder;

/**
 * It will help you to know whether user is logged in or not
 */
public class LoginUtil {

    private Context context;

    /**
     * Lombok generates a builder over this package-private constructor, so callers write
     * LoginUtil.builder().context(ctx).build().
     */
    @Builder
    LoginUtil(Context context) {
        this.context = context;
    }

    public boolean isLoggedIn(int IS_ROLE) {

        // Any exception from the lookup, such as a failed cast or a database error, is printed and
        // reported as not logged in.
        try {
            return isRoleExist(IS_ROLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isApproved() {
        return ((BaseActivity) context).applicationDB.teacherProfileDAO().get().getIs_approved() == 1;
    }

    public boolean isLoggedIn() {
        try {
            return ((BaseActivity) context).applicationDB.teacherProfileDAO().get() != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean isRoleExist(int IS_ROLE) {
        return getRole(IS_ROLE) != null;
    }

    private UserRole getRole(int IS_ROLE) {
        return ((BaseActivity) context).applicationDB.userRoleDAO().get(IS_ROLE);
    }
}
