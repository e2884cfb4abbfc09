/*
 * Gives typed access to the activity_track_application layout: a ScrollView root holding six
 * LinearLayout children, each reached through a public field. Both inflate overloads end in bind.
 * bind resolves every child by id and either returns a fully populated instance or throws, so no
 * instance ever holds a null field.
 */
package com.ixvotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvotia.R;

public final class ActivityTrackApplicationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llLay1;

  @NonNull
  public final LinearLayout llLay2;

  @NonNull
  public final LinearLayout llLay3;

  @NonNull
  public final LinearLayout llLay4;

  @NonNull
  public final LinearLayout llLay5;

  @NonNull
  public final LinearLayout llLay6;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check by
   * the time it gets here.
   */
  private ActivityTrackApplicationBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llLay1, @NonNull LinearLayout llLay2, @NonNull LinearLayout llLay3,
      @NonNull LinearLayout llLay4, @NonNull LinearLayout llLay5, @NonNull LinearLayout llLay6) {
    this.rootView = rootView;
    this.llLay1 = llLay1;
    this.llLay2 = llLay2;
    this.llLay3 = llLay3;
    this.llLay4 = llLay4;
    this.llLay5 = llLay5;
    this.llLay6 = llLay6;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes have no container to produce layout
    // parameters from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only supplies layout parameters, and
    // addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_track_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackApplicationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.ll_lay1;
      LinearLayout llLay1 = ViewBindings.findChildViewById(rootView, id);
      if (llLay1 == null) {
        break missingId;
      }

      id = R.id.ll_lay2;
      LinearLayout llLay2 = ViewBindings.findChildViewById(rootView, id);
      if (llLay2 == null) {
        break missingId;
      }

      id = R.id.ll_lay3;
      LinearLayout llLay3 = ViewBindings.findChildViewById(rootView, id);
      if (llLay3 == null) {
        break missingId;
      }

      id = R.id.ll_lay4;
      LinearLayout llLay4 = ViewBindings.findChildViewById(rootView, id);
      if (llLay4 == null) {
        break missingId;
      }

      id = R.id.ll_lay5;
      LinearLayout llLay5 = ViewBindings.findChildViewById(rootView, id);
      if (llLay5 == null) {
        break missingId;
      }

      id = R.id.ll_lay6;
      LinearLayout llLay6 = ViewBindings.findChildViewById(rootView, id);
      if (llLay6 == null) {
        break missingId;
      }

      // Assumes the layout's root is a ScrollView; any other root type fails here with
      // ClassCastException.
      return new ActivityTrackApplicationBinding((ScrollView) rootView, llLay1, llLay2, llLay3,
          llLay4, llLay5, llLay6);
    }
    // Reached only by a break, so id holds the first missing child. For example, if ll_lay3 is
    // absent, ll_lay4 to ll_lay6 are never looked up, and the message carries ll_lay3's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
