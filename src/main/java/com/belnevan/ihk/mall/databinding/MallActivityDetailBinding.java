/*
 * Holds typed references to the views of the mall_activity_detail layout, whose root is a
 * LinearLayout. A caller either inflates the layout with one of the inflate methods or passes an
 * already inflated view to bind. Both paths end in bind, which looks up each required child by id
 * in a fixed order and builds the instance through the private constructor. If any lookup returns
 * null, bind stops there and throws a NullPointerException naming the missing resource, so a
 * returned instance never holds a null view. The address section is wrapped in its own nested
 * binding rather than held as a plain view.
 */
package com.belnevan.ihk.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.mall.R;

/**
 * 订单详情
 */
public final class MallActivityDetailBinding implements ViewBinding {
  /**
   * The inflated view itself, cast in bind rather than found by id; getRoot hands it back with
   * this narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included address layout. It is built from the view found under
   * cl_address, so its fields are children of that container.
   */
  @NonNull
  public final MallLayoutAddressBinding clAddress;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references;
   * groupPayNumber below works the same way.
   */
  @NonNull
  public final Group groupBarcode;

  @NonNull
  public final Group groupPayNumber;

  @NonNull
  public final AppCompatImageView ivBarcode;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final AppCompatTextView tvBarcode;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumTitle;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeTitle;

  @NonNull
  public final TextView tvPayNumber;

  @NonNull
  public final TextView tvPayNumberDesc;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvShipping;

  @NonNull
  public final TextView tvShippingAmount;

  @NonNull
  public final TextView tvShippingAmountUnit;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountUnit;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private, so instances come only from bind, which has already checked each view argument
   * against null.
   */
  private MallActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MallLayoutAddressBinding clAddress, @NonNull ConstraintLayout clOrderInfo,
      @NonNull Group groupBarcode, @NonNull Group groupPayNumber,
      @NonNull AppCompatImageView ivBarcode, @NonNull RecyclerView rv,
      @NonNull NestedScrollView svContent, @NonNull AppCompatTextView tvBarcode,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderNumTitle, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTimeTitle, @NonNull TextView tvPayNumber,
      @NonNull TextView tvPayNumberDesc, @NonNull TextView tvPayWay, @NonNull TextView tvShipping,
      @NonNull TextView tvShippingAmount, @NonNull TextView tvShippingAmountUnit,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmountUnit,
      @NonNull TextView tvTotalTitle, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clOrderInfo = clOrderInfo;
    this.groupBarcode = groupBarcode;
    this.groupPayNumber = groupPayNumber;
    this.ivBarcode = ivBarcode;
    this.rv = rv;
    this.svContent = svContent;
    this.tvBarcode = tvBarcode;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumTitle = tvOrderNumTitle;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTitle = tvOrderTimeTitle;
    this.tvPayNumber = tvPayNumber;
    this.tvPayNumberDesc = tvPayNumberDesc;
    this.tvPayWay = tvPayWay;
    this.tvShipping = tvShipping;
    this.tvShippingAmount = tvShippingAmount;
    this.tvShippingAmountUnit = tvShippingAmountUnit;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountUnit = tvTotalAmountUnit;
    this.tvTotalTitle = tvTotalTitle;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere; the caller must add getRoot() to the view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can derive layout parameters for the root.
    // Attaching is left to the step below, so bind receives this layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.mall_activity_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views and views bound later through bind go through the same lookups and the same
    // failure path.
    return bind(root);
  }

  @NonNull
  public static MallActivityDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, while success
    // returns from inside it. The code after the block therefore runs only when a view is missing.
    missingId: {
      // id is overwritten before every lookup, so after a break it still holds the id that was not
      // found. For example, if cl_address and cl_order_info exist but group_barcode does not, id
      // equals R.id.group_barcode when the throw runs.
      id = R.id.cl_address;
      View clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }
      // The address binding is built as soon as its container is found, before any of the
      // remaining twenty-one lookups run.
      MallLayoutAddressBinding binding_clAddress = MallLayoutAddressBinding.bind(clAddress);

      id = R.id.cl_order_info;
      ConstraintLayout clOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderInfo == null) {
        break missingId;
      }

      id = R.id.group_barcode;
      Group groupBarcode = ViewBindings.findChildViewById(rootView, id);
      if (groupBarcode == null) {
        break missingId;
      }

      id = R.id.group_pay_number;
      Group groupPayNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupPayNumber == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      AppCompatImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      AppCompatTextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num_title;
      TextView tvOrderNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_title;
      TextView tvOrderTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_number;
      TextView tvPayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_number_desc;
      TextView tvPayNumberDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNumberDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_shipping;
      TextView tvShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvShipping == null) {
        break missingId;
      }

      id = R.id.tv_shipping_amount;
      TextView tvShippingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAmount == null) {
        break missingId;
      }

      id = R.id.tv_shipping_amount_unit;
      TextView tvShippingAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_unit;
      TextView tvTotalAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups return non-null views. The cast requires the
      // inflated root to be a LinearLayout and would throw ClassCastException for any other root
      // type.
      return new MallActivityDetailBinding((LinearLayout) rootView, binding_clAddress, clOrderInfo,
          groupBarcode, groupPayNumber, ivBarcode, rv, svContent, tvBarcode, tvOrderNum,
          tvOrderNumTitle, tvOrderTime, tvOrderTimeTitle, tvPayNumber, tvPayNumberDesc, tvPayWay,
          tvShipping, tvShippingAmount, tvShippingAmountUnit, tvTotalAmount, tvTotalAmountUnit,
          tvTotalTitle, widgetTopNavigation);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by name rather than by an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
