/*
 * Binds the print-area management screen, which pairs a material TabLayout with a ViewPager2 under
 * the top navigation bar. The inflate overloads produce the layout root and hand it to bind. bind
 * resolves tb, vp and widget_top_navigation in that order and throws as soon as any of them is
 * absent.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class StoreActivityPrintAreaManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is provided here; connecting the tabs to the pager, for example with
   * TabLayoutMediator, is left to the code that uses the binding.
   */
  @NonNull
  public final TabLayout tb;

  /**
   * The ViewPager2 needs an adapter set by the caller before it shows any pages.
   */
  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private StoreActivityPrintAreaManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tb, @NonNull ViewPager2 vp,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.tb = tb;
    this.vp = vp;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityPrintAreaManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityPrintAreaManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added to a parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.store_activity_print_area_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityPrintAreaManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view found under R.id.tb that is not a material TabLayout makes the unchecked assignment
      // throw a ClassCastException rather than reaching the null check.
      id = R.id.tb;
      TabLayout tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws here after all three
      // lookups have already succeeded.
      return new StoreActivityPrintAreaManageBinding((ConstraintLayout) rootView, tb, vp,
          widgetTopNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
