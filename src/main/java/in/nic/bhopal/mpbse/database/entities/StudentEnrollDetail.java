package in.nic.bhopal.mpbse.database.entities;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * One enrollment form as the three pages fill it: the basic, academic and document parts, the
 * school code the form was opened with, and the payment mode. The names, mobile and email prefill
 * the basic page.
 */
@Getter
@Setter
public class StudentEnrollDetail implements Serializable {
    /**
     * Holds the school code the form was opened with; the code the academic page picks is kept
     * separately.
     */
    private String schoolCode;
    private String firstName;
    private String middleName;
    private String lastName;
    private String mobile;
    private String email;
    private int paymentMode;
    /**
     * Each part is created with the form. All of them, DocumentDetail included, must be
     * Serializable or writing the form fails.
     */
    private BasicDetail basicDetail = new BasicDetail();
    private AcademicDetail academicDetail = new AcademicDetail();
    private DocumentDetail documentDetail = new DocumentDetail();
}
