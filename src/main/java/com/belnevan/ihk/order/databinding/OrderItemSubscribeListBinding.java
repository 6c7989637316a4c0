/*
 * Holds typed references to the children of the order_item_subscribe_list layout, so callers reach
 * each text, image and container view without their own id lookups. Instances come only from bind,
 * and both inflate overloads end in it. inflate builds the view tree and may add it to a parent,
 * then bind resolves sixteen child ids plus the root. Every id is checked before the private
 * constructor runs, so a built object never holds a null view, and a missing child raises a
 * NullPointerException naming its id.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderItemSubscribeListBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; it leaves the object only through getRoot, and bind
   * casts the passed root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionBtn;

  @NonNull
  public final AppCompatTextView bookingDateTv;

  @NonNull
  public final AppCompatTextView bookingDateUnitTv;

  @NonNull
  public final AppCompatImageView personCountIv;

  @NonNull
  public final RelativeLayout personCountLayout;

  @NonNull
  public final AppCompatTextView personCountTv;

  @NonNull
  public final AppCompatImageView phoneIv;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final AppCompatTextView phoneTv;

  @NonNull
  public final AppCompatTextView revokeBtn;

  @NonNull
  public final AppCompatTextView tableNoTv;

  @NonNull
  public final AppCompatTextView tableNoUnitTv;

  @NonNull
  public final AppCompatTextView timeOutTv;

  @NonNull
  public final AppCompatImageView userIv;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final AppCompatTextView userNameTv;

  /**
   * Private, so the id checks in bind cannot be skipped; the arguments are stored as given.
   */
  private OrderItemSubscribeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionBtn, @NonNull AppCompatTextView bookingDateTv,
      @NonNull AppCompatTextView bookingDateUnitTv, @NonNull AppCompatImageView personCountIv,
      @NonNull RelativeLayout personCountLayout, @NonNull AppCompatTextView personCountTv,
      @NonNull AppCompatImageView phoneIv, @NonNull RelativeLayout phoneLayout,
      @NonNull AppCompatTextView phoneTv, @NonNull AppCompatTextView revokeBtn,
      @NonNull AppCompatTextView tableNoTv, @NonNull AppCompatTextView tableNoUnitTv,
      @NonNull AppCompatTextView timeOutTv, @NonNull AppCompatImageView userIv,
      @NonNull RelativeLayout userLayout, @NonNull AppCompatTextView userNameTv) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.bookingDateTv = bookingDateTv;
    this.bookingDateUnitTv = bookingDateUnitTv;
    this.personCountIv = personCountIv;
    this.personCountLayout = personCountLayout;
    this.personCountTv = personCountTv;
    this.phoneIv = phoneIv;
    this.phoneLayout = phoneLayout;
    this.phoneTv = phoneTv;
    this.revokeBtn = revokeBtn;
    this.tableNoTv = tableNoTv;
    this.tableNoUnitTv = tableNoUnitTv;
    this.timeOutTv = timeOutTv;
    this.userIv = userIv;
    this.userLayout = userLayout;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, with a narrowed return type so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static OrderItemSubscribeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build LayoutParams for the
    // root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemSubscribeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the parent still lets the inflater
    // build fitting LayoutParams while the inflater returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.order_item_subscribe_list, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static OrderItemSubscribeListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A failed lookup jumps out with break; the only normal exit is the return at the end, so any
    // code after the block runs only after a lookup failed.
    missingId: {
      // id is set before each lookup so that after a break it holds the id that failed; if both
      // booking_date_tv and phone_tv are missing, booking_date_tv is reported because it is
      // checked first.
      id = R.id.action_btn;
      // The generic result is cast on assignment, so a view with this id that is not an
      // AppCompatTextView fails with ClassCastException instead of the missing-id message.
      AppCompatTextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.booking_date_tv;
      AppCompatTextView bookingDateTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingDateTv == null) {
        break missingId;
      }

      id = R.id.booking_date_unit_tv;
      AppCompatTextView bookingDateUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingDateUnitTv == null) {
        break missingId;
      }

      id = R.id.person_count_iv;
      AppCompatImageView personCountIv = ViewBindings.findChildViewById(rootView, id);
      if (personCountIv == null) {
        break missingId;
      }

      id = R.id.person_count_layout;
      RelativeLayout personCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (personCountLayout == null) {
        break missingId;
      }

      id = R.id.person_count_tv;
      AppCompatTextView personCountTv = ViewBindings.findChildViewById(rootView, id);
      if (personCountTv == null) {
        break missingId;
      }

      id = R.id.phone_iv;
      AppCompatImageView phoneIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      AppCompatTextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.revoke_btn;
      AppCompatTextView revokeBtn = ViewBindings.findChildViewById(rootView, id);
      if (revokeBtn == null) {
        break missingId;
      }

      id = R.id.table_no_tv;
      AppCompatTextView tableNoTv = ViewBindings.findChildViewById(rootView, id);
      if (tableNoTv == null) {
        break missingId;
      }

      id = R.id.table_no_unit_tv;
      AppCompatTextView tableNoUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (tableNoUnitTv == null) {
        break missingId;
      }

      id = R.id.time_out_tv;
      AppCompatTextView timeOutTv = ViewBindings.findChildViewById(rootView, id);
      if (timeOutTv == null) {
        break missingId;
      }

      id = R.id.user_iv;
      AppCompatImageView userIv = ViewBindings.findChildViewById(rootView, id);
      if (userIv == null) {
        break missingId;
      }

      id = R.id.user_layout;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      AppCompatTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout, even when
      // all sixteen lookups succeeded.
      return new OrderItemSubscribeListBinding((ConstraintLayout) rootView, actionBtn,
          bookingDateTv, bookingDateUnitTv, personCountIv, personCountLayout, personCountTv,
          phoneIv, phoneLayout, phoneTv, revokeBtn, tableNoTv, tableNoUnitTv, timeOutTv, userIv,
          userLayout, userNameTv);
    }
    // getResourceName gives the package:type/entry form, so the message names the absent view's
    // entry, such as user_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
