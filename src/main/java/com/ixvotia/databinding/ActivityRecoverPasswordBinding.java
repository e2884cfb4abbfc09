/*
 * Gives typed access to the views of the activity_recover_password layout, whose top view is a
 * ScrollView. Either inflate overload inflates the layout and passes its root to bind. bind finds
 * the submit button and five text fields by id and builds the instance only after all six are
 * found; otherwise it throws with the name of the first missing id.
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

public final class ActivityRecoverPasswordBinding implements ViewBinding {
  /**
   * Layout root, held as a ScrollView because bind casts the view it receives to that type.
   * getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomTextView txtDateOfBirth;

  @NonNull
  public final CustomTextView txtDateOfRegistration;

  @NonNull
  public final CustomEditText txtMobileNo;

  @NonNull
  public final CustomEditText txtName;

  @NonNull
  public final CustomEditText txtRegistrationNo;

  private ActivityRecoverPasswordBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnSubmit, @NonNull CustomTextView txtDateOfBirth,
      @NonNull CustomTextView txtDateOfRegistration, @NonNull CustomEditText txtMobileNo,
      @NonNull CustomEditText txtName, @NonNull CustomEditText txtRegistrationNo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.txtDateOfBirth = txtDateOfBirth;
    this.txtDateOfRegistration = txtDateOfRegistration;
    this.txtMobileNo = txtMobileNo;
    this.txtName = txtName;
    this.txtRegistrationNo = txtRegistrationNo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root is returned, then adds that root to parent
   * itself when asked. parent must be non-null in that case.
   */
  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recover_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six ids in the order btnSubmit, txtDateOfBirth, txtDateOfRegistration, txtMobileNo,
   * txtName, txtRegistrationNo. Each assignment to id comes before its lookup, so a break leaves
   * id on the view not found. For example, a missing txtName stops the search after four
   * successes.
   */
  @NonNull
  public static ActivityRecoverPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.txtDateOfBirth;
      CustomTextView txtDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOfBirth == null) {
        break missingId;
      }

      id = R.id.txtDateOfRegistration;
      CustomTextView txtDateOfRegistration = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOfRegistration == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      CustomEditText txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtName;
      CustomEditText txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRegistrationNo;
      CustomEditText txtRegistrationNo = ViewBindings.findChildViewById(rootView, id);
      if (txtRegistrationNo == null) {
        break missingId;
      }

      // All six views were found. The ScrollView cast throws ClassCastException if the root is of
      // another type.
      return new ActivityRecoverPasswordBinding((ScrollView) rootView, btnSubmit, txtDateOfBirth,
          txtDateOfRegistration, txtMobileNo, txtName, txtRegistrationNo);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
