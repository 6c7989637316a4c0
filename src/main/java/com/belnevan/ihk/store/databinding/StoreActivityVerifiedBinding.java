/*
 * Binds the store_activity_verified layout, whose root is a ConstraintLayout, to two typed
 * children: an AppCompatImageView and a TopNavigationView. inflate builds the tree and defers to
 * bind. bind looks each child up by ID and throws an exception naming the first one missing.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class StoreActivityVerifiedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVerified;

  @NonNull
  public final TopNavigationView topBarView;

  private StoreActivityVerifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVerified, @NonNull TopNavigationView topBarView) {
    this.rootView = rootView;
    this.ivVerified = ivVerified;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. With attachToParent true,
    // a null parent fails in addView. Attaching comes before bind, so a bind failure still leaves
    // the root added.
    View root = inflater.inflate(R.layout.store_activity_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityVerifiedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The image is looked up before the top bar. If both are absent, only iv_verified is reported,
    // because the first null breaks out of the block.
    missingId: {
      id = R.id.iv_verified;
      AppCompatImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.top_bar_view;
      TopNavigationView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups pass. A root of another type
      // therefore throws ClassCastException only when both children exist.
      return new StoreActivityVerifiedBinding((ConstraintLayout) rootView, ivVerified, topBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
