/*
 * Binds the item_menusetting layout, whose LinearLayout root holds two ImageViews and a TextView,
 * and exposes them as final fields. Inflation funnels into bind, which either returns a fully
 * populated instance or throws naming the first ID it could not find.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ItemMenusettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHandle;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has checked all three children.
   */
  private ItemMenusettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHandle,
      @NonNull ImageView ivState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHandle = ivHandle;
    this.ivState = ivState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenusettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenusettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the item root rather than the parent. Attaching, if
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menusetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenusettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checked in the order iv_handle, iv_state, tv_title. With iv_state and tv_title both
      // missing, the message names iv_state only.
      id = R.id.iv_handle;
      ImageView ivHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivHandle == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, otherwise ClassCastException.
      return new ItemMenusettingBinding((LinearLayout) rootView, ivHandle, ivState, tvTitle);
    }
    // id holds the failed lookup, resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
