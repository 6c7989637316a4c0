/*
 * Binds the three views of the order_activity_enter_payment layout to final fields of one object:
 * an AppCompat text view, an AppCompat edit text and a TopNavigationView. The inflate methods
 * create the layout and pass its root to bind. bind looks up each view and either builds the
 * binding or throws naming the first id it could not find.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.order.R;

public final class OrderActivityEnterPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView confirmTv;

  @NonNull
  public final AppCompatEditText enterEdit;

  @NonNull
  public final TopNavigationView topBar;

  private OrderActivityEnterPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView confirmTv, @NonNull AppCompatEditText enterEdit,
      @NonNull TopNavigationView topBar) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.enterEdit = enterEdit;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityEnterPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityEnterPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the returned view, which bind
    // needs. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.order_activity_enter_payment, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityEnterPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go confirm_tv, enter_edit, top_bar. If enter_edit is absent, id is R.id.enter_edit
    // when the block is left, and top_bar is never searched.
    missingId: {
      id = R.id.confirm_tv;
      AppCompatTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.enter_edit;
      AppCompatEditText enterEdit = ViewBindings.findChildViewById(rootView, id);
      if (enterEdit == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopNavigationView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all three views exist.
      return new OrderActivityEnterPaymentBinding((ConstraintLayout) rootView, confirmTv, enterEdit,
          topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
