/*
 * Wraps the inflated store_activity_store_promote layout and holds typed references to nine of its
 * child views, so callers reach them through fields instead of repeated id lookups. Both inflate
 * overloads end in bind, which resolves every child by id in a fixed order and fails at the first
 * one that is absent. The constructor is private, so every instance comes from bind with all
 * fields set. The root must be a ConstraintLayout, since bind casts it to that type.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class StoreActivityStorePromoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etShopAnnouncement;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final LinearLayout llUploadWechatCode;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvChooseImage;

  @NonNull
  public final AppCompatTextView tvChooseImageBanner;

  @NonNull
  public final TextView tvShopAnnouncement;

  @NonNull
  public final TextView tvTakeImage;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private StoreActivityStorePromoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etShopAnnouncement, @NonNull AppCompatImageView ivCode,
      @NonNull LinearLayout llUploadWechatCode, @NonNull RecyclerView rvPhoto,
      @NonNull TextView tvChooseImage, @NonNull AppCompatTextView tvChooseImageBanner,
      @NonNull TextView tvShopAnnouncement, @NonNull TextView tvTakeImage,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.etShopAnnouncement = etShopAnnouncement;
    this.ivCode = ivCode;
    this.llUploadWechatCode = llUploadWechatCode;
    this.rvPhoto = rvPhoto;
    this.tvChooseImage = tvChooseImage;
    this.tvChooseImageBanner = tvChooseImageBanner;
    this.tvShopAnnouncement = tvShopAnnouncement;
    this.tvTakeImage = tvTakeImage;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root has no layout params from a parent
   * and the caller places getRoot() itself.
   */
  @NonNull
  public static StoreActivityStorePromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityStorePromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for it;
    // attachToRoot stays false here, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.store_activity_store_promote, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent even though
      // the parameter is @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in the same order as the fields and returns a
   * binding only when all nine are found. Lookups stop at the first miss: in a layout lacking both
   * iv_code and rv_photo, et_shop_announcement is found, iv_code fails, and only iv_code is
   * reported.
   */
  @NonNull
  public static StoreActivityStorePromoteBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.et_shop_announcement;
      AppCompatEditText etShopAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (etShopAnnouncement == null) {
        break missingId;
      }

      id = R.id.iv_code;
      AppCompatImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ll_upload_wechat_code;
      LinearLayout llUploadWechatCode = ViewBindings.findChildViewById(rootView, id);
      if (llUploadWechatCode == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_choose_image;
      TextView tvChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseImage == null) {
        break missingId;
      }

      id = R.id.tv_choose_image_banner;
      AppCompatTextView tvChooseImageBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseImageBanner == null) {
        break missingId;
      }

      id = R.id.tv_shop_announcement;
      TextView tvShopAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_take_image;
      TextView tvTakeImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeImage == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all nine lookups succeed; a root of another
      // type then fails with ClassCastException.
      return new StoreActivityStorePromoteBinding((ConstraintLayout) rootView, etShopAnnouncement,
          ivCode, llUploadWechatCode, rvPhoto, tvChooseImage, tvChooseImageBanner, tvShopAnnouncement,
          tvTakeImage, widgetTopNavigation);
    }
    // getResourceName turns the int id back into a full name of the form package:id/entry, so the
    // message ends in, for example, id/iv_code rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
