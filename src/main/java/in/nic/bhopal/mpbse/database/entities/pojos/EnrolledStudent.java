/*
 * Holds one enrolled applicant as decoded from JSON: personal details, contact data, school and
 * class, and int ids for gender, medium, category, applicant type, application type and status. No
 * constructor is declared, so Gson builds instances through the implicit default one, and any
 * absent key leaves 0 or null. Setters and accessors only assign and return fields for Java
 * callers. Because the class is Serializable, instances can be passed whole through Java
 * serialization.
 */
package in.nic.bhopal.mpbse.database.entities.pojos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, changing the fields changes the computed id, and older
 * serialized copies stop loading.
 */
public class EnrolledStudent implements Serializable {
    @SerializedName("ID")
    private int ID;

    @SerializedName("applicantName")
    private String applicantName;

    @SerializedName("DOB")
    private String DOB;

    @SerializedName("fatherName")
    private String fatherName;

    @SerializedName("motherName")
    private String motherName;

    @SerializedName("genderID")
    private int genderID;

    @SerializedName("mediumID")
    private int mediumID;

    @SerializedName("emailID")
    private String emailID;

    /**
     * The mobile number is a String, so a leading zero or plus sign is kept; an int would drop
     * both.
     */
    @SerializedName("mobileNo")
    private String mobileNo;

    /**
     * applicantTypeID and ApplicationTypeID are separate values read from different keys; keep
     * them apart when editing.
     */
    @SerializedName("applicantTypeID")
    private int applicantTypeID;

    @SerializedName("schoolID")
    private int schoolID;

    /**
     * SchoolCode and schoolID come from different keys; neither is derived from the other here.
     */
    @SerializedName("SchoolCode")
    private int SchoolCode;

    @SerializedName("ApplicationTypeID")
    private int ApplicationTypeID;

    /**
     * The field is ClassId, its key is "classID" and its accessors say ClassID; only the
     * annotation decides the JSON name.
     */
    @SerializedName("classID")
    private int ClassId;

    @SerializedName("applicationStatus")
    private int applicationStatus;

    @SerializedName("categoryID")
    private int categoryID;

    /**
     * The domicile flag is an int, not a boolean. A JSON true or false here makes Gson throw, so
     * the source has to send a number.
     */
    @SerializedName("isMPDomicile")
    private int isMPDomicile;

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public void setApplicantTypeID(int applicantTypeID) {
        this.applicantTypeID = applicantTypeID;
    }

    public void setApplicationStatus(int applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    public void setApplicationTypeID(int applicationTypeID) {
        ApplicationTypeID = applicationTypeID;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public void setClassID(int classID) {
        ClassId = classID;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setGenderID(int genderID) {
        this.genderID = genderID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIsMPDomicile(int isMPDomicile) {
        this.isMPDomicile = isMPDomicile;
    }

    public void setMediumID(int mediumID) {
        this.mediumID = mediumID;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setSchoolCode(int schoolCode) {
        SchoolCode = schoolCode;
    }

    public void setSchoolID(int schoolID) {
        this.schoolID = schoolID;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getMotherName() {
        return motherName;
    }

    public int getGenderID() {
        return genderID;
    }

    public int getMediumID() {
        return mediumID;
    }

    public String getEmailID() {
        return emailID;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public int getApplicantTypeID() {
        return applicantTypeID;
    }

    public int getSchoolCode() {
        return SchoolCode;
    }

    public int getApplicationTypeID() {
        return ApplicationTypeID;
    }

    public int getClassID() {
        return ClassId;
    }

    public int getApplicationStatus() {
        return applicationStatus;
    }

    public String getDOB() {
        return DOB;
    }

    public int getSchoolID() {
        return schoolID;
    }

    public int getID() {
        return ID;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public int getIsMPDomicile() {
        return isMPDomicile;
    }
}
