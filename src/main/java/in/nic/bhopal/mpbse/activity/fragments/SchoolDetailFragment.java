/*
 * Collects the school and academic part of a new enrollment on Android. Typing a six-digit school
 * code starts a network lookup. Its completed callback then fills the class, medium, language,
 * subject-group and additional-subject pickers from the local database. Every spinner, radio
 * button and text field writes into one shared AcademicDetail, and the validation chain reads back
 * from it. The host NewEnrollmentActivity calls isValidToContinue to run that chain and fillData
 * to copy the detail into its StudentEnrollDetail. Subject codes come from fixed lists for classes
 * 9 and 10, or from parts the user picks in SelectSubjectFragment, which returns them through
 * submit.
 */
package in.nic.bhopal.mpbse.activity.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.mpbse.enrollment.NewEnrollmentActivity;
import in.nic.bhopal.mpbse.activity.mpbse.information.SchoolListActivity;
import in.nic.bhopal.mpbse.database.ApplicationDB;
import in.nic.bhopal.mpbse.database.entities.AcademicDetail;
import in.nic.bhopal.mpbse.database.entities.DDL;
import in.nic.bhopal.mpbse.database.entities.LanguageDetail;
import in.nic.bhopal.mpbse.database.entities.SchoolDetail;
import in.nic.bhopal.mpbse.database.entities.StudentEnrollDetail;
import in.nic.bhopal.mpbse.database.entities.Subject;
import in.nic.bhopal.mpbse.database.entities.SubjectGroup;
import in.nic.bhopal.mpbse.database.entities.pojos.Part;
import in.nic.bhopal.mpbse.helper.ClassHelper;
import in.nic.bhopal.mpbse.helper.DDLHelper;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.helper.LangaugeHelper;
import in.nic.bhopal.mpbse.helper.ListUtil;
import in.nic.bhopal.mpbse.helper.SpinnerUtil;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;
import in.nic.bhopal.mpbse.services.GetSchoolBySchoolCodeService;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements three callbacks: DataDownloadStatus receives the school lookup result, IFragment lets
 * the host validate and collect this step, and OnSubmitListener receives the parts chosen in the
 * subject dialog.
 */
