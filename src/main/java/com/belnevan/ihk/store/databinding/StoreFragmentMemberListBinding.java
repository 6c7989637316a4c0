/*
 * Wraps the store_fragment_member_list layout: a ConstraintLayout root with two image views, a
 * search EditText, a RecyclerView and a SmartRefreshLayout, each exposed as a final field.
 * Instances come from inflate, which inflates the layout and passes the root to bind, or from bind
 * on an already inflated root. bind resolves the five children by ID in declaration order and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class StoreFragmentMemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView filterIv;

  @NonNull
  public final RecyclerView memberRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatEditText searchEt;

  @NonNull
  public final AppCompatImageView serachIv;

  private StoreFragmentMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView filterIv, @NonNull RecyclerView memberRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatEditText searchEt,
      @NonNull AppCompatImageView serachIv) {
    this.rootView = rootView;
    this.filterIv = filterIv;
    this.memberRecyclerView = memberRecyclerView;
    this.refreshLayout = refreshLayout;
    this.searchEt = searchEt;
    this.serachIv = serachIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; when attachment is asked for, a
    // separate addView follows, so the returned view is the layout root either way.
    View root = inflater.inflate(R.layout.store_fragment_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentMemberListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup; for example, if filter_iv, member_recycler_view and
    // refresh_layout resolve but search_et does not, the break leaves id at R.id.search_et and the
    // message names it.
    missingId: {
      id = R.id.filter_iv;
      AppCompatImageView filterIv = ViewBindings.findChildViewById(rootView, id);
      if (filterIv == null) {
        break missingId;
      }

      id = R.id.member_recycler_view;
      RecyclerView memberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_et;
      AppCompatEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.serach_iv;
      AppCompatImageView serachIv = ViewBindings.findChildViewById(rootView, id);
      if (serachIv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires a ConstraintLayout root.
      return new StoreFragmentMemberListBinding((ConstraintLayout) rootView, filterIv,
          memberRecyclerView, refreshLayout, searchEt, serachIv);
    }
    // Resolves the last id tried to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
