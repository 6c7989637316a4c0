/*
 * Binds the fragment_shop2 layout, whose root is a NestedScrollView, to typed fields for its
 * image, linear-layout and text children plus one nested header binding. inflate builds the view
 * tree and delegates to bind. bind finds each required child by id in a fixed order, wraps the
 * child found as ll_store_header in a StoreLayoutStoreHeaderBinding, and only then constructs this
 * holder. A child that is not found stops binding with a NullPointerException naming its id, so
 * callers never receive a partly bound instance. The fields are final, so later changes to the
 * tree's structure are not reflected in them.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;
import com.belnevan.ihk.store.databinding.StoreLayoutStoreHeaderBinding;

public final class FragmentShop2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot and typed as NestedScrollView
   * because bind casts the root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The iv fields are ImageViews. Each name is its id converted from snake_case to camelCase; for
   * example, iv_task_add_good_classify becomes ivTaskAddGoodClassify.
   */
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
   * The ll fields hold LinearLayouts bound from ll_ ids, following the same naming rule. The
   * exception is llStoreHeader, which holds a binding object rather than a view.
   */
  @NonNull
  public final LinearLayout llClassifyManage;

  @NonNull
  public final LinearLayout llDiscountManage;

  @NonNull
  public final LinearLayout llFinanceManage;

  @NonNull
  public final LinearLayout llGoodsManage;

  @NonNull
  public final LinearLayout llMallManage;

  @NonNull
  public final LinearLayout llMoreTool;

  @NonNull
  public final LinearLayout llOpenTasks;

  @NonNull
  public final LinearLayout llSpecManage;

  /**
   * Holds the StoreLayoutStoreHeaderBinding built from the view with id ll_store_header. The
   * header's own children are reached through this object, not through fields of this class.
   */
  @NonNull
  public final StoreLayoutStoreHeaderBinding llStoreHeader;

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
   * The tv fields are TextViews bound from tv_ ids with the same snake_case to camelCase naming.
   */
  @NonNull
  public final TextView tvMoreTool;

  @NonNull
  public final TextView tvOpenTasks;

  @NonNull
  public final TextView tvStoreSetting;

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

  private FragmentShop2Binding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivTaskAddGoodClassify, @NonNull ImageView ivTaskAddGoodMeal,
      @NonNull ImageView ivTaskAddGoodSpec, @NonNull ImageView ivTaskAddTable,
      @NonNull ImageView ivTaskStoreSetting, @NonNull LinearLayout llClassifyManage,
      @NonNull LinearLayout llDiscountManage, @NonNull LinearLayout llFinanceManage,
      @NonNull LinearLayout llGoodsManage, @NonNull LinearLayout llMallManage,
      @NonNull LinearLayout llMoreTool, @NonNull LinearLayout llOpenTasks,
      @NonNull LinearLayout llSpecManage, @NonNull StoreLayoutStoreHeaderBinding llStoreHeader,
      @NonNull LinearLayout llStoreManage, @NonNull LinearLayout llStoreSetting,
      @NonNull LinearLayout llTableManage, @NonNull LinearLayout llTaskAddGoodClassify,
      @NonNull LinearLayout llTaskAddGoodMeal, @NonNull LinearLayout llTaskAddGoodSpec,
      @NonNull LinearLayout llTaskAddTable, @NonNull LinearLayout llTaskStoreSetting,
      @NonNull TextView tvMoreTool, @NonNull TextView tvOpenTasks, @NonNull TextView tvStoreSetting,
      @NonNull TextView tvTaskAddGoodClassify, @NonNull TextView tvTaskAddGoodMeal,
      @NonNull TextView tvTaskAddGoodSpec, @NonNull TextView tvTaskAddTable,
      @NonNull TextView tvTaskStoreSetting) {
    this.rootView = rootView;
    this.ivTaskAddGoodClassify = ivTaskAddGoodClassify;
    this.ivTaskAddGoodMeal = ivTaskAddGoodMeal;
    this.ivTaskAddGoodSpec = ivTaskAddGoodSpec;
    this.ivTaskAddTable = ivTaskAddTable;
    this.ivTaskStoreSetting = ivTaskStoreSetting;
    this.llClassifyManage = llClassifyManage;
    this.llDiscountManage = llDiscountManage;
    this.llFinanceManage = llFinanceManage;
    this.llGoodsManage = llGoodsManage;
    this.llMallManage = llMallManage;
    this.llMoreTool = llMoreTool;
    this.llOpenTasks = llOpenTasks;
    this.llSpecManage = llSpecManage;
    this.llStoreHeader = llStoreHeader;
    this.llStoreManage = llStoreManage;
    this.llStoreSetting = llStoreSetting;
    this.llTableManage = llTableManage;
    this.llTaskAddGoodClassify = llTaskAddGoodClassify;
    this.llTaskAddGoodMeal = llTaskAddGoodMeal;
    this.llTaskAddGoodSpec = llTaskAddGoodSpec;
    this.llTaskAddTable = llTaskAddTable;
    this.llTaskStoreSetting = llTaskStoreSetting;
    this.tvMoreTool = tvMoreTool;
    this.tvOpenTasks = tvOpenTasks;
    this.tvStoreSetting = tvStoreSetting;
    this.tvTaskAddGoodClassify = tvTaskAddGoodClassify;
    this.tvTaskAddGoodMeal = tvTaskAddGoodMeal;
    this.tvTaskAddGoodSpec = tvTaskAddGoodSpec;
    this.tvTaskAddTable = tvTaskAddTable;
    this.tvTaskStoreSetting = tvTaskStoreSetting;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root that bind received, typed as NestedScrollView rather than the plain
    // View of the interface.
    return rootView;
  }

  @NonNull
  public static FragmentShop2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only shapes layout
    // parameters, and bind always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_shop2, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    // bind runs after any attachment. If a required id is missing, the exception is thrown while
    // the root is already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentShop2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failed id, which the
    // code after the block turns into the exception message.
    missingId: {
      // Lookups run in a fixed sequence: image views first, then the linear layouts and the
      // header, then the text views. With several ids missing, only the first one reached is
      // named.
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

      id = R.id.ll_classify_manage;
      LinearLayout llClassifyManage = ViewBindings.findChildViewById(rootView, id);
      if (llClassifyManage == null) {
        break missingId;
      }

      id = R.id.ll_discount_manage;
      LinearLayout llDiscountManage = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountManage == null) {
        break missingId;
      }

      id = R.id.ll_finance_manage;
      LinearLayout llFinanceManage = ViewBindings.findChildViewById(rootView, id);
      if (llFinanceManage == null) {
        break missingId;
      }

      id = R.id.ll_goods_manage;
      LinearLayout llGoodsManage = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsManage == null) {
        break missingId;
      }

      id = R.id.ll_mall_manage;
      LinearLayout llMallManage = ViewBindings.findChildViewById(rootView, id);
      if (llMallManage == null) {
        break missingId;
      }

      id = R.id.ll_more_tool;
      LinearLayout llMoreTool = ViewBindings.findChildViewById(rootView, id);
      if (llMoreTool == null) {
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

      // Looked up as a plain View because it is only handed to the header binding below and never
      // stored as a view here.
      id = R.id.ll_store_header;
      View llStoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (llStoreHeader == null) {
        break missingId;
      }
      // The nested bind runs only after the null check passed. Any exception it throws leaves this
      // method at once, skipping the missingId path and all lookups that follow.
      StoreLayoutStoreHeaderBinding binding_llStoreHeader = StoreLayoutStoreHeaderBinding.bind(llStoreHeader);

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

      id = R.id.tv_store_setting;
      TextView tvStoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreSetting == null) {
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

      // The cast requires the root to be a NestedScrollView. binding_llStoreHeader goes into the
      // llStoreHeader slot in place of the raw header view.
      return new FragmentShop2Binding((NestedScrollView) rootView, ivTaskAddGoodClassify,
          ivTaskAddGoodMeal, ivTaskAddGoodSpec, ivTaskAddTable, ivTaskStoreSetting,
          llClassifyManage, llDiscountManage, llFinanceManage, llGoodsManage, llMallManage,
          llMoreTool, llOpenTasks, llSpecManage, binding_llStoreHeader, llStoreManage,
          llStoreSetting, llTableManage, llTaskAddGoodClassify, llTaskAddGoodMeal,
          llTaskAddGoodSpec, llTaskAddTable, llTaskStoreSetting, tvMoreTool, tvOpenTasks,
          tvStoreSetting, tvTaskAddGoodClassify, tvTaskAddGoodMeal, tvTaskAddGoodSpec,
          tvTaskAddTable, tvTaskStoreSetting);
    }
    // getResourceName converts the failed numeric id into its package:type/entry name. For
    // example, a missing tv_more_tool yields a name ending in id/tv_more_tool.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers that
    // tolerate a missing view must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
