/*
 * Binds the views of the forgot-password layout to typed public fields, so callers reach each view
 * without doing their own lookups. Both inflate overloads end in bind, and bind can also be handed
 * a tree that is already inflated. bind looks up fourteen child views by id in a fixed order. Only
 * when every one is found does it build the object through the private constructor; otherwise it
 * throws, naming the first absent id. After construction the references never change, and the root
 * is the ConstraintLayout that was passed to bind.
 */
package com.belnevan.ihk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.user.R;

public final class UserActivityForgetPwdBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed only through getRoot from the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final EditText etInputPwdAgain;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivInputPwd;

  @NonNull
  public final ImageView ivInputPwdAgain;

  @NonNull
  public final View lineInputPwd;

  @NonNull
  public final View lineInputPwdAgain;

  @NonNull
  public final View linePhone;

  @NonNull
  public final View lineVerificationCode;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private UserActivityForgetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputPwd, @NonNull EditText etInputPwdAgain, @NonNull EditText etPhone,
      @NonNull EditText etVerificationCode, @NonNull ImageView ivInputPwd,
      @NonNull ImageView ivInputPwdAgain, @NonNull View lineInputPwd,
      @NonNull View lineInputPwdAgain, @NonNull View linePhone,
      @NonNull View lineVerificationCode, @NonNull View lineVertical, @NonNull TextView tvAreaCode,
      @NonNull TextView tvVerificationCode,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.etInputPwd = etInputPwd;
    this.etInputPwdAgain = etInputPwdAgain;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.ivInputPwd = ivInputPwd;
    this.ivInputPwdAgain = ivInputPwdAgain;
    this.lineInputPwd = lineInputPwd;
    this.lineInputPwdAgain = lineInputPwdAgain;
    this.linePhone = linePhone;
    this.lineVerificationCode = lineVerificationCode;
    this.lineVertical = lineVertical;
    this.tvAreaCode = tvAreaCode;
    this.tvVerificationCode = tvVerificationCode;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place getRoot in a window or parent itself.
   */
  @NonNull
  public static UserActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout params for
   * the root; attaching happens here through addView, and only when asked. A null parent with
   * attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static UserActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so after a break id names the view that failed; if
    // several are absent, the earliest in this order is reported. For example, if et_input_pwd is
    // found but et_input_pwd_again is not, id equals R.id.et_input_pwd_again when control reaches
    // the throw, and et_phone is never looked up.
    missingId: {
      id = R.id.et_input_pwd;
      EditText etInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputPwd == null) {
        break missingId;
      }

      id = R.id.et_input_pwd_again;
      EditText etInputPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etInputPwdAgain == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_input_pwd;
      ImageView ivInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivInputPwd == null) {
        break missingId;
      }

      id = R.id.iv_input_pwd_again;
      ImageView ivInputPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivInputPwdAgain == null) {
        break missingId;
      }

      id = R.id.line_input_pwd;
      View lineInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (lineInputPwd == null) {
        break missingId;
      }

      id = R.id.line_input_pwd_again;
      View lineInputPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (lineInputPwdAgain == null) {
        break missingId;
      }

      id = R.id.line_phone;
      View linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.line_verification_code;
      View lineVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (lineVerificationCode == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other root type ends in
      // ClassCastException even when all fourteen children were found.
      return new UserActivityForgetPwdBinding((ConstraintLayout) rootView, etInputPwd,
          etInputPwdAgain, etPhone, etVerificationCode, ivInputPwd, ivInputPwdAgain, lineInputPwd,
          lineInputPwdAgain, linePhone, lineVerificationCode, lineVertical, tvAreaCode,
          tvVerificationCode, widgetTopNavigation);
    }
    // Reached only through a break; getResourceName turns the int id into its readable
    // "package:id/name" form for the message, and throws its own not-found exception for an id the
    // resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
