/*
 * Holds one entry of a school listing as parsed by Gson: name, code, id, principal, medium, year,
 * approval value and type, each with a getter and setter.
 */
package in.nic.bhopal.mpbse.database.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for holding School Item
 */

public class SchoolItem {

    @SerializedName("School_Name")
    private String schoolName;

    /**
     * The JSON key is School_code with a lower-case c, unlike School_Code in SchoolDetail. Gson
     * matches keys case-sensitively, so the other spelling leaves this 0.
     */
    @SerializedName("School_code")
    private int schoolCode;

    /**
     * The field is iD with accessors getID and setID, read from the key ID.
     */
    @SerializedName("ID")
    private int iD;

    @SerializedName("principal_name")
    private String principalName;

    @SerializedName("Medium")
    private String medium;

    /**
     * Year is a String, so its format is whatever the JSON supplies, and it is null if absent.
     */
    @SerializedName("year")
    private String year;

    @SerializedName("approved")
    private String approved;

    @SerializedName("SchoolType")
    private String schoolType;


    public String getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(String schoolType) {
        this.schoolType = schoolType;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public String getApproved() {
        return approved;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getYear() {
        return year;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getMedium() {
        return medium;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setID(int iD) {
        this.iD = iD;
    }

    public int getID() {
        return iD;
    }

    public void setSchoolCode(int schoolCode) {
        this.schoolCode = schoolCode;
    }

    public int getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolName() {
        return schoolName;
    }

}
