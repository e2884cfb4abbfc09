/*
 * Binds the activity_update_course_scheme layout, exposing its ScrollView root, a CustomButton and
 * a Spinner as fields. Inflation always ends in bind. bind finds both children by id and returns
 * an instance only when both exist; otherwise it throws with the missing id's resource name.
 */
package com.ixvotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvotia.R;
import com.ixvotia.customViews.CustomButton;

public final class ActivityUpdateCourseSchemeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final Spinner spnCourseScheme;

  private ActivityUpdateCourseSchemeBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnSubmit, @NonNull Spinner spnCourseScheme) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.spnCourseScheme = spnCourseScheme;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateCourseSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateCourseSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true. The parent then only shapes layout
    // parameters, and the explicit addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_update_course_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateCourseSchemeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.spnCourseScheme;
      Spinner spnCourseScheme = ViewBindings.findChildViewById(rootView, id);
      if (spnCourseScheme == null) {
        break missingId;
      }

      // The cast assumes a ScrollView at the top of the layout and throws ClassCastException
      // otherwise.
      return new ActivityUpdateCourseSchemeBinding((ScrollView) rootView, btnSubmit,
          spnCourseScheme);
    }
    // Checks run in field order, so if both views are missing the message names btnSubmit, and
    // spnCourseScheme is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
