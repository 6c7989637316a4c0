/*
 * Binds the store management screen's layout to typed fields, so callers can reach each view
 * without their own findViewById calls. Control runs from inflate, which builds the view tree from
 * R.layout.store_activity_store_manage, into bind. Bind looks up each of the 53 required child
 * views by id in a fixed order and passes them all to the private constructor, which stores them
 * in final fields. The root is kept apart from the other views and returned by getRoot, and the
 * fields are set once and never reassigned. If any id is absent under the root, bind throws a
 * NullPointerException naming the first missing resource instead of returning a partly filled
 * binding.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

/**
 * Holds one reference per required view plus the root. Instances come only from bind, directly or
 * through inflate, because the constructor is private, so every field is non-null once an instance
 * exists.
 */
public final class StoreActivityStoreManageBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; it is kept private and exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Group helper sets the visibility of the views it references together, so
   * changing its visibility affects several widgets at once rather than one.
   */
  @NonNull
  public final Group automaticGroup;

  @NonNull
  public final ConstraintLayout clBusinessModel;

  @NonNull
  public final ConstraintLayout clJoinTable;

  @NonNull
  public final ConstraintLayout clMealSignsNumber;

  @NonNull
  public final ConstraintLayout clPrintCashiersTicket;

  /**
   * Resolved from the store module's R.id.content, not the platform android.R.id.content, because
   * R is imported from com.belnevan.ihk.store.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView erasedSettingHintTv;

  @NonNull
  public final ImageView erasedSettingStatus;

  @NonNull
  public final AppCompatTextView erasedSettingTv;

  /**
   * Some image and text fields use the AppCompat subclasses while their neighbours use plain
   * ImageView or TextView. Each declared type must match the class of the view in the layout,
   * because the cast from the generic lookup in bind happens at the assignment.
   */
  @NonNull
  public final AppCompatImageView ivAutoPrintDineInState;

  @NonNull
  public final ImageView ivAutomaticOrderStatus;

  @NonNull
  public final ImageView ivBusinessModel;

  @NonNull
  public final ImageView ivJoinTableStatus;

  @NonNull
  public final ImageView ivMealSignsNumber;

  @NonNull
  public final ImageView ivOnlineStatus;

  @NonNull
  public final ImageView ivPaymentStatus;

  @NonNull
  public final AppCompatImageView ivPrintCashiersTicket;

  @NonNull
  public final AppCompatImageView ivPrintCashiersTicketState;

  @NonNull
  public final ImageView ivPrinterModelStatus;

  @NonNull
  public final ImageView ivServiceChargeNext;

  @NonNull
  public final ImageView ivStoreWorkStatus;

  @NonNull
  public final ImageView ivWorkStatusNext;

  /**
   * A ConstraintLayout Layer helper can apply transforms and a background to the views it
   * references as one unit. It is a helper, not a container, so those referenced views are not its
   * children.
   */
  @NonNull
  public final Layer layerStoreWorkStatus;

  /**
   * The line fields are declared as plain View, so callers get only View methods on them unless
   * they cast.
   */
  @NonNull
  public final View lineAutomaticOrder;

  @NonNull
  public final View lineJoinTable;

  @NonNull
  public final View lineOnline;

  @NonNull
  public final View linePayment;

  @NonNull
  public final View linePrinterModel;

  @NonNull
  public final View lineServiceCharge;

  @NonNull
  public final View lineWipeZero;

  @NonNull
  public final View lineWorkStatus;

  /**
   * Declared as LinearLayoutCompat rather than LinearLayout, so the tag in the layout must be that
   * class or a subclass of it, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llPackingFee;

  @NonNull
  public final AppCompatTextView tvAutoPrintDineIn;

  @NonNull
  public final AppCompatTextView tvAutoPrintDineInDesc;

  @NonNull
  public final TextView tvAutomaticOrderDes;

  @NonNull
  public final TextView tvAutomaticOrderTitle;

  @NonNull
  public final TextView tvBusinessModel;

  @NonNull
  public final TextView tvJoinTableDes;

  @NonNull
  public final TextView tvJoinTableTitle;

  @NonNull
  public final TextView tvKitchenPrintTitle;

  @NonNull
  public final TextView tvMealSignsNumber;

  @NonNull
  public final TextView tvOnlineDes;

  @NonNull
  public final TextView tvOnlineTitle;

  @NonNull
  public final TextView tvPackingFeeInfo;

  @NonNull
  public final TextView tvPaymentDes;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvPrintCashiersTicket;

  @NonNull
  public final TextView tvPrinterModelDes;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvServiceChargeTitle;

  @NonNull
  public final TextView tvStoreWorkStatus;

  @NonNull
  public final TextView tvStoreWorkStatusTitle;

  /**
   * Looked up last in bind, so it is the last id that can be reported as missing.
   */
  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * The parameter order must match the argument list in bind exactly. Many neighbouring parameters
   * share a type, such as the long run of TextView parameters, so swapping two would still compile
   * but would silently attach the wrong widget to a field.
   */
  private StoreActivityStoreManageBinding(@NonNull LinearLayout rootView,
      @NonNull Group automaticGroup, @NonNull ConstraintLayout clBusinessModel,
      @NonNull ConstraintLayout clJoinTable, @NonNull ConstraintLayout clMealSignsNumber,
      @NonNull ConstraintLayout clPrintCashiersTicket, @NonNull ConstraintLayout content,
      @NonNull AppCompatTextView erasedSettingHintTv, @NonNull ImageView erasedSettingStatus,
      @NonNull AppCompatTextView erasedSettingTv,
      @NonNull AppCompatImageView ivAutoPrintDineInState, @NonNull ImageView ivAutomaticOrderStatus,
      @NonNull ImageView ivBusinessModel, @NonNull ImageView ivJoinTableStatus,
      @NonNull ImageView ivMealSignsNumber, @NonNull ImageView ivOnlineStatus,
      @NonNull ImageView ivPaymentStatus, @NonNull AppCompatImageView ivPrintCashiersTicket,
      @NonNull AppCompatImageView ivPrintCashiersTicketState,
      @NonNull ImageView ivPrinterModelStatus, @NonNull ImageView ivServiceChargeNext,
      @NonNull ImageView ivStoreWorkStatus, @NonNull ImageView ivWorkStatusNext,
      @NonNull Layer layerStoreWorkStatus, @NonNull View lineAutomaticOrder,
      @NonNull View lineJoinTable, @NonNull View lineOnline, @NonNull View linePayment,
      @NonNull View linePrinterModel, @NonNull View lineServiceCharge, @NonNull View lineWipeZero,
      @NonNull View lineWorkStatus, @NonNull LinearLayoutCompat llPackingFee,
      @NonNull AppCompatTextView tvAutoPrintDineIn,
      @NonNull AppCompatTextView tvAutoPrintDineInDesc, @NonNull TextView tvAutomaticOrderDes,
      @NonNull TextView tvAutomaticOrderTitle, @NonNull TextView tvBusinessModel,
      @NonNull TextView tvJoinTableDes, @NonNull TextView tvJoinTableTitle,
      @NonNull TextView tvKitchenPrintTitle, @NonNull TextView tvMealSignsNumber,
      @NonNull TextView tvOnlineDes, @NonNull TextView tvOnlineTitle,
      @NonNull TextView tvPackingFeeInfo, @NonNull TextView tvPaymentDes,
      @NonNull TextView tvPaymentTitle, @NonNull TextView tvPrintCashiersTicket,
      @NonNull TextView tvPrinterModelDes, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvServiceChargeTitle, @NonNull TextView tvStoreWorkStatus,
      @NonNull TextView tvStoreWorkStatusTitle, @NonNull TopNavigationView widgetTopNavigation) {
    // There are no null checks here; the constructor relies on bind having already rejected any
    // missing view.
    this.rootView = rootView;
    this.automaticGroup = automaticGroup;
    this.clBusinessModel = clBusinessModel;
    this.clJoinTable = clJoinTable;
    this.clMealSignsNumber = clMealSignsNumber;
    this.clPrintCashiersTicket = clPrintCashiersTicket;
    this.content = content;
    this.erasedSettingHintTv = erasedSettingHintTv;
    this.erasedSettingStatus = erasedSettingStatus;
    this.erasedSettingTv = erasedSettingTv;
    this.ivAutoPrintDineInState = ivAutoPrintDineInState;
    this.ivAutomaticOrderStatus = ivAutomaticOrderStatus;
    this.ivBusinessModel = ivBusinessModel;
    this.ivJoinTableStatus = ivJoinTableStatus;
    this.ivMealSignsNumber = ivMealSignsNumber;
    this.ivOnlineStatus = ivOnlineStatus;
    this.ivPaymentStatus = ivPaymentStatus;
    this.ivPrintCashiersTicket = ivPrintCashiersTicket;
    this.ivPrintCashiersTicketState = ivPrintCashiersTicketState;
    this.ivPrinterModelStatus = ivPrinterModelStatus;
    this.ivServiceChargeNext = ivServiceChargeNext;
    this.ivStoreWorkStatus = ivStoreWorkStatus;
    this.ivWorkStatusNext = ivWorkStatusNext;
    this.layerStoreWorkStatus = layerStoreWorkStatus;
    this.lineAutomaticOrder = lineAutomaticOrder;
    this.lineJoinTable = lineJoinTable;
    this.lineOnline = lineOnline;
    this.linePayment = linePayment;
    this.linePrinterModel = linePrinterModel;
    this.lineServiceCharge = lineServiceCharge;
    this.lineWipeZero = lineWipeZero;
    this.lineWorkStatus = lineWorkStatus;
    this.llPackingFee = llPackingFee;
    this.tvAutoPrintDineIn = tvAutoPrintDineIn;
    this.tvAutoPrintDineInDesc = tvAutoPrintDineInDesc;
    this.tvAutomaticOrderDes = tvAutomaticOrderDes;
    this.tvAutomaticOrderTitle = tvAutomaticOrderTitle;
    this.tvBusinessModel = tvBusinessModel;
    this.tvJoinTableDes = tvJoinTableDes;
    this.tvJoinTableTitle = tvJoinTableTitle;
    this.tvKitchenPrintTitle = tvKitchenPrintTitle;
    this.tvMealSignsNumber = tvMealSignsNumber;
    this.tvOnlineDes = tvOnlineDes;
    this.tvOnlineTitle = tvOnlineTitle;
    this.tvPackingFeeInfo = tvPackingFeeInfo;
    this.tvPaymentDes = tvPaymentDes;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPrintCashiersTicket = tvPrintCashiersTicket;
    this.tvPrinterModelDes = tvPrinterModelDes;
    this.tvServiceCharge = tvServiceCharge;
    this.tvServiceChargeTitle = tvServiceChargeTitle;
    this.tvStoreWorkStatus = tvStoreWorkStatus;
    this.tvStoreWorkStatusTitle = tvStoreWorkStatusTitle;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use the root as
   * a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no ViewGroup from which to build LayoutParams for
   * the root's layout_ attributes, and nothing is attached.
   */
  @NonNull
  public static StoreActivityStoreManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the inflater can build LayoutParams for the root from its layout_
   * attributes. attachToParent then decides whether the root is also added to that parent.
   */
  @NonNull
  public static StoreActivityStoreManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root itself rather
    // than the parent, and the root is then added by hand below.
    View root = inflater.inflate(R.layout.store_activity_store_manage, parent, false);
    // attachToParent true requires a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. A missing view therefore throws after the
    // root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any root view, including one inflated elsewhere, as long as it is a LinearLayout and
   * contains every one of the 53 required ids.
   */
  @NonNull
  public static StoreActivityStoreManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // In this labelled block, every failed lookup leaves with break and skips the return, so the
    // only way to reach the code after the closing brace is a missing view. For example, if the
    // first four lookups succeed and cl_meal_signs_number is absent, id still holds
    // R.id.cl_meal_signs_number when the break runs, and the later lookups are never tried.
    missingId: {
      id = R.id.automatic_group;
      // ViewBindings.findChildViewById searches the views below rootView. Its result type is
      // inferred from the local variable, so a view of the wrong class fails here with a
      // ClassCastException rather than with the missing-view message.
      Group automaticGroup = ViewBindings.findChildViewById(rootView, id);
      if (automaticGroup == null) {
        break missingId;
      }

      id = R.id.cl_business_model;
      ConstraintLayout clBusinessModel = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessModel == null) {
        break missingId;
      }

      id = R.id.cl_join_table;
      ConstraintLayout clJoinTable = ViewBindings.findChildViewById(rootView, id);
      if (clJoinTable == null) {
        break missingId;
      }

      id = R.id.cl_meal_signs_number;
      ConstraintLayout clMealSignsNumber = ViewBindings.findChildViewById(rootView, id);
      if (clMealSignsNumber == null) {
        break missingId;
      }

      id = R.id.cl_print_cashiers_ticket;
      ConstraintLayout clPrintCashiersTicket = ViewBindings.findChildViewById(rootView, id);
      if (clPrintCashiersTicket == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.erased_setting_hint_tv;
      AppCompatTextView erasedSettingHintTv = ViewBindings.findChildViewById(rootView, id);
      if (erasedSettingHintTv == null) {
        break missingId;
      }

      id = R.id.erased_setting_status;
      ImageView erasedSettingStatus = ViewBindings.findChildViewById(rootView, id);
      if (erasedSettingStatus == null) {
        break missingId;
      }

      id = R.id.erased_setting_tv;
      AppCompatTextView erasedSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (erasedSettingTv == null) {
        break missingId;
      }

      // The AppCompatImageView lookups need that class or a subclass in the layout. A plain
      // ImageView with this id would be found but would fail the cast.
      id = R.id.iv_auto_print_dine_in_state;
      AppCompatImageView ivAutoPrintDineInState = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoPrintDineInState == null) {
        break missingId;
      }

      id = R.id.iv_automatic_order_status;
      ImageView ivAutomaticOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAutomaticOrderStatus == null) {
        break missingId;
      }

      id = R.id.iv_business_model;
      ImageView ivBusinessModel = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessModel == null) {
        break missingId;
      }

      id = R.id.iv_join_table_status;
      ImageView ivJoinTableStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinTableStatus == null) {
        break missingId;
      }

      id = R.id.iv_meal_signs_number;
      ImageView ivMealSignsNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivMealSignsNumber == null) {
        break missingId;
      }

      id = R.id.iv_online_status;
      ImageView ivOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineStatus == null) {
        break missingId;
      }

      id = R.id.iv_payment_status;
      ImageView ivPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentStatus == null) {
        break missingId;
      }

      id = R.id.iv_print_cashiers_ticket;
      AppCompatImageView ivPrintCashiersTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivPrintCashiersTicket == null) {
        break missingId;
      }

      id = R.id.iv_print_cashiers_ticket_state;
      AppCompatImageView ivPrintCashiersTicketState = ViewBindings.findChildViewById(rootView, id);
      if (ivPrintCashiersTicketState == null) {
        break missingId;
      }

      id = R.id.iv_printer_model_status;
      ImageView ivPrinterModelStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinterModelStatus == null) {
        break missingId;
      }

      id = R.id.iv_service_charge_next;
      ImageView ivServiceChargeNext = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceChargeNext == null) {
        break missingId;
      }

      id = R.id.iv_store_work_status;
      ImageView ivStoreWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreWorkStatus == null) {
        break missingId;
      }

      id = R.id.iv_work_status_next;
      ImageView ivWorkStatusNext = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkStatusNext == null) {
        break missingId;
      }

      // The Layer is found by id like any other view, even though it is a helper and not a parent
      // of the views it references.
      id = R.id.layer_store_work_status;
      Layer layerStoreWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (layerStoreWorkStatus == null) {
        break missingId;
      }

      // Each line_ lookup asks only for View, so any view class with this id passes the check.
      id = R.id.line_automatic_order;
      View lineAutomaticOrder = ViewBindings.findChildViewById(rootView, id);
      if (lineAutomaticOrder == null) {
        break missingId;
      }

      id = R.id.line_join_table;
      View lineJoinTable = ViewBindings.findChildViewById(rootView, id);
      if (lineJoinTable == null) {
        break missingId;
      }

      id = R.id.line_online;
      View lineOnline = ViewBindings.findChildViewById(rootView, id);
      if (lineOnline == null) {
        break missingId;
      }

      id = R.id.line_payment;
      View linePayment = ViewBindings.findChildViewById(rootView, id);
      if (linePayment == null) {
        break missingId;
      }

      id = R.id.line_printer_model;
      View linePrinterModel = ViewBindings.findChildViewById(rootView, id);
      if (linePrinterModel == null) {
        break missingId;
      }

      id = R.id.line_service_charge;
      View lineServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (lineServiceCharge == null) {
        break missingId;
      }

      id = R.id.line_wipe_zero;
      View lineWipeZero = ViewBindings.findChildViewById(rootView, id);
      if (lineWipeZero == null) {
        break missingId;
      }

      id = R.id.line_work_status;
      View lineWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (lineWorkStatus == null) {
        break missingId;
      }

      id = R.id.ll_packing_fee;
      LinearLayoutCompat llPackingFee = ViewBindings.findChildViewById(rootView, id);
      if (llPackingFee == null) {
        break missingId;
      }

      // The AppCompatTextView lookups need that class or a subclass in the layout. A plain
      // TextView with this id would fail the cast rather than report a missing view.
      id = R.id.tv_auto_print_dine_in;
      AppCompatTextView tvAutoPrintDineIn = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPrintDineIn == null) {
        break missingId;
      }

      id = R.id.tv_auto_print_dine_in_desc;
      AppCompatTextView tvAutoPrintDineInDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPrintDineInDesc == null) {
        break missingId;
      }

      id = R.id.tv_automatic_order_des;
      TextView tvAutomaticOrderDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomaticOrderDes == null) {
        break missingId;
      }

      id = R.id.tv_automatic_order_title;
      TextView tvAutomaticOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomaticOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_business_model;
      TextView tvBusinessModel = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessModel == null) {
        break missingId;
      }

      id = R.id.tv_join_table_des;
      TextView tvJoinTableDes = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTableDes == null) {
        break missingId;
      }

      id = R.id.tv_join_table_title;
      TextView tvJoinTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTableTitle == null) {
        break missingId;
      }

      id = R.id.tv_kitchen_print_title;
      TextView tvKitchenPrintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKitchenPrintTitle == null) {
        break missingId;
      }

      id = R.id.tv_meal_signs_number;
      TextView tvMealSignsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMealSignsNumber == null) {
        break missingId;
      }

      id = R.id.tv_online_des;
      TextView tvOnlineDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineDes == null) {
        break missingId;
      }

      id = R.id.tv_online_title;
      TextView tvOnlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTitle == null) {
        break missingId;
      }

      id = R.id.tv_packing_fee_info;
      TextView tvPackingFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingFeeInfo == null) {
        break missingId;
      }

      id = R.id.tv_payment_des;
      TextView tvPaymentDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDes == null) {
        break missingId;
      }

      id = R.id.tv_payment_title;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_print_cashiers_ticket;
      TextView tvPrintCashiersTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintCashiersTicket == null) {
        break missingId;
      }

      id = R.id.tv_printer_model_des;
      TextView tvPrinterModelDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterModelDes == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_service_charge_title;
      TextView tvServiceChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_store_work_status;
      TextView tvStoreWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreWorkStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_work_status_title;
      TextView tvStoreWorkStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreWorkStatusTitle == null) {
        break missingId;
      }

      // This is the final lookup. Getting past this check means all 53 views were found.
      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The cast to LinearLayout sits outside the missing-id checks, so a root of another type
      // throws a ClassCastException rather than a NullPointerException.
      return new StoreActivityStoreManageBinding((LinearLayout) rootView, automaticGroup,
          clBusinessModel, clJoinTable, clMealSignsNumber, clPrintCashiersTicket, content,
          erasedSettingHintTv, erasedSettingStatus, erasedSettingTv, ivAutoPrintDineInState,
          ivAutomaticOrderStatus, ivBusinessModel, ivJoinTableStatus, ivMealSignsNumber,
          ivOnlineStatus, ivPaymentStatus, ivPrintCashiersTicket, ivPrintCashiersTicketState,
          ivPrinterModelStatus, ivServiceChargeNext, ivStoreWorkStatus, ivWorkStatusNext,
          layerStoreWorkStatus, lineAutomaticOrder, lineJoinTable, lineOnline, linePayment,
          linePrinterModel, lineServiceCharge, lineWipeZero, lineWorkStatus, llPackingFee,
          tvAutoPrintDineIn, tvAutoPrintDineInDesc, tvAutomaticOrderDes, tvAutomaticOrderTitle,
          tvBusinessModel, tvJoinTableDes, tvJoinTableTitle, tvKitchenPrintTitle,
          tvMealSignsNumber, tvOnlineDes, tvOnlineTitle, tvPackingFeeInfo, tvPaymentDes,
          tvPaymentTitle, tvPrintCashiersTicket, tvPrinterModelDes, tvServiceCharge,
          tvServiceChargeTitle, tvStoreWorkStatus, tvStoreWorkStatusTitle, widgetTopNavigation);
    }
    // Converts the numeric id saved before the failed lookup into its full resource name, in
    // package:type/entry form (for example, ending in id/cl_meal_signs_number), so the error names
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an absent view.
    // The message is the fixed prefix followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
