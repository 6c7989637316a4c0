/*
 * Binds the mall_activity_after_sale layout: a refund card and text, a RecyclerView, a top
 * navigation bar and an included empty-state layout, all under a ConstraintLayout root. bind
 * resolves the views in a fixed order. The included layout is found as a plain View and then
 * wrapped in its own MallAfterSaleEmptyBinding, so layoutEmpty holds a nested binding rather than
 * a view. Any missing ID ends in a NullPointerException naming it.
 */
package com.belnevan.ihk.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.mall.R;

/**
 * A view binding class for the layout <code>mall_activity_after_sale</code>.
 */
public final class MallActivityAfterSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRefund;

  /**
   * A nested binding object whose source view is a descendant of this binding's root; its views
   * are reached through its own fields.
   */
  @SuppressWarnings("NullableProblems")
  @NonNull
  public final MallAfterSaleEmptyBinding layoutEmpty;

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final RecyclerView rv;

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final TextView tvRefund;

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private MallActivityAfterSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvRefund, @NonNull MallAfterSaleEmptyBinding layoutEmpty,
      @NonNull RecyclerView rv, @NonNull TextView tvRefund,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.cvRefund = cvRefund;
    this.layoutEmpty = layoutEmpty;
    this.rv = rv;
    this.tvRefund = tvRefund;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_activity_after_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityAfterSaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_refund;
      CardView cvRefund = ViewBindings.findChildViewById(rootView, id);
      if (cvRefund == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Found as a plain View because it is the root of an included layout; only after the null
      // check is it handed to the nested bind.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested bind runs before rv, tv_refund and widget_top_navigation are checked. Anything
      // it throws leaves this method directly instead of going through the missingId block.
      MallAfterSaleEmptyBinding binding_layoutEmpty = MallAfterSaleEmptyBinding.bind(layoutEmpty);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Receives the nested binding, not the included View, in the layoutEmpty slot.
      return new MallActivityAfterSaleBinding((ConstraintLayout) rootView, cvRefund, binding_layoutEmpty, rv, tvRefund, widgetTopNavigation);
    }
    // If tv_refund alone is missing, id is R.id.tv_refund here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
