/*
 * Gives nine kinds of list, such as classes, years, districts and boards, the distinct int codes 1
 * through 9 so callers can tell them apart.
 */
package in.nic.bhopal.mpbse.helper;

public class DDLHelper {

    public static final int CLASSES = 1;
    public static final int YEAR = 2;
    public static final int EXAM_RESULT = 3;
    public static final int EXAM_GRADE = 4;
    public static final int DISTRICT = 5;
    public static final int Medium = 6;

    public static final int GENDER = 7;
    public static final int CATEGORY = 8;
    public static final int Board = 9;
}
