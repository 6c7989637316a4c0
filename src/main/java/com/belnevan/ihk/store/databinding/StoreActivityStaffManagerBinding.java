/*
 * Gives typed references to the views of the store_activity_staff_manager layout: a RecyclerView,
 * a swipe-refresh container, a TextView, a top navigation widget and the binding of an included
 * header. inflate creates the tree and passes it to bind. bind finds all five views by id and
 * throws a NullPointerException naming the first one missing.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;
import com.belnevan.mercer.core.weidget.swiperefresh.CustomerSwipeRefreshLayout;

public final class StoreActivityStaffManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a binding, not a view. bind finds the include's root by R.id.inc_staff_header
   * and binds the header layout on that sub-tree, and that nested bind can throw on its own.
   */
  @NonNull
  public final StoreHeaderStaffManageBinding incStaffHeader;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CustomerSwipeRefreshLayout srl;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private StoreActivityStaffManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull StoreHeaderStaffManageBinding incStaffHeader, @NonNull RecyclerView rvList,
      @NonNull CustomerSwipeRefreshLayout srl, @NonNull TextView tvNoData,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.incStaffHeader = incStaffHeader;
    this.rvList = rvList;
    this.srl = srl;
    this.tvNoData = tvNoData;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityStaffManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityStaffManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. bind needs the inflated root itself, which
    // the inflater would not return if asked to attach.
    View root = inflater.inflate(R.layout.store_activity_staff_manager, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityStaffManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null jumps past the constructor with id still
    // holding the failed id. For example, if rv_list is absent, the header lookup succeeds, id
    // becomes R.id.rv_list, and the exception names that id.
    missingId: {
      id = R.id.inc_staff_header;
      View incStaffHeader = ViewBindings.findChildViewById(rootView, id);
      if (incStaffHeader == null) {
        break missingId;
      }
      StoreHeaderStaffManageBinding binding_incStaffHeader = StoreHeaderStaffManageBinding.bind(incStaffHeader);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      CustomerSwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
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

      // The root is cast only after all five lookups have passed.
      return new StoreActivityStaffManagerBinding((ConstraintLayout) rootView,
          binding_incStaffHeader, rvList, srl, tvNoData, widgetTopNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
