/*
 * Binds the order_fragment_goods_display_status layout, whose LinearLayout root holds a scroll
 * view, a nested LinearLayout and several FragmentContainerView slots. Inflate hands the root to
 * bind. Bind looks up all nine children in a fixed order and stops at the first one it cannot
 * find, so a partly built binding never escapes. The fields are final and the layout itself places
 * no fragments. Callers use the container views as hosts for fragments they add on their own.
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

public final class OrderFragmentGoodsDisplayStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView content;

  /**
   * Each fcv field and fraOrderTypeHeader is a FragmentContainerView, a FrameLayout meant to host
   * a fragment transaction's view rather than to hold views set directly.
   */
  @NonNull
  public final FragmentContainerView fcvBottomNavigation;

  @NonNull
  public final FragmentContainerView fcvContent;

  @NonNull
  public final FragmentContainerView fcvGoodsList;

  @NonNull
  public final FragmentContainerView fcvSeat;

  @NonNull
  public final FragmentContainerView fcvServiceCharge;

  @NonNull
  public final FragmentContainerView fcvTypeHeader;

  @NonNull
  public final FragmentContainerView fraOrderTypeHeader;

  @NonNull
  public final LinearLayout layoutNucleicAcidReagents;

  /**
   * Private, so bind alone creates instances, and only after all nine lookups succeed.
   */
  private OrderFragmentGoodsDisplayStatusBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView content, @NonNull FragmentContainerView fcvBottomNavigation,
      @NonNull FragmentContainerView fcvContent, @NonNull FragmentContainerView fcvGoodsList,
      @NonNull FragmentContainerView fcvSeat, @NonNull FragmentContainerView fcvServiceCharge,
      @NonNull FragmentContainerView fcvTypeHeader,
      @NonNull FragmentContainerView fraOrderTypeHeader,
      @NonNull LinearLayout layoutNucleicAcidReagents) {
    this.rootView = rootView;
    this.content = content;
    this.fcvBottomNavigation = fcvBottomNavigation;
    this.fcvContent = fcvContent;
    this.fcvGoodsList = fcvGoodsList;
    this.fcvSeat = fcvSeat;
    this.fcvServiceCharge = fcvServiceCharge;
    this.fcvTypeHeader = fcvTypeHeader;
    this.fraOrderTypeHeader = fraOrderTypeHeader;
    this.layoutNucleicAcidReagents = layoutNucleicAcidReagents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentGoodsDisplayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null when attachToParent is true, because addView is called on it.
   * Passing false to the inflater leaves that addView as the only way the view gets attached.
   */
  @NonNull
  public static OrderFragmentGoodsDisplayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fragment_goods_display_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID. It throws ClassCastException if the
   * root is not a LinearLayout.
   */
  @NonNull
  public static OrderFragmentGoodsDisplayStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups sets which ID is reported when several are missing. Content is
      // checked first, so it wins over any other missing ID.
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

      id = R.id.fcv_content;
      FragmentContainerView fcvContent = ViewBindings.findChildViewById(rootView, id);
      if (fcvContent == null) {
        break missingId;
      }

      id = R.id.fcv_goods_list;
      FragmentContainerView fcvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (fcvGoodsList == null) {
        break missingId;
      }

      id = R.id.fcv_seat;
      FragmentContainerView fcvSeat = ViewBindings.findChildViewById(rootView, id);
      if (fcvSeat == null) {
        break missingId;
      }

      id = R.id.fcv_service_charge;
      FragmentContainerView fcvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (fcvServiceCharge == null) {
        break missingId;
      }

      id = R.id.fcv_type_header;
      FragmentContainerView fcvTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (fcvTypeHeader == null) {
        break missingId;
      }

      id = R.id.fra_order_type_header;
      FragmentContainerView fraOrderTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (fraOrderTypeHeader == null) {
        break missingId;
      }

      id = R.id.layout_nucleic_acid_reagents;
      LinearLayout layoutNucleicAcidReagents = ViewBindings.findChildViewById(rootView, id);
      if (layoutNucleicAcidReagents == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a missing child is reported
      // before a wrong root type.
      return new OrderFragmentGoodsDisplayStatusBinding((LinearLayout) rootView, content,
          fcvBottomNavigation, fcvContent, fcvGoodsList, fcvSeat, fcvServiceCharge, fcvTypeHeader,
          fraOrderTypeHeader, layoutNucleicAcidReagents);
    }
    // For example, if fcv_seat and fcv_type_header are both missing, the break happens at
    // fcv_seat. The message then ends with package:id/fcv_seat only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
