/*
 * Holds one subject as returned in JSON: code, name, a second name under subject_name_hi, class
 * id, a similarity score, and theory, practical and overall maximum marks. Gson maps each field
 * from its key; the class only stores the values and exposes them through plain accessors.
 */
package in.nic.bhopal.mpbse.database.entities.pojos;

import com.google.gson.annotations.SerializedName;

public class SubjectModel {


    @SerializedName("subject_code")
    private String subjectCode;

    @SerializedName("subject_name")
    private String subjectName;


    @SerializedName("subject_name_hi")
    private String subjectNameHi;

    /**
     * max_marks is stored as sent, not computed from theory_max and practical_max, so the three
     * values can disagree.
     */
    @SerializedName("max_marks")
    private int maxMarks;

    /**
     * Read as an int, so a fractional JSON value here makes Gson throw.
     */
    @SerializedName("sub_similarity_score")
    private int subSimilarityScore;

    @SerializedName("practical_max")
    private int practicalMax;

    @SerializedName("classID")
    private int classID;


    @SerializedName("theory_max")
    private int theoryMax;

    public void setClassID(int classID) {
        this.classID = classID;
    }

    public void setMaxMarks(int maxMarks) {
        this.maxMarks = maxMarks;
    }

    public void setPracticalMax(int practicalMax) {
        this.practicalMax = practicalMax;
    }

    public void setSubSimilarityScore(int subSimilarityScore) {
        this.subSimilarityScore = subSimilarityScore;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setSubjectNameHi(String subjectNameHi) {
        this.subjectNameHi = subjectNameHi;
    }

    public void setTheoryMax(int theoryMax) {
        this.theoryMax = theoryMax;
    }

    public int getMaxMarks() {
        return maxMarks;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public int getPracticalMax() {
        return practicalMax;
    }

    public int getClassID() {
        return classID;
    }

    public int getTheoryMax() {
        return theoryMax;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getSubjectNameHi() {
        return subjectNameHi;
    }

    public int getSubSimilarityScore() {
        return subSimilarityScore;
    }
}
