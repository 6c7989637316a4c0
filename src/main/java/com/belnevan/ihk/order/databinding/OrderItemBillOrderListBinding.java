/*
 * Keeps typed references to the twelve child views of the order_item_bill_order_list layout so a
 * caller can fill one list entry without repeated lookups. inflate builds the layout, adds it to
 * the parent only when asked, and passes the root to bind. bind can also wrap a root that is
 * already inflated. bind checks each ID in the order of the fields below. It stops at the first
 * missing one and throws an exception naming it, so a binding is only created when every field can
 * be filled. The constructor is private, so bind is the only way to create one.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderItemBillOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView, so the layout must place an AppCompatImageView or a subclass
   * at compensation_tv, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView compensationTv;

  /**
   * Typed as ImageView, so any ImageView subclass is accepted at iv_next.
   */
  @NonNull
  public final ImageView ivNext;

  /**
   * Amount and count values are paired with separate Unit text views, for example tvActualIncome
   * with tvActualIncomeUnit, so a value and its unit can be set apart.
   */
  @NonNull
  public final TextView tvActualIncome;

  @NonNull
  public final TextView tvActualIncomeUnit;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvSerialNum;

  @NonNull
  public final TextView tvSerialNumUnit;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserPay;

  @NonNull
  public final TextView tvUserPayUnit;

  /**
   * Arguments are matched by position, and ten neighbouring parameters are all TextView. The order
   * here must match the argument list in bind, because a swap would compile and silently
   * cross-wire the fields.
   */
  private OrderItemBillOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView compensationTv, @NonNull ImageView ivNext,
      @NonNull TextView tvActualIncome, @NonNull TextView tvActualIncomeUnit,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime, @NonNull TextView tvSerialNum,
      @NonNull TextView tvSerialNumUnit, @NonNull TextView tvStatus, @NonNull TextView tvType,
      @NonNull TextView tvUserPay, @NonNull TextView tvUserPayUnit) {
    this.rootView = rootView;
    this.compensationTv = compensationTv;
    this.ivNext = ivNext;
    this.tvActualIncome = tvActualIncome;
    this.tvActualIncomeUnit = tvActualIncomeUnit;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvSerialNum = tvSerialNum;
    this.tvSerialNumUnit = tvSerialNumUnit;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvUserPay = tvUserPay;
    this.tvUserPayUnit = tvUserPayUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved. The caller must
   * supply LayoutParams when it adds the root, for example when it is used as a list item.
   */
  @NonNull
  public static OrderItemBillOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it without a
   * check.
   */
  @NonNull
  public static OrderItemBillOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for it, and attaching is done
    // separately below. The inflated layout, not the parent, is what becomes the root.
    View root = inflater.inflate(R.layout.order_item_bill_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, the throw from bind happens after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static OrderItemBillOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id at the lookup that failed. For example, if every view up to tv_status is
    // found and tv_type is not, the message names tv_type.
    missingId: {
      id = R.id.compensation_tv;
      // The generic return is cast on assignment, so a view of another class at this ID throws
      // ClassCastException here instead of reaching the null check.
      AppCompatImageView compensationTv = ViewBindings.findChildViewById(rootView, id);
      if (compensationTv == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_actual_income;
      TextView tvActualIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvActualIncome == null) {
        break missingId;
      }

      id = R.id.tv_actual_income_unit;
      TextView tvActualIncomeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvActualIncomeUnit == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_serial_num;
      TextView tvSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNum == null) {
        break missingId;
      }

      id = R.id.tv_serial_num_unit;
      TextView tvSerialNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumUnit == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user_pay;
      TextView tvUserPay = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPay == null) {
        break missingId;
      }

      id = R.id.tv_user_pay_unit;
      TextView tvUserPayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPayUnit == null) {
        break missingId;
      }

      // The root cast comes after all twelve lookups, so with a root of the wrong type and missing
      // children, the missing-ID exception wins.
      return new OrderItemBillOrderListBinding((ConstraintLayout) rootView, compensationTv, ivNext,
          tvActualIncome, tvActualIncomeUnit, tvOrderNo, tvOrderTime, tvSerialNum, tvSerialNumUnit,
          tvStatus, tvType, tvUserPay, tvUserPayUnit);
    }
    // getResourceName gives the package:type/entry form of the ID that was being looked up when
    // the lookups stopped, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
