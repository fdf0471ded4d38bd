package in.nic.bhopal.mpbse.helper;

/**
 * Log sets here for application.
 * Logging is currently disabled.
 */

public class Logs {

    /**
     * Has an empty body, so calls have no effect.
     */
    public static void printLog(char type, String showTagBy, String log) {

    }
}
