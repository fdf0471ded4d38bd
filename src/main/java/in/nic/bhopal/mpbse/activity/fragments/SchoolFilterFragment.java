/*
 * Shows a dialog of five spinners seeded from the last applied filter: district and medium are
 * looked up in the stored masters by key, school type and recognition are set by position, and the
 * block list is rebuilt whenever the district changes. Apply turns each selection back into an id,
 * with position 0 giving 0, passes the five ids to the hosting activity's FilterListener and
 * closes the dialog. Spinner positions index the backing lists directly, so element 0 of each list
 * acts as the "any" entry.
 */
package in.nic.bhopal.mpbse.activity.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.database.ApplicationDB;
import in.nic.bhopal.mpbse.database.entities.Block;
import in.nic.bhopal.mpbse.database.entities.DDL;
import in.nic.bhopal.mpbse.helper.DDLHelper;
import in.nic.bhopal.mpbse.helper.SpinnerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The school search filter: district and block from the stored masters, school type, recognition
 * and medium. Apply hands the chosen ids (0 = any) to the screen, which must be a FilterListener.
 */
public class SchoolFilterFragment extends DialogFragment {
    /**
     * The filter applied before the dialog opened. blockId is also used to reselect the block each
     * time the block list is rebuilt.
     */
    private int districtId, blockId, schoolTypeID, schoolRecognition, schoolMedium;
    private ApplicationDB applicationDB;
    private List<DDL> districts, mediums;
    /**
     * Filled only by populateBlock, so it stays null until the district spinner reports a
     * selection.
     */
    private List<Block> blocks;
    private Spinner spinDistrict, spinBlock, spinSchoolType, spinRecognition, spinMedium;

    public SchoolFilterFragment(int districtId, int blockId, int schoolTypeID, int schoolRecognition, int schoolMedium) {
        this.districtId = districtId;
        this.blockId = blockId;
        this.schoolTypeID = schoolTypeID;
        this.schoolRecognition = schoolRecognition;
        this.schoolMedium = schoolMedium;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_school_filter, container, false);
        spinDistrict = view.findViewById(R.id.spinDistrict);
        spinBlock = view.findViewById(R.id.spinBlock);
        spinSchoolType = view.findViewById(R.id.spinSchoolType);
        spinRecognition = view.findViewById(R.id.spinRecognition);
        spinMedium = view.findViewById(R.id.spinMedium);
        applicationDB = ApplicationDB.getInstance(getContext());
        districts = applicationDB.ddlDAO().getAll(DDLHelper.DISTRICT);
        mediums = applicationDB.ddlDAO().getAll(DDLHelper.Medium);
        SpinnerUtil.populateSpinner(getContext(), districts, spinDistrict);
        SpinnerUtil.populateSpinner(getContext(), mediums, spinMedium);
        // Type and recognition ids are the positions in their arrays; the others are found by key.
        spinDistrict.setSelection(position(districts, districtId));
        spinMedium.setSelection(position(mediums, schoolMedium));
        spinSchoolType.setSelection(schoolTypeID);
        spinRecognition.setSelection(schoolRecognition);
        spinDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Position 0 loads only the placeholder block. Any other position loads the blocks
                // of that district's key.
                populateBlock(position > 0 ? districts.get(position).getDdlkey() : 0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The hosting activity must implement FilterListener, or the cast throws when Apply is
        // pressed.
        view.findViewById(R.id.apply).setOnClickListener(v -> {
            // populateBlock puts a placeholder at index 0, so position 0 means any block and other
            // positions index blocks directly.
            int block = spinBlock.getSelectedItemPosition() > 0 ? blocks.get(spinBlock.getSelectedItemPosition()).getBlockId() : 0;
            ((FilterListener) getActivity()).apply(key(districts, spinDistrict), block, spinSchoolType.getSelectedItemPosition(),
                    spinRecognition.getSelectedItemPosition(), key(mediums, spinMedium));
            dismiss();
        });
        return view;
    }

    /**
     * The blocks of the district (none for "select"), keeping the last applied block if it is one.
     */
    private void populateBlock(int district) {
        blocks = district > 0 ? applicationDB.blockDAO().getAll(district) : new ArrayList<>();
        // Inserted at index 0 even for a district that has blocks, which keeps spinner positions
        // equal to list indexes.
        blocks.add(0, new Block(0, getString(R.string.select)));
        SpinnerUtil.populateASpinner(getContext(), blocks, spinBlock);
        // Selects the index whose id equals blockId. blockId 0 matches the placeholder at index 0,
        // and an id from another district leaves the selection untouched.
        for (int i = 0; i < blocks.size(); i++) {
            if (blocks.get(i).getBlockId() == blockId) spinBlock.setSelection(i);
        }
    }

    /**
     * Starts at 1 so the placeholder at index 0 is never matched, and a key that is not found
     * gives 0. For example, with keys [-, 5, 7], key 7 gives 2 and key 9 gives 0.
     */
    private static int position(List<DDL> list, int key) {
        for (int i = 1; i < list.size(); i++) {
            if (list.get(i).getDdlkey() == key) return i;
        }
        return 0;
    }

    /**
     * Inverse of position: position 0 gives 0, and any other position gives the key of the list
     * entry at that index.
     */
    private static int key(List<DDL> list, Spinner spinner) {
        return spinner.getSelectedItemPosition() > 0 ? list.get(spinner.getSelectedItemPosition()).getDdlkey() : 0;
    }

    /**
     * Receives the chosen ids, where 0 in any argument means no restriction. Type and recognition
     * arrive as spinner positions.
     */
    public interface FilterListener {
        void apply(int districtId, int blockId, int schoolTypeID, int schoolRecognition, int schoolMedium);
    }
}
