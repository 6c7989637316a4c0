/*
 * Binds the item_order_manager_title layout, a RelativeLayout root with one TextView. bind returns
 * the binding when that child is found and otherwise throws NullPointerException naming its ID.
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

public final class ItemOrderManagerTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named from the ID OrderManager_deleteSubOrder by removing the underscore and capitalising the
   * next letter.
   */
  @NonNull
  public final TextView OrderManagerDeleteSubOrder;

  private ItemOrderManagerTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView OrderManagerDeleteSubOrder) {
    this.rootView = rootView;
    this.OrderManagerDeleteSubOrder = OrderManagerDeleteSubOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderManagerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderManagerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes LayoutParams here. Attaching happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_order_manager_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderManagerTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.OrderManager_deleteSubOrder;
      TextView OrderManagerDeleteSubOrder = ViewBindings.findChildViewById(rootView, id);
      if (OrderManagerDeleteSubOrder == null) {
        break missingId;
      }

      // Succeeds only if the bound view is a RelativeLayout, otherwise ClassCastException.
      return new ItemOrderManagerTitleBinding((RelativeLayout) rootView,
          OrderManagerDeleteSubOrder);
    }
    // With a single lookup, this is always OrderManager_deleteSubOrder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
