/*
 * Inflates the activity_login layout and holds typed references to its LinearLayout root, two
 * EditTexts and four TextViews. inflate creates the tree unattached, adds it to a parent only when
 * asked, then calls bind; bind can also take an existing tree. bind resolves the six ids in field
 * order and builds the object only when all of them are found, throwing on the first missing one.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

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

import com.belnevan.ihk.ihkbusiness.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so any view under login_btn that is a TextView or a subclass passes the
   * cast in bind.
   */
  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView loginFindpswTv;

  @NonNull
  public final TextView loginPrivate;

  /**
   * loginPswEt and loginUserEt are the two EditText fields, and nothing in this class changes
   * their attributes.
   */
  @NonNull
  public final EditText loginPswEt;

  @NonNull
  public final EditText loginUserEt;

  @NonNull
  public final TextView loginUserRule;

  /**
   * The constructor is private, and bind is its only caller, passing only views that have passed
   * the null checks.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView loginBtn,
      @NonNull TextView loginFindpswTv, @NonNull TextView loginPrivate,
      @NonNull EditText loginPswEt, @NonNull EditText loginUserEt,
      @NonNull TextView loginUserRule) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.loginFindpswTv = loginFindpswTv;
    this.loginPrivate = loginPrivate;
    this.loginPswEt = loginPswEt;
    this.loginUserEt = loginUserEt;
    this.loginUserRule = loginUserRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns the layout root; the following addView attaches it
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // For example, if login_btn, login_findpsw_tv and login_private are found but login_psw_et
      // is missing, id becomes R.id.login_psw_et, and login_user_et and login_user_rule are never
      // checked.
      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_findpsw_tv;
      TextView loginFindpswTv = ViewBindings.findChildViewById(rootView, id);
      if (loginFindpswTv == null) {
        break missingId;
      }

      id = R.id.login_private;
      TextView loginPrivate = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivate == null) {
        break missingId;
      }

      id = R.id.login_psw_et;
      EditText loginPswEt = ViewBindings.findChildViewById(rootView, id);
      if (loginPswEt == null) {
        break missingId;
      }

      id = R.id.login_user_et;
      EditText loginUserEt = ViewBindings.findChildViewById(rootView, id);
      if (loginUserEt == null) {
        break missingId;
      }

      id = R.id.login_user_rule;
      TextView loginUserRule = ViewBindings.findChildViewById(rootView, id);
      if (loginUserRule == null) {
        break missingId;
      }

      // All six lookups succeeded, and the root cast requires a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, loginBtn, loginFindpswTv,
          loginPrivate, loginPswEt, loginUserEt, loginUserRule);
    }
    // Reached only by break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
