/*
 * One step of the enrollment flow hosted by NewEnrollmentActivity. It takes the student's photo
 * with the camera, geotags it with the coordinates passed at creation, shows a preview and keeps
 * the file path in a DocumentDetail. fillData then hands that DocumentDetail to the parent's
 * StudentEnrollDetail. A payment-mode spinner is locked at position 2, and its listener writes the
 * selected position into the parent's enrollment detail. isValid, isValidToContinue and
 * isAllowedToSave all pass only while this instance's CameraUtil holds a current photo path. The
 * DocumentDetail survives recreation through saved state under "Basic_Detail".
 */
package in.nic.bhopal.mpbse.activity.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.mpbse.enrollment.NewEnrollmentActivity;
import in.nic.bhopal.mpbse.database.entities.DocumentDetail;
import in.nic.bhopal.mpbse.database.entities.StudentEnrollDetail;
import in.nic.bhopal.mpbse.helper.CameraUtil;
import in.nic.bhopal.mpbse.helper.ImageUtil;
import in.nic.bhopal.mpbse.helper.PermissionUtils;

public class AddDocumentFragment extends Fragment implements IFragment {
    /**
     * Set in onAttach by casting the host context, so hosting this fragment in any other activity
     * throws ClassCastException there.
     */
    public NewEnrollmentActivity parent;
    private DocumentDetail documentDetail;
    private StudentEnrollDetail studentEnrollDetail;
    private CameraUtil cameraUtil;
    /**
     * Read from the arguments and used only to geotag the captured image; getDouble yields 0.0 for
     * a missing key.
     */
    private double latitude, longitude;
    /**
     * Passed to openCamera and matched in onActivityResult, so results meant for other requests
     * are ignored here.
     */
    private static final int Student_CAMERA_REQUEST_CODE = 100;

    @BindView(R.id.spinPaymentMode)
    Spinner spinPaymentMode;
    @BindView(R.id.labelCaptureImage)
    TextView labelCaptureImage;
    @BindView(R.id.ivCapturedPhoto)
    ImageView ivCapturedPhoto;
    @BindView(R.id.imageLayout)
    FrameLayout imageLayout;
    @BindView(R.id.btnCapturePhoto)
    ImageButton btnCapturePhoto;

    public AddDocumentFragment() {
        // Required empty public constructor
    }

