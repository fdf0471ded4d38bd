/*
 * Carries one student's class, section and subject entry. Lombok generates the builder, getters,
 * setters, equals, hashCode and toString, so instances are created through builder().
 */
package in.nic.bhopal.mpbse.database.entities.teacher;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Builder
@Data
@ToString
public class StudentClasswise {

    private int classId;
    private int sectionId;

    private int subjectId;
    private String className;
    private String sectionName;
    private String subjectName;
    private String subjectCode;
    private String studentName;
    private String studentId;
    private String gender;
    private int genderId;
}
