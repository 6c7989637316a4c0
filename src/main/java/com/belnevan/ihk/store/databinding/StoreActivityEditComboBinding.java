/*
 * Wraps the views of the store_activity_edit_combo layout in one object, so callers reach each
 * child through a typed public field instead of repeated id lookups. Both inflate overloads turn
 * the layout resource into a view tree and hand its root to bind. bind is the single place that
 * looks up every required child by id, casts the root to LinearLayout and calls the private
 * constructor. If any child is absent it stops at the first one and throws a NullPointerException
 * naming that id, so a binding is never built from a partial set of views.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.ClientVisibilityView;
import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

/**
 * The constructor is private, so every instance comes from bind, and getRoot returns the same view
 * that bind received; all public fields therefore refer to descendants of that root.
 */
public final class StoreActivityEditComboBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from the lookup bind made under the
   * matching R.id, and none is null because bind refuses to construct the binding when any lookup
   * fails.
   */
  @NonNull
  public final ClientVisibilityView clientVisibilityView;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final EditText etGoodsPrice;

  @NonNull
  public final EditText etPackingCost;

  @NonNull
  public final EditText etSummary;

  @NonNull
  public final ImageView ivAddSpec;

  @NonNull
  public final ImageView ivGoodsRecommend;

  @NonNull
  public final ImageView ivGoodsSoldOut;

  @NonNull
  public final ImageView ivGoodsStatus;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llAddCombo;

  @NonNull
  public final RecyclerView rvGoodsSpec;

  @NonNull
  public final TextView tvAddSpec;

  @NonNull
  public final TextView tvComboSpec;

  @NonNull
  public final TextView tvComboSpecHint;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoodsRecommend;

  @NonNull
  public final TextView tvGoodsSoldOut;

  @NonNull
  public final TextView tvGoodsStatus;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvSummaryLenght;

  @NonNull
  public final TextView tvSummaryMaxLenght;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Only stores its arguments without checking them; it relies on bind to pass non-null views in
   * exactly this parameter order, so adding a view means changing the field, this signature and
   * the call in bind together.
   */
  private StoreActivityEditComboBinding(@NonNull LinearLayout rootView,
      @NonNull ClientVisibilityView clientVisibilityView, @NonNull EditText etGoodsName,
      @NonNull EditText etGoodsPrice, @NonNull EditText etPackingCost, @NonNull EditText etSummary,
      @NonNull ImageView ivAddSpec, @NonNull ImageView ivGoodsRecommend,
      @NonNull ImageView ivGoodsSoldOut, @NonNull ImageView ivGoodsStatus,
      @NonNull ImageView ivPicture, @NonNull LinearLayout llAddCombo,
      @NonNull RecyclerView rvGoodsSpec, @NonNull TextView tvAddSpec, @NonNull TextView tvComboSpec,
      @NonNull TextView tvComboSpecHint, @NonNull TextView tvDelete,
      @NonNull TextView tvGoodsRecommend, @NonNull TextView tvGoodsSoldOut,
      @NonNull TextView tvGoodsStatus, @NonNull TextView tvPicture,
      @NonNull TextView tvSummaryLenght, @NonNull TextView tvSummaryMaxLenght,
      @NonNull TextView tvType, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.clientVisibilityView = clientVisibilityView;
    this.etGoodsName = etGoodsName;
    this.etGoodsPrice = etGoodsPrice;
    this.etPackingCost = etPackingCost;
    this.etSummary = etSummary;
    this.ivAddSpec = ivAddSpec;
    this.ivGoodsRecommend = ivGoodsRecommend;
    this.ivGoodsSoldOut = ivGoodsSoldOut;
    this.ivGoodsStatus = ivGoodsStatus;
    this.ivPicture = ivPicture;
    this.llAddCombo = llAddCombo;
    this.rvGoodsSpec = rvGoodsSpec;
    this.tvAddSpec = tvAddSpec;
    this.tvComboSpec = tvComboSpec;
    this.tvComboSpecHint = tvComboSpecHint;
    this.tvDelete = tvDelete;
    this.tvGoodsRecommend = tvGoodsRecommend;
    this.tvGoodsSoldOut = tvGoodsSoldOut;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvPicture = tvPicture;
    this.tvSummaryLenght = tvSummaryLenght;
    this.tvSummaryMaxLenght = tvSummaryMaxLenght;
    this.tvType = tvType;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityEditComboBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must place getRoot itself, for instance through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityEditComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: the inflater still uses parent to
    // build the root's layout params, but returns the layout's own root rather than parent, which
    // bind needs for its lookups and its cast.
    View root = inflater.inflate(R.layout.store_activity_edit_combo, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView, so
    // callers passing true must also pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityEditComboBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is a single failure exit: each break leaves it with id still holding the
    // lookup that returned null, and only a run where all 24 lookups succeed reaches the return
    // inside.
    missingId: {
      id = R.id.clientVisibilityView;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id; assigning to a typed local casts implicitly, so a view with this id
      // but another class throws ClassCastException instead of breaking.
      ClientVisibilityView clientVisibilityView = ViewBindings.findChildViewById(rootView, id);
      if (clientVisibilityView == null) {
        break missingId;
      }

      id = R.id.et_goods_name;
      EditText etGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.et_goods_price;
      EditText etGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsPrice == null) {
        break missingId;
      }

      id = R.id.et_packing_cost;
      EditText etPackingCost = ViewBindings.findChildViewById(rootView, id);
      if (etPackingCost == null) {
        break missingId;
      }

      id = R.id.et_summary;
      EditText etSummary = ViewBindings.findChildViewById(rootView, id);
      if (etSummary == null) {
        break missingId;
      }

      id = R.id.iv_add_spec;
      ImageView ivAddSpec = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSpec == null) {
        break missingId;
      }

      id = R.id.iv_goods_recommend;
      ImageView ivGoodsRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsRecommend == null) {
        break missingId;
      }

      id = R.id.iv_goods_sold_out;
      ImageView ivGoodsSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsSoldOut == null) {
        break missingId;
      }

      id = R.id.iv_goods_status;
      ImageView ivGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsStatus == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_add_combo;
      LinearLayout llAddCombo = ViewBindings.findChildViewById(rootView, id);
      if (llAddCombo == null) {
        break missingId;
      }

      id = R.id.rv_goods_spec;
      RecyclerView rvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_add_spec;
      TextView tvAddSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSpec == null) {
        break missingId;
      }

      id = R.id.tv_combo_spec;
      TextView tvComboSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvComboSpec == null) {
        break missingId;
      }

      id = R.id.tv_combo_spec_hint;
      TextView tvComboSpecHint = ViewBindings.findChildViewById(rootView, id);
      if (tvComboSpecHint == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_goods_recommend;
      TextView tvGoodsRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsRecommend == null) {
        break missingId;
      }

      id = R.id.tv_goods_sold_out;
      TextView tvGoodsSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_goods_status;
      TextView tvGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStatus == null) {
        break missingId;
      }

      id = R.id.tv_picture;
      TextView tvPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.tv_summary_lenght;
      TextView tvSummaryLenght = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryLenght == null) {
        break missingId;
      }

      id = R.id.tv_summary_max_lenght;
      TextView tvSummaryMaxLenght = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryMaxLenght == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Checks run in this fixed order, so when several views are missing only the earliest is
      // reported; with both et_goods_price and tv_type absent, the message names et_goods_price.
      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new StoreActivityEditComboBinding((LinearLayout) rootView, clientVisibilityView,
          etGoodsName, etGoodsPrice, etPackingCost, etSummary, ivAddSpec, ivGoodsRecommend,
          ivGoodsSoldOut, ivGoodsStatus, ivPicture, llAddCombo, rvGoodsSpec, tvAddSpec, tvComboSpec,
          tvComboSpecHint, tvDelete, tvGoodsRecommend, tvGoodsSoldOut, tvGoodsStatus, tvPicture,
          tvSummaryLenght, tvSummaryMaxLenght, tvType, widgetTopNavigation);
    }
    // Reached only through a break. getResourceName turns the saved integer id into its full
    // package:type/entry name, so a missing et_goods_price shows up as ending in
    // id/et_goods_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
