/*
 * Maps the item_goodssetting_inner layout, a LinearLayout root, to ten public view fields of
 * image, text and layout types. Inflation goes through the two inflate overloads, the shorter of
 * which passes no parent. Both finish in bind, which may also be called on a tree inflated by
 * other code. bind looks up each id in a fixed order and builds the binding only once all ten are
 * found, so callers can use every field without null checks; the first absent id ends bind with a
 * NullPointerException carrying its resource name.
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

public final class ItemGoodssettingInnerBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHandle;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RelativeLayout menusettingCheckLayout;

  @NonNull
  public final ImageView menusettingInnerImg;

  @NonNull
  public final TextView menusettingInnerName;

  @NonNull
  public final TextView menusettingInnerPrice;

  @NonNull
  public final TextView menusettingInnerPrice2;

  @NonNull
  public final LinearLayout menusettingSwitchLayout;

  @NonNull
  public final TextView menusettingSwitchText;

  @NonNull
  public final ImageView userinfoBtn1;

  /**
   * Private so that no instance exists without bind having found all ten views; it stores the
   * references unchanged.
   */
  private ItemGoodssettingInnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHandle, @NonNull ImageView ivState,
      @NonNull RelativeLayout menusettingCheckLayout, @NonNull ImageView menusettingInnerImg,
      @NonNull TextView menusettingInnerName, @NonNull TextView menusettingInnerPrice,
      @NonNull TextView menusettingInnerPrice2, @NonNull LinearLayout menusettingSwitchLayout,
      @NonNull TextView menusettingSwitchText, @NonNull ImageView userinfoBtn1) {
    this.rootView = rootView;
    this.ivHandle = ivHandle;
    this.ivState = ivState;
    this.menusettingCheckLayout = menusettingCheckLayout;
    this.menusettingInnerImg = menusettingInnerImg;
    this.menusettingInnerName = menusettingInnerName;
    this.menusettingInnerPrice = menusettingInnerPrice;
    this.menusettingInnerPrice2 = menusettingInnerPrice2;
    this.menusettingSwitchLayout = menusettingSwitchLayout;
    this.menusettingSwitchText = menusettingSwitchText;
    this.userinfoBtn1 = userinfoBtn1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): there is no parent for layout params and nothing
   * is attached.
   */
  @NonNull
  public static ItemGoodssettingInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodssettingInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item's own root even when a parent is given, which
    // is the view bind expects; here the parent is used only for layout params.
    View root = inflater.inflate(R.layout.item_goodssetting_inner, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodssettingInnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order runs iv_handle, iv_state, the menusetting ids, then userinfo_btn1; if
    // menusetting_inner_price2 and userinfo_btn1 are both absent, only menusetting_inner_price2 is
    // reported.
    missingId: {
      id = R.id.iv_handle;
      ImageView ivHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivHandle == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.menusetting_check_layout;
      RelativeLayout menusettingCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (menusettingCheckLayout == null) {
        break missingId;
      }

      id = R.id.menusetting_inner_img;
      ImageView menusettingInnerImg = ViewBindings.findChildViewById(rootView, id);
      if (menusettingInnerImg == null) {
        break missingId;
      }

      id = R.id.menusetting_inner_name;
      TextView menusettingInnerName = ViewBindings.findChildViewById(rootView, id);
      if (menusettingInnerName == null) {
        break missingId;
      }

      id = R.id.menusetting_inner_price;
      TextView menusettingInnerPrice = ViewBindings.findChildViewById(rootView, id);
      if (menusettingInnerPrice == null) {
        break missingId;
      }

      id = R.id.menusetting_inner_price2;
      TextView menusettingInnerPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (menusettingInnerPrice2 == null) {
        break missingId;
      }

      id = R.id.menusetting_SwitchLayout;
      LinearLayout menusettingSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (menusettingSwitchLayout == null) {
        break missingId;
      }

      id = R.id.menusetting_SwitchText;
      TextView menusettingSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (menusettingSwitchText == null) {
        break missingId;
      }

      id = R.id.userinfo_btn1;
      ImageView userinfoBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (userinfoBtn1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // every child was found.
      return new ItemGoodssettingInnerBinding((LinearLayout) rootView, ivHandle, ivState,
          menusettingCheckLayout, menusettingInnerImg, menusettingInnerName, menusettingInnerPrice,
          menusettingInnerPrice2, menusettingSwitchLayout, menusettingSwitchText, userinfoBtn1);
    }
    // Reachable only by a break, with id holding the failed lookup's id; getResourceName makes the
    // message readable instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
