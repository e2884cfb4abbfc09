/*
 * Binds the dialog_verify_otp layout, whose root is a MaterialCardView, to typed fields for its
 * submit button, close image, OTP input and resend text. inflate builds the layout and passes it
 * to bind, which looks up the four child views in order and throws an exception naming the first
 * one it cannot find.
 */
package com.ixvotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixvotia.R;
import com.ixvotia.customViews.CustomButton;

public final class DialogVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final EditText txtOTP;

  @NonNull
  public final TextView txtResend;

  private DialogVerifyOtpBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomButton btnSubmit, @NonNull ImageView imgClose, @NonNull EditText txtOTP,
      @NonNull TextView txtResend) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgClose = imgClose;
    this.txtOTP = txtOTP;
    this.txtResend = txtResend;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always gets the card root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyOtpBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the ID that failed.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // A view with this ID that is not a CustomButton raises ClassCastException here instead of
      // taking the missing-view path.
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtOTP;
      EditText txtOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtOTP == null) {
        break missingId;
      }

      id = R.id.txtResend;
      TextView txtResend = ViewBindings.findChildViewById(rootView, id);
      if (txtResend == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a MaterialCardView.
      return new DialogVerifyOtpBinding((MaterialCardView) rootView, btnSubmit, imgClose, txtOTP,
          txtResend);
    }
    // Reached only by a break; builds the message from the full resource name of the missing ID,
    // for example txtOTP when the button and close image exist but the input does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
