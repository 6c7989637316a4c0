/*
 * Binds the views of the activity_payconfrim layout to final fields, with the root cast to
 * LinearLayout and one RecyclerView among TextViews. inflate builds the layout from
 * R.layout.activity_payconfrim without attaching it, optionally adds it to a parent, and passes
 * the root to bind. bind looks up each child id in turn and constructs the binding only when all
 * of them are present. Otherwise it throws a NullPointerException naming the first id that was
 * missing.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ActivityPayconfrimBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. Every public field below is a descendant found
   * under it, and bind guarantees that none of them is null.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfrim;

  @NonNull
  public final TextView orderDetailAllMoney;

  @NonNull
  public final TextView orderDetailDiscount;

  @NonNull
  public final TextView orderDetailDiscountText;

  @NonNull
  public final TextView orderDetailFee;

  @NonNull
  public final RecyclerView orderDetailList;

  @NonNull
  public final TextView orderDetailOrderNo;

  @NonNull
  public final TextView orderDetailPeople;

  @NonNull
  public final TextView orderDetailRealMoney;

  @NonNull
  public final TextView orderDetailSeatNo;

  @NonNull
  public final TextView orderDetailShopName;

  @NonNull
  public final TextView orderDetailTableNo;

  @NonNull
  public final TextView orderDetailTime;

  @NonNull
  public final TextView orderDetailWaterNo;

  /**
   * Reachable only from bind. Thirteen parameters here are TextViews, so the order must match the
   * call at the end of bind exactly, or fields would silently hold the wrong views.
   */
  private ActivityPayconfrimBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfrim,
      @NonNull TextView orderDetailAllMoney, @NonNull TextView orderDetailDiscount,
      @NonNull TextView orderDetailDiscountText, @NonNull TextView orderDetailFee,
      @NonNull RecyclerView orderDetailList, @NonNull TextView orderDetailOrderNo,
      @NonNull TextView orderDetailPeople, @NonNull TextView orderDetailRealMoney,
      @NonNull TextView orderDetailSeatNo, @NonNull TextView orderDetailShopName,
      @NonNull TextView orderDetailTableNo, @NonNull TextView orderDetailTime,
      @NonNull TextView orderDetailWaterNo) {
    this.rootView = rootView;
    this.btnConfrim = btnConfrim;
    this.orderDetailAllMoney = orderDetailAllMoney;
    this.orderDetailDiscount = orderDetailDiscount;
    this.orderDetailDiscountText = orderDetailDiscountText;
    this.orderDetailFee = orderDetailFee;
    this.orderDetailList = orderDetailList;
    this.orderDetailOrderNo = orderDetailOrderNo;
    this.orderDetailPeople = orderDetailPeople;
    this.orderDetailRealMoney = orderDetailRealMoney;
    this.orderDetailSeatNo = orderDetailSeatNo;
    this.orderDetailShopName = orderDetailShopName;
    this.orderDetailTableNo = orderDetailTableNo;
    this.orderDetailTime = orderDetailTime;
    this.orderDetailWaterNo = orderDetailWaterNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayconfrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. A null
   * parent is fine only with attachToParent false.
   */
  @NonNull
  public static ActivityPayconfrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs. A non-null
    // parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_payconfrim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view throws from bind after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Checks run in the listed order, so only the first absent id is reported even if several are
   * missing. A view of the wrong class fails with a ClassCastException at its assignment instead.
   */
  @NonNull
  public static ActivityPayconfrimBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id always holds the id just tried. If btn_confrim and orderDetail_AllMoney are found but
      // orderDetail_Discount is not, the message names orderDetail_Discount.
      id = R.id.btn_confrim;
      TextView btnConfrim = ViewBindings.findChildViewById(rootView, id);
      if (btnConfrim == null) {
        break missingId;
      }

      id = R.id.orderDetail_AllMoney;
      TextView orderDetailAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailAllMoney == null) {
        break missingId;
      }

      id = R.id.orderDetail_Discount;
      TextView orderDetailDiscount = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailDiscount == null) {
        break missingId;
      }

      id = R.id.orderDetail_DiscountText;
      TextView orderDetailDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailDiscountText == null) {
        break missingId;
      }

      id = R.id.orderDetail_fee;
      TextView orderDetailFee = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailFee == null) {
        break missingId;
      }

      // Only presence is checked here; nothing is configured on orderDetailList in this class.
      id = R.id.orderDetail_list;
      RecyclerView orderDetailList = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailList == null) {
        break missingId;
      }

      id = R.id.orderDetail_orderNo;
      TextView orderDetailOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOrderNo == null) {
        break missingId;
      }

      id = R.id.orderDetail_people;
      TextView orderDetailPeople = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailPeople == null) {
        break missingId;
      }

      id = R.id.orderDetail_RealMoney;
      TextView orderDetailRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailRealMoney == null) {
        break missingId;
      }

      id = R.id.orderDetail_seatNo;
      TextView orderDetailSeatNo = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailSeatNo == null) {
        break missingId;
      }

      id = R.id.orderDetail_shopName;
      TextView orderDetailShopName = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailShopName == null) {
        break missingId;
      }

      id = R.id.orderDetail_tableNo;
      TextView orderDetailTableNo = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTableNo == null) {
        break missingId;
      }

      id = R.id.orderDetail_time;
      TextView orderDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTime == null) {
        break missingId;
      }

      id = R.id.orderDetail_waterNo;
      TextView orderDetailWaterNo = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailWaterNo == null) {
        break missingId;
      }

      // Runs only once every lookup has succeeded. The LinearLayout cast fails with a
      // ClassCastException for any other root class.
      return new ActivityPayconfrimBinding((LinearLayout) rootView, btnConfrim, orderDetailAllMoney,
          orderDetailDiscount, orderDetailDiscountText, orderDetailFee, orderDetailList,
          orderDetailOrderNo, orderDetailPeople, orderDetailRealMoney, orderDetailSeatNo,
          orderDetailShopName, orderDetailTableNo, orderDetailTime, orderDetailWaterNo);
    }
    // Reached only through a break. getResourceName yields the package:type/entry form of the
    // failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
