/*
 * Binds the activity_duplicate_registration layout, a ScrollView holding a form, to seventeen
 * typed fields: a button, a checkbox, layouts, spinners, and custom text and edit views. inflate
 * creates the tree and calls bind. bind resolves each child in a fixed order and stops at the
 * first id it cannot find, turning that into a NullPointerException that carries the resource
 * name. The private constructor runs only when all seventeen lookups succeed, so a returned
 * binding never has a null field. Callers read the public fields directly, and nothing here sets
 * listeners or values.
 */
package com.ixvotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityDuplicateRegistrationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose covariant ScrollView return type spares callers a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CheckBox checkEmployed;

  @NonNull
  public final LinearLayout llDegree;

  @NonNull
  public final LinearLayout lytDetailsEmployee;

  @NonNull
  public final LinearLayout lytEmployee;

  @NonNull
  public final Spinner spnDegree;

  @NonNull
  public final Spinner spnMode;

  @NonNull
  public final CustomTextView txtDate;

  @NonNull
  public final CustomTextView txtFee;

  @NonNull
  public final CustomEditText txtboardName;

  @NonNull
  public final CustomTextView txtdateOfRemoval;

  @NonNull
  public final CustomEditText txtdegree;

  @NonNull
  public final CustomEditText txtdrugLicenseno;

  @NonNull
  public final CustomEditText txtemployerName;

  @NonNull
  public final CustomEditText txtrollNo;

  @NonNull
  public final CustomEditText txtschoolName;

  @NonNull
  public final CustomTextView txtyearOfPassing;

  /**
   * Private, so every instance comes from bind after all views have been found. The argument order
   * must match the call in bind, because many parameters share a type and a swapped pair would
   * still compile.
   */
  private ActivityDuplicateRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnSubmit, @NonNull CheckBox checkEmployed,
      @NonNull LinearLayout llDegree, @NonNull LinearLayout lytDetailsEmployee,
      @NonNull LinearLayout lytEmployee, @NonNull Spinner spnDegree, @NonNull Spinner spnMode,
      @NonNull CustomTextView txtDate, @NonNull CustomTextView txtFee,
      @NonNull CustomEditText txtboardName, @NonNull CustomTextView txtdateOfRemoval,
      @NonNull CustomEditText txtdegree, @NonNull CustomEditText txtdrugLicenseno,
      @NonNull CustomEditText txtemployerName, @NonNull CustomEditText txtrollNo,
      @NonNull CustomEditText txtschoolName, @NonNull CustomTextView txtyearOfPassing) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.checkEmployed = checkEmployed;
    this.llDegree = llDegree;
    this.lytDetailsEmployee = lytDetailsEmployee;
    this.lytEmployee = lytEmployee;
    this.spnDegree = spnDegree;
    this.spnMode = spnMode;
    this.txtDate = txtDate;
    this.txtFee = txtFee;
    this.txtboardName = txtboardName;
    this.txtdateOfRemoval = txtdateOfRemoval;
    this.txtdegree = txtdegree;
    this.txtdrugLicenseno = txtdrugLicenseno;
    this.txtemployerName = txtemployerName;
    this.txtrollNo = txtrollNo;
    this.txtschoolName = txtschoolName;
    this.txtyearOfPassing = txtyearOfPassing;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuplicateRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuplicateRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here, and attaching is done by addView
    // below. A null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_duplicate_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuplicateRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. If txtFee and txtschoolName are both absent, the block reaches
      // txtFee first and the message names only that id.
      id = R.id.btnSubmit;
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.checkEmployed;
      CheckBox checkEmployed = ViewBindings.findChildViewById(rootView, id);
      if (checkEmployed == null) {
        break missingId;
      }

      id = R.id.ll_degree;
      LinearLayout llDegree = ViewBindings.findChildViewById(rootView, id);
      if (llDegree == null) {
        break missingId;
      }

      id = R.id.lytDetailsEmployee;
      LinearLayout lytDetailsEmployee = ViewBindings.findChildViewById(rootView, id);
      if (lytDetailsEmployee == null) {
        break missingId;
      }

      id = R.id.lytEmployee;
      LinearLayout lytEmployee = ViewBindings.findChildViewById(rootView, id);
      if (lytEmployee == null) {
        break missingId;
      }

      id = R.id.spnDegree;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view that has this id but is not a Spinner throws ClassCastException here instead of
      // taking the missing-id path.
      Spinner spnDegree = ViewBindings.findChildViewById(rootView, id);
      if (spnDegree == null) {
        break missingId;
      }

      id = R.id.spnMode;
      Spinner spnMode = ViewBindings.findChildViewById(rootView, id);
      if (spnMode == null) {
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

      id = R.id.txtboardName;
      CustomEditText txtboardName = ViewBindings.findChildViewById(rootView, id);
      if (txtboardName == null) {
        break missingId;
      }

      id = R.id.txtdateOfRemoval;
      CustomTextView txtdateOfRemoval = ViewBindings.findChildViewById(rootView, id);
      if (txtdateOfRemoval == null) {
        break missingId;
      }

      id = R.id.txtdegree;
      CustomEditText txtdegree = ViewBindings.findChildViewById(rootView, id);
      if (txtdegree == null) {
        break missingId;
      }

      id = R.id.txtdrugLicenseno;
      CustomEditText txtdrugLicenseno = ViewBindings.findChildViewById(rootView, id);
      if (txtdrugLicenseno == null) {
        break missingId;
      }

      id = R.id.txtemployerName;
      CustomEditText txtemployerName = ViewBindings.findChildViewById(rootView, id);
      if (txtemployerName == null) {
        break missingId;
      }

      id = R.id.txtrollNo;
      CustomEditText txtrollNo = ViewBindings.findChildViewById(rootView, id);
      if (txtrollNo == null) {
        break missingId;
      }

      id = R.id.txtschoolName;
      CustomEditText txtschoolName = ViewBindings.findChildViewById(rootView, id);
      if (txtschoolName == null) {
        break missingId;
      }

      id = R.id.txtyearOfPassing;
      CustomTextView txtyearOfPassing = ViewBindings.findChildViewById(rootView, id);
      if (txtyearOfPassing == null) {
        break missingId;
      }

      // Reached only after every check has passed. The cast of rootView happens here, so a root
      // that is not a ScrollView throws ClassCastException only once all children have been found.
      return new ActivityDuplicateRegistrationBinding((ScrollView) rootView, btnSubmit,
          checkEmployed, llDegree, lytDetailsEmployee, lytEmployee, spnDegree, spnMode, txtDate,
          txtFee, txtboardName, txtdateOfRemoval, txtdegree, txtdrugLicenseno, txtemployerName,
          txtrollNo, txtschoolName, txtyearOfPassing);
    }
    // The numeric id becomes a readable package:type/entry name, such as
    // com.ixvotia:id/txtFee when txtFee is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, a layout lacking any listed id fails at bind time rather than later
    // when one of the fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
