package in.nic.bhopal.mpbse.database.entities;

/**
 * An assignment given to a student: its name, the subject it belongs to and its due date.
 */
public class Assignment {
    /**
     * Fixed at construction; there are no setters.
     */
    private String name;
    private String subjectCode;
    /**
     * Kept as text, exactly as given.
     */
    private String dueDate;

    public Assignment(String name, String subjectCode, String dueDate) {
        this.name = name;
        this.subjectCode = subjectCode;
        this.dueDate = dueDate;
    }

    public String getName() {
        return name;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public String getDueDate() {
        return dueDate;
    }
}
