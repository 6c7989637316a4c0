/*
 * Wraps an inflated shop screen layout in an object whose public final fields hold direct
 * references to 65 of its child views, so callers can reach them without their own id lookups.
 * Callers get an instance either from inflate, which builds the view tree from
 * R.layout.store_fragment_shop with a LayoutInflater, or from bind, which works on a tree that
 * already exists. Both paths end in bind, which looks up every id in a fixed order and stops at
 * the first one it cannot find. The private constructor only stores the found views, so any
 * instance that exists has every field set, none of them null.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.belnevan.ihk.store.R;

/**
 * Implements ViewBinding so that code written against that interface can fetch the top view
 * through getRoot without knowing the concrete layout. An instance holds only references to views
 * inside one tree and does no inflating or lookups of its own after construction.
 */
public final class StoreFragmentShopBinding implements ViewBinding {
  /**
   * Top view of the bound tree, kept private and returned through getRoot. bind casts it to
   * FrameLayout, so a tree whose top view is any other class cannot be bound.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * ConstraintLayout Group helpers, which can change the visibility of the views they reference
   * all at once. Which views each one covers is set in the layout resource, not here.
   */
  @NonNull
  public final Group groupFinanceManage;

  @NonNull
  public final Group groupStaffManage;

  @NonNull
  public final Group groupTakeoutManage;

  @NonNull
  public final Group groupTasks;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCombosManage;

  @NonNull
  public final ImageView ivCombosManageNext;

  @NonNull
  public final ImageView ivDiscountManage;

  @NonNull
  public final ImageView ivDiscountManageNext;

  @NonNull
  public final ImageView ivFinanceManage;

  @NonNull
  public final ImageView ivFinanceManageNext;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMallManage;

  @NonNull
  public final ImageView ivMallManageNext;

  @NonNull
  public final ImageView ivPrintManage;

  @NonNull
  public final ImageView ivPrintManageNext;

  @NonNull
  public final ImageView ivStaffManage;

  @NonNull
  public final ImageView ivStaffManageNext;

  /**
   * Declared as ShapeableImageView rather than ImageView, so callers can use its shape and stroke
   * methods without a cast; bind enforces the same type when it looks the view up.
   */
  @NonNull
  public final ShapeableImageView ivStoreAvatar;

  @NonNull
  public final ImageView ivTakeoutManage;

  @NonNull
  public final ImageView ivTakeoutManageNext;

  @NonNull
  public final ImageView ivTaskAddGoodClassify;

  @NonNull
  public final ImageView ivTaskAddGoodMeal;

  @NonNull
  public final ImageView ivTaskAddGoodSpec;

  @NonNull
  public final ImageView ivTaskAddTable;

  @NonNull
  public final ImageView ivTaskStoreSetting;

  /**
   * ConstraintLayout Layer helpers, which can apply rotation, scale, translation or a shared
   * background to the views they reference. As with the groups, their members come from the layout
   * resource.
   */
  @NonNull
  public final Layer layerCombos;

  @NonNull
  public final Layer layerDiscount;

  @NonNull
  public final Layer layerFinance;

  @NonNull
  public final Layer layerHeader;

  @NonNull
  public final Layer layerMall;

  @NonNull
  public final Layer layerPrint;

  @NonNull
  public final Layer layerStaff;

  @NonNull
  public final Layer layerTakeout;

  /**
   * Plain LinearLayout containers; the field's type is all this class fixes about them, and the
   * views they hold come from the layout.
   */
  @NonNull
  public final LinearLayout llClassifyManage;

  @NonNull
  public final LinearLayout llGoodsManage;

  @NonNull
  public final LinearLayout llOpenTasks;

  @NonNull
  public final LinearLayout llSpecManage;

  @NonNull
  public final LinearLayout llStoreManage;

  @NonNull
  public final LinearLayout llStoreSetting;

  @NonNull
  public final LinearLayout llTableManage;

  @NonNull
  public final LinearLayout llTaskAddGoodClassify;

  @NonNull
  public final LinearLayout llTaskAddGoodMeal;

  @NonNull
  public final LinearLayout llTaskAddGoodSpec;

  @NonNull
  public final LinearLayout llTaskAddTable;

  @NonNull
  public final LinearLayout llTaskStoreSetting;

