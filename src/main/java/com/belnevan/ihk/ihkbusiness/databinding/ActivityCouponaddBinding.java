/*
 * Binds the views of the activity_couponadd layout to typed fields: text inputs, selector texts,
 * clickable rows, a state image and labels. Both inflate overloads inflate the layout and pass the
 * root to bind. bind finds eighteen children by id in a fixed order and also exposes the root
 * itself under a second field. It returns an instance only when every lookup succeeds; otherwise
 * it throws a NullPointerException naming the first absent id.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ActivityCouponaddBinding implements ViewBinding {
  /**
   * Root view; bind casts it to RelativeLayout, and getRoot returns the same object that is stored
   * in CouponRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText CouponDiscontEt;

  @NonNull
  public final TextView CouponGetTimeSelector;

  @NonNull
  public final RelativeLayout CouponIntroduceBtn;

  @NonNull
  public final EditText CouponLimitEt;

  @NonNull
  public final RelativeLayout CouponMenuBtn;

  @NonNull
  public final EditText CouponMinEt;

  @NonNull
  public final EditText CouponNameEt;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is identical to rootView and
   * getRoot().
   */
  @NonNull
  public final RelativeLayout CouponRoot;

  @NonNull
  public final RelativeLayout CouponState;

  @NonNull
  public final ImageView CouponStateBtn;

  @NonNull
  public final RelativeLayout CouponTypeBtn;

  @NonNull
  public final TextView CouponTypeTv;

  @NonNull
  public final TextView CouponUseTimeSelector;

  @NonNull
  public final TextView CouponUseToTv;

  @NonNull
  public final TextView selectBarTitle;

  @NonNull
  public final RelativeLayout shenqimiwu;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Private, so bind is the only path to an instance, and every field is non-null by construction.
   */
  private ActivityCouponaddBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText CouponDiscontEt, @NonNull TextView CouponGetTimeSelector,
      @NonNull RelativeLayout CouponIntroduceBtn, @NonNull EditText CouponLimitEt,
      @NonNull RelativeLayout CouponMenuBtn, @NonNull EditText CouponMinEt,
      @NonNull EditText CouponNameEt, @NonNull RelativeLayout CouponRoot,
      @NonNull RelativeLayout CouponState, @NonNull ImageView CouponStateBtn,
      @NonNull RelativeLayout CouponTypeBtn, @NonNull TextView CouponTypeTv,
      @NonNull TextView CouponUseTimeSelector, @NonNull TextView CouponUseToTv,
      @NonNull TextView selectBarTitle, @NonNull RelativeLayout shenqimiwu, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.CouponDiscontEt = CouponDiscontEt;
    this.CouponGetTimeSelector = CouponGetTimeSelector;
    this.CouponIntroduceBtn = CouponIntroduceBtn;
    this.CouponLimitEt = CouponLimitEt;
    this.CouponMenuBtn = CouponMenuBtn;
    this.CouponMinEt = CouponMinEt;
    this.CouponNameEt = CouponNameEt;
    this.CouponRoot = CouponRoot;
    this.CouponState = CouponState;
    this.CouponStateBtn = CouponStateBtn;
    this.CouponTypeBtn = CouponTypeBtn;
    this.CouponTypeTv = CouponTypeTv;
    this.CouponUseTimeSelector = CouponUseTimeSelector;
    this.CouponUseToTv = CouponUseToTv;
    this.selectBarTitle = selectBarTitle;
    this.shenqimiwu = shenqimiwu;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  /**
   * Returns the same view that was passed to bind, which is also the CouponRoot field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponaddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_couponadd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root may already be inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCouponaddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw; the return inside is the
    // only way to succeed.
    missingId: {
      // id is reassigned before each lookup, so after a break it identifies the failing view. For
      // example, if the first four views exist and CouponMenu_btn does not, id equals
      // R.id.CouponMenu_btn when the throw runs.
      id = R.id.CouponDiscont_et;
      EditText CouponDiscontEt = ViewBindings.findChildViewById(rootView, id);
      if (CouponDiscontEt == null) {
        break missingId;
      }

      id = R.id.CouponGetTime_Selector;
      TextView CouponGetTimeSelector = ViewBindings.findChildViewById(rootView, id);
      if (CouponGetTimeSelector == null) {
        break missingId;
      }

      id = R.id.CouponIntroduce_btn;
      RelativeLayout CouponIntroduceBtn = ViewBindings.findChildViewById(rootView, id);
      if (CouponIntroduceBtn == null) {
        break missingId;
      }

      id = R.id.CouponLimit_et;
      EditText CouponLimitEt = ViewBindings.findChildViewById(rootView, id);
      if (CouponLimitEt == null) {
        break missingId;
      }

      id = R.id.CouponMenu_btn;
      RelativeLayout CouponMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (CouponMenuBtn == null) {
        break missingId;
      }

      id = R.id.CouponMin_et;
      EditText CouponMinEt = ViewBindings.findChildViewById(rootView, id);
      if (CouponMinEt == null) {
        break missingId;
      }

      id = R.id.CouponName_et;
      EditText CouponNameEt = ViewBindings.findChildViewById(rootView, id);
      if (CouponNameEt == null) {
        break missingId;
      }

      // This cast happens after the first seven lookups, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than at the end. No lookup is done, so this field
      // can never cause the missing-view error.
      RelativeLayout CouponRoot = (RelativeLayout) rootView;

      id = R.id.CouponState;
      RelativeLayout CouponState = ViewBindings.findChildViewById(rootView, id);
      if (CouponState == null) {
        break missingId;
      }

      id = R.id.CouponStateBtn;
      ImageView CouponStateBtn = ViewBindings.findChildViewById(rootView, id);
      if (CouponStateBtn == null) {
        break missingId;
      }

      id = R.id.CouponType_btn;
      RelativeLayout CouponTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (CouponTypeBtn == null) {
        break missingId;
      }

      id = R.id.CouponType_tv;
      TextView CouponTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (CouponTypeTv == null) {
        break missingId;
      }

      id = R.id.CouponUseTime_Selector;
      TextView CouponUseTimeSelector = ViewBindings.findChildViewById(rootView, id);
      if (CouponUseTimeSelector == null) {
        break missingId;
      }

      id = R.id.CouponUseTo_tv;
      TextView CouponUseToTv = ViewBindings.findChildViewById(rootView, id);
      if (CouponUseToTv == null) {
        break missingId;
      }

      id = R.id.select_bar_title;
      TextView selectBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectBarTitle == null) {
        break missingId;
      }

      id = R.id.shenqimiwu;
      RelativeLayout shenqimiwu = ViewBindings.findChildViewById(rootView, id);
      if (shenqimiwu == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found their views; rootView is passed here and
      // also, through CouponRoot, as a separate argument.
      return new ActivityCouponaddBinding((RelativeLayout) rootView, CouponDiscontEt,
          CouponGetTimeSelector, CouponIntroduceBtn, CouponLimitEt, CouponMenuBtn, CouponMinEt,
          CouponNameEt, CouponRoot, CouponState, CouponStateBtn, CouponTypeBtn, CouponTypeTv,
          CouponUseTimeSelector, CouponUseToTv, selectBarTitle, shenqimiwu, tv1, tv2, tv3);
    }
    // Turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
