/*
 * Gives typed access to the store_fragment_recharge_management layout, whose root is a
 * SmartRefreshLayout holding a NestedScrollView, a RecyclerView list and a text view. Inflation
 * and binding work as in the other bindings, with one difference: the srlContent field is the root
 * itself, not a child found by id.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class StoreFragmentRechargeManagementBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This field refers to the same object as rootView, so getRoot() and srlContent are
   * interchangeable.
   */
  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final AppCompatTextView tvAddPreviewRule;

  private StoreFragmentRechargeManagementBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlContent,
      @NonNull AppCompatTextView tvAddPreviewRule) {
    this.rootView = rootView;
    this.nsvContent = nsvContent;
    this.rvList = rvList;
    this.srlContent = srlContent;
    this.tvAddPreviewRule = tvAddPreviewRule;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentRechargeManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentRechargeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout root; when asked, the code
    // attaches it to the parent explicitly afterwards.
    View root = inflater.inflate(R.layout.store_fragment_recharge_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentRechargeManagementBinding bind(@NonNull View rootView) {
    int id;
    // Only three ids are checked; when one is missing, the block is left with id set to that one.
    missingId: {
      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // This step does no lookup and has no missing case; it assumes the root is a
      // SmartRefreshLayout, and a ClassCastException is thrown here if it is not.
      SmartRefreshLayout srlContent = (SmartRefreshLayout) rootView;

      id = R.id.tv_add_preview_rule;
      AppCompatTextView tvAddPreviewRule = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPreviewRule == null) {
        break missingId;
      }

      return new StoreFragmentRechargeManagementBinding((SmartRefreshLayout) rootView, nsvContent,
          rvList, srlContent, tvAddPreviewRule);
    }
    // The message names the first of nsv_content, rv_list or tv_add_preview_rule that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
