/*
 * Wraps the payment-password screen layout, with the same views as the payment-code screen plus a
 * confirm text view. inflate loads the layout and passes its root to bind, which resolves each
 * child by ID. If all of them are found, bind builds the object with every field set. If one is
 * missing, it throws naming that ID. Instances hold references to views they do not own, so they
 * stay valid only as long as that view tree does.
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

public final class FinanceActivityPaymentPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquareEditText etPassword;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFindPassword;

  @NonNull
  public final TextView tvInputPasswordTitle;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Reached only from bind after every lookup has succeeded, so no argument here is ever null.
   */
  private FinanceActivityPaymentPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareEditText etPassword, @NonNull TextView tvConfirm,
      @NonNull TextView tvFindPassword, @NonNull TextView tvInputPasswordTitle,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.tvConfirm = tvConfirm;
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
  public static FinanceActivityPaymentPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceActivityPaymentPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attaching happens below through parent.addView, and
    // only after inflation has finished.
    View root = inflater.inflate(R.layout.finance_activity_payment_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceActivityPaymentPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception can name the missing view.
    int id;
    // A labeled block lets any failed lookup jump straight to the single error path below,
    // skipping construction.
    missingId: {
      id = R.id.et_password;
      // Each cast needs the found view to be of that class or a subclass, or it throws
      // ClassCastException; a null result passes the cast and is caught by the check below.
      SquareEditText etPassword = (SquareEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      return new FinanceActivityPaymentPwdBinding((ConstraintLayout) rootView, etPassword,
          tvConfirm, tvFindPassword, tvInputPasswordTitle, widgetTopNavigation);
    }
    // Reached only by a break, with id holding the first ID in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
