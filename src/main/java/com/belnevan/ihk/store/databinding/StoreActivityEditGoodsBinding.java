/*
 * Wraps the view tree of the store_activity_edit_goods layout in one object that holds a typed
 * reference to each of its twenty-four named child views plus the LinearLayout root. Callers
 * either inflate the layout through one of the two inflate overloads, both of which end in bind,
 * or pass an existing tree straight to bind. bind looks up every child id in a fixed order and
 * builds the object only when all of them are found. The first missing id aborts with an exception
 * that names it. Every field is final, so the references stay fixed to the views found at bind
 * time.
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

public final class StoreActivityEditGoodsBinding implements ViewBinding {
  /**
   * Holds the root passed in by bind after its cast to LinearLayout. It is private and reached
   * only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.clientVisibilityView. Like every public field below, it is never null, because
   * bind stops before construction if any lookup fails.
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
  public final ImageView ivDeleteSpec;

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
   * Private, so instances come only from bind, which passes each argument in the order declared
   * here. Swapping two arguments of the same type, such as two of the EditTexts or TextViews,
   * would still compile but would bind the wrong views.
   */
  private StoreActivityEditGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ClientVisibilityView clientVisibilityView, @NonNull EditText etGoodsName,
      @NonNull EditText etGoodsPrice, @NonNull EditText etPackingCost, @NonNull EditText etSummary,
      @NonNull ImageView ivAddSpec, @NonNull ImageView ivDeleteSpec,
      @NonNull ImageView ivGoodsRecommend, @NonNull ImageView ivGoodsSoldOut,
      @NonNull ImageView ivGoodsStatus, @NonNull ImageView ivPicture,
      @NonNull LinearLayout llAddCombo, @NonNull RecyclerView rvGoodsSpec,
      @NonNull TextView tvAddSpec, @NonNull TextView tvComboSpec, @NonNull TextView tvDelete,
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
    this.ivDeleteSpec = ivDeleteSpec;
    this.ivGoodsRecommend = ivGoodsRecommend;
    this.ivGoodsSoldOut = ivGoodsSoldOut;
    this.ivGoodsStatus = ivGoodsStatus;
    this.ivPicture = ivPicture;
    this.llAddCombo = llAddCombo;
    this.rvGoodsSpec = rvGoodsSpec;
    this.tvAddSpec = tvAddSpec;
    this.tvComboSpec = tvComboSpec;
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

  /**
   * Returns the same LinearLayout given to bind. It narrows ViewBinding's View return type, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root gets no layout params from a container and
   * is never attached.
   */
  @NonNull
  public static StoreActivityEditGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout params
   * for the root. When attachToParent is true, parent must be non-null because it receives the
   * root below.
   */
  @NonNull
  public static StoreActivityEditGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_activity_edit_goods, parent, false);
    // Adding the view here, rather than passing attachToParent to inflate, keeps root as the
    // inflated layout itself. LayoutInflater returns the parent when it attaches, and bind needs
    // the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is looked up by id under rootView in a fixed sequence, and the first lookup that
   * yields null breaks out of the labelled block to the throw below. For example, if
   * et_goods_price and tv_type are both absent, lookups stop at et_goods_price. The message then
   * names only that id, and tv_type is never searched.
   */
  @NonNull
  public static StoreActivityEditGoodsBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // The labelled block gives every missing view a single exit. A full pass returns from inside
    // the block, so control falls out of it only through a break.
    missingId: {
      id = R.id.clientVisibilityView;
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

      id = R.id.iv_delete_spec;
      ImageView ivDeleteSpec = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSpec == null) {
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

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned views. The cast requires the layout's
      // root element to be a LinearLayout.
      return new StoreActivityEditGoodsBinding((LinearLayout) rootView, clientVisibilityView,
          etGoodsName, etGoodsPrice, etPackingCost, etSummary, ivAddSpec, ivDeleteSpec,
          ivGoodsRecommend, ivGoodsSoldOut, ivGoodsStatus, ivPicture, llAddCombo, rvGoodsSpec,
          tvAddSpec, tvComboSpec, tvDelete, tvGoodsRecommend, tvGoodsSoldOut, tvGoodsStatus,
          tvPicture, tvSummaryLenght, tvSummaryMaxLenght, tvType, widgetTopNavigation);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id as named in resources rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that catch that type also see
    // this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