  /**
   * Pull-to-refresh container. Any refresh listener and the spinner state are set by whichever
   * caller owns this binding.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * TextView fields whose content is expected to be set at run time by the code that uses this
   * binding.
   */
  @NonNull
  public final TextView tvCombosManage;

  @NonNull
  public final TextView tvDiscountManage;

  @NonNull
  public final TextView tvFinanceManage;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMallManage;

  @NonNull
  public final TextView tvMoreTool;

  @NonNull
  public final TextView tvOpenTasks;

  @NonNull
  public final TextView tvPrintManage;

  @NonNull
  public final TextView tvStaffManage;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreSetting;

  @NonNull
  public final TextView tvTakeoutManage;

  @NonNull
  public final TextView tvTaskAddGoodClassify;

  @NonNull
  public final TextView tvTaskAddGoodMeal;

  @NonNull
  public final TextView tvTaskAddGoodSpec;

  @NonNull
  public final TextView tvTaskAddTable;

  @NonNull
  public final TextView tvTaskStoreSetting;

  /**
   * Typed as plain View, so the layout can put any view class under this id without failing bind's
   * lookup.
   */
  @NonNull
  public final View v;

  /**
   * Private so that bind is the only way to build an instance, which guarantees that every
   * argument has already passed a null check. The argument order must match the call at the end of
   * bind exactly: many arguments share a type, so swapping two of them would still compile but
   * give fields the wrong views.
   */
  private StoreFragmentShopBinding(@NonNull FrameLayout rootView, @NonNull Group groupFinanceManage,
      @NonNull Group groupStaffManage, @NonNull Group groupTakeoutManage, @NonNull Group groupTasks,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCombosManage,
      @NonNull ImageView ivCombosManageNext, @NonNull ImageView ivDiscountManage,
      @NonNull ImageView ivDiscountManageNext, @NonNull ImageView ivFinanceManage,
      @NonNull ImageView ivFinanceManageNext, @NonNull ImageView ivLocation,
      @NonNull ImageView ivMallManage, @NonNull ImageView ivMallManageNext,
      @NonNull ImageView ivPrintManage, @NonNull ImageView ivPrintManageNext,
      @NonNull ImageView ivStaffManage, @NonNull ImageView ivStaffManageNext,
      @NonNull ShapeableImageView ivStoreAvatar, @NonNull ImageView ivTakeoutManage,
      @NonNull ImageView ivTakeoutManageNext, @NonNull ImageView ivTaskAddGoodClassify,
      @NonNull ImageView ivTaskAddGoodMeal, @NonNull ImageView ivTaskAddGoodSpec,
      @NonNull ImageView ivTaskAddTable, @NonNull ImageView ivTaskStoreSetting,
      @NonNull Layer layerCombos, @NonNull Layer layerDiscount, @NonNull Layer layerFinance,
      @NonNull Layer layerHeader, @NonNull Layer layerMall, @NonNull Layer layerPrint,
      @NonNull Layer layerStaff, @NonNull Layer layerTakeout,
      @NonNull LinearLayout llClassifyManage, @NonNull LinearLayout llGoodsManage,
      @NonNull LinearLayout llOpenTasks, @NonNull LinearLayout llSpecManage,
      @NonNull LinearLayout llStoreManage, @NonNull LinearLayout llStoreSetting,
      @NonNull LinearLayout llTableManage, @NonNull LinearLayout llTaskAddGoodClassify,
      @NonNull LinearLayout llTaskAddGoodMeal, @NonNull LinearLayout llTaskAddGoodSpec,
      @NonNull LinearLayout llTaskAddTable, @NonNull LinearLayout llTaskStoreSetting,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tvCombosManage,
      @NonNull TextView tvDiscountManage, @NonNull TextView tvFinanceManage,
      @NonNull TextView tvLocation, @NonNull TextView tvMallManage, @NonNull TextView tvMoreTool,
      @NonNull TextView tvOpenTasks, @NonNull TextView tvPrintManage,
      @NonNull TextView tvStaffManage, @NonNull TextView tvStoreName,
      @NonNull TextView tvStoreSetting, @NonNull TextView tvTakeoutManage,
      @NonNull TextView tvTaskAddGoodClassify, @NonNull TextView tvTaskAddGoodMeal,
      @NonNull TextView tvTaskAddGoodSpec, @NonNull TextView tvTaskAddTable,
      @NonNull TextView tvTaskStoreSetting, @NonNull View v) {
    // Each assignment stores one reference taken from the caller; nothing here copies, checks or
    // changes a view.
    this.rootView = rootView;
    this.groupFinanceManage = groupFinanceManage;
    this.groupStaffManage = groupStaffManage;
    this.groupTakeoutManage = groupTakeoutManage;
    this.groupTasks = groupTasks;
    this.ivArrow = ivArrow;
    this.ivCombosManage = ivCombosManage;
    this.ivCombosManageNext = ivCombosManageNext;
    this.ivDiscountManage = ivDiscountManage;
    this.ivDiscountManageNext = ivDiscountManageNext;
    this.ivFinanceManage = ivFinanceManage;
    this.ivFinanceManageNext = ivFinanceManageNext;
    this.ivLocation = ivLocation;
    this.ivMallManage = ivMallManage;
    this.ivMallManageNext = ivMallManageNext;
    this.ivPrintManage = ivPrintManage;
    this.ivPrintManageNext = ivPrintManageNext;
    this.ivStaffManage = ivStaffManage;
    this.ivStaffManageNext = ivStaffManageNext;
    this.ivStoreAvatar = ivStoreAvatar;
    this.ivTakeoutManage = ivTakeoutManage;
    this.ivTakeoutManageNext = ivTakeoutManageNext;
    this.ivTaskAddGoodClassify = ivTaskAddGoodClassify;
    this.ivTaskAddGoodMeal = ivTaskAddGoodMeal;
    this.ivTaskAddGoodSpec = ivTaskAddGoodSpec;
    this.ivTaskAddTable = ivTaskAddTable;
    this.ivTaskStoreSetting = ivTaskStoreSetting;
    this.layerCombos = layerCombos;
    this.layerDiscount = layerDiscount;
    this.layerFinance = layerFinance;
    this.layerHeader = layerHeader;
    this.layerMall = layerMall;
    this.layerPrint = layerPrint;
    this.layerStaff = layerStaff;
    this.layerTakeout = layerTakeout;
    this.llClassifyManage = llClassifyManage;
    this.llGoodsManage = llGoodsManage;
    this.llOpenTasks = llOpenTasks;
    this.llSpecManage = llSpecManage;
    this.llStoreManage = llStoreManage;
    this.llStoreSetting = llStoreSetting;
    this.llTableManage = llTableManage;
    this.llTaskAddGoodClassify = llTaskAddGoodClassify;
    this.llTaskAddGoodMeal = llTaskAddGoodMeal;
    this.llTaskAddGoodSpec = llTaskAddGoodSpec;
    this.llTaskAddTable = llTaskAddTable;
    this.llTaskStoreSetting = llTaskStoreSetting;
    this.srl = srl;
    this.tvCombosManage = tvCombosManage;
    this.tvDiscountManage = tvDiscountManage;
    this.tvFinanceManage = tvFinanceManage;
    this.tvLocation = tvLocation;
    this.tvMallManage = tvMallManage;
    this.tvMoreTool = tvMoreTool;
    this.tvOpenTasks = tvOpenTasks;
    this.tvPrintManage = tvPrintManage;
    this.tvStaffManage = tvStaffManage;
    this.tvStoreName = tvStoreName;
    this.tvStoreSetting = tvStoreSetting;
    this.tvTakeoutManage = tvTakeoutManage;
    this.tvTaskAddGoodClassify = tvTaskAddGoodClassify;
    this.tvTaskAddGoodMeal = tvTaskAddGoodMeal;
    this.tvTaskAddGoodSpec = tvTaskAddGoodSpec;
    this.tvTaskAddTable = tvTaskAddTable;
    this.tvTaskStoreSetting = tvTaskStoreSetting;
    this.v = v;
  }

