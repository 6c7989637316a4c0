/*
 * Binds an inflated order_fragment_shopping_type_content_list layout to a ConstraintLayout root
 * and six child views: two RecyclerViews, a LinearLayout with a TextView and an ImageView, and a
 * TopNavigationView from the core module. The inflate methods build the tree and pass it to bind.
 * bind finds each child by id in a fixed order and either constructs the binding or throws for the
 * first child that is absent.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.order.R;

public final class OrderFragmentShoppingTypeContentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalised field name mirrors the Search_et id it is bound from.
   */
  @NonNull
  public final TextView SearchEt;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvType;

  /**
   * Holds an ImageView; the field name follows the tv_search id rather than the widget type.
   */
  @NonNull
  public final ImageView tvSearch;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private OrderFragmentShoppingTypeContentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView SearchEt, @NonNull LinearLayout llSearch, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvType, @NonNull ImageView tvSearch,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.SearchEt = SearchEt;
    this.llSearch = llSearch;
    this.rvContent = rvContent;
    this.rvType = rvType;
    this.tvSearch = tvSearch;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentShoppingTypeContentListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentShoppingTypeContentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent only shapes the root's layout params; adding
    // to the parent is done explicitly below.
    View root = inflater.inflate(R.layout.order_fragment_shopping_type_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentShoppingTypeContentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each step sets id first so the break leaves the failing id behind. If both Search_et and
      // rv_type are missing, Search_et is the one reported, because it is checked first.
      id = R.id.Search_et;
      TextView SearchEt = ViewBindings.findChildViewById(rootView, id);
      if (SearchEt == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ImageView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      // Because the lookup is generic, a view under this id of a different class would fail with
      // ClassCastException at this assignment rather than yielding null.
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The root is cast only here, after all six children were found, so a root of the wrong type
      // fails after the lookups rather than before.
      return new OrderFragmentShoppingTypeContentListBinding((ConstraintLayout) rootView, SearchEt,
          llSearch, rvContent, rvType, tvSearch, widgetTopNavigation);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
