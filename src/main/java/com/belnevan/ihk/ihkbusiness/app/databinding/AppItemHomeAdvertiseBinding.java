/*
 * Binds a layout whose root is itself a single AppCompatImageView. No child lookups are needed,
 * and bind only checks and casts the root. Both fields end up referring to the same view.
 */
package com.belnevan.ihk.ihkbusiness.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.ihkbusiness.app.R;

public final class AppItemHomeAdvertiseBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * The same object as rootView, so ivPicture and getRoot() can be used interchangeably.
   */
  @NonNull
  public final AppCompatImageView ivPicture;

  private AppItemHomeAdvertiseBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivPicture) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemHomeAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHomeAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the image view itself is returned and attached below only on
    // request.
    View root = inflater.inflate(R.layout.app_item_home_advertise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeAdvertiseBinding bind(@NonNull View rootView) {
    // No lookup runs that could catch a null root. Casting null would succeed and produce a
    // binding with null fields, so null is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    AppCompatImageView ivPicture = (AppCompatImageView) rootView;
    return new AppItemHomeAdvertiseBinding((AppCompatImageView) rootView, ivPicture);
  }
}
