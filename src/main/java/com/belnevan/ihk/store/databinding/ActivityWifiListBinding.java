/*
 * Binds the WiFi list layout: a search edit text, a search frame, a list inside a refresh
 * container, a no-data text and the top navigation bar. Both inflate methods end in bind, which
 * resolves the six children in order. It either returns a binding whose public fields are all
 * non-null or throws, naming the first child not found.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 WiFi列表-ActivityWifiListBinding.java
*/
public final class ActivityWifiListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found first in bind, so a layout without et_search fails before any other view is searched.
   */
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private ActivityWifiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull FrameLayout flSearch,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlContent,
      @NonNull TextView tvNoData, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.rvList = rvList;
    this.srlContent = srlContent;
    this.tvNoData = tvNoData;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent: the root is left unattached and
    // without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the result is the layout root that bind
    // needs. The root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // For example, if et_search, fl_search and rv_list are found but srl_content is not, the block
    // is left with id set to srl_content. tv_no_data and widget_top_navigation are then skipped,
    // and the exception names srl_content.
    missingId: {
      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SmartRefreshLayout srlContent = ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast to ConstraintLayout comes last,
      // so a root of another type throws ClassCastException here.
      return new ActivityWifiListBinding((ConstraintLayout) rootView, etSearch, flSearch, rvList,
          srlContent, tvNoData, widgetTopNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