  /**
   * Returns the same FrameLayout object on every call for the life of this binding. Callers that
   * want an inflated view to show usually return this value.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false, so layout
    // params in the layout's top tag are not resolved against any parent and the new tree is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because the attach step
   * calls parent.addView directly and has no null check. When it is false, parent may be null or
   * not; a non-null parent is only used to resolve the layout params of the top view.
   */
  @NonNull
  public static StoreFragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when attachToParent is true, so the inflater returns
    // the new top view itself rather than the parent. If true were passed here, the inflater would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.store_fragment_shop, parent, false);
    // Attaches by hand after inflating, because the inflater was told not to. For example,
    // inflate(inflater, container, true) adds the new FrameLayout to container here and then binds
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the new tree; if the layout lacks a required id, the exception from bind comes out of
    // this method too.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a FrameLayout that holds every one of the 65 ids below. On
   * success it returns a new binding each time it is called, so binding the same tree twice gives
   * two objects that point to the same views.
   */
  @NonNull
  public static StoreFragmentShopBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a failed lookup it still names the
    // view that could not be found.
    int id;
    // Labelled block used as a single exit for failure: any missing view breaks out of it to the
    // throw at the end. The return inside it is the only way out on success, so reaching the code
    // after the block always means a lookup failed.
    missingId: {
      // Lookups follow a fixed order, so if several ids are missing, the error names only the
      // first of them in this order.
      id = R.id.group_finance_manage;
      // findChildViewById searches under rootView for the id and returns null if nothing has it.
      // Its result type is taken from the left side, so a view that has the right id but a
      // different class throws ClassCastException here instead of breaking out to the missing-id
      // error.
      Group groupFinanceManage = ViewBindings.findChildViewById(rootView, id);
      // A null means the layout lacks this id; breaking out leaves id set to
      // R.id.group_finance_manage, and the final error names it.
      if (groupFinanceManage == null) {
        break missingId;
      }

      id = R.id.group_staff_manage;
      Group groupStaffManage = ViewBindings.findChildViewById(rootView, id);
      if (groupStaffManage == null) {
        break missingId;
      }

      id = R.id.group_takeout_manage;
      Group groupTakeoutManage = ViewBindings.findChildViewById(rootView, id);
      if (groupTakeoutManage == null) {
        break missingId;
      }

      id = R.id.group_tasks;
      Group groupTasks = ViewBindings.findChildViewById(rootView, id);
      if (groupTasks == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_combos_manage;
      ImageView ivCombosManage = ViewBindings.findChildViewById(rootView, id);
      if (ivCombosManage == null) {
        break missingId;
      }

      id = R.id.iv_combos_manage_next;
      ImageView ivCombosManageNext = ViewBindings.findChildViewById(rootView, id);
      if (ivCombosManageNext == null) {
        break missingId;
      }

      id = R.id.iv_discount_manage;
      ImageView ivDiscountManage = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountManage == null) {
        break missingId;
      }

      id = R.id.iv_discount_manage_next;
      ImageView ivDiscountManageNext = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountManageNext == null) {
        break missingId;
      }

