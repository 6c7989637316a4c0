/*
 * Holds typed references to the views of the user_activity_register layout, whose top view is a
 * NestedScrollView. Callers either inflate the layout through one of the two inflate overloads or
 * pass an existing view tree to bind. Both routes end in bind, which looks up every required child
 * by id and hands them all to the private constructor. Each public field is final and set once, so
 * a binding always refers to one view tree for its whole life. If any listed id is absent, no
 * binding is built and a NullPointerException naming that id is thrown instead.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.user.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. The class is final and its constructor private, so instances come only out of bind,
 * which both inflate overloads also call.
 */
public final class UserActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the view tree, kept private and exposed only through getRoot, which returns it typed
   * as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field holds the child whose id is the field name in snake case: clMerchantTypeInfo
   * comes from R.id.cl_merchant_type_info and storeNameTv from R.id.store_name_tv. Each field type
   * must match the view class the layout declares under that id, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clMerchantTypeInfo;

  @NonNull
  public final AppCompatEditText etBindingSuperior;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivAreaCode;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ShapeableImageView ivLogo;

  /**
   * The line fields are typed as plain View, so any view class under those ids satisfies them;
   * bind checks only that they exist.
   */
  @NonNull
  public final View lineNickName;

  @NonNull
  public final View linePassword;

  @NonNull
  public final View lineStoreName;

  @NonNull
  public final View lineUserName;

  @NonNull
  public final View lineVerificationCode;

  @NonNull
  public final LinearLayoutCompat llMerchantType;

  @NonNull
  public final AppCompatEditText storeNameTv;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvDescBindingSuperior;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final AppCompatTextView tvMerchantType;

  @NonNull
  public final AppCompatTextView tvPrivate;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Takes the root plus one argument per field, in the same alphabetical order as the fields. bind
   * passes them all non-null, so the constructor does no checks of its own.
   */
  private UserActivityRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clMerchantTypeInfo,
      @NonNull AppCompatEditText etBindingSuperior, @NonNull EditText etNickName,
      @NonNull EditText etPassword, @NonNull EditText etUserName, @NonNull EditText etVerificationCode,
      @NonNull ImageView ivAreaCode, @NonNull ImageView ivCheck, @NonNull ShapeableImageView ivLogo,
      @NonNull View lineNickName, @NonNull View linePassword, @NonNull View lineStoreName,
      @NonNull View lineUserName, @NonNull View lineVerificationCode,
      @NonNull LinearLayoutCompat llMerchantType, @NonNull AppCompatEditText storeNameTv,
      @NonNull TextView tvAppName, @NonNull TextView tvAreaCode,
      @NonNull TextView tvDescBindingSuperior, @NonNull TextView tvLogin,
      @NonNull AppCompatTextView tvMerchantType, @NonNull AppCompatTextView tvPrivate,
      @NonNull TextView tvRegister, @NonNull TextView tvVerificationCode,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.clMerchantTypeInfo = clMerchantTypeInfo;
    this.etBindingSuperior = etBindingSuperior;
    this.etNickName = etNickName;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.etVerificationCode = etVerificationCode;
    this.ivAreaCode = ivAreaCode;
    this.ivCheck = ivCheck;
    this.ivLogo = ivLogo;
    this.lineNickName = lineNickName;
    this.linePassword = linePassword;
    this.lineStoreName = lineStoreName;
    this.lineUserName = lineUserName;
    this.lineVerificationCode = lineVerificationCode;
    this.llMerchantType = llMerchantType;
    this.storeNameTv = storeNameTv;
    this.tvAppName = tvAppName;
    this.tvAreaCode = tvAreaCode;
    this.tvDescBindingSuperior = tvDescBindingSuperior;
    this.tvLogin = tvLogin;
    this.tvMerchantType = tvMerchantType;
    this.tvPrivate = tvPrivate;
    this.tvRegister = tvRegister;
    this.tvVerificationCode = tvVerificationCode;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView return type, which Java
   * allows as a covariant return.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller places getRoot somewhere.
   */
  @NonNull
  public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is wanted, because
    // LayoutInflater returns the parent rather than the layout's own top view when it attaches.
    // Inflating detached keeps root as the top view that bind expects, while a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.user_activity_register, parent, false);
    // When attachToParent is true, parent must be non-null because it receives the view through
    // addView. The view is added before bind runs, so if bind throws, the view is still left in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids one at a time in field order and stops at the first miss, so the error names
   * only that view. For example, if both et_password and tv_login were absent, the message would
   * name et_password. ViewBindings.findChildViewById searches beneath rootView, not rootView
   * itself, so every id here must belong to a descendant.
   */
  @NonNull
  public static UserActivityRegisterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cl_merchant_type_info;
      ConstraintLayout clMerchantTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMerchantTypeInfo == null) {
        break missingId;
      }

      id = R.id.et_binding_superior;
      AppCompatEditText etBindingSuperior = ViewBindings.findChildViewById(rootView, id);
      if (etBindingSuperior == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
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

      id = R.id.line_nick_name;
      View lineNickName = ViewBindings.findChildViewById(rootView, id);
      if (lineNickName == null) {
        break missingId;
      }

      id = R.id.line_password;
      View linePassword = ViewBindings.findChildViewById(rootView, id);
      if (linePassword == null) {
        break missingId;
      }

      id = R.id.line_store_name;
      View lineStoreName = ViewBindings.findChildViewById(rootView, id);
      if (lineStoreName == null) {
        break missingId;
      }

      id = R.id.line_user_name;
      View lineUserName = ViewBindings.findChildViewById(rootView, id);
      if (lineUserName == null) {
        break missingId;
      }

      id = R.id.line_verification_code;
      View lineVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (lineVerificationCode == null) {
        break missingId;
      }

      id = R.id.ll_merchant_type;
      LinearLayoutCompat llMerchantType = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantType == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      AppCompatEditText storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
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

      id = R.id.tv_desc_binding_superior;
      TextView tvDescBindingSuperior = ViewBindings.findChildViewById(rootView, id);
      if (tvDescBindingSuperior == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_merchant_type;
      AppCompatTextView tvMerchantType = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantType == null) {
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

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the passed root to be a
      // NestedScrollView; any other type throws ClassCastException here, even though all the
      // children were found.
      return new UserActivityRegisterBinding((NestedScrollView) rootView, clMerchantTypeInfo,
          etBindingSuperior, etNickName, etPassword, etUserName, etVerificationCode, ivAreaCode,
          ivCheck, ivLogo, lineNickName, linePassword, lineStoreName, lineUserName,
          lineVerificationCode, llMerchantType, storeNameTv, tvAppName, tvAreaCode,
          tvDescBindingSuperior, tvLogin, tvMerchantType, tvPrivate, tvRegister, tvVerificationCode,
          widgetTopNavigation);
    }
    // getResourceName turns the int id back into its full resource name for the message, and it
    // runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so nothing forces callers to handle it,
    // and it propagates out of both inflate overloads too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
