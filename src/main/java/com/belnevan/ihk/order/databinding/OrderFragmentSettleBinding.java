/*
 * Binds the settle section's layout: a ConstraintLayout root and fifteen views under it. These are
 * two Groups, a Guideline, a Layer, two ImageViews, two plain Views and seven TextViews. Both
 * inflate overloads inflate the layout and pass it to bind, which can also be called on a tree
 * inflated elsewhere. bind resolves the fifteen ids in a fixed order and either returns a holder
 * with every field set or throws a NullPointerException naming the first id it could not find.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderFragmentSettleBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group's visibility is applied to every view it references, so groupWipeOff and
   * groupWipeOffTips each show or hide their own set of views with one call.
   */
  @NonNull
  public final Group groupWipeOff;

  @NonNull
  public final Group groupWipeOffTips;

  /**
   * A Guideline draws nothing; other views are constrained to it. Holding it lets code move those
   * views together, for example through setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideVertical;

  @NonNull
  public final ImageView ivWipeOff;

  @NonNull
  public final ImageView ivWipeOffTips;

  /**
   * A Layer is a ConstraintLayout helper that applies rotation, scale and translation to the views
   * it references as one unit, and can draw a background behind them.
   */
  @NonNull
  public final Layer layerWipeOff;

  @NonNull
  public final View lineAmount;

  @NonNull
  public final View lineSettle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final TextView tvSettleTitle;

  @NonNull
  public final TextView tvWipeOffAmount;

  @NonNull
  public final TextView tvWipeOffTips;

  @NonNull
  public final TextView tvWipeOffTitle;

  private OrderFragmentSettleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupWipeOff, @NonNull Group groupWipeOffTips,
      @NonNull Guideline guideVertical, @NonNull ImageView ivWipeOff,
      @NonNull ImageView ivWipeOffTips, @NonNull Layer layerWipeOff, @NonNull View lineAmount,
      @NonNull View lineSettle, @NonNull TextView tvAmount, @NonNull TextView tvAmountTitle,
      @NonNull TextView tvSettle, @NonNull TextView tvSettleTitle,
      @NonNull TextView tvWipeOffAmount, @NonNull TextView tvWipeOffTips,
      @NonNull TextView tvWipeOffTitle) {
    this.rootView = rootView;
    this.groupWipeOff = groupWipeOff;
    this.groupWipeOffTips = groupWipeOffTips;
    this.guideVertical = guideVertical;
    this.ivWipeOff = ivWipeOff;
    this.ivWipeOffTips = ivWipeOffTips;
    this.layerWipeOff = layerWipeOff;
    this.lineAmount = lineAmount;
    this.lineSettle = lineSettle;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvSettle = tvSettle;
    this.tvSettleTitle = tvSettleTitle;
    this.tvWipeOffAmount = tvWipeOffAmount;
    this.tvWipeOffTips = tvWipeOffTips;
    this.tvWipeOffTitle = tvWipeOffTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays unattached.
   */
  @NonNull
  public static OrderFragmentSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static OrderFragmentSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply the root's layout params, and returns the
    // layout's own root rather than parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.order_fragment_settle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentSettleBinding bind(@NonNull View rootView) {
    // Each lookup jumps out of the block when its view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.group_wipe_off;
      Group groupWipeOff = ViewBindings.findChildViewById(rootView, id);
      if (groupWipeOff == null) {
        break missingId;
      }

      id = R.id.group_wipe_off_tips;
      Group groupWipeOffTips = ViewBindings.findChildViewById(rootView, id);
      if (groupWipeOffTips == null) {
        break missingId;
      }

      id = R.id.guide_vertical;
      Guideline guideVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical == null) {
        break missingId;
      }

      id = R.id.iv_wipe_off;
      ImageView ivWipeOff = ViewBindings.findChildViewById(rootView, id);
      if (ivWipeOff == null) {
        break missingId;
      }

      id = R.id.iv_wipe_off_tips;
      ImageView ivWipeOffTips = ViewBindings.findChildViewById(rootView, id);
      if (ivWipeOffTips == null) {
        break missingId;
      }

      id = R.id.layer_wipe_off;
      Layer layerWipeOff = ViewBindings.findChildViewById(rootView, id);
      if (layerWipeOff == null) {
        break missingId;
      }

      id = R.id.line_amount;
      View lineAmount = ViewBindings.findChildViewById(rootView, id);
      if (lineAmount == null) {
        break missingId;
      }

      id = R.id.line_settle;
      View lineSettle = ViewBindings.findChildViewById(rootView, id);
      if (lineSettle == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_settle;
      TextView tvSettle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettle == null) {
        break missingId;
      }

      id = R.id.tv_settle_title;
      TextView tvSettleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleTitle == null) {
        break missingId;
      }

      id = R.id.tv_wipe_off_amount;
      TextView tvWipeOffAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWipeOffAmount == null) {
        break missingId;
      }

      id = R.id.tv_wipe_off_tips;
      TextView tvWipeOffTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWipeOffTips == null) {
        break missingId;
      }

      id = R.id.tv_wipe_off_title;
      TextView tvWipeOffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWipeOffTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example a view from
      // another layout passed to bind.
      return new OrderFragmentSettleBinding((ConstraintLayout) rootView, groupWipeOff,
          groupWipeOffTips, guideVertical, ivWipeOff, ivWipeOffTips, layerWipeOff, lineAmount,
          lineSettle, tvAmount, tvAmountTitle, tvSettle, tvSettleTitle, tvWipeOffAmount,
          tvWipeOffTips, tvWipeOffTitle);
    }
    // The message carries the full resource name. group_wipe_off is checked first and
    // tv_wipe_off_title last, so a tree missing only tv_wipe_off_title passes fourteen lookups
    // before throwing with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
