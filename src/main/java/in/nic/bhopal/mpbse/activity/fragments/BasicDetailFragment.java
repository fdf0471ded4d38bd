/*
 * Collects an enrollment applicant's personal, address and eligibility details into a BasicDetail
 * model and checks them for the hosting NewEnrollmentActivity. The StudentEnrollDetail passed in
 * the arguments prefills the names, mobile and email, unless a BasicDetail is restored from saved
 * state. Radio groups, spinners, the chip group and the date picker write into basicDetail as soon
 * as the user changes them. Text fields reach the model only when fillData runs, and fillData then
 * hands the model to the activity's studentEnrollDetail. Field checks and toasts are delegated to
 * methods on the parent activity.
 */
package in.nic.bhopal.mpbse.activity.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.mpbse.enrollment.NewEnrollmentActivity;
import in.nic.bhopal.mpbse.database.ApplicationDB;
import in.nic.bhopal.mpbse.database.entities.BasicDetail;
import in.nic.bhopal.mpbse.database.entities.Block;
import in.nic.bhopal.mpbse.database.entities.DDL;
import in.nic.bhopal.mpbse.database.entities.StudentEnrollDetail;
import in.nic.bhopal.mpbse.helper.DDLHelper;
import in.nic.bhopal.mpbse.helper.ListUtil;
import in.nic.bhopal.mpbse.helper.SpinnerUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements three contracts: DatePickerFragment.IDatePicker for the dialog fragment picker,
 * IFragment for the activity's step checks and data copy, and OnDateSetListener for the spinner
 * date picker dialog.
 */
public class BasicDetailFragment extends Fragment implements DatePickerFragment.IDatePicker, IFragment, DatePickerDialog.OnDateSetListener {

    @BindView(R.id.first_name)
    TextInputEditText firstName;
    @BindView(R.id.middle_name)
    TextInputEditText middleName;
    @BindView(R.id.last_name)
    TextInputEditText lastName;
    @BindView(R.id.phone)
    TextInputEditText phone;
    @BindView(R.id.parent_phone)
    TextInputEditText parent_phone;
    @BindView(R.id.email)
    TextInputEditText email;
    @BindView(R.id.father_s_name)
    TextInputEditText fatherSName;
    @BindView(R.id.mother_s_name)
    TextInputEditText motherSName;
    @BindView(R.id.house_no)
    TextInputEditText houseNo;
    @BindView(R.id.colony)
    TextInputEditText colony;
    @BindView(R.id.town)
    TextInputEditText town;
    @BindView(R.id.pin_code)
    TextInputEditText pinCode;
    @BindView(R.id.tvDOB)
    TextView tvDOB;
    @BindView(R.id.datepickerDOB)
    ImageView datepickerDOB;
    @BindView(R.id.spinGender)
    Spinner spinGender;
    @BindView(R.id.spinCategory)
    Spinner spinCategory;
    @BindView(R.id.spinDistrict)
    Spinner spinDistrict;
    @BindView(R.id.spinBlock)
    Spinner spinBlock;
    @BindView(R.id.samgraFamilyId)
    TextInputEditText samgraFamilyId;
    @BindView(R.id.radioGroupIsSambalBenef)
    RadioGroup radioGroupIsSambalBenef;
    @BindView(R.id.radioGroupIsDomicile)
    RadioGroup radioGroupIsDomicile;
    @BindView(R.id.radioGroupIsDisabled)
    RadioGroup radioGroupIsDisabled;
    @BindView(R.id.disabilityLayout)
    LinearLayout disabilityLayout;
    @BindView(R.id.samagraLayout)
    TextInputLayout samagraLayout;
    @BindView(R.id.disabilityGroup)
    ChipGroup disabilityGroup;

    /**
     * Lookup lists loaded from ddlDAO. A spinner position is used directly as an index into these
     * lists, and position 0 is treated as no selection.
     */
    List<DDL> genders;
    List<DDL> catagories;
    List<DDL> districts;
    /**
     * Set only from the arguments and read in onCreateView for the prefill. onCreateView
     * dereferences it, so the fragment must be created through newInstance.
     */
    private StudentEnrollDetail studentEnrollDetail;
    ApplicationDB applicationDB;
    /**
     * Working model shared by every listener, fillData and onSaveInstanceState. Its values outlive
     * the views when the fragment is recreated.
     */
    BasicDetail basicDetail;
    /**
     * Blocks of the selected district, with a placeholder inserted at index 0 so that list indices
     * match spinner positions.
     */
    List<Block> blockList;

