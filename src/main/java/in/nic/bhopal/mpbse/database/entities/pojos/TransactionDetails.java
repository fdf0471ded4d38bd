/*
 * Holds one payment transaction record as plain strings, with each field tied to its JSON key by a
 * Gson @SerializedName annotation. When Gson builds an instance it writes the private fields
 * directly rather than calling the setters, so the keys in the annotations decide what gets
 * filled. The setters and getters only read and write those fields, with no parsing or checks.
 * Amount and date therefore stay text, and any numeric or date handling is left to the caller.
 */
package in.nic.bhopal.mpbse.database.entities.pojos;

import com.google.gson.annotations.SerializedName;

public class TransactionDetails {

    /**
     * The annotation fixes the JSON key, so a field can be renamed in Java without changing what
     * Gson reads or writes.
     */
    @SerializedName(value = "TransactionID")
    private String TransactionID;
    @SerializedName(value = "applicationID")
    private String applicationID;
    @SerializedName(value = "TransactionDate")
    private String TransactionDate;
    @SerializedName(value = "Amount")
    private String Amount;

    @SerializedName(value = "TransactionStatus")
    private String TransactionStatus;

    @SerializedName(value = "TransactionStatusCode")
    private String TransactionStatusCode;

    /**
     * The key keeps its underscores exactly, and a response that spells it differently leaves this
     * field null.
     */
    @SerializedName(value = "Bank_Ref_No")
    private String Bank_Ref_No;

    /**
     * The field name starts with a capital letter, so the lower-case parameter does not shadow it
     * and no "this." is needed.
     */
    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setApplicationID(String applicationID) {
        this.applicationID = applicationID;
    }

    public void setBank_Ref_No(String bank_Ref_No) {
        Bank_Ref_No = bank_Ref_No;
    }

    public void setTransactionDate(String transactionDate) {
        TransactionDate = transactionDate;
    }

    public void setTransactionID(String transactionID) {
        TransactionID = transactionID;
    }

    public void setTransactionStatus(String transactionStatus) {
        TransactionStatus = transactionStatus;
    }

    public void setTransactionStatusCode(String transactionStatusCode) {
        TransactionStatusCode = transactionStatusCode;
    }

    public String getTransactionID() {
        return TransactionID;
    }

    public String getApplicationID() {
        return applicationID;
    }

    public String getAmount() {
        return Amount;
    }

    public String getTransactionStatus() {
        return TransactionStatus;
    }

    public String getTransactionStatusCode() {
        return TransactionStatusCode;
    }

    public String getBank_Ref_No() {
        return Bank_Ref_No;
    }

    public String getTransactionDate() {
        return TransactionDate;
    }
}
