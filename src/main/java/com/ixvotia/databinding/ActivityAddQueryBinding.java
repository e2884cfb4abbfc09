/*
 * Binds the query layout, a LinearLayout root with a submit button, a RecyclerView and two
 * CustomEditText inputs, to typed fields. Both inflate overloads end in bind, which requires all
 * four children and throws with the first absent id. The references stay fixed once built.
 */
package com.ixvotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvotia.R;
import com.ixvotia.customViews.CustomButton;
import com.ixvotia.customViews.CustomEditText;

public final class ActivityAddQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnSubmit;

  /**
   * bind sets no layout manager or adapter on this RecyclerView and leaves both to the caller.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomEditText txtquery;

  @NonNull
  public final CustomEditText txtsubject;

  private ActivityAddQueryBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnSubmit,
      @NonNull RecyclerView recycler, @NonNull CustomEditText txtquery,
      @NonNull CustomEditText txtsubject) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.recycler = recycler;
    this.txtquery = txtquery;
    this.txtsubject = txtsubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches the view itself, so bind always gets this
   * layout's root; attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityAddQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddQueryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order btnSubmit, recycler, txtquery, txtsubject; for example, if both
    // text inputs are missing, only txtquery is reported because the block exits at the first
    // null.
    missingId: {
      id = R.id.btnSubmit;
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.txtquery;
      CustomEditText txtquery = ViewBindings.findChildViewById(rootView, id);
      if (txtquery == null) {
        break missingId;
      }

      id = R.id.txtsubject;
      CustomEditText txtsubject = ViewBindings.findChildViewById(rootView, id);
      if (txtsubject == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed.
      return new ActivityAddQueryBinding((LinearLayout) rootView, btnSubmit, recycler, txtquery,
          txtsubject);
    }
    // id still holds the failed id, which getResourceName turns into readable form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
