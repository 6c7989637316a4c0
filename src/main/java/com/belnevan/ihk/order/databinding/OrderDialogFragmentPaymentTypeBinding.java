/*
 * Holds typed references to the views of the payment-type dialog layout: a ConstraintLayout root
 * with one RecyclerView and two TextViews. Both inflate overloads inflate the layout and pass its
 * root to bind. Callers can also call bind directly on a view already inflated from this layout.
 * bind looks up each child by id in a fixed order and either builds an immutable holder or throws
 * at the first child it cannot find.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderDialogFragmentPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPaymentTypeTitle;

  private OrderDialogFragmentPaymentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull TextView tvComplete,
      @NonNull TextView tvPaymentTypeTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvComplete = tvComplete;
    this.tvPaymentTypeTitle = tvPaymentTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogFragmentPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogFragmentPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params.
    // Attaching happens afterwards by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.order_dialog_fragment_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogFragmentPaymentTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_payment_type_title;
      TextView tvPaymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // ConstraintLayout fails here with ClassCastException.
      return new OrderDialogFragmentPaymentTypeBinding((ConstraintLayout) rootView, rv, tvComplete,
          tvPaymentTypeTitle);
    }
    // id still holds the lookup that failed. For example, if rv is found but tv_complete is not,
    // the message names tv_complete and tv_payment_type_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
