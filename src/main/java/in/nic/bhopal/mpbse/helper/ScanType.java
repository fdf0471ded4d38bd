/*
 * Three distinct int constants, 101 to 103, naming kinds of scan.
 */
package in.nic.bhopal.mpbse.helper;

public class ScanType {

    public static final int SCAN_FAMILY_ID = 101;
    public static final int SCAN_FAMILY_FOR_LOGIN = 102;
    public static final int SCAN_UID = 103;
}
