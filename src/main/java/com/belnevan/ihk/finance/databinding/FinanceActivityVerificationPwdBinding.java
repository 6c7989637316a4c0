/*
 * Wraps the password-setting screen: two password inputs, an image view beside each, a separator
 * view and the top navigation bar. inflate loads the layout and hands its root to bind, which
 * resolves the six children by ID. bind either returns an object with all fields set or throws
 * naming the first ID it could not find. The binding only holds references; the views belong to
 * the inflated tree.
 */
package com.belnevan.ihk.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.finance.R;

public final class FinanceActivityVerificationPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final EditText etInputPwdAgain;

  @NonNull
  public final ImageView ivInputPwd;

  @NonNull
  public final ImageView ivInputPwdAgain;

  @NonNull
  public final View line;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private so only bind, after all lookups succeed, can create an instance; fields are final and
   * never reassigned.
   */
  private FinanceActivityVerificationPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputPwd, @NonNull EditText etInputPwdAgain, @NonNull ImageView ivInputPwd,
      @NonNull ImageView ivInputPwdAgain, @NonNull View line,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.etInputPwd = etInputPwd;
    this.etInputPwdAgain = etInputPwdAgain;
    this.ivInputPwd = ivInputPwd;
    this.ivInputPwdAgain = ivInputPwdAgain;
    this.line = line;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceActivityVerificationPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form always uses no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceActivityVerificationPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, while attaching is left to the explicit
    // addView call below.
    View root = inflater.inflate(R.layout.finance_activity_verification_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceActivityVerificationPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception can name the missing view.
    int id;
    // Each step stores its ID before looking it up, so on a break id names exactly the view that
    // was missing; e.g. if only iv_input_pwd_again is absent, the two inputs and iv_input_pwd
    // resolve first and that ID is reported.
    missingId: {
      id = R.id.et_input_pwd;
      EditText etInputPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInputPwd == null) {
        break missingId;
      }

      id = R.id.et_input_pwd_again;
      EditText etInputPwdAgain = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInputPwdAgain == null) {
        break missingId;
      }

      id = R.id.iv_input_pwd;
      ImageView ivInputPwd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInputPwd == null) {
        break missingId;
      }

      id = R.id.iv_input_pwd_again;
      ImageView ivInputPwdAgain = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInputPwdAgain == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast, so the view under the line ID may be of any View class.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation =
          (TopNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // All six lookups passed; the root is cast to ConstraintLayout and fails with
      // ClassCastException if it is another type.
      return new FinanceActivityVerificationPwdBinding((ConstraintLayout) rootView, etInputPwd,
          etInputPwdAgain, ivInputPwd, ivInputPwdAgain, line, widgetTopNavigation);
    }
    // Only reached through a break; the resource name makes the message readable instead of a bare
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
