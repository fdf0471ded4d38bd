/*
 * Holds the class numbers 12 and 10 under different names.
 */
package in.nic.bhopal.mpbse.helper;

public class Classes {

    public static final int TWELTH = 12;
    public static final int TENTH = 10;
}
