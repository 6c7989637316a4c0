/*
 * Binds the order_item_package_order_title layout, a ConstraintLayout holding three text views, to
 * typed final fields. The inflate overloads create the tree and pass its root to bind. bind finds
 * goods_name_tv, select_count_hint_tv and select_count_tv in that order and builds the binding
 * only if all three exist.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderItemPackageOrderTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView goodsNameTv;

  @NonNull
  public final AppCompatTextView selectCountHintTv;

  @NonNull
  public final AppCompatTextView selectCountTv;

  private OrderItemPackageOrderTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView goodsNameTv, @NonNull AppCompatTextView selectCountHintTv,
      @NonNull AppCompatTextView selectCountTv) {
    this.rootView = rootView;
    this.goodsNameTv = goodsNameTv;
    this.selectCountHintTv = selectCountHintTv;
    this.selectCountTv = selectCountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemPackageOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout root; attaching is done afterwards with
   * addView and needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static OrderItemPackageOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_package_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemPackageOrderTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and the block is left on the first null, so a layout missing
    // both hint and count views reports select_count_hint_tv.
    missingId: {
      id = R.id.goods_name_tv;
      AppCompatTextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.select_count_hint_tv;
      AppCompatTextView selectCountHintTv = ViewBindings.findChildViewById(rootView, id);
      if (selectCountHintTv == null) {
        break missingId;
      }

      id = R.id.select_count_tv;
      AppCompatTextView selectCountTv = ViewBindings.findChildViewById(rootView, id);
      if (selectCountTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new OrderItemPackageOrderTitleBinding((ConstraintLayout) rootView, goodsNameTv,
          selectCountHintTv, selectCountTv);
    }
    // The failure is reported by resource name rather than raw number, through a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
