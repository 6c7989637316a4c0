/*
 * Binds the print-device management screen, which has a tab bar, a ViewPager2 and the top
 * navigation bar, and follows the same inflate-then-bind sequence as the other bindings in this
 * package. bind looks up tb, vp and widget_top_navigation in order. It returns only after all
 * three are found, and otherwise throws a NullPointerException carrying the resource name of the
 * first missing ID.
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

import com.flyco.tablayout.CommonTabLayout;
import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class StoreActivityPrintDeviceManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the print-area binding, the view under the ID tb here is a CommonTabLayout rather than
   * a material TabLayout, so code written against one of these screens' tab APIs does not carry
   * over to the other.
   */
  @NonNull
  public final CommonTabLayout tb;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private StoreActivityPrintDeviceManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout tb, @NonNull ViewPager2 vp,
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
  public static StoreActivityPrintDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityPrintDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root; attachment to the parent
    // happens only when attachToParent is true, and only then is a non-null parent required.
    View root = inflater.inflate(R.layout.store_activity_print_device_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityPrintDeviceManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the view with this ID is of a different tab class, the assignment fails with a
      // ClassCastException instead of returning null.
      id = R.id.tb;
      CommonTabLayout tb = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all three lookups have succeeded; a root that is not a ConstraintLayout
      // still makes the cast throw.
      return new StoreActivityPrintDeviceManageBinding((ConstraintLayout) rootView, tb, vp,
          widgetTopNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
