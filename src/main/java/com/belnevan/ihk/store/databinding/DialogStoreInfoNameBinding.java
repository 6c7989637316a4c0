/*
 * Binds the dialog_store_info_name layout to typed fields: its root ConstraintLayout, one
 * AppCompatEditText, two TextViews and one AppCompatTextView. inflate creates the view tree and
 * delegates to bind, which checks the four IDs in order. It builds the object only when none is
 * missing and throws otherwise.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class DialogStoreInfoNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind, with every view already checked non-null. The fields are final, so a
   * binding never points at a different view later.
   */
  private DialogStoreInfoNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etName, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreInfoNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreInfoNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the addView below is the only step that attaches the root.
    // When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_store_info_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreInfoNameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Order decides the error: if both et_name and tv_confirm are absent, only et_name is
      // reported, because the break happens at the first failed lookup.
      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws a
      // ClassCastException.
      return new DialogStoreInfoNameBinding((ConstraintLayout) rootView, etName, tvCancel,
          tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
