/*
 * Binds the three views of the mall_activity_mine_bought layout to typed fields. The root is a
 * ConstraintLayout that holds a RecyclerView, a SwipeRefreshLayout and a TopNavigationView. Both
 * inflate methods end in bind, which checks rv, srl and widget_top_navigation in that order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.belnevan.ihk.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.mall.R;

/**
 * 我的购买
 */
public final class MallActivityMineBoughtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private MallActivityMineBoughtBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srl,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityMineBoughtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityMineBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.mall_activity_mine_bought, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityMineBoughtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the last id tried, so a break leaves the missing view's id for the message. For
    // example, with rv present but srl absent, the message names srl.
    missingId: {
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

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new MallActivityMineBoughtBinding((ConstraintLayout) rootView, rv, srl,
          widgetTopNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no instance is created with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
