/*
 * Binds the store_activity_combos_manage layout: a LinearLayout root holding a tab container, a
 * TabLayout, a ViewPager2 and a top navigation widget. inflate builds the layout and passes the
 * root to bind, which looks up the four children and constructs the binding only if every one is
 * present; otherwise it throws a NullPointerException naming the missing id. The binding only
 * holds references and connects neither the tabs to the pager nor anything else.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class StoreActivityCombosManageBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout. A root of another class fails the
   * cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private StoreActivityCombosManageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTab, @NonNull TabLayout tlTab, @NonNull ViewPager2 viewPager,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.flTab = flTab;
    this.tlTab = tlTab;
    this.viewPager = viewPager;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityCombosManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityCombosManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, so bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.store_activity_combos_manage, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through the root's descendants. Any child whose class does not match its declared
   * type makes the assignment throw ClassCastException.
   */
  @NonNull
  public static StoreActivityCombosManageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.fl_tab;
      FrameLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // All four lookups succeeded, so every field gets a non-null view.
      return new StoreActivityCombosManageBinding((LinearLayout) rootView, flTab, tlTab, viewPager,
          widgetTopNavigation);
    }
    // id is the one whose lookup failed. If fl_tab and tl_tab resolve but view_pager does not, the
    // message names view_pager's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
