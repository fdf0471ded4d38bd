/*
 * Returns trimmed text, or NA when the input is null or only whitespace.
 */
package in.nic.bhopal.mpbse.helper;

public class StringFormat {

    public static String format(String data) {
        if(data == null || data.trim().length() == 0) {
            return "NA";
        }
        return data.trim();
    }
}
