/*
 * Gives typed access to the fragment_order layout's TabLayout and ViewPager under a LinearLayout
 * root. inflate builds the tree and passes the root to bind. bind resolves both ids before
 * returning the holder, and otherwise throws a NullPointerException that names the missing view.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belnevan.ihk.ihkbusiness.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout orderTab;

  @NonNull
  public final ViewPager orderViewpage;

  private FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull TabLayout orderTab,
      @NonNull ViewPager orderViewpage) {
    this.rootView = rootView;
    this.orderTab = orderTab;
    this.orderViewpage = orderViewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only provides layout params, and addView attaches
    // when asked, failing with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    int id;
    // order_tab is looked up first, so it is the one reported when both views are absent.
    missingId: {
      id = R.id.order_tab;
      TabLayout orderTab = ViewBindings.findChildViewById(rootView, id);
      if (orderTab == null) {
        break missingId;
      }

      id = R.id.order_viewpage;
      ViewPager orderViewpage = ViewBindings.findChildViewById(rootView, id);
      if (orderViewpage == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws a ClassCastException otherwise.
      return new FragmentOrderBinding((LinearLayout) rootView, orderTab, orderViewpage);
    }
    // id still holds the failed lookup's id here, so its resource name identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
