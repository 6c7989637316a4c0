/*
 * Inflates or attaches the store_activity_information layout and collects typed references to the
 * root plus thirty-two descendant views, so callers reach each view through a field. Both inflate
 * overloads end in bind. bind looks up every required id under the given root and stops at the
 * first one that is absent, throwing a NullPointerException that names it. Only when all ids are
 * found does it call the private constructor. The resulting object holds final references and no
 * other state, and getRoot returns the same root view that bind received.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

/**
 * Each instance mirrors one inflated view tree: it is created only through bind, every field is
 * final, and nothing here removes or replaces views.
 */
public final class StoreActivityInformationBinding implements ViewBinding {
  /**
   * The top of the bound tree, typed LinearLayout because bind casts the given root to that type;
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout below the root, separate from rootView itself; its id is checked first, so
   * a tree lacking it is reported as missing content even if other views are also absent.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivApplet;

  @NonNull
  public final ImageView ivBusLicenseNext;

  @NonNull
  public final ImageView ivLocationCh;

  @NonNull
  public final ImageView ivMainContent;

  @NonNull
  public final ImageView ivMainContentNext;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPhoneNext;

  @NonNull
  public final ImageView ivShopCoverNext;

  /**
   * Typed as the Material ShapeableImageView rather than ImageView, so callers can use its shape
   * appearance API without casting.
   */
  @NonNull
  public final ShapeableImageView ivStoreAvatar;

  /**
   * Layer is a ConstraintLayout helper that is itself a View and refers to other views rather than
   * holding them as children, so it is found by id like any other descendant.
   */
  @NonNull
  public final Layer layerAddress;

  @NonNull
  public final Layer layerMainContent;

  @NonNull
  public final Layer layerPhone;

  /**
   * The line fields are held as plain View, so only the base View API is available on them without
   * a cast.
   */
  @NonNull
  public final View lineApplet;

  @NonNull
  public final View lineBusinessLicense;

  @NonNull
  public final View lineHeader;

  @NonNull
  public final View lineLocationCh;

  @NonNull
  public final View lineMainContent;

  @NonNull
  public final View lineShopCover;

  @NonNull
  public final View lineTelPhone;

  @NonNull
  public final TextView tvApplet;

  @NonNull
  public final TextView tvBusLicense;

  /**
   * tvLocation and tvStoreName are typed AppCompatTextView while the other text fields use
   * TextView; the inflated view must be an instance of the field type, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvLocationContentCh;

  @NonNull
  public final TextView tvLocationTitleCh;

  @NonNull
  public final TextView tvMainContent;

  @NonNull
  public final TextView tvMainContentTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneContent;

  @NonNull
  public final TextView tvShopCover;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private, so an instance exists only after bind has found every view; arguments arrive
   * positionally, and swapping two of the same type would still compile but bind the wrong views.
   */
  private StoreActivityInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivApplet,
      @NonNull ImageView ivBusLicenseNext, @NonNull ImageView ivLocationCh,
      @NonNull ImageView ivMainContent, @NonNull ImageView ivMainContentNext,
      @NonNull ImageView ivPhone, @NonNull ImageView ivPhoneNext,
      @NonNull ImageView ivShopCoverNext, @NonNull ShapeableImageView ivStoreAvatar,
      @NonNull Layer layerAddress, @NonNull Layer layerMainContent, @NonNull Layer layerPhone,
      @NonNull View lineApplet, @NonNull View lineBusinessLicense, @NonNull View lineHeader,
      @NonNull View lineLocationCh, @NonNull View lineMainContent, @NonNull View lineShopCover,
      @NonNull View lineTelPhone, @NonNull TextView tvApplet, @NonNull TextView tvBusLicense,
      @NonNull AppCompatTextView tvLocation, @NonNull TextView tvLocationContentCh,
      @NonNull TextView tvLocationTitleCh, @NonNull TextView tvMainContent,
      @NonNull TextView tvMainContentTitle, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneContent, @NonNull TextView tvShopCover,
      @NonNull AppCompatTextView tvStoreName, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.content = content;
    this.ivApplet = ivApplet;
    this.ivBusLicenseNext = ivBusLicenseNext;
    this.ivLocationCh = ivLocationCh;
    this.ivMainContent = ivMainContent;
    this.ivMainContentNext = ivMainContentNext;
    this.ivPhone = ivPhone;
    this.ivPhoneNext = ivPhoneNext;
    this.ivShopCoverNext = ivShopCoverNext;
    this.ivStoreAvatar = ivStoreAvatar;
    this.layerAddress = layerAddress;
    this.layerMainContent = layerMainContent;
    this.layerPhone = layerPhone;
    this.lineApplet = lineApplet;
    this.lineBusinessLicense = lineBusinessLicense;
    this.lineHeader = lineHeader;
    this.lineLocationCh = lineLocationCh;
    this.lineMainContent = lineMainContent;
    this.lineShopCover = lineShopCover;
    this.lineTelPhone = lineTelPhone;
    this.tvApplet = tvApplet;
    this.tvBusLicense = tvBusLicense;
    this.tvLocation = tvLocation;
    this.tvLocationContentCh = tvLocationContentCh;
    this.tvLocationTitleCh = tvLocationTitleCh;
    this.tvMainContent = tvMainContent;
    this.tvMainContentTitle = tvMainContentTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneContent = tvPhoneContent;
    this.tvShopCover = tvShopCover;
    this.tvStoreName = tvStoreName;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  /**
   * Returns the same root view given to bind, narrowed to LinearLayout, which overriding
   * ViewBinding.getRoot allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attachment; with no parent the inflater builds no layout params
   * for the root, so layout_ attributes on the layout's root element are ignored.
   */
  @NonNull
  public static StoreActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used by the inflater only to build layout params for the root; whether
   * the root is added to it depends on attachToParent.
   */
  @NonNull
  public static StoreActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the new root itself rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.store_activity_information, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a view is missing the exception is thrown while the
    // root stays added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one made by inflate; the view passed in must be a
   * LinearLayout and must contain every id checked below.
   */
  @NonNull
  public static StoreActivityInformationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed check breaks out of this labeled block. Its only normal exit is the return at its
    // end, so reaching the statements after it always means a view was missing.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; a
      // lookup added without updating id first would report the wrong name.
      id = R.id.content;
      // findChildViewById searches beneath rootView and yields null when no view has that id,
      // which the check below turns into an early exit.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_applet;
      ImageView ivApplet = ViewBindings.findChildViewById(rootView, id);
      if (ivApplet == null) {
        break missingId;
      }

