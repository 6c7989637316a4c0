/*
 * Wraps the layout_linkage_view resource: a ConstraintLayout root, also exposed as linkageLayout,
 * containing a Guideline, two FrameLayout containers and two RecyclerView lists. The inflate
 * overloads build the tree and hand its root to bind. bind finds each child by id and then calls
 * the private constructor. A child that cannot be found makes bind throw NullPointerException
 * naming its id, so a returned binding has every field set.
 */
package com.belnevan.ihk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.sdk.R;

public final class LayoutLinkageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final FrameLayout level2;

  @NonNull
  public final ConstraintLayout linkageLayout;

  @NonNull
  public final RecyclerView rvPrimary;

  @NonNull
  public final RecyclerView rvSecondary;

  private LayoutLinkageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull FrameLayout headerContainer,
      @NonNull FrameLayout level2, @NonNull ConstraintLayout linkageLayout,
      @NonNull RecyclerView rvPrimary, @NonNull RecyclerView rvSecondary) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.headerContainer = headerContainer;
    this.level2 = level2;
    this.linkageLayout = linkageLayout;
    this.rvPrimary = rvPrimary;
    this.rvSecondary = rvSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinkageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinkageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, while the inflater leaves attaching to the addView call
    // below, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_linkage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinkageViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The lookups go guideline, header_container, level_2, then rv_primary and rv_secondary; the
    // first null ends the block and skips the rest.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.level_2;
      FrameLayout level2 = ViewBindings.findChildViewById(rootView, id);
      if (level2 == null) {
        break missingId;
      }

      // linkageLayout is the root itself, cast between the lookups, so a root of the wrong type
      // throws ClassCastException only after guideline, header_container and level_2 were found.
      ConstraintLayout linkageLayout = (ConstraintLayout) rootView;

      id = R.id.rv_primary;
      RecyclerView rvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (rvPrimary == null) {
        break missingId;
      }

      id = R.id.rv_secondary;
      RecyclerView rvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondary == null) {
        break missingId;
      }

      return new LayoutLinkageViewBinding((ConstraintLayout) rootView, guideline, headerContainer,
          level2, linkageLayout, rvPrimary, rvSecondary);
    }
    // Every path here comes from a break, so id names the failed lookup, for example
    // R.id.rv_secondary when only that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
