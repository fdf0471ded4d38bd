/*
 * Extends UserProfile with a teacher's login profile: school, district, block, designation,
 * contact details and ids, each read from its JSON key by Gson. Gson fills the fields directly. A
 * key absent from the response therefore leaves its int at 0 and its String at null, and no setter
 * check applies. The enrollment number and enrollment-login flag have no annotation. They can be
 * set by the app after parsing through their setters, and the other accessors just read and write
 * fields.
 */
package in.nic.bhopal.mpbse.database.entities.teacher;

import com.google.gson.annotations.SerializedName;

import in.nic.bhopal.mpbse.database.entities.UserProfile;
import lombok.NonNull;

public class TeacherProfile extends UserProfile{

    /**
     * Read from "Class_ID", the same key TeacherClass uses for its class number.
     */
    @SerializedName("Class_ID")
    private int classId;

    @SerializedName("DistrictID")
    private int districtID;

    @SerializedName("UserCode")
    private String userCode;
    @SerializedName("schoolcode")
    private String schoolcode;
    @SerializedName("SchoolName")
    private String schoolName;

    /**
     * The field starts with a lower-case d, but its accessors are named getDISECode and
     * setDISECode.
     */
    @SerializedName("DISECode")
    private String dISECode;

    @SerializedName("DesignationID")
    private String designationID;

    @SerializedName("Designation")
    private String designation;

    @SerializedName("Name")
    private String name;

    @SerializedName("MobileNumber")
    private String mobileNumber;

    /**
     * The birth date stays the server's text, with no date parsing, and is reached through getDOB
     * and setDOB.
     */
    @SerializedName("DOB")
    private String dOB;

    @SerializedName("Email")
    private String email;

    @SerializedName("UserProfileID")
    private int userProfileID;

    @SerializedName("Gender")
    private String gender;

    @SerializedName("UserTypeID")
    private int userTypeID;

    @SerializedName("UserId")
    private int userId;

    @SerializedName("BlockId")
    private int blockId;
    @SerializedName("Block")
    private String block;
    @SerializedName("District")
    private String district;
    /**
     * No annotation, so Gson reads the key "is_approved" as an int. It stays 0 when the key is
     * absent.
     */
    private int is_approved;

    /**
     * Without annotations, Gson maps these two fields by their Java names, "EnrollNo" and
     * "isEnrollmentLogin".
     */
    private String EnrollNo;
    private boolean isEnrollmentLogin;

    public void setBlock(String block) {
        this.block = block;
    }

    public void setBlockId(int blockId) {
        this.blockId = blockId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setDISECode(String DISECode) {
        this.dISECode = DISECode;
    }

    public void setDOB(String DOB) {
        this.dOB = DOB;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setDesignationID(String designationID) {
        this.designationID = designationID;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictID(int districtID) {
        this.districtID = districtID;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIs_approved(int is_approved) {
        this.is_approved = is_approved;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSchoolcode(String schoolcode) {
        this.schoolcode = schoolcode;
    }

    public void setUserCode(@NonNull String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserProfileID(int userProfileID) {
        this.userProfileID = userProfileID;
    }

    public void setUserTypeID(int userTypeID) {
        this.userTypeID = userTypeID;
    }

    /**
     * May return null if the JSON had no "UserCode" key, since the setter's null check never ran.
     */
    public String getUserCode() {
        return userCode;
    }
    public String getDISECode() {
        return dISECode;
    }
    public String getDesignationID() {
        return designationID;
    }
    public String getDesignation() {
        return designation;
    }
    public String getEmail() {
        return email;
    }
    public int getDistrictID() {
        return districtID;
    }
    public String getSchoolName() {
        return schoolName;
    }
    public String getGender() {
        return gender;
    }

    public String getSchoolcode() {
        return schoolcode;
    }

    public String getName() {
        return name;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public int getUserTypeID() {
        return userTypeID;
    }

    public int getUserId() {
        return userId;
    }

    public String getDOB() {
        return dOB;
    }

    public int getBlockId() {
        return blockId;
    }

    public String getBlock() {
        return block;
    }

    public int getUserProfileID() {
        return userProfileID;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Returns the raw int from the server. Reading it as an approval state is left to the caller.
     */
    public int getIs_approved() {
        return is_approved;
    }

    public int getClassId() {
        return classId;
    }

    public String getEnrollNo() {
        return EnrollNo;
    }

    /**
     * The getter uses the bean "is" form for a boolean. Together with setEnrollmentLogin it
     * exposes a property named enrollmentLogin.
     */
    public boolean isEnrollmentLogin() {
        return isEnrollmentLogin;
    }

    public void setEnrollmentLogin(boolean enrollmentLogin) {
        isEnrollmentLogin = enrollmentLogin;
    }
    public void setEnrollNo(String enrollNo) {
        this.EnrollNo = enrollNo;
    }
}
