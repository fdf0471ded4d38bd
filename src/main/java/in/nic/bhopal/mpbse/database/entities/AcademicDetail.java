/*
 * Holds the academic choices of an enrollment form; Lombok generates a getter and a setter for
 * each field, and the class is Serializable so it can travel inside the enrollment detail.
 */
package in.nic.bhopal.mpbse.database.entities;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The school, class, medium, languages (by subject code) and subjects from the school page.
 */
@Getter
@Setter
public class AcademicDetail implements Serializable {
    private String schoolId;
    private String schoolCode;
    private int classId;
    private int mediumId;
    private int subjectGroupId;
    /**
     * These four codes start as "0" rather than null.
     */
    private String firstLangaugeId = "0";
    private String secondLangaugeId = "0";
    private String thirdLangaugeId = "0";
    private String additionalSubject = "0";
    private List<String> subjects;
    private boolean passedFromOtherBoard;
    private int passedYearId;
    private int boardId;
    private String boardName;
    private int resultId;
}
