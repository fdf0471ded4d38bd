/*
 * Gives the positions first, second and third the int values 1, 2 and 3.
 */
package in.nic.bhopal.mpbse.helper;

public class LangaugeHelper {
    public static final int FIRST = 1;
    public static final int SECOND = 2;
    public static final int THIRD = 3;
}
