/*
 * Inflates the activity_goods_setting layout and exposes typed references to its root and ten
 * child views. Among them are two RecyclerViews, a ConstraintLayout and a TopNavigationView from
 * the core widget package. inflate builds the tree unattached, adds it to a parent if asked, and
 * calls bind; bind can also be used on a tree obtained elsewhere. bind resolves the ten ids in
 * field order, stops at the first missing one and throws, so a returned instance never has a null
 * field. The root must be a LinearLayout.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.ihkbusiness.R;

public final class ActivityGoodsSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so callers get only TextView methods through this field; the cast in
   * bind accepts any TextView subclass under GoodsSearch_et.
   */
  @NonNull
  public final TextView GoodsSearchEt;

  @NonNull
  public final TextView GoodsSettingBottomAllNum;

  @NonNull
  public final TextView GoodsSettingBottomDelete;

  @NonNull
  public final TextView GoodsSettingBottomSelectedNum;

  /**
   * This is the androidx ConstraintLayout, so the view with GoodsSetting_bottomlayout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout GoodsSettingBottomlayout;

  @NonNull
  public final TextView GoodsSettingSelectAll;

  /**
   * SearchList and goodsList are separate RecyclerViews with different ids, and nothing in this
   * class sets an adapter or a layout manager on either of them.
   */
  @NonNull
  public final RecyclerView SearchList;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * This TopNavigationView comes from com.belnevan.ihk.core.weidget.view, a different package from the
   * one ActivityFindpswBinding imports. The view in this layout must be this class.
   */
  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Stores each reference as it is given; no view is looked up or modified here.
   */
  private ActivityGoodsSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView GoodsSearchEt, @NonNull TextView GoodsSettingBottomAllNum,
      @NonNull TextView GoodsSettingBottomDelete, @NonNull TextView GoodsSettingBottomSelectedNum,
      @NonNull ConstraintLayout GoodsSettingBottomlayout, @NonNull TextView GoodsSettingSelectAll,
      @NonNull RecyclerView SearchList, @NonNull RecyclerView goodsList,
      @NonNull RelativeLayout rlSearch, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.GoodsSearchEt = GoodsSearchEt;
    this.GoodsSettingBottomAllNum = GoodsSettingBottomAllNum;
    this.GoodsSettingBottomDelete = GoodsSettingBottomDelete;
    this.GoodsSettingBottomSelectedNum = GoodsSettingBottomSelectedNum;
    this.GoodsSettingBottomlayout = GoodsSettingBottomlayout;
    this.GoodsSettingSelectAll = GoodsSettingSelectAll;
    this.SearchList = SearchList;
    this.goodsList = goodsList;
    this.rlSearch = rlSearch;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the return value as the inflated root, and the manual addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_goods_setting, parent, false);
    // A null parent combined with a true attachToParent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Worked example: suppose GoodsSearch_et through GoodsSetting_selectAll are present but
      // SearchList is missing. Six lookups succeed, id becomes R.id.SearchList, break jumps past
      // the return, and the message names that id. goods_list and the two lookups after it are
      // never checked.
      id = R.id.GoodsSearch_et;
      TextView GoodsSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (GoodsSearchEt == null) {
        break missingId;
      }

      id = R.id.GoodsSetting_bottomAllNum;
      TextView GoodsSettingBottomAllNum = ViewBindings.findChildViewById(rootView, id);
      if (GoodsSettingBottomAllNum == null) {
        break missingId;
      }

      id = R.id.GoodsSetting_bottomDelete;
      TextView GoodsSettingBottomDelete = ViewBindings.findChildViewById(rootView, id);
      if (GoodsSettingBottomDelete == null) {
        break missingId;
      }

      id = R.id.GoodsSetting_bottomSelectedNum;
      TextView GoodsSettingBottomSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (GoodsSettingBottomSelectedNum == null) {
        break missingId;
      }

      id = R.id.GoodsSetting_bottomlayout;
      ConstraintLayout GoodsSettingBottomlayout = ViewBindings.findChildViewById(rootView, id);
      if (GoodsSettingBottomlayout == null) {
        break missingId;
      }

      id = R.id.GoodsSetting_selectAll;
      TextView GoodsSettingSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (GoodsSettingSelectAll == null) {
        break missingId;
      }

      id = R.id.SearchList;
      RecyclerView SearchList = ViewBindings.findChildViewById(rootView, id);
      if (SearchList == null) {
        break missingId;
      }

      id = R.id.goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      // Cast to the core TopNavigationView, so a view under this id that is not that type or a
      // subclass throws ClassCastException rather than counting as missing.
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only after all ten lookups have passed, and the LinearLayout cast on the root is
      // the last check.
      return new ActivityGoodsSettingBinding((LinearLayout) rootView, GoodsSearchEt,
          GoodsSettingBottomAllNum, GoodsSettingBottomDelete, GoodsSettingBottomSelectedNum,
          GoodsSettingBottomlayout, GoodsSettingSelectAll, SearchList, goodsList, rlSearch,
          widgetTopNavigation);
    }
    // Turns id into its resource name; an id that these resources do not know would throw
    // Resources.NotFoundException instead of producing the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
