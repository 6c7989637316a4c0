/*
 * Gives typed access to the member consumer list layout, with its RecyclerView, its
 * SmartRefreshLayout and its top navigation bar held in final fields. Both inflate overloads pass
 * the inflated root to bind. bind creates the object only when all three views are found and
 * throws otherwise.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class StoreActivityMemberConsumerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView consumerRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopNavigationView topBar;

  private StoreActivityMemberConsumerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView consumerRv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TopNavigationView topBar) {
    this.rootView = rootView;
    this.consumerRv = consumerRv;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityMemberConsumerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityMemberConsumerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; since attachToRoot is false, the call returns
    // the layout's own root. attachToParent set to true then adds that root by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.store_activity_member_consumer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, because it is cast to that type
   * when the object is built.
   */
  @NonNull
  public static StoreActivityMemberConsumerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.consumer_rv;
      RecyclerView consumerRv = ViewBindings.findChildViewById(rootView, id);
      if (consumerRv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopNavigationView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new StoreActivityMemberConsumerListBinding((ConstraintLayout) rootView, consumerRv,
          refreshLayout, topBar);
    }
    // If consumer_rv is present but refresh_layout is not, id holds the refresh_layout id and the
    // exception message ends in id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
