/*
 * Turns the payment-code screen layout into one object with a typed field for each required view.
 * inflate loads the layout and passes its root to bind. bind finds each child by ID, casts it and
 * hands them all to the private constructor. A caller gets either an object whose every public
 * field is set or an exception naming the first absent view.
 */
package com.belnevan.ihk.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.SquareEditText;
import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.finance.R;

public final class FinanceActivityPaymentCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquareEditText etPassword;

  @NonNull
  public final TextView tvFindPassword;

  @NonNull
  public final TextView tvInputPasswordTitle;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private, so bind is the only way to build an instance, which is what keeps every field
   * non-null.
   */
  private FinanceActivityPaymentCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareEditText etPassword, @NonNull TextView tvFindPassword,
      @NonNull TextView tvInputPasswordTitle, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.tvFindPassword = tvFindPassword;
    this.tvInputPasswordTitle = tvInputPasswordTitle;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceActivityPaymentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container; they are applied when it
    // is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceActivityPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is done by
    // the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.finance_activity_payment_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceActivityPaymentCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception can name the missing view.
    int id;
    // Lookups run in a fixed order and the first null one leaves the block; e.g. if both
    // tv_find_password and widget_top_navigation are absent, id still holds tv_find_password, and
    // that is the one reported.
    missingId: {
      id = R.id.et_password;
      SquareEditText etPassword = (SquareEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_find_password;
      TextView tvFindPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFindPassword == null) {
        break missingId;
      }

      id = R.id.tv_input_password_title;
      TextView tvInputPasswordTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInputPasswordTitle == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation =
          (TopNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FinanceActivityPaymentCodeBinding((ConstraintLayout) rootView, etPassword,
          tvFindPassword, tvInputPasswordTitle, widgetTopNavigation);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message shows the
    // ID's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
