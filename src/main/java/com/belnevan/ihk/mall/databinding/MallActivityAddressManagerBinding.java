/*
 * Binds the mall_activity_address_manager layout: a RecyclerView, a SmartRefreshLayout and a top
 * navigation bar under a LinearLayout root. Both inflate overloads end in bind, which resolves rv,
 * srl_content and widget_top_navigation in that order. It either returns a binding holding all
 * three or throws naming the first ID not found.
 */
package com.belnevan.ihk.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout <code>mall_activity_address_manager</code>.
 */
public final class MallActivityAddressManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private MallActivityAddressManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srlContent,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.rv = rv;
    this.srlContent = srlContent;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added to parent afterwards only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.mall_activity_address_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityAddressManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search the root's descendants, so rv may sit inside srl_content rather than
      // directly under the root and still be found.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SmartRefreshLayout srlContent = ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind is handed a root of another type,
      // for example one from a different layout.
      return new MallActivityAddressManagerBinding((LinearLayout) rootView, rv, srlContent,
          widgetTopNavigation);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
