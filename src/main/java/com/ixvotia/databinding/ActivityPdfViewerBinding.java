/*
 * Binds the activity_pdf_viewer layout, a ConstraintLayout root, to its one PDFView child. inflate
 * builds the tree and calls bind. bind returns a binding only when the idPDFView child is present
 * and otherwise throws a NullPointerException naming that id.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.ixvotia.R;

public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView idPDFView;

  private ActivityPdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PDFView idPDFView) {
    this.rootView = rootView;
    this.idPDFView = idPDFView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.idPDFView;
      // A view with this id that is not a PDFView fails with ClassCastException at this assignment
      // instead of taking the missing-id path.
      PDFView idPDFView = ViewBindings.findChildViewById(rootView, id);
      if (idPDFView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last, so it is checked only after the child has
      // been found.
      return new ActivityPdfViewerBinding((ConstraintLayout) rootView, idPDFView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
