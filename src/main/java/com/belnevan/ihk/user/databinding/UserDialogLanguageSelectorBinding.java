/*
 * Resolves six child views of the user_dialog_language_selector layout, whose root must be a
 * ConstraintLayout, among them three RadioButtons and two TextViews. Both inflate overloads pass
 * the inflated root to bind. bind resolves each ID in a fixed order and either returns a complete
 * binding or throws a NullPointerException naming the first ID it could not find.
 */
package com.belnevan.ihk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.user.R;

public final class UserDialogLanguageSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbEn;

  @NonNull
  public final RadioButton rbZh;

  @NonNull
  public final RadioButton rbZhHk;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and bind is the only caller, passing views already checked for null, so callers may
   * use every public field directly.
   */
  private UserDialogLanguageSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbEn, @NonNull RadioButton rbZh, @NonNull RadioButton rbZhHk,
      @NonNull RadioGroup rg, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rbEn = rbEn;
    this.rbZh = rbZh;
    this.rbZhHk = rbZhHk;
    this.rg = rg;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for addView. The layout is always inflated
   * unattached first, so bind receives the layout's own ConstraintLayout root.
   */
  @NonNull
  public static UserDialogLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_dialog_language_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogLanguageSelectorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // Lookups stop at the first failure: with rb_en and rb_zh present but rb_zh_hk absent, id is
    // R.id.rb_zh_hk at the break and the remaining three IDs are never checked.
    missingId: {
      id = R.id.rb_en;
      RadioButton rbEn = ViewBindings.findChildViewById(rootView, id);
      if (rbEn == null) {
        break missingId;
      }

      id = R.id.rb_zh;
      RadioButton rbZh = ViewBindings.findChildViewById(rootView, id);
      if (rbZh == null) {
        break missingId;
      }

      id = R.id.rb_zh_hk;
      RadioButton rbZhHk = ViewBindings.findChildViewById(rootView, id);
      if (rbZhHk == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after all six lookups succeed, so a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException rather than earlier.
      return new UserDialogLanguageSelectorBinding((ConstraintLayout) rootView, rbEn, rbZh, rbZhHk,
          rg, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
