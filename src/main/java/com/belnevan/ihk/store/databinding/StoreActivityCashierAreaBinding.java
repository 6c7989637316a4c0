/*
 * Binds the store_activity_cashier_area layout: a fragment container, a RecyclerView, two text
 * views and a TopNavigationView. The inflate methods inflate the layout and hand the root to bind.
 * bind looks the views up in a fixed order and builds an instance only when all five are found;
 * otherwise it throws, naming the first missing id. The root must be a ConstraintLayout.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class StoreActivityCashierAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FragmentContainerView, which hosts a fragment that is added to it.
   */
  @NonNull
  public final FragmentContainerView fcvBottomNavigation;

  /**
   * The RecyclerView itself; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private, so only bind creates instances, after all five lookups have succeeded.
   */
  private StoreActivityCashierAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvBottomNavigation, @NonNull RecyclerView rv,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.fcvBottomNavigation = fcvBottomNavigation;
    this.rv = rv;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityCashierAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityCashierAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create LayoutParams; attach stays false so the return value is
    // the layout root.
    View root = inflater.inflate(R.layout.store_activity_cashier_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityCashierAreaBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.fcv_bottom_navigation;
      // This is the first lookup, so it decides the reported id whenever several views are absent
      // along with this one.
      FragmentContainerView fcvBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (fcvBottomNavigation == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only once all five views are found; the root cast throws if the root is not a
      // ConstraintLayout.
      return new StoreActivityCashierAreaBinding((ConstraintLayout) rootView, fcvBottomNavigation,
          rv, tvDesc, tvTitle, widgetTopNavigation);
    }
    // The id left from the failed lookup is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