    /**
     * Values go into the arguments Bundle rather than fields, so the framework supplies them again
     * when the fragment is recreated.
     */
    public static AddDocumentFragment newInstance(StudentEnrollDetail enrollDetail, double latitude, double longitude
    ) {
        AddDocumentFragment fragment = new AddDocumentFragment();
        Bundle args = new Bundle();
        args.putSerializable("ENROLL_DETAIL", enrollDetail);
        args.putDouble("Latitude", latitude);
        args.putDouble("Longitude", longitude);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            studentEnrollDetail = (StudentEnrollDetail) getArguments().getSerializable("ENROLL_DETAIL");
            latitude = getArguments().getDouble("Latitude");
            longitude = getArguments().getDouble("Longitude");

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        parent = (NewEnrollmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (parent == null)
            parent = (NewEnrollmentActivity) getActivity();

        // A DocumentDetail saved by onSaveInstanceState is restored here; on first creation a new
        // empty one is made.
        documentDetail = savedInstanceState != null ? (DocumentDetail) savedInstanceState.getSerializable("Basic_Detail") : null;
        if (documentDetail == null) {
            documentDetail = new DocumentDetail();
        }
        View v = inflater.inflate(R.layout.fragment_add_document, container, false);
        // Binding must come before fillUI, because fillUI reads the bound spinner, image and
        // layout fields.
        ButterKnife.bind(this, v);
        fillUI();
        return v;


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (parent == null)
            parent = (NewEnrollmentActivity) getActivity();
    }


    public void fillUI() {
        if (documentDetail != null) {
            // On a fresh DocumentDetail the photo is null, so showImageLayout(false) hides the
            // preview and shows the capture label.
            ImageUtil.setImage(getContext(), ivCapturedPhoto, documentDetail.getStudentPhoto());
            showImageLayout(documentDetail.getStudentPhoto() != null);
        }

        spinPaymentMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position itself is stored as the payment mode. For example,
                // selection 2 stores 2 in the parent's StudentEnrollDetail, not in this fragment's
                // own copy.
                AddDocumentFragment.this.parent.studentEnrollDetail.setPaymentMode(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                AddDocumentFragment.this.parent.studentEnrollDetail.setPaymentMode(0);
            }
        });
        // The listener is set before this call, so the forced position 2 is reported through
        // onItemSelected. Disabling the spinner keeps the user from changing it.
        spinPaymentMode.setSelection(2);
        spinPaymentMode.setEnabled(false);

    }

    public void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void hide(View view) {
        view.setVisibility(View.GONE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the DocumentDetail, including any photo path already stored, for the restore in
        // onCreateView.
        outState.putSerializable("Basic_Detail", documentDetail);
    }

    public boolean isValid() {
        return checkStudentImageCaptured();
    }

    /**
     * When the check fails, it also shows a toast through the parent, so each validation call may
     * display a message.
     */
    private boolean checkStudentImageCaptured() {
        boolean isRequiredFile = isImageCaptured();
        if (!isRequiredFile) {
            parent.showToast(getString(R.string.student_photo));
        }
        return isRequiredFile;
    }

    @Override
    public boolean isValidToContinue() {
        return isValid();
    }


    /**
     * isAllowedToSave, isValidToContinue and isValid all end in the same photo check, so saving
     * and moving on have one identical rule.
     */
    @Override
    public boolean isAllowedToSave() {
        return isValidToContinue();
    }

    @Override
    public void fillData() {

        // Must run after a capture has set the photo path, or the parent receives a DocumentDetail
        // with no photo.
        parent.studentEnrollDetail.setDocumentDetail(documentDetail);
    }


    @OnClick({R.id.btnCapturePhoto, R.id.ivCapturedPhoto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCapturePhoto:
                // Without camera permission the click does nothing here, because no permission
                // request is made in this method.
                if (PermissionUtils.isCameraPermissionsGranted(getActivity())) {
                    // Created lazily and then reused, so mCurrentPhotoPath carries over between
                    // capture attempts and into isImageCaptured.
                    if (cameraUtil == null)
                        cameraUtil = new CameraUtil(getActivity());
                    cameraUtil.openCamera(this, Student_CAMERA_REQUEST_CODE);
                }
                break;
            case R.id.ivCapturedPhoto:
                parent.showImage(documentDetail.getStudentPhoto());
                break;
        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Student_CAMERA_REQUEST_CODE) {
            boolean isImageCaptured;
            if (resultCode == Activity.RESULT_OK) {
                // RESULT_OK alone is not enough; the camera helper must also hold a photo path
                // before anything is stored.
                if (isImageCaptured()) {
                    isImageCaptured = true;
                    // Geotags the file first, then shows the preview, then records the path, so
                    // the stored path points to the tagged image.
                    cameraUtil.createGeoTagImage(cameraUtil.mCurrentPhotoPath, latitude, longitude);
                    cameraUtil.setPic(ivCapturedPhoto);
                    documentDetail.setStudentPhoto(cameraUtil.mCurrentPhotoPath);

                } else {
                    isImageCaptured = false;
                    Toast.makeText(getActivity(), "फोटो लेने का पुनः प्रयास करें ", Toast.LENGTH_LONG).show();
                }
            } else {
                isImageCaptured = false;
                // On cancel or failure the path is cleared, so isImageCaptured and validation
                // report false until a later capture succeeds.
                if (cameraUtil != null)
                    cameraUtil.mCurrentPhotoPath = null;
            }
            showImageLayout(isImageCaptured);
        }
    }

    private boolean isImageCaptured() {
        return cameraUtil != null && cameraUtil.mCurrentPhotoPath != null;
    }

    /**
     * The preview layout and the capture label always take opposite visibility, so exactly one of
     * them is shown.
     */
    private void showImageLayout(boolean isImageCaptured) {
        imageLayout.setVisibility(isImageCaptured ? View.VISIBLE : View.GONE);
        labelCaptureImage.setVisibility(isImageCaptured ? View.GONE : View.VISIBLE);
    }
}
