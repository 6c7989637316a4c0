/*
 * Binds the store_fragment_print_device_contents layout, exposing two Groups, two image views, a
 * RecyclerView and four text views as final fields. Instances come from inflate, which inflates
 * the layout and passes its root to bind, or from bind on a root already inflated from this
 * layout. bind resolves the nine children by ID in the order the fields are declared. It throws a
 * NullPointerException naming the first missing view, and the root must be a ConstraintLayout.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreFragmentPrintDeviceContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group helpers are looked up like any child, so the layout must give them these IDs.
   */
  @NonNull
  public final Group groupAdd;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvDeviseSerialTitle;

  @NonNull
  public final TextView tvEmpty;

  private StoreFragmentPrintDeviceContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAdd, @NonNull Group groupEmpty, @NonNull ImageView ivAdd,
      @NonNull ImageView ivEmpty, @NonNull RecyclerView rvContent, @NonNull TextView tvAdd,
      @NonNull TextView tvDeviceStatus, @NonNull TextView tvDeviseSerialTitle,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.groupAdd = groupAdd;
    this.groupEmpty = groupEmpty;
    this.ivAdd = ivAdd;
    this.ivEmpty = ivEmpty;
    this.rvContent = rvContent;
    this.tvAdd = tvAdd;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvDeviseSerialTitle = tvDeviseSerialTitle;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentPrintDeviceContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentPrintDeviceContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies parent's layout params to the root while
    // returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.store_fragment_print_device_contents, parent, false);
    // A true attachToParent with a null parent fails in addView, so callers must pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentPrintDeviceContentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each of the nine lookups, so a break leaves the missing view's ID. Example:
    // if the first six views resolve but tv_device_status does not, id is R.id.tv_device_status,
    // and tv_devise_serial_title and tv_empty are never checked.
    missingId: {
      id = R.id.group_add;
      Group groupAdd = ViewBindings.findChildViewById(rootView, id);
      if (groupAdd == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_devise_serial_title;
      TextView tvDeviseSerialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviseSerialTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new StoreFragmentPrintDeviceContentsBinding((ConstraintLayout) rootView, groupAdd,
          groupEmpty, ivAdd, ivEmpty, rvContent, tvAdd, tvDeviceStatus, tvDeviseSerialTitle,
          tvEmpty);
    }
    // getResourceName gives the full name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
