/*
 * Gives typed references to the activity_takeway2 layout: an EditText, a material TabLayout, a
 * ViewPager and a RelativeLayout under a LinearLayout root. Both inflate methods attach the root
 * by hand when asked, then call bind. bind looks up the four ids in order and builds the binding
 * only if all exist, otherwise it throws a NullPointerException naming the first missing id.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belnevan.ihk.ihkbusiness.R;

public final class ActivityTakeway2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText TakeWaySearch;

  @NonNull
  public final TabLayout TakeWayTab;

  @NonNull
  public final ViewPager TakeWayViewPager;

  @NonNull
  public final RelativeLayout emptyView;

  /**
   * Private so that bind is the only way to create an instance, with all four views already
   * checked for null.
   */
  private ActivityTakeway2Binding(@NonNull LinearLayout rootView, @NonNull EditText TakeWaySearch,
      @NonNull TabLayout TakeWayTab, @NonNull ViewPager TakeWayViewPager,
      @NonNull RelativeLayout emptyView) {
    this.rootView = rootView;
    this.TakeWaySearch = TakeWaySearch;
    this.TakeWayTab = TakeWayTab;
    this.TakeWayViewPager = TakeWayViewPager;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeway2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws, because parent.addView is called directly.
   */
  @NonNull
  public static ActivityTakeway2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the inflater never attaches, and attaching is
    // done below.
    View root = inflater.inflate(R.layout.activity_takeway2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeway2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view so the failing id can be reported.
    int id;
    // id is set before each lookup, so a break leaves it on the failing id. For example, a missing
    // TakeWayTab is reported even when emptyView is also missing.
    missingId: {
      id = R.id.TakeWay_Search;
      EditText TakeWaySearch = ViewBindings.findChildViewById(rootView, id);
      if (TakeWaySearch == null) {
        break missingId;
      }

      id = R.id.TakeWayTab;
      // The declared type is enforced at this assignment, so a view of another class under this id
      // throws ClassCastException.
      TabLayout TakeWayTab = ViewBindings.findChildViewById(rootView, id);
      if (TakeWayTab == null) {
        break missingId;
      }

      id = R.id.TakeWayViewPager;
      ViewPager TakeWayViewPager = ViewBindings.findChildViewById(rootView, id);
      if (TakeWayViewPager == null) {
        break missingId;
      }

      id = R.id.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityTakeway2Binding((LinearLayout) rootView, TakeWaySearch, TakeWayTab,
          TakeWayViewPager, emptyView);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
