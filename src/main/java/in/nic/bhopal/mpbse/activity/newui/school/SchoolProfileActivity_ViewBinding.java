/*
 * Links the twelve @BindView fields of SchoolProfileActivity to layout views and forwards clicks
 * on three of them to onViewClicked. ButterKnife.bind(this) in onCreate builds this object from
 * the decor view, and lookups throw straight away for missing ids or wrong types. unbind nulls the
 * fields, then removes the three listeners through the stored View references.
 */
package in.nic.bhopal.mpbse.activity.newui.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.github.florent37.shapeofview.shapes.CircleView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

import in.nic.bhopal.mpbse.R;

public class SchoolProfileActivity_ViewBinding implements Unbinder {
  private SchoolProfileActivity target;

  /**
   * These three View fields exist so that unbind can detach the listeners from the same objects
   * they were set on.
   */
  private View profileImageView;

  private View editImageLayoutView;

  private View editAcademicDetailView;

  public SchoolProfileActivity_ViewBinding(SchoolProfileActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolProfileActivity_ViewBinding(final SchoolProfileActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched first and then cast, so the plain View can also be stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'profileImage' and method 'onViewClicked'");
    target.profileImage = Utils.castView(view, R.id.profile_image, "field 'profileImage'", ImageView.class);
    profileImageView = view;
    // The debouncing flag is shared with every other DebouncingOnClickListener, including the ones
    // in SchoolHomeActivity_ViewBinding. A rapid second tap on any of them is ignored until the
    // main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", CircleView.class);
    target.toolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbarTextView, "field 'toolbarTextView'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    // editImage gets no listener; taps on the edit icon are handled through its layout,
    // editImageLayout.
    target.editImage = Utils.findRequiredViewAsType(source, R.id.editImage, "field 'editImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.editImageLayout, "field 'editImageLayout' and method 'onViewClicked'");
    target.editImageLayout = Utils.castView(view, R.id.editImageLayout, "field 'editImageLayout'", RoundRectView.class);
    editImageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editAcademicDetail, "field 'editAcademicDetail' and method 'onViewClicked'");
    target.editAcademicDetail = Utils.castView(view, R.id.editAcademicDetail, "field 'editAcademicDetail'", TextView.class);
    editAcademicDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.schoolCode = Utils.findRequiredViewAsType(source, R.id.schoolCode, "field 'schoolCode'", TextView.class);
    target.principal = Utils.findRequiredViewAsType(source, R.id.principal, "field 'principal'", TextView.class);
  }

  @Override
  public void unbind() {
    SchoolProfileActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImage = null;
    target.imageLayout = null;
    target.toolbarTextView = null;
    target.mobile = null;
    target.email = null;
    target.editImage = null;
    target.editImageLayout = null;
    target.editAcademicDetail = null;
    target.school = null;
    target.address = null;
    target.schoolCode = null;
    target.principal = null;

    // The listeners capture target, so removing them lets the views stop holding the activity.
    profileImageView.setOnClickListener(null);
    profileImageView = null;
    editImageLayoutView.setOnClickListener(null);
    editImageLayoutView = null;
    editAcademicDetailView.setOnClickListener(null);
    editAcademicDetailView = null;
  }
}
