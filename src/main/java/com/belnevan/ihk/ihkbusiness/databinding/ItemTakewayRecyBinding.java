/*
 * Gives typed access to the six TextViews of the item_takeway_recy layout under a LinearLayout
 * root. The inflate overloads produce the view tree and delegate to bind, which looks up each
 * TextView by ID in a fixed order. The constructor runs only after all six are found, so every
 * public field is non-null on a returned instance. A missing ID ends binding with a
 * NullPointerException carrying that ID's resource name.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ItemTakewayRecyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTakewayConfrim;

  @NonNull
  public final TextView itemTakewayMoney;

  @NonNull
  public final TextView itemTakewayNo;

  @NonNull
  public final TextView itemTakewayOrderNo;

  @NonNull
  public final TextView itemTakewayOrderState;

  @NonNull
  public final TextView itemTakewayTime;

  private ItemTakewayRecyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTakewayConfrim, @NonNull TextView itemTakewayMoney,
      @NonNull TextView itemTakewayNo, @NonNull TextView itemTakewayOrderNo,
      @NonNull TextView itemTakewayOrderState, @NonNull TextView itemTakewayTime) {
    this.rootView = rootView;
    this.itemTakewayConfrim = itemTakewayConfrim;
    this.itemTakewayMoney = itemTakewayMoney;
    this.itemTakewayNo = itemTakewayNo;
    this.itemTakewayOrderNo = itemTakewayOrderNo;
    this.itemTakewayOrderState = itemTakewayOrderState;
    this.itemTakewayTime = itemTakewayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakewayRecyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's own layout_width and layout_height are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakewayRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, so inflate returns the layout root that
    // bind needs rather than the parent.
    View root = inflater.inflate(R.layout.item_takeway_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakewayRecyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with id still set
    // to that lookup's ID. For example, if only item_takeway_orderState is absent, the first four
    // fields resolve, item_takeway_time is never searched, and the message names
    // item_takeway_orderState.
    missingId: {
      id = R.id.item_takeway_confrim;
      TextView itemTakewayConfrim = ViewBindings.findChildViewById(rootView, id);
      if (itemTakewayConfrim == null) {
        break missingId;
      }

      id = R.id.item_takeway_money;
      TextView itemTakewayMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemTakewayMoney == null) {
        break missingId;
      }

      id = R.id.item_takeway_no;
      TextView itemTakewayNo = ViewBindings.findChildViewById(rootView, id);
      if (itemTakewayNo == null) {
        break missingId;
      }

      id = R.id.item_takeway_orderNo;
      TextView itemTakewayOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (itemTakewayOrderNo == null) {
        break missingId;
      }

      id = R.id.item_takeway_orderState;
      TextView itemTakewayOrderState = ViewBindings.findChildViewById(rootView, id);
      if (itemTakewayOrderState == null) {
        break missingId;
      }

      id = R.id.item_takeway_time;
      TextView itemTakewayTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTakewayTime == null) {
        break missingId;
      }

      return new ItemTakewayRecyBinding((LinearLayout) rootView, itemTakewayConfrim,
          itemTakewayMoney, itemTakewayNo, itemTakewayOrderNo, itemTakewayOrderState,
          itemTakewayTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
