/*
 * Binds the dialog_add_classify layout, whose root is a RelativeLayout, to four required views:
 * three TextViews and one EditText. inflate creates the tree and passes its root to bind, and bind
 * looks up every id in field order and either builds the binding or throws naming the first absent
 * id.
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

public final class DialogAddClassifyBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as RelativeLayout; if the layout's root changes class, this
   * type and the cast in bind have to change with it.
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

  private DialogAddClassifyBinding(@NonNull RelativeLayout rootView,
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
  public static DialogAddClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has none to build layout parameters from, so the root's layout
    // width and height attributes are not applied by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddClassifyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id naming that view.
    int id;
    missingId: {
      id = R.id.dialog_addmenuclassify_cancle;
      TextView dialogAddmenuclassifyCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddmenuclassifyCancle == null) {
        break missingId;
      }

      id = R.id.dialog_addmenuclassify_name;
      // The one editable view; the assignment to EditText throws ClassCastException if the layout
      // puts a plain TextView at this id.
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

      // The root is cast to RelativeLayout only after all four lookups succeed, so a wrong root
      // class surfaces as ClassCastException, not as a missing view.
      return new DialogAddClassifyBinding((RelativeLayout) rootView, dialogAddmenuclassifyCancle,
          dialogAddmenuclassifyName, dialogAddmenuclassifyOk, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
