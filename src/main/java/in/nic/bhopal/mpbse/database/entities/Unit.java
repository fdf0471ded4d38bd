/*
 * Holds one syllabus unit: its number, name, an id and the code of the subject it belongs to. It
 * is a plain mutable holder with no checks.
 */
package in.nic.bhopal.mpbse.database.entities;

/**
 * A unit of a subject's syllabus.
 */
public class Unit {
    /**
     * Stays 0 unless setId is called; neither constructor sets it.
     */
    private int id;
    private String number;
    private String name;
    private String subjectCode;

    /**
     * Leaves every field at its default: 0 for id, null for the rest.
     */
    public Unit() {
    }

    /**
     * Only the number and name are set; id stays 0 and subjectCode stays null.
     */
    public Unit(String number, String name) {
        this.number = number;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }
}
