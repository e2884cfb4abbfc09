/*
 * Binds the dashboard_banner_item layout, a LinearLayout holding one banner ImageView. bind
 * resolves the image by id and reuses the root itself for llLay, so the image is the only view
 * that can be reported missing.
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

public final class DashboardBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImgview;

  /**
   * Refers to the same LinearLayout object that getRoot returns, not to a child view.
   */
  @NonNull
  public final LinearLayout llLay;

  private DashboardBannerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerImgview, @NonNull LinearLayout llLay) {
    this.rootView = rootView;
    this.bannerImgview = bannerImgview;
    this.llLay = llLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dashboard_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner_imgview;
      ImageView bannerImgview = ViewBindings.findChildViewById(rootView, id);
      if (bannerImgview == null) {
        break missingId;
      }

      // No lookup is made for llLay: it is the root itself, so it cannot be missing once rootView
      // exists.
      LinearLayout llLay = (LinearLayout) rootView;

      return new DashboardBannerItemBinding((LinearLayout) rootView, bannerImgview, llLay);
    }
    // Only the banner image id can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
