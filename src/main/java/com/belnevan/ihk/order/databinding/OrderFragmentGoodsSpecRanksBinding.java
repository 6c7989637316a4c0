/*
 * Binds the order_fragment_goods_spec_ranks layout, whose LinearLayoutCompat root holds a
 * RecyclerView, several text and image views, a Group and a plain View. Inflate hands the root to
 * bind. Bind looks up eight children in a fixed order and throws on the first one that is missing.
 * An instance holds only final references to that one view tree.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderFragmentGoodsSpecRanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view it
   * references, so callers can hide or show the title views together through this field.
   */
  @NonNull
  public final Group groupTitle;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final AppCompatTextView noDataTv;

  @NonNull
  public final RecyclerView rvSpec;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class with the ID v satisfies the lookup.
   */
  @NonNull
  public final View v;

  private OrderFragmentGoodsSpecRanksBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Group groupTitle, @NonNull ImageView ivNext, @NonNull AppCompatTextView noDataTv,
      @NonNull RecyclerView rvSpec, @NonNull TextView tvGoodsName, @NonNull TextView tvNext,
      @NonNull TextView tvTitle, @NonNull View v) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.ivNext = ivNext;
    this.noDataTv = noDataTv;
    this.rvSpec = rvSpec;
    this.tvGoodsName = tvGoodsName;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentGoodsSpecRanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static OrderFragmentGoodsSpecRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fragment_goods_spec_ranks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID. It throws ClassCastException if the
   * root is not a LinearLayoutCompat.
   */
  @NonNull
  public static OrderFragmentGoodsSpecRanksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Group is checked first, so a layout missing both group_title and rv_spec reports
      // group_title.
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

      id = R.id.rv_spec;
      RecyclerView rvSpec = ViewBindings.findChildViewById(rootView, id);
      if (rvSpec == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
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

      // Last lookup, so a NullPointerException naming v means all seven earlier views were found.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new OrderFragmentGoodsSpecRanksBinding((LinearLayoutCompat) rootView, groupTitle,
          ivNext, noDataTv, rvSpec, tvGoodsName, tvNext, tvTitle, v);
    }
    // For example, if no_data_tv is missing, group_title and iv_next are found first and the break
    // happens at no_data_tv. The message then ends with package:id/no_data_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
