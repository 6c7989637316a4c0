/*
 * Gives typed access to the sales-ranking layout: its ConstraintLayout root, a HorizontalChart, a
 * title Group and five more child views. Either inflate overload inflates the layout and passes
 * the result to bind, which may also be called directly on a matching tree. bind looks up each id
 * in a fixed order and either returns a fully populated holder or throws a NullPointerException
 * with the name of the first id it could not find.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;
import com.belnevan.ihk.order.weidget.chart.HorizontalChart;

public final class OrderFragmentSalesRanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind is assigned straight to this type, so a view with this id of another class
   * fails with ClassCastException at that assignment rather than returning null.
   */
  @NonNull
  public final HorizontalChart chart;

  /**
   * Changing this Group's visibility changes the visibility of every view it references, so the
   * title views can be shown or hidden together.
   */
  @NonNull
  public final Group groupTitle;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final AppCompatTextView noDataTv;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  /**
   * Private: reached only from bind once all seven lookups have returned non-null views.
   */
  private OrderFragmentSalesRanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalChart chart, @NonNull Group groupTitle, @NonNull ImageView ivNext,
      @NonNull AppCompatTextView noDataTv, @NonNull TextView tvNext, @NonNull TextView tvTitle,
      @NonNull View v) {
    this.rootView = rootView;
    this.chart = chart;
    this.groupTitle = groupTitle;
    this.ivNext = ivNext;
    this.noDataTv = noDataTv;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static OrderFragmentSalesRanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentSalesRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed with false is used only to build the root's layout params; the returned view
    // is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.order_fragment_sales_ranks, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentSalesRanksBinding bind(@NonNull View rootView) {
    // Each lookup jumps out of the block when its view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.chart;
      HorizontalChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.group_title;
      Group groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      AppCompatTextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new OrderFragmentSalesRanksBinding((ConstraintLayout) rootView, chart, groupTitle,
          ivNext, noDataTv, tvNext, tvTitle, v);
    }
    // chart is checked first and the last lookup comes last, so a tree missing both reports chart
    // only, under its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
