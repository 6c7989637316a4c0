/*
 * Holds typed references to the child views of one inflated layout whose root is a
 * LinearLayoutCompat, so callers reach each view through a final field instead of looking it up by
 * id. Both inflate overloads inflate that layout and hand the root to bind, which searches for
 * every required child by resource id in a fixed order. Only when every lookup succeeds does bind
 * call the private constructor, which stores the root and all found views; getRoot then returns
 * that stored root. If any child is absent, bind throws with the resource name of the first absent
 * id, so a binding never exists with a null field.
 */
package com.belnevan.ihk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.user.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete class. Instances come only from bind, since the constructor is private, and every field
 * is final, so the set of views is fixed for the binding's lifetime; inflating again yields a new
 * binding rather than updating this one.
 */
public final class UserActivityCommitAuditInformationBinding implements ViewBinding {
  /**
   * The object bind received, cast to LinearLayoutCompat; it is private and exposed only through
   * getRoot, which narrows the View return type of ViewBinding to this class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView busLicenseHintTv;

  @NonNull
  public final EditText etAddressEn;

  @NonNull
  public final EditText etAddressZh;

  @NonNull
  public final EditText etBusinessNameEn;

  @NonNull
  public final EditText etBusinessNameZh;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final ImageView ivAddressZhStatus;

  @NonNull
  public final ImageView ivAreaCode;

  @NonNull
  public final ImageView ivAreaStatus;

  @NonNull
  public final ImageView ivAvatarStatus;

  @NonNull
  public final ImageView ivBusLicenseStatus;

  @NonNull
  public final ImageView ivMainContentStatus;

  @NonNull
  public final ImageView ivMainPictureStatus;

  @NonNull
  public final ImageView ivShopCoverStatus;

  @NonNull
  public final AppCompatEditText landlineAreaEdit;

  @NonNull
  public final AppCompatTextView landlineDividingLine;

  @NonNull
  public final AppCompatEditText landlinePhoneEdit;

  @NonNull
  public final View lineAddressEn;

  @NonNull
  public final View lineAddressZh;

  @NonNull
  public final View lineArea;

  @NonNull
  public final View lineAvatar;

  @NonNull
  public final View lineBusinessLicense;

  @NonNull
  public final View lineBusinessNameEn;

  @NonNull
  public final View lineBusinessNameZh;

  @NonNull
  public final View lineContact;

  @NonNull
  public final View lineLandline;

  @NonNull
  public final View lineMainContent;

  @NonNull
  public final View lineMainPicture;

  @NonNull
  public final View lineShopCover;

  /**
   * A ConstraintLayout Group has no content of its own; visibility set on it is applied to the
   * views it references, so callers can show or hide those views together through this one field.
   */
  @NonNull
  public final Group mainPictureGroup;

  @NonNull
  public final EditText storeNameEdit;

  @NonNull
  public final View storeNameLine;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddressEn;

  @NonNull
  public final TextView tvAddressZh;

  @NonNull
  public final AppCompatTextView tvAddressZhStatus;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvAreaStatus;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvAvatarStatus;

  @NonNull
  public final TextView tvBusLicense;

  @NonNull
  public final TextView tvBusLicenseStatus;

  @NonNull
  public final TextView tvBusNameEn;

  @NonNull
  public final TextView tvBusNameZh;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvMainContent;

  @NonNull
  public final TextView tvMainContentStatus;

  @NonNull
  public final TextView tvMainPicture;

  @NonNull
  public final TextView tvMainPictureStatus;

  @NonNull
  public final TextView tvShopCover;

  @NonNull
  public final TextView tvShopCoverStatus;

  @NonNull
  public final EditText unifiedSocialCreditCodeEdit;

  @NonNull
  public final View unifiedSocialCreditCodeLine;

  @NonNull
  public final TextView unifiedSocialCreditCodeUnitTv;

