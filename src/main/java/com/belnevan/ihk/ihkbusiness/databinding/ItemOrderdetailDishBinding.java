/*
 * Binds the item_orderdetail_dish layout, a RelativeLayout root with two TextViews, and exposes
 * them as final fields. Inflation hands the tree to bind, which looks up both children in order
 * and returns the binding. If either child is absent, bind throws naming the first missing ID.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ItemOrderdetailDishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These IDs also appear in the item_orderdetail layout. They do not clash, because each lookup
   * searches only under the root passed to bind.
   */
  @NonNull
  public final TextView itemOrderdetailName;

  @NonNull
  public final TextView itemOrderdetailPrice;

  private ItemOrderdetailDishBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemOrderdetailName, @NonNull TextView itemOrderdetailPrice) {
    this.rootView = rootView;
    this.itemOrderdetailName = itemOrderdetailName;
    this.itemOrderdetailPrice = itemOrderdetailPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderdetailDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderdetailDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item root is returned, not the parent; attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_orderdetail_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderdetailDishBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_orderdetail_name;
      TextView itemOrderdetailName = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderdetailName == null) {
        break missingId;
      }

      id = R.id.item_orderdetail_price;
      TextView itemOrderdetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderdetailPrice == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, otherwise ClassCastException.
      return new ItemOrderdetailDishBinding((RelativeLayout) rootView, itemOrderdetailName,
          itemOrderdetailPrice);
    }
    // If both children are missing, the message names item_orderdetail_name, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
