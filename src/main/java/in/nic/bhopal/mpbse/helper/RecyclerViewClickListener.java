/*
 * Callback receiving the clicked view and its list position.
 */
package in.nic.bhopal.mpbse.helper;

import android.view.View;

public interface RecyclerViewClickListener {
    void recyclerViewListClicked(View v, int position);
}
