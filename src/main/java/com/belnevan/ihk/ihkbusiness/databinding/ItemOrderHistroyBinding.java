/*
 * Binds the item_order_histroy layout: a LinearLayout root holding an inner LinearLayout and three
 * OrderManagerShowItemView children. Inflation always flows into bind, which looks up the four
 * children in order and builds the binding from them. If any lookup returns null, bind throws with
 * the resource name of the first missing ID.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;
import com.belnevan.ihk.view.OrderManagerShowItemView;

public final class ItemOrderHistroyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemHistoryDishList;

  /**
   * Typed as OrderManagerShowItemView, so the layout must declare that exact class, or a subclass,
   * for this ID.
   */
  @NonNull
  public final OrderManagerShowItemView itemHistoryFee;

  @NonNull
  public final OrderManagerShowItemView itemHistoryMoney;

  @NonNull
  public final OrderManagerShowItemView itemHistoryRemark;

  private ItemOrderHistroyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemHistoryDishList, @NonNull OrderManagerShowItemView itemHistoryFee,
      @NonNull OrderManagerShowItemView itemHistoryMoney,
      @NonNull OrderManagerShowItemView itemHistoryRemark) {
    this.rootView = rootView;
    this.itemHistoryDishList = itemHistoryDishList;
    this.itemHistoryFee = itemHistoryFee;
    this.itemHistoryMoney = itemHistoryMoney;
    this.itemHistoryRemark = itemHistoryRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root because attachToRoot is false. A true attachToParent with a null
    // parent fails in addView below.
    View root = inflater.inflate(R.layout.item_order_histroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistroyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_history_dishList;
      LinearLayout itemHistoryDishList = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDishList == null) {
        break missingId;
      }

      id = R.id.item_history_fee;
      // The lookup is generic, so the cast to OrderManagerShowItemView happens on assignment. A
      // view of another class under this ID throws ClassCastException rather than taking the
      // missing-view path.
      OrderManagerShowItemView itemHistoryFee = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryFee == null) {
        break missingId;
      }

      id = R.id.item_history_money;
      OrderManagerShowItemView itemHistoryMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryMoney == null) {
        break missingId;
      }

      id = R.id.item_history_remark;
      OrderManagerShowItemView itemHistoryRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryRemark == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout.
      return new ItemOrderHistroyBinding((LinearLayout) rootView, itemHistoryDishList,
          itemHistoryFee, itemHistoryMoney, itemHistoryRemark);
    }
    // If item_history_fee and item_history_remark were both absent, the message would name
    // item_history_fee, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
