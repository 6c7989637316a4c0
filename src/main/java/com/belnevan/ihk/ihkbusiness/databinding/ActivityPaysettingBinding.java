/*
 * Binds the activity_paysetting layout: a LinearLayout root holding three RelativeLayout rows,
 * three ImageViews and two TextViews, each exposed as a public final field. inflate builds the
 * tree from the layout resource and forwards it to bind. bind can also be called directly on a
 * view tree inflated elsewhere. bind checks eight ids in a fixed order and stops at the first
 * absent one, so an instance exists only when every referenced view was found.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ActivityPaysettingBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind performs the cast, so the layout root must be that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout PaySettingBill;

  @NonNull
  public final RelativeLayout PaySettingCard;

  @NonNull
  public final ImageView PaySettingInfo1;

  @NonNull
  public final ImageView PaySettingInfo2;

  @NonNull
  public final ImageView PaySettingOnlinePaySwitch;

  @NonNull
  public final RelativeLayout PaySettingPsw;

  @NonNull
  public final TextView PaySettingTv1;

  @NonNull
  public final TextView PaySettingTv2;

  private ActivityPaysettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout PaySettingBill, @NonNull RelativeLayout PaySettingCard,
      @NonNull ImageView PaySettingInfo1, @NonNull ImageView PaySettingInfo2,
      @NonNull ImageView PaySettingOnlinePaySwitch, @NonNull RelativeLayout PaySettingPsw,
      @NonNull TextView PaySettingTv1, @NonNull TextView PaySettingTv2) {
    this.rootView = rootView;
    this.PaySettingBill = PaySettingBill;
    this.PaySettingCard = PaySettingCard;
    this.PaySettingInfo1 = PaySettingInfo1;
    this.PaySettingInfo2 = PaySettingInfo2;
    this.PaySettingOnlinePaySwitch = PaySettingOnlinePaySwitch;
    this.PaySettingPsw = PaySettingPsw;
    this.PaySettingTv1 = PaySettingTv1;
    this.PaySettingTv2 = PaySettingTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaysettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form neither attaches the root nor gives it layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaysettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build layout params; attaching is done by addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_paysetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaysettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If PaySetting_Info2 and PaySetting_tv1 were both absent, the break at Info2 leaves id set to
    // it, tv1 is never searched, and only Info2 appears in the exception.
    missingId: {
      id = R.id.PaySetting_Bill;
      // findChildViewById is generic, so if the view carrying this id is not a RelativeLayout, the
      // assignment throws ClassCastException rather than returning null.
      RelativeLayout PaySettingBill = ViewBindings.findChildViewById(rootView, id);
      if (PaySettingBill == null) {
        break missingId;
      }

      id = R.id.PaySetting_Card;
      RelativeLayout PaySettingCard = ViewBindings.findChildViewById(rootView, id);
      if (PaySettingCard == null) {
        break missingId;
      }

      id = R.id.PaySetting_Info1;
      ImageView PaySettingInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (PaySettingInfo1 == null) {
        break missingId;
      }

      id = R.id.PaySetting_Info2;
      ImageView PaySettingInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (PaySettingInfo2 == null) {
        break missingId;
      }

      id = R.id.PaySetting_OnlinePay_switch;
      ImageView PaySettingOnlinePaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (PaySettingOnlinePaySwitch == null) {
        break missingId;
      }

      id = R.id.PaySetting_Psw;
      RelativeLayout PaySettingPsw = ViewBindings.findChildViewById(rootView, id);
      if (PaySettingPsw == null) {
        break missingId;
      }

      id = R.id.PaySetting_tv1;
      TextView PaySettingTv1 = ViewBindings.findChildViewById(rootView, id);
      if (PaySettingTv1 == null) {
        break missingId;
      }

      id = R.id.PaySetting_tv2;
      TextView PaySettingTv2 = ViewBindings.findChildViewById(rootView, id);
      if (PaySettingTv2 == null) {
        break missingId;
      }

      // Only reachable after all eight lookups succeed; the cast of rootView is the last point
      // that can fail.
      return new ActivityPaysettingBinding((LinearLayout) rootView, PaySettingBill, PaySettingCard,
          PaySettingInfo1, PaySettingInfo2, PaySettingOnlinePaySwitch, PaySettingPsw,
          PaySettingTv1, PaySettingTv2);
    }
    // getResourceName gives the package:type/name form, e.g.
    // com.belnevan.ihk.ihkbusiness:id/PaySetting_Card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
