/*
 * Binds the finance_activity_banks layout, whose root is a LinearLayout, to three child views: a
 * RecyclerView, a SwipeRefreshLayout and a TopNavigationView. inflate builds the tree and passes
 * its root to bind. bind finds each child by id and either returns a fully populated binding or
 * throws naming the first id it could not find.
 */
package com.belnevan.ihk.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.finance.R;

public final class FinanceActivityBanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private FinanceActivityBanksBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srl, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceActivityBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceActivityBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.finance_activity_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceActivityBanksBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even though every lookup succeeded.
      return new FinanceActivityBanksBinding((LinearLayout) rootView, rv, srl, widgetTopNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
