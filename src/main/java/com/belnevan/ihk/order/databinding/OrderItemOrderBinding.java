/*
 * Binds the order_item_order layout, whose root is a ConstraintLayout, to three typed child
 * fields. Callers either inflate the layout through inflate, which delegates to bind, or pass an
 * existing root to bind. bind resolves the children in a fixed order and throws a
 * NullPointerException naming the first ID that is missing.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final View v;

  /**
   * The constructor is private, so only bind creates instances, after every lookup has returned
   * non-null.
   */
  private OrderItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTitle, @NonNull View v) {
    this.rootView = rootView;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTitle = tvOrderTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is done by hand, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.order_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id set to the ID that failed.
    missingId: {
      // Lookups run in declaration order, so if both text views are missing, tv_order_time is the
      // one named in the exception.
      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the inflated root has another
      // class.
      return new OrderItemOrderBinding((ConstraintLayout) rootView, tvOrderTime, tvOrderTitle, v);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
