/*
 * Binds the dialog_changemoney layout. inflate builds the tree from that layout and passes it to
 * bind, which resolves two button TextViews, an EditText, an ImageView, a button LinearLayout and
 * a title TextView, then wraps them with the LinearLayout root. Lookups run in a fixed order and
 * stop at the first absent view, which bind reports by resource name in a NullPointerException. A
 * root that is not a LinearLayout fails with ClassCastException instead. Once built, every public
 * field is final and non-null.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class DialogChangemoneyBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind is what guarantees this is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogBtnCancel;

  @NonNull
  public final TextView dialogBtnOk;

  @NonNull
  public final EditText dialogChangeMoneyEt;

  @NonNull
  public final ImageView dialogChangeMoneyEtImg;

  @NonNull
  public final LinearLayout dialogTipsBtnLayout;

  @NonNull
  public final TextView dialogTipsTitle;

  private DialogChangemoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogBtnCancel, @NonNull TextView dialogBtnOk,
      @NonNull EditText dialogChangeMoneyEt, @NonNull ImageView dialogChangeMoneyEtImg,
      @NonNull LinearLayout dialogTipsBtnLayout, @NonNull TextView dialogTipsTitle) {
    this.rootView = rootView;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogBtnOk = dialogBtnOk;
    this.dialogChangeMoneyEt = dialogChangeMoneyEt;
    this.dialogChangeMoneyEtImg = dialogChangeMoneyEtImg;
    this.dialogTipsBtnLayout = dialogTipsBtnLayout;
    this.dialogTipsTitle = dialogTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangemoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root
    // has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangemoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the manual addView below does it, and that
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_changemoney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangemoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so the error below names exactly the view that broke out.
    // Because dialog_btn_cancel is checked first, a layout missing both buttons is reported as
    // missing only the cancel button.
    missingId: {
      id = R.id.dialog_btn_cancel;
      TextView dialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_btn_ok;
      TextView dialogBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnOk == null) {
        break missingId;
      }

      id = R.id.dialogChangeMoney_et;
      EditText dialogChangeMoneyEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangeMoneyEt == null) {
        break missingId;
      }

      id = R.id.dialogChangeMoney_etImg;
      ImageView dialogChangeMoneyEtImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangeMoneyEtImg == null) {
        break missingId;
      }

      id = R.id.dialog_tips_btn_layout;
      LinearLayout dialogTipsBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipsBtnLayout == null) {
        break missingId;
      }

      id = R.id.dialog_tips_title;
      TextView dialogTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipsTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast comes after them, so a missing
      // child is reported before a wrong root type.
      return new DialogChangemoneyBinding((LinearLayout) rootView, dialogBtnCancel, dialogBtnOk,
          dialogChangeMoneyEt, dialogChangeMoneyEtImg, dialogTipsBtnLayout, dialogTipsTitle);
    }
    // The resource name, such as com.belnevan.ihk.ihkbusiness:id/dialog_tips_title, makes the
    // message point at the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
