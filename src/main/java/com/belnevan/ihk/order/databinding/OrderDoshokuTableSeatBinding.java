/*
 * Binds the order_doshoku_table_seat layout: a ConstraintLayout root containing a CardView, an
 * inner ConstraintLayout named content, and five TextViews. inflate creates the view tree and
 * hands it to bind. bind resolves the seven children by id in field order and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it returns a binding whose
 * fields stay fixed for its lifetime.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderDoshokuTableSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout separate from the root; getRoot returns the outer layout, not this
   * one.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView seatNameTv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  /**
   * Arguments arrive already checked by bind. Several share the TextView type, so swapping two in
   * the call compiles but binds the wrong views.
   */
  private OrderDoshokuTableSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull CardView cv, @NonNull TextView seatNameTv,
      @NonNull TextView tvAmount, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.content = content;
    this.cv = cv;
    this.seatNameTv = seatNameTv;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDoshokuTableSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDoshokuTableSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for that container, while attaching is
    // controlled only by attachToParent. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.order_doshoku_table_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDoshokuTableSeatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    // Example: if content and cv resolve but seat_name_tv does not, id is left at seat_name_tv and
    // the four later lookups are skipped.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.seat_name_tv;
      TextView seatNameTv = ViewBindings.findChildViewById(rootView, id);
      if (seatNameTv == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root cast is checked only after all seven children are found, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new OrderDoshokuTableSeatBinding((ConstraintLayout) rootView, content, cv, seatNameTv,
          tvAmount, tvDesc, tvName, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
