/*
 * Binds the dialog_tips layout to a LinearLayout root plus cancel and ok TextViews, their
 * LinearLayout container, and subtitle and title TextViews. inflate builds the tree from that
 * layout and hands it to bind. bind resolves each child in a fixed order and builds the binding
 * only when every one is present. A missing child makes bind throw NullPointerException naming
 * that id, and a non-LinearLayout root throws ClassCastException after all lookups succeed.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class DialogTipsBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot, guaranteed by the cast in bind to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogBtnCancel;

  @NonNull
  public final TextView dialogBtnOk;

  @NonNull
  public final LinearLayout dialogTipsBtnLayout;

  @NonNull
  public final TextView dialogTipsSubTitle;

  @NonNull
  public final TextView dialogTipsTitle;

  private DialogTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogBtnCancel,
      @NonNull TextView dialogBtnOk, @NonNull LinearLayout dialogTipsBtnLayout,
      @NonNull TextView dialogTipsSubTitle, @NonNull TextView dialogTipsTitle) {
    this.rootView = rootView;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogBtnOk = dialogBtnOk;
    this.dialogTipsBtnLayout = dialogTipsBtnLayout;
    this.dialogTipsSubTitle = dialogTipsSubTitle;
    this.dialogTipsTitle = dialogTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so the root comes back
    // unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params, since attachToParent is forced to false here. The
    // conditional addView after it performs the attach, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned right before each search, leaving this block early always leaves id
    // set to the first absent view.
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

      id = R.id.dialog_tips_btn_layout;
      LinearLayout dialogTipsBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipsBtnLayout == null) {
        break missingId;
      }

      // The subtitle lookup precedes the title, so if neither exists the error names
      // dialog_tips_subTitle.
      id = R.id.dialog_tips_subTitle;
      TextView dialogTipsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipsSubTitle == null) {
        break missingId;
      }

      id = R.id.dialog_tips_title;
      TextView dialogTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipsTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast is last, so any missing child
      // is reported before a wrong root type.
      return new DialogTipsBinding((LinearLayout) rootView, dialogBtnCancel, dialogBtnOk,
          dialogTipsBtnLayout, dialogTipsSubTitle, dialogTipsTitle);
    }
    // Maps the failing id to a readable name such as
    // com.belnevan.ihk.ihkbusiness:id/dialog_tips_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
