/*
 * Binds the item_bottom_choose_dialog layout, whose root view is itself the single TextView.
 * tvTitle and getRoot() therefore return the same object, and bind needs no child lookups.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnevan.mercer.core.R;

public final class ItemBottomChooseDialogBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemBottomChooseDialogBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the TextView root rather than the parent. addView
    // then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bottom_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomChooseDialogBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null from callers that ignore it, so the check fails with a
    // named message instead of a failure later on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens; the root is cast directly, and a non-TextView root throws
    // ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new ItemBottomChooseDialogBinding((TextView) rootView, tvTitle);
  }
}
