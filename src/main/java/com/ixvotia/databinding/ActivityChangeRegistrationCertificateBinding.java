/*
 * Binds the registration certificate change layout, a ScrollView with a submit button and the
 * CustomTextView fields txtDate and txtFee, to typed fields. Both inflate overloads end in bind,
 * which requires all three children and throws with the first absent id.
 */
package com.ixvotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvotia.R;
import com.ixvotia.customViews.CustomButton;
import com.ixvotia.customViews.CustomTextView;

public final class ActivityChangeRegistrationCertificateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomTextView txtDate;

  @NonNull
  public final CustomTextView txtFee;

  /**
   * Only bind calls this private constructor, after every lookup has returned a view, so none of
   * the fields is ever null.
   */
  private ActivityChangeRegistrationCertificateBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnSubmit, @NonNull CustomTextView txtDate,
      @NonNull CustomTextView txtFee) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.txtDate = txtDate;
    this.txtFee = txtFee;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeRegistrationCertificateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches the view itself when asked, so bind always gets
   * this layout's root; attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityChangeRegistrationCertificateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_registration_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeRegistrationCertificateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order btnSubmit, txtDate, txtFee; for example, if txtDate and txtFee are
    // both absent, only txtDate is reported.
    missingId: {
      id = R.id.btnSubmit;
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      // The ScrollView cast happens only after all three views are found.
      return new ActivityChangeRegistrationCertificateBinding((ScrollView) rootView, btnSubmit,
          txtDate, txtFee);
    }
    // id still holds the failed id, which getResourceName turns into readable form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
