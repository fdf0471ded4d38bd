/*
 * Defines the String keys under which values are passed between parts of the program. Each is a
 * compile-time constant, so its text is copied into the code that uses it, and changing a value
 * means rebuilding those users. Each key's text matches its field name, except URL and DOC_Detail.
 * Lookups compare the exact text, case and spelling included, so two fields with equal text reach
 * the same entry, and a new key needs text unlike any other here.
 */
package in.nic.bhopal.mpbse.helper;

public class ExtraArgs {

   public static final String UserTypeId = "UserTypeId";
    /**
     * The text is lowercase "url", so a value stored under this key is not found under the text
     * "URL".
     */
    public static final String URL = "url";
    public static final String PREVIEW = "PREVIEW";
    public static final String HELP_MATERIAL = "HELP_MATERIAL";
    public static final String HEADING = "HEADING";
    public static final String Title = "Title";
    public static final String IS_SYLLABUS = "IS_SYLLABUS";
    public static final String SubjectCode = "SubjectCode";
    public static final String SchoolCode = "SchoolCode";
    public static final String Class_ID = "Class_ID";
    public static final String ENROLL_DETAIL = "ENROLL_DETAIL";
    public static final String APPLICATIONDETAILS = "APPLICATIONDETAILS";

    public static final String Basic_Detail = "Basic_Detail";
    /**
     * Holds the same text as Basic_Detail, so in any string-keyed map a value put under either key
     * is read back under the other, and putting under both keeps only the later value.
     */
    public static final String DOC_Detail = Basic_Detail;
    public static final String Academic_Detail = "Academic_Detail";

    public static final String DOC_LIST = "DOC_LIST";
    public static final String DOC_TYPE_LIST = "DOC_TYPE_LIST";
    public static final String FRONT_IMAGE = "FRONT_IMAGE";
    public static final String BACK_IMAGE = "BACK_IMAGE";
    public static final String IS_LOCKED = "IS_LOCKED";

    public static final String Section = "Section";
    public static final String Is_Passed_From_Other_Board = "Is_Passed_From_Other_Board";

    public static final String Position = "Position";
    public static final String PG_LIST = "PG_LIST";
    public static final String VILAGE_ID = "VILAGE_ID";
    public static final String Aadhar_LIST = "Aadhar_LIST";
    public static final String AdhaarDetails = "AdhaarDetails";
    public static final String FAMILY_MEMBER = "FAMILY_MEMBER";
    public static final String FAMILY_MEMBER_List = "FAMILY_MEMBER_List";
    public static final String FAMILY_ID = "FAMILY_ID";
    public static final String CATEGORY_ID = "CATEGORY_ID";
    public static final String LOB_FAMILY = "LOB_FAMILY";
    public static final String FAMILY_PENDING = "FAMILY_PENDING";
    public static final String FAMILY_TARGET = "FAMILY_TARGET";
    public static final String MEMBER_ID = "MEMBER_ID";
    public static final String FAMILY_MEMBER_SURVEY_LIST = "FAMILY_MEMBER_SURVEY_LIST";
    public static final String FAMILY_MEMBER_SURVEY = "FAMILY_MEMBER_SURVEY";
    public static final String FAMILY_MEMBER_PG_LIST = "FAMILY_MEMBER_PG_LIST";
    public static final String LOB_FAMILY_ID = "LOB_FAMILY_ID";
    /**
     * The text equals the simple name of the FormScannedData class in this package, but the two
     * are not linked, so renaming one leaves the other as it is.
     */
    public static final String FormScannedData = "FormScannedData";
    public static final String FAMILY = "FAMILY";
    public static final String PHOTO_OF = "PHOTO_OF";
    public static final String SAMITI_ID = "SAMITI_ID";
    public static final String SAMITI_NAME = "SAMITI_NAME";
    public static final String FAMILY_RESIDENCE_DETAIL = "FAMILY_RESIDENCE_DETAIL";
    public static final String Latitude = "Latitude";
    public static final String Longitude = "Longitude";
    public static final String SURVEY_UPLOADED = "SURVEY_UPLOADED";
    public static final String SANKUL_ATTENDANCE = "SANKUL_ATTENDANCE";
    public static final String COORDINATOR_ATTENDANCE = "COORDINATOR_ATTENDANCE";
    public static final String INSTITUTION_ID = "INSTITUTION_ID";
    public static final String VILLAGE_COMMUNITY_ID = "VILLAGE_COMMUNITY_ID";
    public static final String MODULE_ID = "MODULE_ID";
    public static final String fpsCode ="fpsCode" ;
    public static final String fpsShopLocationList ="fpsShopLocationList" ;
    public static final String ScanType = "ScanType";
    public static final String VIDEO_LINK = "VIDEO_LINK";
    public static final String SCST_DOC = "SCST_DOC";
    public static final String BPL_DOC = "BPL_DOC";
    public static final String PAGE = "PAGE";
}
