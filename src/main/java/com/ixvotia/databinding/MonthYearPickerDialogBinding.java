/*
 * Wraps the month-and-year picker layout in an object holding its LinearLayout root and two
 * NumberPicker children. Both inflate overloads build the view tree from the layout and pass its
 * root to bind. bind looks up each child by id in a fixed order and either returns the finished
 * binding or throws, naming the first id it could not find.
 */
package com.ixvotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvotia.R;

public final class MonthYearPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker pickerMonth;

  @NonNull
  public final NumberPicker pickerYear;

  private MonthYearPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker pickerMonth, @NonNull NumberPicker pickerYear) {
    this.rootView = rootView;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthYearPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthYearPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters, while false makes inflate return the new
    // root rather than the parent, which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.month_year_picker_dialog, parent, false);
    // A true flag needs a non-null parent, or addView fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthYearPickerDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.picker_month;
      NumberPicker pickerMonth = ViewBindings.findChildViewById(rootView, id);
      // Month is checked first, so when both pickers are absent the error names picker_month.
      if (pickerMonth == null) {
        break missingId;
      }

      id = R.id.picker_year;
      NumberPicker pickerYear = ViewBindings.findChildViewById(rootView, id);
      if (pickerYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // both pickers were found.
      return new MonthYearPickerDialogBinding((LinearLayout) rootView, pickerMonth, pickerYear);
    }
    // getResourceName returns the full "package:id/entry" name, so a missing year picker gives
    // "Missing required view with ID: <package>:id/picker_year".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
