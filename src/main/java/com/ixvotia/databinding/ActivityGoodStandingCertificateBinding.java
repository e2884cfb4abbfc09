/*
 * Binds the activity_good_standing_certificate layout, rooted in a ScrollView, to a submit button,
 * two custom text views and two custom edit texts. inflate builds the tree and passes it to bind.
 * bind checks the five children in order and either returns a binding holding all of them or
 * throws with the first absent id. The private constructor is reached only through bind, so no
 * field of a returned binding is null.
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
import com.ixvotia.customViews.CustomEditText;
import com.ixvotia.customViews.CustomTextView;

public final class ActivityGoodStandingCertificateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomTextView txtDate;

  @NonNull
  public final CustomTextView txtFee;

  @NonNull
  public final CustomEditText txtboardAddress;

  @NonNull
  public final CustomEditText txtboardName;

  private ActivityGoodStandingCertificateBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnSubmit, @NonNull CustomTextView txtDate,
      @NonNull CustomTextView txtFee, @NonNull CustomEditText txtboardAddress,
      @NonNull CustomEditText txtboardName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.txtDate = txtDate;
    this.txtFee = txtFee;
    this.txtboardAddress = txtboardAddress;
    this.txtboardName = txtboardName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodStandingCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params, and the root
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodStandingCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind always receives the inflated root itself. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_good_standing_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodStandingCertificateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order matters only for the error. If btnSubmit and txtboardName are both absent, the
      // message names btnSubmit, since the block breaks at the first failure.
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

      id = R.id.txtboardAddress;
      CustomEditText txtboardAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtboardAddress == null) {
        break missingId;
      }

      id = R.id.txtboardName;
      CustomEditText txtboardName = ViewBindings.findChildViewById(rootView, id);
      if (txtboardName == null) {
        break missingId;
      }

      // The cast to ScrollView runs after all lookups, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view message.
      return new ActivityGoodStandingCertificateBinding((ScrollView) rootView, btnSubmit, txtDate,
          txtFee, txtboardAddress, txtboardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
