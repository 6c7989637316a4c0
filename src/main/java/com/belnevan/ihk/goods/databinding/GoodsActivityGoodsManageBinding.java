/*
 * Binds the views of the goods management layout to typed fields, so callers can reach them
 * without repeated lookups. Both inflate methods end in bind, and a caller that already has an
 * inflated root can call bind directly. bind looks up ten required child views by id in a fixed
 * order. It stops at the first one that is absent and throws with that view's resource name;
 * otherwise it builds an instance whose fields never change afterwards. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.goods.R;

public final class GoodsActivityGoodsManageBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same view object that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvBottomNavigation;

  @NonNull
  public final Group groupSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final Layer layerSearch;

  @NonNull
  public final LinearLayoutCompat llEmptyData;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final AppCompatTextView tvGotoAdd;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling this.
   */
  private GoodsActivityGoodsManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvBottomNavigation, @NonNull Group groupSearch,
      @NonNull ImageView ivSearch, @NonNull Layer layerSearch,
      @NonNull LinearLayoutCompat llEmptyData, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srl, @NonNull AppCompatTextView tvGotoAdd,
      @NonNull TextView tvSearch, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.fcvBottomNavigation = fcvBottomNavigation;
    this.groupSearch = groupSearch;
    this.ivSearch = ivSearch;
    this.layerSearch = layerSearch;
    this.llEmptyData = llEmptyData;
    this.rv = rv;
    this.srl = srl;
    this.tvGotoAdd = tvGotoAdd;
    this.tvSearch = tvSearch;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivityGoodsManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityGoodsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies fitting layout parameters;
    // attaching is done by hand below, and bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.goods_activity_goods_manage, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityGoodsManageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the first view that
    // was not found.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path after it; only a
    // run in which every lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.fcv_bottom_navigation;
      FragmentContainerView fcvBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (fcvBottomNavigation == null) {
        break missingId;
      }

      id = R.id.group_search;
      Group groupSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layer_search;
      Layer layerSearch = ViewBindings.findChildViewById(rootView, id);
      if (layerSearch == null) {
        break missingId;
      }

      id = R.id.ll_empty_data;
      LinearLayoutCompat llEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyData == null) {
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

      id = R.id.tv_goto_add;
      AppCompatTextView tvGotoAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoAdd == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new GoodsActivityGoodsManageBinding((ConstraintLayout) rootView, fcvBottomNavigation,
          groupSearch, ivSearch, layerSearch, llEmptyData, rv, srl, tvGotoAdd, tvSearch,
          widgetTopNavigation);
    }
    // Reached only through a break. For example, if fcv_bottom_navigation and group_search are
    // found but iv_search is not, id still equals R.id.iv_search, and the message ends with that
    // entry's full resource name in the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
