/*
 * Holds four integer codes, 1 to 4, named for app sections.
 */
package in.nic.bhopal.mpbse.moreactivities;

@SuppressWarnings("unused")
public class Module {
    public static final int ALL = 1;
    public static final int HOME = 2;
    public static final int VIDEO_GALLERY = 3;
    public static final int ORDERS_CIRCULARS = 4;
}
