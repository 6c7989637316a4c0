/*
 * Binds the user_layout_language_selector layout, whose root is a LinearLayout, and exposes a
 * TextView, a RadioGroup and three RadioButtons. Both inflate overloads feed the inflated root to
 * bind, which resolves the five children by id in field order. It constructs the binding only
 * after all five are found, and otherwise throws with the first absent id. Since the constructor
 * is private, every instance comes from bind and carries five non-null views.
 */
package com.belnevan.ihk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.user.R;

/**
 * @noinspection ALL
 */
public final class UserLayoutLanguageSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView languageSelectorBtnOk;

  @NonNull
  public final RadioButton languageSelectorRbEn;

  @NonNull
  public final RadioButton languageSelectorRbZh;

  @NonNull
  public final RadioButton languageSelectorRbZhHk;

  @NonNull
  public final RadioGroup languageSelectorRg;

  private UserLayoutLanguageSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView languageSelectorBtnOk, @NonNull RadioButton languageSelectorRbEn,
      @NonNull RadioButton languageSelectorRbZh, @NonNull RadioButton languageSelectorRbZhHk,
      @NonNull RadioGroup languageSelectorRg) {
    this.rootView = rootView;
    this.languageSelectorBtnOk = languageSelectorBtnOk;
    this.languageSelectorRbEn = languageSelectorRbEn;
    this.languageSelectorRbZh = languageSelectorRbZh;
    this.languageSelectorRbZhHk = languageSelectorRbZhHk;
    this.languageSelectorRg = languageSelectorRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent contributes only layout params; a true
    // attachToParent then adds the view by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.user_layout_language_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutLanguageSelectorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // Lookups search descendants at any depth below the root, so the radio buttons are found
    // whether or not they sit inside the RadioGroup.
    missingId: {
      id = R.id.languageSelector_btn_ok;
      TextView languageSelectorBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectorBtnOk == null) {
        break missingId;
      }

      id = R.id.languageSelector_rb_en;
      RadioButton languageSelectorRbEn = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectorRbEn == null) {
        break missingId;
      }

      id = R.id.languageSelector_rb_zh;
      RadioButton languageSelectorRbZh = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectorRbZh == null) {
        break missingId;
      }

      id = R.id.languageSelector_rb_zh_hk;
      RadioButton languageSelectorRbZhHk = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectorRbZhHk == null) {
        break missingId;
      }

      id = R.id.languageSelector_rg;
      RadioGroup languageSelectorRg = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectorRg == null) {
        break missingId;
      }

      // The cast requires the bound view to be the LinearLayout root itself; any other view type
      // throws ClassCastException here.
      return new UserLayoutLanguageSelectorBinding((LinearLayout) rootView, languageSelectorBtnOk,
          languageSelectorRbEn, languageSelectorRbZh, languageSelectorRbZhHk, languageSelectorRg);
    }
    // id still holds the value set just before the failed lookup, for example
    // languageSelector_rb_zh when that view is absent, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
