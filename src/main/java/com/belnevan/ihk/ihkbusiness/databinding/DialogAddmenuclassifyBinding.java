/*
 * Binds the dialog_addmenuclassify layout to typed view references. inflate builds the view tree
 * from that layout and hands it to bind. bind looks up the cancel TextView, the name EditText, the
 * ok TextView and the title TextView, then wraps them together with the RelativeLayout root. Every
 * public field is set once in the private constructor and never changes. A missing child or a root
 * of another type makes bind throw instead of returning a partly filled binding.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class DialogAddmenuclassifyBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts the given view to
   * RelativeLayout, so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogAddmenuclassifyCancle;

  @NonNull
  public final EditText dialogAddmenuclassifyName;

  @NonNull
  public final TextView dialogAddmenuclassifyOk;

  @NonNull
  public final TextView dialogTitle;

  private DialogAddmenuclassifyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogAddmenuclassifyCancle, @NonNull EditText dialogAddmenuclassifyName,
      @NonNull TextView dialogAddmenuclassifyOk, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogAddmenuclassifyCancle = dialogAddmenuclassifyCancle;
    this.dialogAddmenuclassifyName = dialogAddmenuclassifyName;
    this.dialogAddmenuclassifyOk = dialogAddmenuclassifyOk;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddmenuclassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddmenuclassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // always false here. Attaching is then done by hand below, so a null parent with
    // attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_addmenuclassify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddmenuclassifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so a break out of this block leaves id holding the
    // first missing view in this order of checks.
    missingId: {
      id = R.id.dialog_addmenuclassify_cancle;
      TextView dialogAddmenuclassifyCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddmenuclassifyCancle == null) {
        break missingId;
      }

      id = R.id.dialog_addmenuclassify_name;
      EditText dialogAddmenuclassifyName = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddmenuclassifyName == null) {
        break missingId;
      }

      id = R.id.dialog_addmenuclassify_ok;
      TextView dialogAddmenuclassifyOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddmenuclassifyOk == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogAddmenuclassifyBinding((RelativeLayout) rootView,
          dialogAddmenuclassifyCancle, dialogAddmenuclassifyName, dialogAddmenuclassifyOk,
          dialogTitle);
    }
    // Turns the failing id into its full resource name, for example
    // com.belnevan.ihk.ihkbusiness:id/dialog_title when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
