/*
 * Integer ids 1 to 9 for the module kinds. DynamicActionListActivity compares the MODULE_ID extra
 * against them to choose its heading.
 */
package in.nic.bhopal.mpbse.moreactivities;

public class ModuleUtil {

    public static final int instructions = 1;
    public static final int syllabus = 2;
    public static final int modelQP = 3;
    public static final int answer_sheets_of_students = 4;
    public static final int result = 5;
    public static final int schoolRecognition = 6;
    public static final int serviceCharge = 7;
    public static final int videoLesson = 8;
    public static final int more = 9;


}
