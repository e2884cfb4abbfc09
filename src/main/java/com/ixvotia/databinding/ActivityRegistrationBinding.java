/*
 * Holds typed references to the views of the registration layout, so screen code can reach each
 * form control without doing its own id lookups. The static inflate methods build
 * R.layout.activity_registration and pass its root to bind. bind looks up every required id under
 * that root in a fixed order, stops at the first one that is absent, and throws with that id's
 * resource name. When all lookups succeed, bind passes the views by position to the private
 * constructor, which stores them in public final fields beside the ScrollView root returned by
 * getRoot. An instance therefore never exists with a null field, and it keeps no state beyond
 * these references.
 */
package com.ixvotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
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
 * Declared final, and the constructor is private, so bind is the only way to get an instance and
 * every instance has passed all lookups. The references are fixed at construction, so inflating
 * the layout again means creating a new binding rather than updating this one.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView, the outermost view of the layout. bind casts the given
   * root to this type with no earlier check, so a root of any other class fails with
   * ClassCastException only after every child lookup has passed.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is final and non-null once construction ends, because bind throws
   * before it reaches the constructor if any lookup returns null. Callers can therefore read these
   * fields without null checks.
   */
  @NonNull
  public final CustomButton btnSubmit;

  /**
   * Bound from R.id.check_address. The field name is the id with each underscore removed and the
   * letter after it upper-cased, so check_address becomes checkAddress. Every other field follows
   * the same rule.
   */
  @NonNull
  public final CheckBox checkAddress;

  /**
   * Paired by name with unemployedRb. Both are plain RadioButton references, and nothing in this
   * class links their checked states, so any exclusivity between them must come from the layout or
   * from caller code.
   */
  @NonNull
  public final RadioButton employedRb;

  /**
   * Fields are listed in alphabetical order of their ids, starting btnSubmit, check_address,
   * employed_rb, then the spn ids. The same order is used in the constructor parameters, the
   * assignments, the lookups in bind and the final constructor call. A new view has to go into the
   * matching slot in all five places.
   */
  @NonNull
  public final Spinner spnCaste;

  @NonNull
  public final Spinner spnCity;

  @NonNull
  public final Spinner spnCollegeBoard;

  @NonNull
  public final Spinner spnCollegeName;

  @NonNull
  public final Spinner spnCollegeState;

  @NonNull
  public final Spinner spnDegree;

  @NonNull
  public final Spinner spnDistrict;

  @NonNull
  public final Spinner spnDomicileState;

  @NonNull
  public final Spinner spnEmployerType;

  @NonNull
  public final Spinner spnGender;

  @NonNull
  public final Spinner spnMartialStatus;

  @NonNull
  public final Spinner spnNamePrefix;

  @NonNull
  public final Spinner spnPermCity;

  @NonNull
  public final Spinner spnPermDistrict;

  @NonNull
  public final Spinner spnPermState;

  @NonNull
  public final Spinner spnPharmacyCouncil;

  @NonNull
  public final Spinner spnPracticalHour;

  @NonNull
  public final Spinner spnPracticalState;

  @NonNull
  public final Spinner spnResidenceProof;

  /**
   * The school12 Spinners come before the plain school ones in every list because the digit '1'
   * sorts ahead of the underscore. For example, spn_school12_board precedes spn_school_board.
   */
  @NonNull
  public final Spinner spnSchool12Board;

  @NonNull
  public final Spinner spnSchool12District;

  @NonNull
  public final Spinner spnSchool12State;

  @NonNull
  public final Spinner spnSchool12YearOfPassing;

  @NonNull
  public final Spinner spnSchoolBoard;

  @NonNull
  public final Spinner spnSchoolDistrict;

  @NonNull
  public final Spinner spnSchoolState;

  @NonNull
  public final Spinner spnSchoolYearOfPassing;

  /**
   * spn_state sorts after the whole spn_school group because "st" follows "sc". It is followed by
   * spn_subject and the two year-of Spinners.
   */
  @NonNull
  public final Spinner spnState;

  @NonNull
  public final Spinner spnSubject;

  @NonNull
  public final Spinner spnYearOfAdmission;

  @NonNull
  public final Spinner spnYearOfPassing;

  /**
   * Fields with the txt prefix are declared as either CustomTextView or CustomEditText. The
   * declared class must match the class of the view in the layout, because the lookup result is
   * cast to the field's type where bind assigns it. A mismatch throws ClassCastException at that
   * line, not the missing-view exception.
   */
  @NonNull
  public final CustomTextView txtage;

  /**
   * Bound from R.id.txtalt_mobile_no. Removing the underscores and upper-casing each letter that
   * followed one gives txtaltMobileNo. The txt prefix stays glued to "alt" in lower case because
   * no underscore separates them.
   */
  @NonNull
  public final CustomEditText txtaltMobileNo;

  @NonNull
  public final CustomEditText txtarea;

  @NonNull
  public final CustomTextView txtcollegeBoardCity;

  @NonNull
  public final CustomTextView txtcollegeBoardState;

  @NonNull
  public final CustomTextView txtcollegeCity;

  @NonNull
  public final CustomTextView txtcollegeName;

  @NonNull
  public final CustomTextView txtdate;

  @NonNull
  public final CustomEditText txtdesignation;

  /**
   * Declared as CustomTextView, like txtdate, txtage, txtemploymentDoj and the two training-period
   * fields, while most typed entries use CustomEditText. Changing a view's class in the layout
   * means changing this field, the matching constructor parameter and the local in bind together.
   */
  @NonNull
  public final CustomTextView txtdob;

  @NonNull
  public final CustomEditText txtdrugLicenseNo;

  /**
   * txtdrug_license_no_employment sorts directly after txtdrug_license_no because it extends that
   * id. They are two separate views with separate lookups, and either one can be the view reported
   * missing.
   */
  @NonNull
  public final CustomEditText txtdrugLicenseNoEmployment;

  @NonNull
  public final CustomEditText txtemail;

  @NonNull
  public final CustomEditText txtemployerAddress;

  @NonNull
  public final CustomEditText txtemployerName;

  @NonNull
  public final CustomTextView txtemploymentDoj;

  @NonNull
  public final CustomEditText txtenrollmentNo;

  @NonNull
  public final CustomEditText txtfatherName;

  @NonNull
  public final CustomEditText txtfinalYearRollNo;

  @NonNull
  public final CustomEditText txthouseNo;

  @NonNull
  public final CustomTextView txtinstitueCategory;

  @NonNull
  public final CustomEditText txtlandlineNo;

  @NonNull
  public final CustomEditText txtmobileNo;

  @NonNull
  public final CustomEditText txtmotherName;

  @NonNull
  public final CustomEditText txtname;

  /**
   * txtname_of_center sorts after txtname, as a longer id with the same start, and before
   * txtnationality, because 'm' precedes 't'. All three are distinct ids and are looked up
   * separately.
   */
  @NonNull
  public final CustomEditText txtnameOfCenter;

  @NonNull
  public final CustomEditText txtnationality;

  @NonNull
  public final CustomTextView txtpciApproval;

  @NonNull
  public final CustomEditText txtpermanentArea;

  @NonNull
  public final CustomEditText txtpermanentHouseNo;

  @NonNull
  public final CustomEditText txtpermanentPincode;

  @NonNull
  public final CustomEditText txtpermanentStreet;

  @NonNull
  public final CustomEditText txtpharmicistName;

  @NonNull
  public final CustomEditText txtpharmicistRegNo;

  @NonNull
  public final CustomEditText txtpincode;

  @NonNull
  public final CustomEditText txtplaceOfPosting;

  @NonNull
  public final CustomEditText txtpracticalAddress;

  @NonNull
  public final CustomEditText txtpracticalCity;

  @NonNull
  public final CustomEditText txtresidenseProof;

  @NonNull
  public final CustomEditText txtschool12BoardCity;

  @NonNull
  public final CustomEditText txtschool12Name;

  @NonNull
  public final CustomEditText txtschool12Place;

  @NonNull
  public final CustomEditText txtschool12RollNo;

  @NonNull
  public final CustomEditText txtschool12Subject1;

  @NonNull
  public final CustomEditText txtschool12Subject2;

  @NonNull
  public final CustomEditText txtschoolBoardCity;

  @NonNull
  public final CustomEditText txtschoolName;

  @NonNull
  public final CustomEditText txtschoolPlace;

  @NonNull
  public final CustomEditText txtschoolRollNo;

  @NonNull
  public final CustomTextView txtsno;

  @NonNull
  public final CustomEditText txtstreet;

  @NonNull
  public final CustomTextView txttrainingPeriodFrom;

  @NonNull
  public final CustomTextView txttrainingPeriodTo;

  /**
   * Last in every list because unemployed_rb sorts after all the txt ids. It must stay the final
   * constructor parameter, the final assignment, the final lookup and the final argument of the
   * constructor call in bind.
   */
  @NonNull
  public final RadioButton unemployedRb;

  /**
   * Parameters are matched by position only. Two neighbouring parameters of the same type, such as
   * two Spinners or two CustomEditTexts, could be swapped at the call in bind without a compile
   * error, and each field would then hold the other's view.
   */
  private ActivityRegistrationBinding(@NonNull ScrollView rootView, @NonNull CustomButton btnSubmit,
      @NonNull CheckBox checkAddress, @NonNull RadioButton employedRb, @NonNull Spinner spnCaste,
      @NonNull Spinner spnCity, @NonNull Spinner spnCollegeBoard, @NonNull Spinner spnCollegeName,
      @NonNull Spinner spnCollegeState, @NonNull Spinner spnDegree, @NonNull Spinner spnDistrict,
      @NonNull Spinner spnDomicileState, @NonNull Spinner spnEmployerType,
      @NonNull Spinner spnGender, @NonNull Spinner spnMartialStatus,
      @NonNull Spinner spnNamePrefix, @NonNull Spinner spnPermCity, @NonNull Spinner spnPermDistrict,
      @NonNull Spinner spnPermState, @NonNull Spinner spnPharmacyCouncil,
      @NonNull Spinner spnPracticalHour, @NonNull Spinner spnPracticalState,
      @NonNull Spinner spnResidenceProof, @NonNull Spinner spnSchool12Board,
      @NonNull Spinner spnSchool12District, @NonNull Spinner spnSchool12State,
      @NonNull Spinner spnSchool12YearOfPassing, @NonNull Spinner spnSchoolBoard,
      @NonNull Spinner spnSchoolDistrict, @NonNull Spinner spnSchoolState,
      @NonNull Spinner spnSchoolYearOfPassing, @NonNull Spinner spnState,
      @NonNull Spinner spnSubject, @NonNull Spinner spnYearOfAdmission,
      @NonNull Spinner spnYearOfPassing, @NonNull CustomTextView txtage,
      @NonNull CustomEditText txtaltMobileNo, @NonNull CustomEditText txtarea,
      @NonNull CustomTextView txtcollegeBoardCity, @NonNull CustomTextView txtcollegeBoardState,
      @NonNull CustomTextView txtcollegeCity, @NonNull CustomTextView txtcollegeName,
      @NonNull CustomTextView txtdate, @NonNull CustomEditText txtdesignation,
      @NonNull CustomTextView txtdob, @NonNull CustomEditText txtdrugLicenseNo,
      @NonNull CustomEditText txtdrugLicenseNoEmployment, @NonNull CustomEditText txtemail,
      @NonNull CustomEditText txtemployerAddress, @NonNull CustomEditText txtemployerName,
      @NonNull CustomTextView txtemploymentDoj, @NonNull CustomEditText txtenrollmentNo,
      @NonNull CustomEditText txtfatherName, @NonNull CustomEditText txtfinalYearRollNo,
      @NonNull CustomEditText txthouseNo, @NonNull CustomTextView txtinstitueCategory,
      @NonNull CustomEditText txtlandlineNo, @NonNull CustomEditText txtmobileNo,
      @NonNull CustomEditText txtmotherName, @NonNull CustomEditText txtname,
      @NonNull CustomEditText txtnameOfCenter, @NonNull CustomEditText txtnationality,
      @NonNull CustomTextView txtpciApproval, @NonNull CustomEditText txtpermanentArea,
      @NonNull CustomEditText txtpermanentHouseNo, @NonNull CustomEditText txtpermanentPincode,
      @NonNull CustomEditText txtpermanentStreet, @NonNull CustomEditText txtpharmicistName,
      @NonNull CustomEditText txtpharmicistRegNo, @NonNull CustomEditText txtpincode,
      @NonNull CustomEditText txtplaceOfPosting, @NonNull CustomEditText txtpracticalAddress,
      @NonNull CustomEditText txtpracticalCity, @NonNull CustomEditText txtresidenseProof,
      @NonNull CustomEditText txtschool12BoardCity, @NonNull CustomEditText txtschool12Name,
      @NonNull CustomEditText txtschool12Place, @NonNull CustomEditText txtschool12RollNo,
      @NonNull CustomEditText txtschool12Subject1, @NonNull CustomEditText txtschool12Subject2,
      @NonNull CustomEditText txtschoolBoardCity, @NonNull CustomEditText txtschoolName,
      @NonNull CustomEditText txtschoolPlace, @NonNull CustomEditText txtschoolRollNo,
      @NonNull CustomTextView txtsno, @NonNull CustomEditText txtstreet,
      @NonNull CustomTextView txttrainingPeriodFrom, @NonNull CustomTextView txttrainingPeriodTo,
      @NonNull RadioButton unemployedRb) {
    // Plain reference copies with no checks of their own. The non-null guarantee on every field
    // rests on bind having rejected any null lookup before this constructor runs.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.checkAddress = checkAddress;
    this.employedRb = employedRb;
    this.spnCaste = spnCaste;
    this.spnCity = spnCity;
    this.spnCollegeBoard = spnCollegeBoard;
    this.spnCollegeName = spnCollegeName;
    this.spnCollegeState = spnCollegeState;
    this.spnDegree = spnDegree;
    this.spnDistrict = spnDistrict;
    this.spnDomicileState = spnDomicileState;
    this.spnEmployerType = spnEmployerType;
    this.spnGender = spnGender;
    this.spnMartialStatus = spnMartialStatus;
    this.spnNamePrefix = spnNamePrefix;
    this.spnPermCity = spnPermCity;
    this.spnPermDistrict = spnPermDistrict;
    this.spnPermState = spnPermState;
    this.spnPharmacyCouncil = spnPharmacyCouncil;
    this.spnPracticalHour = spnPracticalHour;
    this.spnPracticalState = spnPracticalState;
    this.spnResidenceProof = spnResidenceProof;
    this.spnSchool12Board = spnSchool12Board;
    this.spnSchool12District = spnSchool12District;
    this.spnSchool12State = spnSchool12State;
    this.spnSchool12YearOfPassing = spnSchool12YearOfPassing;
    this.spnSchoolBoard = spnSchoolBoard;
    this.spnSchoolDistrict = spnSchoolDistrict;
    this.spnSchoolState = spnSchoolState;
    this.spnSchoolYearOfPassing = spnSchoolYearOfPassing;
    this.spnState = spnState;
    this.spnSubject = spnSubject;
    this.spnYearOfAdmission = spnYearOfAdmission;
    this.spnYearOfPassing = spnYearOfPassing;
    this.txtage = txtage;
    this.txtaltMobileNo = txtaltMobileNo;
    this.txtarea = txtarea;
    this.txtcollegeBoardCity = txtcollegeBoardCity;
    this.txtcollegeBoardState = txtcollegeBoardState;
    this.txtcollegeCity = txtcollegeCity;
    this.txtcollegeName = txtcollegeName;
    this.txtdate = txtdate;
    this.txtdesignation = txtdesignation;
    this.txtdob = txtdob;
    this.txtdrugLicenseNo = txtdrugLicenseNo;
    this.txtdrugLicenseNoEmployment = txtdrugLicenseNoEmployment;
    this.txtemail = txtemail;
    this.txtemployerAddress = txtemployerAddress;
    this.txtemployerName = txtemployerName;
    this.txtemploymentDoj = txtemploymentDoj;
    this.txtenrollmentNo = txtenrollmentNo;
    this.txtfatherName = txtfatherName;
    this.txtfinalYearRollNo = txtfinalYearRollNo;
    this.txthouseNo = txthouseNo;
    this.txtinstitueCategory = txtinstitueCategory;
    this.txtlandlineNo = txtlandlineNo;
    this.txtmobileNo = txtmobileNo;
    this.txtmotherName = txtmotherName;
    this.txtname = txtname;
    this.txtnameOfCenter = txtnameOfCenter;
    this.txtnationality = txtnationality;
    this.txtpciApproval = txtpciApproval;
    this.txtpermanentArea = txtpermanentArea;
    this.txtpermanentHouseNo = txtpermanentHouseNo;
    this.txtpermanentPincode = txtpermanentPincode;
    this.txtpermanentStreet = txtpermanentStreet;
    this.txtpharmicistName = txtpharmicistName;
    this.txtpharmicistRegNo = txtpharmicistRegNo;
    this.txtpincode = txtpincode;
    this.txtplaceOfPosting = txtplaceOfPosting;
    this.txtpracticalAddress = txtpracticalAddress;
    this.txtpracticalCity = txtpracticalCity;
    this.txtresidenseProof = txtresidenseProof;
    this.txtschool12BoardCity = txtschool12BoardCity;
    this.txtschool12Name = txtschool12Name;
    this.txtschool12Place = txtschool12Place;
    this.txtschool12RollNo = txtschool12RollNo;
    this.txtschool12Subject1 = txtschool12Subject1;
    this.txtschool12Subject2 = txtschool12Subject2;
    this.txtschoolBoardCity = txtschoolBoardCity;
    this.txtschoolName = txtschoolName;
    this.txtschoolPlace = txtschoolPlace;
    this.txtschoolRollNo = txtschoolRollNo;
    this.txtsno = txtsno;
    this.txtstreet = txtstreet;
    this.txttrainingPeriodFrom = txttrainingPeriodFrom;
    this.txttrainingPeriodTo = txttrainingPeriodTo;
    this.unemployedRb = unemployedRb;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ScrollView return type, so callers get
   * ScrollView methods without a cast. It returns the same instance that bind received on every
   * call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached hierarchy with no parent. The root gets no layout parameters from a
   * container, and the caller must place getRoot() into a view tree itself.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false takes the path where addView is never reached, so the null parent is
    // never used there.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is used
   * directly for addView. When attachToParent is false, parent may be null and serves only as the
   * source of layout parameters.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only so it can give the root layout parameters suited to
    // that container. attachToRoot stays false so inflate returns the layout's own root rather
    // than the parent, and bind needs that root as its starting point and as the ScrollView it
    // casts.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, adds the root as the parent's last child. The result is
      // the same as attaching during inflation, but the root reference is kept for bind.
      parent.addView(root);
    }
    // If a required view is missing, bind throws from here. By then the root has already been
    // added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. rootView must be this layout's ScrollView and must
   * contain every id looked up below, or no binding is returned. Each lookup goes through
   * ViewBindings.findChildViewById, which searches the views beneath rootView for the given id.
   */
  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The labelled block sends every failed lookup to the single error path with one break,
    // skipping the constructor call. Control never falls off the end of the block, because its
    // last statement is a return.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that failed. This
      // first assignment also gives id a value on every path, which Java requires before the read
      // after the block.
      id = R.id.btnSubmit;
      // The generic result is cast to CustomButton at this assignment. A view that has this id but
      // belongs to another class throws ClassCastException here instead of taking the break.
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.check_address;
      CheckBox checkAddress = ViewBindings.findChildViewById(rootView, id);
      if (checkAddress == null) {
        break missingId;
      }

      id = R.id.employed_rb;
      RadioButton employedRb = ViewBindings.findChildViewById(rootView, id);
      if (employedRb == null) {
        break missingId;
      }

      // The Spinner lookups follow their field order. When several ids are absent, only the first
      // in this order is reported. For example, if both spn_city and spn_state are missing, the
      // exception names spn_city, and fixing it exposes spn_state on the next run.
      id = R.id.spn_caste;
      Spinner spnCaste = ViewBindings.findChildViewById(rootView, id);
      if (spnCaste == null) {
        break missingId;
      }

      id = R.id.spn_city;
      Spinner spnCity = ViewBindings.findChildViewById(rootView, id);
      if (spnCity == null) {
        break missingId;
      }

      id = R.id.spn_college_board;
      Spinner spnCollegeBoard = ViewBindings.findChildViewById(rootView, id);
      if (spnCollegeBoard == null) {
        break missingId;
      }

      id = R.id.spn_college_name;
      Spinner spnCollegeName = ViewBindings.findChildViewById(rootView, id);
      if (spnCollegeName == null) {
        break missingId;
      }

      id = R.id.spn_college_state;
      Spinner spnCollegeState = ViewBindings.findChildViewById(rootView, id);
      if (spnCollegeState == null) {
        break missingId;
      }

      id = R.id.spn_degree;
      Spinner spnDegree = ViewBindings.findChildViewById(rootView, id);
      if (spnDegree == null) {
        break missingId;
      }

      id = R.id.spn_district;
      Spinner spnDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spnDistrict == null) {
        break missingId;
      }

      id = R.id.spn_domicile_state;
      Spinner spnDomicileState = ViewBindings.findChildViewById(rootView, id);
      if (spnDomicileState == null) {
        break missingId;
      }

      id = R.id.spn_employer_type;
      Spinner spnEmployerType = ViewBindings.findChildViewById(rootView, id);
      if (spnEmployerType == null) {
        break missingId;
      }

      id = R.id.spn_gender;
      Spinner spnGender = ViewBindings.findChildViewById(rootView, id);
      if (spnGender == null) {
        break missingId;
      }

      id = R.id.spn_martial_status;
      Spinner spnMartialStatus = ViewBindings.findChildViewById(rootView, id);
      if (spnMartialStatus == null) {
        break missingId;
      }

      id = R.id.spn_name_prefix;
      Spinner spnNamePrefix = ViewBindings.findChildViewById(rootView, id);
      if (spnNamePrefix == null) {
        break missingId;
      }

      id = R.id.spn_perm_city;
      Spinner spnPermCity = ViewBindings.findChildViewById(rootView, id);
      if (spnPermCity == null) {
        break missingId;
      }

      id = R.id.spn_perm_district;
      Spinner spnPermDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spnPermDistrict == null) {
        break missingId;
      }

      id = R.id.spn_perm_state;
      Spinner spnPermState = ViewBindings.findChildViewById(rootView, id);
      if (spnPermState == null) {
        break missingId;
      }

      id = R.id.spn_pharmacy_council;
      Spinner spnPharmacyCouncil = ViewBindings.findChildViewById(rootView, id);
      if (spnPharmacyCouncil == null) {
        break missingId;
      }

      id = R.id.spn_practical_hour;
      Spinner spnPracticalHour = ViewBindings.findChildViewById(rootView, id);
      if (spnPracticalHour == null) {
        break missingId;
      }

      id = R.id.spn_practical_state;
      Spinner spnPracticalState = ViewBindings.findChildViewById(rootView, id);
      if (spnPracticalState == null) {
        break missingId;
      }

      id = R.id.spn_residence_proof;
      Spinner spnResidenceProof = ViewBindings.findChildViewById(rootView, id);
      if (spnResidenceProof == null) {
        break missingId;
      }

      // The school12 group is looked up before the plain school group, matching the constructor's
      // parameter order. Moving a block here without moving its argument changes which view is
      // reported first but does not change the binding.
      id = R.id.spn_school12_board;
      Spinner spnSchool12Board = ViewBindings.findChildViewById(rootView, id);
      if (spnSchool12Board == null) {
        break missingId;
      }

      id = R.id.spn_school12_district;
      Spinner spnSchool12District = ViewBindings.findChildViewById(rootView, id);
      if (spnSchool12District == null) {
        break missingId;
      }

      id = R.id.spn_school12_state;
      Spinner spnSchool12State = ViewBindings.findChildViewById(rootView, id);
      if (spnSchool12State == null) {
        break missingId;
      }

      id = R.id.spn_school12_year_of_passing;
      Spinner spnSchool12YearOfPassing = ViewBindings.findChildViewById(rootView, id);
      if (spnSchool12YearOfPassing == null) {
        break missingId;
      }

      id = R.id.spn_school_board;
      Spinner spnSchoolBoard = ViewBindings.findChildViewById(rootView, id);
      if (spnSchoolBoard == null) {
        break missingId;
      }

      id = R.id.spn_school_district;
      Spinner spnSchoolDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spnSchoolDistrict == null) {
        break missingId;
      }

      id = R.id.spn_school_state;
      Spinner spnSchoolState = ViewBindings.findChildViewById(rootView, id);
      if (spnSchoolState == null) {
        break missingId;
      }

      id = R.id.spn_school_year_of_passing;
      Spinner spnSchoolYearOfPassing = ViewBindings.findChildViewById(rootView, id);
      if (spnSchoolYearOfPassing == null) {
        break missingId;
      }

      id = R.id.spn_state;
      Spinner spnState = ViewBindings.findChildViewById(rootView, id);
      if (spnState == null) {
        break missingId;
      }

      id = R.id.spn_subject;
      Spinner spnSubject = ViewBindings.findChildViewById(rootView, id);
      if (spnSubject == null) {
        break missingId;
      }

      id = R.id.spn_year_of_admission;
      Spinner spnYearOfAdmission = ViewBindings.findChildViewById(rootView, id);
      if (spnYearOfAdmission == null) {
        break missingId;
      }

      id = R.id.spn_year_of_passing;
      Spinner spnYearOfPassing = ViewBindings.findChildViewById(rootView, id);
      if (spnYearOfPassing == null) {
        break missingId;
      }

      // The text views start here. txtage resolves to a CustomTextView and the next lookup,
      // txtalt_mobile_no, to a CustomEditText, so each local's declared class must match the
      // layout for its id.
      id = R.id.txtage;
      CustomTextView txtage = ViewBindings.findChildViewById(rootView, id);
      if (txtage == null) {
        break missingId;
      }

      id = R.id.txtalt_mobile_no;
      CustomEditText txtaltMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtaltMobileNo == null) {
        break missingId;
      }

      id = R.id.txtarea;
      CustomEditText txtarea = ViewBindings.findChildViewById(rootView, id);
      if (txtarea == null) {
        break missingId;
      }

      id = R.id.txtcollege_board_city;
      CustomTextView txtcollegeBoardCity = ViewBindings.findChildViewById(rootView, id);
      if (txtcollegeBoardCity == null) {
        break missingId;
      }

      id = R.id.txtcollege_board_state;
      CustomTextView txtcollegeBoardState = ViewBindings.findChildViewById(rootView, id);
      if (txtcollegeBoardState == null) {
        break missingId;
      }

      id = R.id.txtcollege_city;
      CustomTextView txtcollegeCity = ViewBindings.findChildViewById(rootView, id);
      if (txtcollegeCity == null) {
        break missingId;
      }

      id = R.id.txtcollege_name;
      CustomTextView txtcollegeName = ViewBindings.findChildViewById(rootView, id);
      if (txtcollegeName == null) {
        break missingId;
      }

      id = R.id.txtdate;
      CustomTextView txtdate = ViewBindings.findChildViewById(rootView, id);
      if (txtdate == null) {
        break missingId;
      }

      id = R.id.txtdesignation;
      CustomEditText txtdesignation = ViewBindings.findChildViewById(rootView, id);
      if (txtdesignation == null) {
        break missingId;
      }

      id = R.id.txtdob;
      CustomTextView txtdob = ViewBindings.findChildViewById(rootView, id);
      if (txtdob == null) {
        break missingId;
      }

      id = R.id.txtdrug_license_no;
      CustomEditText txtdrugLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (txtdrugLicenseNo == null) {
        break missingId;
      }

      // A separate lookup from txtdrug_license_no, so a layout that has only one of the two ids
      // still fails, naming the absent one.
      id = R.id.txtdrug_license_no_employment;
      CustomEditText txtdrugLicenseNoEmployment = ViewBindings.findChildViewById(rootView, id);
      if (txtdrugLicenseNoEmployment == null) {
        break missingId;
      }

      id = R.id.txtemail;
      CustomEditText txtemail = ViewBindings.findChildViewById(rootView, id);
      if (txtemail == null) {
        break missingId;
      }

      id = R.id.txtemployer_address;
      CustomEditText txtemployerAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtemployerAddress == null) {
        break missingId;
      }

      id = R.id.txtemployer_name;
      CustomEditText txtemployerName = ViewBindings.findChildViewById(rootView, id);
      if (txtemployerName == null) {
        break missingId;
      }

      id = R.id.txtemployment_doj;
      CustomTextView txtemploymentDoj = ViewBindings.findChildViewById(rootView, id);
      if (txtemploymentDoj == null) {
        break missingId;
      }

      id = R.id.txtenrollment_no;
      CustomEditText txtenrollmentNo = ViewBindings.findChildViewById(rootView, id);
      if (txtenrollmentNo == null) {
        break missingId;
      }

      id = R.id.txtfather_name;
      CustomEditText txtfatherName = ViewBindings.findChildViewById(rootView, id);
      if (txtfatherName == null) {
        break missingId;
      }

      id = R.id.txtfinal_year_roll_no;
      CustomEditText txtfinalYearRollNo = ViewBindings.findChildViewById(rootView, id);
      if (txtfinalYearRollNo == null) {
        break missingId;
      }

      id = R.id.txthouse_no;
      CustomEditText txthouseNo = ViewBindings.findChildViewById(rootView, id);
      if (txthouseNo == null) {
        break missingId;
      }

      id = R.id.txtinstitue_category;
      CustomTextView txtinstitueCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtinstitueCategory == null) {
        break missingId;
      }

      id = R.id.txtlandline_no;
      CustomEditText txtlandlineNo = ViewBindings.findChildViewById(rootView, id);
      if (txtlandlineNo == null) {
        break missingId;
      }

      id = R.id.txtmobile_no;
      CustomEditText txtmobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtmobileNo == null) {
        break missingId;
      }

      id = R.id.txtmother_name;
      CustomEditText txtmotherName = ViewBindings.findChildViewById(rootView, id);
      if (txtmotherName == null) {
        break missingId;
      }

      // txtname and txtname_of_center below are independent ids. Finding one says nothing about
      // the other, and each has its own null check.
      id = R.id.txtname;
      CustomEditText txtname = ViewBindings.findChildViewById(rootView, id);
      if (txtname == null) {
        break missingId;
      }

      id = R.id.txtname_of_center;
      CustomEditText txtnameOfCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtnameOfCenter == null) {
        break missingId;
      }

      id = R.id.txtnationality;
      CustomEditText txtnationality = ViewBindings.findChildViewById(rootView, id);
      if (txtnationality == null) {
        break missingId;
      }

      id = R.id.txtpci_approval;
      CustomTextView txtpciApproval = ViewBindings.findChildViewById(rootView, id);
      if (txtpciApproval == null) {
        break missingId;
      }

      id = R.id.txtpermanent_area;
      CustomEditText txtpermanentArea = ViewBindings.findChildViewById(rootView, id);
      if (txtpermanentArea == null) {
        break missingId;
      }

      id = R.id.txtpermanent_house_no;
      CustomEditText txtpermanentHouseNo = ViewBindings.findChildViewById(rootView, id);
      if (txtpermanentHouseNo == null) {
        break missingId;
      }

      id = R.id.txtpermanent_pincode;
      CustomEditText txtpermanentPincode = ViewBindings.findChildViewById(rootView, id);
      if (txtpermanentPincode == null) {
        break missingId;
      }

      id = R.id.txtpermanent_street;
      CustomEditText txtpermanentStreet = ViewBindings.findChildViewById(rootView, id);
      if (txtpermanentStreet == null) {
        break missingId;
      }

      id = R.id.txtpharmicist_name;
      CustomEditText txtpharmicistName = ViewBindings.findChildViewById(rootView, id);
      if (txtpharmicistName == null) {
        break missingId;
      }

      id = R.id.txtpharmicist_reg_no;
      CustomEditText txtpharmicistRegNo = ViewBindings.findChildViewById(rootView, id);
      if (txtpharmicistRegNo == null) {
        break missingId;
      }

      id = R.id.txtpincode;
      CustomEditText txtpincode = ViewBindings.findChildViewById(rootView, id);
      if (txtpincode == null) {
        break missingId;
      }

      id = R.id.txtplace_of_posting;
      CustomEditText txtplaceOfPosting = ViewBindings.findChildViewById(rootView, id);
      if (txtplaceOfPosting == null) {
        break missingId;
      }

      id = R.id.txtpractical_address;
      CustomEditText txtpracticalAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtpracticalAddress == null) {
        break missingId;
      }

      id = R.id.txtpractical_city;
      CustomEditText txtpracticalCity = ViewBindings.findChildViewById(rootView, id);
      if (txtpracticalCity == null) {
        break missingId;
      }

      id = R.id.txtresidense_proof;
      CustomEditText txtresidenseProof = ViewBindings.findChildViewById(rootView, id);
      if (txtresidenseProof == null) {
        break missingId;
      }

      id = R.id.txtschool12_board_city;
      CustomEditText txtschool12BoardCity = ViewBindings.findChildViewById(rootView, id);
      if (txtschool12BoardCity == null) {
        break missingId;
      }

      id = R.id.txtschool12_name;
      CustomEditText txtschool12Name = ViewBindings.findChildViewById(rootView, id);
      if (txtschool12Name == null) {
        break missingId;
      }

      id = R.id.txtschool12_place;
      CustomEditText txtschool12Place = ViewBindings.findChildViewById(rootView, id);
      if (txtschool12Place == null) {
        break missingId;
      }

      id = R.id.txtschool12_roll_no;
      CustomEditText txtschool12RollNo = ViewBindings.findChildViewById(rootView, id);
      if (txtschool12RollNo == null) {
        break missingId;
      }

      id = R.id.txtschool12_subject1;
      CustomEditText txtschool12Subject1 = ViewBindings.findChildViewById(rootView, id);
      if (txtschool12Subject1 == null) {
        break missingId;
      }

      id = R.id.txtschool12_subject2;
      CustomEditText txtschool12Subject2 = ViewBindings.findChildViewById(rootView, id);
      if (txtschool12Subject2 == null) {
        break missingId;
      }

      id = R.id.txtschool_board_city;
      CustomEditText txtschoolBoardCity = ViewBindings.findChildViewById(rootView, id);
      if (txtschoolBoardCity == null) {
        break missingId;
      }

      id = R.id.txtschool_name;
      CustomEditText txtschoolName = ViewBindings.findChildViewById(rootView, id);
      if (txtschoolName == null) {
        break missingId;
      }

      id = R.id.txtschool_place;
      CustomEditText txtschoolPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtschoolPlace == null) {
        break missingId;
      }

      id = R.id.txtschool_roll_no;
      CustomEditText txtschoolRollNo = ViewBindings.findChildViewById(rootView, id);
      if (txtschoolRollNo == null) {
        break missingId;
      }

      // txtsno is looked up as a CustomTextView. Like every other lookup here, a null result jumps
      // to the error path rather than leaving the field null.
      id = R.id.txtsno;
      CustomTextView txtsno = ViewBindings.findChildViewById(rootView, id);
      if (txtsno == null) {
        break missingId;
      }

      id = R.id.txtstreet;
      CustomEditText txtstreet = ViewBindings.findChildViewById(rootView, id);
      if (txtstreet == null) {
        break missingId;
      }

      id = R.id.txttraining_period_from;
      CustomTextView txttrainingPeriodFrom = ViewBindings.findChildViewById(rootView, id);
      if (txttrainingPeriodFrom == null) {
        break missingId;
      }

      id = R.id.txttraining_period_to;
      CustomTextView txttrainingPeriodTo = ViewBindings.findChildViewById(rootView, id);
      if (txttrainingPeriodTo == null) {
        break missingId;
      }

      // The final lookup. Once it succeeds, every required view has been found and execution
      // continues to the constructor call below.
      id = R.id.unemployed_rb;
      RadioButton unemployedRb = ViewBindings.findChildViewById(rootView, id);
      if (unemployedRb == null) {
        break missingId;
      }

      // Reached only when no lookup failed. The cast of rootView is the first check of the root's
      // own class, so a root that is not a ScrollView throws ClassCastException here, after every
      // child id has been found.
      return new ActivityRegistrationBinding((ScrollView) rootView, btnSubmit, checkAddress,
          employedRb, spnCaste, spnCity, spnCollegeBoard, spnCollegeName, spnCollegeState, spnDegree,
          spnDistrict, spnDomicileState, spnEmployerType, spnGender, spnMartialStatus, spnNamePrefix,
          spnPermCity, spnPermDistrict, spnPermState, spnPharmacyCouncil, spnPracticalHour,
          spnPracticalState, spnResidenceProof, spnSchool12Board, spnSchool12District,
          spnSchool12State, spnSchool12YearOfPassing, spnSchoolBoard, spnSchoolDistrict,
          spnSchoolState, spnSchoolYearOfPassing, spnState, spnSubject, spnYearOfAdmission,
          spnYearOfPassing, txtage, txtaltMobileNo, txtarea, txtcollegeBoardCity,
          txtcollegeBoardState, txtcollegeCity, txtcollegeName, txtdate, txtdesignation, txtdob,
          txtdrugLicenseNo, txtdrugLicenseNoEmployment, txtemail, txtemployerAddress, txtemployerName,
          txtemploymentDoj, txtenrollmentNo, txtfatherName, txtfinalYearRollNo, txthouseNo,
          txtinstitueCategory, txtlandlineNo, txtmobileNo, txtmotherName, txtname, txtnameOfCenter,
          txtnationality, txtpciApproval, txtpermanentArea, txtpermanentHouseNo, txtpermanentPincode,
          txtpermanentStreet, txtpharmicistName, txtpharmicistRegNo, txtpincode, txtplaceOfPosting,
          txtpracticalAddress, txtpracticalCity, txtresidenseProof, txtschool12BoardCity,
          txtschool12Name, txtschool12Place, txtschool12RollNo, txtschool12Subject1,
          txtschool12Subject2, txtschoolBoardCity, txtschoolName, txtschoolPlace, txtschoolRollNo,
          txtsno, txtstreet, txttrainingPeriodFrom, txttrainingPeriodTo, unemployedRb);
    }
    // The id is always one set just before a failed lookup, so the name is found among this
    // package's resources. The name is in the "package:type/entry" form, so a missing submit
    // button gives "Missing required view with ID: com.ixvotia:id/btnSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, never as a null return, so inflate and
    // bind either return a complete binding or throw. The message carries only the first failing
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
