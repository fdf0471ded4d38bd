/*
 * Groups five String values for a student's documents: photo, signature, mark sheet, TC and
 * migration certificate, each with a getter and setter.
 */
package in.nic.bhopal.mpbse.database.entities;

import java.io.Serializable;

/**
 * Implementing Serializable lets a whole instance be written with Java serialization, and since
 * every field is a String all of them are included. With no SerializedName marks, Gson would use
 * the field names themselves as keys.
 */
public class DocumentDetail implements Serializable {

    private String studentPhoto;
    private String studentSignaturePhoto;
    private String markSheetPhoto;
    private String tcPhoto;
    private String migrationCertPhoto;

    public String getStudentPhoto() {
        return studentPhoto;
    }

    public void setStudentPhoto(String studentPhoto) {
        this.studentPhoto = studentPhoto;
    }

    public String getStudentSignaturePhoto() {
        return studentSignaturePhoto;
    }

    public void setStudentSignaturePhoto(String studentSignaturePhoto) {
        this.studentSignaturePhoto = studentSignaturePhoto;
    }

    public String getMarkSheetPhoto() {
        return markSheetPhoto;
    }

    public void setMarkSheetPhoto(String markSheetPhoto) {
        this.markSheetPhoto = markSheetPhoto;
    }

    public String getTcPhoto() {
        return tcPhoto;
    }

    public void setTcPhoto(String tcPhoto) {
        this.tcPhoto = tcPhoto;
    }

    public String getMigrationCertPhoto() {
        return migrationCertPhoto;
    }

    public void setMigrationCertPhoto(String migrationCertPhoto) {
        this.migrationCertPhoto = migrationCertPhoto;
    }

}
