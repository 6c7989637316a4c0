/*
 * Binds the store_item_list_member layout: a ConstraintLayout root holding text views, a
 * RadiusImageView, an image view and a nested ConstraintLayout, seven children in all. Creation
 * runs from inflate through bind. bind resolves every child by id and then passes all seven to the
 * private constructor in a fixed order. The first child that cannot be found aborts creation with
 * an exception that carries its resource name, so a constructed binding always has every field
 * set.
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

import com.belnevan.ihk.sdk.weidget.view.RadiusImageView;
import com.belnevan.ihk.store.R;

public final class StoreItemListMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountBalanceTv;

  @NonNull
  public final RadiusImageView avatarIv;

  @NonNull
  public final AppCompatTextView consumerTotalAmountTv;

  @NonNull
  public final AppCompatTextView consumerTotalCountTv;

  /**
   * contentLayout and the root are both ConstraintLayouts. getRoot returns the outer one, while
   * this field is the inner child found by id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView memberNameTv;

  @NonNull
  public final AppCompatImageView selectIv;

  private StoreItemListMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountBalanceTv, @NonNull RadiusImageView avatarIv,
      @NonNull AppCompatTextView consumerTotalAmountTv,
      @NonNull AppCompatTextView consumerTotalCountTv,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView memberNameTv,
      @NonNull AppCompatImageView selectIv) {
    this.rootView = rootView;
    this.accountBalanceTv = accountBalanceTv;
    this.avatarIv = avatarIv;
    this.consumerTotalAmountTv = consumerTotalAmountTv;
    this.consumerTotalCountTv = consumerTotalCountTv;
    this.contentLayout = contentLayout;
    this.memberNameTv = memberNameTv;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemListMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container and must be added by
    // the caller if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemListMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so that root is always the layout root and never
    // the parent. Manual attachment then requires a non-null parent.
    View root = inflater.inflate(R.layout.store_item_list_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemListMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Children are checked in the order account_balance_tv, avatar_iv, consumer_total_amount_tv,
      // consumer_total_count_tv, content_layout, member_name_tv, select_iv. If avatar_iv and
      // select_iv are both absent, the message names avatar_iv only.
      id = R.id.account_balance_tv;
      AppCompatTextView accountBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceTv == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      // The lookup is typed by the declared variable. A view with this id whose class is not
      // RadiusImageView or a subclass throws ClassCastException rather than breaking out.
      RadiusImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.consumer_total_amount_tv;
      AppCompatTextView consumerTotalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (consumerTotalAmountTv == null) {
        break missingId;
      }

      id = R.id.consumer_total_count_tv;
      AppCompatTextView consumerTotalCountTv = ViewBindings.findChildViewById(rootView, id);
      if (consumerTotalCountTv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.member_name_tv;
      AppCompatTextView memberNameTv = ViewBindings.findChildViewById(rootView, id);
      if (memberNameTv == null) {
        break missingId;
      }

      id = R.id.select_iv;
      AppCompatImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Several are AppCompatTextViews, so
      // swapping two of them would still compile but would wire the wrong view into a field.
      return new StoreItemListMemberBinding((ConstraintLayout) rootView, accountBalanceTv,
          avatarIv, consumerTotalAmountTv, consumerTotalCountTv, contentLayout, memberNameTv,
          selectIv);
    }
    // Reached only by a break, with id holding the failed lookup. The name becomes part of the
    // NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
