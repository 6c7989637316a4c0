/*
 * Supplies typed access to the app_activity_main layout: a LinearLayoutCompat, a BGABanner, a
 * FragmentContainerView, an AppCompatImageView and a ViewPager2 beneath a ConstraintLayout root.
 * The inflate overloads produce the tree and call bind, which checks the five ids one after
 * another and builds the binding only when all are found. The constructor is private and bind
 * throws on the first missing id, so a binding instance always carries five non-null views.
 */
package com.belnevan.ihk.ihkbusiness.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.belnevan.ihk.ihkbusiness.app.R;

public final class AppActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat advertiseLayout;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final FragmentContainerView bottom;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final ViewPager2 mainViewPager;

  private AppActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat advertiseLayout, @NonNull BGABanner banner,
      @NonNull FragmentContainerView bottom, @NonNull AppCompatImageView ivCancel,
      @NonNull ViewPager2 mainViewPager) {
    this.rootView = rootView;
    this.advertiseLayout = advertiseLayout;
    this.banner = banner;
    this.bottom = bottom;
    this.ivCancel = ivCancel;
    this.mainViewPager = mainViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater, container, true) inflates with container for layout params, adds
    // the root to container, then binds the root. inflate(inflater) passes null and false, which
    // leaves the root unattached.
    View root = inflater.inflate(R.layout.app_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the labeled block on the first missing view; `id` then holds its resource id.
    int id;
    missingId: {
      id = R.id.advertise_layout;
      LinearLayoutCompat advertiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (advertiseLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The id resource is named bottom, matching the field. Lookups still follow field order, so
      // a missing banner is reported before a missing bottom.
      id = R.id.bottom;
      FragmentContainerView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      // Reaching this line proves all five lookups succeeded; the root must be a ConstraintLayout
      // for the cast.
      return new AppActivityMainBinding((ConstraintLayout) rootView, advertiseLayout, banner, bottom,
          ivCancel, mainViewPager);
    }
    // This line is reached only through a break, so id is always the first id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
