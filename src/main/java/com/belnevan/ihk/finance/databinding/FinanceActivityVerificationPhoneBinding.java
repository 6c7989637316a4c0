/*
 * Wraps the phone verification screen: a user-name field, a verification-code input, a separator
 * view, area-code text, a next action, a code text view and the top navigation bar. inflate loads
 * the layout and hands its root to bind. bind finds each of the seven children by ID in a fixed
 * order. If all are present, it builds the object. Otherwise it throws, naming the first missing
 * one.
 */
package com.belnevan.ihk.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.finance.R;

public final class FinanceActivityVerificationPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView etUserName;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final View linePhone;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private, called only from bind after every lookup has returned non-null.
   */
  private FinanceActivityVerificationPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etUserName, @NonNull EditText etVerificationCode, @NonNull View linePhone,
      @NonNull TextView tvAreaCode, @NonNull TextView tvNext, @NonNull TextView tvVerificationCode,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.etUserName = etUserName;
    this.etVerificationCode = etVerificationCode;
    this.linePhone = linePhone;
    this.tvAreaCode = tvAreaCode;
    this.tvNext = tvNext;
    this.tvVerificationCode = tvVerificationCode;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceActivityVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceActivityVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false keeps inflation and attaching separate; a true
    // attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.finance_activity_verification_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceActivityVerificationPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception can name the missing view.
    int id;
    // The seven lookups go in a fixed order and stop at the first absent view; e.g. with only
    // tv_next and tv_verification_code absent, tv_next is the one reported.
    missingId: {
      id = R.id.et_user_name;
      // et_user_name is bound as a TextView, so whatever view carries that ID must be a TextView
      // or subclass for the cast to hold.
      TextView etUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.line_phone;
      // Kept as a plain View with no cast, so any view class under line_phone is accepted.
      View linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation =
          (TopNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new FinanceActivityVerificationPhoneBinding((ConstraintLayout) rootView, etUserName,
          etVerificationCode, linePhone, tvAreaCode, tvNext, tvVerificationCode,
          widgetTopNavigation);
    }
    // id still holds the ID that failed, which getResourceName turns into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
