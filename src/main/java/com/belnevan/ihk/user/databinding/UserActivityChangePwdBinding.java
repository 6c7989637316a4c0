/*
 * Binds the change-password layout by inflating it, finding its three text fields, two text views
 * and top navigation widget by id, and keeping them as final fields alongside the root
 * LinearLayout. Both inflate overloads end in bind, which either finds every view or throws, so a
 * constructed binding never holds a null view.
 */
package com.belnevan.ihk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.user.R;

public final class UserActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNewPasswordAgain;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPasswordHint;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null.
   */
  private UserActivityChangePwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNewPassword, @NonNull EditText etNewPasswordAgain,
      @NonNull EditText etPassword, @NonNull TextView tvCommit, @NonNull TextView tvPasswordHint,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordAgain = etNewPasswordAgain;
    this.etPassword = etPassword;
    this.tvCommit = tvCommit;
    this.tvPasswordHint = tvPasswordHint;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root detached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching and adds the view afterward, so the returned root is the
    // inflated layout rather than the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.user_activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityChangePwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labelled block is left by break as soon as one lookup returns null, and id still holds
    // that view's id.
    missingId: {
      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password_again;
      EditText etNewPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordAgain == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_password_hint;
      TextView tvPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordHint == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new UserActivityChangePwdBinding((LinearLayout) rootView, etNewPassword,
          etNewPasswordAgain, etPassword, tvCommit, tvPasswordHint, widgetTopNavigation);
    }
    // getResourceName gives the package:type/entry form, so the message names the view, for
    // example ending in id/tv_commit when the commit view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
