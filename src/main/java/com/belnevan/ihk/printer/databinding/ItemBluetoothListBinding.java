/*
 * Binds item_bluetooth_list to references for two text views, one for a device name and one for a
 * MAC id. inflate creates the row, attaches it only when asked, and hands the root to bind. bind
 * finds both children by id and throws naming the first one missing. The row root must be a
 * ConstraintLayout.
 */
package com.belnevan.ihk.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.printer.R;

public final class ItemBluetoothListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bluetoothMacId;

  @NonNull
  public final AppCompatTextView bluetoothName;

  private ItemBluetoothListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bluetoothMacId, @NonNull AppCompatTextView bluetoothName) {
    this.rootView = rootView;
    this.bluetoothMacId = bluetoothMacId;
    this.bluetoothName = bluetoothName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the row's own root, not the parent, lets bind search inside the row.
    View root = inflater.inflate(R.layout.item_bluetooth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothListBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    // A null from either lookup skips the constructor and goes to the shared exception below.
    missingId: {
      id = R.id.bluetooth_mac_id;
      AppCompatTextView bluetoothMacId = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothMacId == null) {
        break missingId;
      }

      id = R.id.bluetooth_name;
      AppCompatTextView bluetoothName = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothName == null) {
        break missingId;
      }

      // All fields are final and checked non-null before this point, so a built binding never
      // holds a null view.
      return new ItemBluetoothListBinding((ConstraintLayout) rootView, bluetoothMacId,
          bluetoothName);
    }
    // If bluetooth_mac_id is missing, id is still that value and the message names it;
    // bluetooth_name is not checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
