/*
 * Gives typed references to the bill screen layout: a top navigation bar, two text tabs, a
 * separator line and a ViewPager2 for paged content. inflate creates the tree and bind checks each
 * required child in a fixed order before building the immutable binding. One child is exposed as a
 * nested binding rather than a plain view, so its inner views are reached through that object.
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
import androidx.viewpager2.widget.ViewPager2;

import com.belnevan.ihk.order.R;
import com.belnevan.mercer.core.databinding.LineHorizontalSmall2Binding;

public final class OrderFragmentBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conTopNavigation;

  @NonNull
  public final LineHorizontalSmall2Binding line;

  @NonNull
  public final TextView tvDataCenter;

  @NonNull
  public final TextView tvOrders;

  @NonNull
  public final ViewPager2 vpContents;

  private OrderFragmentBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conTopNavigation, @NonNull LineHorizontalSmall2Binding line,
      @NonNull TextView tvDataCenter, @NonNull TextView tvOrders, @NonNull ViewPager2 vpContents) {
    this.rootView = rootView;
    this.conTopNavigation = conTopNavigation;
    this.line = line;
    this.tvDataCenter = tvDataCenter;
    this.tvOrders = tvOrders;
    this.vpContents = vpContents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when attachToParent is true; that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.order_fragment_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and stop at the first view that is not found, so only one
    // missing id is reported even when several are absent.
    missingId: {
      id = R.id.con_top_navigation;
      ConstraintLayout conTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (conTopNavigation == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      // The line view is wrapped in its own binding after its lookup succeeds. If the view is
      // absent, the error still names R.id.line rather than failing inside
      // LineHorizontalSmall2Binding.bind.
      LineHorizontalSmall2Binding binding_line = LineHorizontalSmall2Binding.bind(line);

      id = R.id.tv_data_center;
      TextView tvDataCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCenter == null) {
        break missingId;
      }

      id = R.id.tv_orders;
      TextView tvOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvOrders == null) {
        break missingId;
      }

      // Example: if every view except vp_contents exists, id is R.id.vp_contents at the break and
      // the message ends with that view's id/vp_contents name.
      id = R.id.vp_contents;
      ViewPager2 vpContents = ViewBindings.findChildViewById(rootView, id);
      if (vpContents == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; if the root has a different type, this throws
      // ClassCastException even though every child was found.
      return new OrderFragmentBillBinding((ConstraintLayout) rootView, conTopNavigation,
          binding_line, tvDataCenter, tvOrders, vpContents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
