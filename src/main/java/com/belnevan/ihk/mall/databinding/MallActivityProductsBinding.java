/*
 * Binds the views of the mall_activity_products layout, whose root is a ConstraintLayout, to typed
 * fields. These include a SmartRefreshLayout wrapping the content, a RecyclerView list, a
 * CardView, a Group and several TextViews. Both inflate methods delegate to bind, which checks
 * twelve ids in a fixed order. If any id is missing, bind throws a NullPointerException naming the
 * first one missing, so a returned instance holds no null view.
 */
package com.belnevan.ihk.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 商品列表
 */
public final class MallActivityProductsBinding implements ViewBinding {
  /**
   * The inflated root, cast in bind; getRoot hands it back with the narrower ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final FrameLayout flDetails;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
   * together.
   */
  @NonNull
  public final Group groupOrderStatus;

  @NonNull
  public final ImageView ivShoppingCartStatus;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This layout uses a SmartRefreshLayout rather than the androidx SwipeRefreshLayout held by
   * MallActivityMineBoughtBinding, so refresh handling for the two screens goes through different
   * APIs.
   */
  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private MallActivityProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBottom, @NonNull FrameLayout flDetails, @NonNull Group groupOrderStatus,
      @NonNull ImageView ivShoppingCartStatus, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlContent, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountUnit, @NonNull TextView tvComplete, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvNoData, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.cvBottom = cvBottom;
    this.flDetails = flDetails;
    this.groupOrderStatus = groupOrderStatus;
    this.ivShoppingCartStatus = ivShoppingCartStatus;
    this.rvList = rvList;
    this.srlContent = srlContent;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvComplete = tvComplete;
    this.tvGoodsNum = tvGoodsNum;
    this.tvNoData = tvNoData;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller is responsible for placing getRoot()
    // in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout parameters and never attaches the view, so
    // bind always searches this layout's own root.
    View root = inflater.inflate(R.layout.mall_activity_products, parent, false);
    // attachToParent true with a null parent is not allowed, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this labeled block. The return inside the block is the
    // only way to skip the throw below.
    missingId: {
      // id is reassigned before each lookup, so the error names the first missing view in this
      // order. For example, if cv_bottom is found but fl_details is not, the message names
      // fl_details, and the later ids are never checked.
      id = R.id.cv_bottom;
      CardView cvBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvBottom == null) {
        break missingId;
      }

      id = R.id.fl_details;
      FrameLayout flDetails = ViewBindings.findChildViewById(rootView, id);
      if (flDetails == null) {
        break missingId;
      }

      id = R.id.group_order_status;
      Group groupOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderStatus == null) {
        break missingId;
      }

      id = R.id.iv_shopping_cart_status;
      ImageView ivShoppingCartStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCartStatus == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SmartRefreshLayout srlContent = ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout and would throw ClassCastException otherwise.
      return new MallActivityProductsBinding((ConstraintLayout) rootView, cvBottom, flDetails,
          groupOrderStatus, ivShoppingCartStatus, rvList, srlContent, tvAmount, tvAmountUnit,
          tvComplete, tvGoodsNum, tvNoData, widgetTopNavigation);
    }
    // Converts the failed id into its full resource name so the exception message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
