/*
 * Binds the item_order_data_list layout, exposing two TextViews and a nested RelativeLayout under
 * a LinearLayout root. bind resolves the three children in a fixed order and constructs the
 * binding once all are present. Otherwise it throws NullPointerException carrying the resource
 * name of the first ID not found.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ItemOrderDataListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named from the ID OrderRank_dishName by dropping the underscore, hence the capitalised field
   * name.
   */
  @NonNull
  public final TextView OrderRankDishName;

  @NonNull
  public final TextView OrderRankDishNum;

  @NonNull
  public final RelativeLayout OrderRankLayout;

  private ItemOrderDataListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView OrderRankDishName, @NonNull TextView OrderRankDishNum,
      @NonNull RelativeLayout OrderRankLayout) {
    this.rootView = rootView;
    this.OrderRankDishName = OrderRankDishName;
    this.OrderRankDishNum = OrderRankDishNum;
    this.OrderRankLayout = OrderRankLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation so the inflater always returns the item root; it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDataListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.OrderRank_dishName;
      TextView OrderRankDishName = ViewBindings.findChildViewById(rootView, id);
      if (OrderRankDishName == null) {
        break missingId;
      }

      id = R.id.OrderRank_dishNum;
      TextView OrderRankDishNum = ViewBindings.findChildViewById(rootView, id);
      if (OrderRankDishNum == null) {
        break missingId;
      }

      // The view found here must actually be a RelativeLayout. The generic lookup result is cast
      // on assignment and throws ClassCastException if the layout uses another type for this ID.
      id = R.id.OrderRank_Layout;
      RelativeLayout OrderRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (OrderRankLayout == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast.
      return new ItemOrderDataListBinding((LinearLayout) rootView, OrderRankDishName,
          OrderRankDishNum, OrderRankLayout);
    }
    // Only the first failed ID is reported, even if later ones would also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
