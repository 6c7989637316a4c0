/*
 * Holds typed references to the root LinearLayout of the store_item_more_tools layout and its two
 * children, an image view and a text view. inflate builds the tree from that layout and passes its
 * root to bind. bind looks both children up by id and either returns a populated object or throws,
 * naming the first id it could not find.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemMoreToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDiscountManage;

  @NonNull
  public final TextView tvDiscountManage;

  private StoreItemMoreToolsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDiscountManage, @NonNull TextView tvDiscountManage) {
    this.rootView = rootView;
    this.ivDiscountManage = ivDiscountManage;
    this.tvDiscountManage = tvDiscountManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemMoreToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemMoreToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the addView below, so the
    // bound view is the layout's root, not the parent, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.store_item_more_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemMoreToolsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // iv_discount_manage is checked first, so if both views are missing, the exception names that
    // id.
    missingId: {
      id = R.id.iv_discount_manage;
      AppCompatImageView ivDiscountManage = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountManage == null) {
        break missingId;
      }

      id = R.id.tv_discount_manage;
      TextView tvDiscountManage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountManage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new StoreItemMoreToolsBinding((LinearLayout) rootView, ivDiscountManage,
          tvDiscountManage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
