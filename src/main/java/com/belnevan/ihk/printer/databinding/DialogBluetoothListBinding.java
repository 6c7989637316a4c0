/*
 * Binds the dialog_bluetooth_list layout to typed view references. The inflate methods build the
 * view tree without attaching it, optionally add it to the parent, then pass the root to bind.
 * bind looks up the recycler view, cancel image, refresh text and title text by id, and throws if
 * any one is absent. Callers read the public fields to fill and wire the views, and show
 * getRoot(), which must be a ConstraintLayout because bind casts it.
 */
package com.belnevan.ihk.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.printer.R;

public final class DialogBluetoothListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bluetoothRecyclerView;

  @NonNull
  public final AppCompatImageView cancelIv;

  @NonNull
  public final AppCompatTextView refresh;

  @NonNull
  public final AppCompatTextView selectBluetoothTitle;

  private DialogBluetoothListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bluetoothRecyclerView, @NonNull AppCompatImageView cancelIv,
      @NonNull AppCompatTextView refresh, @NonNull AppCompatTextView selectBluetoothTitle) {
    this.rootView = rootView;
    this.bluetoothRecyclerView = bluetoothRecyclerView;
    this.cancelIv = cancelIv;
    this.refresh = refresh;
    this.selectBluetoothTitle = selectBluetoothTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBluetoothListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBluetoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, so
    // bind searches the right tree; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_bluetooth_list, parent, false);
    // parent is used without a null check, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBluetoothListBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path below;
    // reaching the return means all four views were found.
    missingId: {
      id = R.id.bluetooth_recycler_view;
      RecyclerView bluetoothRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothRecyclerView == null) {
        break missingId;
      }

      id = R.id.cancel_iv;
      AppCompatImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.refresh;
      AppCompatTextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.select_bluetooth_title;
      AppCompatTextView selectBluetoothTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectBluetoothTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogBluetoothListBinding((ConstraintLayout) rootView, bluetoothRecyclerView,
          cancelIv, refresh, selectBluetoothTitle);
    }
    // id still holds the id whose lookup failed, so if cancel_iv is missing the message names
    // cancel_iv, not the views checked before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
