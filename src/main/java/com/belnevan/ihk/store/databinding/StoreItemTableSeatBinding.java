/*
 * Binds the store_item_table_seat layout to eight typed fields: two ConstraintLayout Groups, the
 * image and text views beside them, and the root itself under a second name. inflate builds the
 * layout and passes its root to bind, or bind is called on an existing view. bind looks up seven
 * children in the order add_seat_group, add_seat_iv, add_seat_tv, seat_group, seat_name_tv,
 * seat_person_count_tv, seat_select_iv, and throws on the first one absent, naming its resource. A
 * Group sets the visibility of the views it references, so addSeatGroup and seatGroup each switch
 * a set of views together.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemTableSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group addSeatGroup;

  @NonNull
  public final AppCompatImageView addSeatIv;

  @NonNull
  public final AppCompatTextView addSeatTv;

  /**
   * Refers to the same object as rootView, obtained by a cast rather than a lookup, so it gives
   * public access to the root under this name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group seatGroup;

  @NonNull
  public final AppCompatTextView seatNameTv;

  @NonNull
  public final AppCompatTextView seatPersonCountTv;

  @NonNull
  public final AppCompatImageView seatSelectIv;

  private StoreItemTableSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group addSeatGroup, @NonNull AppCompatImageView addSeatIv,
      @NonNull AppCompatTextView addSeatTv, @NonNull ConstraintLayout rootLayout,
      @NonNull Group seatGroup, @NonNull AppCompatTextView seatNameTv,
      @NonNull AppCompatTextView seatPersonCountTv, @NonNull AppCompatImageView seatSelectIv) {
    this.rootView = rootView;
    this.addSeatGroup = addSeatGroup;
    this.addSeatIv = addSeatIv;
    this.addSeatTv = addSeatTv;
    this.rootLayout = rootLayout;
    this.seatGroup = seatGroup;
    this.seatNameTv = seatNameTv;
    this.seatPersonCountTv = seatPersonCountTv;
    this.seatSelectIv = seatSelectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemTableSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemTableSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.store_item_table_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemTableSeatBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return to the shared throw, with id still set to the view that
    // was not found. For example, a layout without seat_name_tv passes the first four lookups and
    // fails naming seat_name_tv.
    missingId: {
      id = R.id.add_seat_group;
      Group addSeatGroup = ViewBindings.findChildViewById(rootView, id);
      if (addSeatGroup == null) {
        break missingId;
      }

      id = R.id.add_seat_iv;
      AppCompatImageView addSeatIv = ViewBindings.findChildViewById(rootView, id);
      if (addSeatIv == null) {
        break missingId;
      }

      id = R.id.add_seat_tv;
      AppCompatTextView addSeatTv = ViewBindings.findChildViewById(rootView, id);
      if (addSeatTv == null) {
        break missingId;
      }

      // rootLayout needs no lookup because it is the root itself. This cast can never send control
      // to the missing-view path, but it throws ClassCastException if the root is another type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.seat_group;
      Group seatGroup = ViewBindings.findChildViewById(rootView, id);
      if (seatGroup == null) {
        break missingId;
      }

      id = R.id.seat_name_tv;
      AppCompatTextView seatNameTv = ViewBindings.findChildViewById(rootView, id);
      if (seatNameTv == null) {
        break missingId;
      }

      id = R.id.seat_person_count_tv;
      AppCompatTextView seatPersonCountTv = ViewBindings.findChildViewById(rootView, id);
      if (seatPersonCountTv == null) {
        break missingId;
      }

      id = R.id.seat_select_iv;
      AppCompatImageView seatSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectIv == null) {
        break missingId;
      }

      return new StoreItemTableSeatBinding((ConstraintLayout) rootView, addSeatGroup, addSeatIv,
          addSeatTv, rootLayout, seatGroup, seatNameTv, seatPersonCountTv, seatSelectIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
