/*
 * Fills a Spinner with a dropdown adapter over a list, or clears the adapter when the list is null
 * or empty.
 */
package in.nic.bhopal.mpbse.helper;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.database.entities.DDL;

import java.util.List;

public class SpinnerUtil {

    public static void populateSpinner(Context context, List<DDL> lists, Spinner spinner) {
        if (lists != null && lists.size() > 0) {
            // Inserts the select entry with id 0 into the caller's own list, so passing the same
            // list again adds a second entry.
            lists.add(0, new DDL(0, context.getString(R.string.select)));
            ArrayAdapter<DDL> adapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, lists);
            spinner.setAdapter(adapter);
        } else {
            clearSpinner(spinner);
        }

    }

    public static void populateASpinner(Context context, List lists, Spinner spinner) {
        if (lists != null && lists.size() > 0) {
            // No placeholder is added here; items show through their toString.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, lists);
            spinner.setAdapter(adapter);
        } else {
            clearSpinner(spinner);

        }

    }

    public static void clearSpinner(Spinner spinner) {
        if (spinner != null) {
            spinner.setAdapter(null);
        }
    }
}
