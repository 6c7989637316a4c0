/*
 * Binds the store_item_goods_list_type layout. Its ConstraintLayout root holds two ImageViews, a
 * TextView and a nested RecyclerView, kept in final public fields. The inflate methods build the
 * view hierarchy and pass its root to bind. bind checks each required child in turn and either
 * assembles the binding or throws with the resource name of the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemGoodsListTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Only a reference is stored. Nothing here sets an adapter or layout manager on rv, so the
   * caller must do that before the list can show items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvGoodsTypeName;

  private StoreItemGoodsListTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMark, @NonNull ImageView ivSelect, @NonNull RecyclerView rv,
      @NonNull TextView tvGoodsTypeName) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.ivSelect = ivSelect;
    this.rv = rv;
    this.tvGoodsTypeName = tvGoodsTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemGoodsListTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemGoodsListTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, parent.addView
    // below does it, and a null parent in that case fails there.
    View root = inflater.inflate(R.layout.store_item_goods_list_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemGoodsListTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Because id is overwritten just before each lookup, the value left after a break is the id
      // of the view that was not found, e.g. R.id.rv if only the list is absent.
      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_goods_type_name;
      TextView tvGoodsTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTypeName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. If the bound view is of another class, a
      // ClassCastException follows even though every child was found.
      return new StoreItemGoodsListTypeBinding((ConstraintLayout) rootView, ivMark, ivSelect, rv,
          tvGoodsTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
