/*
 * Gives typed, final references to the views of the activity_store_settings layout. Both inflate
 * methods end in bind, and bind can also be called on a view tree that already exists. bind looks
 * up each required child by id in a fixed order. It wraps the ll_store_header child in a
 * StoreLayoutStoreHeaderBinding and hands everything to the private constructor. The first id it
 * cannot find stops the process with a NullPointerException naming that id, so a binding only ever
 * exists with every field non-null.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;
import com.belnevan.ihk.store.databinding.StoreLayoutStoreHeaderBinding;

public final class ActivityStoreSettingsBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout; it is the only view not exposed as a public
   * field and is reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLocationCh;

  @NonNull
  public final ImageView ivLocationEn;

  @NonNull
  public final ImageView ivMainContent;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final LinearLayout llLicense;

  /**
   * Holds the nested binding built from the ll_store_header view, not the view itself, so that
   * header's children are reached through this object.
   */
  @NonNull
  public final StoreLayoutStoreHeaderBinding llStoreHeader;

  @NonNull
  public final LinearLayout llTopNavigation;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvLocationContentCh;

  @NonNull
  public final TextView tvLocationContentEn;

  @NonNull
  public final TextView tvLocationTitleCh;

  @NonNull
  public final TextView tvLocationTitleEn;

  @NonNull
  public final TextView tvMainContent;

  @NonNull
  public final TextView tvMainContentTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneContent;

  /**
   * Private so that bind is the only way to create an instance, which means every argument has
   * already passed its null check.
   */
  private ActivityStoreSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivLocationCh, @NonNull ImageView ivLocationEn,
      @NonNull ImageView ivMainContent, @NonNull ImageView ivPhone, @NonNull LinearLayout llCover,
      @NonNull LinearLayout llLicense, @NonNull StoreLayoutStoreHeaderBinding llStoreHeader,
      @NonNull LinearLayout llTopNavigation, @NonNull TextView topTitle,
      @NonNull TextView tvLocationContentCh, @NonNull TextView tvLocationContentEn,
      @NonNull TextView tvLocationTitleCh, @NonNull TextView tvLocationTitleEn,
      @NonNull TextView tvMainContent, @NonNull TextView tvMainContentTitle,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneContent) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivLocationCh = ivLocationCh;
    this.ivLocationEn = ivLocationEn;
    this.ivMainContent = ivMainContent;
    this.ivPhone = ivPhone;
    this.llCover = llCover;
    this.llLicense = llLicense;
    this.llStoreHeader = llStoreHeader;
    this.llTopNavigation = llTopNavigation;
    this.topTitle = topTitle;
    this.tvLocationContentCh = tvLocationContentCh;
    this.tvLocationContentEn = tvLocationContentEn;
    this.tvLocationTitleCh = tvLocationTitleCh;
    this.tvLocationTitleEn = tvLocationTitleEn;
    this.tvMainContent = tvMainContent;
    this.tvMainContentTitle = tvMainContentTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneContent = tvPhoneContent;
  }

  /**
   * Returns the same object that was passed to bind, so the caller can attach it or pass it to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything; the caller must attach it.
   */
  @NonNull
  public static ActivityStoreSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityStoreSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. The parent
    // is still passed so the root's layout params match that container type.
    View root = inflater.inflate(R.layout.activity_store_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout with every id below present among its
   * descendants, or the cast or a lookup fails.
   */
  @NonNull
  public static ActivityStoreSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view so the failing id can be reported.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if iv_location_en is absent, the first two lookups succeed, the break leaves id
    // equal to R.id.iv_location_en, and that name ends up in the exception.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one is
      // reported.
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_location_ch;
      ImageView ivLocationCh = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationCh == null) {
        break missingId;
      }

      id = R.id.iv_location_en;
      ImageView ivLocationEn = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationEn == null) {
        break missingId;
      }

      id = R.id.iv_main_content;
      ImageView ivMainContent = ViewBindings.findChildViewById(rootView, id);
      if (ivMainContent == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll_cover;
      LinearLayout llCover = ViewBindings.findChildViewById(rootView, id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.ll_license;
      LinearLayout llLicense = ViewBindings.findChildViewById(rootView, id);
      if (llLicense == null) {
        break missingId;
      }

      id = R.id.ll_store_header;
      // Kept as a plain View because only the nested binding built from it is stored.
      View llStoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (llStoreHeader == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any exception it
      // throws for its own children passes out of this method unchanged.
      StoreLayoutStoreHeaderBinding binding_llStoreHeader = StoreLayoutStoreHeaderBinding.bind(llStoreHeader);

      id = R.id.ll_top_navigation;
      LinearLayout llTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llTopNavigation == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_content_ch;
      TextView tvLocationContentCh = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationContentCh == null) {
        break missingId;
      }

      id = R.id.tv_location_content_en;
      TextView tvLocationContentEn = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationContentEn == null) {
        break missingId;
      }

      id = R.id.tv_location_title_ch;
      TextView tvLocationTitleCh = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitleCh == null) {
        break missingId;
      }

      id = R.id.tv_location_title_en;
      TextView tvLocationTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitleEn == null) {
        break missingId;
      }

      id = R.id.tv_main_content;
      TextView tvMainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMainContent == null) {
        break missingId;
      }

      id = R.id.tv_main_content_title;
      TextView tvMainContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_content;
      TextView tvPhoneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneContent == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityStoreSettingsBinding((LinearLayout) rootView, ivLeft, ivLocationCh,
          ivLocationEn, ivMainContent, ivPhone, llCover, llLicense, binding_llStoreHeader,
          llTopNavigation, topTitle, tvLocationContentCh, tvLocationContentEn, tvLocationTitleCh,
          tvLocationTitleEn, tvMainContent, tvMainContentTitle, tvPhone, tvPhoneContent);
    }
    // Converts the numeric id into its full resource name, of the form package:id/name, through
    // the root's Resources so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
