/*
 * Binds the dialog_phone_zone layout, whose LinearLayout root must contain a RecyclerView with id
 * dialog_zone_list. inflate builds the tree and bind checks for that single child, throwing
 * NullPointerException with its resource name when it is absent.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class DialogPhoneZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after bind. No adapter or layout manager is attached here, so a caller must supply
   * both before the list can show items.
   */
  @NonNull
  public final RecyclerView dialogZoneList;

  private DialogPhoneZoneBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogZoneList) {
    this.rootView = rootView;
    this.dialogZoneList = dialogZoneList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a true attachToParent with a null parent fails at
    // the addView call below.
    View root = inflater.inflate(R.layout.dialog_phone_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneZoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialog_zone_list;
      RecyclerView dialogZoneList = ViewBindings.findChildViewById(rootView, id);
      if (dialogZoneList == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a root that is not a LinearLayout but
      // does hold the list ends in ClassCastException.
      return new DialogPhoneZoneBinding((LinearLayout) rootView, dialogZoneList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
