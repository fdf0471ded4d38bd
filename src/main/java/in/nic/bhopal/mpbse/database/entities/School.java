/*
 * Holds a school's identity and location as parsed by Gson, with every field, ids included, kept
 * as a String. Four fields accept two JSON spellings through SerializedName alternates, so one
 * class reads objects that use either camelCase or Upper_Snake keys. blockCode and blockName
 * accept only their camelCase key.
 */
package in.nic.bhopal.mpbse.database.entities;

import com.google.gson.annotations.SerializedName;

public class School {

    @SerializedName("blockCode")
    private String blockCode;

    /**
     * Gson fills this from districtID or, failing that key, District_ID. A JSON number here is
     * read as its text, so 12 becomes "12". When written back out, the camelCase name is used.
     */
    @SerializedName(alternate = "District_ID", value = "districtID")
    private String districtID;

    @SerializedName("blockName")
    private String blockName;

    @SerializedName(alternate = "District_Name", value = "districtName")
    private String districtName;

    @SerializedName(alternate = "SchoolID", value = "schoolID")
    private String schoolID;

    @SerializedName(alternate = "School_Name", value = "schoolName")
    private String schoolName;

    public void setBlockCode(String blockCode) {
        this.blockCode = blockCode;
    }

    public String getBlockCode() {
        return blockCode;
    }

    public void setDistrictID(String districtID) {
        this.districtID = districtID;
    }

    public String getDistrictID() {
        return districtID;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public String getBlockName() {
        return blockName;
    }

    public void setSchoolID(String schoolID) {
        this.schoolID = schoolID;
    }

    public String getSchoolID() {
        return schoolID;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolName() {
        return schoolName;
    }
}
