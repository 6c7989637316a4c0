/*
 * Holds typed references to the root ConstraintLayout of the
 * store_item_print_device_content_undistributed layout and three children: a logo image, a next
 * image and a text view. inflate builds the tree from that layout and passes its root to bind.
 * bind looks the children up by id in the order iv_logo, iv_next, tv_num and returns a populated
 * object, or throws, naming the first id it could not find.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemPrintDeviceContentUndistributedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvNum;

  private StoreItemPrintDeviceContentUndistributedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull ImageView ivNext, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivNext = ivNext;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemPrintDeviceContentUndistributedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied when the view is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemPrintDeviceContentUndistributedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment is done separately below, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.store_item_print_device_content_undistributed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemPrintDeviceContentUndistributedBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Each null result breaks out here with id still holding the failed id, so the exception below
    // names exactly one view, the first missing one.
    missingId: {
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another class throws
      // ClassCastException after all three lookups succeed.
      return new StoreItemPrintDeviceContentUndistributedBinding((ConstraintLayout) rootView,
          ivLogo, ivNext, tvNum);
    }
    // This resolves the failed id into its resource name so the message identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
