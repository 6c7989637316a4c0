/*
 * Binds the views of the order_table_filter_dialog layout to typed fields: two text views, two
 * image views, a card and an edit text. Callers use them without their own lookups. Either inflate
 * overload builds the layout and hands its root to bind. Bind looks up each child by id in a fixed
 * order and creates the instance only when all six are found. Otherwise it throws an exception
 * naming the first id that could not be found.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderTableFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView confirmTv;

  @NonNull
  public final AppCompatImageView deleteEditIv;

  @NonNull
  public final AppCompatImageView downAwayIv;

  @NonNull
  public final AppCompatTextView emptyTableTv;

  @NonNull
  public final CardView filterCardView;

  @NonNull
  public final AppCompatEditText filterEt;

  private OrderTableFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView confirmTv, @NonNull AppCompatImageView deleteEditIv,
      @NonNull AppCompatImageView downAwayIv, @NonNull AppCompatTextView emptyTableTv,
      @NonNull CardView filterCardView, @NonNull AppCompatEditText filterEt) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.deleteEditIv = deleteEditIv;
    this.downAwayIv = downAwayIv;
    this.emptyTableTv = emptyTableTv;
    this.filterCardView = filterCardView;
    this.filterEt = filterEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTableFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own XML
    // layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTableFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout params; attaching
    // is done by addView below. When attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.order_table_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTableFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out while id still holds the id that was not
    // found. The code after the block turns that id into the error message.
    missingId: {
      id = R.id.confirm_tv;
      AppCompatTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.delete_edit_iv;
      AppCompatImageView deleteEditIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteEditIv == null) {
        break missingId;
      }

      id = R.id.down_away_iv;
      AppCompatImageView downAwayIv = ViewBindings.findChildViewById(rootView, id);
      if (downAwayIv == null) {
        break missingId;
      }

      id = R.id.empty_table_tv;
      AppCompatTextView emptyTableTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTableTv == null) {
        break missingId;
      }

      id = R.id.filter_card_view;
      CardView filterCardView = ViewBindings.findChildViewById(rootView, id);
      if (filterCardView == null) {
        break missingId;
      }

      id = R.id.filter_et;
      AppCompatEditText filterEt = ViewBindings.findChildViewById(rootView, id);
      if (filterEt == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new OrderTableFilterDialogBinding((ConstraintLayout) rootView, confirmTv,
          deleteEditIv, downAwayIv, emptyTableTv, filterCardView, filterEt);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
