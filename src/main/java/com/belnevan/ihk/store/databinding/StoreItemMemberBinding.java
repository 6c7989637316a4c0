/*
 * Holds typed references to the store_item_member layout: a ConstraintLayout root with nine
 * AppCompatTextViews and one AppCompatImageView, the largest binding in this set. The inflate
 * methods create the hierarchy and hand it to bind. bind fetches all ten children one after
 * another, checking each for null. Only when every lookup succeeds does it call the private
 * constructor, which copies each view into its final field. Otherwise an exception names the first
 * missing id.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView adjustmentLevelTv;

  @NonNull
  public final AppCompatTextView balanceTitleTv;

  @NonNull
  public final AppCompatTextView balanceTv;

  @NonNull
  public final AppCompatTextView consumerInformationTv;

  /**
   * levelIv is the only image view among the children; the other nine lookups are all
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatImageView levelIv;

  @NonNull
  public final AppCompatTextView orderTotalAmountTitleTv;

  @NonNull
  public final AppCompatTextView orderTotalAmountTv;

  @NonNull
  public final AppCompatTextView orderTotalTitleTv;

  @NonNull
  public final AppCompatTextView orderTotalTv;

  @NonNull
  public final AppCompatTextView personNameTv;

  private StoreItemMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adjustmentLevelTv, @NonNull AppCompatTextView balanceTitleTv,
      @NonNull AppCompatTextView balanceTv, @NonNull AppCompatTextView consumerInformationTv,
      @NonNull AppCompatImageView levelIv, @NonNull AppCompatTextView orderTotalAmountTitleTv,
      @NonNull AppCompatTextView orderTotalAmountTv, @NonNull AppCompatTextView orderTotalTitleTv,
      @NonNull AppCompatTextView orderTotalTv, @NonNull AppCompatTextView personNameTv) {
    // Each field is assigned once from its parameter. There are no setters, so the binding keeps
    // pointing at these exact views for its whole lifetime.
    this.rootView = rootView;
    this.adjustmentLevelTv = adjustmentLevelTv;
    this.balanceTitleTv = balanceTitleTv;
    this.balanceTv = balanceTv;
    this.consumerInformationTv = consumerInformationTv;
    this.levelIv = levelIv;
    this.orderTotalAmountTitleTv = orderTotalAmountTitleTv;
    this.orderTotalAmountTv = orderTotalAmountTv;
    this.orderTotalTitleTv = orderTotalTitleTv;
    this.orderTotalTv = orderTotalTv;
    this.personNameTv = personNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and false: the root is left unattached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so the returned root is the layout's own root. That is
    // the view bind needs to search and cast.
    View root = inflater.inflate(R.layout.store_item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Ten lookups run in sequence and the first null ends the block. If a layout lacks both
      // adjustment_level_tv and person_name_tv, only adjustment_level_tv is reported; once it is
      // restored, the next run reports person_name_tv.
      id = R.id.adjustment_level_tv;
      AppCompatTextView adjustmentLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentLevelTv == null) {
        break missingId;
      }

      id = R.id.balance_title_tv;
      AppCompatTextView balanceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitleTv == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      AppCompatTextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.consumer_information_tv;
      AppCompatTextView consumerInformationTv = ViewBindings.findChildViewById(rootView, id);
      if (consumerInformationTv == null) {
        break missingId;
      }

      id = R.id.level_iv;
      AppCompatImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.order_total_amount_title_tv;
      // The order_total_amount_title_tv and order_total_amount_tv ids differ from
      // order_total_title_tv and order_total_tv only by the amount part. Each pair must map to the
      // matching fields, since all four share one type.
      AppCompatTextView orderTotalAmountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalAmountTitleTv == null) {
        break missingId;
      }

      id = R.id.order_total_amount_tv;
      AppCompatTextView orderTotalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalAmountTv == null) {
        break missingId;
      }

      id = R.id.order_total_title_tv;
      AppCompatTextView orderTotalTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalTitleTv == null) {
        break missingId;
      }

      id = R.id.order_total_tv;
      AppCompatTextView orderTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalTv == null) {
        break missingId;
      }

      id = R.id.person_name_tv;
      AppCompatTextView personNameTv = ViewBindings.findChildViewById(rootView, id);
      if (personNameTv == null) {
        break missingId;
      }

      // The ten arguments must line up with the constructor's parameter order. A swap between two
      // AppCompatTextView arguments would not be caught by the compiler.
      return new StoreItemMemberBinding((ConstraintLayout) rootView, adjustmentLevelTv,
          balanceTitleTv, balanceTv, consumerInformationTv, levelIv, orderTotalAmountTitleTv,
          orderTotalAmountTv, orderTotalTitleTv, orderTotalTv, personNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name of the id left by the last lookup, so
    // the failure appears at bind time instead of on first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
