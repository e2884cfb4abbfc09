/*
 * Binds the query_item layout, exposing its LinearLayout root plus five CustomTextViews and an
 * inner LinearLayout as final fields. Each inflate overload inflates the layout and calls bind
 * with the new root. bind resolves the six ids one after another and needs every one of them. The
 * first missing id ends the search and becomes the subject of the thrown error, while a complete
 * set produces the binding.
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

public final class QueryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView lblDate;

  @NonNull
  public final CustomTextView lblquery;

  @NonNull
  public final CustomTextView lblreply;

  @NonNull
  public final CustomTextView lblreplyDate;

  @NonNull
  public final CustomTextView lblsubject;

  @NonNull
  public final LinearLayout lr1;

  private QueryItemBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView lblDate,
      @NonNull CustomTextView lblquery, @NonNull CustomTextView lblreply,
      @NonNull CustomTextView lblreplyDate, @NonNull CustomTextView lblsubject,
      @NonNull LinearLayout lr1) {
    this.rootView = rootView;
    this.lblDate = lblDate;
    this.lblquery = lblquery;
    this.lblreply = lblreply;
    this.lblreplyDate = lblreplyDate;
    this.lblsubject = lblsubject;
    this.lr1 = lr1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False means the call returns this item's root rather than the parent, which lets bind work
    // on the item and leaves attaching to the flag below.
    View root = inflater.inflate(R.layout.query_item, parent, false);
    // A true flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.lblDate;
      CustomTextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        // Lookups run in declaration order, lblDate to lr_1. If lblreply is missing, only lblDate
        // and lblquery have been found, and lblreplyDate, lblsubject and lr_1 are never searched.
        break missingId;
      }

      id = R.id.lblquery;
      CustomTextView lblquery = ViewBindings.findChildViewById(rootView, id);
      if (lblquery == null) {
        break missingId;
      }

      id = R.id.lblreply;
      CustomTextView lblreply = ViewBindings.findChildViewById(rootView, id);
      if (lblreply == null) {
        break missingId;
      }

      id = R.id.lblreplyDate;
      CustomTextView lblreplyDate = ViewBindings.findChildViewById(rootView, id);
      if (lblreplyDate == null) {
        break missingId;
      }

      id = R.id.lblsubject;
      CustomTextView lblsubject = ViewBindings.findChildViewById(rootView, id);
      if (lblsubject == null) {
        break missingId;
      }

      id = R.id.lr_1;
      // The resource id lr_1 is stored in the field lr1.
      LinearLayout lr1 = ViewBindings.findChildViewById(rootView, id);
      if (lr1 == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; this happens only after all six
      // children were found.
      return new QueryItemBinding((LinearLayout) rootView, lblDate, lblquery, lblreply,
          lblreplyDate, lblsubject, lr1);
    }
    // The message joins the fixed prefix with the name of the id held at the break, such as the
    // full resource name ending in id/lblreply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
