/*
 * Turns a numeric service error code into the text shown after "Code: U"; each message begins with
 * its own code.
 */
package in.nic.bhopal.mpbse.helper.errormaster;

/**
 * The text after "Code: U" in the services' error messages.
 */
public class ERRType {

    public static String getErorMessage(int code) {
        switch (code) {
            case 1:
                return "1 Request refused by server";
            case 2:
                return "2 No response";
            case 3:
                return "3 Connection failed";
            case 4:
                return "4 No data received";
            case 5:
                return "5 Invalid data";
            case 6:
                return "6 Server error";
            case 8:
                return "8 Invalid response";
            // Unlisted codes, 7 included, keep their number, so 9 gives "9 Unknown error".
            default:
                return code + " Unknown error";
        }
    }
}
