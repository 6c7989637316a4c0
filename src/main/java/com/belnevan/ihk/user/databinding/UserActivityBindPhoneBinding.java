/*
 * Binds R.layout.user_activity_bind_phone to eighteen typed child views under a ConstraintLayout
 * root. inflate builds the view tree and always finishes in bind. bind looks up the views by id
 * one after another and throws at the first id that is absent. Only when every lookup succeeds
 * does it call the private constructor, which stores the views unchanged. Several fields share a
 * type, so their order in bind and in the constructor must match exactly.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.user.R;

/**
 * Built only through inflate or bind, so its eighteen public fields are set once and never null.
 */
public final class UserActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper whose position follows the views it references. It has no
   * content of its own.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerificationCode;

  /**
   * Group visibility is applied to all of its referenced views. groupBind and groupUnbind can
   * therefore show or hide sets of views together.
   */
  @NonNull
  public final Group groupBind;

  @NonNull
  public final Group groupUnbind;

  @NonNull
  public final ImageView ivAreaCode;

  /**
   * Typed as plain View, so only View methods are reachable without a cast. The same holds for
   * vPhone.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvAreaCodeContent;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvPhoneContent;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final TextView tvVerificationCodeHint;

  @NonNull
  public final View vPhone;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * The parameter order matters beyond type checking. Eight parameters are TextViews, two are
   * EditTexts and two are Barriers, so a swapped pair within a type compiles silently.
   */
  private UserActivityBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrierTitle, @NonNull EditText etPhone,
      @NonNull EditText etVerificationCode, @NonNull Group groupBind, @NonNull Group groupUnbind,
      @NonNull ImageView ivAreaCode, @NonNull View line, @NonNull TextView tvAreaCode,
      @NonNull TextView tvAreaCodeContent, @NonNull TextView tvBind, @NonNull TextView tvPhoneContent,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvTips, @NonNull TextView tvVerificationCode,
      @NonNull TextView tvVerificationCodeHint, @NonNull View vPhone,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierTitle = barrierTitle;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.groupBind = groupBind;
    this.groupUnbind = groupUnbind;
    this.ivAreaCode = ivAreaCode;
    this.line = line;
    this.tvAreaCode = tvAreaCode;
    this.tvAreaCodeContent = tvAreaCodeContent;
    this.tvBind = tvBind;
    this.tvPhoneContent = tvPhoneContent;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTips = tvTips;
    this.tvVerificationCode = tvVerificationCode;
    this.tvVerificationCodeHint = tvVerificationCodeHint;
    this.vPhone = vPhone;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants attaching, so the returned View is this
    // layout's root and can go straight to bind.
    View root = inflater.inflate(R.layout.user_activity_bind_phone, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. Otherwise addView throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first missing view, so only one id is ever reported. With both et_phone
    // and tv_tips absent, the message names et_phone.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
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

      id = R.id.group_bind;
      Group groupBind = ViewBindings.findChildViewById(rootView, id);
      if (groupBind == null) {
        break missingId;
      }

      id = R.id.group_unbind;
      Group groupUnbind = ViewBindings.findChildViewById(rootView, id);
      if (groupUnbind == null) {
        break missingId;
      }

      id = R.id.iv_area_code;
      ImageView ivAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaCode == null) {
        break missingId;
      }

      id = R.id.line;
      // The local variable is typed View, so this lookup accepts any view class under this id and
      // cannot fail on the type.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_area_code_content;
      TextView tvAreaCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCodeContent == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_phone_content;
      TextView tvPhoneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneContent == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_verification_code_hint;
      TextView tvVerificationCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCodeHint == null) {
        break missingId;
      }

      id = R.id.v_phone;
      View vPhone = ViewBindings.findChildViewById(rootView, id);
      if (vPhone == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      // This is the last lookup. Reaching the constructor below means all eighteen ids were found.
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's root is
      // another class.
      return new UserActivityBindPhoneBinding((ConstraintLayout) rootView, barrier, barrierTitle,
          etPhone, etVerificationCode, groupBind, groupUnbind, ivAreaCode, line, tvAreaCode,
          tvAreaCodeContent, tvBind, tvPhoneContent, tvPhoneTitle, tvTips, tvVerificationCode,
          tvVerificationCodeHint, vPhone, widgetTopNavigation);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
