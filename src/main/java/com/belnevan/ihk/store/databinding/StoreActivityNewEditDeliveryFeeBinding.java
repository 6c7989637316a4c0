/*
 * Gives typed access to the delivery fee editing layout: a NestedScrollView, a RecyclerView, a
 * TextView and a top navigation bar, held in final fields. The inflate overloads end in bind,
 * which checks the four ids in turn. It creates the object through the private constructor only
 * when all four views are found and otherwise throws, naming the first missing one.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class StoreActivityNewEditDeliveryFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddRule;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private StoreActivityNewEditDeliveryFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvList,
      @NonNull TextView tvAddRule, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.nsvContent = nsvContent;
    this.rvList = rvList;
    this.tvAddRule = tvAddRule;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityNewEditDeliveryFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and its layout params are not built from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityNewEditDeliveryFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root while parent only shapes its
    // layout params. Attaching happens by hand afterwards, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.store_activity_new_edit_delivery_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, since it is cast to that type. Each
   * lookup searches below rootView.
   */
  @NonNull
  public static StoreActivityNewEditDeliveryFeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_add_rule;
      TextView tvAddRule = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRule == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      return new StoreActivityNewEditDeliveryFeeBinding((ConstraintLayout) rootView, nsvContent,
          rvList, tvAddRule, widgetTopNavigation);
    }
    // If nsv_content and rv_list are found but tv_add_rule is not, id holds the tv_add_rule id.
    // The message then ends in id/tv_add_rule, and widget_top_navigation is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
