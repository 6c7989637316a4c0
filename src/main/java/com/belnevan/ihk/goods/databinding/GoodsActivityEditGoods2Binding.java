/*
 * Binds the goods_activity_edit_goods2 layout, which has three required children: a RecyclerView,
 * a SwipeRefreshLayout and the top navigation view. inflate creates the tree and calls bind. bind
 * checks each id in turn and either returns the filled binding or throws with the resource name of
 * the first id it could not find.
 */
package com.belnevan.ihk.goods.databinding;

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
import com.belnevan.ihk.goods.R;

public final class GoodsActivityEditGoods2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private GoodsActivityEditGoods2Binding(@NonNull ConstraintLayout rootView,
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
  public static GoodsActivityEditGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityEditGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. Attaching, if
    // requested, is done by hand just below.
    View root = inflater.inflate(R.layout.goods_activity_edit_goods2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityEditGoods2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checked in the order rv, srl, widget_top_navigation. If rv is absent, srl is never looked
    // up, and the error names rv.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new GoodsActivityEditGoods2Binding((ConstraintLayout) rootView, rv, srl,
          widgetTopNavigation);
    }
    // Resolves the id of the failed lookup to a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
