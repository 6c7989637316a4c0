/*
 * Wraps the app_activity_chain_stores layout: inflate creates the view hierarchy and hands its
 * root to bind. bind resolves six required children by id (a bottom bar layout, three
 * AppCompatTextViews, a plain View and a ViewPager2) and passes them with the root to the private
 * constructor. The fields are public and final, so callers read the views directly after one
 * lookup instead of calling findViewById again. A missing id stops binding with a
 * NullPointerException that names that id.
 */
package com.belnevan.ihk.ihkbusiness.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belnevan.ihk.ihkbusiness.app.R;

public final class AppActivityChainStoresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomBarLayout;

  @NonNull
  public final AppCompatTextView dataCenterTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView mineTv;

  @NonNull
  public final AppCompatTextView reportStatisticsTv;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private so that instances come only from bind, after every view has been
   * found non-null.
   */
  private AppActivityChainStoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomBarLayout, @NonNull AppCompatTextView dataCenterTv,
      @NonNull View lineView, @NonNull AppCompatTextView mineTv,
      @NonNull AppCompatTextView reportStatisticsTv, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomBarLayout = bottomBarLayout;
    this.dataCenterTv = dataCenterTv;
    this.lineView = lineView;
    this.mineTv = mineTv;
    this.reportStatisticsTv = reportStatisticsTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityChainStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is created without container layout params and stays
    // detached; the caller attaches it, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityChainStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return parent
    // rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.app_activity_chain_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityChainStoresBinding bind(@NonNull View rootView) {
    // Leaves the labeled block on the first missing view; `id` then holds its resource id.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the exception names the
      // earliest one, bottom_bar_layout before data_center_tv.
      id = R.id.bottom_bar_layout;
      LinearLayoutCompat bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      id = R.id.data_center_tv;
      AppCompatTextView dataCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (dataCenterTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.mine_tv;
      AppCompatTextView mineTv = ViewBindings.findChildViewById(rootView, id);
      if (mineTv == null) {
        break missingId;
      }

      id = R.id.report_statistics_tv;
      AppCompatTextView reportStatisticsTv = ViewBindings.findChildViewById(rootView, id);
      if (reportStatisticsTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This line is reached only when all six lookups returned non-null; the cast assumes the
      // layout's root is a ConstraintLayout.
      return new AppActivityChainStoresBinding((ConstraintLayout) rootView, bottomBarLayout,
          dataCenterTv, lineView, mineTv, reportStatisticsTv, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
