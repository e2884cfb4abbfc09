/*
 * Binds the popup_logout layout: a MaterialCardView root holding two CustomButtons and a
 * CustomTextView. Callers either inflate the layout through the static inflate methods or pass an
 * already inflated tree to bind. bind fetches btnSubmit, btnclose and camera_btn in that order and
 * returns a binding only when all three exist. Otherwise it throws a NullPointerException carrying
 * the missing id's resource name.
 */
package com.ixvotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixvotia.R;
import com.ixvotia.customViews.CustomButton;
import com.ixvotia.customViews.CustomTextView;

public final class PopupLogoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomButton btnclose;

  @NonNull
  public final CustomTextView cameraBtn;

  private PopupLogoutBinding(@NonNull MaterialCardView rootView, @NonNull CustomButton btnSubmit,
      @NonNull CustomButton btnclose, @NonNull CustomTextView cameraBtn) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnclose = btnclose;
    this.cameraBtn = cameraBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the card itself, which is what bind and the later cast
    // expect.
    View root = inflater.inflate(R.layout.popup_logout, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLogoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first absent view, so the order here decides which id the error names.
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnclose;
      CustomButton btnclose = ViewBindings.findChildViewById(rootView, id);
      if (btnclose == null) {
        break missingId;
      }

      id = R.id.camera_btn;
      CustomTextView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; any other root type throws
      // ClassCastException at this point.
      return new PopupLogoutBinding((MaterialCardView) rootView, btnSubmit, btnclose, cameraBtn);
    }
    // The id reported is whichever was assigned last before the break, e.g. R.id.camera_btn when
    // both buttons exist and that view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
