/*
 * Wraps the core_dialog_single_choose_radio_item layout, whose root is itself a RadioButton with
 * no bound children, so bind only null-checks and casts the root.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnevan.mercer.core.R;

public final class CoreDialogSingleChooseRadioItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private CoreDialogSingleChooseRadioItemBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreDialogSingleChooseRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreDialogSingleChooseRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the RadioButton itself; the parent, if given, only supplies layout params, and
    // attachToParent with a null parent throws below.
    View root = inflater.inflate(R.layout.core_dialog_single_choose_radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreDialogSingleChooseRadioItemBinding bind(@NonNull View rootView) {
    // Fails with a named NullPointerException before the cast; a root that is not a RadioButton
    // instead throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CoreDialogSingleChooseRadioItemBinding((RadioButton) rootView);
  }
}
