/*
 * Binds the order_item_shopping_cart_goods_title layout to a ConstraintLayout root, a Group and
 * three TextViews. The inflate overloads produce the root and hand it to bind. bind checks the
 * four children in a fixed order and either builds the holder or throws NullPointerException
 * naming the first child it could not find.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderItemShoppingCartGoodsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * groupStyle is a ConstraintLayout Group, and bind requires it to be present like the text
   * views.
   */
  @NonNull
  public final Group groupStyle;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvTitle;

  private OrderItemShoppingCartGoodsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupStyle, @NonNull TextView tvCycle, @NonNull TextView tvInterval,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupStyle = groupStyle;
    this.tvCycle = tvCycle;
    this.tvInterval = tvInterval;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemShoppingCartGoodsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemShoppingCartGoodsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for the root's layout params. The addView call below
    // attaches the root, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_item_shopping_cart_goods_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemShoppingCartGoodsTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it names exactly the
    // view that was null. For example, if group_style exists but tv_cycle does not, the message
    // names tv_cycle.
    missingId: {
      id = R.id.group_style;
      Group groupStyle = ViewBindings.findChildViewById(rootView, id);
      if (groupStyle == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // instead of the missing-view exception.
      return new OrderItemShoppingCartGoodsTitleBinding((ConstraintLayout) rootView, groupStyle,
          tvCycle, tvInterval, tvTitle);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
