/*
 * Binds the store_activity_store_service_charge layout, whose root is a LinearLayout, to sixteen
 * typed child references: two EditTexts, two ImageViews, six TextViews, three plain Views, a
 * ConstraintLayout named content, a SwipeRefreshLayout and a TopNavigationView. Callers get an
 * instance from one of the inflate overloads or by passing an already inflated root to bind.
 * Either way, bind checks all sixteen ids in turn and builds the instance only when none is
 * missing. Otherwise it throws, naming the first missing id. Once built, the fields are fixed and
 * never null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class StoreActivityStoreServiceChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText etServiceChargeScale;

  @NonNull
  public final EditText etTeaCharge;

  @NonNull
  public final ImageView ivServiceChargeScale;

  @NonNull
  public final ImageView ivTeaCharge;

  /**
   * Held as a plain View, so any view type with this id satisfies bind; the same holds for the two
   * line fields that follow.
   */
  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineServiceCharge;

  @NonNull
  public final View lineTeaCharge;

  /**
   * The binding only stores this SwipeRefreshLayout; it sets no listener or state on it or on any
   * other view.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvServiceChargeDesc;

  @NonNull
  public final TextView tvServiceChargeScaleUnit;

  @NonNull
  public final TextView tvServiceChargeTitle;

  @NonNull
  public final TextView tvTeaChargeDes;

  @NonNull
  public final TextView tvTeaChargeTitle;

  @NonNull
  public final TextView tvTeaChargeUnit;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private and called only from bind once all sixteen views are non-null, so no field is ever
   * null on a built instance.
   */
  private StoreActivityStoreServiceChargeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout content, @NonNull EditText etServiceChargeScale,
      @NonNull EditText etTeaCharge, @NonNull ImageView ivServiceChargeScale,
      @NonNull ImageView ivTeaCharge, @NonNull View lineHorizontal,
      @NonNull View lineServiceCharge, @NonNull View lineTeaCharge,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tvServiceChargeDesc,
      @NonNull TextView tvServiceChargeScaleUnit, @NonNull TextView tvServiceChargeTitle,
      @NonNull TextView tvTeaChargeDes, @NonNull TextView tvTeaChargeTitle,
      @NonNull TextView tvTeaChargeUnit, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.content = content;
    this.etServiceChargeScale = etServiceChargeScale;
    this.etTeaCharge = etTeaCharge;
    this.ivServiceChargeScale = ivServiceChargeScale;
    this.ivTeaCharge = ivTeaCharge;
    this.lineHorizontal = lineHorizontal;
    this.lineServiceCharge = lineServiceCharge;
    this.lineTeaCharge = lineTeaCharge;
    this.srl = srl;
    this.tvServiceChargeDesc = tvServiceChargeDesc;
    this.tvServiceChargeScaleUnit = tvServiceChargeScaleUnit;
    this.tvServiceChargeTitle = tvServiceChargeTitle;
    this.tvTeaChargeDes = tvTeaChargeDes;
    this.tvTeaChargeTitle = tvTeaChargeTitle;
    this.tvTeaChargeUnit = tvTeaChargeUnit;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no parent-derived layout params and stays detached
   * until the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static StoreActivityStoreServiceChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityStoreServiceChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it; the step below adds it only on request.
    View root = inflater.inflate(R.layout.store_activity_store_service_charge, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, where a null parent would make this call throw;
      // callers asking to attach must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the sixteen ids in field order and builds the binding only if each lookup returns a
   * view. If only tv_tea_charge_unit is absent, the first fourteen lookups succeed, the fifteenth
   * sets id to tv_tea_charge_unit and breaks out, and widget_top_navigation is never looked up.
   */
  @NonNull
  public static StoreActivityStoreServiceChargeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_service_charge_scale;
      EditText etServiceChargeScale = ViewBindings.findChildViewById(rootView, id);
      if (etServiceChargeScale == null) {
        break missingId;
      }

      id = R.id.et_tea_charge;
      EditText etTeaCharge = ViewBindings.findChildViewById(rootView, id);
      if (etTeaCharge == null) {
        break missingId;
      }

      id = R.id.iv_service_charge_scale;
      ImageView ivServiceChargeScale = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceChargeScale == null) {
        break missingId;
      }

      id = R.id.iv_tea_charge;
      ImageView ivTeaCharge = ViewBindings.findChildViewById(rootView, id);
      if (ivTeaCharge == null) {
        break missingId;
      }

      id = R.id.line_horizontal;
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.line_service_charge;
      View lineServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (lineServiceCharge == null) {
        break missingId;
      }

      id = R.id.line_tea_charge;
      View lineTeaCharge = ViewBindings.findChildViewById(rootView, id);
      if (lineTeaCharge == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_service_charge_desc;
      TextView tvServiceChargeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargeDesc == null) {
        break missingId;
      }

      id = R.id.tv_service_charge_scale_unit;
      TextView tvServiceChargeScaleUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargeScaleUnit == null) {
        break missingId;
      }

      id = R.id.tv_service_charge_title;
      TextView tvServiceChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_tea_charge_des;
      TextView tvTeaChargeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaChargeDes == null) {
        break missingId;
      }

      id = R.id.tv_tea_charge_title;
      TextView tvTeaChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaChargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_tea_charge_unit;
      TextView tvTeaChargeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaChargeUnit == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached after every lookup succeeds; a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view error.
      return new StoreActivityStoreServiceChargeBinding((LinearLayout) rootView, content,
          etServiceChargeScale, etTeaCharge, ivServiceChargeScale, ivTeaCharge, lineHorizontal,
          lineServiceCharge, lineTeaCharge, srl, tvServiceChargeDesc, tvServiceChargeScaleUnit,
          tvServiceChargeTitle, tvTeaChargeDes, tvTeaChargeTitle, tvTeaChargeUnit,
          widgetTopNavigation);
    }
    // Converts the saved int id into its resource name, such as one ending in
    // id/tv_tea_charge_unit, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not a resource exception, so that is the
    // type a caller of bind or inflate must catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
