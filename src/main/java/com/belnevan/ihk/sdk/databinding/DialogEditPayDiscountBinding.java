/*
 * Wraps dialog_edit_pay_discount, whose LinearLayout root holds a title, a NiceSpinner for the
 * type, a price EditText, and cancel and confirm texts. The static inflate overloads and bind are
 * the only ways to get an instance. bind resolves the five children in declaration order and hands
 * them to the private constructor, so a partly bound object never exists.
 */
package com.belnevan.ihk.sdk.databinding;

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

import com.belnevan.ihk.sdk.R;
import com.belnevan.ihk.sdk.weidget.spinner.NiceSpinner;

public final class DialogEditPayDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NiceSpinner spinnerType;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogEditPayDiscountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull NiceSpinner spinnerType, @NonNull EditText etPrice, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.spinnerType = spinnerType;
    this.etPrice = etPrice;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout to match the cast in bind, where a layout whose root is another type
    // fails with ClassCastException.
    return rootView;
  }

  @NonNull
  public static DialogEditPayDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPayDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_pay_discount, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPayDiscountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      // The generic lookup takes NiceSpinner from the assignment, so a view with this ID but
      // another class throws ClassCastException here instead of yielding null.
      NiceSpinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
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

      return new DialogEditPayDiscountBinding((LinearLayout) rootView, tvTitle, spinnerType, etPrice, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view, e.g. id/et_price when the title and spinner were found
    // but the price field is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