    /**
     * Seed the spinner date picker's default date, and onDateSet updates them so the dialog
     * reopens on the last choice. The month is zero-based, as the picker uses it.
     */
    int selectedDay = 1;
    int selectedMonth = 7;
    int selectedYear = 2008;
    public NewEnrollmentActivity parent;
    private double latitude, longitude;

    /**
     * Puts the values in the argument bundle instead of fields, because the framework keeps
     * arguments when it recreates the fragment. The keys must match the ones read in onCreate.
     */
    public static BasicDetailFragment newInstance(StudentEnrollDetail enrollDetail, double latitude, double longitude) {
        BasicDetailFragment fragment = new BasicDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENROLL_DETAIL", enrollDetail);
        bundle.putDouble("Latitude", latitude);
        bundle.putDouble("Longitude", longitude);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applicationDB = ApplicationDB.getInstance(getContext());
        if (getArguments() != null) {
            // The keys here must stay in step with newInstance. If a key is missing, the enroll
            // detail is null and the doubles default to 0.
            studentEnrollDetail = (StudentEnrollDetail) getArguments().getSerializable("ENROLL_DETAIL");
            latitude = getArguments().getDouble("Latitude");
            longitude = getArguments().getDouble("Longitude");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is any other activity. Validation, toasts
        // and the fragment manager are all reached through parent.
        parent = (NewEnrollmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Falls back to the activity when onAttach has not yet set parent.
        if (parent == null)
            parent = (NewEnrollmentActivity) getActivity();

        // A restored model takes priority, so the user's selections survive recreation. The enroll
        // detail prefill runs only when there is nothing to restore.
        basicDetail = savedInstanceState != null ? (BasicDetail) savedInstanceState.getSerializable("Basic_Detail") : null;
        if (basicDetail == null) {
            basicDetail = new BasicDetail();
            basicDetail.setFirstName(studentEnrollDetail.getFirstName());
            basicDetail.setMiddleName(studentEnrollDetail.getMiddleName());
            basicDetail.setLastName(studentEnrollDetail.getLastName());
            basicDetail.setMobile(studentEnrollDetail.getMobile());
            basicDetail.setEmail(studentEnrollDetail.getEmail());
        }
        View view = inflater.inflate(R.layout.fragment_basic_detail, container, false);
        // Binding must come before fillUI, because the @BindView fields stay null until this call.
        ButterKnife.bind(this, view);
        fetchData();
        fillUI();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (parent == null)
            parent = (NewEnrollmentActivity) getActivity();
    }

    private void openDatePickerNew() {
        // Shows a spinner-style date dialog that opens on the last selected date and limits the
        // range with fixed bounds (months zero-based). It calls back to onDateSet on this
        // fragment.
        SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                .context(getActivity())
                .callback(this)
                .showDaySpinner(true)
                .spinnerTheme(R.style.NumberPickerStyle)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(selectedYear, selectedMonth, selectedDay)
                .maxDate(2008, 11, 1)
                .minDate(1958, 0, 1);

        builder.build().show();
    }

    private void fillUI() {

        // Only the names, mobile, email and date of birth are pushed from basicDetail into the
        // views. The radio groups and spinners are not reselected from the model here.
        firstName.setText(basicDetail.getFirstName());
        middleName.setText(basicDetail.getMiddleName());
        lastName.setText(basicDetail.getLastName());
        phone.setText(basicDetail.getMobile());
        email.setText(basicDetail.getEmail());

        tvDOB.setText(basicDetail.getDob() != null ? basicDetail.getDob() : "");

        // Each listener writes the choice into basicDetail at once. The check* methods later test
        // the radio groups themselves, not these model values.
        radioGroupIsDomicile.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.radioBtnDomicileYes)
                basicDetail.setApplicantDomicileOfMP(true);
            else if (checkedId == R.id.radioBtnDomicileNo)
                basicDetail.setApplicantDomicileOfMP(false);
        });

