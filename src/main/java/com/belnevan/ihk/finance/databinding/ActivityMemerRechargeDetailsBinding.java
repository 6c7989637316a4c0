/*
 * Wraps the activity_memer_recharge_details layout so callers get typed references to its views.
 * inflate builds the view tree from that resource and hands its root to bind. bind looks up
 * eighteen child views by id and stores each in a final field beside the root ConstraintLayout.
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * non-null once one exists. A layout lacking any looked-up id makes bind throw rather than return
 * a partial binding.
 */
package com.belnevan.ihk.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.finance.R;

public final class ActivityMemerRechargeDetailsBinding implements ViewBinding {
  /**
   * The inflated root itself; it stays private and is reached through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierDesc;

  @NonNull
  public final Barrier barrierDescTop;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatTextView tvDescMemberNo;

  @NonNull
  public final AppCompatTextView tvDescName;

  @NonNull
  public final AppCompatTextView tvDescOrderNo;

  @NonNull
  public final AppCompatTextView tvDescSnNo;

  @NonNull
  public final AppCompatTextView tvDescTime;

  @NonNull
  public final AppCompatTextView tvDescTransactionNo;

  @NonNull
  public final AppCompatTextView tvMemberNo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvSnNo;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitleTransactionDetails;

  @NonNull
  public final AppCompatTextView tvTitleUserInfo;

  @NonNull
  public final AppCompatTextView tvTransactionNo;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private ActivityMemerRechargeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDesc, @NonNull Barrier barrierDescTop,
      @NonNull ConstraintLayout clTop, @NonNull AppCompatTextView tvDescMemberNo,
      @NonNull AppCompatTextView tvDescName, @NonNull AppCompatTextView tvDescOrderNo,
      @NonNull AppCompatTextView tvDescSnNo, @NonNull AppCompatTextView tvDescTime,
      @NonNull AppCompatTextView tvDescTransactionNo, @NonNull AppCompatTextView tvMemberNo,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvOrderNo,
      @NonNull AppCompatTextView tvSnNo, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitleTransactionDetails,
      @NonNull AppCompatTextView tvTitleUserInfo, @NonNull AppCompatTextView tvTransactionNo,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.barrierDesc = barrierDesc;
    this.barrierDescTop = barrierDescTop;
    this.clTop = clTop;
    this.tvDescMemberNo = tvDescMemberNo;
    this.tvDescName = tvDescName;
    this.tvDescOrderNo = tvDescOrderNo;
    this.tvDescSnNo = tvDescSnNo;
    this.tvDescTime = tvDescTime;
    this.tvDescTransactionNo = tvDescTransactionNo;
    this.tvMemberNo = tvMemberNo;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvSnNo = tvSnNo;
    this.tvTime = tvTime;
    this.tvTitleTransactionDetails = tvTitleTransactionDetails;
    this.tvTitleUserInfo = tvTitleUserInfo;
    this.tvTransactionNo = tvTransactionNo;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemerRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemerRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_memer_recharge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMemerRechargeDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // The order of these steps decides the error: if tv_name and tv_time were both missing, the
      // block breaks at tv_name and only that id is reported.
      id = R.id.barrier_desc;
      Barrier barrierDesc = ViewBindings.findChildViewById(rootView, id);
      if (barrierDesc == null) {
        break missingId;
      }

      id = R.id.barrier_desc_top;
      Barrier barrierDescTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierDescTop == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.tv_desc_member_no;
      AppCompatTextView tvDescMemberNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescMemberNo == null) {
        break missingId;
      }

      id = R.id.tv_desc_name;
      AppCompatTextView tvDescName = ViewBindings.findChildViewById(rootView, id);
      if (tvDescName == null) {
        break missingId;
      }

      id = R.id.tv_desc_order_no;
      AppCompatTextView tvDescOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_desc_sn_no;
      AppCompatTextView tvDescSnNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescSnNo == null) {
        break missingId;
      }

      id = R.id.tv_desc_time;
      AppCompatTextView tvDescTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTime == null) {
        break missingId;
      }

      id = R.id.tv_desc_transaction_no;
      AppCompatTextView tvDescTransactionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTransactionNo == null) {
        break missingId;
      }

      id = R.id.tv_member_no;
      AppCompatTextView tvMemberNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      AppCompatTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_sn_no;
      AppCompatTextView tvSnNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSnNo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_transaction_details;
      AppCompatTextView tvTitleTransactionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTransactionDetails == null) {
        break missingId;
      }

      id = R.id.tv_title_user_info;
      AppCompatTextView tvTitleUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_transaction_no;
      AppCompatTextView tvTransactionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNo == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise, after all lookups have already
      // run.
      return new ActivityMemerRechargeDetailsBinding((ConstraintLayout) rootView, barrierDesc,
          barrierDescTop, clTop, tvDescMemberNo, tvDescName, tvDescOrderNo, tvDescSnNo,
          tvDescTime, tvDescTransactionNo, tvMemberNo, tvName, tvOrderNo, tvSnNo, tvTime,
          tvTitleTransactionDetails, tvTitleUserInfo, tvTransactionNo, widgetTopNavigation);
    }
    // Reached only by a break, so id is the first missing one; getResourceName gives the
    // package:type/entry form, so a missing tv_order_no yields "Missing required view with ID:
    // <package>:id/tv_order_no".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
