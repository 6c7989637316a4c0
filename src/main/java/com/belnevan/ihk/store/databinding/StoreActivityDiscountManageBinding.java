/*
 * Binds the store_activity_discount_manage layout's thirteen child views, among them a TabLayout,
 * a SwipeRefreshLayout, a RecyclerView and a constraint Group, to public final fields. Callers get
 * an instance from inflate, which inflates the layout and passes its root to bind, or call bind on
 * a tree they already hold. bind resolves every view by id before constructing the object, so a
 * built instance has no null field. A missing view ends in a NullPointerException naming the first
 * absent id, and the object keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class StoreActivityDiscountManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** 显示tab */
  @NonNull
  public final FrameLayout flTab;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so one call shows or hides several views.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivAddDiscount;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llBottomNavigation;

  /** 列表 */
  @NonNull
  public final RecyclerView rv;

  /** 刷新控件 */
  @NonNull
  public final SwipeRefreshLayout srl;

  /** 选择栏 */
  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNum;

  /** 顶部tab */
  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private StoreActivityDiscountManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTab, @NonNull Group groupEmpty, @NonNull ImageView ivAddDiscount,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llBottomNavigation,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srl, @NonNull TabLayout tlTab,
      @NonNull TextView tvCount, @NonNull TextView tvDelete, @NonNull TextView tvEmpty,
      @NonNull TextView tvNum, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.flTab = flTab;
    this.groupEmpty = groupEmpty;
    this.ivAddDiscount = ivAddDiscount;
    this.ivEmpty = ivEmpty;
    this.llBottomNavigation = llBottomNavigation;
    this.rv = rv;
    this.srl = srl;
    this.tlTab = tlTab;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
    this.tvEmpty = tvEmpty;
    this.tvNum = tvNum;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityDiscountManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityDiscountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root suitable layout params without attaching it, and
    // the manual addView keeps bind working on the layout root rather than the parent.
    View root = inflater.inflate(R.layout.store_activity_discount_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityDiscountManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each of the thirteen lookups, so a break always leaves it equal to the id
    // that failed. A layout lacking only tv_delete passes the first nine lookups, fails on the
    // tenth, and the message names tv_delete.
    missingId: {
      id = R.id.fl_tab;
      FrameLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.iv_add_discount;
      ImageView ivAddDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDiscount == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_bottom_navigation;
      LinearLayout llBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNavigation == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Construction happens only after all thirteen checks pass. The root cast is the one step
      // not guarded by a null test, so a root of another type fails with ClassCastException.
      return new StoreActivityDiscountManageBinding((ConstraintLayout) rootView, flTab, groupEmpty,
          ivAddDiscount, ivEmpty, llBottomNavigation, rv, srl, tlTab, tvCount, tvDelete, tvEmpty,
          tvNum, widgetTopNavigation);
    }
    // Reached only through a break; the resource name makes the message readable, and
    // NullPointerException reports that a required view reference could not be filled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
