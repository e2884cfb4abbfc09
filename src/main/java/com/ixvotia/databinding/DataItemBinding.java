/*
 * Wraps an inflated data_item layout, whose root is a LinearLayout, and gives typed references to
 * its thirty-four CustomTextView labels, one CheckBox and the root. Callers either use inflate,
 * which builds the layout and then calls bind, or pass a view tree they already inflated straight
 * to bind. bind looks up every child by resource ID in a fixed order and stops at the first one
 * that is absent, throwing an exception that names it. The private constructor runs only when all
 * of them are found, and the object holds no state beyond these final view references.
 */
package com.ixvotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvotia.R;
import com.ixvotia.customViews.CustomTextView;

public final class DataItemBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind sets it to the very view it was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView lbl1;

  @NonNull
  public final CustomTextView lbl10;

  @NonNull
  public final CustomTextView lbl11;

  @NonNull
  public final CustomTextView lbl12;

  @NonNull
  public final CustomTextView lbl13;

  @NonNull
  public final CustomTextView lbl14;

  @NonNull
  public final CustomTextView lbl15;

  @NonNull
  public final CustomTextView lbl16;

  @NonNull
  public final CustomTextView lbl17;

  @NonNull
  public final CustomTextView lbl18;

  @NonNull
  public final CustomTextView lbl19;

  @NonNull
  public final CustomTextView lbl2;

  @NonNull
  public final CustomTextView lbl20;

  @NonNull
  public final CustomTextView lbl21;

  @NonNull
  public final CustomTextView lbl22;

  @NonNull
  public final CustomTextView lbl23;

  @NonNull
  public final CustomTextView lbl24;

  @NonNull
  public final CustomTextView lbl25;

  @NonNull
  public final CustomTextView lbl26;

  @NonNull
  public final CustomTextView lbl27;

  @NonNull
  public final CustomTextView lbl28;

  @NonNull
  public final CustomTextView lbl29;

  @NonNull
  public final CustomTextView lbl3;

  @NonNull
  public final CustomTextView lbl30;

  @NonNull
  public final CustomTextView lbl31;

  @NonNull
  public final CustomTextView lbl32;

  @NonNull
  public final CustomTextView lbl33;

  @NonNull
  public final CustomTextView lbl34;

  /**
   * Unlike every other lblN field this holds a CheckBox, so code that treats the labels uniformly
   * as CustomTextView must handle it separately.
   */
  @NonNull
  public final CheckBox lbl35;

  @NonNull
  public final CustomTextView lbl4;

  @NonNull
  public final CustomTextView lbl5;

  @NonNull
  public final CustomTextView lbl6;

  @NonNull
  public final CustomTextView lbl7;

  @NonNull
  public final CustomTextView lbl8;

  @NonNull
  public final CustomTextView lbl9;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both; it is not a
   * separate child view.
   */
  @NonNull
  public final LinearLayout llLay;

  /**
   * Stores the references in the order bind supplies them, which is sorted by name (lbl1, lbl10,
   * lbl11 ... lbl2, lbl20 ...), so adding a view means changing this list and the call in bind
   * together.
   */
  private DataItemBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView lbl1,
      @NonNull CustomTextView lbl10, @NonNull CustomTextView lbl11, @NonNull CustomTextView lbl12,
      @NonNull CustomTextView lbl13, @NonNull CustomTextView lbl14, @NonNull CustomTextView lbl15,
      @NonNull CustomTextView lbl16, @NonNull CustomTextView lbl17, @NonNull CustomTextView lbl18,
      @NonNull CustomTextView lbl19, @NonNull CustomTextView lbl2, @NonNull CustomTextView lbl20,
      @NonNull CustomTextView lbl21, @NonNull CustomTextView lbl22, @NonNull CustomTextView lbl23,
      @NonNull CustomTextView lbl24, @NonNull CustomTextView lbl25, @NonNull CustomTextView lbl26,
      @NonNull CustomTextView lbl27, @NonNull CustomTextView lbl28, @NonNull CustomTextView lbl29,
      @NonNull CustomTextView lbl3, @NonNull CustomTextView lbl30, @NonNull CustomTextView lbl31,
      @NonNull CustomTextView lbl32, @NonNull CustomTextView lbl33, @NonNull CustomTextView lbl34,
      @NonNull CheckBox lbl35, @NonNull CustomTextView lbl4, @NonNull CustomTextView lbl5,
      @NonNull CustomTextView lbl6, @NonNull CustomTextView lbl7, @NonNull CustomTextView lbl8,
      @NonNull CustomTextView lbl9, @NonNull LinearLayout llLay) {
    this.rootView = rootView;
    this.lbl1 = lbl1;
    this.lbl10 = lbl10;
    this.lbl11 = lbl11;
    this.lbl12 = lbl12;
    this.lbl13 = lbl13;
    this.lbl14 = lbl14;
    this.lbl15 = lbl15;
    this.lbl16 = lbl16;
    this.lbl17 = lbl17;
    this.lbl18 = lbl18;
    this.lbl19 = lbl19;
    this.lbl2 = lbl2;
    this.lbl20 = lbl20;
    this.lbl21 = lbl21;
    this.lbl22 = lbl22;
    this.lbl23 = lbl23;
    this.lbl24 = lbl24;
    this.lbl25 = lbl25;
    this.lbl26 = lbl26;
    this.lbl27 = lbl27;
    this.lbl28 = lbl28;
    this.lbl29 = lbl29;
    this.lbl3 = lbl3;
    this.lbl30 = lbl30;
    this.lbl31 = lbl31;
    this.lbl32 = lbl32;
    this.lbl33 = lbl33;
    this.lbl34 = lbl34;
    this.lbl35 = lbl35;
    this.lbl4 = lbl4;
    this.lbl5 = lbl5;
    this.lbl6 = lbl6;
    this.lbl7 = lbl7;
    this.lbl8 = lbl8;
    this.lbl9 = lbl9;
    this.llLay = llLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the same object as llLay.
    return rootView;
  }

  @NonNull
  public static DataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout parameters and return the
    // layout's own root, so bind always receives the data_item root; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.data_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child ID is missing, bind throws after inflation, and if attachToParent was true the
    // root has already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static DataItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when a lookup fails the code after the block
    // knows which view was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, while success returns
    // from inside, so the lines after the block run only when a view is absent.
    missingId: {
      id = R.id.lbl1;
      // The generic result is cast to the variable's type, so a view with this ID that is of
      // another class raises ClassCastException here rather than taking the missing-view path.
      CustomTextView lbl1 = ViewBindings.findChildViewById(rootView, id);
      if (lbl1 == null) {
        break missingId;
      }

      id = R.id.lbl10;
      CustomTextView lbl10 = ViewBindings.findChildViewById(rootView, id);
      if (lbl10 == null) {
        break missingId;
      }

      id = R.id.lbl11;
      CustomTextView lbl11 = ViewBindings.findChildViewById(rootView, id);
      if (lbl11 == null) {
        break missingId;
      }

      id = R.id.lbl12;
      CustomTextView lbl12 = ViewBindings.findChildViewById(rootView, id);
      if (lbl12 == null) {
        break missingId;
      }

      id = R.id.lbl13;
      CustomTextView lbl13 = ViewBindings.findChildViewById(rootView, id);
      if (lbl13 == null) {
        break missingId;
      }

      id = R.id.lbl14;
      CustomTextView lbl14 = ViewBindings.findChildViewById(rootView, id);
      if (lbl14 == null) {
        break missingId;
      }

      id = R.id.lbl15;
      CustomTextView lbl15 = ViewBindings.findChildViewById(rootView, id);
      if (lbl15 == null) {
        break missingId;
      }

      id = R.id.lbl16;
      CustomTextView lbl16 = ViewBindings.findChildViewById(rootView, id);
      if (lbl16 == null) {
        break missingId;
      }

      id = R.id.lbl17;
      CustomTextView lbl17 = ViewBindings.findChildViewById(rootView, id);
      if (lbl17 == null) {
        break missingId;
      }

      id = R.id.lbl18;
      CustomTextView lbl18 = ViewBindings.findChildViewById(rootView, id);
      if (lbl18 == null) {
        break missingId;
      }

      id = R.id.lbl19;
      CustomTextView lbl19 = ViewBindings.findChildViewById(rootView, id);
      if (lbl19 == null) {
        break missingId;
      }

      // Lookups run in name order, not numeric order, so lbl2 is checked after lbl19; if lbl2 and
      // lbl15 were both absent, the exception would name lbl15.
      id = R.id.lbl2;
      CustomTextView lbl2 = ViewBindings.findChildViewById(rootView, id);
      if (lbl2 == null) {
        break missingId;
      }

      id = R.id.lbl20;
      CustomTextView lbl20 = ViewBindings.findChildViewById(rootView, id);
      if (lbl20 == null) {
        break missingId;
      }

      id = R.id.lbl21;
      CustomTextView lbl21 = ViewBindings.findChildViewById(rootView, id);
      if (lbl21 == null) {
        break missingId;
      }

      id = R.id.lbl22;
      CustomTextView lbl22 = ViewBindings.findChildViewById(rootView, id);
      if (lbl22 == null) {
        break missingId;
      }

      id = R.id.lbl23;
      CustomTextView lbl23 = ViewBindings.findChildViewById(rootView, id);
      if (lbl23 == null) {
        break missingId;
      }

      id = R.id.lbl24;
      CustomTextView lbl24 = ViewBindings.findChildViewById(rootView, id);
      if (lbl24 == null) {
        break missingId;
      }

      id = R.id.lbl25;
      CustomTextView lbl25 = ViewBindings.findChildViewById(rootView, id);
      if (lbl25 == null) {
        break missingId;
      }

      id = R.id.lbl26;
      CustomTextView lbl26 = ViewBindings.findChildViewById(rootView, id);
      if (lbl26 == null) {
        break missingId;
      }

      id = R.id.lbl27;
      CustomTextView lbl27 = ViewBindings.findChildViewById(rootView, id);
      if (lbl27 == null) {
        break missingId;
      }

      id = R.id.lbl28;
      CustomTextView lbl28 = ViewBindings.findChildViewById(rootView, id);
      if (lbl28 == null) {
        break missingId;
      }

      id = R.id.lbl29;
      CustomTextView lbl29 = ViewBindings.findChildViewById(rootView, id);
      if (lbl29 == null) {
        break missingId;
      }

      id = R.id.lbl3;
      CustomTextView lbl3 = ViewBindings.findChildViewById(rootView, id);
      if (lbl3 == null) {
        break missingId;
      }

      id = R.id.lbl30;
      CustomTextView lbl30 = ViewBindings.findChildViewById(rootView, id);
      if (lbl30 == null) {
        break missingId;
      }

      id = R.id.lbl31;
      CustomTextView lbl31 = ViewBindings.findChildViewById(rootView, id);
      if (lbl31 == null) {
        break missingId;
      }

      id = R.id.lbl32;
      CustomTextView lbl32 = ViewBindings.findChildViewById(rootView, id);
      if (lbl32 == null) {
        break missingId;
      }

      id = R.id.lbl33;
      CustomTextView lbl33 = ViewBindings.findChildViewById(rootView, id);
      if (lbl33 == null) {
        break missingId;
      }

      id = R.id.lbl34;
      CustomTextView lbl34 = ViewBindings.findChildViewById(rootView, id);
      if (lbl34 == null) {
        break missingId;
      }

      // The one CheckBox lookup; the view with this ID must be a CheckBox or a subclass of it.
      id = R.id.lbl35;
      CheckBox lbl35 = ViewBindings.findChildViewById(rootView, id);
      if (lbl35 == null) {
        break missingId;
      }

      id = R.id.lbl4;
      CustomTextView lbl4 = ViewBindings.findChildViewById(rootView, id);
      if (lbl4 == null) {
        break missingId;
      }

      id = R.id.lbl5;
      CustomTextView lbl5 = ViewBindings.findChildViewById(rootView, id);
      if (lbl5 == null) {
        break missingId;
      }

      id = R.id.lbl6;
      CustomTextView lbl6 = ViewBindings.findChildViewById(rootView, id);
      if (lbl6 == null) {
        break missingId;
      }

      id = R.id.lbl7;
      CustomTextView lbl7 = ViewBindings.findChildViewById(rootView, id);
      if (lbl7 == null) {
        break missingId;
      }

      id = R.id.lbl8;
      CustomTextView lbl8 = ViewBindings.findChildViewById(rootView, id);
      if (lbl8 == null) {
        break missingId;
      }

      id = R.id.lbl9;
      CustomTextView lbl9 = ViewBindings.findChildViewById(rootView, id);
      if (lbl9 == null) {
        break missingId;
      }

      // The root itself becomes llLay; the cast throws ClassCastException if the inflated root is
      // not a LinearLayout.
      LinearLayout llLay = (LinearLayout) rootView;

      // Reached only after all thirty-five child lookups succeed; the root is cast again to serve
      // as rootView.
      return new DataItemBinding((LinearLayout) rootView, lbl1, lbl10, lbl11, lbl12, lbl13, lbl14,
          lbl15, lbl16, lbl17, lbl18, lbl19, lbl2, lbl20, lbl21, lbl22, lbl23, lbl24, lbl25, lbl26,
          lbl27, lbl28, lbl29, lbl3, lbl30, lbl31, lbl32, lbl33, lbl34, lbl35, lbl4, lbl5, lbl6,
          lbl7, lbl8, lbl9, llLay);
    }
    // id still holds the ID whose lookup just failed, and getResourceName turns it into its full
    // resource name for the message; an ID unknown to these resources would make this call throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports that the layout lacks a view this binding requires; it is thrown as
    // NullPointerException, so callers that catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
