/*
 * Binds the take-out management layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each required child by ID and hands
 * all of them to the private constructor. Every field is final and set once, so a binding either
 * holds all its views or is never created. If any lookup returns null, bind throws an exception
 * naming the first absent ID, and no binding is built. The root is a LinearLayout and is exposed
 * through getRoot.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

/**
 * The constructor is private, so bind is the only place that creates instances. The class keeps no
 * state beyond the view references it receives there.
 */
public final class StoreActivityTakeOutManageBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is exposed only through getRoot, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under cl_takeaway_discount. Like every public field here, it is non-null once the
   * binding exists, because bind never constructs a binding while a lookup is null.
   */
  @NonNull
  public final ConstraintLayout clTakeawayDiscount;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Group is a ConstraintLayout helper that applies its visibility and elevation to the views it
   * references in the layout, so changing it affects those views together.
   */
  @NonNull
  public final Group groupTakeawayDiscount;

  @NonNull
  public final ImageView ivAutomaticPickUpEnabled;

  @NonNull
  public final ImageView ivDeliveryFeeNext;

  @NonNull
  public final ImageView ivEnabled;

  @NonNull
  public final ImageView ivMerchantDeliveryEnabled;

  @NonNull
  public final ImageView ivPlatformDeliveryEnabled;

  /**
   * Typed as AppCompatImageView, unlike the image fields above, which are plain ImageView. A view
   * under this ID that is only an ImageView would fail the cast in bind.
   */
  @NonNull
  public final AppCompatImageView ivTakeawayDiscount;

  @NonNull
  public final AppCompatImageView ivTakeawayDiscountStatus;

  @NonNull
  public final ImageView ivTakeawayEnabled;

  /**
   * Layer is a ConstraintLayout helper whose bounds wrap the views it references. It can carry a
   * background or a transform for all of them as one unit.
   */
  @NonNull
  public final Layer layerTakeawayDiscount;

  @NonNull
  public final Layer lyDeliveryFee;

  @NonNull
  public final TextView tvAutomaticPickUpDesc;

  @NonNull
  public final TextView tvAutomaticPickUpTitle;

  @NonNull
  public final TextView tvDeliveryFeeDesc;

  @NonNull
  public final TextView tvDeliveryFeeTitle;

  @NonNull
  public final TextView tvEnabledDesc;

  @NonNull
  public final TextView tvEnabledTitle;

  @NonNull
  public final TextView tvMerchantDeliveryDesc;

  @NonNull
  public final TextView tvMerchantDeliveryTitle;

  @NonNull
  public final TextView tvPlatformDeliveryDesc;

  @NonNull
  public final TextView tvPlatformDeliveryTitle;

  @NonNull
  public final TextView tvTakeawayDiscount;

  @NonNull
  public final TextView tvTakeawayDiscountDesc;

  @NonNull
  public final TextView tvTakeawayDiscountTitle;

  @NonNull
  public final TextView tvTakeawayEnabledDesc;

  @NonNull
  public final TextView tvTakeawayEnabledTitle;

  /**
   * v0 to v5 are typed as plain View, so any view class placed under those IDs passes bind without
   * a cast failure.
   */
  @NonNull
  public final View v0;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private StoreActivityTakeOutManageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTakeawayDiscount, @NonNull ConstraintLayout content,
      @NonNull Group groupTakeawayDiscount, @NonNull ImageView ivAutomaticPickUpEnabled,
      @NonNull ImageView ivDeliveryFeeNext, @NonNull ImageView ivEnabled,
      @NonNull ImageView ivMerchantDeliveryEnabled, @NonNull ImageView ivPlatformDeliveryEnabled,
      @NonNull AppCompatImageView ivTakeawayDiscount,
      @NonNull AppCompatImageView ivTakeawayDiscountStatus, @NonNull ImageView ivTakeawayEnabled,
      @NonNull Layer layerTakeawayDiscount, @NonNull Layer lyDeliveryFee,
      @NonNull TextView tvAutomaticPickUpDesc, @NonNull TextView tvAutomaticPickUpTitle,
      @NonNull TextView tvDeliveryFeeDesc, @NonNull TextView tvDeliveryFeeTitle,
      @NonNull TextView tvEnabledDesc, @NonNull TextView tvEnabledTitle,
      @NonNull TextView tvMerchantDeliveryDesc, @NonNull TextView tvMerchantDeliveryTitle,
      @NonNull TextView tvPlatformDeliveryDesc, @NonNull TextView tvPlatformDeliveryTitle,
      @NonNull TextView tvTakeawayDiscount, @NonNull TextView tvTakeawayDiscountDesc,
      @NonNull TextView tvTakeawayDiscountTitle, @NonNull TextView tvTakeawayEnabledDesc,
      @NonNull TextView tvTakeawayEnabledTitle, @NonNull View v0, @NonNull View v1, @NonNull View v2,
      @NonNull View v3, @NonNull View v4, @NonNull View v5,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.clTakeawayDiscount = clTakeawayDiscount;
    this.content = content;
    this.groupTakeawayDiscount = groupTakeawayDiscount;
    this.ivAutomaticPickUpEnabled = ivAutomaticPickUpEnabled;
    this.ivDeliveryFeeNext = ivDeliveryFeeNext;
    this.ivEnabled = ivEnabled;
    this.ivMerchantDeliveryEnabled = ivMerchantDeliveryEnabled;
    this.ivPlatformDeliveryEnabled = ivPlatformDeliveryEnabled;
    this.ivTakeawayDiscount = ivTakeawayDiscount;
    this.ivTakeawayDiscountStatus = ivTakeawayDiscountStatus;
    this.ivTakeawayEnabled = ivTakeawayEnabled;
    this.layerTakeawayDiscount = layerTakeawayDiscount;
    this.lyDeliveryFee = lyDeliveryFee;
    this.tvAutomaticPickUpDesc = tvAutomaticPickUpDesc;
    this.tvAutomaticPickUpTitle = tvAutomaticPickUpTitle;
    this.tvDeliveryFeeDesc = tvDeliveryFeeDesc;
    this.tvDeliveryFeeTitle = tvDeliveryFeeTitle;
    this.tvEnabledDesc = tvEnabledDesc;
    this.tvEnabledTitle = tvEnabledTitle;
    this.tvMerchantDeliveryDesc = tvMerchantDeliveryDesc;
    this.tvMerchantDeliveryTitle = tvMerchantDeliveryTitle;
    this.tvPlatformDeliveryDesc = tvPlatformDeliveryDesc;
    this.tvPlatformDeliveryTitle = tvPlatformDeliveryTitle;
    this.tvTakeawayDiscount = tvTakeawayDiscount;
    this.tvTakeawayDiscountDesc = tvTakeawayDiscountDesc;
    this.tvTakeawayDiscountTitle = tvTakeawayDiscountTitle;
    this.tvTakeawayEnabledDesc = tvTakeawayEnabledDesc;
    this.tvTakeawayEnabledTitle = tvTakeawayEnabledTitle;
    this.v0 = v0;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  /**
   * Returns the same root object that was passed to bind, typed as LinearLayout instead of plain
   * View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout attributes then get no container to build layout
   * params from, and the root is left detached, so the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static StoreActivityTakeOutManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent still goes to the inflater so it can build layout params for the root. Attachment
   * itself is left to the explicit addView below. Passing attachToParent true with a null parent
   * makes addView throw NullPointerException.
   */
  @NonNull
  public static StoreActivityTakeOutManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_activity_take_out_manage, parent, false);
    // Attaching happens before bind runs. If bind then throws, the root has already been added to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. The root must be a LinearLayout: otherwise the
   * cast in the return throws ClassCastException, but only after every lookup has passed.
   */
  @NonNull
  public static StoreActivityTakeOutManageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is reassigned before each lookup, so on a break it still holds the ID that failed.
    // Example: if iv_enabled is absent, the first five lookups succeed and the sixth returns null.
    // The block is left with id set to iv_enabled, and that name appears in the message.
    missingId: {
      id = R.id.cl_takeaway_discount;
      // findChildViewById searches only the root's children. Its generic result is cast to the
      // declared local type, so a view of another class under this ID throws ClassCastException
      // here instead of breaking out.
      ConstraintLayout clTakeawayDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clTakeawayDiscount == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Group and Layer helpers are ordinary views in the tree, so they are found the same way as
      // the visible widgets.
      id = R.id.group_takeaway_discount;
      Group groupTakeawayDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupTakeawayDiscount == null) {
        break missingId;
      }

      id = R.id.iv_automatic_pick_up_enabled;
      ImageView ivAutomaticPickUpEnabled = ViewBindings.findChildViewById(rootView, id);
      if (ivAutomaticPickUpEnabled == null) {
        break missingId;
      }

      id = R.id.iv_delivery_fee_next;
      ImageView ivDeliveryFeeNext = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryFeeNext == null) {
        break missingId;
      }

      id = R.id.iv_enabled;
      ImageView ivEnabled = ViewBindings.findChildViewById(rootView, id);
      if (ivEnabled == null) {
        break missingId;
      }

      id = R.id.iv_merchant_delivery_enabled;
      ImageView ivMerchantDeliveryEnabled = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantDeliveryEnabled == null) {
        break missingId;
      }

      id = R.id.iv_platform_delivery_enabled;
      ImageView ivPlatformDeliveryEnabled = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformDeliveryEnabled == null) {
        break missingId;
      }

      id = R.id.iv_takeaway_discount;
      AppCompatImageView ivTakeawayDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeawayDiscount == null) {
        break missingId;
      }

      id = R.id.iv_takeaway_discount_status;
      AppCompatImageView ivTakeawayDiscountStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeawayDiscountStatus == null) {
        break missingId;
      }

      id = R.id.iv_takeaway_enabled;
      ImageView ivTakeawayEnabled = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeawayEnabled == null) {
        break missingId;
      }

      id = R.id.layer_takeaway_discount;
      Layer layerTakeawayDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layerTakeawayDiscount == null) {
        break missingId;
      }

      id = R.id.ly_delivery_fee;
      Layer lyDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (lyDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_automatic_pick_up_desc;
      TextView tvAutomaticPickUpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomaticPickUpDesc == null) {
        break missingId;
      }

      id = R.id.tv_automatic_pick_up_title;
      TextView tvAutomaticPickUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomaticPickUpTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee_desc;
      TextView tvDeliveryFeeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFeeDesc == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee_title;
      TextView tvDeliveryFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_enabled_desc;
      TextView tvEnabledDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnabledDesc == null) {
        break missingId;
      }

      id = R.id.tv_enabled_title;
      TextView tvEnabledTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnabledTitle == null) {
        break missingId;
      }

      id = R.id.tv_merchant_delivery_desc;
      TextView tvMerchantDeliveryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantDeliveryDesc == null) {
        break missingId;
      }

      id = R.id.tv_merchant_delivery_title;
      TextView tvMerchantDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tv_platform_delivery_desc;
      TextView tvPlatformDeliveryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformDeliveryDesc == null) {
        break missingId;
      }

      id = R.id.tv_platform_delivery_title;
      TextView tvPlatformDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tv_takeaway_discount;
      TextView tvTakeawayDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeawayDiscount == null) {
        break missingId;
      }

      id = R.id.tv_takeaway_discount_desc;
      TextView tvTakeawayDiscountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeawayDiscountDesc == null) {
        break missingId;
      }

      id = R.id.tv_takeaway_discount_title;
      TextView tvTakeawayDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeawayDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_takeaway_enabled_desc;
      TextView tvTakeawayEnabledDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeawayEnabledDesc == null) {
        break missingId;
      }

      id = R.id.tv_takeaway_enabled_title;
      TextView tvTakeawayEnabledTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeawayEnabledTitle == null) {
        break missingId;
      }

      // Checking stops at the first missing view. If several IDs are absent, the exception reports
      // only the earliest one in this order.
      id = R.id.v0;
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all thirty-five child views were found.
      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups have succeeded.
      return new StoreActivityTakeOutManageBinding((LinearLayout) rootView, clTakeawayDiscount,
          content, groupTakeawayDiscount, ivAutomaticPickUpEnabled, ivDeliveryFeeNext, ivEnabled,
          ivMerchantDeliveryEnabled, ivPlatformDeliveryEnabled, ivTakeawayDiscount,
          ivTakeawayDiscountStatus, ivTakeawayEnabled, layerTakeawayDiscount, lyDeliveryFee,
          tvAutomaticPickUpDesc, tvAutomaticPickUpTitle, tvDeliveryFeeDesc, tvDeliveryFeeTitle,
          tvEnabledDesc, tvEnabledTitle, tvMerchantDeliveryDesc, tvMerchantDeliveryTitle,
          tvPlatformDeliveryDesc, tvPlatformDeliveryTitle, tvTakeawayDiscount,
          tvTakeawayDiscountDesc, tvTakeawayDiscountTitle, tvTakeawayEnabledDesc,
          tvTakeawayEnabledTitle, v0, v1, v2, v3, v4, v5, widgetTopNavigation);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, the same type a plain null dereference would
    // give to callers that catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
