/*
 * Wraps one inflated common_activity_spec_manage layout and exposes eight children as final
 * fields. They are a fragment container, a RecyclerView, a SwipeRefreshLayout, a search icon and
 * search text, two ConstraintLayout helpers (a Group and a Layer) and a top navigation bar.
 * inflate builds the tree and passes it to bind, which finds each child by ID in a fixed order and
 * throws, naming the first missing one. Unlike the other bindings in this package, this one takes
 * its TopNavigationView from the core widget package.
 */
package com.belnevan.ihk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.sdk.R;

public final class CommonActivitySpecManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvBottomNavigation;

  /**
   * Group and Layer are ConstraintLayout helper views. They are still Views with IDs, so they are
   * looked up like ordinary children.
   */
  @NonNull
  public final Group groupSelect;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final Layer layerSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed as com.belnevan.ihk.core.weidget.view.TopNavigationView, not the sdk package's class of
   * the same name. The layout must use the core class, or bind throws a ClassCastException.
   */
  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private CommonActivitySpecManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvBottomNavigation, @NonNull Group groupSelect,
      @NonNull ImageView ivSearch, @NonNull Layer layerSearch, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tvSearch,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.fcvBottomNavigation = fcvBottomNavigation;
    this.groupSelect = groupSelect;
    this.ivSearch = ivSearch;
    this.layerSearch = layerSearch;
    this.rv = rv;
    this.srl = srl;
    this.tvSearch = tvSearch;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivitySpecManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivitySpecManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is the root. With attachToParent true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.common_activity_spec_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivitySpecManageBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    // Lookup order runs from fcv_bottom_navigation first to widget_top_navigation last, and only
    // the first missing ID is reported.
    missingId: {
      id = R.id.fcv_bottom_navigation;
      FragmentContainerView fcvBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (fcvBottomNavigation == null) {
        break missingId;
      }

      id = R.id.group_select;
      Group groupSelect = ViewBindings.findChildViewById(rootView, id);
      if (groupSelect == null) {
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

      id = R.id.rv;
      // A child of the wrong class fails with a ClassCastException at this assignment rather than
      // with the missing-view error. findChildViewById returns whatever view type the variable
      // expects, so the mismatch only surfaces here.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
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

      return new CommonActivitySpecManageBinding((ConstraintLayout) rootView,
          fcvBottomNavigation, groupSelect, ivSearch, layerSearch, rv, srl, tvSearch,
          widgetTopNavigation);
    }
    // Runs only after a break, never after the return above. getResourceName turns the numeric ID
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
