/*
 * Holds typed references to the views of the item_shopdetail_suggest layout, whose root is a
 * RelativeLayout. inflate creates the tree and hands it to bind, and bind resolves eight required
 * child ids one after another before it calls the private constructor. If any id is absent, no
 * binding is built and a NullPointerException names the first id that is missing.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

@SuppressWarnings("all")
public final class ItemShopdetailSuggestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemOrderdetailNum;

  @NonNull
  public final ImageView shopDetailDishMinus;

  @NonNull
  public final ImageView shopDetailSuggestAdd;

  @NonNull
  public final ImageView shopDetailSuggestImg;

  @NonNull
  public final TextView shopDetailSuggestName;

  @NonNull
  public final TextView shopDetailSuggestOldPrice;

  @NonNull
  public final TextView shopDetailSuggestPrice;

  @NonNull
  public final TextView shopDetailSuggestSubTitle;

  /**
   * Reached only from bind with views that were already checked, so none of the final fields can
   * be null.
   */
  private ItemShopdetailSuggestBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemOrderdetailNum, @NonNull ImageView shopDetailDishMinus,
      @NonNull ImageView shopDetailSuggestAdd, @NonNull ImageView shopDetailSuggestImg,
      @NonNull TextView shopDetailSuggestName, @NonNull TextView shopDetailSuggestOldPrice,
      @NonNull TextView shopDetailSuggestPrice, @NonNull TextView shopDetailSuggestSubTitle) {
    this.rootView = rootView;
    this.itemOrderdetailNum = itemOrderdetailNum;
    this.shopDetailDishMinus = shopDetailDishMinus;
    this.shopDetailSuggestAdd = shopDetailSuggestAdd;
    this.shopDetailSuggestImg = shopDetailSuggestImg;
    this.shopDetailSuggestName = shopDetailSuggestName;
    this.shopDetailSuggestOldPrice = shopDetailSuggestOldPrice;
    this.shopDetailSuggestPrice = shopDetailSuggestPrice;
    this.shopDetailSuggestSubTitle = shopDetailSuggestSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is neither given a parent's layout
   * params nor attached.
   */
  @NonNull
  public static ItemShopdetailSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching is done by hand with addView. Passing
   * attachToParent as true together with a null parent therefore fails at parent.addView.
   */
  @NonNull
  public static ItemShopdetailSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shopdetail_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of these lookups decides which id is reported when several are missing: only the
   * first absent one in this sequence is named.
   */
  @NonNull
  public static ItemShopdetailSuggestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_orderdetail_num;
      TextView itemOrderdetailNum = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderdetailNum == null) {
        // Leaves the labeled block with id set to the id that failed.
        break missingId;
      }

      id = R.id.shop_detail_dish_minus;
      ImageView shopDetailDishMinus = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailDishMinus == null) {
        break missingId;
      }

      id = R.id.shop_detail_suggest_add;
      ImageView shopDetailSuggestAdd = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailSuggestAdd == null) {
        break missingId;
      }

      id = R.id.shop_detail_suggest_img;
      ImageView shopDetailSuggestImg = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailSuggestImg == null) {
        break missingId;
      }

      id = R.id.shop_detail_suggest_name;
      TextView shopDetailSuggestName = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailSuggestName == null) {
        break missingId;
      }

      id = R.id.shop_detail_suggest_oldPrice;
      TextView shopDetailSuggestOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailSuggestOldPrice == null) {
        break missingId;
      }

      id = R.id.shop_detail_suggest_price;
      TextView shopDetailSuggestPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailSuggestPrice == null) {
        break missingId;
      }

      id = R.id.shop_detail_suggest_subTitle;
      TextView shopDetailSuggestSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailSuggestSubTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other root type
      // fails here even if all children exist.
      return new ItemShopdetailSuggestBinding((RelativeLayout) rootView, itemOrderdetailNum,
          shopDetailDishMinus, shopDetailSuggestAdd, shopDetailSuggestImg, shopDetailSuggestName,
          shopDetailSuggestOldPrice, shopDetailSuggestPrice, shopDetailSuggestSubTitle);
    }
    // Builds the error text from the resource name of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
