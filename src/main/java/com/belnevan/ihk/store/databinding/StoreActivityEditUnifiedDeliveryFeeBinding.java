/*
 * Looks up each child view of the store_activity_edit_unified_delivery_fee layout by id and keeps
 * it in a final field, so callers reach every widget without repeated lookups. Control enters
 * through either inflate overload, which inflates the layout unattached, optionally adds it to the
 * parent and then hands the root to bind. bind can also be called on its own for a view inflated
 * elsewhere. bind resolves twenty-three ids in a fixed order and builds an instance only when all
 * of them are found; otherwise it throws, so a half-filled binding never exists.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

/**
 * Holds only references into one inflated view tree; nothing here changes after construction, and
 * the views themselves stay owned by that tree.
 */
public final class StoreActivityEditUnifiedDeliveryFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMerchantDeliveryFee;

  @NonNull
  public final Layer layerMerchantDeliveryFee;

  /**
   * Declared as plain View, so the lookup accepts whatever widget class carries this id.
   */
  @NonNull
  public final View lineIhkCavalryDeliveryFee;

  @NonNull
  public final View lineIhkMinConsumption;

  @NonNull
  public final View lineMerchantMinConsumption;

  @NonNull
  public final TextView tvIhkCavalryDeliveryFee;

  @NonNull
  public final TextView tvIhkCavalryDeliveryFeeDesc;

  @NonNull
  public final TextView tvIhkCavalryDeliveryFeeTitle;

  @NonNull
  public final TextView tvIhkDelivery;

  @NonNull
  public final TextView tvIhkInfantryDeliveryFee;

  @NonNull
  public final TextView tvIhkInfantryDeliveryFeeDesc;

  @NonNull
  public final TextView tvIhkInfantryDeliveryFeeTitle;

  @NonNull
  public final TextView tvIhkMinConsumption;

  @NonNull
  public final TextView tvIhkMinConsumptionDesc;

  @NonNull
  public final TextView tvIhkMinConsumptionTitle;

  @NonNull
  public final TextView tvMerchantDelivery;

  @NonNull
  public final TextView tvMerchantDeliveryFee;

  @NonNull
  public final TextView tvMerchantDeliveryFeeDesc;

  @NonNull
  public final TextView tvMerchantDeliveryFeeTitle;

  @NonNull
  public final TextView tvMerchantMinConsumption;

  @NonNull
  public final TextView tvMerchantMinConsumptionDesc;

  @NonNull
  public final TextView tvMerchantMinConsumptionTitle;

  /**
   * Custom navigation widget from the core module; it is required like every other field, and bind
   * checks it last.
   */
  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup returned non-null.
   */
  private StoreActivityEditUnifiedDeliveryFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMerchantDeliveryFee, @NonNull Layer layerMerchantDeliveryFee,
      @NonNull View lineIhkCavalryDeliveryFee, @NonNull View lineIhkMinConsumption,
      @NonNull View lineMerchantMinConsumption, @NonNull TextView tvIhkCavalryDeliveryFee,
      @NonNull TextView tvIhkCavalryDeliveryFeeDesc, @NonNull TextView tvIhkCavalryDeliveryFeeTitle,
      @NonNull TextView tvIhkDelivery, @NonNull TextView tvIhkInfantryDeliveryFee,
      @NonNull TextView tvIhkInfantryDeliveryFeeDesc,
      @NonNull TextView tvIhkInfantryDeliveryFeeTitle, @NonNull TextView tvIhkMinConsumption,
      @NonNull TextView tvIhkMinConsumptionDesc, @NonNull TextView tvIhkMinConsumptionTitle,
      @NonNull TextView tvMerchantDelivery, @NonNull TextView tvMerchantDeliveryFee,
      @NonNull TextView tvMerchantDeliveryFeeDesc, @NonNull TextView tvMerchantDeliveryFeeTitle,
      @NonNull TextView tvMerchantMinConsumption, @NonNull TextView tvMerchantMinConsumptionDesc,
      @NonNull TextView tvMerchantMinConsumptionTitle,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.ivMerchantDeliveryFee = ivMerchantDeliveryFee;
    this.layerMerchantDeliveryFee = layerMerchantDeliveryFee;
    this.lineIhkCavalryDeliveryFee = lineIhkCavalryDeliveryFee;
    this.lineIhkMinConsumption = lineIhkMinConsumption;
    this.lineMerchantMinConsumption = lineMerchantMinConsumption;
    this.tvIhkCavalryDeliveryFee = tvIhkCavalryDeliveryFee;
    this.tvIhkCavalryDeliveryFeeDesc = tvIhkCavalryDeliveryFeeDesc;
    this.tvIhkCavalryDeliveryFeeTitle = tvIhkCavalryDeliveryFeeTitle;
    this.tvIhkDelivery = tvIhkDelivery;
    this.tvIhkInfantryDeliveryFee = tvIhkInfantryDeliveryFee;
    this.tvIhkInfantryDeliveryFeeDesc = tvIhkInfantryDeliveryFeeDesc;
    this.tvIhkInfantryDeliveryFeeTitle = tvIhkInfantryDeliveryFeeTitle;
    this.tvIhkMinConsumption = tvIhkMinConsumption;
    this.tvIhkMinConsumptionDesc = tvIhkMinConsumptionDesc;
    this.tvIhkMinConsumptionTitle = tvIhkMinConsumptionTitle;
    this.tvMerchantDelivery = tvMerchantDelivery;
    this.tvMerchantDeliveryFee = tvMerchantDeliveryFee;
    this.tvMerchantDeliveryFeeDesc = tvMerchantDeliveryFeeDesc;
    this.tvMerchantDeliveryFeeTitle = tvMerchantDeliveryFeeTitle;
    this.tvMerchantMinConsumption = tvMerchantMinConsumption;
    this.tvMerchantMinConsumptionDesc = tvMerchantMinConsumptionDesc;
    this.tvMerchantMinConsumptionTitle = tvMerchantMinConsumptionTitle;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, not a copy or a new inflation.
    return rootView;
  }

  @NonNull
  public static StoreActivityEditUnifiedDeliveryFeeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated with no ViewGroup to build
    // LayoutParams from; its layout_ attributes take effect only once some caller adds it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityEditUnifiedDeliveryFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so inflate returns the layout's own root
    // rather than the parent; with true, bind would receive the parent and search the wrong tree.
    View root = inflater.inflate(R.layout.store_activity_edit_unified_delivery_fee, parent, false);
    // A caller that passes attachToParent as true must also pass a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the returned object refers to the same views now in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static StoreActivityEditUnifiedDeliveryFeeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Lookup order decides only which id the error reports: if both tv_ihk_delivery and
    // widget_top_navigation are absent, the message names tv_ihk_delivery, because it is checked
    // ninth and the navigation widget twenty-third.
    missingId: {
      id = R.id.iv_merchant_delivery_fee;
      // findChildViewById is generic, so its result takes the declared type of the local; a view
      // with this id but a different class would fail at the assignment with ClassCastException,
      // not with the missing-view error.
      ImageView ivMerchantDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantDeliveryFee == null) {
        break missingId;
      }

      id = R.id.layer_merchant_delivery_fee;
      Layer layerMerchantDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (layerMerchantDeliveryFee == null) {
        break missingId;
      }

      id = R.id.line_ihk_cavalry_delivery_fee;
      // A null result means no view with this id was found under rootView, which sends control to
      // the throw below.
      View lineIhkCavalryDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (lineIhkCavalryDeliveryFee == null) {
        break missingId;
      }

      id = R.id.line_ihk_min_consumption;
      View lineIhkMinConsumption = ViewBindings.findChildViewById(rootView, id);
      if (lineIhkMinConsumption == null) {
        break missingId;
      }

      id = R.id.line_merchant_min_consumption;
      View lineMerchantMinConsumption = ViewBindings.findChildViewById(rootView, id);
      if (lineMerchantMinConsumption == null) {
        break missingId;
      }

      id = R.id.tv_ihk_cavalry_delivery_fee;
      TextView tvIhkCavalryDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvIhkCavalryDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_ihk_cavalry_delivery_fee_desc;
      TextView tvIhkCavalryDeliveryFeeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIhkCavalryDeliveryFeeDesc == null) {
        break missingId;
      }

      id = R.id.tv_ihk_cavalry_delivery_fee_title;
      TextView tvIhkCavalryDeliveryFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIhkCavalryDeliveryFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ihk_delivery;
      TextView tvIhkDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvIhkDelivery == null) {
        break missingId;
      }

      id = R.id.tv_ihk_infantry_delivery_fee;
      TextView tvIhkInfantryDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvIhkInfantryDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_ihk_infantry_delivery_fee_desc;
      TextView tvIhkInfantryDeliveryFeeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIhkInfantryDeliveryFeeDesc == null) {
        break missingId;
      }

      id = R.id.tv_ihk_infantry_delivery_fee_title;
      TextView tvIhkInfantryDeliveryFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIhkInfantryDeliveryFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ihk_min_consumption;
      TextView tvIhkMinConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvIhkMinConsumption == null) {
        break missingId;
      }

      id = R.id.tv_ihk_min_consumption_desc;
      TextView tvIhkMinConsumptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIhkMinConsumptionDesc == null) {
        break missingId;
      }

      id = R.id.tv_ihk_min_consumption_title;
      TextView tvIhkMinConsumptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIhkMinConsumptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_merchant_delivery;
      TextView tvMerchantDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantDelivery == null) {
        break missingId;
      }

      id = R.id.tv_merchant_delivery_fee;
      TextView tvMerchantDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_merchant_delivery_fee_desc;
      TextView tvMerchantDeliveryFeeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantDeliveryFeeDesc == null) {
        break missingId;
      }

      id = R.id.tv_merchant_delivery_fee_title;
      TextView tvMerchantDeliveryFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantDeliveryFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_merchant_min_consumption;
      TextView tvMerchantMinConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantMinConsumption == null) {
        break missingId;
      }

      id = R.id.tv_merchant_min_consumption_desc;
      TextView tvMerchantMinConsumptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantMinConsumptionDesc == null) {
        break missingId;
      }

      id = R.id.tv_merchant_min_consumption_title;
      TextView tvMerchantMinConsumptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantMinConsumptionTitle == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      // Only after this last check succeeds does control reach the constructor; a failure at any
      // earlier step skips every later lookup.
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The root cast happens here, after all children were found, so a wrong root class is
      // reported only when the layout is otherwise complete.
      return new StoreActivityEditUnifiedDeliveryFeeBinding((ConstraintLayout) rootView,
          ivMerchantDeliveryFee, layerMerchantDeliveryFee, lineIhkCavalryDeliveryFee,
          lineIhkMinConsumption, lineMerchantMinConsumption, tvIhkCavalryDeliveryFee,
          tvIhkCavalryDeliveryFeeDesc, tvIhkCavalryDeliveryFeeTitle, tvIhkDelivery,
          tvIhkInfantryDeliveryFee, tvIhkInfantryDeliveryFeeDesc, tvIhkInfantryDeliveryFeeTitle,
          tvIhkMinConsumption, tvIhkMinConsumptionDesc, tvIhkMinConsumptionTitle, tvMerchantDelivery,
          tvMerchantDeliveryFee, tvMerchantDeliveryFeeDesc, tvMerchantDeliveryFeeTitle,
          tvMerchantMinConsumption, tvMerchantMinConsumptionDesc, tvMerchantMinConsumptionTitle,
          widgetTopNavigation);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message reads like ...:id/tv_merchant_delivery rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the @NonNull contract of the fields: the binding is
    // never returned with a gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
