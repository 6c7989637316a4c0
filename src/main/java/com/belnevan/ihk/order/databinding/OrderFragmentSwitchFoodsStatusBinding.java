/*
 * Binds the children of the order_fragment_switch_foods_status layout to typed, final fields. The
 * two inflate overloads inflate the layout detached, optionally add it to a parent, and then call
 * bind. bind looks up nine required ids in order and throws on the first one it cannot find,
 * naming that id. When all lookups succeed, the root is cast to LinearLayout and stored with the
 * found views.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderFragmentSwitchFoodsStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addVegetablesTv;

  @NonNull
  public final NestedScrollView content;

  /**
   * Six of the fields hold FragmentContainerView references; they point to the containers
   * themselves, not to any fragment placed inside them.
   */
  @NonNull
  public final FragmentContainerView fcvContent;

  @NonNull
  public final FragmentContainerView fcvPersonNum;

  @NonNull
  public final FragmentContainerView fraOrderBottomNavigation;

  @NonNull
  public final FragmentContainerView fraOrderGoodsList;

  @NonNull
  public final FragmentContainerView fraOrderServiceCharge;

  @NonNull
  public final FragmentContainerView fraOrderTypeHeader;

  @NonNull
  public final AppCompatTextView printTv;

  /**
   * Reached only from bind, after each argument has been checked non-null.
   */
  private OrderFragmentSwitchFoodsStatusBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addVegetablesTv, @NonNull NestedScrollView content,
      @NonNull FragmentContainerView fcvContent, @NonNull FragmentContainerView fcvPersonNum,
      @NonNull FragmentContainerView fraOrderBottomNavigation,
      @NonNull FragmentContainerView fraOrderGoodsList,
      @NonNull FragmentContainerView fraOrderServiceCharge,
      @NonNull FragmentContainerView fraOrderTypeHeader, @NonNull AppCompatTextView printTv) {
    this.rootView = rootView;
    this.addVegetablesTv = addVegetablesTv;
    this.content = content;
    this.fcvContent = fcvContent;
    this.fcvPersonNum = fcvPersonNum;
    this.fraOrderBottomNavigation = fraOrderBottomNavigation;
    this.fraOrderGoodsList = fraOrderGoodsList;
    this.fraOrderServiceCharge = fraOrderServiceCharge;
    this.fraOrderTypeHeader = fraOrderTypeHeader;
    this.printTv = printTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentSwitchFoodsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: a null parent means nothing is added, and the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentSwitchFoodsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root. Attaching is done by hand below
    // so the return value is always that root.
    View root = inflater.inflate(R.layout.order_fragment_switch_foods_status, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentSwitchFoodsStatusBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the error after the block can name it.
    int id;
    missingId: {
      // Lookups run top to bottom; for example, if add_vegetables_tv is present but content is
      // missing, the block breaks at content and print_tv is never checked.
      id = R.id.add_vegetables_tv;
      AppCompatTextView addVegetablesTv = ViewBindings.findChildViewById(rootView, id);
      if (addVegetablesTv == null) {
        break missingId;
      }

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

      id = R.id.fcv_person_num;
      FragmentContainerView fcvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (fcvPersonNum == null) {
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

      id = R.id.fra_order_type_header;
      FragmentContainerView fraOrderTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (fraOrderTypeHeader == null) {
        break missingId;
      }

      id = R.id.print_tv;
      AppCompatTextView printTv = ViewBindings.findChildViewById(rootView, id);
      if (printTv == null) {
        break missingId;
      }

      // The LinearLayout cast can still fail with ClassCastException if bind was given a root of
      // another class.
      return new OrderFragmentSwitchFoodsStatusBinding((LinearLayout) rootView, addVegetablesTv,
          content, fcvContent, fcvPersonNum, fraOrderBottomNavigation, fraOrderGoodsList,
          fraOrderServiceCharge, fraOrderTypeHeader, printTv);
    }
    // Builds a readable name such as one ending in id/print_tv from the integer id left by the
    // failed step.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled by NullPointerException rather than a more specific exception
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
