/*
 * Binds the store_activity_edit_discount layout to typed fields so callers reach its editors,
 * icons, row containers and labels directly. The two inflate overloads build the view tree from
 * the resource and pass its root to bind. bind looks up 22 required children by id in a fixed
 * order, casts the root to LinearLayout and calls the private constructor. The first missing child
 * aborts with a NullPointerException naming its id, so a binding exists only when every view was
 * found.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

/**
 * Instances come only from bind; the fields are final and set once, so they keep pointing at the
 * views found then even if the layout is later changed at runtime.
 */
public final class StoreActivityEditDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDiscountPrice;

  @NonNull
  public final EditText etDiscountTimes;

  @NonNull
  public final EditText etDiscountTitle;

  /**
   * Typed as AppCompatEditText rather than EditText, so the view found at runtime under
   * et_member_coupon_expiration_date must be an AppCompatEditText or a subclass, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etMemberCouponExpirationDate;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final ImageView ivDiscountIntro;

  /**
   * Same typing rule as above for this field and for ivPrivacyVouchersTips and ivStop: each found
   * view must be an AppCompatImageView or a subclass.
   */
  @NonNull
  public final AppCompatImageView ivPrivacyVouchers;

  @NonNull
  public final AppCompatImageView ivPrivacyVouchersTips;

  @NonNull
  public final ImageView ivScopeIntro;

  @NonNull
  public final AppCompatImageView ivStop;

  @NonNull
  public final LinearLayout llMemberExpirationDate;

  @NonNull
  public final LinearLayout llNormalCouponTimeGroup;

  @NonNull
  public final LinearLayout llPrivacyVouchers;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final TextView tvDiscountIntro;

  @NonNull
  public final TextView tvDiscountType;

  @NonNull
  public final TextView tvDiscountTypeTitle;

  @NonNull
  public final TextView tvPrivacyVouchersDesc;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvScopeIntro;

  @NonNull
  public final TextView tvUserTime;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Stores its arguments without checks; bind passes them in exactly this order, so renaming,
   * adding or removing a view means updating the field, this signature and the call in bind
   * together.
   */
  private StoreActivityEditDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDiscountPrice, @NonNull EditText etDiscountTimes,
      @NonNull EditText etDiscountTitle,
      @NonNull AppCompatEditText etMemberCouponExpirationDate, @NonNull EditText etMinPrice,
      @NonNull ImageView ivDiscountIntro, @NonNull AppCompatImageView ivPrivacyVouchers,
      @NonNull AppCompatImageView ivPrivacyVouchersTips, @NonNull ImageView ivScopeIntro,
      @NonNull AppCompatImageView ivStop, @NonNull LinearLayout llMemberExpirationDate,
      @NonNull LinearLayout llNormalCouponTimeGroup, @NonNull LinearLayout llPrivacyVouchers,
      @NonNull LinearLayout llStop, @NonNull TextView tvDiscountIntro,
      @NonNull TextView tvDiscountType, @NonNull TextView tvDiscountTypeTitle,
      @NonNull TextView tvPrivacyVouchersDesc, @NonNull TextView tvReceiveTime,
      @NonNull TextView tvScopeIntro, @NonNull TextView tvUserTime,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.etDiscountPrice = etDiscountPrice;
    this.etDiscountTimes = etDiscountTimes;
    this.etDiscountTitle = etDiscountTitle;
    this.etMemberCouponExpirationDate = etMemberCouponExpirationDate;
    this.etMinPrice = etMinPrice;
    this.ivDiscountIntro = ivDiscountIntro;
    this.ivPrivacyVouchers = ivPrivacyVouchers;
    this.ivPrivacyVouchersTips = ivPrivacyVouchersTips;
    this.ivScopeIntro = ivScopeIntro;
    this.ivStop = ivStop;
    this.llMemberExpirationDate = llMemberExpirationDate;
    this.llNormalCouponTimeGroup = llNormalCouponTimeGroup;
    this.llPrivacyVouchers = llPrivacyVouchers;
    this.llStop = llStop;
    this.tvDiscountIntro = tvDiscountIntro;
    this.tvDiscountType = tvDiscountType;
    this.tvDiscountTypeTitle = tvDiscountTypeTitle;
    this.tvPrivacyVouchersDesc = tvPrivacyVouchersDesc;
    this.tvReceiveTime = tvReceiveTime;
    this.tvScopeIntro = tvScopeIntro;
    this.tvUserTime = tvUserTime;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityEditDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and is not
    // attached; the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityEditDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent, which bind needs for its
    // lookups and its LinearLayout cast; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.store_activity_edit_discount, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityEditDiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break leaves the block with id set to the failed lookup; the return inside is reached
    // only when all 22 lookups find a view.
    missingId: {
      id = R.id.et_discount_price;
      EditText etDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (etDiscountPrice == null) {
        break missingId;
      }

      id = R.id.et_discount_times;
      EditText etDiscountTimes = ViewBindings.findChildViewById(rootView, id);
      if (etDiscountTimes == null) {
        break missingId;
      }

      id = R.id.et_discount_title;
      EditText etDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (etDiscountTitle == null) {
        break missingId;
      }

      id = R.id.et_member_coupon_expiration_date;
      // The implicit cast on assignment checks the class: a view with this id that is not an
      // AppCompatEditText throws ClassCastException here rather than breaking to the missing-view
      // message.
      AppCompatEditText etMemberCouponExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (etMemberCouponExpirationDate == null) {
        break missingId;
      }

      id = R.id.et_min_price;
      EditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.iv_discount_intro;
      ImageView ivDiscountIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountIntro == null) {
        break missingId;
      }

      id = R.id.iv_privacy_vouchers;
      AppCompatImageView ivPrivacyVouchers = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyVouchers == null) {
        break missingId;
      }

      id = R.id.iv_privacy_vouchers_tips;
      AppCompatImageView ivPrivacyVouchersTips = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyVouchersTips == null) {
        break missingId;
      }

      id = R.id.iv_scope_intro;
      ImageView ivScopeIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivScopeIntro == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      AppCompatImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      // The four LinearLayout row containers are looked up as children like any other view; the
      // root LinearLayout is never matched, because lookups search below rootView only.
      id = R.id.ll_member_expiration_date;
      LinearLayout llMemberExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (llMemberExpirationDate == null) {
        break missingId;
      }

      id = R.id.ll_normal_coupon_time_group;
      LinearLayout llNormalCouponTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (llNormalCouponTimeGroup == null) {
        break missingId;
      }

      id = R.id.ll_privacy_vouchers;
      LinearLayout llPrivacyVouchers = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyVouchers == null) {
        break missingId;
      }

      id = R.id.ll_stop;
      LinearLayout llStop = ViewBindings.findChildViewById(rootView, id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.tv_discount_intro;
      TextView tvDiscountIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountIntro == null) {
        break missingId;
      }

      id = R.id.tv_discount_type;
      TextView tvDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountType == null) {
        break missingId;
      }

      id = R.id.tv_discount_type_title;
      TextView tvDiscountTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_vouchers_desc;
      TextView tvPrivacyVouchersDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyVouchersDesc == null) {
        break missingId;
      }

      id = R.id.tv_receive_time;
      TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.tv_scope_intro;
      TextView tvScopeIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvScopeIntro == null) {
        break missingId;
      }

      id = R.id.tv_user_time;
      TextView tvUserTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTime == null) {
        break missingId;
      }

      // Order decides the report: if both et_discount_price and widget_top_navigation are missing,
      // only et_discount_price is named, since its check runs first.
      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException here
      // even though every child was found.
      return new StoreActivityEditDiscountBinding((LinearLayout) rootView, etDiscountPrice,
          etDiscountTimes, etDiscountTitle, etMemberCouponExpirationDate, etMinPrice,
          ivDiscountIntro, ivPrivacyVouchers, ivPrivacyVouchersTips, ivScopeIntro, ivStop,
          llMemberExpirationDate, llNormalCouponTimeGroup, llPrivacyVouchers, llStop,
          tvDiscountIntro, tvDiscountType, tvDiscountTypeTitle, tvPrivacyVouchersDesc,
          tvReceiveTime, tvScopeIntro, tvUserTime, widgetTopNavigation);
    }
    // Converts the integer id of the failed lookup to its full resource name, so the message ends
    // in something like id/tv_user_time rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull contract: callers either get a complete binding or an
    // exception identifying which required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
