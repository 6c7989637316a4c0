/*
 * Binds the mall_fragment_product_details layout, whose root is a ConstraintLayout, to fourteen
 * typed child fields. These include a ConstraintLayout Group, a RecyclerView, image and text
 * views, and a TopNavigationView. Both inflate overloads build the tree and pass the root to bind,
 * which looks up each id among the root's descendants in field order and calls the private
 * constructor only when every lookup succeeds. A missing id ends the search and is reported by
 * resource name in a NullPointerException. The fields are final, so each newly inflated tree needs
 * its own binding.
 */
package com.belnevan.ihk.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.mall.R;

public final class MallFragmentProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * A Group is a ConstraintLayout helper, not a container. Its visibility is applied to every view
   * it references in the layout, so it can override visibility set on those views one by one.
   */
  @NonNull
  public final Group groupCount;

  @NonNull
  public final AppCompatImageView ivIncrease;

  @NonNull
  public final AppCompatImageView ivMain;

  @NonNull
  public final AppCompatImageView ivReduce;

  @NonNull
  public final LinearLayoutCompat llPrice;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvAddToCart;

  @NonNull
  public final TextView tvCount;

  /**
   * Declared as AppCompatTextView, unlike the plain TextView fields, so the view with this id must
   * be an AppCompatTextView or a subclass, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Only stores references, because bind has already checked each one, so none is null.
   */
  private MallFragmentProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull Group groupCount,
      @NonNull AppCompatImageView ivIncrease, @NonNull AppCompatImageView ivMain,
      @NonNull AppCompatImageView ivReduce, @NonNull LinearLayoutCompat llPrice,
      @NonNull RecyclerView rvImages, @NonNull TextView tvAddToCart, @NonNull TextView tvCount,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.groupCount = groupCount;
    this.ivIncrease = ivIncrease;
    this.ivMain = ivMain;
    this.ivReduce = ivReduce;
    this.llPrice = llPrice;
    this.rvImages = rvImages;
    this.tvAddToCart = tvAddToCart;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only supplies layout
    // params. Attaching, if asked for, happens once in addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.mall_fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches beneath rootView but not
   * rootView itself, so the root's own id never matches any of the fourteen.
   */
  @NonNull
  public static MallFragmentProductDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.group_count;
      // The Group is found like any other child because it is itself a View in the hierarchy.
      Group groupCount = ViewBindings.findChildViewById(rootView, id);
      if (groupCount == null) {
        break missingId;
      }

      id = R.id.iv_increase;
      AppCompatImageView ivIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivIncrease == null) {
        break missingId;
      }

      id = R.id.iv_main;
      AppCompatImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      AppCompatImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayoutCompat llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_add_to_cart;
      TextView tvAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCart == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new MallFragmentProductDetailsBinding((ConstraintLayout) rootView, clBottom,
          groupCount, ivIncrease, ivMain, ivReduce, llPrice, rvImages, tvAddToCart, tvCount,
          tvDescription, tvName, tvOriginalPrice, tvPrice, widgetTopNavigation);
    }
    // For example, a layout missing only iv_reduce passes cl_bottom, group_count, iv_increase and
    // iv_main, then leaves the block with id equal to R.id.iv_reduce. The message names that id,
    // and ll_price onward is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
