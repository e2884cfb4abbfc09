/*
 * Binds the app_bar_dashboard layout: a CoordinatorLayout root with a toolbar, a user name text, a
 * circular picture, a search field with its result list, and an included dashboard content
 * section. inflate builds the view tree and hands it to bind, which looks up each child in a fixed
 * order and stops at the first missing one. The included section is not stored as a plain view; it
 * is bound through ContentDashboardNewBinding, so its own children are checked in the same pass.
 */
package com.ixvotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvotia.R;
import com.ixvotia.customViews.CustomEditText;
import com.ixvotia.customViews.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AppBarDashboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the included section's own views, reached as includedLyt.recycle and so on, rather than
   * a single view.
   */
  @NonNull
  public final ContentDashboardNewBinding includedLyt;

  @NonNull
  public final RecyclerView searchRecyclerview;

  @NonNull
  public final CustomEditText searchSrcText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final CustomTextView txtusername;

  @NonNull
  public final CircleImageView userImg;

  private AppBarDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentDashboardNewBinding includedLyt,
      @NonNull RecyclerView searchRecyclerview, @NonNull CustomEditText searchSrcText,
      @NonNull Toolbar toolbar, @NonNull CustomTextView txtusername,
      @NonNull CircleImageView userImg) {
    this.rootView = rootView;
    this.includedLyt = includedLyt;
    this.searchRecyclerview = searchRecyclerview;
    this.searchSrcText = searchSrcText;
    this.toolbar = toolbar;
    this.txtusername = txtusername;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take its layout parameters from parent;
    // attaching is done by hand next, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.includedLyt;
      View includedLyt = ViewBindings.findChildViewById(rootView, id);
      if (includedLyt == null) {
        break missingId;
      }
      // If a view inside the included section is missing, this nested bind throws its own
      // NullPointerException naming that view, before any later id here is checked.
      ContentDashboardNewBinding binding_includedLyt = ContentDashboardNewBinding.bind(includedLyt);

      id = R.id.search_recyclerview;
      RecyclerView searchRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerview == null) {
        break missingId;
      }

      id = R.id.search_src_text;
      CustomEditText searchSrcText = ViewBindings.findChildViewById(rootView, id);
      if (searchSrcText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtusername;
      CustomTextView txtusername = ViewBindings.findChildViewById(rootView, id);
      if (txtusername == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is given a view that is not a
      // CoordinatorLayout.
      return new AppBarDashboardBinding((CoordinatorLayout) rootView, binding_includedLyt,
          searchRecyclerview, searchSrcText, toolbar, txtusername, userImg);
    }
    // Because id is reassigned before every lookup, it holds the id of the failed one; for
    // example, a missing toolbar leaves id at R.id.toolbar even after the three earlier lookups
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
