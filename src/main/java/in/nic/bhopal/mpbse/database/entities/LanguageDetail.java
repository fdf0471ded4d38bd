/*
 * Holds a subject's code and name together with a class id and a language id, parsed by Gson from
 * classID, languageID, subject_name and subjectCode. toString returns the subject name.
 */
package in.nic.bhopal.mpbse.database.entities;

import com.google.gson.annotations.SerializedName;

public class LanguageDetail {
    @SerializedName("classID")
    private int classID;
    @SerializedName("languageID")
    private int languageID;
    @SerializedName("subject_name")
    private String subjectName;
    @SerializedName("subjectCode")
    private String subjectCode;
    /**
     * This field has no SerializedName, so Gson fills it only from a JSON key spelled
     * sub_similarity_score; otherwise it stays 0.
     */
    private int sub_similarity_score;

    public int getSub_similarity_score() {
        return sub_similarity_score;
    }

    public void setSub_similarity_score(int sub_similarity_score) {
        this.sub_similarity_score = sub_similarity_score;
    }

    public LanguageDetail() {
    }

    /**
     * Takes the code first and the name second, the reverse of the field order above; classID and
     * languageID stay 0.
     */
    public LanguageDetail(String subjectCode, String subjectName) {
        this.subjectName = subjectName;
        this.subjectCode = subjectCode;
    }

    public void setClassID(int classID) {
        this.classID = classID;
    }

    public int getClassID() {
        return classID;
    }

    public void setLanguageID(int languageID) {
        this.languageID = languageID;
    }

    public int getLanguageID() {
        return languageID;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    /**
     * Returns null when no subject name is set.
     */
    @Override
    public String toString() {
        return subjectName;
    }

}
