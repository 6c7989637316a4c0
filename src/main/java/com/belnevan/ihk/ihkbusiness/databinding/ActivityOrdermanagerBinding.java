/*
 * Binds the views of the activity_ordermanager layout to typed fields, so callers can reach each
 * view without looking it up by id themselves. A caller either calls inflate, which builds the
 * layout from R.layout.activity_ordermanager and hands its root to bind, or calls bind directly on
 * a view tree it already holds. bind looks up each required child by its R.id value in a fixed
 * order. Only when all of them are found does it pass them, with the root, to the private
 * constructor, which stores them in final fields. The first id that is not found stops the lookups
 * and is reported by name in a NullPointerException, so a partly filled binding is never returned.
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
import com.belnevan.ihk.sdk.weidget.view.TopNavigationView;
import com.belnevan.ihk.view.OrderManagerShowItemView;

/**
 * Holds one reference per required view plus the root. Instances come only from bind, so each
 * field is set once and points at a view inside the tree returned by getRoot.
 */
public final class ActivityOrdermanagerBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it is
   * given to LinearLayout, so a root of any other class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView EditOrderTv;

  @NonNull
  public final RelativeLayout OrderManagerDiv;

  @NonNull
  public final RelativeLayout OrderManagerRedPoint;

  /**
   * The OrderManagerShowItemView fields need the view found under the matching id to be of that
   * class or a subclass; otherwise the assignment inside bind fails.
   */
  @NonNull
  public final OrderManagerShowItemView ShowItemAllDiscount;

  @NonNull
  public final OrderManagerShowItemView ShowItemAllFee;

  @NonNull
  public final TextView ShowItemAllFinalMoney;

  @NonNull
  public final OrderManagerShowItemView ShowItemAllMoney;

  @NonNull
  public final OrderManagerShowItemView ShowItemAllMoney1;

  @NonNull
  public final OrderManagerShowItemView ShowItemFee;

  @NonNull
  public final OrderManagerShowItemView ShowItemMemo;

  @NonNull
  public final OrderManagerShowItemView ShowItemPeople;

  @NonNull
  public final OrderManagerShowItemView ShowItemSubTableNo;

  @NonNull
  public final OrderManagerShowItemView ShowItemTableNo;

  @NonNull
  public final OrderManagerShowItemView ShowItemWaterNo;

  @NonNull
  public final TextView btnExtraDish;

  @NonNull
  public final TextView btnPadBill;

  @NonNull
  public final LinearLayout btnShowpopupTableorder;

  @NonNull
  public final OrderManagerShowItemView itemTableName;

  @NonNull
  public final OrderManagerShowItemView itemUseWay;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final RelativeLayout layoutHistoryBtn;

  @NonNull
  public final LinearLayout layoutOrdermanagerBottom;

  @NonNull
  public final LinearLayout layoutOrdermanagerHistory;

  @NonNull
  public final LinearLayout layoutOrdermanagerList;

  @NonNull
  public final RecyclerView ordermanagerHistoryList;

  @NonNull
  public final RecyclerView popupTableno;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView seatNo;

  @NonNull
  public final ImageView seatNoImg;

  @NonNull
  public final RelativeLayout shenqimiwu;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvMealsNum;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksTitle;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvTotalCostTitle;

  @NonNull
  public final TextView tvTotalCostUnit;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private, so a binding can only be obtained through bind or inflate. The parameter order must
   * match the argument list at the end of bind exactly. Many neighbouring parameters share a type,
   * so a swapped pair would still compile and silently bind the wrong views.
   */
  private ActivityOrdermanagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView EditOrderTv, @NonNull RelativeLayout OrderManagerDiv,
      @NonNull RelativeLayout OrderManagerRedPoint,
      @NonNull OrderManagerShowItemView ShowItemAllDiscount,
      @NonNull OrderManagerShowItemView ShowItemAllFee, @NonNull TextView ShowItemAllFinalMoney,
      @NonNull OrderManagerShowItemView ShowItemAllMoney,
      @NonNull OrderManagerShowItemView ShowItemAllMoney1,
      @NonNull OrderManagerShowItemView ShowItemFee,
      @NonNull OrderManagerShowItemView ShowItemMemo,
      @NonNull OrderManagerShowItemView ShowItemPeople,
      @NonNull OrderManagerShowItemView ShowItemSubTableNo,
      @NonNull OrderManagerShowItemView ShowItemTableNo,
      @NonNull OrderManagerShowItemView ShowItemWaterNo, @NonNull TextView btnExtraDish,
      @NonNull TextView btnPadBill, @NonNull LinearLayout btnShowpopupTableorder,
      @NonNull OrderManagerShowItemView itemTableName,
      @NonNull OrderManagerShowItemView itemUseWay, @NonNull ImageView ivMinus,
      @NonNull ImageView ivNext, @NonNull ImageView ivPlus,
      @NonNull RelativeLayout layoutHistoryBtn, @NonNull LinearLayout layoutOrdermanagerBottom,
      @NonNull LinearLayout layoutOrdermanagerHistory,
      @NonNull LinearLayout layoutOrdermanagerList,
      @NonNull RecyclerView ordermanagerHistoryList, @NonNull RecyclerView popupTableno,
      @NonNull RecyclerView rvOrders, @NonNull TextView seatNo, @NonNull ImageView seatNoImg,
      @NonNull RelativeLayout shenqimiwu, @NonNull TextView tvComplete,
      @NonNull TextView tvMealsNum, @NonNull TextView tvMore, @NonNull TextView tvRemarks,
      @NonNull TextView tvRemarksTitle, @NonNull TextView tvTotalCost,
      @NonNull TextView tvTotalCostTitle, @NonNull TextView tvTotalCostUnit,
      @NonNull TopNavigationView widgetTopNavigation) {
    // No checks are made here; the non-null guarantee on every field comes from bind having
    // already tested each view.
    this.rootView = rootView;
    this.EditOrderTv = EditOrderTv;
    this.OrderManagerDiv = OrderManagerDiv;
    this.OrderManagerRedPoint = OrderManagerRedPoint;
    this.ShowItemAllDiscount = ShowItemAllDiscount;
    this.ShowItemAllFee = ShowItemAllFee;
    this.ShowItemAllFinalMoney = ShowItemAllFinalMoney;
    this.ShowItemAllMoney = ShowItemAllMoney;
    this.ShowItemAllMoney1 = ShowItemAllMoney1;
    this.ShowItemFee = ShowItemFee;
    this.ShowItemMemo = ShowItemMemo;
    this.ShowItemPeople = ShowItemPeople;
    this.ShowItemSubTableNo = ShowItemSubTableNo;
    this.ShowItemTableNo = ShowItemTableNo;
    this.ShowItemWaterNo = ShowItemWaterNo;
    this.btnExtraDish = btnExtraDish;
    this.btnPadBill = btnPadBill;
    this.btnShowpopupTableorder = btnShowpopupTableorder;
    this.itemTableName = itemTableName;
    this.itemUseWay = itemUseWay;
    this.ivMinus = ivMinus;
    this.ivNext = ivNext;
    this.ivPlus = ivPlus;
    this.layoutHistoryBtn = layoutHistoryBtn;
    this.layoutOrdermanagerBottom = layoutOrdermanagerBottom;
    this.layoutOrdermanagerHistory = layoutOrdermanagerHistory;
    this.layoutOrdermanagerList = layoutOrdermanagerList;
    this.ordermanagerHistoryList = ordermanagerHistoryList;
    this.popupTableno = popupTableno;
    this.rvOrders = rvOrders;
    this.seatNo = seatNo;
    this.seatNoImg = seatNoImg;
    this.shenqimiwu = shenqimiwu;
    this.tvComplete = tvComplete;
    this.tvMealsNum = tvMealsNum;
    this.tvMore = tvMore;
    this.tvRemarks = tvRemarks;
    this.tvRemarksTitle = tvRemarksTitle;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalCostTitle = tvTotalCostTitle;
    this.tvTotalCostUnit = tvTotalCostUnit;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  /**
   * Satisfies ViewBinding. The returned view is the same object that bind received and cast, and
   * every public field is a descendant of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes from the
   * XML are not applied against a container, and nothing is attached, so getRoot() has to be
   * placed somewhere by the caller.
   */
  @NonNull
  public static ActivityOrdermanagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it directly. With attachToParent false, parent may be null and serves only to
   * supply layout parameters.
   */
  @NonNull
  public static ActivityOrdermanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than parent, while a non-null parent still supplies that root's layout parameters. If
    // true were passed, root would be parent itself, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_ordermanager, parent, false);
    // Attaching by hand after inflation keeps the view added to parent identical to the one passed
    // to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before bind runs, so a missing view throws here with the
    // root still attached to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that contains this layout, not only one built by inflate. Lookups run
   * in the listed order and stop at the first miss, so when several views are absent only the
   * first in this order is named. Each call builds a new binding; nothing is cached.
   */
  @NonNull
  public static ActivityOrdermanagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at any break it holds the id that just failed. For
      // example, if EditOrder_Tv is found but OrderManager_div is not, the loop breaks with id
      // equal to R.id.OrderManager_div, and that is the name reported.
      id = R.id.EditOrder_Tv;
      // findChildViewById is generic, and the target type is taken from the variable. A view with
      // this id but of another class therefore fails with a ClassCastException at this assignment,
      // not with the missing-view message.
      TextView EditOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (EditOrderTv == null) {
        break missingId;
      }

      id = R.id.OrderManager_div;
      RelativeLayout OrderManagerDiv = ViewBindings.findChildViewById(rootView, id);
      if (OrderManagerDiv == null) {
        break missingId;
      }

      id = R.id.OrderManager_RedPoint;
      RelativeLayout OrderManagerRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (OrderManagerRedPoint == null) {
        break missingId;
      }

      id = R.id.ShowItem_AllDiscount;
      OrderManagerShowItemView ShowItemAllDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ShowItemAllDiscount == null) {
        break missingId;
      }

      id = R.id.ShowItem_AllFee;
      OrderManagerShowItemView ShowItemAllFee = ViewBindings.findChildViewById(rootView, id);
      if (ShowItemAllFee == null) {
        break missingId;
      }

      id = R.id.ShowItem_AllFinalMoney;
      TextView ShowItemAllFinalMoney = ViewBindings.findChildViewById(rootView, id);
      if (ShowItemAllFinalMoney == null) {
        break missingId;
      }

      // ShowItem_allMoney here and ShowItem_AllMoney two steps below are separate ids that differ
      // only in the case of one letter. They map to ShowItemAllMoney and ShowItemAllMoney1
      // respectively, so swapping them mixes up which view each field holds.
      id = R.id.ShowItem_allMoney;
      OrderManagerShowItemView ShowItemAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (ShowItemAllMoney == null) {
        break missingId;
      }

      id = R.id.ShowItem_AllMoney;
      OrderManagerShowItemView ShowItemAllMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (ShowItemAllMoney1 == null) {
        break missingId;
      }

      id = R.id.ShowItem_fee;
      OrderManagerShowItemView ShowItemFee = ViewBindings.findChildViewById(rootView, id);
      if (ShowItemFee == null) {
        break missingId;
      }

      id = R.id.ShowItem_memo;
      OrderManagerShowItemView ShowItemMemo = ViewBindings.findChildViewById(rootView, id);
      if (ShowItemMemo == null) {
        break missingId;
      }

      id = R.id.ShowItem_people;
      OrderManagerShowItemView ShowItemPeople = ViewBindings.findChildViewById(rootView, id);
      if (ShowItemPeople == null) {
        break missingId;
      }

      id = R.id.ShowItem_subTableNo;
      OrderManagerShowItemView ShowItemSubTableNo = ViewBindings.findChildViewById(rootView, id);
      if (ShowItemSubTableNo == null) {
        break missingId;
      }

      id = R.id.ShowItem_TableNo;
      OrderManagerShowItemView ShowItemTableNo = ViewBindings.findChildViewById(rootView, id);
      if (ShowItemTableNo == null) {
        break missingId;
      }

      id = R.id.ShowItem_WaterNo;
      OrderManagerShowItemView ShowItemWaterNo = ViewBindings.findChildViewById(rootView, id);
      if (ShowItemWaterNo == null) {
        break missingId;
      }

      id = R.id.btn_extraDish;
      TextView btnExtraDish = ViewBindings.findChildViewById(rootView, id);
      if (btnExtraDish == null) {
        break missingId;
      }

      id = R.id.btn_padBill;
      TextView btnPadBill = ViewBindings.findChildViewById(rootView, id);
      if (btnPadBill == null) {
        break missingId;
      }

      id = R.id.btn_showpopup_tableorder;
      LinearLayout btnShowpopupTableorder = ViewBindings.findChildViewById(rootView, id);
      if (btnShowpopupTableorder == null) {
        break missingId;
      }

      id = R.id.item_table_name;
      OrderManagerShowItemView itemTableName = ViewBindings.findChildViewById(rootView, id);
      if (itemTableName == null) {
        break missingId;
      }

      id = R.id.item_use_way;
      OrderManagerShowItemView itemUseWay = ViewBindings.findChildViewById(rootView, id);
      if (itemUseWay == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.layout_history_btn;
      RelativeLayout layoutHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryBtn == null) {
        break missingId;
      }

      id = R.id.layout_ordermanager_bottom;
      LinearLayout layoutOrdermanagerBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrdermanagerBottom == null) {
        break missingId;
      }

      id = R.id.layout_ordermanager_history;
      LinearLayout layoutOrdermanagerHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrdermanagerHistory == null) {
        break missingId;
      }

      id = R.id.layout_ordermanager_list;
      LinearLayout layoutOrdermanagerList = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrdermanagerList == null) {
        break missingId;
      }

      // This lookup and the next two only check that the RecyclerViews exist. No adapter or layout
      // manager is set on them in this class.
      id = R.id.ordermanager_historyList;
      RecyclerView ordermanagerHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (ordermanagerHistoryList == null) {
        break missingId;
      }

      id = R.id.popup_tableno;
      RecyclerView popupTableno = ViewBindings.findChildViewById(rootView, id);
      if (popupTableno == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.seat_no;
      TextView seatNo = ViewBindings.findChildViewById(rootView, id);
      if (seatNo == null) {
        break missingId;
      }

      id = R.id.seat_no_img;
      ImageView seatNoImg = ViewBindings.findChildViewById(rootView, id);
      if (seatNoImg == null) {
        break missingId;
      }

      id = R.id.shenqimiwu;
      RelativeLayout shenqimiwu = ViewBindings.findChildViewById(rootView, id);
      if (shenqimiwu == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_meals_num;
      TextView tvMealsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMealsNum == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_remarks_title;
      TextView tvRemarksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_cost;
      TextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tv_total_cost_title;
      TextView tvTotalCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCostTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_cost_unit;
      TextView tvTotalCostUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCostUnit == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id above resolved to a view of the
      // declared type.
      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all lookups have succeeded. A root
      // of another class therefore passes every presence check and then fails here with a
      // ClassCastException. The arguments follow the constructor's parameter order one for one.
      return new ActivityOrdermanagerBinding((LinearLayout) rootView, EditOrderTv, OrderManagerDiv,
          OrderManagerRedPoint, ShowItemAllDiscount, ShowItemAllFee, ShowItemAllFinalMoney,
          ShowItemAllMoney, ShowItemAllMoney1, ShowItemFee, ShowItemMemo, ShowItemPeople,
          ShowItemSubTableNo, ShowItemTableNo, ShowItemWaterNo, btnExtraDish, btnPadBill,
          btnShowpopupTableorder, itemTableName, itemUseWay, ivMinus, ivNext, ivPlus,
          layoutHistoryBtn, layoutOrdermanagerBottom, layoutOrdermanagerHistory,
          layoutOrdermanagerList, ordermanagerHistoryList, popupTableno, rvOrders, seatNo, seatNoImg,
          shenqimiwu, tvComplete, tvMealsNum, tvMore, tvRemarks, tvRemarksTitle, tvTotalCost,
          tvTotalCostTitle, tvTotalCostUnit, widgetTopNavigation);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return type true. The message
    // carries the single resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
