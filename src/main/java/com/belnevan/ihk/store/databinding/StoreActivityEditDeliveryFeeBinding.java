/*
 * Binds the store_activity_edit_delivery_fee layout to two typed fields, a RecyclerView and a
 * TopNavigationView, under a ConstraintLayout root. inflate builds the views from the resource and
 * passes the root to bind. bind finds both children by id in order and either constructs the
 * binding or throws naming the first one missing.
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

public final class StoreActivityEditDeliveryFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private StoreActivityEditDeliveryFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.rv = rv;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityEditDeliveryFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityEditDeliveryFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root even when attaching, while parent still
    // supplies layout params; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.store_activity_edit_delivery_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityEditDeliveryFeeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Looked up first, so if both rv and widget_top_navigation are absent the exception names
      // rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; any other root type fails this cast
      // with ClassCastException.
      return new StoreActivityEditDeliveryFeeBinding((ConstraintLayout) rootView, rv,
          widgetTopNavigation);
    }
    // id still holds whichever of the two lookups returned null; its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
