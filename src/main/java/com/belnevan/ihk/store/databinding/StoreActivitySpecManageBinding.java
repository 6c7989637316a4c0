/*
 * Binds a store_activity_spec_manage view tree to typed fields: inflate builds the tree from the
 * layout and passes it to bind, which finds eight child views by ID and builds the object only
 * when all are present. A missing view stops bind at that lookup and raises NullPointerException
 * carrying the missing ID's resource name. The object only holds final view references assigned
 * once by the private constructor.
 */
package com.belnevan.ihk.store.databinding;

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
import com.belnevan.ihk.store.R;

public final class StoreActivitySpecManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvBottomNavigation;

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

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private StoreActivitySpecManageBinding(@NonNull ConstraintLayout rootView,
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
  public static StoreActivitySpecManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers without a container: no parent is passed, and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivitySpecManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a non-null parent only provides the root's LayoutParams, and it
    // must be non-null if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.store_activity_spec_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivitySpecManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so on a break it holds the ID that came back null and the
    // loop of checks ends there.
    missingId: {
      id = R.id.fcv_bottom_navigation;
      // A view of another class under this ID throws ClassCastException at this typed assignment
      // rather than breaking out.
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

      // Reached only when all eight lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new StoreActivitySpecManageBinding((ConstraintLayout) rootView, fcvBottomNavigation,
          groupSelect, ivSearch, layerSearch, rv, srl, tvSearch, widgetTopNavigation);
    }
    // Converts the failing ID to its package:id/entry form for the message; with both iv_search
    // and rv absent, only iv_search is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
