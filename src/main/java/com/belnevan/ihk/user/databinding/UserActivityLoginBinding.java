/*
 * Binds the login screen's views to typed public fields, including the views used in a
 * privacy-policy dialog, two ConstraintLayout Groups and a verification-code row. Both inflate
 * overloads funnel into bind, which looks up twenty-five child views by id in a fixed order. It
 * returns a new instance only if all of them are present, and otherwise throws naming the first
 * missing one. Each view is fetched as the type declared for its field, so a view of an
 * incompatible class under a matching id fails during bind rather than later in caller code. The
 * instance's references are final and its root is the ConstraintLayout passed to bind.
 */
package com.belnevan.ihk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.belnevan.ihk.user.R;

public final class UserActivityLoginBinding implements ViewBinding {
  /**
   * Top of the bound tree, reached by callers only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout rather than View, so a view under this id of any other class fails
   * the lookup's assignment in bind.
   */
  @NonNull
  public final ConstraintLayout clFirstPrivacyPolicyDialog;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etVerificationCode;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so this and groupVerificationCode are handles for showing or hiding whole sets of
   * views at once.
   */
  @NonNull
  public final Group groupPwd;

  @NonNull
  public final Group groupVerificationCode;

  @NonNull
  public final ImageView ivAreaCode;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Typed as the Material ShapeableImageView, so callers can use its shape features without
   * casting.
   */
  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final View linePwd;

  @NonNull
  public final View lineUserName;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvDialogAgree;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogDoNotAgree;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginType;

  /**
   * Declared as AppCompatTextView, not TextView, so the view under tv_private must be that class
   * or a subclass of it for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvPrivate;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvVerificationCode;

  /**
   * Typed as LinearLayout, so the view under this id must be a LinearLayout for bind to succeed.
   */
  @NonNull
  public final LinearLayout verificationCodeLayout;

  /**
   * Private, so every instance comes from bind after each of the twenty-five views has been found
   * non-null.
   */
  private UserActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFirstPrivacyPolicyDialog, @NonNull EditText etPwd,
      @NonNull EditText etUserName, @NonNull EditText etVerificationCode,
      @NonNull Group groupPwd, @NonNull Group groupVerificationCode, @NonNull ImageView ivAreaCode,
      @NonNull ImageView ivCheck, @NonNull ShapeableImageView ivLogo, @NonNull ImageView ivPwd,
      @NonNull View linePwd, @NonNull View lineUserName, @NonNull TextView tvAppName,
      @NonNull TextView tvAreaCode, @NonNull TextView tvDialogAgree,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogDoNotAgree,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvForgetPwd, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginType, @NonNull AppCompatTextView tvPrivate,
      @NonNull TextView tvRegister, @NonNull TextView tvVerificationCode,
      @NonNull LinearLayout verificationCodeLayout) {
    this.rootView = rootView;
    this.clFirstPrivacyPolicyDialog = clFirstPrivacyPolicyDialog;
    this.etPwd = etPwd;
    this.etUserName = etUserName;
    this.etVerificationCode = etVerificationCode;
    this.groupPwd = groupPwd;
    this.groupVerificationCode = groupVerificationCode;
    this.ivAreaCode = ivAreaCode;
    this.ivCheck = ivCheck;
    this.ivLogo = ivLogo;
    this.ivPwd = ivPwd;
    this.linePwd = linePwd;
    this.lineUserName = lineUserName;
    this.tvAppName = tvAppName;
    this.tvAreaCode = tvAreaCode;
    this.tvDialogAgree = tvDialogAgree;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogDoNotAgree = tvDialogDoNotAgree;
    this.tvDialogTitle = tvDialogTitle;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvLoginType = tvLoginType;
    this.tvPrivate = tvPrivate;
    this.tvRegister = tvRegister;
    this.tvVerificationCode = tvVerificationCode;
    this.verificationCodeLayout = verificationCodeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither given container layout params nor attached;
   * the caller must add getRoot somewhere, for example as an activity's content view.
   */
  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToRoot false, so it only supplies layout params to the root,
   * and attaching is left to the explicit addView. Passing a null parent together with
   * attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is assigned to a local of the field's declared type, so a view that exists but has
   * the wrong class throws ClassCastException here instead of reaching the missing-view message
   * below.
   */
  @NonNull
  public static UserActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so after a break it holds the id that failed; the order here
    // decides which id is reported when several are absent. For example, if
    // cl_first_privacy_policy_dialog and et_pwd are both present but et_user_name is absent, the
    // throw below reports et_user_name and no later id is searched.
    missingId: {
      id = R.id.cl_first_privacy_policy_dialog;
      ConstraintLayout clFirstPrivacyPolicyDialog = ViewBindings.findChildViewById(rootView, id);
      if (clFirstPrivacyPolicyDialog == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.group_pwd;
      Group groupPwd = ViewBindings.findChildViewById(rootView, id);
      if (groupPwd == null) {
        break missingId;
      }

      id = R.id.group_verification_code;
      Group groupVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (groupVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_area_code;
      ImageView ivAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaCode == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.line_pwd;
      View linePwd = ViewBindings.findChildViewById(rootView, id);
      if (linePwd == null) {
        break missingId;
      }

      id = R.id.line_user_name;
      View lineUserName = ViewBindings.findChildViewById(rootView, id);
      if (lineUserName == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agree;
      TextView tvDialogAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgree == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_do_not_agree;
      TextView tvDialogDoNotAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDoNotAgree == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_private;
      AppCompatTextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.verification_code_layout;
      LinearLayout verificationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class ends in ClassCastException here,
      // after all children were found.
      return new UserActivityLoginBinding((ConstraintLayout) rootView,
          clFirstPrivacyPolicyDialog, etPwd, etUserName, etVerificationCode, groupPwd,
          groupVerificationCode, ivAreaCode, ivCheck, ivLogo, ivPwd, linePwd, lineUserName,
          tvAppName, tvAreaCode, tvDialogAgree, tvDialogContent, tvDialogDoNotAgree, tvDialogTitle,
          tvForgetPwd, tvLogin, tvLoginType, tvPrivate, tvRegister, tvVerificationCode,
          verificationCodeLayout);
    }
    // Only reachable through a break; the numeric id becomes its "package:id/name" resource name
    // so the exception message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
