/*
 * Exposes the five views of the store_activity_discount_search layout (a RecyclerView, a search
 * EditText, two ImageViews and a constraint Layer) as non-null fields under a ConstraintLayout
 * root. The inflate methods inflate the layout and defer to bind. bind fills every field by id
 * lookup before building the object, so a successful return means all five references are set.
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

public final class StoreActivityDiscountSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** 活动商品列表 */
  @NonNull
  public final RecyclerView discountGoodsRecyclerView;

  @NonNull
  public final EditText etSearch;

  /** 返回键 */
  @NonNull
  public final ImageView ivBack;

  /** 搜索键 */
  @NonNull
  public final ImageView ivSearch;

  /**
   * Layer is a ConstraintLayout helper that lets its referenced views be moved, rotated or given a
   * background as one unit; it is found by id like the other views.
   */
  @NonNull
  public final Layer searchLayer;

  private StoreActivityDiscountSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView discountGoodsRecyclerView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull Layer searchLayer) {
    this.rootView = rootView;
    this.discountGoodsRecyclerView = discountGoodsRecyclerView;
    this.etSearch = etSearch;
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
  public static StoreActivityDiscountSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params taken from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityDiscountSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, which bind needs;
    // attaching, when requested, follows as a separate step.
    View root = inflater.inflate(R.layout.store_activity_discount_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityDiscountSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each of the five lookups, so a break leaves it naming the first view not
    // found, e.g. R.id.et_search when the RecyclerView is present but the search field is not.
    missingId: {
      id = R.id.discount_goods_recycler_view;
      RecyclerView discountGoodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (discountGoodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      // Only reached when all five views exist; the root must be a ConstraintLayout or the cast
      // throws.
      return new StoreActivityDiscountSearchBinding((ConstraintLayout) rootView,
          discountGoodsRecyclerView, etSearch, ivBack, ivSearch, searchLayer);
    }
    // The id left by the break is turned into its resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
