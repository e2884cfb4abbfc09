/*
 * Binds the activity_message_list layout, a ConstraintLayout root, to a single nested
 * RecyclerLayoutBinding. inflate creates the tree and calls bind, which finds the ll_recycler
 * child, wraps it with RecyclerLayoutBinding.bind and stores the result. If that child is absent,
 * bind throws a NullPointerException with the id's resource name.
 */
package com.ixvotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvotia.R;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerLayoutBinding llRecycler;

  private ActivityMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerLayoutBinding llRecycler) {
    this.rootView = rootView;
    this.llRecycler = llRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params while attaching stays the
    // caller's choice. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_recycler;
      // Typed as View because the nested binding, not this class, exposes its children.
      View llRecycler = ViewBindings.findChildViewById(rootView, id);
      if (llRecycler == null) {
        break missingId;
      }
      RecyclerLayoutBinding binding_llRecycler = RecyclerLayoutBinding.bind(llRecycler);

      return new ActivityMessageListBinding((ConstraintLayout) rootView, binding_llRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
