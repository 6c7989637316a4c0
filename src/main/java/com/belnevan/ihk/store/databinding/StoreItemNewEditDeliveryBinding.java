/*
 * Holds typed references to the root ConstraintLayout of the store_item_new_edit_delivery layout
 * and its nine children: a barrier, two edit texts, a delete icon and five text views. Both
 * inflate methods create the view tree from that layout and hand its root to bind, which also
 * works on a tree inflated elsewhere. bind looks up every child by id in a fixed order and builds
 * the object only when all of them are present. Otherwise it throws, naming the first missing id.
 * After that the object just keeps the references.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemNewEditDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper whose position follows the views it references; it is
   * held here like the other children even though it draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatEditText etConsumptionQuota;

  @NonNull
  public final AppCompatEditText etOffset;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvConsumptionQuota;

  @NonNull
  public final AppCompatTextView tvFreeShipping;

  @NonNull
  public final AppCompatTextView tvOffset;

  @NonNull
  public final AppCompatTextView tvOffsetTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after every
   * lookup has succeeded.
   */
  private StoreItemNewEditDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatEditText etConsumptionQuota,
      @NonNull AppCompatEditText etOffset, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatTextView tvConsumptionQuota, @NonNull AppCompatTextView tvFreeShipping,
      @NonNull AppCompatTextView tvOffset, @NonNull AppCompatTextView tvOffsetTips,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etConsumptionQuota = etConsumptionQuota;
    this.etOffset = etOffset;
    this.ivDelete = ivDelete;
    this.tvConsumptionQuota = tvConsumptionQuota;
    this.tvFreeShipping = tvFreeShipping;
    this.tvOffset = tvOffset;
    this.tvOffsetTips = tvOffsetTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemNewEditDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemNewEditDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for the root; attachToRoot stays
    // false so that the inflater returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.store_item_new_edit_delivery, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemNewEditDeliveryBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, from barrier to tv_title, and the first one that returns null
    // exits this block with id holding its id, so only that one view is named even if later ones
    // are also missing.
    missingId: {
      id = R.id.barrier;
      // A view with this id but a different class fails the implicit cast with ClassCastException
      // rather than producing null.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.et_consumption_quota;
      AppCompatEditText etConsumptionQuota = ViewBindings.findChildViewById(rootView, id);
      if (etConsumptionQuota == null) {
        break missingId;
      }

      id = R.id.et_offset;
      AppCompatEditText etOffset = ViewBindings.findChildViewById(rootView, id);
      if (etOffset == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_consumption_quota;
      AppCompatTextView tvConsumptionQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionQuota == null) {
        break missingId;
      }

      id = R.id.tv_free_shipping;
      AppCompatTextView tvFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeShipping == null) {
        break missingId;
      }

      id = R.id.tv_offset;
      AppCompatTextView tvOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvOffset == null) {
        break missingId;
      }

      id = R.id.tv_offset_tips;
      AppCompatTextView tvOffsetTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the inflated root to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new StoreItemNewEditDeliveryBinding((ConstraintLayout) rootView, barrier,
          etConsumptionQuota, etOffset, ivDelete, tvConsumptionQuota, tvFreeShipping, tvOffset,
          tvOffsetTips, tvTitle);
    }
    // This converts the failed id into its package:id/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
