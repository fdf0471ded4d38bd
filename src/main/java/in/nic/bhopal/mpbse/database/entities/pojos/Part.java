/*
 * Tracks one part of a subject selection: the part's id, its minimum and maximum subject counts,
 * and the subject codes picked so far. Codes are added one at a time through addSubject or
 * replaced all at once through setSelectedSubjects; the bounds are stored, but nothing here
 * compares the list with them.
 */
package in.nic.bhopal.mpbse.database.entities.pojos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Part implements Serializable {
    private int partId;
    private int maxAllowedSubject;
    private int minAllowedSubject;

    public Part(int partId, int maxAllowedSubject, int minAllowedSubject) {
        this.partId = partId;
        this.maxAllowedSubject = maxAllowedSubject;
        this.minAllowedSubject = minAllowedSubject;
    }

    public int getPartId() {
        return partId;
    }

    public void setPartId(int partId) {
        this.partId = partId;
    }

    public int getMaxAllowedSubject() {
        return maxAllowedSubject;
    }

    public void setMaxAllowedSubject(int maxAllowedSubject) {
        this.maxAllowedSubject = maxAllowedSubject;
    }

    public int getMinAllowedSubject() {
        return minAllowedSubject;
    }

    public void setMinAllowedSubject(int minAllowedSubject) {
        this.minAllowedSubject = minAllowedSubject;
    }

    private List<String> selectedSubjects = new ArrayList<>();

    /**
     * Returns the stored list itself, not a copy, so callers that change it change this part's
     * selection directly.
     */
    public List<String> getSelectedSubjects() {
        return selectedSubjects;
    }

    /**
     * Appends with no duplicate or count check, so the list can grow past maxAllowedSubject. After
     * setSelectedSubjects(null), this call throws NullPointerException.
     */
    public void addSubject(String subjectCode) {
        selectedSubjects.add(subjectCode);
    }

    /**
     * Keeps the caller's list itself. For Java serialization it must be a Serializable List, or
     * writing the Part fails with NotSerializableException.
     */
    public void setSelectedSubjects(List<String> selectedSubjects) {
        this.selectedSubjects = selectedSubjects;
    }
}
