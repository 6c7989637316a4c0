/*
 * Binds the meal signs number dialog layout, whose root is a LinearLayoutCompat containing an edit
 * text for the number plus cancel and confirm texts. Either inflate method inflates
 * dialog_meal_signs_number and passes the root to bind. bind finds the three children in order and
 * builds the binding only when all of them exist.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class DialogMealSignsNumberBinding implements ViewBinding {
  /**
   * Unlike the activity bindings, the root type here is LinearLayoutCompat. bind casts to it, so
   * the layout's root must be that class or a subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etMealSignsNumber;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogMealSignsNumberBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etMealSignsNumber, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etMealSignsNumber = etMealSignsNumber;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMealSignsNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMealSignsNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters. Attachment is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_meal_signs_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMealSignsNumberBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Checks run et_meal_signs_number, tv_cancel, tv_confirm. If tv_cancel is missing, id holds
    // tv_cancel when the block is left, and tv_confirm is not searched.
    missingId: {
      id = R.id.et_meal_signs_number;
      AppCompatEditText etMealSignsNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMealSignsNumber == null) {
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

      return new DialogMealSignsNumberBinding((LinearLayoutCompat) rootView, etMealSignsNumber,
          tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
