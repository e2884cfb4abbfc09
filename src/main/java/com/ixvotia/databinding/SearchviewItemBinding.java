/*
 * Binds the searchview_item layout: a LinearLayout root that also serves as the llLay field, an
 * ImageView and a CustomTextView. The inflate overloads build the item and hand its root to bind.
 * bind takes llLay straight from the root, then looks up product_img and product_name. It throws
 * at the first one that is absent.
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

public final class SearchviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLay;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final CustomTextView productName;

  private SearchviewItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLay,
      @NonNull ImageView productImg, @NonNull CustomTextView productName) {
    this.rootView = rootView;
    this.llLay = llLay;
    this.productImg = productImg;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the item's root, which bind casts to llLay; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.searchview_item, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchviewItemBinding bind(@NonNull View rootView) {
    // The root layout is also the llLay view; a missing view breaks out with its id.
    LinearLayout llLay = (LinearLayout) rootView;
    // The llLay cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException without checking either child.
    int id;
    missingId: {
      id = R.id.product_img;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        // Stops at the first missing view, so product_img is reported when both views are absent.
        break missingId;
      }

      id = R.id.product_name;
      CustomTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // rootView and llLay refer to the same object, so getRoot() and the llLay field give back
      // one view.
      return new SearchviewItemBinding((LinearLayout) rootView, llLay, productImg, productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
