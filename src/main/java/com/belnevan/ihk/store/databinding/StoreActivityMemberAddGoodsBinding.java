/*
 * Inflates or attaches the store_activity_member_add_goods layout and binds its ConstraintLayout
 * root plus five descendant views to final fields. bind looks up each id and throws a
 * NullPointerException naming the first absent one. Otherwise it builds the object through the
 * private constructor; nothing else is stored.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.sdk.weidget.recyclerview.LinkageRecyclerView;
import com.belnevan.ihk.store.R;

public final class StoreActivityMemberAddGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView confirmTv;

  @NonNull
  public final LinkageRecyclerView goodsRv;

  /**
   * searchEdit is held as AppCompatTextView, so the inflated view must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView searchEdit;

  @NonNull
  public final TopNavigationView topBar;

  private StoreActivityMemberAddGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatTextView confirmTv,
      @NonNull LinkageRecyclerView goodsRv, @NonNull AppCompatTextView searchEdit,
      @NonNull TopNavigationView topBar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.confirmTv = confirmTv;
    this.goodsRv = goodsRv;
    this.searchEdit = searchEdit;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityMemberAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityMemberAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached separately below, so attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.store_activity_member_add_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityMemberAddGoodsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Checks run bottom_layout, confirm_tv, goods_rv, search_edit, top_bar; that order decides
    // which id is reported when several are absent.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      AppCompatTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      LinkageRecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.search_edit;
      AppCompatTextView searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopNavigationView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast to ConstraintLayout is the last
      // step that can fail.
      return new StoreActivityMemberAddGoodsBinding((ConstraintLayout) rootView, bottomLayout,
          confirmTv, goodsRv, searchEdit, topBar);
    }
    // Worked example: a tree lacking goods_rv and top_bar breaks on the third check, so the
    // message names goods_rv and top_bar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
