/*
 * Holds typed references to the nine required children of the store_dialog_disount_scope layout
 * under a LinearLayout root: three LinearLayouts (doshokuLayout, takeAwayLayout, takeOutLayout),
 * three ImageViews, the scopeTipsTv and tipsTv texts, and tvConfirm. A caller can use either
 * inflate overload, and both end in bind. A caller can also hand an already inflated view straight
 * to bind. bind looks each child up by id and builds the holder only when all nine are found.
 * Otherwise it throws, so an instance never holds a null view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreDialogDisountScopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doshokuLayout;

  @NonNull
  public final ImageView ivDoshoku;

  @NonNull
  public final ImageView ivTakeAway;

  @NonNull
  public final ImageView ivTakeAwayDelivery;

  @NonNull
  public final AppCompatTextView scopeTipsTv;

  @NonNull
  public final LinearLayout takeAwayLayout;

  @NonNull
  public final LinearLayout takeOutLayout;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so the only way to get an instance is bind, which has confirmed every argument exists
   * in the layout.
   */
  private StoreDialogDisountScopeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout doshokuLayout, @NonNull ImageView ivDoshoku,
      @NonNull ImageView ivTakeAway, @NonNull ImageView ivTakeAwayDelivery,
      @NonNull AppCompatTextView scopeTipsTv, @NonNull LinearLayout takeAwayLayout,
      @NonNull LinearLayout takeOutLayout, @NonNull TextView tipsTv, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.doshokuLayout = doshokuLayout;
    this.ivDoshoku = ivDoshoku;
    this.ivTakeAway = ivTakeAway;
    this.ivTakeAwayDelivery = ivTakeAwayDelivery;
    this.scopeTipsTv = scopeTipsTv;
    this.takeAwayLayout = takeAwayLayout;
    this.takeOutLayout = takeOutLayout;
    this.tipsTv = tipsTv;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDialogDisountScopeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDialogDisountScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters for the
    // root. Attaching is left to the check below, so the root is added at most once.
    View root = inflater.inflate(R.layout.store_dialog_disount_scope, parent, false);
    // When attachToParent is true, parent must be non-null, or addView runs on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDialogDisountScopeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so breaking out of this labeled block leaves it holding the
    // view that was not found. Lookups run in this fixed order: if doshoku_layout and tv_confirm
    // are both absent, only doshoku_layout is reported.
    missingId: {
      id = R.id.doshoku_layout;
      LinearLayout doshokuLayout = ViewBindings.findChildViewById(rootView, id);
      if (doshokuLayout == null) {
        break missingId;
      }

      id = R.id.iv_doshoku;
      ImageView ivDoshoku = ViewBindings.findChildViewById(rootView, id);
      if (ivDoshoku == null) {
        break missingId;
      }

      id = R.id.iv_take_away;
      ImageView ivTakeAway = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeAway == null) {
        break missingId;
      }

      id = R.id.iv_take_away_delivery;
      ImageView ivTakeAwayDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeAwayDelivery == null) {
        break missingId;
      }

      id = R.id.scope_tips_tv;
      AppCompatTextView scopeTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (scopeTipsTv == null) {
        break missingId;
      }

      id = R.id.take_away_layout;
      LinearLayout takeAwayLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeAwayLayout == null) {
        break missingId;
      }

      id = R.id.take_out_layout;
      LinearLayout takeOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeOutLayout == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast needs the layout's root to be a
      // LinearLayout, and any other root type throws ClassCastException.
      return new StoreDialogDisountScopeBinding((LinearLayout) rootView, doshokuLayout, ivDoshoku,
          ivTakeAway, ivTakeAwayDelivery, scopeTipsTv, takeAwayLayout, takeOutLayout, tipsTv,
          tvConfirm);
    }
    // getResourceName turns the numeric id into its readable package, type and entry name, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
