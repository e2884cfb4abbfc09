/*
 * Binds the activity_employeement_detail layout, a ScrollView, to its submit button and to a
 * nested EmployeeDetailLytBinding built from the included employeeLayout view. inflate creates the
 * tree and calls bind. bind finds btnSubmit, then employeeLayout, and passes the latter to
 * EmployeeDetailLytBinding.bind before the private constructor stores all three references.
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

public final class ActivityEmployeementDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final EmployeeDetailLytBinding employeeLayout;

  private ActivityEmployeementDetailBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnSubmit, @NonNull EmployeeDetailLytBinding employeeLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.employeeLayout = employeeLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. With attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_employeement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeementDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.employeeLayout;
      // Found as a plain View because its typed wrapper comes from the nested bind call below.
      // Anything that call throws leaves this method directly and bypasses the missing-id message.
      View employeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeLayout == null) {
        break missingId;
      }
      EmployeeDetailLytBinding binding_employeeLayout = EmployeeDetailLytBinding.bind(employeeLayout);

      return new ActivityEmployeementDetailBinding((ScrollView) rootView, btnSubmit,
          binding_employeeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
