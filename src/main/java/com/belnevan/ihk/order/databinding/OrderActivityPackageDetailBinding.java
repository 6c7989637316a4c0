/*
 * Binds the order_activity_package_detail layout's views to typed final fields, so callers can
 * reach them without id lookups. The inflate overloads create the layout from that resource and
 * always hand its root to bind. bind looks up seventeen children one by one and passes them, with
 * the root, to the private constructor. The views are platform, AppCompat and project widget types
 * (RadiusImageView, CompatRecyclerView, CompatScrollTabLayout, TopNavigationView), and bind's
 * generic lookup returns each one already typed. A layout lacking any of the ids never yields an
 * instance: bind throws, naming the first id it could not find.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.order.R;
import com.belnevan.ihk.sdk.weidget.mediator.CompatRecyclerView;
import com.belnevan.ihk.sdk.weidget.mediator.CompatScrollTabLayout;
import com.belnevan.ihk.sdk.weidget.view.RadiusImageView;

public final class OrderActivityPackageDetailBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it as a ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addShoppingTv;

  @NonNull
  public final AppCompatImageView minusIv;

  @NonNull
  public final AppCompatTextView packageCountTv;

  @NonNull
  public final RadiusImageView packageImageIv;

  @NonNull
  public final AppCompatTextView packageNameTv;

  @NonNull
  public final AppCompatTextView packagePriceTv;

  @NonNull
  public final AppCompatTextView packagePriceUnitTv;

  @NonNull
  public final CompatRecyclerView packageRecyclerView;

  @NonNull
  public final AppCompatTextView packageTotalPriceTv;

  @NonNull
  public final AppCompatTextView packageTotalPriceUnitTv;

  @NonNull
  public final AppCompatImageView plusIv;

  @NonNull
  public final AppCompatTextView selectHintTv;

  @NonNull
  public final ConstraintLayout shoppingCartLayout;

  @NonNull
  public final CompatScrollTabLayout tabAction;

  @NonNull
  public final AppCompatTextView totalHintTv;

  @NonNull
  public final AppCompatImageView vipTagIv;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private OrderActivityPackageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addShoppingTv, @NonNull AppCompatImageView minusIv,
      @NonNull AppCompatTextView packageCountTv, @NonNull RadiusImageView packageImageIv,
      @NonNull AppCompatTextView packageNameTv, @NonNull AppCompatTextView packagePriceTv,
      @NonNull AppCompatTextView packagePriceUnitTv,
      @NonNull CompatRecyclerView packageRecyclerView,
      @NonNull AppCompatTextView packageTotalPriceTv,
      @NonNull AppCompatTextView packageTotalPriceUnitTv, @NonNull AppCompatImageView plusIv,
      @NonNull AppCompatTextView selectHintTv, @NonNull ConstraintLayout shoppingCartLayout,
      @NonNull CompatScrollTabLayout tabAction, @NonNull AppCompatTextView totalHintTv,
      @NonNull AppCompatImageView vipTagIv, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.addShoppingTv = addShoppingTv;
    this.minusIv = minusIv;
    this.packageCountTv = packageCountTv;
    this.packageImageIv = packageImageIv;
    this.packageNameTv = packageNameTv;
    this.packagePriceTv = packagePriceTv;
    this.packagePriceUnitTv = packagePriceUnitTv;
    this.packageRecyclerView = packageRecyclerView;
    this.packageTotalPriceTv = packageTotalPriceTv;
    this.packageTotalPriceUnitTv = packageTotalPriceUnitTv;
    this.plusIv = plusIv;
    this.selectHintTv = selectHintTv;
    this.shoppingCartLayout = shoppingCartLayout;
    this.tabAction = tabAction;
    this.totalHintTv = totalHintTv;
    this.vipTagIv = vipTagIv;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build layout params from, so the root's
    // own layout attributes take effect only once a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still shapes the layout
    // params, and inflate returns the new root instead of the parent.
    View root = inflater.inflate(R.layout.order_activity_package_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityPackageDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out of this labelled block to the throw below, skipping the return;
    // id then holds the id of the lookup that failed.
    missingId: {
      id = R.id.add_shopping_tv;
      AppCompatTextView addShoppingTv = ViewBindings.findChildViewById(rootView, id);
      if (addShoppingTv == null) {
        break missingId;
      }

      id = R.id.minus_iv;
      AppCompatImageView minusIv = ViewBindings.findChildViewById(rootView, id);
      if (minusIv == null) {
        break missingId;
      }

      id = R.id.package_count_tv;
      AppCompatTextView packageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (packageCountTv == null) {
        break missingId;
      }

      id = R.id.package_image_iv;
      RadiusImageView packageImageIv = ViewBindings.findChildViewById(rootView, id);
      if (packageImageIv == null) {
        break missingId;
      }

      id = R.id.package_name_tv;
      AppCompatTextView packageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTv == null) {
        break missingId;
      }

      id = R.id.package_price_tv;
      AppCompatTextView packagePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (packagePriceTv == null) {
        break missingId;
      }

      id = R.id.package_price_unit_tv;
      AppCompatTextView packagePriceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (packagePriceUnitTv == null) {
        break missingId;
      }

      id = R.id.package_recycler_view;
      // The generic lookup casts to the declared type, so a view with this id but a different
      // class fails here with ClassCastException instead of returning null.
      CompatRecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packageRecyclerView == null) {
        break missingId;
      }

      id = R.id.package_total_price_tv;
      AppCompatTextView packageTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (packageTotalPriceTv == null) {
        break missingId;
      }

      id = R.id.package_total_price_unit_tv;
      AppCompatTextView packageTotalPriceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (packageTotalPriceUnitTv == null) {
        break missingId;
      }

      id = R.id.plus_iv;
      AppCompatImageView plusIv = ViewBindings.findChildViewById(rootView, id);
      if (plusIv == null) {
        break missingId;
      }

      id = R.id.select_hint_tv;
      AppCompatTextView selectHintTv = ViewBindings.findChildViewById(rootView, id);
      if (selectHintTv == null) {
        break missingId;
      }

      id = R.id.shopping_cart_layout;
      // This lookup searches only below rootView, so it cannot return the root ConstraintLayout
      // itself, even though shopping_cart_layout has the same type.
      ConstraintLayout shoppingCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartLayout == null) {
        break missingId;
      }

      id = R.id.tab_action;
      CompatScrollTabLayout tabAction = ViewBindings.findChildViewById(rootView, id);
      if (tabAction == null) {
        break missingId;
      }

      id = R.id.total_hint_tv;
      AppCompatTextView totalHintTv = ViewBindings.findChildViewById(rootView, id);
      if (totalHintTv == null) {
        break missingId;
      }

      id = R.id.vip_tag_iv;
      AppCompatImageView vipTagIv = ViewBindings.findChildViewById(rootView, id);
      if (vipTagIv == null) {
        break missingId;
      }

      // Checked last, so its id appears in the message only when all sixteen earlier lookups
      // succeeded.
      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new OrderActivityPackageDetailBinding((ConstraintLayout) rootView, addShoppingTv,
          minusIv, packageCountTv, packageImageIv, packageNameTv, packagePriceTv, packagePriceUnitTv,
          packageRecyclerView, packageTotalPriceTv, packageTotalPriceUnitTv, plusIv, selectHintTv,
          shoppingCartLayout, tabAction, totalHintTv, vipTagIv, widgetTopNavigation);
    }
    // Example: with minus_iv absent, the checks stop after add_shopping_tv and id is
    // R.id.minus_iv. getResourceName turns that id into a full name of the form
    // package:id/minus_iv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate are not forced
    // to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
