/*
 * Holds typed references to the views of the mall_activity_submit_buy_order layout, whose root is
 * a LinearLayout, so callers need no lookups of their own. Both inflate overloads end in bind.
 * bind finds each required child by id, wraps the address section in a MallLayoutAddressBinding,
 * and passes everything to the private constructor, so a binding exists only once every view is
 * found. The first absent id ends the search and is reported by resource name in a
 * NullPointerException. The fields are final and set once, so each newly inflated tree needs its
 * own binding.
 */
package com.belnevan.ihk.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.mall.R;

public final class MallActivitySubmitBuyOrderBinding implements ViewBinding {
  /**
   * The root of the inflated tree is kept private and exposed through getRoot, which returns the
   * concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a nested binding for the address section, not the raw view, and that
   * section's own children are reached through it.
   */
  @NonNull
  public final MallLayoutAddressBinding clAddress;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvShipping;

  @NonNull
  public final TextView tvShippingAmount;

  @NonNull
  public final TextView tvShippingAmountUnit;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Only stores references, because bind has already checked every argument for null before
   * calling this.
   */
  private MallActivitySubmitBuyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MallLayoutAddressBinding clAddress, @NonNull CardView cvBottom,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srl,
      @NonNull NestedScrollView svContent, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountUnit, @NonNull TextView tvComplete, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvShipping, @NonNull TextView tvShippingAmount,
      @NonNull TextView tvShippingAmountUnit, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.cvBottom = cvBottom;
    this.rv = rv;
    this.srl = srl;
    this.svContent = svContent;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvComplete = tvComplete;
    this.tvGoodsNum = tvGoodsNum;
    this.tvShipping = tvShipping;
    this.tvShippingAmount = tvShippingAmount;
    this.tvShippingAmountUnit = tvShippingAmountUnit;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivitySubmitBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivitySubmitBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching is done separately below, so the root is added at
    // most once. Passing parent still lets the inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.mall_activity_submit_buy_order, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search beneath rootView but not rootView itself, across all thirteen ids. A found view
   * whose class differs from the declared one throws ClassCastException at its assignment.
   */
  @NonNull
  public static MallActivitySubmitBuyOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The return at the end of this block is reached only when every lookup has succeeded.
    missingId: {
      id = R.id.cl_address;
      View clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }
      // The nested address layout is bound at once, before cv_bottom or any later id is looked up.
      MallLayoutAddressBinding binding_clAddress = MallLayoutAddressBinding.bind(clAddress);

      id = R.id.cv_bottom;
      CardView cvBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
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

      id = R.id.tv_shipping;
      TextView tvShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvShipping == null) {
        break missingId;
      }

      id = R.id.tv_shipping_amount;
      TextView tvShippingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAmount == null) {
        break missingId;
      }

      id = R.id.tv_shipping_amount_unit;
      TextView tvShippingAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAmountUnit == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all
      // children were found.
      return new MallActivitySubmitBuyOrderBinding((LinearLayout) rootView, binding_clAddress,
          cvBottom, rv, srl, svContent, tvAmount, tvAmountUnit, tvComplete, tvGoodsNum, tvShipping,
          tvShippingAmount, tvShippingAmountUnit, widgetTopNavigation);
    }
    // Turns the numeric id into a name of the form package:id/entry. For example, if cl_address
    // and cv_bottom exist but rv does not, id still equals R.id.rv, the message ends in id/rv, and
    // srl onward is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception means callers need not catch it, and a broken layout fails at bind
    // time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
