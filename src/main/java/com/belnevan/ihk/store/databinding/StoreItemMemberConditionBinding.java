/*
 * Binds the store_item_member_condition layout. Its ConstraintLayout root holds text views, an
 * editable text field, an image view and a ConstraintLayout Group, six children in all. Inflation
 * feeds into bind, which resolves each child by id and builds the binding only if all six are
 * present. The binding stores references only: it sets no text, listeners or visibility on the
 * views it holds.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemMemberConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView consumerAmountTitleTv;

  /**
   * The edit text is exposed directly. Reading or watching its input is up to the caller, since
   * nothing here attaches a listener.
   */
  @NonNull
  public final AppCompatEditText consumptionFullEt;

  @NonNull
  public final AppCompatTextView consumptionFullTv;

  /**
   * A ConstraintLayout Group is a helper view that applies its visibility to the views it
   * references. It must still exist in the layout like any other child, or bind fails.
   */
  @NonNull
  public final Group consumptionGroup;

  @NonNull
  public final AppCompatImageView selectIv;

  @NonNull
  public final AppCompatTextView unitTv;

  private StoreItemMemberConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView consumerAmountTitleTv,
      @NonNull AppCompatEditText consumptionFullEt,
      @NonNull AppCompatTextView consumptionFullTv, @NonNull Group consumptionGroup,
      @NonNull AppCompatImageView selectIv, @NonNull AppCompatTextView unitTv) {
    this.rootView = rootView;
    this.consumerAmountTitleTv = consumerAmountTitleTv;
    this.consumptionFullEt = consumptionFullEt;
    this.consumptionFullTv = consumptionFullTv;
    this.consumptionGroup = consumptionGroup;
    this.selectIv = selectIv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemMemberConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemMemberConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater, which keeps root pointing at the
    // layout root that bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.store_item_member_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemMemberConditionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // id tracks the lookup in progress. If consumption_group is missing, the block exits with id
      // equal to R.id.consumption_group, and select_iv and unit_tv are never looked up.
      id = R.id.consumer_amount_title_tv;
      AppCompatTextView consumerAmountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (consumerAmountTitleTv == null) {
        break missingId;
      }

      id = R.id.consumption_full_et;
      AppCompatEditText consumptionFullEt = ViewBindings.findChildViewById(rootView, id);
      if (consumptionFullEt == null) {
        break missingId;
      }

      id = R.id.consumption_full_tv;
      AppCompatTextView consumptionFullTv = ViewBindings.findChildViewById(rootView, id);
      if (consumptionFullTv == null) {
        break missingId;
      }

      id = R.id.consumption_group;
      // The Group is found by id like the visible children, and a view with this id that is not a
      // Group throws ClassCastException here.
      Group consumptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (consumptionGroup == null) {
        break missingId;
      }

      id = R.id.select_iv;
      AppCompatImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      AppCompatTextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      // All six children were found at this point. The root must itself be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new StoreItemMemberConditionBinding((ConstraintLayout) rootView, consumerAmountTitleTv,
          consumptionFullEt, consumptionFullTv, consumptionGroup, selectIv, unitTv);
    }
    // Only a break reaches this line. The message combines the fixed prefix with the full resource
    // name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
