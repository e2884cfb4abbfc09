/*
 * Binds the activity_login layout, whose root is a ScrollView, to typed fields for a sign-in
 * button, several custom text views and two custom edit texts. bind casts the root first, then
 * looks up the seven children in order. It throws a NullPointerException naming the first id it
 * cannot find, so only a complete set reaches the private constructor. inflate creates the tree,
 * optionally attaches it to a parent, and then delegates to bind.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Holds the same object as activityLogin, since both are set from the root passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The root itself under its layout id, not a child, so it is taken from rootView without any
   * lookup.
   */
  @NonNull
  public final ScrollView activityLogin;

  @NonNull
  public final CustomTextView btnFirstLogin;

  @NonNull
  public final CustomButton btnSignIn;

  @NonNull
  public final CustomTextView btnSignUp;

  @NonNull
  public final CustomEditText txtDistributor;

  @NonNull
  public final CustomTextView txtForgotPassword;

  @NonNull
  public final CustomTextView txtForgotPasswordNew;

  @NonNull
  public final CustomEditText txtpassword;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull ScrollView activityLogin,
      @NonNull CustomTextView btnFirstLogin, @NonNull CustomButton btnSignIn,
      @NonNull CustomTextView btnSignUp, @NonNull CustomEditText txtDistributor,
      @NonNull CustomTextView txtForgotPassword,
      @NonNull CustomTextView txtForgotPasswordNew, @NonNull CustomEditText txtpassword) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.btnFirstLogin = btnFirstLogin;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.txtDistributor = txtDistributor;
    this.txtForgotPassword = txtForgotPassword;
    this.txtForgotPasswordNew = txtForgotPasswordNew;
    this.txtpassword = txtpassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens in the step below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    ScrollView activityLogin = (ScrollView) rootView;

    // By this point the ScrollView cast has already succeeded. A root of any other type throws
    // ClassCastException before any child is searched.
    int id;
    missingId: {
      id = R.id.btnFirstLogin;
      CustomTextView btnFirstLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstLogin == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      CustomButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      CustomTextView btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.txtDistributor;
      CustomEditText txtDistributor = ViewBindings.findChildViewById(rootView, id);
      if (txtDistributor == null) {
        break missingId;
      }

      id = R.id.txtForgotPassword;
      CustomTextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txtForgotPasswordNew;
      CustomTextView txtForgotPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPasswordNew == null) {
        break missingId;
      }

      id = R.id.txtpassword;
      CustomEditText txtpassword = ViewBindings.findChildViewById(rootView, id);
      if (txtpassword == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside activityLogin, so the binding holds two
      // references to one view.
      return new ActivityLoginBinding((ScrollView) rootView, activityLogin, btnFirstLogin, btnSignIn,
          btnSignUp, txtDistributor, txtForgotPassword, txtForgotPasswordNew, txtpassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
