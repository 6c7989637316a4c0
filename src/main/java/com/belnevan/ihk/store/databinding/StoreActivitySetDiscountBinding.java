/*
 * Binds the store_activity_set_discount layout, whose ConstraintLayout root holds twelve required
 * children. These are two image views, four text views, two LinearLayoutCompat containers, a
 * RelativeLayout, a bare View, a recycler list and a constraint Layer. Either inflate overload
 * inflates the layout and calls bind. bind resolves the twelve ids one after another, returns a
 * binding only when none is missing, and throws on the first gap.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

@SuppressWarnings("all")
public final class StoreActivitySetDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final AppCompatTextView eventPlateTv;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  /**
   * Declared as ImageView, not AppCompatImageView like backIv, so the field type only guarantees
   * ImageView members.
   */
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final AppCompatTextView keepAddTv;

  /**
   * A Layer is a ConstraintLayout helper that groups referenced views so that rotation, scale,
   * translation and a background can be applied to them together. Here it is resolved like an
   * ordinary child.
   */
  @NonNull
  public final Layer layerSearch;

  @NonNull
  public final AppCompatTextView saveTv;

  /**
   * Both title and titleLayout are required. title, a RelativeLayout, is looked up before
   * titleLayout because the checks follow name order.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  /**
   * Typed as a bare View, so any view class under title_line satisfies the lookup. For the typed
   * fields, a mismatched class throws ClassCastException instead.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameter order matches the lookup order in bind and the field list, with the root first.
   */
  private StoreActivitySetDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull LinearLayoutCompat bottomLayout,
      @NonNull AppCompatTextView eventPlateTv, @NonNull RecyclerView goodsRecyclerView,
      @NonNull ImageView ivSearch, @NonNull AppCompatTextView keepAddTv,
      @NonNull Layer layerSearch, @NonNull AppCompatTextView saveTv, @NonNull RelativeLayout title,
      @NonNull LinearLayoutCompat titleLayout, @NonNull View titleLine, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.eventPlateTv = eventPlateTv;
    this.goodsRecyclerView = goodsRecyclerView;
    this.ivSearch = ivSearch;
    this.keepAddTv = keepAddTv;
    this.layerSearch = layerSearch;
    this.saveTv = saveTv;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleLine = titleLine;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivitySetDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivitySetDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the addView call below adds the root to parent and dereferences
    // it. When false, parent only supplies the inflated root's layout params.
    View root = inflater.inflate(R.layout.store_activity_set_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivitySetDiscountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Twelve checks run from back_iv to tv_search. A missing tv_search is found only after the
    // other eleven lookups succeed, while a missing back_iv ends bind at the first check.
    missingId: {
      id = R.id.back_iv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.event_plate_tv;
      AppCompatTextView eventPlateTv = ViewBindings.findChildViewById(rootView, id);
      if (eventPlateTv == null) {
        break missingId;
      }

      id = R.id.goods_recycler_view;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.keep_add_tv;
      AppCompatTextView keepAddTv = ViewBindings.findChildViewById(rootView, id);
      if (keepAddTv == null) {
        break missingId;
      }

      id = R.id.layer_search;
      Layer layerSearch = ViewBindings.findChildViewById(rootView, id);
      if (layerSearch == null) {
        break missingId;
      }

      id = R.id.save_tv;
      AppCompatTextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new StoreActivitySetDiscountBinding((ConstraintLayout) rootView, backIv, bottomLayout,
          eventPlateTv, goodsRecyclerView, ivSearch, keepAddTv, layerSearch, saveTv, title,
          titleLayout, titleLine, tvSearch);
    }
    // id still holds the last attempted lookup, which is the one that failed, so the message
    // reports its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
