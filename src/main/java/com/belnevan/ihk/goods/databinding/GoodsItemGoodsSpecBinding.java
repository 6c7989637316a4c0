/*
 * Exposes a ConstraintLayout root and four child views of one inflated layout, one of them a
 * RecyclerView, as typed final fields. inflate delegates to bind, which finds the four children by
 * ID in order. It constructs the holder only when all are present, and otherwise throws with the
 * first missing view's resource name.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.goods.R;

public final class GoodsItemGoodsSpecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteSpecIv;

  @NonNull
  public final AppCompatTextView maximumOptionsTv;

  @NonNull
  public final AppCompatTextView specNameTv;

  @NonNull
  public final RecyclerView specRecyclerView;

  /**
   * Private so bind is the only caller, after each argument has been found non-null.
   */
  private GoodsItemGoodsSpecBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteSpecIv, @NonNull AppCompatTextView maximumOptionsTv,
      @NonNull AppCompatTextView specNameTv, @NonNull RecyclerView specRecyclerView) {
    this.rootView = rootView;
    this.deleteSpecIv = deleteSpecIv;
    this.maximumOptionsTv = maximumOptionsTv;
    this.specNameTv = specNameTv;
    this.specRecyclerView = specRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemGoodsSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemGoodsSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; a true
    // attachToParent then adds it, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.goods_item_goods_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemGoodsSpecBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If delete_spec_iv and maximum_options_tv are found but spec_name_tv is not, id is left on
    // spec_name_tv and spec_recycler_view is never searched.
    missingId: {
      id = R.id.delete_spec_iv;
      AppCompatImageView deleteSpecIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteSpecIv == null) {
        break missingId;
      }

      id = R.id.maximum_options_tv;
      AppCompatTextView maximumOptionsTv = ViewBindings.findChildViewById(rootView, id);
      if (maximumOptionsTv == null) {
        break missingId;
      }

      id = R.id.spec_name_tv;
      AppCompatTextView specNameTv = ViewBindings.findChildViewById(rootView, id);
      if (specNameTv == null) {
        break missingId;
      }

      id = R.id.spec_recycler_view;
      RecyclerView specRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (specRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups.
      return new GoodsItemGoodsSpecBinding((ConstraintLayout) rootView, deleteSpecIv,
          maximumOptionsTv, specNameTv, specRecyclerView);
    }
    // getResourceName turns the failing integer ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
