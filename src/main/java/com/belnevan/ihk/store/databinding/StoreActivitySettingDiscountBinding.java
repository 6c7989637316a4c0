/*
 * Wraps one inflated store_activity_setting_discount layout in an object holding its root
 * ConstraintLayout and typed references to twelve child views. Callers get an instance from
 * inflate, which builds the view tree from the layout resource and hands it to bind, or from bind
 * on a tree they already have. bind looks the children up in a fixed order and calls the private
 * constructor only once all twelve are found, so a returned instance holds no null view. Otherwise
 * it throws, naming the first ID it could not find.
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

public final class StoreActivitySettingDiscountBinding implements ViewBinding {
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

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final AppCompatTextView keepAddTv;

  /**
   * Layer is a ConstraintLayout helper that is itself a View, so bind finds and requires it by ID
   * like the other children.
   */
  @NonNull
  public final Layer layerSearch;

  @NonNull
  public final AppCompatTextView saveTv;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvSearch;

  private StoreActivitySettingDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull LinearLayoutCompat bottomLayout,
      @NonNull AppCompatTextView eventPlateTv, @NonNull RecyclerView goodsRecyclerView,
      @NonNull ImageView ivSearch, @NonNull AppCompatTextView keepAddTv, @NonNull Layer layerSearch,
      @NonNull AppCompatTextView saveTv, @NonNull RelativeLayout title,
      @NonNull LinearLayoutCompat titleLayout, @NonNull View titleLine,
      @NonNull TextView tvSearch) {
    // Only bind calls this constructor, after every lookup has succeeded, so no field is ever
    // assigned null.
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
  public static StoreActivitySettingDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout width and height attributes yield no LayoutParams
    // until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivitySettingDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies LayoutParams for the root, and
    // any adding is done on the next lines, so bind always receives the layout's own root view.
    View root = inflater.inflate(R.layout.store_activity_setting_discount, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivitySettingDiscountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the single exit for a missing view: each check breaks out while id
    // still holds the ID just searched, and only a complete set reaches the return inside the
    // block.
    missingId: {
      id = R.id.back_iv;
      // The result is taken as the declared local type, so a view of another class under this ID
      // throws ClassCastException here instead of giving null.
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

      // The cast to ConstraintLayout runs only after all twelve children were found, and it fails
      // if the layout root has another class.
      return new StoreActivitySettingDiscountBinding((ConstraintLayout) rootView, backIv,
          bottomLayout, eventPlateTv, goodsRecyclerView, ivSearch, keepAddTv, layerSearch, saveTv,
          title, titleLayout, titleLine, tvSearch);
    }
    // getResourceName turns the integer ID into a package:id/entry name; if back_iv and save_tv
    // are both absent, the message names only back_iv, because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
