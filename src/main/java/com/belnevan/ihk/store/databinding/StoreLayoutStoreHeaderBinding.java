/*
 * Gives typed access to the store_layout_store_header layout: a ConstraintLayout root holding
 * image views for the store picture, a location icon and an arrow, plus text views for the
 * location and the store name. inflate builds the layout and hands its root to bind, or bind is
 * called on an existing view. bind finds five children in order and throws naming the first one
 * absent.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.belnevan.ihk.store.R;

public final class StoreLayoutStoreHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root view. bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ShapeableImageView ivStore;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStoreName;

  private StoreLayoutStoreHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerHeader, @NonNull ImageView ivArrow,
      @NonNull ImageView ivLocation, @NonNull ShapeableImageView ivStore,
      @NonNull TextView tvLocation, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.containerHeader = containerHeader;
    this.ivArrow = ivArrow;
    this.ivLocation = ivLocation;
    this.ivStore = ivStore;
    this.tvLocation = tvLocation;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLayoutStoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLayoutStoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens next and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.store_layout_store_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLayoutStoreHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // containerHeader is taken as the root itself before any lookup, so it can never be the
      // missing view. If the root is not a ConstraintLayout, this cast throws ClassCastException
      // before any id is checked.
      ConstraintLayout containerHeader = (ConstraintLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_store;
      // The view found must be a ShapeableImageView. A plain ImageView with id iv_store would fail
      // the implicit cast with ClassCastException, not with the missing-view exception.
      ShapeableImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new StoreLayoutStoreHeaderBinding((ConstraintLayout) rootView, containerHeader, ivArrow,
          ivLocation, ivStore, tvLocation, tvStoreName);
    }
    // Reached only through a break, with id holding the first child not found among iv_arrow,
    // iv_location, iv_store, tv_location and tv_store_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
