/*
 * Holds direct references to the views of one inflated layout: a ConstraintLayout root with two
 * image views and two text views. Both inflate overloads end in bind, which looks each view up by
 * id once, so callers reach the views through final fields. Instances come only from bind, and
 * only after every lookup succeeds.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.mercer.core.R;

public final class CoreDialogWechatQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatImageView qrCodeIv;

  @NonNull
  public final AppCompatTextView tvCollectMoneyTips;

  @NonNull
  public final AppCompatTextView tvDesc;

  private CoreDialogWechatQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIv, @NonNull AppCompatImageView qrCodeIv,
      @NonNull AppCompatTextView tvCollectMoneyTips, @NonNull AppCompatTextView tvDesc) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.qrCodeIv = qrCodeIv;
    this.tvCollectMoneyTips = tvCollectMoneyTips;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreDialogWechatQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreDialogWechatQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params. Attaching is then done by hand, so
    // passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.core_dialog_wechat_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreDialogWechatQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break carries the id that failed. The
      // lookups run in this order, so only the first missing view of the four is reported.
      id = R.id.close_iv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.qr_code_iv;
      AppCompatImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.tv_collect_money_tips;
      AppCompatTextView tvCollectMoneyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectMoneyTips == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CoreDialogWechatQrcodeBinding((ConstraintLayout) rootView, closeIv, qrCodeIv,
          tvCollectMoneyTips, tvDesc);
    }
    // Converts the failed id to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
