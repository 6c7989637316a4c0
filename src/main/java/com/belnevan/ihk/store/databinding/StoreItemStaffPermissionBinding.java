/*
 * Binds the store_item_staff_permission layout, whose root is a LinearLayoutCompat, to three typed
 * fields: two image views and a text view. Either inflate overload builds the layout and passes
 * the root to bind, and bind can also be called on an existing view. bind resolves the children in
 * order and throws on the first one missing, naming its resource, so an instance exists only when
 * all three views are found.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemStaffPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivTips;

  @NonNull
  public final TextView tvPermission;

  private StoreItemStaffPermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull AppCompatImageView ivTips,
      @NonNull TextView tvPermission) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivTips = ivTips;
    this.tvPermission = tvPermission;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemStaffPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemStaffPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params. Adding the root to the parent, if asked,
    // happens on the next lines, which need a non-null parent.
    View root = inflater.inflate(R.layout.store_item_staff_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemStaffPermissionBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id set to the lookup that failed, so only the first missing
    // view among iv_check, iv_tips and tv_permission is reported.
    missingId: {
      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      AppCompatImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      return new StoreItemStaffPermissionBinding((LinearLayoutCompat) rootView, ivCheck, ivTips,
          tvPermission);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the view
    // rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
