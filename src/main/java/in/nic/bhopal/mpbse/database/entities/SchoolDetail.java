/*
 * Holds the details of one school as parsed by Gson: district, division and school names,
 * principal contact, numeric ids and code, the approval value, and labels for type, mediums and
 * NSQF. Fields with SerializedName read the listed JSON key. The rest are read by their exact
 * field names, so their casing must match the JSON.
 */
package in.nic.bhopal.mpbse.database.entities;

import com.google.gson.annotations.SerializedName;

public class SchoolDetail {

    @SerializedName("District_Name")
    private String districtName;

    /**
     * The field name starts with a capital, so the JSON key is SchoolType; the accessors are
     * getSchoolType and setSchoolType.
     */
    private String SchoolType;
    /**
     * sch_horhs_ID and sch_horhs are read by these exact names; one is an int, the other a String.
     */
    private int sch_horhs_ID;
    /**
     * Each medium is held as its own String rather than a flag, and is null when its key is
     * absent.
     */
    private String mediumHindi;
    private String mediumEnglish;
    private String mediumUrdu;
    private String sch_horhs;
    /**
     * Defaults to false when the key is_nsqf is missing; its getter is named isIs_nsqf.
     */
    private boolean is_nsqf;
    @SerializedName("principal_mobile_number")
    private String principalMobileNumber;
    @SerializedName("principal_name")
    private String principalName;
    @SerializedName("Division_Name")
    private String divisionName;

    @SerializedName("School_Name")
    private String schoolName;

    /**
     * Unlike in School, these ids are ints, so Gson rejects a value under SchoolID, District_ID or
     * School_Code that is not a number.
     */
    @SerializedName("SchoolID")
    private int schoolID;

    @SerializedName("District_ID")
    private int districtID;

    @SerializedName("School_Code")
    private int schoolCode;

    /**
     * The approval state is a String, so its values are whatever text the JSON carries.
     */
    @SerializedName("approved")
    private String approved;

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public String getPrincipalMobileNumber() {
        return principalMobileNumber;
    }

    public void setPrincipalMobileNumber(String principalMobileNumber) {
        this.principalMobileNumber = principalMobileNumber;
    }

    public boolean isIs_nsqf() {
        return is_nsqf;
    }

    public void setIs_nsqf(boolean is_nsqf) {
        this.is_nsqf = is_nsqf;
    }

    public String getMediumHindi() {
        return mediumHindi;
    }

    public void setMediumHindi(String mediumHindi) {
        this.mediumHindi = mediumHindi;
    }

    public String getMediumEnglish() {
        return mediumEnglish;
    }

    public void setMediumEnglish(String mediumEnglish) {
        this.mediumEnglish = mediumEnglish;
    }

    public String getMediumUrdu() {
        return mediumUrdu;
    }

    public void setMediumUrdu(String mediumUrdu) {
        this.mediumUrdu = mediumUrdu;
    }

    public int getSch_horhs_ID() {
        return sch_horhs_ID;
    }

    public void setSch_horhs_ID(int sch_horhs_ID) {
        this.sch_horhs_ID = sch_horhs_ID;
    }

    public String getSchoolType() {
        return SchoolType;
    }

    public void setSchoolType(String schoolType) {
        this.SchoolType = schoolType;
    }

    public String getSch_horhs() {
        return sch_horhs;
    }

    public void setSch_horhs(String sch_horhs) {
        this.sch_horhs = sch_horhs;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public String getApproved() {
        return approved;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolID(int schoolID) {
        this.schoolID = schoolID;
    }

    public int getSchoolID() {
        return schoolID;
    }

    public void setDistrictID(int districtID) {
        this.districtID = districtID;
    }

    public int getDistrictID() {
        return districtID;
    }

    public void setSchoolCode(int schoolCode) {
        this.schoolCode = schoolCode;
    }

    public int getSchoolCode() {
        return schoolCode;
    }

}
