/*
 * Holds one student record that Gson reads from or writes to JSON. Each private field carries a
 * @SerializedName key, so Gson fills the fields directly by reflection and the getters and setters
 * serve only Java callers. All eight values are Strings, the date of birth included, and no method
 * checks or converts them.
 */
package in.nic.bhopal.mpbse.database.entities;

import com.google.gson.annotations.SerializedName;

public class Student {

    @SerializedName("EnrollNo")
    private String enrollNo;
    @SerializedName("Student_Name")
    private String studentName;
    @SerializedName("Application_Id")
    private String applicationId;
    @SerializedName("MotherName")
    private String motherName;
    @SerializedName("FatherName")
    private String fatherName;
    @SerializedName("BlockName")
    private String blockName;
    /**
     * Kept as the raw String from the DOB key; nothing here parses it as a date, so whatever
     * format the source sends passes through unchanged.
     */
    @SerializedName("DOB")
    private String dOB;
    @SerializedName("DistrictName")
    private String districtName;

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setEnrollNo(String enrollNo) {
        this.enrollNo = enrollNo;
    }

    public String getEnrollNo() {
        return enrollNo;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public String getMotherName() {
        return motherName;
    }

    /**
     * The accessors say DOB while the field is dOB; Gson ignores accessor names, so renaming these
     * does not change the JSON key.
     */
    public void setDOB(String dOB) {
        this.dOB = dOB;
    }

    public String getDOB() {
        return dOB;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public String getBlockName() {
        return blockName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getFatherName() {
        return fatherName;
    }
}
