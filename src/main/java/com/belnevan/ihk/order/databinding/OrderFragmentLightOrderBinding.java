/*
 * Binds the order_fragment_light_order layout: a ConstraintLayout root holding an
 * AppCompatTextView with id not_data_tv, a RecyclerView and a SmartRefreshLayout. inflate creates
 * the tree and hands it to bind. bind resolves the three ids in that order and builds the binding
 * only when all exist; otherwise it throws a NullPointerException naming the first absent id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class OrderFragmentLightOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView notDataTv;

  /**
   * rv_content and srl_content are both found by searching every descendant of the root, so one
   * can sit inside the other without any change to bind.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlContent;

  private OrderFragmentLightOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView notDataTv, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlContent) {
    this.rootView = rootView;
    this.notDataTv = notDataTv;
    this.rvContent = rvContent;
    this.srlContent = srlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentLightOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentLightOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching is done with addView so that root stays
    // the inflated view, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.order_fragment_light_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentLightOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still held in id.
    int id;
    missingId: {
      id = R.id.not_data_tv;
      AppCompatTextView notDataTv = ViewBindings.findChildViewById(rootView, id);
      if (notDataTv == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SmartRefreshLayout srlContent = ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      // Reached only once all three views are found. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new OrderFragmentLightOrderBinding((ConstraintLayout) rootView, notDataTv, rvContent,
          srlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
