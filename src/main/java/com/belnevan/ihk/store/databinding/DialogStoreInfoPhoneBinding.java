/*
 * Binds the dialog_store_info_phone layout to typed fields: the root ConstraintLayout, three
 * AppCompatEditTexts, three TextViews and one AppCompatTextView. Callers either inflate the layout
 * or pass an existing view to bind. Both paths check all seven IDs under the root in a fixed order
 * and build the binding only if every one is present; otherwise a NullPointerException names the
 * first missing ID.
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

public final class DialogStoreInfoPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etLandline;

  @NonNull
  public final AppCompatEditText etLandlineCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private and reached only from bind, so each argument is already known to be non-null and each
   * public field is set exactly once.
   */
  private DialogStoreInfoPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etLandline, @NonNull AppCompatEditText etLandlineCode,
      @NonNull AppCompatEditText etPhone, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvPhoneCode, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etLandline = etLandline;
    this.etLandlineCode = etLandlineCode;
    this.etPhone = etPhone;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPhoneCode = tvPhoneCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreInfoPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root then gets no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreInfoPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent without
    // adding it. The if below does the adding, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_store_info_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreInfoPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Example: a layout with et_landline and et_landline_code but no et_phone breaks at the
      // third lookup with id equal to R.id.et_phone. tv_cancel through tv_title are then not
      // searched, and the message names et_phone.
      id = R.id.et_landline;
      AppCompatEditText etLandline = ViewBindings.findChildViewById(rootView, id);
      if (etLandline == null) {
        break missingId;
      }

      id = R.id.et_landline_code;
      AppCompatEditText etLandlineCode = ViewBindings.findChildViewById(rootView, id);
      if (etLandlineCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires rootView to be a
      // ConstraintLayout and throws a ClassCastException otherwise.
      return new DialogStoreInfoPhoneBinding((ConstraintLayout) rootView, etLandline,
          etLandlineCode, etPhone, tvCancel, tvConfirm, tvPhoneCode, tvTitle);
    }
    // getResourceName resolves the ID to package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
