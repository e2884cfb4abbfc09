/*
 * Binds the dashboard_item layout: a LinearLayout root holding an icon ImageView, a title text and
 * an inner LinearLayout. inflate creates the tree from the layout resource, and bind looks up the
 * three children in order. bind returns a holder with final fields or throws at the first missing
 * child.
 */
package com.ixvotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvotia.R;
import com.ixvotia.customViews.CustomTextView;

public final class DashboardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final CustomTextView lblTitle;

  @NonNull
  public final LinearLayout lr1;

  private DashboardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImg,
      @NonNull CustomTextView lblTitle, @NonNull LinearLayout lr1) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.lblTitle = lblTitle;
    this.lr1 = lr1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when asked, so parent supplies layout
    // parameters either way; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      CustomTextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // lr1 is a separate child found by lookup, distinct from the LinearLayout root that getRoot
      // returns.
      id = R.id.lr_1;
      LinearLayout lr1 = ViewBindings.findChildViewById(rootView, id);
      if (lr1 == null) {
        break missingId;
      }

      return new DashboardItemBinding((LinearLayout) rootView, iconImg, lblTitle, lr1);
    }
    // id still holds the last value assigned, so a missing lbl_title is reported by its resource
    // name even though icon_img was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
