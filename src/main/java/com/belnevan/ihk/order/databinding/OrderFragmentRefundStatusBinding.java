/*
 * Binds the refund-status layout: a LinearLayout root holding a NestedScrollView and five
 * FragmentContainerView slots, each able to host its own fragment. Both inflate overloads inflate
 * the layout and end in bind, which may also be called on a tree inflated elsewhere. bind finds
 * the six views in a fixed order and either returns a holder with all of them set or throws a
 * NullPointerException naming the first id not found.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderFragmentRefundStatusBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView content;

  /**
   * Each FragmentContainerView field is only a container; what it shows depends on which fragment
   * is placed into its id.
   */
  @NonNull
  public final FragmentContainerView fcvBottomNavigation;

  @NonNull
  public final FragmentContainerView fcvOrderSettle;

  @NonNull
  public final FragmentContainerView fcvOrderTypeHeader;

  @NonNull
  public final FragmentContainerView fcvRefundAmount;

  @NonNull
  public final FragmentContainerView fcvSeat;

  private OrderFragmentRefundStatusBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView content, @NonNull FragmentContainerView fcvBottomNavigation,
      @NonNull FragmentContainerView fcvOrderSettle,
      @NonNull FragmentContainerView fcvOrderTypeHeader,
      @NonNull FragmentContainerView fcvRefundAmount, @NonNull FragmentContainerView fcvSeat) {
    this.rootView = rootView;
    this.content = content;
    this.fcvBottomNavigation = fcvBottomNavigation;
    this.fcvOrderSettle = fcvOrderSettle;
    this.fcvOrderTypeHeader = fcvOrderTypeHeader;
    this.fcvRefundAmount = fcvRefundAmount;
    this.fcvSeat = fcvSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays unattached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static OrderFragmentRefundStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentRefundStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still uses parent, when given, to build the root's layout params, and
    // returns the layout root itself rather than parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.order_fragment_refund_status, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentRefundStatusBinding bind(@NonNull View rootView) {
    // Each lookup jumps out of the block when its view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fcv_bottom_navigation;
      FragmentContainerView fcvBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (fcvBottomNavigation == null) {
        break missingId;
      }

      id = R.id.fcv_order_settle;
      FragmentContainerView fcvOrderSettle = ViewBindings.findChildViewById(rootView, id);
      if (fcvOrderSettle == null) {
        break missingId;
      }

      id = R.id.fcv_order_type_header;
      FragmentContainerView fcvOrderTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (fcvOrderTypeHeader == null) {
        break missingId;
      }

      id = R.id.fcv_refund_amount;
      FragmentContainerView fcvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (fcvRefundAmount == null) {
        break missingId;
      }

      id = R.id.fcv_seat;
      FragmentContainerView fcvSeat = ViewBindings.findChildViewById(rootView, id);
      if (fcvSeat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, as happens when bind
      // gets a view from another layout.
      return new OrderFragmentRefundStatusBinding((LinearLayout) rootView, content,
          fcvBottomNavigation, fcvOrderSettle, fcvOrderTypeHeader, fcvRefundAmount, fcvSeat);
    }
    // The message carries the full resource name. Because content is checked first and fcv_seat
    // last, a tree missing both reports only content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
