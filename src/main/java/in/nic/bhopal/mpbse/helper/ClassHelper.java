/*
 * Holds the int class levels 12 and 10.
 */
package in.nic.bhopal.mpbse.helper;

public class ClassHelper {

    public static final int HIGHER_SECONDARY = 12;
    public static final int HIGH_SCHOOL = 10;

}
