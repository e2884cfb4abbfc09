/*
 * Binds the activity_dashboard layout, whose root is an Advance3DDrawerLayout, to typed fields.
 * inflate builds the view tree and hands it to bind, which looks up each required child by id.
 * bind then either returns a binding that holds those children or throws with the name of the
 * first id it cannot find. The included app bar section is wrapped by AppBarDashboardBinding.bind,
 * so this binding contains a nested one. All fields are final and set once in the private
 * constructor, so instances come only from inflate or bind.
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

import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.Advance3DDrawerLayout;
import com.ixvotia.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final Advance3DDrawerLayout rootView;

  /**
   * Same object as rootView, because the layout root itself serves as the drawer.
   */
  @NonNull
  public final Advance3DDrawerLayout drawerLayout;

  @NonNull
  public final AppBarDashboardBinding includedLyt;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout spacerToBottom;

  private ActivityDashboardBinding(@NonNull Advance3DDrawerLayout rootView,
      @NonNull Advance3DDrawerLayout drawerLayout, @NonNull AppBarDashboardBinding includedLyt,
      @NonNull NavigationView navView, @NonNull LinearLayout spacerToBottom) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.includedLyt = includedLyt;
    this.navView = navView;
    this.spacerToBottom = spacerToBottom;
  }

  @Override
  @NonNull
  public Advance3DDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens separately below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    Advance3DDrawerLayout drawerLayout = (Advance3DDrawerLayout) rootView;

    // The drawer cast above runs before any lookup, so a root of another type fails with
    // ClassCastException rather than with the missing-view message.
    int id;
    missingId: {
      id = R.id.includedLyt;
      View includedLyt = ViewBindings.findChildViewById(rootView, id);
      if (includedLyt == null) {
        break missingId;
      }
      AppBarDashboardBinding binding_includedLyt = AppBarDashboardBinding.bind(includedLyt);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.spacer_to_bottom;
      LinearLayout spacerToBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacerToBottom == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((Advance3DDrawerLayout) rootView, drawerLayout,
          binding_includedLyt, navView, spacerToBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
