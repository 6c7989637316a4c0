/*
 * Binds the app_dialog_advertise layout, exposing a BGABanner and an AppCompatImageView from
 * beneath a ConstraintLayout root. Callers either inflate it or call bind on an already inflated
 * view. The result is a binding whose getRoot returns the root view and whose two fields were both
 * found; if either id is missing, bind throws NullPointerException instead of returning.
 */
package com.belnevan.ihk.ihkbusiness.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.belnevan.ihk.ihkbusiness.app.R;

public final class AppDialogAdvertiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final AppCompatImageView ivCancel;

  private AppDialogAdvertiseBinding(@NonNull ConstraintLayout rootView, @NonNull BGABanner banner,
      @NonNull AppCompatImageView ivCancel) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivCancel = ivCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return parent, and bind would
    // then cast and search parent instead of the layout root.
    View root = inflater.inflate(R.layout.app_dialog_advertise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogAdvertiseBinding bind(@NonNull View rootView) {
    // Leaves the labeled block on the first missing view; `id` then holds its resource id.
    int id;
    missingId: {
      // The banner is checked first, so when both ids are missing the message names banner, not
      // iv_cancel.
      id = R.id.banner;
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // Construction is the only exit from bind that does not throw.
      return new AppDialogAdvertiseBinding((ConstraintLayout) rootView, banner, ivCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
