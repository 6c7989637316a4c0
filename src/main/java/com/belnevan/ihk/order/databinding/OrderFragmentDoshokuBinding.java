/*
 * Binds the order_fragment_doshoku layout to typed fields, so callers reach its views without
 * looking them up again. Either inflate overload inflates the layout and hands the root to bind.
 * Bind looks up each required child by ID in a fixed order and builds the instance only when every
 * one is found. The root itself must be a CustomerSwipeRefreshLayout and is exposed twice, through
 * getRoot and the srl field. An instance holds only final references, so it stays tied to the one
 * view tree it was bound to.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;
import com.belnevan.mercer.core.weidget.swiperefresh.CustomerSwipeRefreshLayout;

public final class OrderFragmentDoshokuBinding implements ViewBinding {
  /**
   * Root of the bound tree and the same object as srl; it is kept private and reached through
   * getRoot.
   */
  @NonNull
  private final CustomerSwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayoutCompat areaLayout;

  @NonNull
  public final RecyclerView areaRecyclerView;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final LinearLayoutCompat closeLayout;

  @NonNull
  public final AppCompatTextView closeTv;

  @NonNull
  public final ConstraintLayout conditionalSearchLayout;

  @NonNull
  public final AppCompatImageView downArrowIv;

  @NonNull
  public final AppCompatImageView emptyTableDeleteIv;

  @NonNull
  public final AppCompatTextView emptyTableTv;

  @NonNull
  public final ConstraintLayout moreLayout;

  @NonNull
  public final AppCompatTextView moreTv;

  /**
   * Typed as plain View, so a view of any class carrying the new_order_point ID satisfies the
   * lookup.
   */
  @NonNull
  public final View newOrderPoint;

  @NonNull
  public final AppCompatImageView personCountDeleteIv;

  @NonNull
  public final AppCompatTextView personCountTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CardView searchCardView;

  @NonNull
  public final AppCompatTextView searchTv;

  /**
   * Not found by a child lookup but taken from the root by cast, so it always refers to the same
   * object that getRoot returns.
   */
  @NonNull
  public final CustomerSwipeRefreshLayout srl;

  @NonNull
  public final AppCompatImageView upAwayIv;

  /**
   * Private, so bind is the only way to create an instance, and every instance has every field
   * non-null.
   */
  private OrderFragmentDoshokuBinding(@NonNull CustomerSwipeRefreshLayout rootView,
      @NonNull LinearLayoutCompat areaLayout, @NonNull RecyclerView areaRecyclerView,
      @NonNull AppCompatImageView closeIv, @NonNull LinearLayoutCompat closeLayout,
      @NonNull AppCompatTextView closeTv, @NonNull ConstraintLayout conditionalSearchLayout,
      @NonNull AppCompatImageView downArrowIv, @NonNull AppCompatImageView emptyTableDeleteIv,
      @NonNull AppCompatTextView emptyTableTv, @NonNull ConstraintLayout moreLayout,
      @NonNull AppCompatTextView moreTv, @NonNull View newOrderPoint,
      @NonNull AppCompatImageView personCountDeleteIv, @NonNull AppCompatTextView personCountTv,
      @NonNull RecyclerView rv, @NonNull CardView searchCardView,
      @NonNull AppCompatTextView searchTv, @NonNull CustomerSwipeRefreshLayout srl,
      @NonNull AppCompatImageView upAwayIv) {
    this.rootView = rootView;
    this.areaLayout = areaLayout;
    this.areaRecyclerView = areaRecyclerView;
    this.closeIv = closeIv;
    this.closeLayout = closeLayout;
    this.closeTv = closeTv;
    this.conditionalSearchLayout = conditionalSearchLayout;
    this.downArrowIv = downArrowIv;
    this.emptyTableDeleteIv = emptyTableDeleteIv;
    this.emptyTableTv = emptyTableTv;
    this.moreLayout = moreLayout;
    this.moreTv = moreTv;
    this.newOrderPoint = newOrderPoint;
    this.personCountDeleteIv = personCountDeleteIv;
    this.personCountTv = personCountTv;
    this.rv = rv;
    this.searchCardView = searchCardView;
    this.searchTv = searchTv;
    this.srl = srl;
    this.upAwayIv = upAwayIv;
  }

  @Override
  @NonNull
  public CustomerSwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes have no parent to be resolved against,
   * and the view is left unattached.
   */
  @NonNull
  public static OrderFragmentDoshokuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used to build layout params for the root. When attachToParent is true the
   * parent must be non-null, because addView is called on it. The view is attached before bind
   * runs, so a missing child throws after the view is already in the parent.
   */
  @NonNull
  public static OrderFragmentDoshokuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, which leaves the addView below as the only
    // way the view gets attached.
    View root = inflater.inflate(R.layout.order_fragment_doshoku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. It throws NullPointerException naming the first missing ID.
   * It throws ClassCastException if the root is not a CustomerSwipeRefreshLayout.
   */
  @NonNull
  public static OrderFragmentDoshokuBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Each failed lookup breaks out to the message code after the block, while the success path
    // returns from inside it.
    missingId: {
      id = R.id.area_layout;
      // findChildViewById searches only the descendants of rootView and never matches the root
      // itself.
      LinearLayoutCompat areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.area_recycler_view;
      RecyclerView areaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (areaRecyclerView == null) {
        break missingId;
      }

      id = R.id.close_iv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.close_layout;
      LinearLayoutCompat closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.close_tv;
      AppCompatTextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.conditional_search_layout;
      ConstraintLayout conditionalSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionalSearchLayout == null) {
        break missingId;
      }

      id = R.id.down_arrow_iv;
      AppCompatImageView downArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (downArrowIv == null) {
        break missingId;
      }

      id = R.id.empty_table_delete_iv;
      AppCompatImageView emptyTableDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTableDeleteIv == null) {
        break missingId;
      }

      id = R.id.empty_table_tv;
      AppCompatTextView emptyTableTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTableTv == null) {
        break missingId;
      }

      id = R.id.more_layout;
      ConstraintLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.more_tv;
      AppCompatTextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.new_order_point;
      View newOrderPoint = ViewBindings.findChildViewById(rootView, id);
      if (newOrderPoint == null) {
        break missingId;
      }

      id = R.id.person_count_delete_iv;
      AppCompatImageView personCountDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (personCountDeleteIv == null) {
        break missingId;
      }

      id = R.id.person_count_tv;
      AppCompatTextView personCountTv = ViewBindings.findChildViewById(rootView, id);
      if (personCountTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_card_view;
      CardView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.search_tv;
      AppCompatTextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      // The cast happens before the up_away_iv lookup, so a root of the wrong type fails with
      // ClassCastException even when up_away_iv is also missing.
      CustomerSwipeRefreshLayout srl = (CustomerSwipeRefreshLayout) rootView;

      id = R.id.up_away_iv;
      AppCompatImageView upAwayIv = ViewBindings.findChildViewById(rootView, id);
      if (upAwayIv == null) {
        break missingId;
      }

      return new OrderFragmentDoshokuBinding((CustomerSwipeRefreshLayout) rootView, areaLayout,
          areaRecyclerView, closeIv, closeLayout, closeTv, conditionalSearchLayout, downArrowIv,
          emptyTableDeleteIv, emptyTableTv, moreLayout, moreTv, newOrderPoint, personCountDeleteIv,
          personCountTv, rv, searchCardView, searchTv, srl, upAwayIv);
    }
    // For example, if close_tv is absent, the lookups from area_layout through close_layout
    // succeed and the break happens with id equal to R.id.close_tv. The message then ends with the
    // resource name in the form package:id/close_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
