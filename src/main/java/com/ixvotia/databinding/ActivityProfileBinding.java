/*
 * Wraps the activity_profile layout so callers reach its views through typed final fields instead
 * of repeated id lookups. A binding comes from either inflate overload, which inflates the layout
 * and hands its root to bind, or from bind directly on an already inflated view. bind looks up
 * each required child by id in a fixed order and builds the nested EmployeeDetailLytBinding from
 * the employeeLayout view. Only then does it call the private constructor, so every field of a
 * returned instance is non-null. If any lookup fails, bind throws instead of returning a partly
 * filled binding.
 */
package com.ixvotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvotia.R;
import com.ixvotia.customViews.CustomButton;
import com.ixvotia.customViews.CustomEditText;
import com.ixvotia.customViews.CustomTextView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout, the same object given to bind after a cast to LinearLayout. It is
   * private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnSubmit;

  /**
   * Holds a nested binding rather than a view. bind finds the employeeLayout child and wraps it
   * with EmployeeDetailLytBinding.bind, so that layout's own views are reached through this
   * field's members.
   */
  @NonNull
  public final EmployeeDetailLytBinding employeeLayout;

  @NonNull
  public final Spinner spnCaste;

  @NonNull
  public final Spinner spnDistrict;

  @NonNull
  public final Spinner spnDomicileState;

  @NonNull
  public final Spinner spnMartialStatus;

  @NonNull
  public final Spinner spnState;

  /**
   * The txt fields mix CustomEditText and CustomTextView. Each declared type must match the class
   * of the view with that id in the layout, because bind assigns the lookup result directly to
   * that type.
   */
  @NonNull
  public final CustomEditText txtaadharNo;

  @NonNull
  public final CustomEditText txtaltMobileNo;

  @NonNull
  public final CustomEditText txtarea;

  @NonNull
  public final CustomEditText txtcity;

  @NonNull
  public final CustomTextView txtcollegeName;

  @NonNull
  public final CustomTextView txtcollegeState;

  @NonNull
  public final CustomTextView txtdegree;

  @NonNull
  public final CustomTextView txtdob;

  @NonNull
  public final CustomEditText txtemail;

  @NonNull
  public final CustomTextView txtfatherName;

  @NonNull
  public final CustomTextView txtgender;

  @NonNull
  public final CustomEditText txthouseNo;

  @NonNull
  public final CustomEditText txtlandlineNo;

  @NonNull
  public final CustomEditText txtlandlineStd;

  @NonNull
  public final CustomEditText txtmobileNo;

  @NonNull
  public final CustomEditText txtmotherName;

  @NonNull
  public final CustomTextView txtname;

  @NonNull
  public final CustomTextView txtnationality;

  @NonNull
  public final CustomTextView txtpermanentArea;

  @NonNull
  public final CustomTextView txtpermanentCity;

  @NonNull
  public final CustomTextView txtpermanentDistrict;

  @NonNull
  public final CustomTextView txtpermanentHouseNo;

  @NonNull
  public final CustomTextView txtpermanentPincode;

  @NonNull
  public final CustomTextView txtpermanentState;

  @NonNull
  public final CustomTextView txtpermanentStreet;

  @NonNull
  public final CustomEditText txtpincode;

  @NonNull
  public final CustomEditText txtstreet;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null. It stores the references as given and does no further checking.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnSubmit,
      @NonNull EmployeeDetailLytBinding employeeLayout, @NonNull Spinner spnCaste,
      @NonNull Spinner spnDistrict, @NonNull Spinner spnDomicileState,
      @NonNull Spinner spnMartialStatus, @NonNull Spinner spnState,
      @NonNull CustomEditText txtaadharNo, @NonNull CustomEditText txtaltMobileNo,
      @NonNull CustomEditText txtarea, @NonNull CustomEditText txtcity,
      @NonNull CustomTextView txtcollegeName, @NonNull CustomTextView txtcollegeState,
      @NonNull CustomTextView txtdegree, @NonNull CustomTextView txtdob,
      @NonNull CustomEditText txtemail, @NonNull CustomTextView txtfatherName,
      @NonNull CustomTextView txtgender, @NonNull CustomEditText txthouseNo,
      @NonNull CustomEditText txtlandlineNo, @NonNull CustomEditText txtlandlineStd,
      @NonNull CustomEditText txtmobileNo, @NonNull CustomEditText txtmotherName,
      @NonNull CustomTextView txtname, @NonNull CustomTextView txtnationality,
      @NonNull CustomTextView txtpermanentArea, @NonNull CustomTextView txtpermanentCity,
      @NonNull CustomTextView txtpermanentDistrict, @NonNull CustomTextView txtpermanentHouseNo,
      @NonNull CustomTextView txtpermanentPincode, @NonNull CustomTextView txtpermanentState,
      @NonNull CustomTextView txtpermanentStreet, @NonNull CustomEditText txtpincode,
      @NonNull CustomEditText txtstreet) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.employeeLayout = employeeLayout;
    this.spnCaste = spnCaste;
    this.spnDistrict = spnDistrict;
    this.spnDomicileState = spnDomicileState;
    this.spnMartialStatus = spnMartialStatus;
    this.spnState = spnState;
    this.txtaadharNo = txtaadharNo;
    this.txtaltMobileNo = txtaltMobileNo;
    this.txtarea = txtarea;
    this.txtcity = txtcity;
    this.txtcollegeName = txtcollegeName;
    this.txtcollegeState = txtcollegeState;
    this.txtdegree = txtdegree;
    this.txtdob = txtdob;
    this.txtemail = txtemail;
    this.txtfatherName = txtfatherName;
    this.txtgender = txtgender;
    this.txthouseNo = txthouseNo;
    this.txtlandlineNo = txtlandlineNo;
    this.txtlandlineStd = txtlandlineStd;
    this.txtmobileNo = txtmobileNo;
    this.txtmotherName = txtmotherName;
    this.txtname = txtname;
    this.txtnationality = txtnationality;
    this.txtpermanentArea = txtpermanentArea;
    this.txtpermanentCity = txtpermanentCity;
    this.txtpermanentDistrict = txtpermanentDistrict;
    this.txtpermanentHouseNo = txtpermanentHouseNo;
    this.txtpermanentPincode = txtpermanentPincode;
    this.txtpermanentState = txtpermanentState;
    this.txtpermanentStreet = txtpermanentStreet;
    this.txtpincode = txtpincode;
    this.txtstreet = txtstreet;
  }

  /**
   * Returns the stored root as a LinearLayout, narrowing the View return type of ViewBinding so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached layout. It passes a null parent and false, so the returned
   * root has no parent and attaching it, for example through setContentView(binding.getRoot()), is
   * left to the caller.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView is called
   * directly on it.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it.
    // attachToRoot stays false so inflate returns the layout root itself rather than parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // Attaching after inflation keeps the same returned root in both cases, so bind always
    // receives the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id with ViewBindings.findChildViewById, which
   * searches below rootView and yields null when no view has that id. Lookups run in a fixed
   * order, and the first missing id ends the search. Example: if the layout lacked txtdob, the
   * fourteen earlier lookups succeed, id is left at R.id.txtdob, and the exception names that id.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // A labeled block replaces a separate exit per lookup. Each lookup first writes its id into
    // the shared id variable, so a break leaves id naming exactly the view that was not found, and
    // one exception path serves every lookup.
    missingId: {
      id = R.id.btnSubmit;
      // The result type is inferred from the variable. A view with this id but of another class
      // therefore fails with ClassCastException here rather than yielding null.
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.employeeLayout;
      // Looked up as a plain View because only its children are needed; the typed access comes
      // from the nested binding built next.
      View employeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so an exception thrown inside the nested bind leaves
      // this method before the spinners and text fields are checked.
      EmployeeDetailLytBinding binding_employeeLayout = EmployeeDetailLytBinding.bind(employeeLayout);

      id = R.id.spn_caste;
      Spinner spnCaste = ViewBindings.findChildViewById(rootView, id);
      if (spnCaste == null) {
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

      id = R.id.spn_martial_status;
      Spinner spnMartialStatus = ViewBindings.findChildViewById(rootView, id);
      if (spnMartialStatus == null) {
        break missingId;
      }

      id = R.id.spn_state;
      Spinner spnState = ViewBindings.findChildViewById(rootView, id);
      if (spnState == null) {
        break missingId;
      }

      id = R.id.txtaadhar_no;
      CustomEditText txtaadharNo = ViewBindings.findChildViewById(rootView, id);
      if (txtaadharNo == null) {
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

      id = R.id.txtcity;
      CustomEditText txtcity = ViewBindings.findChildViewById(rootView, id);
      if (txtcity == null) {
        break missingId;
      }

      id = R.id.txtcollege_name;
      CustomTextView txtcollegeName = ViewBindings.findChildViewById(rootView, id);
      if (txtcollegeName == null) {
        break missingId;
      }

      id = R.id.txtcollege_state;
      CustomTextView txtcollegeState = ViewBindings.findChildViewById(rootView, id);
      if (txtcollegeState == null) {
        break missingId;
      }

      id = R.id.txtdegree;
      CustomTextView txtdegree = ViewBindings.findChildViewById(rootView, id);
      if (txtdegree == null) {
        break missingId;
      }

      id = R.id.txtdob;
      CustomTextView txtdob = ViewBindings.findChildViewById(rootView, id);
      if (txtdob == null) {
        break missingId;
      }

      id = R.id.txtemail;
      CustomEditText txtemail = ViewBindings.findChildViewById(rootView, id);
      if (txtemail == null) {
        break missingId;
      }

      id = R.id.txtfather_name;
      CustomTextView txtfatherName = ViewBindings.findChildViewById(rootView, id);
      if (txtfatherName == null) {
        break missingId;
      }

      id = R.id.txtgender;
      CustomTextView txtgender = ViewBindings.findChildViewById(rootView, id);
      if (txtgender == null) {
        break missingId;
      }

      id = R.id.txthouse_no;
      CustomEditText txthouseNo = ViewBindings.findChildViewById(rootView, id);
      if (txthouseNo == null) {
        break missingId;
      }

      id = R.id.txtlandline_no;
      CustomEditText txtlandlineNo = ViewBindings.findChildViewById(rootView, id);
      if (txtlandlineNo == null) {
        break missingId;
      }

      id = R.id.txtlandline_std;
      CustomEditText txtlandlineStd = ViewBindings.findChildViewById(rootView, id);
      if (txtlandlineStd == null) {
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

      id = R.id.txtname;
      CustomTextView txtname = ViewBindings.findChildViewById(rootView, id);
      if (txtname == null) {
        break missingId;
      }

      id = R.id.txtnationality;
      CustomTextView txtnationality = ViewBindings.findChildViewById(rootView, id);
      if (txtnationality == null) {
        break missingId;
      }

      id = R.id.txtpermanent_area;
      CustomTextView txtpermanentArea = ViewBindings.findChildViewById(rootView, id);
      if (txtpermanentArea == null) {
        break missingId;
      }

      id = R.id.txtpermanent_city;
      CustomTextView txtpermanentCity = ViewBindings.findChildViewById(rootView, id);
      if (txtpermanentCity == null) {
        break missingId;
      }

      id = R.id.txtpermanent_district;
      CustomTextView txtpermanentDistrict = ViewBindings.findChildViewById(rootView, id);
      if (txtpermanentDistrict == null) {
        break missingId;
      }

      id = R.id.txtpermanent_house_no;
      CustomTextView txtpermanentHouseNo = ViewBindings.findChildViewById(rootView, id);
      if (txtpermanentHouseNo == null) {
        break missingId;
      }

      id = R.id.txtpermanent_pincode;
      CustomTextView txtpermanentPincode = ViewBindings.findChildViewById(rootView, id);
      if (txtpermanentPincode == null) {
        break missingId;
      }

      id = R.id.txtpermanent_state;
      CustomTextView txtpermanentState = ViewBindings.findChildViewById(rootView, id);
      if (txtpermanentState == null) {
        break missingId;
      }

      id = R.id.txtpermanent_street;
      CustomTextView txtpermanentStreet = ViewBindings.findChildViewById(rootView, id);
      if (txtpermanentStreet == null) {
        break missingId;
      }

      id = R.id.txtpincode;
      CustomEditText txtpincode = ViewBindings.findChildViewById(rootView, id);
      if (txtpincode == null) {
        break missingId;
      }

      id = R.id.txtstreet;
      CustomEditText txtstreet = ViewBindings.findChildViewById(rootView, id);
      if (txtstreet == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups found a view. The cast to LinearLayout assumes
      // the layout's top view is one; any other type throws ClassCastException here.
      return new ActivityProfileBinding((LinearLayout) rootView, btnSubmit, binding_employeeLayout,
          spnCaste, spnDistrict, spnDomicileState, spnMartialStatus, spnState, txtaadharNo,
          txtaltMobileNo, txtarea, txtcity, txtcollegeName, txtcollegeState, txtdegree, txtdob,
          txtemail, txtfatherName, txtgender, txthouseNo, txtlandlineNo, txtlandlineStd, txtmobileNo,
          txtmotherName, txtname, txtnationality, txtpermanentArea, txtpermanentCity,
          txtpermanentDistrict, txtpermanentHouseNo, txtpermanentPincode, txtpermanentState,
          txtpermanentStreet, txtpincode, txtstreet);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id as written in the layout rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method has no nullable return, so callers either get a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
