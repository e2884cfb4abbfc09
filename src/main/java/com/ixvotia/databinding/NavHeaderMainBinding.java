/*
 * Binds the nav_header_main layout, keeping its LinearLayout root together with a CircleImageView
 * and two text views found by id. The inflate overloads create the tree and defer to bind. bind
 * resolves nav_img, txtuser_id and txtuser_name in that order and stops at the first one that is
 * absent. A finished binding has every field set and never changes them afterwards.
 */
package com.ixvotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvotia.R;
import com.ixvotia.customViews.CustomTextView;
import com.ixvotia.customViews.CustomTextViewBold;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView navImg;

  @NonNull
  public final CustomTextView txtuserId;

  @NonNull
  public final CustomTextViewBold txtuserName;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView navImg,
      @NonNull CustomTextView txtuserId, @NonNull CustomTextViewBold txtuserName) {
    this.rootView = rootView;
    this.navImg = navImg;
    this.txtuserId = txtuserId;
    this.txtuserName = txtuserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the inflated root, so bind gets the header itself
    // and not the parent; parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    // Calling this with attachToParent true and a null parent throws at addView before any binding
    // is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.nav_img;
      CircleImageView navImg = ViewBindings.findChildViewById(rootView, id);
      // If nav_img is missing, the two text views are never looked up and the error reports
      // nav_img.
      if (navImg == null) {
        break missingId;
      }

      id = R.id.txtuser_id;
      CustomTextView txtuserId = ViewBindings.findChildViewById(rootView, id);
      if (txtuserId == null) {
        break missingId;
      }

      id = R.id.txtuser_name;
      // The bold view is declared as CustomTextViewBold, so an element with this id must be of
      // that type.
      CustomTextViewBold txtuserName = ViewBindings.findChildViewById(rootView, id);
      if (txtuserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new NavHeaderMainBinding((LinearLayout) rootView, navImg, txtuserId, txtuserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
