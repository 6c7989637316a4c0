/*
 * Gives typed access to the views of the activity_bankcard layout, whose root is a RelativeLayout.
 * inflate builds the view tree and hands its root to bind, which resolves five child ids in a
 * fixed order and throws with the resource name of the first one that is missing. BankCardRootView
 * is not looked up: bind takes it from the root itself, so that field and getRoot return the same
 * object.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ActivityBankcardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BankCardAdd;

  @NonNull
  public final TextView BankCardCard;

  /**
   * Refers to the same view as rootView; bind fills it from the cast root, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout BankCardRootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RelativeLayout shenqimiwu;

  @NonNull
  public final TextView tvTitle;

  private ActivityBankcardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BankCardAdd, @NonNull TextView BankCardCard,
      @NonNull RelativeLayout BankCardRootView, @NonNull ImageView ivState,
      @NonNull RelativeLayout shenqimiwu, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.BankCardAdd = BankCardAdd;
    this.BankCardCard = BankCardCard;
    this.BankCardRootView = BankCardRootView;
    this.ivState = ivState;
    this.shenqimiwu = shenqimiwu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects; the
    // parent, if any, only supplies layout params unless attachToParent adds it, and then it must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankcardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.BankCard_Add;
      RelativeLayout BankCardAdd = ViewBindings.findChildViewById(rootView, id);
      if (BankCardAdd == null) {
        break missingId;
      }

      id = R.id.BankCard_Card;
      TextView BankCardCard = ViewBindings.findChildViewById(rootView, id);
      if (BankCardCard == null) {
        break missingId;
      }

      // No lookup or null check here, so id is not updated and this step can never be the reported
      // miss; the cast throws ClassCastException instead if the root is not a RelativeLayout.
      RelativeLayout BankCardRootView = (RelativeLayout) rootView;

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.shenqimiwu;
      RelativeLayout shenqimiwu = ViewBindings.findChildViewById(rootView, id);
      if (shenqimiwu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityBankcardBinding((RelativeLayout) rootView, BankCardAdd, BankCardCard,
          BankCardRootView, ivState, shenqimiwu, tvTitle);
    }
    // Example: with BankCard_Add and BankCard_Card present but iv_state absent, the block exits
    // after the ivState lookup with id equal to R.id.iv_state, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
