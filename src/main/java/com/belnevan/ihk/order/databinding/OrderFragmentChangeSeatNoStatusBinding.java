/*
 * Gives typed references to the change-seat order screen layout, whose root is a LinearLayout. The
 * layout has a NestedScrollView and five FragmentContainerView slots for content, bottom
 * navigation, goods list, service charge and order type header. The binding holds only the
 * containers; the fragments shown in them are attached through the fragment manager, not through
 * this class. inflate builds the tree, and bind requires all six children before creating the
 * binding.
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

public final class OrderFragmentChangeSeatNoStatusBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so a layout with another root type throws
   * ClassCastException after all children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView content;

  /**
   * Each FragmentContainerView is an empty slot until a fragment is placed in it, so a field can
   * be non-null while the container is still empty.
   */
  @NonNull
  public final FragmentContainerView fcvContent;

  @NonNull
  public final FragmentContainerView fraOrderBottomNavigation;

  @NonNull
  public final FragmentContainerView fraOrderGoodsList;

  @NonNull
  public final FragmentContainerView fraOrderServiceCharge;

  @NonNull
  public final FragmentContainerView fraOrderTypeHeader;

  private OrderFragmentChangeSeatNoStatusBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView content, @NonNull FragmentContainerView fcvContent,
      @NonNull FragmentContainerView fraOrderBottomNavigation,
      @NonNull FragmentContainerView fraOrderGoodsList,
      @NonNull FragmentContainerView fraOrderServiceCharge,
      @NonNull FragmentContainerView fraOrderTypeHeader) {
    this.rootView = rootView;
    this.content = content;
    this.fcvContent = fcvContent;
    this.fraOrderBottomNavigation = fraOrderBottomNavigation;
    this.fraOrderGoodsList = fraOrderGoodsList;
    this.fraOrderServiceCharge = fraOrderServiceCharge;
    this.fraOrderTypeHeader = fraOrderTypeHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentChangeSeatNoStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent, ready for a caller to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentChangeSeatNoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here; it is added to parent only when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.order_fragment_change_seat_no_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentChangeSeatNoStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups follow field order, and each sets id before it searches. When one returns null,
    // id still holds that view's id for the error message.
    missingId: {
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fcv_content;
      FragmentContainerView fcvContent = ViewBindings.findChildViewById(rootView, id);
      if (fcvContent == null) {
        break missingId;
      }

      id = R.id.fra_order_bottom_navigation;
      FragmentContainerView fraOrderBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (fraOrderBottomNavigation == null) {
        break missingId;
      }

      id = R.id.fra_order_goods_list;
      FragmentContainerView fraOrderGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (fraOrderGoodsList == null) {
        break missingId;
      }

      id = R.id.fra_order_service_charge;
      FragmentContainerView fraOrderServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (fraOrderServiceCharge == null) {
        break missingId;
      }

      // Example: if fra_order_type_header is the only missing view, the five earlier lookups
      // succeed, id stays R.id.fra_order_type_header, and the message names that view.
      id = R.id.fra_order_type_header;
      FragmentContainerView fraOrderTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (fraOrderTypeHeader == null) {
        break missingId;
      }

      return new OrderFragmentChangeSeatNoStatusBinding((LinearLayout) rootView, content, fcvContent,
          fraOrderBottomNavigation, fraOrderGoodsList, fraOrderServiceCharge, fraOrderTypeHeader);
    }
    // The number is turned into its resource name so the message is readable, and the method
    // throws rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
