/*
 * Gives the qualification form layout typed fields, so callers can reach its spinners, text views,
 * edit texts and submit button without looking up ids themselves. Both inflate overloads end in
 * bind, and a caller can also call bind directly on a root inflated elsewhere. bind looks up all
 * twenty-eight child views in a fixed order and builds the object only when every one is found;
 * otherwise it throws and names the first absent id. The root must be a ScrollView because bind
 * casts it, and each reference stays fixed for the life of the instance.
 */
package com.ixvotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvotia.R;
import com.ixvotia.customViews.CustomButton;
import com.ixvotia.customViews.CustomEditText;
import com.ixvotia.customViews.CustomTextView;

/**
 * Holds one reference per required view; the constructor is private, so bind is the only way to
 * get an instance.
 */
public final class ActivityAddQualificationBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ScrollView, and not a child looked up by id; getRoot
   * returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnSubmit;

  /**
   * The only LinearLayout among the bound children; if the view with this id in the layout were
   * another class, the assignment in bind would fail with a ClassCastException.
   */
  @NonNull
  public final LinearLayout lytSpecialization;

  /**
   * Seven Spinner fields follow; bind only checks that each exists, so it sets no adapter or
   * selection on them.
   */
  @NonNull
  public final Spinner spnClgState;

  @NonNull
  public final Spinner spnCourse;

  @NonNull
  public final Spinner spnInstitute;

  @NonNull
  public final Spinner spnPracticalState;

  @NonNull
  public final Spinner spnSpecialization;

  @NonNull
  public final Spinner spnUniversity;

  @NonNull
  public final Spinner spnpracticalHour;

  @NonNull
  public final CustomTextView txtDate;

  @NonNull
  public final CustomTextView txtFee;

  @NonNull
  public final CustomTextView txtSno;

  @NonNull
  public final CustomTextView txtcollegeBoardCity;

  @NonNull
  public final CustomTextView txtcollegeBoardState;

  @NonNull
  public final CustomTextView txtcollegeCity;

  @NonNull
  public final CustomTextView txtcollegeName;

  /**
   * Each field type must match the view class in the layout, because findChildViewById returns
   * whatever view has the id and the assignment casts it to the declared type.
   */
  @NonNull
  public final CustomEditText txtdrugLicenseNo;

  @NonNull
  public final CustomEditText txtenrollmentNo;

  @NonNull
  public final CustomTextView txtinstitueCategory;

  @NonNull
  public final CustomEditText txtnameOfCenter;

  @NonNull
  public final CustomTextView txtpciApproval;

  @NonNull
  public final CustomEditText txtpracticalAddress;

  @NonNull
  public final CustomEditText txtpracticalCity;

  @NonNull
  public final CustomEditText txtrollNo;

  @NonNull
  public final CustomTextView txttrainingPeriodFrom;

  @NonNull
  public final CustomTextView txttrainingPeriodTo;

  @NonNull
  public final CustomTextView txtyearOfAdmission;

  @NonNull
  public final CustomTextView txtyearOfPassing;

  /**
   * Stores each argument unchanged, in field-declaration order; adding a view means changing the
   * field, this parameter list and the constructor call in bind together.
   */
  private ActivityAddQualificationBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnSubmit, @NonNull LinearLayout lytSpecialization,
      @NonNull Spinner spnClgState, @NonNull Spinner spnCourse, @NonNull Spinner spnInstitute,
      @NonNull Spinner spnPracticalState, @NonNull Spinner spnSpecialization,
      @NonNull Spinner spnUniversity, @NonNull Spinner spnpracticalHour,
      @NonNull CustomTextView txtDate, @NonNull CustomTextView txtFee,
      @NonNull CustomTextView txtSno, @NonNull CustomTextView txtcollegeBoardCity,
      @NonNull CustomTextView txtcollegeBoardState, @NonNull CustomTextView txtcollegeCity,
      @NonNull CustomTextView txtcollegeName, @NonNull CustomEditText txtdrugLicenseNo,
      @NonNull CustomEditText txtenrollmentNo, @NonNull CustomTextView txtinstitueCategory,
      @NonNull CustomEditText txtnameOfCenter, @NonNull CustomTextView txtpciApproval,
      @NonNull CustomEditText txtpracticalAddress, @NonNull CustomEditText txtpracticalCity,
      @NonNull CustomEditText txtrollNo, @NonNull CustomTextView txttrainingPeriodFrom,
      @NonNull CustomTextView txttrainingPeriodTo, @NonNull CustomTextView txtyearOfAdmission,
      @NonNull CustomTextView txtyearOfPassing) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.lytSpecialization = lytSpecialization;
    this.spnClgState = spnClgState;
    this.spnCourse = spnCourse;
    this.spnInstitute = spnInstitute;
    this.spnPracticalState = spnPracticalState;
    this.spnSpecialization = spnSpecialization;
    this.spnUniversity = spnUniversity;
    this.spnpracticalHour = spnpracticalHour;
    this.txtDate = txtDate;
    this.txtFee = txtFee;
    this.txtSno = txtSno;
    this.txtcollegeBoardCity = txtcollegeBoardCity;
    this.txtcollegeBoardState = txtcollegeBoardState;
    this.txtcollegeCity = txtcollegeCity;
    this.txtcollegeName = txtcollegeName;
    this.txtdrugLicenseNo = txtdrugLicenseNo;
    this.txtenrollmentNo = txtenrollmentNo;
    this.txtinstitueCategory = txtinstitueCategory;
    this.txtnameOfCenter = txtnameOfCenter;
    this.txtpciApproval = txtpciApproval;
    this.txtpracticalAddress = txtpracticalAddress;
    this.txtpracticalCity = txtpracticalCity;
    this.txtrollNo = txtrollNo;
    this.txttrainingPeriodFrom = txttrainingPeriodFrom;
    this.txttrainingPeriodTo = txttrainingPeriodTo;
    this.txtyearOfAdmission = txtyearOfAdmission;
    this.txtyearOfPassing = txtyearOfPassing;
  }

  /**
   * Meets the ViewBinding contract by returning the ScrollView root, which an activity can pass to
   * setContentView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityAddQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches the view itself when asked, so bind
   * receives this layout's root rather than the parent. A given parent still supplies layout
   * params, and attachToParent true with a null parent throws at parent.addView.
   */
  @NonNull
  public static ActivityAddQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root, whether inflated here or elsewhere, provided every required id is found
   * among its descendants.
   */
  @NonNull
  public static ActivityAddQualificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, leaving id set to the
    // id just tried, which is the missing one.
    missingId: {
      // Lookups follow the field order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.btnSubmit;
      // Searches below rootView for the id; a null result means the layout has no view with it.
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.lytSpecialization;
      LinearLayout lytSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (lytSpecialization == null) {
        break missingId;
      }

      id = R.id.spnClgState;
      Spinner spnClgState = ViewBindings.findChildViewById(rootView, id);
      if (spnClgState == null) {
        break missingId;
      }

      id = R.id.spnCourse;
      Spinner spnCourse = ViewBindings.findChildViewById(rootView, id);
      if (spnCourse == null) {
        break missingId;
      }

      id = R.id.spnInstitute;
      Spinner spnInstitute = ViewBindings.findChildViewById(rootView, id);
      if (spnInstitute == null) {
        break missingId;
      }

      id = R.id.spnPracticalState;
      Spinner spnPracticalState = ViewBindings.findChildViewById(rootView, id);
      if (spnPracticalState == null) {
        break missingId;
      }

      id = R.id.spnSpecialization;
      Spinner spnSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (spnSpecialization == null) {
        break missingId;
      }

      id = R.id.spnUniversity;
      Spinner spnUniversity = ViewBindings.findChildViewById(rootView, id);
      if (spnUniversity == null) {
        break missingId;
      }

      id = R.id.spnpracticalHour;
      Spinner spnpracticalHour = ViewBindings.findChildViewById(rootView, id);
      if (spnpracticalHour == null) {
        break missingId;
      }

      id = R.id.txtDate;
      CustomTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFee;
      CustomTextView txtFee = ViewBindings.findChildViewById(rootView, id);
      if (txtFee == null) {
        break missingId;
      }

      id = R.id.txtSno;
      CustomTextView txtSno = ViewBindings.findChildViewById(rootView, id);
      if (txtSno == null) {
        break missingId;
      }

      id = R.id.txtcollegeBoardCity;
      CustomTextView txtcollegeBoardCity = ViewBindings.findChildViewById(rootView, id);
      if (txtcollegeBoardCity == null) {
        break missingId;
      }

      id = R.id.txtcollegeBoardState;
      CustomTextView txtcollegeBoardState = ViewBindings.findChildViewById(rootView, id);
      if (txtcollegeBoardState == null) {
        break missingId;
      }

      id = R.id.txtcollegeCity;
      CustomTextView txtcollegeCity = ViewBindings.findChildViewById(rootView, id);
      if (txtcollegeCity == null) {
        break missingId;
      }

      id = R.id.txtcollegeName;
      CustomTextView txtcollegeName = ViewBindings.findChildViewById(rootView, id);
      if (txtcollegeName == null) {
        break missingId;
      }

      id = R.id.txtdrugLicenseNo;
      CustomEditText txtdrugLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (txtdrugLicenseNo == null) {
        break missingId;
      }

      id = R.id.txtenrollmentNo;
      CustomEditText txtenrollmentNo = ViewBindings.findChildViewById(rootView, id);
      if (txtenrollmentNo == null) {
        break missingId;
      }

      id = R.id.txtinstitueCategory;
      CustomTextView txtinstitueCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtinstitueCategory == null) {
        break missingId;
      }

      id = R.id.txtnameOfCenter;
      CustomEditText txtnameOfCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtnameOfCenter == null) {
        break missingId;
      }

      id = R.id.txtpciApproval;
      CustomTextView txtpciApproval = ViewBindings.findChildViewById(rootView, id);
      if (txtpciApproval == null) {
        break missingId;
      }

      id = R.id.txtpracticalAddress;
      CustomEditText txtpracticalAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtpracticalAddress == null) {
        break missingId;
      }

      id = R.id.txtpracticalCity;
      CustomEditText txtpracticalCity = ViewBindings.findChildViewById(rootView, id);
      if (txtpracticalCity == null) {
        break missingId;
      }

      id = R.id.txtrollNo;
      CustomEditText txtrollNo = ViewBindings.findChildViewById(rootView, id);
      if (txtrollNo == null) {
        break missingId;
      }

      id = R.id.txttrainingPeriodFrom;
      CustomTextView txttrainingPeriodFrom = ViewBindings.findChildViewById(rootView, id);
      if (txttrainingPeriodFrom == null) {
        break missingId;
      }

      id = R.id.txttrainingPeriodTo;
      CustomTextView txttrainingPeriodTo = ViewBindings.findChildViewById(rootView, id);
      if (txttrainingPeriodTo == null) {
        break missingId;
      }

      id = R.id.txtyearOfAdmission;
      CustomTextView txtyearOfAdmission = ViewBindings.findChildViewById(rootView, id);
      if (txtyearOfAdmission == null) {
        break missingId;
      }

      id = R.id.txtyearOfPassing;
      CustomTextView txtyearOfPassing = ViewBindings.findChildViewById(rootView, id);
      if (txtyearOfPassing == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed; the ScrollView cast happens here, so
      // a root of another type passes every lookup and then fails with a ClassCastException.
      return new ActivityAddQualificationBinding((ScrollView) rootView, btnSubmit,
          lytSpecialization, spnClgState, spnCourse, spnInstitute, spnPracticalState,
          spnSpecialization, spnUniversity, spnpracticalHour, txtDate, txtFee, txtSno,
          txtcollegeBoardCity, txtcollegeBoardState, txtcollegeCity, txtcollegeName,
          txtdrugLicenseNo, txtenrollmentNo, txtinstitueCategory, txtnameOfCenter, txtpciApproval,
          txtpracticalAddress, txtpracticalCity, txtrollNo, txttrainingPeriodFrom,
          txttrainingPeriodTo, txtyearOfAdmission, txtyearOfPassing);
    }
    // getResourceName turns the int into package:type/entry form; for example, if txtFee is
    // absent, id is R.id.txtFee and the message ends with com.ixvotia:id/txtFee.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown while binding, so a layout that lacks any required view fails at once instead of
    // leaving a null field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
