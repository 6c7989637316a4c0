/*
 * Binds the layout_shopdetail_bottom_bar layout, a RelativeLayout root with an ImageView, a
 * LinearLayout and four TextViews below it. inflate builds the tree, and bind resolves six of the
 * seven fields by ID. shopDetailBottomCartList is taken from the root itself, so it and getRoot()
 * return the same object. A binding is returned only when every lookup succeeds; otherwise a
 * NullPointerException names the first absent ID.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class LayoutShopdetailBottomBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView shopDetailBottomCart;

  /**
   * Set from the root in bind, so it is the same object as rootView; changes made through either
   * field affect one view.
   */
  @NonNull
  public final RelativeLayout shopDetailBottomCartList;

  @NonNull
  public final TextView shopDetailBottomNum;

  @NonNull
  public final TextView shopDetailBottomPrice;

  @NonNull
  public final LinearLayout shopDetailBottomPriceLayout;

  @NonNull
  public final TextView shopDetailBottomSummit;

  @NonNull
  public final TextView shopDetailBottomTips;

  private LayoutShopdetailBottomBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView shopDetailBottomCart,
      @NonNull RelativeLayout shopDetailBottomCartList, @NonNull TextView shopDetailBottomNum,
      @NonNull TextView shopDetailBottomPrice,
      @NonNull LinearLayout shopDetailBottomPriceLayout,
      @NonNull TextView shopDetailBottomSummit, @NonNull TextView shopDetailBottomTips) {
    this.rootView = rootView;
    this.shopDetailBottomCart = shopDetailBottomCart;
    this.shopDetailBottomCartList = shopDetailBottomCartList;
    this.shopDetailBottomNum = shopDetailBottomNum;
    this.shopDetailBottomPrice = shopDetailBottomPrice;
    this.shopDetailBottomPriceLayout = shopDetailBottomPriceLayout;
    this.shopDetailBottomSummit = shopDetailBottomSummit;
    this.shopDetailBottomTips = shopDetailBottomTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopdetailBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopdetailBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the root RelativeLayout. When attachToParent is true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_shopdetail_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopdetailBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID sought, so a break reports the first absent view.
    // For example, with shop_detail_bottom_cart and shop_detail_bottom_num found but
    // shop_detail_bottom_price absent, the message names shop_detail_bottom_price.
    missingId: {
      id = R.id.shop_detail_bottom_cart;
      ImageView shopDetailBottomCart = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailBottomCart == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so this step cannot break out and id
      // keeps R.id.shop_detail_bottom_cart until the next lookup assigns it. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout shopDetailBottomCartList = (RelativeLayout) rootView;

      id = R.id.shop_detail_bottom_num;
      TextView shopDetailBottomNum = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailBottomNum == null) {
        break missingId;
      }

      id = R.id.shop_detail_bottom_price;
      TextView shopDetailBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailBottomPrice == null) {
        break missingId;
      }

      id = R.id.shop_detail_bottom_price_layout;
      LinearLayout shopDetailBottomPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailBottomPriceLayout == null) {
        break missingId;
      }

      id = R.id.shop_detail_bottom_summit;
      TextView shopDetailBottomSummit = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailBottomSummit == null) {
        break missingId;
      }

      id = R.id.shop_detail_bottom_tips;
      TextView shopDetailBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailBottomTips == null) {
        break missingId;
      }

      return new LayoutShopdetailBottomBarBinding((RelativeLayout) rootView, shopDetailBottomCart,
          shopDetailBottomCartList, shopDetailBottomNum, shopDetailBottomPrice,
          shopDetailBottomPriceLayout, shopDetailBottomSummit, shopDetailBottomTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
