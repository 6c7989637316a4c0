/*
 * Gives typed access to a delivery-info section with three text views positioned against a
 * guideline. The inflate overloads build the tree and delegate to bind, which requires all four
 * children and otherwise throws with the missing view's resource name. Only a fully resolved
 * binding is constructed, and the root is exposed through getRoot.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

// derived from: res/layout/order_details_delivery_info.xml
public final class OrderDetailsDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline is a positioning anchor that does not draw anything. It is still
   * required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView mealNoTv;

  @NonNull
  public final AppCompatTextView mealTimeTv;

  @NonNull
  public final AppCompatTextView userNameTv;

  /**
   * Private, so bind is the only source of instances, and every field refers to a view that was
   * found.
   */
  private OrderDetailsDeliveryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatTextView mealNoTv,
      @NonNull AppCompatTextView mealTimeTv, @NonNull AppCompatTextView userNameTv) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.mealNoTv = mealNoTv;
    this.mealTimeTv = mealTimeTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so no parent-derived layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_details_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsDeliveryInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the failing ID in it. For example, if
    // meal_time_tv is absent, guideline and meal_no_tv are found and user_name_tv is skipped.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.meal_no_tv;
      AppCompatTextView mealNoTv = ViewBindings.findChildViewById(rootView, id);
      if (mealNoTv == null) {
        break missingId;
      }

      id = R.id.meal_time_tv;
      AppCompatTextView mealTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mealTimeTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      AppCompatTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new OrderDetailsDeliveryInfoBinding((ConstraintLayout) rootView, guideline, mealNoTv,
          mealTimeTv, userNameTv);
    }
    // The resource name turns the numeric ID into a readable one for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
