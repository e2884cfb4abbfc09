/*
 * Gives typed access to the views of the activity_restoration layout: two buttons, a checkbox, a
 * LinearLayout, a year spinner and seven text views, all under a ScrollView root. The inflate
 * overloads inflate that layout and pass the root to bind. bind resolves all twelve children by id
 * before calling the private constructor. A missing id ends bind with a NullPointerException
 * naming it, so a returned binding never has a null field.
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
import com.ixvotia.customViews.CustomTextView;

public final class ActivityRestorationBinding implements ViewBinding {
  /**
   * Root passed to bind after the ScrollView cast; getRoot hands it back.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnCalculate;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CheckBox chkIcard;

  /**
   * Container view bound like any other child. Its id must be present for bind to succeed, even
   * though it is a layout rather than an input.
   */
  @NonNull
  public final LinearLayout lytBottom;

  @NonNull
  public final Spinner spnYear;

  @NonNull
  public final CustomTextView txtDate;

  @NonNull
  public final CustomTextView txticardfee;

  @NonNull
  public final CustomTextView txtrenewalAmount;

  @NonNull
  public final CustomTextView txtrenewalUpto;

  @NonNull
  public final CustomTextView txtrenewedDate;

  @NonNull
  public final CustomTextView txtrestorationFee;

  @NonNull
  public final CustomTextView txttotalAmount;

  private ActivityRestorationBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnCalculate, @NonNull CustomButton btnSubmit,
      @NonNull CheckBox chkIcard, @NonNull LinearLayout lytBottom, @NonNull Spinner spnYear,
      @NonNull CustomTextView txtDate, @NonNull CustomTextView txticardfee,
      @NonNull CustomTextView txtrenewalAmount, @NonNull CustomTextView txtrenewalUpto,
      @NonNull CustomTextView txtrenewedDate, @NonNull CustomTextView txtrestorationFee,
      @NonNull CustomTextView txttotalAmount) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnSubmit = btnSubmit;
    this.chkIcard = chkIcard;
    this.lytBottom = lytBottom;
    this.spnYear = spnYear;
    this.txtDate = txtDate;
    this.txticardfee = txticardfee;
    this.txtrenewalAmount = txtrenewalAmount;
    this.txtrenewalUpto = txtrenewalUpto;
    this.txtrenewedDate = txtrenewedDate;
    this.txtrestorationFee = txtrestorationFee;
    this.txttotalAmount = txttotalAmount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the root is returned unattached.
   */
  @NonNull
  public static ActivityRestorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because addView is called on it directly.
   * Inflation itself never attaches, so the returned root is always the layout's top view.
   */
  @NonNull
  public static ActivityRestorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_restoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve lookups run in declaration order, from btnCalculate to txttotalAmount. The id variable
   * is set before each one. If chk_icard is missing, for example, the break happens after two
   * successful lookups with id equal to R.id.chk_icard, and the exception names it.
   */
  @NonNull
  public static ActivityRestorationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.btnCalculate;
      CustomButton btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chk_icard;
      // Each result is assigned straight to its declared type, so a view of another class under
      // this id raises ClassCastException instead of taking the missing-view path.
      CheckBox chkIcard = ViewBindings.findChildViewById(rootView, id);
      if (chkIcard == null) {
        break missingId;
      }

      id = R.id.lytBottom;
      LinearLayout lytBottom = ViewBindings.findChildViewById(rootView, id);
      if (lytBottom == null) {
        break missingId;
      }

      id = R.id.spnYear;
      Spinner spnYear = ViewBindings.findChildViewById(rootView, id);
      if (spnYear == null) {
        break missingId;
      }

      id = R.id.txtDate;
      CustomTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txticardfee;
      CustomTextView txticardfee = ViewBindings.findChildViewById(rootView, id);
      if (txticardfee == null) {
        break missingId;
      }

      id = R.id.txtrenewalAmount;
      CustomTextView txtrenewalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtrenewalAmount == null) {
        break missingId;
      }

      id = R.id.txtrenewalUpto;
      CustomTextView txtrenewalUpto = ViewBindings.findChildViewById(rootView, id);
      if (txtrenewalUpto == null) {
        break missingId;
      }

      id = R.id.txtrenewedDate;
      CustomTextView txtrenewedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtrenewedDate == null) {
        break missingId;
      }

      id = R.id.txtrestorationFee;
      CustomTextView txtrestorationFee = ViewBindings.findChildViewById(rootView, id);
      if (txtrestorationFee == null) {
        break missingId;
      }

      id = R.id.txttotalAmount;
      CustomTextView txttotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txttotalAmount == null) {
        break missingId;
      }

      // Only reached when none of the twelve lookups returned null. The root must be a ScrollView
      // for this cast to pass.
      return new ActivityRestorationBinding((ScrollView) rootView, btnCalculate, btnSubmit,
          chkIcard, lytBottom, spnYear, txtDate, txticardfee, txtrenewalAmount, txtrenewalUpto,
          txtrenewedDate, txtrestorationFee, txttotalAmount);
    }
    // Uses the resource name rather than the numeric id, so the message matches the id in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