public class SchoolDetailFragment extends Fragment implements DataDownloadStatus, IFragment, SelectSubjectFragment.OnSubmitListener {
    @BindView(R.id.spinClass)
    Spinner spinClass;
    @BindView(R.id.schoolDetailLayout)
    LinearLayout schoolDetailLayout;
    @BindView(R.id.searchSchoolCode)
    TextView searchSchoolCode;
    @BindView(R.id.school_code)
    TextInputEditText schoolCode;
    @BindView(R.id.select_subject)
    Button selectSubject;
    @BindView(R.id.school_name)
    TextView schoolName;
    @BindView(R.id.Division)
    TextView Division;
    @BindView(R.id.District_Name)
    TextView DistrictName;
    @BindView(R.id.school_type)
    TextView schoolType;
    @BindView(R.id.spinMedium)
    Spinner spinMedium;
    @BindView(R.id.spinAdditionalSubjects)
    Spinner spinAdditionalSubjects;
    @BindView(R.id.spinFirstLanguage)
    Spinner spinFirstLanguage;
    @BindView(R.id.spinSecondLangauge)
    Spinner spinSecondLangauge;
    @BindView(R.id.spinThirdLanguage)
    Spinner spinThirdLanguage;
    @BindView(R.id.spinSubjectGroup)
    Spinner spinSubjectGroup;
    @BindView(R.id.spinYear)
    Spinner spinYear;
    @BindView(R.id.spinBoard)
    Spinner spinBoard;
    @BindView(R.id.highSchoolLayout)
    LinearLayout highSchoolLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.subjectName1)
    TextView subjectName1;
    @BindView(R.id.subjectName2)
    TextView subjectName2;
    @BindView(R.id.subjectName3)
    TextView subjectName3;
    @BindView(R.id.subjectDetailLayout)
    LinearLayout subjectDetailLayout;
    @BindView(R.id.subject_1)
    TextInputEditText subject1;
    @BindView(R.id.subject_2)
    TextInputEditText subject2;
    @BindView(R.id.subject_3)
    TextInputEditText subject3;
    @BindView(R.id.highSecondarySchoolLayout)
    LinearLayout highSecondarySchoolLayout;
    @BindView(R.id.radioBtnYes)
    RadioButton radioBtnYes;
    @BindView(R.id.radioBtnNo)
    RadioButton radioBtnNo;
    @BindView(R.id.radioGroupIsPassedFromOtherBoard)
    RadioGroup radioGroupIsPassedFromOtherBoard;
    @BindView(R.id.otherBoardLayout)
    LinearLayout otherBoardLayout;
    @BindView(R.id.additionalSubLayout)
    View additionalSubLayout;
    @BindView(R.id.enterBoardLayout)
    TextInputLayout enterBoardLayout;
    @BindView(R.id.board_name)
    TextInputEditText board_name;
    @BindView(R.id.subjectGroupLayout)
    LinearLayout subjectGroupLayout;
    @BindView(R.id.enterSubjectLayout)
    LinearLayout enterSubjectLayout;

    /**
     * Host activity, set in onAttach and read again from getActivity if still null. Toasts,
     * network checks and most field validators go through it, so this fragment only works inside a
     * NewEnrollmentActivity.
     */
    public NewEnrollmentActivity parent;
    /**
     * Read from the arguments bundle; its basic detail supplies the disability flags and types
     * that decide which subject and language rules apply. Some checks read
     * parent.studentEnrollDetail instead, and fillData writes to that one.
     */
    private StudentEnrollDetail studentEnrollDetail;
    private double latitude;
    private double longitude;
    /**
     * The single state object that every listener writes into and every check reads; it is saved
     * under "Academic_Detail" so a recreated fragment resumes with the same choices.
     */
    AcademicDetail academicDetail;
    /**
     * The class chosen before this step. It fixes the class spinner and decides whether the
     * fetched school offers the class at all.
     */
    int selectedClassId;
    /**
     * Gets a placeholder at index 0, like the language lists and subjectGroupList, so spinner
     * position p reads index p and position 0 means no choice.
     */
    List<Subject> additionalSubjects;
    List<Subject> subjectsForDisabled;
    List<LanguageDetail> firstLangaugeList;
    List<LanguageDetail> secondLangaugeList;
    List<LanguageDetail> thirdLangaugeList;
    List<SubjectGroup> subjectGroupList;
    SchoolDetail schoolDetail;
    ApplicationDB applicationDB;
    List<DDL> classes;
    List<DDL> mediums;
    List<DDL> grades;
    List<DDL> years;
    /**
     * Parts chosen in SelectSubjectFragment; getSelectedSubjects flattens them into subject codes.
     * Replaced by an empty list whenever the subject fields are cleared or setSubjectCode runs.
     */
    List<Part> partList;

    List<DDL> boardList;
    List<DDL> resultOptions;

    /**
     * Packs the inputs into the arguments bundle so they survive fragment recreation; the keys
     * must match the ones read back in onCreate.
     */
    public static SchoolDetailFragment newInstance(StudentEnrollDetail studentEnrollDetail, int selectedClassId, double latitude, double longitude) {
        SchoolDetailFragment fragment = new SchoolDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("ENROLL_DETAIL", studentEnrollDetail);
        args.putDouble("Latitude", latitude);
        args.putDouble("Longitude", longitude);
        args.putInt("Class_ID", selectedClassId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The database handle is taken before the arguments are read, because the listeners and
        // loaders set up later all query it.
        applicationDB = ApplicationDB.getInstance(getContext());
        // With no arguments the fields keep their Java defaults: a null enrollment detail, class 0
        // and coordinates of 0.
        if (getArguments() != null) {
            studentEnrollDetail = (StudentEnrollDetail) getArguments().getSerializable("ENROLL_DETAIL");
            latitude = getArguments().getDouble("Latitude");
            longitude = getArguments().getDouble("Longitude");
            selectedClassId = getArguments().getInt("Class_ID");

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type.
        parent = (NewEnrollmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (parent == null) {
            parent = (NewEnrollmentActivity) getActivity();
        }
        // After recreation the saved AcademicDetail is restored so earlier choices are kept; a
        // missing or null entry falls through to a fresh object below.
        if (savedInstanceState != null) {
            academicDetail = (AcademicDetail) savedInstanceState.getSerializable("Academic_Detail");
        } else {
            academicDetail = null;
        }
        if (academicDetail == null) {
            academicDetail = new AcademicDetail();
        }
        View view = inflater.inflate(R.layout.fragment_school_detail, container, false);
        // Views must be bound before fillUI runs, because fillUI attaches listeners to the bound
        // fields and reads them.
        ButterKnife.bind(this, view);
        fetchData();
        fillUI();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (parent == null) {
            parent = (NewEnrollmentActivity) getActivity();
        }
    }


    /**
     * Starts the remote lookup for the code passed in. The answer arrives later in completed or
     * error on this fragment. When offline, only the host's alert is shown and the detail layout
     * keeps its current visibility.
     */
    private void fetchSchoolDetail(String state) {
        if (parent.isHaveNetworkConnection()) {
            new GetSchoolBySchoolCodeService(getContext(), this, state).call();
        } else {
            parent.showNetworkConnectionAlert();
        }
    }


    /**
     * Attaches a listener to every input, then loads the year and board lists. Android reports an
     * initial selection when a spinner is populated, so each listener stores 0 or "0" at position
     * 0 to keep academicDetail in step with the placeholder row.
     */
    private void fillUI() {
        // Restores the other-board section to match the saved flag before any listener runs.
        otherBoardLayout.setVisibility(academicDetail.isPassedFromOtherBoard() ? View.VISIBLE : View.GONE);
        spinClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A class change reloads the language lists, because they are keyed by class group
                // (9/10 versus 11/12). It then toggles the high-school and higher-secondary
                // layouts and refills the fixed subject codes.
                if (position > 0) {
                    academicDetail.setClassId(classes.get(position).getDdlkey());
                    fillLanguageDDL();
                } else {
                    academicDetail.setClassId(0);
                }
                highSchoolLayout.setVisibility(isHighSchool() ? View.VISIBLE : View.GONE);
                highSecondarySchoolLayout.setVisibility(isHigherSecondarySchool() ? View.VISIBLE : View.GONE);
                additionalSubLayout.setVisibility(isHigherSecondarySchool() ? View.VISIBLE : View.GONE);
                // setSubjectCode only writes codes for classes 9 and 10; for other classes it just
                // resets partList.
                setSubjectCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                academicDetail.setClassId(0);
            }
        });
        spinMedium.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    academicDetail.setMediumId(mediums.get(position).getDdlkey());
                } else {
                    academicDetail.setMediumId(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                academicDetail.setMediumId(0);
            }
        });
        spinAdditionalSubjects.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    // Stores the subject code string, and "0" when nothing is chosen.
                    // checkAdditionalSubject later re-reads the same value straight from the
                    // spinner.
                    academicDetail.setAdditionalSubject(additionalSubjects.get(position).getSubCd());
                } else {
                    academicDetail.setAdditionalSubject("0");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                academicDetail.setAdditionalSubject("0");
            }
        });
        spinFirstLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    // Language choices are stored as subject codes. "0" matches the code of the
                    // placeholder LanguageDetail that fillLanguageDDL puts at index 0.
                    academicDetail.setFirstLangaugeId(firstLangaugeList.get(position).getSubjectCode());
                } else {
                    academicDetail.setFirstLangaugeId("0");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                academicDetail.setFirstLangaugeId("0");
            }
        });
        spinSecondLangauge.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    // Only classes 9 and 10 compare the second language with the third. Example:
                    // if the third is already "X" and "X" is picked as second, the spinner is
                    // reset to 0 and a toast is shown; that reset comes back through this listener
                    // at position 0 and stores "0".
                    if (isHighSchool()) {
                        if (secondLangaugeList.get(position).getSubjectCode().equals(academicDetail.getThirdLangaugeId())) {
                            spinSecondLangauge.setSelection(0);
                            SchoolDetailFragment.this.parent.showToast(getString(R.string.secondThirdLangCantSame));
                        } else {
                            academicDetail.setSecondLangaugeId(secondLangaugeList.get(position).getSubjectCode());
                        }
                    } else {
                        academicDetail.setSecondLangaugeId(secondLangaugeList.get(position).getSubjectCode());
                    }
                } else {
                    academicDetail.setSecondLangaugeId("0");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                academicDetail.setSecondLangaugeId("0");
            }
        });
        spinThirdLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    // The third language is compared with the second for every class, so the
                    // second and third cannot hold the same code in either order.
                    if (thirdLangaugeList.get(position).getSubjectCode().equals(academicDetail.getSecondLangaugeId())) {
                        spinThirdLanguage.setSelection(0);
                        SchoolDetailFragment.this.parent.showToast(getString(R.string.secondThirdLangCantSame));
                    } else {
                        academicDetail.setThirdLangaugeId(thirdLangaugeList.get(position).getSubjectCode());
                    }
                } else {
                    academicDetail.setThirdLangaugeId("0");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                academicDetail.setThirdLangaugeId("0");
            }
        });
        spinSubjectGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clears the subject codes and chosen parts first, so codes from a previous group
                // never remain. populateSubjectDetail then refills the fields or shows the manual
                // subject section.
                resetSubjectCodeUI();
                if (position > 0) {
                    academicDetail.setSubjectGroupId(subjectGroupList.get(position).getGroupID());
                    populateSubjectDetail();
                } else {
                    academicDetail.setSubjectGroupId(0);
                    subjectDetailLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                academicDetail.setSubjectGroupId(0);
                subjectDetailLayout.setVisibility(View.GONE);
            }
        });
        spinYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    academicDetail.setPassedYearId(years.get(position).getDdlkey());
                } else {
                    academicDetail.setPassedYearId(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                academicDetail.setPassedYearId(0);
            }
        });
        spinBoard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    // Board key 20 shows the free-text board name field. checkBoardNameValid and
                    // fillData use the same isBoardNameNotAvailableInList test, so all three stay
                    // consistent. Position 0 stores 0 but leaves the field's visibility unchanged.
                    academicDetail.setBoardId(boardList.get(position).getDdlkey());
                    enterBoardLayout.setVisibility(isBoardNameNotAvailableInList() ? View.VISIBLE : View.GONE);
                } else {
                    academicDetail.setBoardId(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                academicDetail.setBoardId(0);
            }
        });

        radioGroupIsPassedFromOtherBoard.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck in resetUI calls this listener with -1, which matches neither id. In
                // that case the flag keeps its previous value and the layout still follows the
                // flag.
                if (checkedId == R.id.radioBtnYes) {
                    academicDetail.setPassedFromOtherBoard(true);
                } else if (checkedId == R.id.radioBtnNo) {
                    academicDetail.setPassedFromOtherBoard(false);
                }
                otherBoardLayout.setVisibility(academicDetail.isPassedFromOtherBoard() ? View.VISIBLE : View.GONE);
                // Mirrors the flag into the host, which reads isPassedFromOtherBoard outside this
                // fragment.
                parent.isPassedFromOtherBoard = academicDetail.isPassedFromOtherBoard();
            }
        });

        subject1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Acts only for a class 9/10 disabled student and a three-character entry. For
                // disability type 1 it accepts "161", "100" or "200", and for type 2 it accepts
                // "162", "100" or "200"; an accepted code shows its subject name and anything else
                // blanks it. Other classes, students and lengths blank the name, and a disabled
                // student with neither type keeps the name unchanged. Because setText on the code
                // field fires this watcher, callers set the code before the name, or the watcher
                // would blank the name again.
                if (isHighSchool() && studentEnrollDetail.getBasicDetail().isDisabled() && s.toString().length() == 3) {
                    String sub_code = s.toString();
                    if (studentEnrollDetail.getBasicDetail().getDisabilityTypes().contains(1)) {
                        if (sub_code.equals("161") || sub_code.equals("100") || sub_code.equals("200")) {
                            // The name comes from the local subject table, looked up on every
                            // accepted keystroke.
                            Subject subject = applicationDB.subjectDAO().getBySujCode(sub_code);
                            subjectName1.setText(subject.getSubNm());
                        } else {
                            subjectName1.setText("");
                        }
                    } else if (studentEnrollDetail.getBasicDetail().getDisabilityTypes().contains(2)) {
                        if (sub_code.equals("162") || sub_code.equals("100") || sub_code.equals("200")) {
                            Subject subject = applicationDB.subjectDAO().getBySujCode(sub_code);
                            subjectName1.setText(subject.getSubNm());
                        } else {
                            subjectName1.setText("");
                        }
                    }
                } else {
                    subjectName1.setText("");
                }
            }
        });
        subject2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rules as the first field's watcher, applied to the second code field and
                // its name label.
                if (isHighSchool() && studentEnrollDetail.getBasicDetail().isDisabled() && s.toString().length() == 3) {
                    String sub_code = s.toString();
                    if (studentEnrollDetail.getBasicDetail().getDisabilityTypes().contains(1)) {
                        if (sub_code.equals("161") || sub_code.equals("100") || sub_code.equals("200")) {
                            Subject subject = applicationDB.subjectDAO().getBySujCode(sub_code);
                            subjectName2.setText(subject.getSubNm());
                        } else {
                            subjectName2.setText("");
                        }
                    } else if (studentEnrollDetail.getBasicDetail().getDisabilityTypes().contains(2)) {
                        if (sub_code.equals("162") || sub_code.equals("100") || sub_code.equals("200")) {
                            Subject subject = applicationDB.subjectDAO().getBySujCode(sub_code);
                            subjectName2.setText(subject.getSubNm());
                        } else {
                            subjectName2.setText("");
                        }
                    }
                } else {
                    subjectName2.setText("");
                }
            }
        });
        // Starts a lookup only when the text is exactly six characters and in range. "000000", any
        // other length, and out-of-range codes hide the detail section. Example: "45" hides it;
        // "450123" lies within 100000..800000 and triggers fetchSchoolDetail.
        schoolCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (schoolCode.getText().toString().equals("000000")) {
                    hide(schoolDetailLayout);
                } else {
                    if (schoolCode.getText().toString().length()==6) {
                        if (isSchoolCodeRangeValid()){
                            fetchSchoolDetail(schoolCode.getText().toString());
                        } else {
                            hide(schoolDetailLayout);
                        }

                    } else {
                        hide(schoolDetailLayout);
                    }
                }
            }
        });
        fillAllDropDown();
    }

    /**
     * Parses the six-character text and accepts 100000 to 800000 inclusive. Example: 850000 fails
     * and 100000 passes. On failure it marks the field with an error and moves focus to it.
     */
    private boolean isSchoolCodeRangeValid() {
        int SchoolCode=Integer.parseInt(schoolCode.getText().toString());
        if (SchoolCode>=100000 && SchoolCode<=800000){
            return true;
        }
        schoolCode.setError("School code not valid");
        schoolCode.requestFocus();
        return false;
    }

    /**
     * Runs before a newly fetched school is shown, so language, group, subject and other-board
     * choices from the previous school are cleared. A setSelection(0) that changes the selection
     * goes through its listener, which zeros the matching field in academicDetail. The class and
     * medium spinners are not touched here because fillClass and fillMedium repopulate them.
     */
    private void resetUI() {
        spinFirstLanguage.setSelection(0);
        spinSecondLangauge.setSelection(0);
        spinThirdLanguage.setSelection(0);
        spinSubjectGroup.setSelection(0);
        spinAdditionalSubjects.setSelection(0);
        resetSubjectCodeUI();
        radioGroupIsPassedFromOtherBoard.clearCheck();
        spinYear.setSelection(0);
        spinBoard.setSelection(0);
        board_name.setText("");
    }

    /**
     * Finds the parts mapped to the chosen group, then the subjects for that group and those
     * parts. Exactly three subjects are fixed, so they are written straight into the fields and
     * the manual section stays hidden. Any other non-empty count shows subjectDetailLayout so the
     * user can pick, and an empty result hides it.
     */
    private void populateSubjectDetail() {

        List<Integer> parts = applicationDB.subjectGroupMappingDAO().getParts(academicDetail.getSubjectGroupId());
        List<Subject> subjects = parent.applicationDB.subjectDAO().getAll(academicDetail.getSubjectGroupId(), parts);
        if (!ListUtil.isEmpty(subjects)) {
            if (subjects.size() == 3) {
                subjectDetailLayout.setVisibility(View.GONE);
                // Each code is set before its name, because the code fields' watchers may blank
                // the name labels when the text changes.
                subject1.setText(subjects.get(0).getSubCd());
                subject2.setText(subjects.get(1).getSubCd());
                subject3.setText(subjects.get(2).getSubCd());
                subjectName1.setText(subjects.get(0).getSubNm());
                subjectName2.setText(subjects.get(1).getSubNm());
                subjectName3.setText(subjects.get(2).getSubNm());
            } else
                subjectDetailLayout.setVisibility(View.VISIBLE);
        } else {
            subjectDetailLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces partList, then, for classes 9 and 10 only, loads the compulsory subjects and writes
     * the first three. For a disabled student of type 1 or 2, the first two fields become editable
     * number fields, so the alternative codes checked by the watchers and by
     * checkSubjectEnteredValidation can be typed in.
     */
    public void setSubjectCode() {
        partList = new ArrayList<>();
        if (isHighSchool()) {
            List<Subject> subjects = getCompulsorySubjects();
            subjectsForDisabled = getSubjectsForDisabled();

            if (studentEnrollDetail.getBasicDetail().isDisabled() && (studentEnrollDetail.getBasicDetail().getDisabilityTypes().contains(1) || studentEnrollDetail.getBasicDetail().getDisabilityTypes().contains(2))) {
                subject1.setEnabled(true);
                subject1.setFocusableInTouchMode(true);
                subject2.setEnabled(true);
                subject2.setFocusableInTouchMode(true);
                subject1.setInputType(InputType.TYPE_CLASS_NUMBER);
                subject2.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            if (!ListUtil.isEmpty(subjects)) {
                // Subjects beyond the third are ignored, and fewer than three leaves the fields as
                // they were.
                if (subjects.size() >= 3) {
                    subject1.setText(subjects.get(0).getSubCd());
                    subject2.setText(subjects.get(1).getSubCd());
                    subject3.setText(subjects.get(2).getSubCd());
                    subjectName1.setText(subjects.get(0).getSubNm());
                    subjectName2.setText(subjects.get(1).getSubNm());
                    subjectName3.setText(subjects.get(2).getSubNm());
                }
            }
        }
    }


    /**
     * Compulsory subjects for classes 9 and 10; the DAO is called with the literals 12 and 1.
     */
    private List<Subject> getCompulsorySubjects() {
        return parent.applicationDB.subjectDAO().getAll(12, 1);
    }

    private List<Subject> getSubjectsForDisabled() {
        return parent.applicationDB.subjectDAO().getAll(12, 2);
    }

    private boolean isSubjectEntryAllowed() {
        return (isHighSchool() && parent.studentEnrollDetail.getBasicDetail().isDisabled()) || isHigherSecondarySchool();
    }

    /**
     * True only when the board key is 20; that key makes the typed board name visible, required by
     * validation, and stored by fillData.
     */
    private boolean isBoardNameNotAvailableInList() {
        return academicDetail.getBoardId() == 20;
    }

    private boolean isResultPass() {
        return academicDetail.getResultId() == 1;
    }

    /**
     * Classes 9 and 10. This is the same test getVocationalSubject and getClassGroupID use to
     * choose the high-school group.
     */
    private boolean isHighSchool() {
        return academicDetail.getClassId() == 9 || academicDetail.getClassId() == 10;
    }

    /**
     * Classes 11 and 12. For any other class id, both this and isHighSchool are false.
     */
    private boolean isHigherSecondarySchool() {
        return academicDetail.getClassId() == 11 || academicDetail.getClassId() == 12;
    }

    /**
     * Year and board lists do not depend on the school, so they are loaded once when the UI is
     * built rather than on each lookup.
     */
    private void fillAllDropDown() {
        years = applicationDB.ddlDAO().getAll(DDLHelper.YEAR);
        boardList = applicationDB.ddlDAO().getAll(DDLHelper.Board);
        SpinnerUtil.populateSpinner(getContext(), years, spinYear);
        SpinnerUtil.populateSpinner(getContext(), boardList, spinBoard);
    }

    /**
     * Loads the class entries limited to classIds and finds the index of selectedClassId; the
     * spinner position chosen is one past that index. If the id is absent the position stays 0.
     * The spinner is then disabled, so the class chosen earlier cannot change in this step.
     */
    private void fillClass(List<Integer> classIds) {
        classes = applicationDB.ddlDAO().getClasses(DDLHelper.CLASSES, classIds);
        int selectedClassPosition = 0;
        for (int i = 0; i < classes.size(); i++) {
            if (classes.get(i).getDdlkey() == selectedClassId) {
                selectedClassPosition = i + 1;
                break;
            }
        }
        SpinnerUtil.populateSpinner(getContext(), classes, spinClass);
        spinClass.setSelection(selectedClassPosition);
        spinClass.setEnabled(false);
    }

    /**
     * Medium entries limited to the ids getMediums derived from the school's medium flags.
     */
    private void fillMedium(List<Integer> mediumIds) {
        mediums = applicationDB.ddlDAO().getMediums(DDLHelper.Medium, mediumIds);
        SpinnerUtil.populateSpinner(getContext(), mediums, spinMedium);
    }

    /**
     * Loads the valid groups and puts a placeholder first, so spinner position p maps to
     * subjectGroupList.get(p) in the group listener.
     */
    private void fillSubjectGroup() {
        subjectGroupList = applicationDB.subjectGroupDAO().getAllValid();
        if (subjectGroupList != null)
            subjectGroupList.add(0, new SubjectGroup(getString(R.string.select)));
        SpinnerUtil.populateASpinner(getContext(), subjectGroupList, spinSubjectGroup);
    }


    /**
     * Starts from the subjects the DAO returns for the array {9}, appends vocational subjects when
     * isNSQF is true, then puts a placeholder with an empty code first. fillSchoolDetail calls
     * this only when the selected class is 11 or 12.
     */
    private void fillAdditionalSubjects(boolean isNSQF) {
        additionalSubjects = parent.applicationDB.subjectDAO().getAll(new int[]{9});
        if (isNSQF)
            additionalSubjects.addAll(getVocationalSubject());

        if (additionalSubjects != null) {
            additionalSubjects.add(0, new Subject(getString(R.string.select), ""));
        }
        SpinnerUtil.populateASpinner(getContext(), additionalSubjects, spinAdditionalSubjects);
    }


    /**
     * The first and second lists are keyed by class group, so this runs on every class change. The
     * same placeholder with code "0" goes first in both lists, matching the "0" the listeners
     * store for no choice.
     */
    private void fillLanguageDDL() {
        firstLangaugeList = applicationDB.languageDetailDAO().getAll(getClassGroupID(), LangaugeHelper.FIRST);
        secondLangaugeList = applicationDB.languageDetailDAO().getAll(getClassGroupID(), LangaugeHelper.SECOND);
        LanguageDetail languageDetail = new LanguageDetail("0", getString(R.string.select));
        if (firstLangaugeList != null) {
            firstLangaugeList.add(0, languageDetail);
        }
        if (secondLangaugeList != null) {
            secondLangaugeList.add(0, languageDetail);
        }
        SpinnerUtil.populateASpinner(getContext(), firstLangaugeList, spinFirstLanguage);
        SpinnerUtil.populateASpinner(getContext(), secondLangaugeList, spinSecondLangauge);
        fillThirdLangauge();
    }

    /**
     * Builds the third-language list, adding vocational subjects converted to LanguageDetail when
     * the school's is_nsqf flag is set. It reads schoolDetail, so it can only run after the school
     * lookup has completed.
     */
    private void fillThirdLangauge() {
        LanguageDetail languageDetail = new LanguageDetail("0", getString(R.string.select));
        thirdLangaugeList = applicationDB.languageDetailDAO().getAll(getClassGroupID(), LangaugeHelper.THIRD);
        if (schoolDetail.isIs_nsqf()) {
            List<LanguageDetail> list = getVocationalLanguages();
            thirdLangaugeList.addAll(list);
        }
        if (thirdLangaugeList != null) {
            thirdLangaugeList.add(0, languageDetail);
        }
        SpinnerUtil.populateASpinner(getContext(), thirdLangaugeList, spinThirdLanguage);
    }

    /**
     * Converts each vocational Subject into a LanguageDetail carrying its code and name, so it can
     * sit in the third-language spinner.
     */
    private List<LanguageDetail> getVocationalLanguages() {
        List<Subject> vocationalSubject = getVocationalSubject();
        List<LanguageDetail> languageDetailList = new ArrayList<>();
        for (Subject subject : vocationalSubject) {
            languageDetailList.add(new LanguageDetail(subject.getSubCd(), subject.getSubNm()));
        }
        return languageDetailList;
    }

    /**
     * Chooses the group with the same class 9/10 test as isHighSchool; every other class, 0
     * included, gets the higher-secondary group.
     */
    private List<Subject> getVocationalSubject() {
        return applicationDB.subjectDAO().getVocationalSubject(academicDetail.getClassId() == 9 || academicDetail.getClassId() == 10 ? ClassHelper.HIGH_SCHOOL : ClassHelper.HIGHER_SECONDARY);
    }

    private int getClassGroupID() {
        return this.isHighSchool() ? ClassHelper.HIGH_SCHOOL : ClassHelper.HIGHER_SECONDARY;
    }


    public void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Saves the in-progress detail under the key onCreateView reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("Academic_Detail", academicDetail);
    }

    public boolean isValid() {
        return checkValidation();
    }

    /**
     * Runs the checks as one && chain, so evaluation stops at the first false and the user sees
     * one message at a time. The school code, class and medium come first, then the language
     * rules, the subject codes, the other-board answers, the subject-versus-language conflict and,
     * last, the additional subject.
     */
    private boolean checkValidation() {
        return parent.checkETSchoolCodeValidation(schoolCode) &&
                parent.checkSpinnerValidation(spinClass) &&
                parent.checkSpinnerValidation(spinMedium) &&
                checkFirstLanguage() &&
                checkSecondLanguage() &&
                checkThirdLanguage() &&
                checkLanguageHindiOrEnglishValidation() &&
                checkLanguageValidation() &&
                checkHighClassValidation() &&
                checkHigherSecondaryClassValidation() &&
                checkOtherBoardValidation() &&
                checkSubjectSelectedValidation() &&
                checkSubjectEnteredValidation() &&
                checkLanguageGroupValidation() &&
                checkAdditionalSubject();
    }

    /**
     * Passes when at least one chosen language has a code that isHindiOrEnglishSelected accepts.
     * For students who are not disabled, each language spinner goes through the host's
     * checkSpinnerValidation. For disabled students, the first and third languages are read only
     * if chosen, while the second still goes through the host check. Classes 11 and 12 consider
     * only the first two languages. A single toast is shown when none qualifies.
     */
    private boolean checkLanguageHindiOrEnglishValidation() {
        boolean isValid = false;
        if (isHighSchool()) {
            if (!studentEnrollDetail.getBasicDetail().isDisabled()) {
                if (parent.checkSpinnerValidation(spinFirstLanguage)) {
                    LanguageDetail languageDetail = applicationDB.languageDetailDAO().get(academicDetail.getFirstLangaugeId());
                    if (isHindiOrEnglishSelected(languageDetail.getSubjectCode())) {
                        isValid = true;
                    }
                }
                if (parent.checkSpinnerValidation(spinSecondLangauge)) {
                    LanguageDetail languageDetail = applicationDB.languageDetailDAO().get(academicDetail.getSecondLangaugeId());
                    if (isHindiOrEnglishSelected(languageDetail.getSubjectCode())) {
                        isValid = true;
                    }
                }
                if (parent.checkSpinnerValidation(spinThirdLanguage)) {
                    LanguageDetail languageDetail = applicationDB.languageDetailDAO().get(academicDetail.getThirdLangaugeId());
                    if (isHindiOrEnglishSelected(languageDetail.getSubjectCode())) {
                        isValid = true;
                    }
                }
            } else {
                if (spinFirstLanguage.getSelectedItemPosition() > 0) {
                    LanguageDetail languageDetail = applicationDB.languageDetailDAO().get(academicDetail.getFirstLangaugeId());
                    if (isHindiOrEnglishSelected(languageDetail.getSubjectCode())) {
                        isValid = true;
                    }
                }

                if (parent.checkSpinnerValidation(spinSecondLangauge)) {
                    LanguageDetail languageDetail = applicationDB.languageDetailDAO().get(academicDetail.getSecondLangaugeId());
                    if (isHindiOrEnglishSelected(languageDetail.getSubjectCode())) {
                        isValid = true;
                    }
                }

                if (spinThirdLanguage.getSelectedItemPosition() > 0) {
                    LanguageDetail languageDetail = applicationDB.languageDetailDAO().get(academicDetail.getThirdLangaugeId());
                    if (isHindiOrEnglishSelected(languageDetail.getSubjectCode())) {
                        isValid = true;
                    }
                }

            }
        } else {
            if (!studentEnrollDetail.getBasicDetail().isDisabled()) {
                if (parent.checkSpinnerValidation(spinFirstLanguage)) {
                    LanguageDetail languageDetail = applicationDB.languageDetailDAO().get(academicDetail.getFirstLangaugeId());
                    if (isHindiOrEnglishSelected(languageDetail.getSubjectCode())) {
                        isValid = true;
                    }
                }
                if (parent.checkSpinnerValidation(spinSecondLangauge)) {
                    LanguageDetail languageDetail = applicationDB.languageDetailDAO().get(academicDetail.getSecondLangaugeId());
                    if (isHindiOrEnglishSelected(languageDetail.getSubjectCode())) {
                        isValid = true;
                    }
                }
            } else {
                if (spinFirstLanguage.getSelectedItemPosition() > 0) {
                    LanguageDetail languageDetail = applicationDB.languageDetailDAO().get(academicDetail.getFirstLangaugeId());
                    if (isHindiOrEnglishSelected(languageDetail.getSubjectCode())) {
                        isValid = true;
                    }
                }

                if (parent.checkSpinnerValidation(spinSecondLangauge)) {
                    LanguageDetail languageDetail = applicationDB.languageDetailDAO().get(academicDetail.getSecondLangaugeId());
                    if (isHindiOrEnglishSelected(languageDetail.getSubjectCode())) {
                        isValid = true;
                    }
                }
            }
        }

        if (!isValid) {
            parent.showToast(getString(R.string.mustSelectHindiOrEnglish));
        }
        return isValid;
    }

    /**
     * The accepted codes depend on the class group: one set of four for classes 9 and 10, another
     * for 11 and 12, and nothing for any other class. Example: "002" passes for class 11 but not
     * for class 9.
     */
    private boolean isHindiOrEnglishSelected(String subjectCode) {
        boolean isSelected = false;
        if (isHighSchool()) {
            if (subjectCode.equals("001") || subjectCode.equals("401") || subjectCode.equals("011") || subjectCode.equals("411")) {
                isSelected = true;
            }
        } else if (isHigherSecondarySchool()) {
            if (subjectCode.equals("001") || subjectCode.equals("002") || subjectCode.equals("051") || subjectCode.equals("052")) {
                isSelected = true;
            }
        }
        return isSelected;
    }

    /**
     * True for a disabled student whose disability types include 1 or 2; only these students get
     * the alternative subject-code rules.
     */
    private boolean isStudentBlind_DeafORDumb() {
        return studentEnrollDetail.getBasicDetail().isDisabled() && (isBlind() || isDeafDumb());
    }

    private boolean isBlind() {
        return studentEnrollDetail.getBasicDetail().getDisabilityTypes().contains(1);
    }

    private boolean isDeafDumb() {
        return studentEnrollDetail.getBasicDetail().getDisabilityTypes().contains(2);
    }

    /**
     * Applies only to class 9/10 students of disability type 1 or 2. Both editable fields must
     * hold allowed codes and must differ. Example: a type-1 student entering "100" in both fields
     * passes each code check, then fails with the same-subject error on the first field.
     */
    private boolean checkSubjectEnteredValidation() {
        if (isHighSchool() && isStudentBlind_DeafORDumb()) {
            if (checkSubjectOneDisabledValidation() && checkSubjectTwoDisabledValidation()) {
                if (subject1.getText().toString().equals(subject2.getText().toString())) {
                    subject1.setError("Subject1 and Subject2 cannot be same");
                    subject1.requestFocus();
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    private boolean checkSubjectOneDisabledValidation() {
        if (isSubjectOneValidForDisabled()) {
            return true;
        } else {
            // The allowed-codes message ends in "161" for type 1 and "162" otherwise, matching the
            // sets tested in isSubjectOneValidForDisabled.
            subject1.setError("Subject Code must be 100, 200 or " + (isBlind() ? "161" : "162"));
            subject1.requestFocus();
            return false;
        }
    }

    private boolean checkSubjectTwoDisabledValidation() {
        if (isSubjectTwoValidForDisabled()) {
            return true;
        } else {
            subject2.setError("Subject Code must be 100, 200 or " + (isBlind() ? "161" : "162"));
            subject2.requestFocus();
            return false;
        }
    }

    /**
     * When a student has both types 1 and 2, the type-1 set wins because isBlind is tested first;
     * with neither type, every code is rejected.
     */
    private boolean isSubjectOneValidForDisabled() {
        if (isBlind()) {
            return subject1.getText().toString().equals("100") || subject1.getText().toString().equals("200") || subject1.getText().toString().equals("161");
        } else if (isDeafDumb()) {
            return subject1.getText().toString().equals("100") || subject1.getText().toString().equals("200") || subject1.getText().toString().equals("162");
        }
        return false;
    }

    private boolean isSubjectTwoValidForDisabled() {
        if (isBlind()) {
            return subject2.getText().toString().equals("100") || subject2.getText().toString().equals("200") || subject2.getText().toString().equals("161");
        } else if (isDeafDumb()) {
            return subject2.getText().toString().equals("100") || subject2.getText().toString().equals("200") || subject2.getText().toString().equals("162");
        }
        return false;
    }

    /**
     * For classes 11 and 12 with an additional subject chosen, this re-reads the code from the
     * spinner, stores academicDetail in the host, and rejects a code whose paired code is already
     * in one of the three subject fields. Nothing is checked for other classes or when the
     * placeholder is selected.
     */
    private boolean checkAdditionalSubject() {
        if (isHigherSecondarySchool()) {
            if (spinAdditionalSubjects.getSelectedItemPosition() > 0) {
                academicDetail.setAdditionalSubject(additionalSubjects.get(spinAdditionalSubjects.getSelectedItemPosition()).getSubCd());
                parent.studentEnrollDetail.setAcademicDetail(academicDetail);
                Subject subject = applicationDB.subjectDAO().getBySujCode(academicDetail.getAdditionalSubject());
                if (isAdditionalSubjectAlreadySelected(subject)) {
                    parent.showToast(getString(R.string.subjectAlreadySelected));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Compares the trimmed values of the three subject fields against six fixed pairs. Example:
     * additional subject "850" with "150" in any field returns true.
     */
    private boolean isAdditionalSubjectAlreadySelected(Subject subject) {
        List<String> subjects = new ArrayList<>();
        subjects.add(subject1.getText().toString().trim());
        subjects.add(subject2.getText().toString().trim());
        subjects.add(subject3.getText().toString().trim());
        return (subject.getSubCd().equals("820") && subjects.contains("320"))
                || (subject.getSubCd().equals("831") && subjects.contains("231"))
                || (subject.getSubCd().equals("850") && subjects.contains("150"))
                || (subject.getSubCd().equals("851") && subjects.contains("151"))
                || (subject.getSubCd().equals("861") && subjects.contains("161"))
                || (subject.getSubCd().equals("862") && subjects.contains("162"));
    }

    /**
     * Classes 11 and 12 require the first and second languages to differ; classes 9 and 10 require
     * all three pairs to differ. Sameness is judged by equal sub_similarity_score, not by equal
     * codes. Any other class id returns false.
     */
    private boolean checkLanguageValidation() {
        boolean isValid = false;
        if (isHigherSecondarySchool()) {
            if (!isFirstAndSecondLangSame()) {
                isValid = true;
            } else {
                isValid = false;
                parent.showToast(getString(R.string.firstSecondLangCantBeSame));
            }
        }
        if (isHighSchool()) {
            if (isLanguageSame()) {
                parent.showToast(getString(R.string.languageCantSame));
                isValid = false;
            } else {
                isValid = true;
            }
        }
        return isValid;
    }

    /**
     * Each language code is resolved through the DAO. Any exception during the comparison counts
     * as not the same.
     */
    private boolean isLanguageSame() {
        LanguageDetail lang1 = applicationDB.languageDetailDAO().get(academicDetail.getFirstLangaugeId());
        LanguageDetail lang2 = applicationDB.languageDetailDAO().get(academicDetail.getSecondLangaugeId());
        LanguageDetail lang3 = applicationDB.languageDetailDAO().get(academicDetail.getThirdLangaugeId());
        try {
            // A language not chosen (optional for disabled students) is left out of the comparison.
            return lang1 != null && lang2 != null && lang1.getSub_similarity_score() == lang2.getSub_similarity_score()
                    || lang2 != null && lang3 != null && lang2.getSub_similarity_score() == lang3.getSub_similarity_score()
                    || lang1 != null && lang3 != null && lang1.getSub_similarity_score() == lang3.getSub_similarity_score();
        }catch (Exception e){
            return false;
        }

    }

    /**
     * Equal sub_similarity_score means same. If either lookup is null, the exception is swallowed
     * and the two count as different.
     */
    private boolean isFirstAndSecondLangSame() {
        LanguageDetail lang1 = applicationDB.languageDetailDAO().get(academicDetail.getFirstLangaugeId());
        LanguageDetail lang2 = applicationDB.languageDetailDAO().get(academicDetail.getSecondLangaugeId());
        try {
            if (lang1.getSub_similarity_score() == lang2.getSub_similarity_score()) {
                return true;
            }
        }catch (Exception ignored){

        }
        return false;
    }

    /**
     * The second language is always required through the host check. For a disabled student who
     * has chosen one, the check passes if the first or third language already qualifies. Otherwise
     * the second language's own code must be in the isHindiOREnglishGeneralSelected set, or a
     * toast is shown.
     */
    private boolean checkSecondLanguage() {
        if (parent.studentEnrollDetail.getBasicDetail().isDisabled() && parent.checkSpinnerValidation(spinSecondLangauge)) {
            if (checkIsFirstLanguageSelectedHindiOREnglish() || checkIsThirdLanguageSelectedHindiOREnglish()) {
                return true;
            } else {
                LanguageDetail languageDetail = applicationDB.languageDetailDAO().get(academicDetail.getSecondLangaugeId());
                if (isHindiOREnglishGeneralSelected(languageDetail.getSubjectCode())) {
                    return true;
                } else {
                    parent.showToast(getString(R.string.mustSelectHindiEnglishGeneral));
                    return false;
                }
            }
        }
        return parent.checkSpinnerValidation(spinSecondLangauge);
    }

    private boolean checkIsFirstLanguageSelectedHindiOREnglish() {
        if (spinFirstLanguage.getSelectedItemPosition() > 0) {
            LanguageDetail languageDetail = applicationDB.languageDetailDAO().get(academicDetail.getFirstLangaugeId());
            if (isHindiOREnglishGeneralSelected(languageDetail.getSubjectCode()) || isHindiOREnglishSpecialSelected(languageDetail.getSubjectCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only a chosen third language counts; position 0 returns false without a lookup.
     */
    private boolean checkIsThirdLanguageSelectedHindiOREnglish() {
        if (spinThirdLanguage.getSelectedItemPosition() > 0) {
            LanguageDetail languageDetail = applicationDB.languageDetailDAO().get(academicDetail.getThirdLangaugeId());
            return isHindiOREnglishGeneralSelected(languageDetail.getSubjectCode());
        }
        return false;
    }

    /**
     * A fixed four-code set that does not depend on the class, unlike isHindiOrEnglishSelected.
     */
    private boolean isHindiOREnglishGeneralSelected(String subCode) {
        return subCode.equals("401") || subCode.equals("411") || subCode.equals("051") || subCode.equals("052");
    }

    private boolean isHindiOREnglishSpecialSelected(String subCode){
        return true;
    }

    /**
     * Disabled students skip the first-language requirement entirely. All other students must
     * choose one through the host's spinner check.
     */
    private boolean checkFirstLanguage() {
        if (parent.studentEnrollDetail.getBasicDetail().isDisabled()) {
            return true;
        }
        if (parent.checkSpinnerValidation(spinFirstLanguage)) {
            LanguageDetail languageDetail = applicationDB.languageDetailDAO().get(academicDetail.getFirstLangaugeId());
            if (isHindiOREnglishSpecialSelected(languageDetail.getSubjectCode())) {
                return true;
            }
            parent.showToast(getString(R.string.mustSelectHindiEnglishSpecial));
        }
        return false;
    }

    private boolean checkHindiorEnglisLanguageSelected() {
        if (parent.studentEnrollDetail.getBasicDetail().isDisabled()) {
            return true;
        }
        if (parent.checkSpinnerValidation(spinFirstLanguage)) {
            LanguageDetail languageDetail = applicationDB.languageDetailDAO().get(academicDetail.getFirstLangaugeId());
            if (isHindiOREnglishSpecialSelected(languageDetail.getSubjectCode())) {
                return true;
            }
            parent.showToast(getString(R.string.mustSelectHindiEnglishSpecial));
        }
        return false;
    }


    /**
     * All three subject code fields must pass the host's text check, whatever the class.
     */
    private boolean checkSubjectSelectedValidation() {
        return parent.checkETValidation(subject1) &&
                parent.checkETValidation(subject2) &&
                parent.checkETValidation(subject3);
    }

    /**
     * The yes/no answer is always required. Only "yes" then requires a year, a board and, for
     * board key 20, a typed board name.
     */
    private boolean checkOtherBoardValidation() {
        if (checkOtherBoardOptionSelected()) {
            if (academicDetail.isPassedFromOtherBoard()) {
                if (parent.checkSpinnerValidation(spinYear) && parent.checkSpinnerValidation(spinBoard) && checkBoardNameValid()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean checkBoardNameValid() {
        if (isBoardNameNotAvailableInList()) {
            return parent.checkETValidation(board_name);
        }
        return true;
    }

    /**
     * The host decides whether any radio button in the group is checked; if none is, a toast asks
     * the question.
     */
    private boolean checkOtherBoardOptionSelected() {
        if (parent.isOptionSelected(radioGroupIsPassedFromOtherBoard)) {
            return true;
        }
        parent.showToast(getString(R.string.is_passed_from_other_board));
        return false;
    }

    /**
     * Classes 11 and 12 need a chosen subject group and valid subject codes; other classes pass.
     */
    private boolean checkHigherSecondaryClassValidation() {
        if (isHigherSecondarySchool()) {
            return parent.checkSpinnerValidation(spinSubjectGroup) && checkSubjectValidation();
        }
        return true;
    }

    /**
     * Applies only to subject group id 8 in classes 11 and 12. The chosen first or second language
     * code must not appear among the codes of the parts picked in the dialog; getSelectedSubjects
     * reads partList, not the text fields. All other groups and classes pass.
     */
    private boolean checkLanguageGroupValidation() {
        if (isHigherSecondarySchool()) {
            if (!studentEnrollDetail.getBasicDetail().isDisabled()) {
                if (academicDetail.getSubjectGroupId() == 8) {
                    if (parent.checkSpinnerValidation(spinFirstLanguage) && parent.checkSpinnerValidation(spinSecondLangauge)) {
                        LanguageDetail firstLang = applicationDB.languageDetailDAO().get(academicDetail.getFirstLangaugeId());
                        LanguageDetail secondLang = applicationDB.languageDetailDAO().get(academicDetail.getSecondLangaugeId());
                        try {
                            // If a language lookup returns null, the exception is caught and the
                            // check fails.
                            if (getSelectedSubjects().contains(firstLang.getSubjectCode()) || getSelectedSubjects().contains(secondLang.getSubjectCode())) {
                                parent.showToast(getString(R.string.sanguageSubjectSame));
                                return false;
                            }
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            } else {
                if (academicDetail.getSubjectGroupId() == 8) {
                    // For disabled students the first language is optional; when none is chosen
                    // only the second is compared.
                    if (parent.checkSpinnerValidation(spinSecondLangauge)) {
                        LanguageDetail firstLang = applicationDB.languageDetailDAO().get(academicDetail.getFirstLangaugeId());
                        try {
                            if (firstLang != null && getSelectedSubjects().contains(firstLang.getSubjectCode())) {
                                parent.showToast(getString(R.string.sanguageSubjectSame));
                                return false;
                            }

                            if (spinSecondLangauge.getSelectedItemPosition() > 0) {
                                LanguageDetail secondLang = applicationDB.languageDetailDAO().get(academicDetail.getSecondLangaugeId());
                                if (getSelectedSubjects().contains(secondLang.getSubjectCode())) {
                                    parent.showToast(getString(R.string.sanguageSubjectSame));
                                    return false;
                                }
                            }
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            }
        }
        return true;
    }


    /**
     * Classes 9 and 10 need all three codes to pass the host's subject-code check; other classes
     * pass.
     */
    private boolean checkHighClassValidation() {
        if (isHighSchool()) {
            return checkSubjectValidation();
        }
        return true;
    }

    private boolean checkSubjectValidation() {
        return parent.checkETSubjectCodeValidation(subject1) &&
                parent.checkETSubjectCodeValidation(subject2) &&
                parent.checkETSubjectCodeValidation(subject3);
    }


    /**
     * Only students in classes 9 and 10 who are not disabled must choose a third language.
     */
    private boolean checkThirdLanguage() {
        if (isHighSchool()) {
            if (parent.studentEnrollDetail.getBasicDetail().isDisabled()) {
                return true;
            }
            return parent.checkSpinnerValidation(spinThirdLanguage);
        }

        return true;
    }

    /**
     * The host calls this before moving on. It runs the full chain, so the first failing check
     * also shows its error.
     */
    @Override
    public boolean isValidToContinue() {
        return isValid();
    }

    @Override
    public boolean isAllowedToSave() {
        return false;
    }

    /**
     * Copies the form into academicDetail and hands it to the host. It clears the additional
     * subject for classes 9 and 10, stores the school code and the three subject fields in order,
     * and stores the typed board name only for board key 20. If the enrollment already has a
     * six-character school code and the field is empty, the code is written in and the field
     * locked; that setText fires the school-code watcher and so starts a lookup.
     */
    @Override
    public void fillData() {
        parent.isPassedFromOtherBoard = academicDetail.isPassedFromOtherBoard();
        if (isHighSchool()) {
            academicDetail.setAdditionalSubject("");
        }
        academicDetail.setSchoolCode(schoolCode.getText().toString());
        academicDetail.setSubjects(getSubjects());
        academicDetail.setBoardName(isBoardNameNotAvailableInList() ? board_name.getText().toString() : "");
        parent.studentEnrollDetail.setAcademicDetail(academicDetail);
        if (studentEnrollDetail.getSchoolCode() != null) {
            if (studentEnrollDetail.getSchoolCode().length() == 6 && (schoolCode.getText().toString() == null || schoolCode.getText().toString().equals(""))) {
                schoolCode.setText(studentEnrollDetail.getSchoolCode());
                schoolCode.setEnabled(false);
            }
        }
    }

    /**
     * The order matches the three fields, first to third, and empty fields are kept as empty
     * strings.
     */
    private List<String> getSubjects() {
        List<String> subjectCodes = new ArrayList<>();
        subjectCodes.add(subject1.getText().toString());
        subjectCodes.add(subject2.getText().toString());
        subjectCodes.add(subject3.getText().toString());
        return subjectCodes;
    }

    /**
     * resetUI runs first, so earlier choices are cleared even when the lookup returned null. The
     * school's type id decides which classes it offers. If selectedClassId is not among them, a
     * toast explains and the section stays hidden. Additional subjects are loaded only for class
     * 11 or 12.
     */
    private void fillSchoolDetail(SchoolDetail schoolDetail) {
        resetUI();
        if (schoolDetail != null) {

            academicDetail.setSchoolId(schoolDetail.getSchoolID() + "");
            schoolName.setText(schoolDetail.getSchoolName() + " [" + schoolDetail.getSchoolCode() + "]");
            Division.setText(schoolDetail.getDivisionName());
            DistrictName.setText(schoolDetail.getDistrictName());
            schoolType.setText(schoolDetail.getSchoolType());

            // Example: type 1 gives [9, 10], so a selectedClassId of 11 fails the availability
            // test below.
            List<Integer> classIds = getClassOfSchools(schoolDetail.getSch_horhs_ID());
            if (isClassAvailableInSchool(classIds)) {
                fillClass(classIds);
                fillMedium(getMediums(schoolDetail));
                if (selectedClassId == 11 || selectedClassId == 12) {
                    fillAdditionalSubjects(schoolDetail.isIs_nsqf());
                }
                schoolDetailLayout.setVisibility(View.VISIBLE);
            } else {
                parent.showToast("Selected Class " + selectedClassId + " is not available in this school");
                schoolDetailLayout.setVisibility(View.GONE);
            }
        } else {
            schoolDetailLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Scans classIds for selectedClassId; an empty list gives false.
     */
    private boolean isClassAvailableInSchool(List<Integer> classIds) {
        boolean classAvailable = false;
        for (Integer i : classIds) {
            if (i == selectedClassId) {
                classAvailable = true;
            }
        }
        return classAvailable;
    }

    /**
     * Each medium flag equal to "Y" adds its id: Hindi 1, English 2, Urdu 3. Example: Hindi "Y",
     * English "N" and Urdu "Y" give [1, 3]. Any other flag value, lowercase included, adds
     * nothing.
     */
    private List<Integer> getMediums(SchoolDetail schoolDetail) {
        List<Integer> mediumIds = new ArrayList<>();
        if (schoolDetail.getMediumHindi().equals("Y")) {
            mediumIds.add(1);
        }
        if (schoolDetail.getMediumEnglish().equals("Y")) {
            mediumIds.add(2);
        }
        if (schoolDetail.getMediumUrdu().equals("Y")) {
            mediumIds.add(3);
        }

        return mediumIds;
    }

    /**
     * Type 1 gives classes 9 and 10, type 2 gives 9 to 12, and type 3 gives 11 and 12. Any other
     * value gives an empty list, which makes every class unavailable.
     */
    private List<Integer> getClassOfSchools(int type) {
        List<Integer> classIds = new ArrayList<>();
        if (type == 1) {
            classIds.add(9);
            classIds.add(10);
        } else if (type == 2) {
            classIds.add(9);
            classIds.add(10);
            classIds.add(11);
            classIds.add(12);
        } else if (type == 3) {
            classIds.add(11);
            classIds.add(12);
        }
        return classIds;
    }

    /**
     * Stores the school before filling the UI, because the class selection made in fillClass
     * reaches the class listener, which builds the third-language list from schoolDetail. The
     * subject groups are loaded after the school detail.
     */
    @Override
    public void completed(Object response, EnumUtil.ApiTask apiTask) {
        if (apiTask == EnumUtil.ApiTask.GetSchoolBySchoolCode) {
            schoolDetail = (SchoolDetail) response;
            fillSchoolDetail(schoolDetail);
            fillSubjectGroup();
        }
    }

    @Override
    public void started(String message, EnumUtil.ApiTask apiTask) {

    }

    /**
     * Lookup failures only show the message; the form keeps its current state.
     */
    @Override
    public void error(String error, EnumUtil.ApiTask apiTask) {
        parent.showToast(error);
    }


    /**
     * Search opens SchoolListActivity as a plain start, not for a result. The subject button opens
     * the dialog with the current group id and the parts already chosen, and the dialog answers
     * through submit.
     */
    @OnClick({R.id.searchSchoolCode, R.id.select_subject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.searchSchoolCode:
                startActivity(new Intent(parent, SchoolListActivity.class));
                break;
            case R.id.select_subject:
                SelectSubjectFragment fragment = new SelectSubjectFragment(academicDetail.getSubjectGroupId(), partList);
                fragment.show(getChildFragmentManager(), fragment.getTag());
                break;
        }
    }

    /**
     * Keeps the chosen parts for later checks, such as the group 8 language rule, then writes
     * their codes into the fields.
     */
    @Override
    public void submit(List<Part> partList) {
        this.partList = partList;
        fillSubjectCode();
    }

    /**
     * Writes up to three codes from the chosen parts. Each slot is guarded on its own, so a
     * missing index or an unknown code blanks only that slot. Example: with two codes chosen,
     * slots 1 and 2 are filled and slot 3 throws IndexOutOfBoundsException and is cleared. Codes
     * beyond the third are ignored.
     */
    private void fillSubjectCode() {
        List<String> selectedSubjects = getSelectedSubjects();
        if (ListUtil.isEmpty(selectedSubjects)) {
            resetSubjectCodeUI();
        } else {
            try {
                subject1.setText(selectedSubjects.get(0));
                Subject subject = applicationDB.subjectDAO().getBySujCode(selectedSubjects.get(0));
                subjectName1.setText(subject.getSubNm());
            } catch (Exception e) {
                e.printStackTrace();
                subject1.setText("");
                subjectName1.setText("");
            }
            try {
                subject2.setText(selectedSubjects.get(1));
                Subject subject = applicationDB.subjectDAO().getBySujCode(selectedSubjects.get(1));
                subjectName2.setText(subject.getSubNm());
            } catch (Exception e) {
                e.printStackTrace();
                subject2.setText("");
                subjectName2.setText("");
            }
            try {
                subject3.setText(selectedSubjects.get(2));
                Subject subject = applicationDB.subjectDAO().getBySujCode(selectedSubjects.get(2));
                subjectName3.setText(subject.getSubNm());
            } catch (Exception e) {
                e.printStackTrace();
                subject3.setText("");
                subjectName3.setText("");
            }
        }
    }

    /**
     * Also replaces partList, so getSelectedSubjects returns an empty list until the dialog
     * submits again.
     */
    private void resetSubjectCodeUI() {
        partList = new ArrayList<>();
        subject1.setText("");
        subject2.setText("");
        subject3.setText("");
        subjectName1.setText("");
        subjectName2.setText("");
        subjectName3.setText("");
    }


    /**
     * Flattens the chosen parts in list order; a null or empty partList gives an empty list.
     */
    private List<String> getSelectedSubjects() {
        List<String> subjectCodes = new ArrayList<>();
        if (!ListUtil.isEmpty(partList)) {
            for (Part part : partList) {
                subjectCodes.addAll(part.getSelectedSubjects());
            }
        }
        return subjectCodes;
    }

    private void fetchData() {

    }
}
