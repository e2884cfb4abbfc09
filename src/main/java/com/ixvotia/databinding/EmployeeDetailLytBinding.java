/*
 * Binds the employee_detail_lyt layout, rooted in a LinearLayout, to typed fields for an employed
 * and unemployed RadioButton pair, a RadioGroup, an employer-type Spinner, five CustomEditText
 * inputs and one CustomTextView. inflate creates the view tree and hands it to bind, and bind can
 * also be called on a tree inflated elsewhere. bind resolves the ten child views in a fixed order
 * and throws on the first absent one, so the constructor only ever receives a complete set.
 */
package com.ixvotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvotia.R;
import com.ixvotia.customViews.CustomEditText;
import com.ixvotia.customViews.CustomTextView;

public final class EmployeeDetailLytBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton employedRb;

  @NonNull
  public final RadioGroup employedRg;

  @NonNull
  public final Spinner spnEmployerType;

  @NonNull
  public final CustomEditText txtdesignation;

  /**
   * Unlike the other txt fields in this binding, which are CustomEditText, this one is a
   * CustomTextView.
   */
  @NonNull
  public final CustomTextView txtdoj;

  @NonNull
  public final CustomEditText txtdrugLicenseno;

  @NonNull
  public final CustomEditText txtemployerAddress;

  @NonNull
  public final CustomEditText txtemployerName;

  @NonNull
  public final CustomEditText txtplaceofposting;

  @NonNull
  public final RadioButton unemployedRb;

  /**
   * Field names follow the layout IDs in camel case, so employed_rb becomes employedRb, while IDs
   * written without underscores, such as txtdrugLicenseno, keep their casing.
   */
  private EmployeeDetailLytBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton employedRb, @NonNull RadioGroup employedRg,
      @NonNull Spinner spnEmployerType, @NonNull CustomEditText txtdesignation,
      @NonNull CustomTextView txtdoj, @NonNull CustomEditText txtdrugLicenseno,
      @NonNull CustomEditText txtemployerAddress, @NonNull CustomEditText txtemployerName,
      @NonNull CustomEditText txtplaceofposting, @NonNull RadioButton unemployedRb) {
    this.rootView = rootView;
    this.employedRb = employedRb;
    this.employedRg = employedRg;
    this.spnEmployerType = spnEmployerType;
    this.txtdesignation = txtdesignation;
    this.txtdoj = txtdoj;
    this.txtdrugLicenseno = txtdrugLicenseno;
    this.txtemployerAddress = txtemployerAddress;
    this.txtemployerName = txtemployerName;
    this.txtplaceofposting = txtplaceofposting;
    this.unemployedRb = unemployedRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeDetailLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeDetailLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching, so the returned view
    // is the layout's own LinearLayout; attaching happens below.
    View root = inflater.inflate(R.layout.employee_detail_lyt, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeDetailLytBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds exactly the ID that failed.
    int id;
    missingId: {
      id = R.id.employed_rb;
      // A view with this ID that is not a RadioButton raises ClassCastException here rather than
      // taking the missing-view path.
      RadioButton employedRb = ViewBindings.findChildViewById(rootView, id);
      if (employedRb == null) {
        break missingId;
      }

      id = R.id.employed_rg;
      RadioGroup employedRg = ViewBindings.findChildViewById(rootView, id);
      if (employedRg == null) {
        break missingId;
      }

      id = R.id.spn_employer_type;
      Spinner spnEmployerType = ViewBindings.findChildViewById(rootView, id);
      if (spnEmployerType == null) {
        break missingId;
      }

      id = R.id.txtdesignation;
      CustomEditText txtdesignation = ViewBindings.findChildViewById(rootView, id);
      if (txtdesignation == null) {
        break missingId;
      }

      id = R.id.txtdoj;
      CustomTextView txtdoj = ViewBindings.findChildViewById(rootView, id);
      if (txtdoj == null) {
        break missingId;
      }

      id = R.id.txtdrugLicenseno;
      CustomEditText txtdrugLicenseno = ViewBindings.findChildViewById(rootView, id);
      if (txtdrugLicenseno == null) {
        break missingId;
      }

      id = R.id.txtemployerAddress;
      CustomEditText txtemployerAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtemployerAddress == null) {
        break missingId;
      }

      // The layout ID has an underscore (txtemployer_name) while the field is txtemployerName;
      // renaming the ID in the layout requires changing this reference.
      id = R.id.txtemployer_name;
      CustomEditText txtemployerName = ViewBindings.findChildViewById(rootView, id);
      if (txtemployerName == null) {
        break missingId;
      }

      id = R.id.txtplaceofposting;
      CustomEditText txtplaceofposting = ViewBindings.findChildViewById(rootView, id);
      if (txtplaceofposting == null) {
        break missingId;
      }

      id = R.id.unemployed_rb;
      RadioButton unemployedRb = ViewBindings.findChildViewById(rootView, id);
      if (unemployedRb == null) {
        break missingId;
      }

      // Reached only once all ten lookups succeed; the root cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new EmployeeDetailLytBinding((LinearLayout) rootView, employedRb, employedRg,
          spnEmployerType, txtdesignation, txtdoj, txtdrugLicenseno, txtemployerAddress,
          txtemployerName, txtplaceofposting, unemployedRb);
    }
    // If, say, spn_employer_type is absent, the first two lookups succeed, the third breaks here,
    // and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
