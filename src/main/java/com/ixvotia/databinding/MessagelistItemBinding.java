/*
 * Binds the messagelist_item layout, rooted in a LinearLayout, to typed fields for a date label, a
 * message label and an inner LinearLayout. inflate builds the view and passes it to bind, which
 * finds the three children by ID in order and throws on the first one missing.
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

public final class MessagelistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView lblDate;

  @NonNull
  public final CustomTextView lblMessage;

  /**
   * A child LinearLayout found by the ID lr_1; it is a separate view from the root.
   */
  @NonNull
  public final LinearLayout lr1;

  private MessagelistItemBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView lblDate,
      @NonNull CustomTextView lblMessage, @NonNull LinearLayout lr1) {
    this.rootView = rootView;
    this.lblDate = lblDate;
    this.lblMessage = lblMessage;
    this.lr1 = lr1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.messagelist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagelistItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lblDate;
      CustomTextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      CustomTextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      // The field name lr1 drops the underscore of the layout ID lr_1.
      id = R.id.lr_1;
      LinearLayout lr1 = ViewBindings.findChildViewById(rootView, id);
      if (lr1 == null) {
        break missingId;
      }

      return new MessagelistItemBinding((LinearLayout) rootView, lblDate, lblMessage, lr1);
    }
    // Reached only by a break, with id holding the ID that failed, for example the lblMessage ID
    // when the date label exists but the message label does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
