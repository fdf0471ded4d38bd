/*
 * Carries the state of one application as returned in JSON: the applicant, the school, the
 * school's approval, and payment and transaction details, each field tied to its key by
 * @SerializedName. An instance can be filled by Gson reflection, by the 15-argument constructor or
 * by setters, and none of these checks the values. Because the class is Serializable, a whole
 * instance can be written through Java object serialization, which works here because every field
 * is a String or an int.
 */
package in.nic.bhopal.mpbse.database.entities.pojos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * changing fields then makes older serialized copies fail to load with InvalidClassException.
 */
public class ApplicationDetailsPojo implements Serializable {




    @SerializedName("School_Address")
    private String School_Address;

    @SerializedName("School_Name")
    private String School_Name;

    /**
     * Approval is an int code, not a boolean. A JSON true or false here makes Gson throw instead
     * of converting, and a missing key leaves 0.
     */
    @SerializedName("IsApprovedBySchool")
    private int IsApprovedBySchool;

    /**
     * Dates are kept as the Strings the source sent; nothing here parses or compares them.
     */
    @SerializedName("schoolApprovalDate")
    private String schoolApprovalDate;

    @SerializedName("classID")
    private int classID;

    @SerializedName("SchoolConfirmationID")
    private String SchoolConfirmationID;

    @SerializedName("ScsMessage")
    private String ScsMessage;

    @SerializedName("PaymentModeCode")
    private int PaymentModeCode;

    @SerializedName("PaymentMode")
    private String PaymentMode;

    @SerializedName("TransactionStatusCode")
    private int TransactionStatusCode;

    @SerializedName("PaymentStatus")
    private String PaymentStatus;

    /**
     * Amount is a whole-number int. A JSON value such as 150.5 makes Gson fail rather than round,
     * and a missing key reads as 0, which looks the same as a zero amount.
     */
    @SerializedName("Amount")
    private int Amount;

    @SerializedName("ApplicationDate")
    private String ApplicationDate;

    @SerializedName("Applicantname")
    private String Applicantname;

    @SerializedName("ApplicationID")
    private int ApplicationID;

    /**
     * Setters for capitalized fields assign without this. That works only because the lower-case
     * parameter name differs from the field name.
     */
    public void setAmount(int amount) {
        Amount = amount;
    }

    public void setApplicantname(String applicantname) {
        Applicantname = applicantname;
    }

    public void setApplicationDate(String applicationDate) {
        ApplicationDate = applicationDate;
    }

    public void setApplicationID(int applicationID) {
        ApplicationID = applicationID;
    }

    public void setClassID(int classID) {
        this.classID = classID;
    }

    public void setIsApprovedBySchool(int isApprovedBySchool) {
        IsApprovedBySchool = isApprovedBySchool;
    }

    public void setPaymentMode(String paymentMode) {
        PaymentMode = paymentMode;
    }

    public void setPaymentModeCode(int paymentModeCode) {
        PaymentModeCode = paymentModeCode;
    }

    public void setPaymentStatus(String paymentStatus) {
        PaymentStatus = paymentStatus;
    }

    public void setSchoolApprovalDate(String schoolApprovalDate) {
        this.schoolApprovalDate = schoolApprovalDate;
    }

    public void setSchoolConfirmationID(String schoolConfirmationID) {
        SchoolConfirmationID = schoolConfirmationID;
    }

    public void setSchool_Address(String school_Address) {
        School_Address = school_Address;
    }

    public void setSchool_Name(String school_Name) {
        School_Name = school_Name;
    }

    public void setScsMessage(String scsMessage) {
        ScsMessage = scsMessage;
    }

    public void setTransactionStatusCode(int transactionStatusCode) {
        TransactionStatusCode = transactionStatusCode;
    }

    /**
     * Gson uses this no-argument constructor, so any field whose key is missing from the JSON
     * keeps its Java default: null for Strings and 0 for ints.
     */
    public ApplicationDetailsPojo() {
    }

    /**
     * Arguments are stored straight into fields in this order. Several neighbours share a type,
     * for example school_Address and school_Name, or applicationDate and applicantname, so swapped
     * arguments still compile and silently store data in the wrong fields.
     */
    public ApplicationDetailsPojo(String school_Address, String school_Name, int isApprovedBySchool,
                                  String schoolApprovalDate, int classID, String schoolConfirmationID,
                                  String scsMessage, int paymentModeCode, String paymentMode,
                                  int transactionStatusCode, String paymentStatus, int amount,
                                  String applicationDate, String applicantname, int applicationID) {
        School_Address = school_Address;
        School_Name = school_Name;
        IsApprovedBySchool = isApprovedBySchool;
        this.schoolApprovalDate = schoolApprovalDate;
        this.classID = classID;
        SchoolConfirmationID = schoolConfirmationID;
        ScsMessage = scsMessage;
        PaymentModeCode = paymentModeCode;
        PaymentMode = paymentMode;
        TransactionStatusCode = transactionStatusCode;
        PaymentStatus = paymentStatus;
        Amount = amount;
        ApplicationDate = applicationDate;
        Applicantname = applicantname;
        ApplicationID = applicationID;
    }

    public String getSchool_Address() {
        return School_Address;
    }

    public String getSchool_Name() {
        return School_Name;
    }

    public int getIsApprovedBySchool() {
        return IsApprovedBySchool;
    }

    public String getSchoolApprovalDate() {
        return schoolApprovalDate;
    }

    public int getClassID() {
        return classID;
    }

    public String getSchoolConfirmationID() {
        return SchoolConfirmationID;
    }

    public String getScsMessage() {
        return ScsMessage;
    }

    public int getPaymentModeCode() {
        return PaymentModeCode;
    }

    public String getPaymentMode() {
        return PaymentMode;
    }

    public int getTransactionStatusCode() {
        return TransactionStatusCode;
    }

    public String getPaymentStatus() {
        return PaymentStatus;
    }

    public int getAmount() {
        return Amount;
    }

    public String getApplicationDate() {
        return ApplicationDate;
    }

    public String getApplicantname() {
        return Applicantname;
    }

    public int getApplicationID() {
        return ApplicationID;
    }
}
