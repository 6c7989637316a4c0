/*
 * Gives typed access to the views of the store_item_member_coupon layout: a ConstraintLayout root
 * holding one AppCompatEditText, ten AppCompatTextViews and a nested ConstraintLayout. Control
 * always ends in bind, whether a caller starts from one of the two inflate overloads or from a
 * view it already inflated. bind resolves the twelve children in alphabetical order of their IDs
 * and passes them to the private constructor, which only stores them. The final fields never
 * change after that, so one binding stays tied to one inflated view tree. A missing child aborts
 * the whole binding with an exception naming that child.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemMemberCouponBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type depends on the cast in bind, so the layout's top element must
   * stay a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view in this layout, so it is typed AppCompatEditText rather than a text
   * view.
   */
  @NonNull
  public final AppCompatEditText averageEt;

  @NonNull
  public final AppCompatTextView bottomCircleTv;

  @NonNull
  public final AppCompatTextView conditionTv;

  @NonNull
  public final AppCompatTextView deleteTv;

  @NonNull
  public final AppCompatTextView discountTv;

  /**
   * A nested ConstraintLayout resolved by ID like the text views. It is separate from rootView,
   * and both can be laid out independently.
   */
  @NonNull
  public final ConstraintLayout endLayout;

  @NonNull
  public final AppCompatTextView lineTv;

  @NonNull
  public final AppCompatTextView memberPrivilegesTv;

  @NonNull
  public final AppCompatTextView perAverageTv;

  @NonNull
  public final AppCompatTextView topCircleTv;

  @NonNull
  public final AppCompatTextView useConditionTv;

  @NonNull
  public final AppCompatTextView validityPeriodTv;

  private StoreItemMemberCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText averageEt, @NonNull AppCompatTextView bottomCircleTv,
      @NonNull AppCompatTextView conditionTv, @NonNull AppCompatTextView deleteTv,
      @NonNull AppCompatTextView discountTv, @NonNull ConstraintLayout endLayout,
      @NonNull AppCompatTextView lineTv, @NonNull AppCompatTextView memberPrivilegesTv,
      @NonNull AppCompatTextView perAverageTv, @NonNull AppCompatTextView topCircleTv,
      @NonNull AppCompatTextView useConditionTv, @NonNull AppCompatTextView validityPeriodTv) {
    this.rootView = rootView;
    this.averageEt = averageEt;
    this.bottomCircleTv = bottomCircleTv;
    this.conditionTv = conditionTv;
    this.deleteTv = deleteTv;
    this.discountTv = discountTv;
    this.endLayout = endLayout;
    this.lineTv = lineTv;
    this.memberPrivilegesTv = memberPrivilegesTv;
    this.perAverageTv = perAverageTv;
    this.topCircleTv = topCircleTv;
    this.useConditionTv = useConditionTv;
    this.validityPeriodTv = validityPeriodTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemMemberCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent to take layout params from. The caller must add it to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemMemberCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater create matching layout params without attaching.
    // addView then attaches only when asked, and calling it with a null parent and attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.store_item_member_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemMemberCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block allows a single exit for every missing view. The success path returns from
    // inside, so the code after the block runs only after a break.
    missingId: {
      // id is set before each lookup so that it still names the failed view after a break. If
      // condition_tv is missing, for example, the search stops there and delete_tv onward are
      // never looked up.
      id = R.id.average_et;
      AppCompatEditText averageEt = ViewBindings.findChildViewById(rootView, id);
      if (averageEt == null) {
        break missingId;
      }

      id = R.id.bottom_circle_tv;
      AppCompatTextView bottomCircleTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomCircleTv == null) {
        break missingId;
      }

      id = R.id.condition_tv;
      AppCompatTextView conditionTv = ViewBindings.findChildViewById(rootView, id);
      if (conditionTv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      AppCompatTextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      AppCompatTextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.end_layout;
      ConstraintLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.line_tv;
      AppCompatTextView lineTv = ViewBindings.findChildViewById(rootView, id);
      if (lineTv == null) {
        break missingId;
      }

      id = R.id.member_privileges_tv;
      AppCompatTextView memberPrivilegesTv = ViewBindings.findChildViewById(rootView, id);
      if (memberPrivilegesTv == null) {
        break missingId;
      }

      id = R.id.per_average_tv;
      AppCompatTextView perAverageTv = ViewBindings.findChildViewById(rootView, id);
      if (perAverageTv == null) {
        break missingId;
      }

      id = R.id.top_circle_tv;
      AppCompatTextView topCircleTv = ViewBindings.findChildViewById(rootView, id);
      if (topCircleTv == null) {
        break missingId;
      }

      id = R.id.use_condition_tv;
      AppCompatTextView useConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (useConditionTv == null) {
        break missingId;
      }

      id = R.id.validity_period_tv;
      AppCompatTextView validityPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. A root that is not a ConstraintLayout fails
      // here with ClassCastException rather than the missing-view exception.
      return new StoreItemMemberCouponBinding((ConstraintLayout) rootView, averageEt,
          bottomCircleTv, conditionTv, deleteTv, discountTv, endLayout, lineTv, memberPrivilegesTv,
          perAverageTv, topCircleTv, useConditionTv, validityPeriodTv);
    }
    // Converts the last assigned id into its resource name, so the message names the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
