/*
 * Binds the full_dialogue layout, which exposes no child views by ID, so the binding only wraps
 * its LinearLayout root. inflate creates the layout, and bind casts the root without any lookups.
 */
package com.ixvotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvotia.R;

public final class FullDialogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FullDialogueBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullDialogueBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast unchanged and be stored as the root; a
    // non-null root that is not a LinearLayout still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FullDialogueBinding((LinearLayout) rootView);
  }
}