  /**
   * Its class comes from a separate module; bind only requires that the view under this id be an
   * instance of it.
   */
  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Copies each argument into the field of the same name. bind must pass the views in exactly this
   * parameter order, and because many parameters share a type, such as EditText or View, a swapped
   * argument would still compile and bind the wrong view. No argument is checked here; the
   * non-null guarantee comes from bind.
   */
  private UserActivityCommitAuditInformationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView busLicenseHintTv, @NonNull EditText etAddressEn,
      @NonNull EditText etAddressZh, @NonNull EditText etBusinessNameEn,
      @NonNull EditText etBusinessNameZh, @NonNull EditText etContact,
      @NonNull ImageView ivAddressZhStatus, @NonNull ImageView ivAreaCode,
      @NonNull ImageView ivAreaStatus, @NonNull ImageView ivAvatarStatus,
      @NonNull ImageView ivBusLicenseStatus, @NonNull ImageView ivMainContentStatus,
      @NonNull ImageView ivMainPictureStatus, @NonNull ImageView ivShopCoverStatus,
      @NonNull AppCompatEditText landlineAreaEdit, @NonNull AppCompatTextView landlineDividingLine,
      @NonNull AppCompatEditText landlinePhoneEdit, @NonNull View lineAddressEn,
      @NonNull View lineAddressZh, @NonNull View lineArea, @NonNull View lineAvatar,
      @NonNull View lineBusinessLicense, @NonNull View lineBusinessNameEn,
      @NonNull View lineBusinessNameZh, @NonNull View lineContact, @NonNull View lineLandline,
      @NonNull View lineMainContent, @NonNull View lineMainPicture, @NonNull View lineShopCover,
      @NonNull Group mainPictureGroup, @NonNull EditText storeNameEdit,
      @NonNull View storeNameLine, @NonNull TextView storeNameTv, @NonNull TextView title,
      @NonNull TextView tvAddressEn, @NonNull TextView tvAddressZh,
      @NonNull AppCompatTextView tvAddressZhStatus, @NonNull TextView tvArea,
      @NonNull TextView tvAreaCode, @NonNull TextView tvAreaStatus, @NonNull TextView tvAvatar,
      @NonNull TextView tvAvatarStatus, @NonNull TextView tvBusLicense,
      @NonNull TextView tvBusLicenseStatus, @NonNull TextView tvBusNameEn,
      @NonNull TextView tvBusNameZh, @NonNull TextView tvContact, @NonNull TextView tvMainContent,
      @NonNull TextView tvMainContentStatus, @NonNull TextView tvMainPicture,
      @NonNull TextView tvMainPictureStatus, @NonNull TextView tvShopCover,
      @NonNull TextView tvShopCoverStatus, @NonNull EditText unifiedSocialCreditCodeEdit,
      @NonNull View unifiedSocialCreditCodeLine, @NonNull TextView unifiedSocialCreditCodeUnitTv,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.busLicenseHintTv = busLicenseHintTv;
    this.etAddressEn = etAddressEn;
    this.etAddressZh = etAddressZh;
    this.etBusinessNameEn = etBusinessNameEn;
    this.etBusinessNameZh = etBusinessNameZh;
    this.etContact = etContact;
    this.ivAddressZhStatus = ivAddressZhStatus;
    this.ivAreaCode = ivAreaCode;
    this.ivAreaStatus = ivAreaStatus;
    this.ivAvatarStatus = ivAvatarStatus;
    this.ivBusLicenseStatus = ivBusLicenseStatus;
    this.ivMainContentStatus = ivMainContentStatus;
    this.ivMainPictureStatus = ivMainPictureStatus;
    this.ivShopCoverStatus = ivShopCoverStatus;
    this.landlineAreaEdit = landlineAreaEdit;
    this.landlineDividingLine = landlineDividingLine;
    this.landlinePhoneEdit = landlinePhoneEdit;
    this.lineAddressEn = lineAddressEn;
    this.lineAddressZh = lineAddressZh;
    this.lineArea = lineArea;
    this.lineAvatar = lineAvatar;
    this.lineBusinessLicense = lineBusinessLicense;
    this.lineBusinessNameEn = lineBusinessNameEn;
    this.lineBusinessNameZh = lineBusinessNameZh;
    this.lineContact = lineContact;
    this.lineLandline = lineLandline;
    this.lineMainContent = lineMainContent;
    this.lineMainPicture = lineMainPicture;
    this.lineShopCover = lineShopCover;
    this.mainPictureGroup = mainPictureGroup;
    this.storeNameEdit = storeNameEdit;
    this.storeNameLine = storeNameLine;
    this.storeNameTv = storeNameTv;
    this.title = title;
    this.tvAddressEn = tvAddressEn;
    this.tvAddressZh = tvAddressZh;
    this.tvAddressZhStatus = tvAddressZhStatus;
    this.tvArea = tvArea;
    this.tvAreaCode = tvAreaCode;
    this.tvAreaStatus = tvAreaStatus;
    this.tvAvatar = tvAvatar;
    this.tvAvatarStatus = tvAvatarStatus;
    this.tvBusLicense = tvBusLicense;
    this.tvBusLicenseStatus = tvBusLicenseStatus;
    this.tvBusNameEn = tvBusNameEn;
    this.tvBusNameZh = tvBusNameZh;
    this.tvContact = tvContact;
    this.tvMainContent = tvMainContent;
    this.tvMainContentStatus = tvMainContentStatus;
    this.tvMainPicture = tvMainPicture;
    this.tvMainPictureStatus = tvMainPictureStatus;
    this.tvShopCover = tvShopCover;
    this.tvShopCoverStatus = tvShopCoverStatus;
    this.unifiedSocialCreditCodeEdit = unifiedSocialCreditCodeEdit;
    this.unifiedSocialCreditCodeLine = unifiedSocialCreditCodeLine;
    this.unifiedSocialCreditCodeUnitTv = unifiedSocialCreditCodeUnitTv;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  /**
   * Returns the stored root without any lookup, so every call gives the same instance, and the
   * narrowed return type lets callers use LinearLayoutCompat methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not turned into
   * LayoutParams for any container; the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static UserActivityCommitAuditInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is the target of addView; with
   * parent null and attachToParent false the result matches the single-argument overload.
   */
  @NonNull
  public static UserActivityCommitAuditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, makes the inflater return the layout's own root
    // rather than the parent, which is the view bind needs to cast to LinearLayoutCompat; a
    // non-null parent still supplies LayoutParams during inflation.
    View root = inflater.inflate(R.layout.user_activity_commit_audit_information, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing view, the root has
      // already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, not only one produced by inflate, as long as it is
   * the layout's root. rootView must be a LinearLayoutCompat, or the final cast throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static UserActivityCommitAuditInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step assigns id before searching, so at a break id names the lookup that failed
      // rather than the last one that succeeded.
      id = R.id.bus_license_hint_tv;
      // findChildViewById returns null when nothing under rootView carries the id. Its result is
      // generic and is cast to the declared variable type at this assignment, so a view of a
      // different class under the id throws ClassCastException instead of breaking out with a
      // missing-view error.
      AppCompatTextView busLicenseHintTv = ViewBindings.findChildViewById(rootView, id);
      if (busLicenseHintTv == null) {
        break missingId;
      }

      id = R.id.et_address_en;
      EditText etAddressEn = ViewBindings.findChildViewById(rootView, id);
      if (etAddressEn == null) {
        break missingId;
      }

      id = R.id.et_address_zh;
      EditText etAddressZh = ViewBindings.findChildViewById(rootView, id);
      if (etAddressZh == null) {
        break missingId;
      }

      id = R.id.et_business_name_en;
      EditText etBusinessNameEn = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessNameEn == null) {
        break missingId;
      }

