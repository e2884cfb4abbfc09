/*
 * Binds the change-password layout, a ScrollView with a submit button and three CustomEditText
 * inputs, to typed fields. The inflate overloads pass the inflated root to bind, which looks up
 * all four children and builds the binding only when each one exists. Otherwise it throws and
 * names the first missing id.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnSubmit;

  /**
   * The field name and the resource id differ: bind looks this field up by R.id.txtnew_password,
   * so renaming that id in the layout must be matched in bind.
   */
  @NonNull
  public final CustomEditText txtnewPassword;

  @NonNull
  public final CustomEditText txtoldPassword;

  @NonNull
  public final CustomEditText txtrepeatNewPassword;

  private ActivityChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnSubmit, @NonNull CustomEditText txtnewPassword,
      @NonNull CustomEditText txtoldPassword, @NonNull CustomEditText txtrepeatNewPassword) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.txtnewPassword = txtnewPassword;
    this.txtoldPassword = txtoldPassword;
    this.txtrepeatNewPassword = txtrepeatNewPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches the view itself when asked, so bind gets this
   * layout's root; a null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Unlike the other ids here, this one uses an underscore; if the layout's view were named
      // txtnewPassword instead, this lookup would return null and bind would report
      // txtnew_password.
      id = R.id.txtnew_password;
      CustomEditText txtnewPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtnewPassword == null) {
        break missingId;
      }

      id = R.id.txtoldPassword;
      CustomEditText txtoldPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtoldPassword == null) {
        break missingId;
      }

      id = R.id.txtrepeatNewPassword;
      CustomEditText txtrepeatNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtrepeatNewPassword == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all four lookups succeed, so a root of another type
      // fails here with a ClassCastException.
      return new ActivityChangePasswordBinding((ScrollView) rootView, btnSubmit, txtnewPassword,
          txtoldPassword, txtrepeatNewPassword);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
