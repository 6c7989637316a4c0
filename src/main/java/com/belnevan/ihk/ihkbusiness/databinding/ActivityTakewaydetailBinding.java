/*
 * Collects the 22 required views of the activity_takewaydetail layout into final public fields
 * under a LinearLayout root. A binding comes from inflate, which creates the view tree and passes
 * its root on, or from bind on a tree that already exists. bind resolves every id before calling
 * the private constructor, so each field of a built binding refers to a view in that tree. The
 * views are looked up one by one in the same order as the fields, and the first absent one stops
 * the search.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ActivityTakewaydetailBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; for bindings made through inflate it is the view that
   * was inflated, never the parent passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfrimTakeway;

  @NonNull
  public final ImageView orderDetailChangeMoneyImg;

  @NonNull
  public final RelativeLayout orderDetailDiscountLayout;

  @NonNull
  public final TextView orderDetailFee;

  @NonNull
  public final TextView orderDetailFeeTitle;

  /**
   * A RecyclerView from androidx, so the layout must use that class or a subclass at
   * orderDetail_list for bind to succeed.
   */
  @NonNull
  public final RecyclerView orderDetailList;

  @NonNull
  public final TextView orderDetailOrderNo;

  @NonNull
  public final TextView orderDetailPeopleCount;

  /**
   * orderDetailPeopleCount and orderDetailPeopleCount_layout are separate ids, bound to a TextView
   * and a RelativeLayout; the layout needs both, and dropping either makes bind throw. TableNo and
   * WaterNo likewise each have a TextView id and a separate _layout id.
   */
  @NonNull
  public final RelativeLayout orderDetailPeopleCountLayout;

  @NonNull
  public final RelativeLayout orderDetailRealLayout;

  @NonNull
  public final TextView orderDetailRealMoney;

  @NonNull
  public final TextView orderDetailShopName;

  @NonNull
  public final TextView orderDetailTableNo;

  @NonNull
  public final RelativeLayout orderDetailTableNoLayout;

  @NonNull
  public final TextView orderDetailTakeNo;

  @NonNull
  public final TextView orderDetailTime;

  @NonNull
  public final TextView orderDetailTotalDiscountAmount;

  @NonNull
  public final RelativeLayout orderDetailTotalLayout;

  @NonNull
  public final TextView orderDetailTotalMoney;

  @NonNull
  public final TextView orderDetailType;

  @NonNull
  public final TextView orderDetailWaterNo;

  @NonNull
  public final RelativeLayout orderDetailWaterNoLayout;

  /**
   * Private, so bind is the only way to build one; it stores its arguments as given and checks
   * nothing, relying on bind having rejected nulls.
   */
  private ActivityTakewaydetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfrimTakeway, @NonNull ImageView orderDetailChangeMoneyImg,
      @NonNull RelativeLayout orderDetailDiscountLayout, @NonNull TextView orderDetailFee,
      @NonNull TextView orderDetailFeeTitle, @NonNull RecyclerView orderDetailList,
      @NonNull TextView orderDetailOrderNo, @NonNull TextView orderDetailPeopleCount,
      @NonNull RelativeLayout orderDetailPeopleCountLayout,
      @NonNull RelativeLayout orderDetailRealLayout, @NonNull TextView orderDetailRealMoney,
      @NonNull TextView orderDetailShopName, @NonNull TextView orderDetailTableNo,
      @NonNull RelativeLayout orderDetailTableNoLayout, @NonNull TextView orderDetailTakeNo,
      @NonNull TextView orderDetailTime, @NonNull TextView orderDetailTotalDiscountAmount,
      @NonNull RelativeLayout orderDetailTotalLayout, @NonNull TextView orderDetailTotalMoney,
      @NonNull TextView orderDetailType, @NonNull TextView orderDetailWaterNo,
      @NonNull RelativeLayout orderDetailWaterNoLayout) {
    this.rootView = rootView;
    this.btnConfrimTakeway = btnConfrimTakeway;
    this.orderDetailChangeMoneyImg = orderDetailChangeMoneyImg;
    this.orderDetailDiscountLayout = orderDetailDiscountLayout;
    this.orderDetailFee = orderDetailFee;
    this.orderDetailFeeTitle = orderDetailFeeTitle;
    this.orderDetailList = orderDetailList;
    this.orderDetailOrderNo = orderDetailOrderNo;
    this.orderDetailPeopleCount = orderDetailPeopleCount;
    this.orderDetailPeopleCountLayout = orderDetailPeopleCountLayout;
    this.orderDetailRealLayout = orderDetailRealLayout;
    this.orderDetailRealMoney = orderDetailRealMoney;
    this.orderDetailShopName = orderDetailShopName;
    this.orderDetailTableNo = orderDetailTableNo;
    this.orderDetailTableNoLayout = orderDetailTableNoLayout;
    this.orderDetailTakeNo = orderDetailTakeNo;
    this.orderDetailTime = orderDetailTime;
    this.orderDetailTotalDiscountAmount = orderDetailTotalDiscountAmount;
    this.orderDetailTotalLayout = orderDetailTotalLayout;
    this.orderDetailTotalMoney = orderDetailTotalMoney;
    this.orderDetailType = orderDetailType;
    this.orderDetailWaterNo = orderDetailWaterNo;
    this.orderDetailWaterNoLayout = orderDetailWaterNoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakewaydetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into a null parent without attaching: the root gets no layout parameters
    // from a parent, so its own layout width and height attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakewaydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and attaching happens afterwards, so inflate hands
    // bind the inflated root whether or not it ends up attached.
    View root = inflater.inflate(R.layout.activity_takewaydetail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakewaydetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id naming that view.
    int id;
    missingId: {
      id = R.id.btn_confrimTakeway;
      // Each lookup starts again from rootView and searches its descendants, so a view is found
      // however deeply it is nested; if two views share an id, the first one reached is bound.
      TextView btnConfrimTakeway = ViewBindings.findChildViewById(rootView, id);
      if (btnConfrimTakeway == null) {
        break missingId;
      }

      id = R.id.orderDetailChangeMoney_img;
      // A view of the wrong class at this id fails with ClassCastException on assignment, since
      // the lookup's generic result is cast to ImageView here.
      ImageView orderDetailChangeMoneyImg = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailChangeMoneyImg == null) {
        break missingId;
      }

      id = R.id.orderDetailDiscount_layout;
      RelativeLayout orderDetailDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailDiscountLayout == null) {
        break missingId;
      }

      // orderDetailFee and orderDetailFee_title are two distinct ids, each needing its own
      // TextView in the layout.
      id = R.id.orderDetailFee;
      TextView orderDetailFee = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailFee == null) {
        break missingId;
      }

      id = R.id.orderDetailFee_title;
      TextView orderDetailFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailFeeTitle == null) {
        break missingId;
      }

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

      id = R.id.orderDetailPeopleCount;
      TextView orderDetailPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailPeopleCount == null) {
        break missingId;
      }

      id = R.id.orderDetailPeopleCount_layout;
      RelativeLayout orderDetailPeopleCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailPeopleCountLayout == null) {
        break missingId;
      }

      id = R.id.orderDetailReal_layout;
      RelativeLayout orderDetailRealLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailRealLayout == null) {
        break missingId;
      }

      id = R.id.orderDetailRealMoney;
      TextView orderDetailRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailRealMoney == null) {
        break missingId;
      }

      id = R.id.orderDetail_shopName;
      TextView orderDetailShopName = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailShopName == null) {
        break missingId;
      }

      id = R.id.orderDetailTableNo;
      TextView orderDetailTableNo = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTableNo == null) {
        break missingId;
      }

      id = R.id.orderDetailTableNo_layout;
      RelativeLayout orderDetailTableNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTableNoLayout == null) {
        break missingId;
      }

      id = R.id.orderDetail_takeNo;
      TextView orderDetailTakeNo = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTakeNo == null) {
        break missingId;
      }

      id = R.id.orderDetail_time;
      TextView orderDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTime == null) {
        break missingId;
      }

      // Ids are checked in a fixed order; a layout missing both orderDetailTotalDiscountAmount and
      // orderDetailType reports only the first, because the break skips every later lookup.
      id = R.id.orderDetailTotalDiscountAmount;
      TextView orderDetailTotalDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTotalDiscountAmount == null) {
        break missingId;
      }

      id = R.id.orderDetailTotal_layout;
      RelativeLayout orderDetailTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTotalLayout == null) {
        break missingId;
      }

      id = R.id.orderDetailTotalMoney;
      TextView orderDetailTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTotalMoney == null) {
        break missingId;
      }

      id = R.id.orderDetailType;
      TextView orderDetailType = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailType == null) {
        break missingId;
      }

      id = R.id.orderDetailWaterNo;
      TextView orderDetailWaterNo = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailWaterNo == null) {
        break missingId;
      }

      // Last of the 22 lookups; reaching the constructor call below means all of them returned a
      // view.
      id = R.id.orderDetailWaterNo_layout;
      RelativeLayout orderDetailWaterNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailWaterNoLayout == null) {
        break missingId;
      }

      // The cast is the last check: if every id resolves but the root is not a LinearLayout,
      // ClassCastException is thrown instead of the missing-view error.
      return new ActivityTakewaydetailBinding((LinearLayout) rootView, btnConfrimTakeway,
          orderDetailChangeMoneyImg, orderDetailDiscountLayout, orderDetailFee, orderDetailFeeTitle,
          orderDetailList, orderDetailOrderNo, orderDetailPeopleCount, orderDetailPeopleCountLayout,
          orderDetailRealLayout, orderDetailRealMoney, orderDetailShopName, orderDetailTableNo,
          orderDetailTableNoLayout, orderDetailTakeNo, orderDetailTime,
          orderDetailTotalDiscountAmount, orderDetailTotalLayout, orderDetailTotalMoney,
          orderDetailType, orderDetailWaterNo, orderDetailWaterNoLayout);
    }
    // getResourceName turns the int id into the package:type/entry form, so the message names the
    // view rather than a number, for example one ending in id/orderDetail_time.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces as a NullPointerException, so callers never receive a null binding from
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
