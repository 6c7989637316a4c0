/*
 * Inflates or attaches the item_shopdetail_dish layout and keeps typed references to its root
 * LinearLayout and to the child views it finds by id. Callers either use inflate, which builds the
 * view tree and passes it to bind, or call bind on a tree they already hold. Both paths end in the
 * private constructor, so each public field is assigned once and is never null. bind checks the
 * ids in a fixed order and throws on the first one it cannot find, so a binding exists only for a
 * complete layout.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

@SuppressWarnings("all")
public final class ItemShopdetailDishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shopDetailDishAdd;

  @NonNull
  public final ImageView shopDetailDishImg;

  @NonNull
  public final ImageView shopDetailDishMinus;

  @NonNull
  public final TextView shopDetailDishName;

  @NonNull
  public final TextView shopDetailDishNum;

  @NonNull
  public final TextView shopDetailDishPrice;

  @NonNull
  public final TextView shopDetailDishPriceUnit;

  @NonNull
  public final TextView shopDetailDishSubtitle;

  @NonNull
  public final LinearLayout shopDetailDishTag;

  @NonNull
  public final TextView shopDetailDishTagTitle;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is a non-null
   * view from one tree.
   */
  private ItemShopdetailDishBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView shopDetailDishAdd, @NonNull ImageView shopDetailDishImg,
      @NonNull ImageView shopDetailDishMinus, @NonNull TextView shopDetailDishName,
      @NonNull TextView shopDetailDishNum, @NonNull TextView shopDetailDishPrice,
      @NonNull TextView shopDetailDishPriceUnit, @NonNull TextView shopDetailDishSubtitle,
      @NonNull LinearLayout shopDetailDishTag, @NonNull TextView shopDetailDishTagTitle) {
    this.rootView = rootView;
    this.shopDetailDishAdd = shopDetailDishAdd;
    this.shopDetailDishImg = shopDetailDishImg;
    this.shopDetailDishMinus = shopDetailDishMinus;
    this.shopDetailDishName = shopDetailDishName;
    this.shopDetailDishNum = shopDetailDishNum;
    this.shopDetailDishPrice = shopDetailDishPrice;
    this.shopDetailDishPriceUnit = shopDetailDishPriceUnit;
    this.shopDetailDishSubtitle = shopDetailDishSubtitle;
    this.shopDetailDishTag = shopDetailDishTag;
    this.shopDetailDishTagTitle = shopDetailDishTagTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ItemShopdetailDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater, but attaching there is always false, so the parent only
   * shapes the root's layout params. When attachToParent is true the root is added afterwards with
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemShopdetailDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shopdetail_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so that after a break the code below the labeled block
   * knows which view was missing. rootView must be a LinearLayout, because it is cast to that type
   * once every lookup has succeeded.
   */
  @NonNull
  public static ItemShopdetailDishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shop_detail_dish_add;
      ImageView shopDetailDishAdd = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailDishAdd == null) {
        // Skips the remaining lookups and jumps straight to the error path, with id still holding
        // this view's id.
        break missingId;
      }

      id = R.id.shop_detail_dish_img;
      ImageView shopDetailDishImg = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailDishImg == null) {
        break missingId;
      }

      id = R.id.shop_detail_dish_minus;
      ImageView shopDetailDishMinus = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailDishMinus == null) {
        break missingId;
      }

      id = R.id.shop_detail_dish_name;
      TextView shopDetailDishName = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailDishName == null) {
        break missingId;
      }

      id = R.id.shop_detail_dish_num;
      TextView shopDetailDishNum = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailDishNum == null) {
        break missingId;
      }

      id = R.id.shop_detail_dish_price;
      TextView shopDetailDishPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailDishPrice == null) {
        break missingId;
      }

      id = R.id.shop_detail_dish_price_unit;
      TextView shopDetailDishPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailDishPriceUnit == null) {
        break missingId;
      }

      id = R.id.shop_detail_dish_subtitle;
      TextView shopDetailDishSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailDishSubtitle == null) {
        break missingId;
      }

      id = R.id.shop_detail_dish_tag;
      LinearLayout shopDetailDishTag = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailDishTag == null) {
        break missingId;
      }

      id = R.id.shop_detail_dish_tag_title;
      TextView shopDetailDishTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailDishTagTitle == null) {
        break missingId;
      }

      // Reached only when all ten views were found.
      return new ItemShopdetailDishBinding((LinearLayout) rootView, shopDetailDishAdd,
          shopDetailDishImg, shopDetailDishMinus, shopDetailDishName, shopDetailDishNum,
          shopDetailDishPrice, shopDetailDishPriceUnit, shopDetailDishSubtitle, shopDetailDishTag,
          shopDetailDishTagTitle);
    }
    // getResourceName turns the integer id into its resource name. A missing tag title, for
    // example, is reported by the shop_detail_dish_tag_title entry rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
