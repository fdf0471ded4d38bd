package in.nic.bhopal.mpbse.helper;

/**
 * Addresses of the board's services that are not kept in the service classes.
 */
public class AppConstant {
    /**
     * These are compile-time constants inlined into callers, so any change needs those callers
     * rebuilt.
     */
    public static final String KeyGetWelcomeMessage = "http://exam-board.example/api/GetWelcomeMessage";
    public static final String FAQ_PAGE = "http://exam-board.example/FAQ.html";
    public static final String URL_APP_GALLERY = "http://services.example/api/GetAppGallery";
}
