/*
 * Binds the member vouchers layout: an add image, a list inside a refresh container, a no-data
 * text and the top navigation bar. Inflation through either inflate method ends in bind, which
 * resolves all five children by id and only then constructs the binding, so every public field is
 * non-null once an instance exists.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMemberVouchersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so a layout missing this image is reported under iv_add_discount
   * before any other absent view.
   */
  @NonNull
  public final AppCompatImageView ivAddDiscount;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private ActivityMemberVouchersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAddDiscount, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlContent, @NonNull TextView tvNoData,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.ivAddDiscount = ivAddDiscount;
    this.rvList = rvList;
    this.srlContent = srlContent;
    this.tvNoData = tvNoData;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout parameters without attaching, and the check below
    // adds the root itself. A null parent with attachToParent true fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_member_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberVouchersBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order iv_add_discount, rv_list, srl_content, tv_no_data,
    // widget_top_navigation. For example, if rv_list is present but srl_content is not, execution
    // leaves the block with id holding srl_content, and the later two views are never searched.
    missingId: {
      id = R.id.iv_add_discount;
      AppCompatImageView ivAddDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDiscount == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SmartRefreshLayout srlContent = ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      return new ActivityMemberVouchersBinding((ConstraintLayout) rootView, ivAddDiscount, rvList,
          srlContent, tvNoData, widgetTopNavigation);
    }
    // getResourceName expands the id into a full resource name, ending in id/srl_content for that
    // example, which is concatenated into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
