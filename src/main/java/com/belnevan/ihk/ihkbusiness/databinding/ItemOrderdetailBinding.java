/*
 * Inflates or binds the item_orderdetail layout and exposes its LinearLayout root together with
 * seven children: three ImageViews, three TextViews and a SwipeRevealLayout. Both inflate
 * overloads funnel into bind, which resolves the children in a fixed order and constructs the
 * binding once every lookup has succeeded. A missing child stops the sequence and produces a
 * NullPointerException naming that ID. Because the constructor is private, all fields of any
 * instance are non-null.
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

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.belnevan.ihk.ihkbusiness.R;

public final class ItemOrderdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemOrderdetailAdd;

  @NonNull
  public final ImageView itemOrderdetailDelete;

  @NonNull
  public final ImageView itemOrderdetailMinus;

  @NonNull
  public final TextView itemOrderdetailName;

  @NonNull
  public final TextView itemOrderdetailNum;

  @NonNull
  public final TextView itemOrderdetailPrice;

  /**
   * Typed as the swipe-reveal container from the com.chauthai.swipereveallayout library, so the
   * layout must use that class for the mSwipeRevealLayout ID.
   */
  @NonNull
  public final SwipeRevealLayout mSwipeRevealLayout;

  /**
   * Only reachable from bind, after all seven lookups returned non-null.
   */
  private ItemOrderdetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemOrderdetailAdd, @NonNull ImageView itemOrderdetailDelete,
      @NonNull ImageView itemOrderdetailMinus, @NonNull TextView itemOrderdetailName,
      @NonNull TextView itemOrderdetailNum, @NonNull TextView itemOrderdetailPrice,
      @NonNull SwipeRevealLayout mSwipeRevealLayout) {
    this.rootView = rootView;
    this.itemOrderdetailAdd = itemOrderdetailAdd;
    this.itemOrderdetailDelete = itemOrderdetailDelete;
    this.itemOrderdetailMinus = itemOrderdetailMinus;
    this.itemOrderdetailName = itemOrderdetailName;
    this.itemOrderdetailNum = itemOrderdetailNum;
    this.itemOrderdetailPrice = itemOrderdetailPrice;
    this.mSwipeRevealLayout = mSwipeRevealLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind expects; the parent
    // only provides LayoutParams.
    View root = inflater.inflate(R.layout.item_orderdetail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderdetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run add, delete, minus, name, num, price, then mSwipeRevealLayout. If both delete
      // and price were missing, the exception would report item_orderdetail_delete.
      id = R.id.item_orderdetail_add;
      ImageView itemOrderdetailAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderdetailAdd == null) {
        break missingId;
      }

      id = R.id.item_orderdetail_delete;
      ImageView itemOrderdetailDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderdetailDelete == null) {
        break missingId;
      }

      id = R.id.item_orderdetail_minus;
      ImageView itemOrderdetailMinus = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderdetailMinus == null) {
        break missingId;
      }

      id = R.id.item_orderdetail_name;
      TextView itemOrderdetailName = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderdetailName == null) {
        break missingId;
      }

      id = R.id.item_orderdetail_num;
      TextView itemOrderdetailNum = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderdetailNum == null) {
        break missingId;
      }

      id = R.id.item_orderdetail_price;
      TextView itemOrderdetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderdetailPrice == null) {
        break missingId;
      }

      id = R.id.mSwipeRevealLayout;
      // Checked last, so a layout missing only this view still passes the six earlier lookups
      // before failing here.
      SwipeRevealLayout mSwipeRevealLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRevealLayout == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if bind is handed another view
      // type.
      return new ItemOrderdetailBinding((LinearLayout) rootView, itemOrderdetailAdd,
          itemOrderdetailDelete, itemOrderdetailMinus, itemOrderdetailName, itemOrderdetailNum,
          itemOrderdetailPrice, mSwipeRevealLayout);
    }
    // id holds the failed lookup's value, and getResourceName expands it to the "package:id/entry"
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