      id = R.id.iv_bus_license_next;
      ImageView ivBusLicenseNext = ViewBindings.findChildViewById(rootView, id);
      if (ivBusLicenseNext == null) {
        break missingId;
      }

      id = R.id.iv_location_ch;
      ImageView ivLocationCh = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationCh == null) {
        break missingId;
      }

      id = R.id.iv_main_content;
      ImageView ivMainContent = ViewBindings.findChildViewById(rootView, id);
      if (ivMainContent == null) {
        break missingId;
      }

      id = R.id.iv_main_content_next;
      ImageView ivMainContentNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMainContentNext == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_phone_next;
      ImageView ivPhoneNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneNext == null) {
        break missingId;
      }

      id = R.id.iv_shop_cover_next;
      ImageView ivShopCoverNext = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCoverNext == null) {
        break missingId;
      }

      id = R.id.iv_store_avatar;
      ShapeableImageView ivStoreAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreAvatar == null) {
        break missingId;
      }

      id = R.id.layer_address;
      Layer layerAddress = ViewBindings.findChildViewById(rootView, id);
      if (layerAddress == null) {
        break missingId;
      }

      id = R.id.layer_main_content;
      Layer layerMainContent = ViewBindings.findChildViewById(rootView, id);
      if (layerMainContent == null) {
        break missingId;
      }

      id = R.id.layer_phone;
      Layer layerPhone = ViewBindings.findChildViewById(rootView, id);
      if (layerPhone == null) {
        break missingId;
      }

      id = R.id.line_applet;
      View lineApplet = ViewBindings.findChildViewById(rootView, id);
      if (lineApplet == null) {
        break missingId;
      }

      id = R.id.line_business_license;
      View lineBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (lineBusinessLicense == null) {
        break missingId;
      }

      id = R.id.line_header;
      View lineHeader = ViewBindings.findChildViewById(rootView, id);
      if (lineHeader == null) {
        break missingId;
      }

      id = R.id.line_location_ch;
      View lineLocationCh = ViewBindings.findChildViewById(rootView, id);
      if (lineLocationCh == null) {
        break missingId;
      }

      id = R.id.line_main_content;
      View lineMainContent = ViewBindings.findChildViewById(rootView, id);
      if (lineMainContent == null) {
        break missingId;
      }

      id = R.id.line_shop_cover;
      View lineShopCover = ViewBindings.findChildViewById(rootView, id);
      if (lineShopCover == null) {
        break missingId;
      }

      id = R.id.line_tel_phone;
      View lineTelPhone = ViewBindings.findChildViewById(rootView, id);
      if (lineTelPhone == null) {
        break missingId;
      }

      id = R.id.tv_applet;
      TextView tvApplet = ViewBindings.findChildViewById(rootView, id);
      if (tvApplet == null) {
        break missingId;
      }

      id = R.id.tv_bus_license;
      TextView tvBusLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvBusLicense == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_content_ch;
      TextView tvLocationContentCh = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationContentCh == null) {
        break missingId;
      }

      id = R.id.tv_location_title_ch;
      TextView tvLocationTitleCh = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitleCh == null) {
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

      id = R.id.tv_shop_cover;
      TextView tvShopCover = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCover == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has passed, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view message.
      return new StoreActivityInformationBinding((LinearLayout) rootView, content, ivApplet,
          ivBusLicenseNext, ivLocationCh, ivMainContent, ivMainContentNext, ivPhone, ivPhoneNext,
          ivShopCoverNext, ivStoreAvatar, layerAddress, layerMainContent, layerPhone, lineApplet,
          lineBusinessLicense, lineHeader, lineLocationCh, lineMainContent, lineShopCover,
          lineTelPhone, tvApplet, tvBusLicense, tvLocation, tvLocationContentCh, tvLocationTitleCh,
          tvMainContent, tvMainContentTitle, tvPhone, tvPhoneContent, tvShopCover, tvStoreName,
          widgetTopNavigation);
    }
    // Worked example: if the tree has content but neither iv_applet nor tv_phone, the second check
    // breaks with id equal to R.id.iv_applet and tv_phone is never examined; getResourceName turns
    // that id into a name of the form <package>:id/iv_applet.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying that name; no partially bound object is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
