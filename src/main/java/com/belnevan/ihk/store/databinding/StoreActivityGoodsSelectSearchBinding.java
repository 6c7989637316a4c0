/*
 * Wraps the store_activity_goods_select_search layout in a binding with five typed view
 * references. Both inflate paths go through bind, which checks the ids one after another. The
 * binding is built only if none of them is missing. The first id that is not found ends the
 * lookups and is reported by name in a NullPointerException.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreActivityGoodsSelectSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final Layer searchLayer;

  /**
   * Only bind calls this, and only after all five lookups succeeded.
   */
  private StoreActivityGoodsSelectSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView goodsRecyclerView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull Layer searchLayer) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.goodsRecyclerView = goodsRecyclerView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.searchLayer = searchLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityGoodsSelectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params unless attachToParent is true, and in that
   * case it must be non-null for addView to work.
   */
  @NonNull
  public static StoreActivityGoodsSelectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not letting LayoutInflater attach keeps the returned view the layout root, which bind
    // expects.
    View root = inflater.inflate(R.layout.store_activity_goods_select_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityGoodsSelectSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.goods_recycler_view;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.search_layer;
      Layer searchLayer = ViewBindings.findChildViewById(rootView, id);
      if (searchLayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new StoreActivityGoodsSelectSearchBinding((ConstraintLayout) rootView, etSearch,
          goodsRecyclerView, ivBack, ivSearch, searchLayer);
    }
    // For example, with et_search and goods_recycler_view present but iv_back absent, id is
    // R.id.iv_back and the name ends in id/iv_back; iv_search and search_layer are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
