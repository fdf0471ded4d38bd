/*
 * Carries a scanned form's Samagra ID, verification code, local body, village and family GUID as a
 * Serializable bean whose getters and setters only read and write those five fields. When Gson
 * maps it, samagraId uses the JSON name "SamagraID", and under Gson's default naming the other
 * fields use their own names, so the family GUID appears as "FamilyGUID".
 */
package in.nic.bhopal.mpbse.helper;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FormScannedData implements Serializable {

    @SerializedName("SamagraID")
    private String samagraId;
    private String verificationCode;
    private String localBody;
    private String village;

    private String FamilyGUID;

    public String getSamagraId() {
        return samagraId;
    }

    public void setSamagraId(String samagraId) {
        this.samagraId = samagraId;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getLocalBody() {
        return localBody;
    }

    public void setLocalBody(String localBody) {
        this.localBody = localBody;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getFamilyGUID() {
        return FamilyGUID;
    }

    public void setFamilyGUID(String familyGUID) {
        FamilyGUID = familyGUID;
    }
}