        radioGroupIsDisabled.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.radioBtnYes)
                basicDetail.setDisabled(true);
            else if (checkedId == R.id.radioBtnNo) {
                // Switching to No clears the disability types in the model and unchecks every
                // chip, so a type chosen earlier cannot pass checkDisabilityType or be saved.
                basicDetail.setDisabled(false);
                basicDetail.setDisabilityTypes(null);
                uncheckAllDisability();
            }
            // Visibility follows the model after the update, so a checked id that matches neither
            // button leaves the section as it was.
            disabilityLayout.setVisibility(basicDetail.isDisabled() ? View.VISIBLE : View.GONE);
        });

        radioGroupIsSambalBenef.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.radioBtnSambalBenefYes)
                basicDetail.setSambalBenef(true);
            else if (checkedId == R.id.radioBtnSambalBenefNo) {
                basicDetail.setSambalBenef(false);
                // Clearing the family id keeps a stale value from being kept while the applicant
                // is not a beneficiary; fillData copies the hidden text field only for a
                // beneficiary.
                basicDetail.setFamilyId("");
            }

            // The family id field is shown only for a beneficiary, which is also the only case
            // where checkFamilyId and fillData read it.
            samagraLayout.setVisibility(basicDetail.isSambalBenef() ? View.VISIBLE : View.GONE);
        });

        spinGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 stores id 0, the same value onNothingSelected stores. Any other
                // position reads the key from genders at that index.
                if (position > 0)
                    basicDetail.setGenderId(genders.get(position).getDdlkey());
                else basicDetail.setGenderId(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                basicDetail.setGenderId(0);
            }
        });

        spinCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0)
                    basicDetail.setCategoryId(catagories.get(position).getDdlkey());
                else
                    basicDetail.setCategoryId(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                basicDetail.setCategoryId(0);
            }
        });

        spinDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    // The district id must be set before populateBlock, because that method
                    // queries blocks by basicDetail's district id.
                    basicDetail.setDistrictId(districts.get(position).getDdlkey());
                    populateBlock();
                } else {
                    basicDetail.setDistrictId(0);
                    // Clearing the adapter drops the blocks of the previous district when the
                    // placeholder is chosen again.
                    spinBlock.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                basicDetail.setDistrictId(0);
            }
        });

        spinBlock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    // If the lookup fails, for example when blockList does not match the adapter,
                    // the block id falls back to 0 instead of crashing the listener.
                    try {
                        basicDetail.setBlockId(blockList.get(position).getBlockId());
                    } catch (Exception e) {
                        e.printStackTrace();
                        basicDetail.setBlockId(0);
                    }
                } else
                    basicDetail.setBlockId(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                basicDetail.setBlockId(0);
            }
        });

        // Single-selection chip group: maps the checked chip to its disability type id
        disabilityGroup.setOnCheckedChangeListener((chipGroup, checkedId) -> {

            // Builds a new list on each change. When no chip is checked, the id matches none of
            // the three chips and the list stays empty, which checkDisabilityType then rejects.
            ArrayList<Integer> list = new ArrayList<>();

            if (checkedId == R.id.blindness) {
                list.add(new Integer(1));
            } else if (checkedId == R.id.deaf_dumb) {
                list.add(new Integer(2));
            } else if (checkedId == R.id.mentally_retarded) {
                list.add(new Integer(3));
            }
            basicDetail.setDisabilityTypes(list);
        });

        fillAllDropDown();

    }

    /**
     * Casts every child to Chip, so the group must hold only chips. Unchecking them fires the
     * group listener, which then stores an empty type list.
     */
    private void uncheckAllDisability() {
        for (int i = 0; i < disabilityGroup.getChildCount(); i++) {
            ((Chip) disabilityGroup.getChildAt(i)).setChecked(false);
        }
    }


    /**
     * Each chip's tag string is parsed as an integer type id. Removal passes an Integer object, so
     * List.remove(Object) removes that value and not the element at that index. All chips share
     * one list.
     */
    private void listenDisabilityTypeSelection() {
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < disabilityGroup.getChildCount(); i++) {
            ((Chip) disabilityGroup.getChildAt(i)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked)
                        list.add(new Integer(buttonView.getTag().toString()));
                    else list.remove(new Integer(buttonView.getTag().toString()));
                    basicDetail.setDisabilityTypes(list);
                }
            });

        }
    }

    private void populateBlock() {

        // The list must be mutable for the placeholder insert. The placeholder has block id 0, so
        // choosing it matches the "no block" value used elsewhere.
        blockList = applicationDB.blockDAO().getAll(basicDetail.getDistrictId());

        if (blockList != null)
            blockList.add(0, new Block(0, getString(R.string.select)));

        SpinnerUtil.populateASpinner(getContext(), blockList, spinBlock);

        // Reselects the block already held in the model, for example after a restore. An id that
        // is no longer present maps to position 0.
        int position = getPosition(basicDetail.getBlockId());
        try {
            spinBlock.setSelection(position);
        } catch (Exception e) {
            spinBlock.setSelection(0);
            e.printStackTrace();
        }
    }

    /**
     * Linear search for a block id, returning 0 for an empty list or no match, which is the
     * placeholder position. Example: with blocks [placeholder 0, 15, 22], id 22 returns 2.
     */
    private int getPosition(int id) {
        if (ListUtil.isEmpty(blockList))
            return 0;
        for (int i = 0; i < blockList.size(); i++) {
            if (blockList.get(i).getBlockId() == id)
                return i;
        }
        return 0;
    }

    private void fillAllDropDown() {

        // Runs after fillUI has attached the listeners, so the selection events that fire once the
        // adapters are set reach them.
        catagories = applicationDB.ddlDAO().getAll(DDLHelper.CATEGORY);
        districts = applicationDB.ddlDAO().getAll(DDLHelper.DISTRICT);
        genders = applicationDB.ddlDAO().getAll(DDLHelper.GENDER);
        SpinnerUtil.populateSpinner(getContext(), catagories, spinCategory);
        SpinnerUtil.populateSpinner(getContext(), districts, spinDistrict);
        SpinnerUtil.populateSpinner(getContext(), genders, spinGender);
    }


    private void fetchData() {
    }


    public void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void hide(View view) {
        view.setVisibility(View.GONE);
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key that onCreateView reads back. Text field values enter the model
        // only in fillData, so the saved model holds the listener-driven values and the prefill.
        outState.putSerializable("Basic_Detail", basicDetail);
    }

    private void openDatePicker(String tag) {
        // Dialog fragment picker with validation off and a maximum date twelve years before now.
        // Its result comes back through onDateSelected.
        DatePickerFragment datePickerFragment = new DatePickerFragment(this);
        datePickerFragment.validationEnable = false;
        datePickerFragment.allowedMaxDate = getAllowedMaxDate();
        datePickerFragment.fromFragment = true;
        datePickerFragment.fragment = this;
        datePickerFragment.show(parent.getSupportFragmentManager(), tag);
    }

    /**
     * Moves the current instant back twelve calendar years and returns it in epoch milliseconds.
     * Calendar handles leap days and month lengths.
     */
    private long getAllowedMaxDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.YEAR, -12);
        return calendar.getTimeInMillis();
    }

    @Override
    public void onDateSelected(String date, String text) {
        // Only updates the label. The model gets this value from the label in fillData.
        tvDOB.setText(date);
    }

    public boolean isValid() {
        return checkBasicDetail();
    }

    private boolean checkBasicDetail() {
        // The && chain stops at the first failing check, so the user sees one error at a time, in
        // form order. Student mobile, PIN code and email are optional, and the parent's mobile is
        // required.
        return (checkDomicileOptionSelection()
                && parent.checkETValidation(firstName) && parent.checkETValidation(lastName)
                && parent.checkSpinnerValidation(spinGender) && parent.checkSpinnerValidation(spinCategory)
                && checkDateValidation(tvDOB)
                && parent.checkETValidation(fatherSName) && parent.checkETValidation(motherSName)
                && checkSambalSelection() && checkFamilyId()
                && checkDisabilitySelection() && checkDisabilityType() && parent.checkETValidation(houseNo)
                && parent.checkETValidation(colony) && parent.checkETValidation(town) && parent.checkSpinnerValidation(spinDistrict)
                && parent.checkSpinnerValidation(spinBlock)
                && checkPINCode() && parent.checkETMobileValidation(parent_phone)
                && checkStudentMobile()
                && checkEmail());
    }

    private boolean checkStudentMobile() {
        // An empty or blank field passes. Anything entered must pass the parent's mobile format
        // check.
        return phone.getText().toString().trim().length() > 0 ? parent.checkETMobileValidation(phone) : true;
    }

    private boolean checkFamilyId() {
        // The family id is required only for a beneficiary and is checked with the parent's member
        // id rule.
        if (basicDetail.isSambalBenef())
            return parent.checkETMemberIdValidation(samgraFamilyId);
        return true;
    }

    private boolean checkPINCode() {
        return pinCode.getText().toString().trim().length() > 0 ? parent.checkETPINCodeValidation(pinCode) : true;
    }

    private boolean checkEmail() {
        return email.getText().toString().trim().length() > 0 ? parent.checkETEmailValidation(email) : true;
    }

    private boolean checkDisabilityType() {
        // A disabled applicant needs at least one type. A null or empty list shows a toast and
        // fails.
        if (basicDetail.isDisabled()) {
            if (!ListUtil.isEmpty(basicDetail.getDisabilityTypes()))
                return true;
            else {
                parent.showToast(getString(R.string.disability_type));
                return false;
            }
        }
        return true;
    }

    private boolean checkDisabilitySelection() {
        // Each radio group check shows its own toast when no option is chosen.
        if (parent.isOptionSelected(radioGroupIsDisabled)) return true;
        else parent.showToast(getString(R.string.is_disabled));
        return false;
    }

    private boolean checkDomicileOptionSelection() {
        if (parent.isOptionSelected(radioGroupIsDomicile)) return true;
        else parent.showToast(getString(R.string.are_you_domicile_of_madhya_pradesh));
        return false;
    }

    private boolean checkSambalSelection() {
        if (parent.isOptionSelected(radioGroupIsSambalBenef)) return true;
        else parent.showToast(getString(R.string.isSambalBenef));
        return false;
    }

    private boolean checkDateValidation(TextView et) {
        // A null view fails without a toast. An empty date of birth label fails with one.
        if (et != null) {
            if (et.getText().toString().length() > 0) {
                return true;
            } else {
                parent.showToast(getString(R.string.dob_is_required));
                return false;
            }
        }
        return false;

    }

    @Override
    public boolean isValidToContinue() {
        return isValid();
    }

    @Override
    public boolean isAllowedToSave() {
        // Always false, so this step never allows a save through this contract.
        return false;
    }

    @Override
    public void fillData() {
        // Copies every text field into the model. The family id is blanked for non-beneficiaries
        // even if the hidden field still holds text.
        basicDetail.setFirstName(firstName.getText().toString());
        basicDetail.setMiddleName(middleName.getText().toString());
        basicDetail.setLastName(lastName.getText().toString());
        basicDetail.setMobile(phone.getText().toString());
        basicDetail.setParentMobile(parent_phone.getText().toString());
        basicDetail.setFamilyId(basicDetail.isSambalBenef() ? samgraFamilyId.getText().toString() : "");
        basicDetail.setEmail(email.getText().toString());
        basicDetail.setColony(colony.getText().toString());
        basicDetail.setHouseNo(houseNo.getText().toString());
        basicDetail.setTown(town.getText().toString());
        basicDetail.setPinCode(pinCode.getText().toString());
        basicDetail.setDob(tvDOB.getText().toString());
        basicDetail.setFatherName(fatherSName.getText().toString());
        basicDetail.setMotherName(motherSName.getText().toString());

        // Hands the same model instance to the activity's enrollment detail, so later listener
        // changes also show there.
        parent.studentEnrollDetail.setBasicDetail(basicDetail);

    }


    @OnClick({R.id.datepickerDOB})
    public void onViewClicked(View view) {
        // Only the date of birth icon is bound, and it opens the spinner date dialog.
        switch (view.getId()) {
            case R.id.datepickerDOB:
                openDatePickerNew();
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        // Kept so openDatePickerNew reopens on this date.
        selectedDay = dayOfMonth;
        selectedMonth = monthOfYear;
        selectedYear = year;

        // Formats as dd/MM/yyyy; monthOfYear is zero-based
        tvDOB.setText((dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth) + "/" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "/" + year);
        // Example: dayOfMonth 5 and monthOfYear 9 give "05/10/" followed by the year. The model
        // also takes the string here, so it is kept in saved state before fillData runs.
        basicDetail.setDob(tvDOB.getText().toString());

    }
}
