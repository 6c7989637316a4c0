/*
 * Gives typed access to the two text views of the store_item_store_guide layout, whose root is a
 * ConstraintLayout. inflate creates the layout, optionally adds it to a parent and hands the root
 * to bind. bind finds guide_msg_tv and then guide_name_tv, and throws naming the first one not
 * found.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemStoreGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView guideMsgTv;

  @NonNull
  public final AppCompatTextView guideNameTv;

  private StoreItemStoreGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView guideMsgTv, @NonNull AppCompatTextView guideNameTv) {
    this.rootView = rootView;
    this.guideMsgTv = guideMsgTv;
    this.guideNameTv = guideNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemStoreGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null here, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemStoreGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_item_store_guide, parent, false);
    // Attaching happens after inflation rather than through the inflater, so the root passed to
    // bind is the item itself. A true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemStoreGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guide_msg_tv;
      AppCompatTextView guideMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (guideMsgTv == null) {
        break missingId;
      }

      id = R.id.guide_name_tv;
      AppCompatTextView guideNameTv = ViewBindings.findChildViewById(rootView, id);
      if (guideNameTv == null) {
        break missingId;
      }

      // Both lookups succeeded. The root cast throws ClassCastException if the view passed in is
      // not a ConstraintLayout.
      return new StoreItemStoreGuideBinding((ConstraintLayout) rootView, guideMsgTv, guideNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