      id = R.id.iv_finance_manage;
      ImageView ivFinanceManage = ViewBindings.findChildViewById(rootView, id);
      if (ivFinanceManage == null) {
        break missingId;
      }

      id = R.id.iv_finance_manage_next;
      ImageView ivFinanceManageNext = ViewBindings.findChildViewById(rootView, id);
      if (ivFinanceManageNext == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_mall_manage;
      ImageView ivMallManage = ViewBindings.findChildViewById(rootView, id);
      if (ivMallManage == null) {
        break missingId;
      }

      id = R.id.iv_mall_manage_next;
      ImageView ivMallManageNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMallManageNext == null) {
        break missingId;
      }

      id = R.id.iv_print_manage;
      ImageView ivPrintManage = ViewBindings.findChildViewById(rootView, id);
      if (ivPrintManage == null) {
        break missingId;
      }

      id = R.id.iv_print_manage_next;
      ImageView ivPrintManageNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPrintManageNext == null) {
        break missingId;
      }

      id = R.id.iv_staff_manage;
      ImageView ivStaffManage = ViewBindings.findChildViewById(rootView, id);
      if (ivStaffManage == null) {
        break missingId;
      }

      id = R.id.iv_staff_manage_next;
      ImageView ivStaffManageNext = ViewBindings.findChildViewById(rootView, id);
      if (ivStaffManageNext == null) {
        break missingId;
      }

      // Has to match ShapeableImageView, not just ImageView; an ImageView under this id would fail
      // with ClassCastException at this assignment.
      id = R.id.iv_store_avatar;
      ShapeableImageView ivStoreAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreAvatar == null) {
        break missingId;
      }

      id = R.id.iv_takeout_manage;
      ImageView ivTakeoutManage = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeoutManage == null) {
        break missingId;
      }

      id = R.id.iv_takeout_manage_next;
      ImageView ivTakeoutManageNext = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeoutManageNext == null) {
        break missingId;
      }

      id = R.id.iv_task_add_good_classify;
      ImageView ivTaskAddGoodClassify = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskAddGoodClassify == null) {
        break missingId;
      }

      id = R.id.iv_task_add_good_meal;
      ImageView ivTaskAddGoodMeal = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskAddGoodMeal == null) {
        break missingId;
      }

      id = R.id.iv_task_add_good_spec;
      ImageView ivTaskAddGoodSpec = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskAddGoodSpec == null) {
        break missingId;
      }

      id = R.id.iv_task_add_table;
      ImageView ivTaskAddTable = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskAddTable == null) {
        break missingId;
      }

      id = R.id.iv_task_store_setting;
      ImageView ivTaskStoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskStoreSetting == null) {
        break missingId;
      }

      id = R.id.layer_combos;
      Layer layerCombos = ViewBindings.findChildViewById(rootView, id);
      if (layerCombos == null) {
        break missingId;
      }

      id = R.id.layer_discount;
      Layer layerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layerDiscount == null) {
        break missingId;
      }

      id = R.id.layer_finance;
      Layer layerFinance = ViewBindings.findChildViewById(rootView, id);
      if (layerFinance == null) {
        break missingId;
      }

      id = R.id.layer_header;
      Layer layerHeader = ViewBindings.findChildViewById(rootView, id);
      if (layerHeader == null) {
        break missingId;
      }

      id = R.id.layer_mall;
      Layer layerMall = ViewBindings.findChildViewById(rootView, id);
      if (layerMall == null) {
        break missingId;
      }

      id = R.id.layer_print;
      Layer layerPrint = ViewBindings.findChildViewById(rootView, id);
      if (layerPrint == null) {
        break missingId;
      }

      id = R.id.layer_staff;
      Layer layerStaff = ViewBindings.findChildViewById(rootView, id);
      if (layerStaff == null) {
        break missingId;
      }

      id = R.id.layer_takeout;
      Layer layerTakeout = ViewBindings.findChildViewById(rootView, id);
      if (layerTakeout == null) {
        break missingId;
      }

      id = R.id.ll_classify_manage;
      LinearLayout llClassifyManage = ViewBindings.findChildViewById(rootView, id);
      if (llClassifyManage == null) {
        break missingId;
      }

      id = R.id.ll_goods_manage;
      LinearLayout llGoodsManage = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsManage == null) {
        break missingId;
      }

      id = R.id.ll_open_tasks;
      LinearLayout llOpenTasks = ViewBindings.findChildViewById(rootView, id);
      if (llOpenTasks == null) {
        break missingId;
      }

      id = R.id.ll_spec_manage;
      LinearLayout llSpecManage = ViewBindings.findChildViewById(rootView, id);
      if (llSpecManage == null) {
        break missingId;
      }

      id = R.id.ll_store_manage;
      LinearLayout llStoreManage = ViewBindings.findChildViewById(rootView, id);
      if (llStoreManage == null) {
        break missingId;
      }

      id = R.id.ll_store_setting;
      LinearLayout llStoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (llStoreSetting == null) {
        break missingId;
      }

      id = R.id.ll_table_manage;
      LinearLayout llTableManage = ViewBindings.findChildViewById(rootView, id);
      if (llTableManage == null) {
        break missingId;
      }

      id = R.id.ll_task_add_good_classify;
      LinearLayout llTaskAddGoodClassify = ViewBindings.findChildViewById(rootView, id);
      if (llTaskAddGoodClassify == null) {
        break missingId;
      }

      id = R.id.ll_task_add_good_meal;
      LinearLayout llTaskAddGoodMeal = ViewBindings.findChildViewById(rootView, id);
      if (llTaskAddGoodMeal == null) {
        break missingId;
      }

      id = R.id.ll_task_add_good_spec;
      LinearLayout llTaskAddGoodSpec = ViewBindings.findChildViewById(rootView, id);
      if (llTaskAddGoodSpec == null) {
        break missingId;
      }

      id = R.id.ll_task_add_table;
      LinearLayout llTaskAddTable = ViewBindings.findChildViewById(rootView, id);
      if (llTaskAddTable == null) {
        break missingId;
      }

      id = R.id.ll_task_store_setting;
      LinearLayout llTaskStoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (llTaskStoreSetting == null) {
        break missingId;
      }

      // The refresh container is located by the same search as the views around it, which finds a
      // view at any depth under rootView.
      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_combos_manage;
      TextView tvCombosManage = ViewBindings.findChildViewById(rootView, id);
      if (tvCombosManage == null) {
        break missingId;
      }

      id = R.id.tv_discount_manage;
      TextView tvDiscountManage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountManage == null) {
        break missingId;
      }

      id = R.id.tv_finance_manage;
      TextView tvFinanceManage = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanceManage == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_mall_manage;
      TextView tvMallManage = ViewBindings.findChildViewById(rootView, id);
      if (tvMallManage == null) {
        break missingId;
      }

      id = R.id.tv_more_tool;
      TextView tvMoreTool = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTool == null) {
        break missingId;
      }

      id = R.id.tv_open_tasks;
      TextView tvOpenTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTasks == null) {
        break missingId;
      }

      id = R.id.tv_print_manage;
      TextView tvPrintManage = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintManage == null) {
        break missingId;
      }

      id = R.id.tv_staff_manage;
      TextView tvStaffManage = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffManage == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_setting;
      TextView tvStoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreSetting == null) {
        break missingId;
      }

      id = R.id.tv_takeout_manage;
      TextView tvTakeoutManage = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeoutManage == null) {
        break missingId;
      }

      id = R.id.tv_task_add_good_classify;
      TextView tvTaskAddGoodClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAddGoodClassify == null) {
        break missingId;
      }

      id = R.id.tv_task_add_good_meal;
      TextView tvTaskAddGoodMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAddGoodMeal == null) {
        break missingId;
      }

      id = R.id.tv_task_add_good_spec;
      TextView tvTaskAddGoodSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAddGoodSpec == null) {
        break missingId;
      }

      id = R.id.tv_task_add_table;
      TextView tvTaskAddTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAddTable == null) {
        break missingId;
      }

      id = R.id.tv_task_store_setting;
      TextView tvTaskStoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStoreSetting == null) {
        break missingId;
      }

      // Last lookup. Its variable is a plain View, so any view class under this id passes; only a
      // missing id can stop it.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // By this point every local holds a non-null view. The cast to FrameLayout is the only check
      // on the type of the top view, and it throws ClassCastException if rootView is any other
      // class.
      return new StoreFragmentShopBinding((FrameLayout) rootView, groupFinanceManage,
          groupStaffManage, groupTakeoutManage, groupTasks, ivArrow, ivCombosManage,
          ivCombosManageNext, ivDiscountManage, ivDiscountManageNext, ivFinanceManage,
          ivFinanceManageNext, ivLocation, ivMallManage, ivMallManageNext, ivPrintManage,
          ivPrintManageNext, ivStaffManage, ivStaffManageNext, ivStoreAvatar, ivTakeoutManage,
          ivTakeoutManageNext, ivTaskAddGoodClassify, ivTaskAddGoodMeal, ivTaskAddGoodSpec,
          ivTaskAddTable, ivTaskStoreSetting, layerCombos, layerDiscount, layerFinance, layerHeader,
          layerMall, layerPrint, layerStaff, layerTakeout, llClassifyManage, llGoodsManage,
          llOpenTasks, llSpecManage, llStoreManage, llStoreSetting, llTableManage,
          llTaskAddGoodClassify, llTaskAddGoodMeal, llTaskAddGoodSpec, llTaskAddTable,
          llTaskStoreSetting, srl, tvCombosManage, tvDiscountManage, tvFinanceManage, tvLocation,
          tvMallManage, tvMoreTool, tvOpenTasks, tvPrintManage, tvStaffManage, tvStoreName,
          tvStoreSetting, tvTakeoutManage, tvTaskAddGoodClassify, tvTaskAddGoodMeal,
          tvTaskAddGoodSpec, tvTaskAddTable, tvTaskStoreSetting, v);
    }
    // Turns the integer id that failed into its resource name, such as a string ending in
    // ":id/tv_store_name", so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any missing view, so a layout that lacks even one of these ids can never produce
    // a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
