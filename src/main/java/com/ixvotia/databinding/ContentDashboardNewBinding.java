/*
 * Binds the content_dashboard_new layout, whose root is a NestedScrollView, and exposes as typed
 * fields a banner pager with its worm dots indicator and frame, a RecyclerView and a note
 * TextView. bind checks the five children in declaration order and throws at the first missing
 * one. AppBarDashboardBinding calls bind on its included view, so a failure here surfaces while
 * that outer binding is being built.
 */
package com.ixvotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvotia.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class ContentDashboardNewBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final WormDotsIndicator bannerDotsIndicator;

  @NonNull
  public final FrameLayout bannerLay;

  @NonNull
  public final ViewPager2 bannerViewPager;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView txtNote;

  private ContentDashboardNewBinding(@NonNull NestedScrollView rootView,
      @NonNull WormDotsIndicator bannerDotsIndicator, @NonNull FrameLayout bannerLay,
      @NonNull ViewPager2 bannerViewPager, @NonNull RecyclerView recycle,
      @NonNull TextView txtNote) {
    this.rootView = rootView;
    this.bannerDotsIndicator = bannerDotsIndicator;
    this.bannerLay = bannerLay;
    this.bannerViewPager = bannerViewPager;
    this.recycle = recycle;
    this.txtNote = txtNote;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashboardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashboardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the flag is honored explicitly below; with a null parent
    // the root gets no layout parameters from a container, and a true flag with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.content_dashboard_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashboardNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner_dots_indicator;
      WormDotsIndicator bannerDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerDotsIndicator == null) {
        break missingId;
      }

      id = R.id.banner_lay;
      FrameLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.banner_view_pager;
      ViewPager2 bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all five ids resolved to
      // non-null views under rootView.
      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      // If rootView is not a NestedScrollView, as when a view from a different layout is passed
      // in, this cast throws ClassCastException.
      return new ContentDashboardNewBinding((NestedScrollView) rootView, bannerDotsIndicator,
          bannerLay, bannerViewPager, recycle, txtNote);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.ixvotia:id/recycle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