      id = R.id.et_business_name_zh;
      EditText etBusinessNameZh = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessNameZh == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the ids, the same as the field order, and when
      // several children are missing that order alone decides which one is reported. For example,
      // if both et_contact and title are absent, the block exits here at the earlier check and
      // title is never searched.
      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.iv_address_zh_status;
      ImageView ivAddressZhStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressZhStatus == null) {
        break missingId;
      }

      id = R.id.iv_area_code;
      ImageView ivAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaCode == null) {
        break missingId;
      }

      id = R.id.iv_area_status;
      ImageView ivAreaStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaStatus == null) {
        break missingId;
      }

      id = R.id.iv_avatar_status;
      ImageView ivAvatarStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarStatus == null) {
        break missingId;
      }

      id = R.id.iv_bus_license_status;
      ImageView ivBusLicenseStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBusLicenseStatus == null) {
        break missingId;
      }

      id = R.id.iv_main_content_status;
      ImageView ivMainContentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMainContentStatus == null) {
        break missingId;
      }

      id = R.id.iv_main_picture_status;
      ImageView ivMainPictureStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPictureStatus == null) {
        break missingId;
      }

      id = R.id.iv_shop_cover_status;
      ImageView ivShopCoverStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCoverStatus == null) {
        break missingId;
      }

      // This id must resolve to an AppCompatEditText or a subclass; a view of another class under
      // it would pass the null check only to fail on the cast at this assignment.
      id = R.id.landline_area_edit;
      AppCompatEditText landlineAreaEdit = ViewBindings.findChildViewById(rootView, id);
      if (landlineAreaEdit == null) {
        break missingId;
      }

      id = R.id.landline_dividing_line;
      AppCompatTextView landlineDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (landlineDividingLine == null) {
        break missingId;
      }

      id = R.id.landline_phone_edit;
      AppCompatEditText landlinePhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (landlinePhoneEdit == null) {
        break missingId;
      }

      // Views typed as plain View accept any widget class, so for these ids only presence is
      // checked, never type.
      id = R.id.line_address_en;
      View lineAddressEn = ViewBindings.findChildViewById(rootView, id);
      if (lineAddressEn == null) {
        break missingId;
      }

      id = R.id.line_address_zh;
      View lineAddressZh = ViewBindings.findChildViewById(rootView, id);
      if (lineAddressZh == null) {
        break missingId;
      }

      id = R.id.line_area;
      View lineArea = ViewBindings.findChildViewById(rootView, id);
      if (lineArea == null) {
        break missingId;
      }

      id = R.id.line_avatar;
      View lineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (lineAvatar == null) {
        break missingId;
      }

      id = R.id.line_business_license;
      View lineBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (lineBusinessLicense == null) {
        break missingId;
      }

      id = R.id.line_business_name_en;
      View lineBusinessNameEn = ViewBindings.findChildViewById(rootView, id);
      if (lineBusinessNameEn == null) {
        break missingId;
      }

      id = R.id.line_business_name_zh;
      View lineBusinessNameZh = ViewBindings.findChildViewById(rootView, id);
      if (lineBusinessNameZh == null) {
        break missingId;
      }

      id = R.id.line_contact;
      View lineContact = ViewBindings.findChildViewById(rootView, id);
      if (lineContact == null) {
        break missingId;
      }

      id = R.id.line_landline;
      View lineLandline = ViewBindings.findChildViewById(rootView, id);
      if (lineLandline == null) {
        break missingId;
      }

      id = R.id.line_main_content;
      View lineMainContent = ViewBindings.findChildViewById(rootView, id);
      if (lineMainContent == null) {
        break missingId;
      }

      id = R.id.line_main_picture;
      View lineMainPicture = ViewBindings.findChildViewById(rootView, id);
      if (lineMainPicture == null) {
        break missingId;
      }

      id = R.id.line_shop_cover;
      View lineShopCover = ViewBindings.findChildViewById(rootView, id);
      if (lineShopCover == null) {
        break missingId;
      }

      // The search finds the Group itself by id; the views it references are not checked by bind.
      id = R.id.main_picture_group;
      Group mainPictureGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainPictureGroup == null) {
        break missingId;
      }

      id = R.id.store_name_edit;
      EditText storeNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (storeNameEdit == null) {
        break missingId;
      }

      id = R.id.store_name_line;
      View storeNameLine = ViewBindings.findChildViewById(rootView, id);
      if (storeNameLine == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      // Even if rootView itself carried this id it would not match, because the search covers only
      // the root's children and their descendants.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address_en;
      TextView tvAddressEn = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressEn == null) {
        break missingId;
      }

      id = R.id.tv_address_zh;
      TextView tvAddressZh = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressZh == null) {
        break missingId;
      }

      // Unlike the neighbouring TextView lookups, this id requires an AppCompatTextView, so a
      // change of widget class in the layout has to be matched in both the field and this variable
      // type.
      id = R.id.tv_address_zh_status;
      AppCompatTextView tvAddressZhStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressZhStatus == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_area_status;
      TextView tvAreaStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaStatus == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_avatar_status;
      TextView tvAvatarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarStatus == null) {
        break missingId;
      }

      id = R.id.tv_bus_license;
      TextView tvBusLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvBusLicense == null) {
        break missingId;
      }

      id = R.id.tv_bus_license_status;
      TextView tvBusLicenseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBusLicenseStatus == null) {
        break missingId;
      }

      id = R.id.tv_bus_name_en;
      TextView tvBusNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvBusNameEn == null) {
        break missingId;
      }

      id = R.id.tv_bus_name_zh;
      TextView tvBusNameZh = ViewBindings.findChildViewById(rootView, id);
      if (tvBusNameZh == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_main_content;
      TextView tvMainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMainContent == null) {
        break missingId;
      }

      id = R.id.tv_main_content_status;
      TextView tvMainContentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMainContentStatus == null) {
        break missingId;
      }

      id = R.id.tv_main_picture;
      TextView tvMainPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPicture == null) {
        break missingId;
      }

      id = R.id.tv_main_picture_status;
      TextView tvMainPictureStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPictureStatus == null) {
        break missingId;
      }

      id = R.id.tv_shop_cover;
      TextView tvShopCover = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCover == null) {
        break missingId;
      }

      id = R.id.tv_shop_cover_status;
      TextView tvShopCoverStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCoverStatus == null) {
        break missingId;
      }

      id = R.id.unified_social_credit_code_edit;
      EditText unifiedSocialCreditCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (unifiedSocialCreditCodeEdit == null) {
        break missingId;
      }

      id = R.id.unified_social_credit_code_line;
      View unifiedSocialCreditCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (unifiedSocialCreditCodeLine == null) {
        break missingId;
      }

      id = R.id.unified_social_credit_code_unit_tv;
      TextView unifiedSocialCreditCodeUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (unifiedSocialCreditCodeUnitTv == null) {
        break missingId;
      }

      // Last lookup; once it passes, every required child exists, and the only remaining way bind
      // can fail is the cast of rootView below.
      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The argument list mirrors the constructor's parameter order exactly. rootView is cast only
      // here, after all lookups, so a root of the wrong type surfaces as ClassCastException rather
      // than as the missing-view error.
      return new UserActivityCommitAuditInformationBinding((LinearLayoutCompat) rootView,
          busLicenseHintTv, etAddressEn, etAddressZh, etBusinessNameEn, etBusinessNameZh,
          etContact, ivAddressZhStatus, ivAreaCode, ivAreaStatus, ivAvatarStatus,
          ivBusLicenseStatus, ivMainContentStatus, ivMainPictureStatus, ivShopCoverStatus,
          landlineAreaEdit, landlineDividingLine, landlinePhoneEdit, lineAddressEn, lineAddressZh,
          lineArea, lineAvatar, lineBusinessLicense, lineBusinessNameEn, lineBusinessNameZh,
          lineContact, lineLandline, lineMainContent, lineMainPicture, lineShopCover,
          mainPictureGroup, storeNameEdit, storeNameLine, storeNameTv, title, tvAddressEn,
          tvAddressZh, tvAddressZhStatus, tvArea, tvAreaCode, tvAreaStatus, tvAvatar,
          tvAvatarStatus, tvBusLicense, tvBusLicenseStatus, tvBusNameEn, tvBusNameZh, tvContact,
          tvMainContent, tvMainContentStatus, tvMainPicture, tvMainPictureStatus, tvShopCover,
          tvShopCoverStatus, unifiedSocialCreditCodeEdit, unifiedSocialCreditCodeLine,
          unifiedSocialCreditCodeUnitTv, widgetTopNavigation);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string, so the message names the missing view readably, for example ending in id/title when
    // the title lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no partial binding is ever returned; a caller that catches the exception
    // can read the missing resource name from its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
