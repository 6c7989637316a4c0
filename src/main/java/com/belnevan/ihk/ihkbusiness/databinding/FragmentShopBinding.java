/*
 * Binds the fragment_shop layout, a LinearLayout root, to typed fields for six RelativeLayout
 * children and one TextView. inflate creates the view tree and passes it to bind. bind resolves
 * every child by id and throws a NullPointerException naming the first id not found, so a returned
 * holder has no null fields.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnCouponManager;

  @NonNull
  public final RelativeLayout btnFeeManager;

  @NonNull
  public final RelativeLayout btnGoodsSetting;

  /**
   * Unlike the other btn fields, this one is a TextView, bound from R.id.btn_openShop. The layout
   * element must match this type, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnOpenShop;

  @NonNull
  public final RelativeLayout btnShopMenuClassifySetting;

  @NonNull
  public final RelativeLayout btnShopMenuTableSetting;

  @NonNull
  public final RelativeLayout btnShopRunTimeSetting;

  /**
   * Only bind calls this private constructor, after all seven lookups succeeded.
   */
  private FragmentShopBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnCouponManager, @NonNull RelativeLayout btnFeeManager,
      @NonNull RelativeLayout btnGoodsSetting, @NonNull TextView btnOpenShop,
      @NonNull RelativeLayout btnShopMenuClassifySetting,
      @NonNull RelativeLayout btnShopMenuTableSetting,
      @NonNull RelativeLayout btnShopRunTimeSetting) {
    this.rootView = rootView;
    this.btnCouponManager = btnCouponManager;
    this.btnFeeManager = btnFeeManager;
    this.btnGoodsSetting = btnGoodsSetting;
    this.btnOpenShop = btnOpenShop;
    this.btnShopMenuClassifySetting = btnShopMenuClassifySetting;
    this.btnShopMenuTableSetting = btnShopMenuTableSetting;
    this.btnShopRunTimeSetting = btnShopRunTimeSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root. Attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // A failed lookup jumps past the return with id holding the missing id. Because lookups follow
    // field order, btn_CouponManager is checked first.
    missingId: {
      id = R.id.btn_CouponManager;
      RelativeLayout btnCouponManager = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponManager == null) {
        break missingId;
      }

      id = R.id.btn_FeeManager;
      RelativeLayout btnFeeManager = ViewBindings.findChildViewById(rootView, id);
      if (btnFeeManager == null) {
        break missingId;
      }

      id = R.id.btn_goodsSetting;
      RelativeLayout btnGoodsSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsSetting == null) {
        break missingId;
      }

      id = R.id.btn_openShop;
      TextView btnOpenShop = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenShop == null) {
        break missingId;
      }

      id = R.id.btn_shopMenuClassifySetting;
      RelativeLayout btnShopMenuClassifySetting = ViewBindings.findChildViewById(rootView, id);
      if (btnShopMenuClassifySetting == null) {
        break missingId;
      }

      id = R.id.btn_shopMenuTableSetting;
      RelativeLayout btnShopMenuTableSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnShopMenuTableSetting == null) {
        break missingId;
      }

      id = R.id.btn_shopRunTimeSetting;
      RelativeLayout btnShopRunTimeSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnShopRunTimeSetting == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentShopBinding((LinearLayout) rootView, btnCouponManager, btnFeeManager,
          btnGoodsSetting, btnOpenShop, btnShopMenuClassifySetting, btnShopMenuTableSetting,
          btnShopRunTimeSetting);
    }
    // The numeric id is turned into its package:type/entry name so the message names the missing
    // view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
