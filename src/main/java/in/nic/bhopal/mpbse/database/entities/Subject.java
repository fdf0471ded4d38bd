/*
 * Describes one subject for Gson mapping: code, name, class, type, and theory, practical and total
 * maximum marks. Several fields accept a second JSON key through alternate, so the same class
 * decodes payloads that name these values differently; when encoding, Gson writes only the primary
 * key.
 */
package in.nic.bhopal.mpbse.database.entities;

import com.google.gson.annotations.SerializedName;

public class Subject {
    /**
     * Gson reads either "class" or "classID" into classId; if a payload holds both, the one read
     * last wins.
     */
    @SerializedName(value = "class", alternate = "classID")
    private int classId;
    @SerializedName(value = "Subject_code", alternate = "sub")
    private String subCd;
    @SerializedName(value = "Subject_Name", alternate = "name")
    private String subNm;
    @SerializedName("thmax")
    private int thmax;

    @SerializedName("prmax")
    private int prmax;
    /**
     * Stored as received under the key "max"; nothing here checks it against thmax plus prmax.
     */
    @SerializedName("max")
    private int totmax;
    @SerializedName("SubjectId")
    private int SubjectId;
    @SerializedName("typ")
    private String typ;

    public Subject() {
    }

    /**
     * Leaves every int field at 0 and typ null, so objects built this way carry only a name and a
     * code.
     */
    public Subject(String subNm, String subCd) {
        this.subNm = subNm;
        this.subCd = subCd;
    }

    public String getTyp() {
        return typ;
    }

    public void setTyp(String typ) {
        this.typ = typ;
    }

    public int getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(int subjectId) {
        SubjectId = subjectId;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setSubNm(String subNm) {
        this.subNm = subNm;
    }

    public String getSubNm() {
        return subNm;
    }

    public void setThmax(int thmax) {
        this.thmax = thmax;
    }

    public int getThmax() {
        return thmax;
    }


    public void setSubCd(String subCd) {
        this.subCd = subCd;
    }

    public String getSubCd() {
        return subCd;
    }

    public void setPrmax(int prmax) {
        this.prmax = prmax;
    }

    public int getPrmax() {
        return prmax;
    }

    public void setTotmax(int totmax) {
        this.totmax = totmax;
    }

    public int getTotmax() {
        return totmax;
    }

    /**
     * Returns just subNm, so any text rendering of a Subject shows its name, or null if no name
     * was ever set.
     */
    @Override
    public String toString() {
        return subNm;
    }
}
