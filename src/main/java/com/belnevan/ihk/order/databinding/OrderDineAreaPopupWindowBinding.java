/*
 * Holds typed references to the views of the order_dine_area_popup_window layout: a
 * ConstraintLayout root with two plain View lines, a RecyclerView and two AppCompatTextViews. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each required
 * child by id and either builds the binding or throws a NullPointerException naming the first id
 * it could not find. The instance only stores what bind found, so callers read the public fields
 * and getRoot with no further lookups.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderDineAreaPopupWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View areaLineView;

  @NonNull
  public final RecyclerView areaRecyclerView;

  @NonNull
  public final AppCompatTextView moreTv;

  @NonNull
  public final AppCompatTextView selectAreaTv;

  @NonNull
  public final View topLineView;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private OrderDineAreaPopupWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View areaLineView, @NonNull RecyclerView areaRecyclerView,
      @NonNull AppCompatTextView moreTv, @NonNull AppCompatTextView selectAreaTv,
      @NonNull View topLineView) {
    this.rootView = rootView;
    this.areaLineView = areaLineView;
    this.areaRecyclerView = areaRecyclerView;
    this.moreTv = moreTv;
    this.selectAreaTv = selectAreaTv;
    this.topLineView = topLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDineAreaPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDineAreaPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.order_dine_area_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDineAreaPopupWindowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    // Example: if area_line_view is found but area_recycler_view is not, id holds
    // area_recycler_view when the block is left, and the three later lookups never run.
    missingId: {
      id = R.id.area_line_view;
      View areaLineView = ViewBindings.findChildViewById(rootView, id);
      if (areaLineView == null) {
        break missingId;
      }

      id = R.id.area_recycler_view;
      RecyclerView areaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (areaRecyclerView == null) {
        break missingId;
      }

      id = R.id.more_tv;
      AppCompatTextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.select_area_tv;
      AppCompatTextView selectAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAreaTv == null) {
        break missingId;
      }

      id = R.id.top_line_view;
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all five lookups have succeeded.
      return new OrderDineAreaPopupWindowBinding((ConstraintLayout) rootView, areaLineView,
          areaRecyclerView, moreTv, selectAreaTv, topLineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
