package in.nic.bhopal.mpbse.database.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The applicant's personal detail and address from the basic detail page. Ids are 0 while nothing
 * is chosen.
 */
@Getter
@Setter
public class BasicDetail implements Serializable {
    /**
     * Every int id defaults to 0 until a value is chosen on the page.
     */
    private int applicantTypeId;
    private String firstName;
    private String middleName;
    private String lastName;
    private String mobile;
    private String parentMobile;
    private String email;
    private String familyId;
    private String houseNo;
    private String colony;
    private String town;
    private String pinCode;
    /**
     * Kept as text; it is never parsed here.
     */
    private String dob;
    private String fatherName;
    private String motherName;
    private int genderId;
    private int categoryId;
    private int districtId;
    private int blockId;
    private boolean applicantDomicileOfMP;
    private boolean disabled;
    private boolean sambalBenef;
    /** Disability type ids: 1 blindness, 2 deaf/dumb, 3 mentally retarded. */
    private List<Integer> disabilityTypes = new ArrayList<>();
}
