/*
 * Binds the order_fragment_operate_table layout, whose root is a LinearLayout, to eight typed
 * fields: four ConstraintLayout containers, three TextViews and one plain View. Both inflate
 * overloads and direct binding of an existing tree end in bind. Bind resolves the children in a
 * fixed order, and either builds the holder or throws naming the first missing id.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderFragmentOperateTableBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout llAddOrder;

  @NonNull
  public final ConstraintLayout llChangeTables;

  @NonNull
  public final ConstraintLayout llEditOrder;

  @NonNull
  public final ConstraintLayout llReserve;

  @NonNull
  public final TextView tvAddOrder;

  @NonNull
  public final TextView tvEditOrder;

  @NonNull
  public final TextView tvTableName;

  /**
   * Plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View vTag;

  /**
   * Only bind calls this, and only after every child was found, so no field is ever null.
   */
  private OrderFragmentOperateTableBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llAddOrder, @NonNull ConstraintLayout llChangeTables,
      @NonNull ConstraintLayout llEditOrder, @NonNull ConstraintLayout llReserve,
      @NonNull TextView tvAddOrder, @NonNull TextView tvEditOrder, @NonNull TextView tvTableName,
      @NonNull View vTag) {
    this.rootView = rootView;
    this.llAddOrder = llAddOrder;
    this.llChangeTables = llChangeTables;
    this.llEditOrder = llEditOrder;
    this.llReserve = llReserve;
    this.tvAddOrder = tvAddOrder;
    this.tvEditOrder = tvEditOrder;
    this.tvTableName = tvTableName;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentOperateTableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentOperateTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true, because inflating with attach returns
    // the parent rather than the new root, and bind must receive the root.
    View root = inflater.inflate(R.layout.order_fragment_operate_table, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentOperateTableBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the one that was not found.
    int id;
    // The block exits by break on the first null lookup. Example: if ll_reserve is absent, the
    // three earlier lookups pass, id holds R.id.ll_reserve, and the message names that entry.
    missingId: {
      id = R.id.ll_add_order;
      ConstraintLayout llAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (llAddOrder == null) {
        break missingId;
      }

      id = R.id.ll_change_tables;
      ConstraintLayout llChangeTables = ViewBindings.findChildViewById(rootView, id);
      if (llChangeTables == null) {
        break missingId;
      }

      id = R.id.ll_edit_order;
      ConstraintLayout llEditOrder = ViewBindings.findChildViewById(rootView, id);
      if (llEditOrder == null) {
        break missingId;
      }

      id = R.id.ll_reserve;
      ConstraintLayout llReserve = ViewBindings.findChildViewById(rootView, id);
      if (llReserve == null) {
        break missingId;
      }

      id = R.id.tv_add_order;
      TextView tvAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOrder == null) {
        break missingId;
      }

      id = R.id.tv_edit_order;
      TextView tvEditOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvEditOrder == null) {
        break missingId;
      }

      id = R.id.tv_table_name;
      TextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
        break missingId;
      }

      id = R.id.v_tag;
      View vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all eight lookups
      // have succeeded.
      return new OrderFragmentOperateTableBinding((LinearLayout) rootView, llAddOrder,
          llChangeTables, llEditOrder, llReserve, tvAddOrder, tvEditOrder, tvTableName, vTag);
    }
    // Converts the int id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
