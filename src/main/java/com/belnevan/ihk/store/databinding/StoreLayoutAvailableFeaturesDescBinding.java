/*
 * Binds the store_layout_available_features_desc layout, which exposes no child views, so an
 * instance only carries its LinearLayout root. inflate builds that layout and passes the root to
 * bind, which checks for null and casts.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.store.R;

public final class StoreLayoutAvailableFeaturesDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StoreLayoutAvailableFeaturesDescBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLayoutAvailableFeaturesDescBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLayoutAvailableFeaturesDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, shapes the root's layout params. Attaching happens separately and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.store_layout_available_features_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLayoutAvailableFeaturesDescBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only validation. A view that is not a
    // LinearLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StoreLayoutAvailableFeaturesDescBinding((LinearLayout) rootView);
  }
}
