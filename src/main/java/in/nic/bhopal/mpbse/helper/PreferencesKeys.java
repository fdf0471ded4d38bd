/*
 * String keys for SharedPreferences entries; PrefManager stores its first-launch flag under
 * IS_FIRST_TIME_LAUNCH. Saved data is found by a key's string value, not by the constant's name.
 * Changing a value therefore orphans anything already saved under the old text.
 */
package in.nic.bhopal.mpbse.helper;

public class PreferencesKeys {

    public static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    public static final String IS_DROP_DOWNS_DOWNLOADED = "IS_DROP_DOWNS_DOWNLOADED";
    public static final String IS_MEMBER_MASTER_DOWNLOADED = "IS_MEMBER_MASTER_DOWNLOADED";
    public static final String IS_PROFILE_MASTER_DOWNLOADED = "IS_PROFILE_MASTER_DOWNLOADED";
    public static final String IS_TEAM_SELFIE_UPLOADED = "IS_TEAM_SELFIE_UPLOADED";
    public static final String IS_LOGGED_IN = "IS_LOGGED_IN";
    public static final String IS_DEVICE_REGISTERED = "IS_DEVICE_REGISTERED";
    public static final String APPLICATION_KEY = "APPLICATION_KEY";
    /**
     * This text differs from IS_DROP_DOWNS_DOWNLOADED, so the two flags are stored as separate
     * entries and cannot stand in for each other.
     */
    public static final String IS_DROPDOWN_MASTER_DOWNLOADED = "IS_DROPDOWN_MASTER_DOWNLOADED";
    public static final String UserId = "UserId";
    public static final String UserTypeId = "UserTypeId";


    /**
     * Not final, so any code can reassign it at runtime, and later reads and writes then use the
     * new key.
     */
    public static String APPLICATION_NUMBER = "application_number";


    public static final String isFamilySet = "isFamilySet";

    public static final String AppRegistraionID = "AppRegistraionID";

    public static final String APPLICATIONDETAILS = "APPLICATIONDETAILS";

    public static final String IS_FAMILIES_MASTER_DOWNLOADED = "IS_FAMILIES_MASTER_DOWNLOADED";
    public static final String IS_SHOPKEEPER_LOGGED_IN = "IS_SHOPKEEPER_LOGGED_IN";


    public static final String FamilyIdProfile = "FamilyIdProfile";
    public static final String FamilyLoginMode = "FamilyLoginMode";
    public static final String FpsGUID = "FpsGUID";
    public static final String FpsCode = "FpsCode";
    public static final String TeamId = "TeamId";
    public static final String TeamGUID = "TeamGUID";
    public static final String DROP_DOWNS_VERSION_SERVER = "DROP_DOWNS_VERSION_SERVER";
    public static final String DROP_DOWNS_VERSION_LOCAL = "DROP_DOWNS_VERSION_LOCAL";
    public static final String DO_NOT_SHOW_HELP_MESSAGE_AGAIN = "DO_NOT_SHOW_HELP_MESSAGE_AGAIN";
    public static final String IS_LAT_LON_UPDATED = "IS_LAT_LON_UPDATED";
}
