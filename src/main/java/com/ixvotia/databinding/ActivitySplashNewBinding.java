/*
 * Binds the activity_splash_new layout, whose only named view is its RelativeLayout root. inflate
 * produces the root and bind wraps it, with no child lookups.
 */
package com.ixvotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvotia.R;

public final class ActivitySplashNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind uses the root view for both.
   */
  @NonNull
  public final RelativeLayout activitySplash;

  private ActivitySplashNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySplash) {
    this.rootView = rootView;
    this.activitySplash = activitySplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashNewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. Without this check, a null root would
    // pass the casts below unchanged and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the activitySplash view, so both constructor arguments are the same
    // object. A root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout activitySplash = (RelativeLayout) rootView;

    return new ActivitySplashNewBinding((RelativeLayout) rootView, activitySplash);
  }
}
