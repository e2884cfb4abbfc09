/*
 * Binds the activity_upload_document1 layout, exposing its ScrollView root, four CustomButtons, a
 * HorizontalScrollView, an ImageView, a Spinner, a text view, an edit text and two included
 * sub-layouts as typed fields. The two included parts are stored as their own DataItemBinding and
 * RecyclerLayoutBinding objects, so their children are reached through llHeader and llRecycler
 * rather than directly. Both inflate overloads end in bind. bind looks up all eleven children in
 * declaration order and either returns a complete instance or throws, naming the first missing id.
 */
package com.ixvotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvotia.R;
import com.ixvotia.customViews.CustomButton;
import com.ixvotia.customViews.CustomEditText;
import com.ixvotia.customViews.CustomTextView;

public final class ActivityUploadDocument1Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnSelectDocument;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomButton btnUpload;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView image;

  /**
   * Holds a binding, not a view; bind builds it from the view it finds under the ll_header id.
   */
  @NonNull
  public final DataItemBinding llHeader;

  /**
   * Like llHeader, this is a nested binding that bind builds from the view found under
   * ll_recycler.
   */
  @NonNull
  public final RecyclerLayoutBinding llRecycler;

  @NonNull
  public final Spinner spnCourseScheme;

  @NonNull
  public final CustomTextView txtCourseScheme;

  @NonNull
  public final CustomEditText txtNameOfDocument;

  /**
   * Private, so instances only come from bind, and only after every lookup has succeeded.
   */
  private ActivityUploadDocument1Binding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnBack, @NonNull CustomButton btnSelectDocument,
      @NonNull CustomButton btnSubmit, @NonNull CustomButton btnUpload,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView image,
      @NonNull DataItemBinding llHeader, @NonNull RecyclerLayoutBinding llRecycler,
      @NonNull Spinner spnCourseScheme, @NonNull CustomTextView txtCourseScheme,
      @NonNull CustomEditText txtNameOfDocument) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSelectDocument = btnSelectDocument;
    this.btnSubmit = btnSubmit;
    this.btnUpload = btnUpload;
    this.horizontalScrollView = horizontalScrollView;
    this.image = image;
    this.llHeader = llHeader;
    this.llRecycler = llRecycler;
    this.spnCourseScheme = spnCourseScheme;
    this.txtCourseScheme = txtCourseScheme;
    this.txtNameOfDocument = txtNameOfDocument;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadDocument1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDocument1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upload_document1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDocument1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.btnBack;
      CustomButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSelectDocument;
      CustomButton btnSelectDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDocument == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      CustomButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_header;
      // The included layout is looked up as a plain View; its typed children come from the nested
      // bind call below rather than from this class.
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a found view. Its
      // result is what the llHeader field stores.
      DataItemBinding binding_llHeader = DataItemBinding.bind(llHeader);

      id = R.id.ll_recycler;
      View llRecycler = ViewBindings.findChildViewById(rootView, id);
      if (llRecycler == null) {
        break missingId;
      }
      // Same pattern as the header: the ll_recycler view is wrapped in its own binding before the
      // remaining direct children are checked.
      RecyclerLayoutBinding binding_llRecycler = RecyclerLayoutBinding.bind(llRecycler);

      id = R.id.spnCourseScheme;
      Spinner spnCourseScheme = ViewBindings.findChildViewById(rootView, id);
      if (spnCourseScheme == null) {
        break missingId;
      }

      id = R.id.txtCourseScheme;
      CustomTextView txtCourseScheme = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseScheme == null) {
        break missingId;
      }

      id = R.id.txtNameOfDocument;
      CustomEditText txtNameOfDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtNameOfDocument == null) {
        break missingId;
      }

      // The ScrollView cast assumes the layout's root type. The arguments follow the constructor's
      // order, with the two nested bindings standing where the included views sit.
      return new ActivityUploadDocument1Binding((ScrollView) rootView, btnBack, btnSelectDocument,
          btnSubmit, btnUpload, horizontalScrollView, image, binding_llHeader, binding_llRecycler,
          spnCourseScheme, txtCourseScheme, txtNameOfDocument);
    }
    // Reached only by a break. For example, if image is absent, id is still R.id.image, the
    // sub-layouts and later views are never searched, and the message carries image's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
