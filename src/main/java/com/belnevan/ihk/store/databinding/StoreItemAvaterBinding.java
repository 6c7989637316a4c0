/*
 * Binds the store_item_avater layout, whose root is itself a RadiusImageView, so there are no
 * child lookups and bind only checks and casts the root.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.sdk.weidget.view.RadiusImageView;
import com.belnevan.ihk.store.R;

public final class StoreItemAvaterBinding implements ViewBinding {
  @NonNull
  private final RadiusImageView rootView;

  /**
   * Refers to the same object as rootView; the field gives the image a named handle alongside
   * getRoot.
   */
  @NonNull
  public final RadiusImageView avatar;

  private StoreItemAvaterBinding(@NonNull RadiusImageView rootView,
      @NonNull RadiusImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public RadiusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemAvaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemAvaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.store_item_avater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemAvaterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts act on rootView, so avatar and getRoot() return one instance; a root of any other
    // type fails here with ClassCastException.
    RadiusImageView avatar = (RadiusImageView) rootView;

    return new StoreItemAvaterBinding((RadiusImageView) rootView, avatar);
  }
}
