/*
 * Treats a null list and a list of size zero alike as empty.
 */
package in.nic.bhopal.mpbse.helper;

import java.util.List;

public class ListUtil {

    public static final boolean isEmpty(List list) {
        return list == null || list.size() == 0;
    }
}
