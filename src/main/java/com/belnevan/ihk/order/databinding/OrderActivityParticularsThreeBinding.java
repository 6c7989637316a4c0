/*
 * Wraps the inflated order_activity_particulars_three layout in one object that holds a typed,
 * non-null reference to each of its id-bearing views, so callers reach them without their own
 * lookups. Both inflate overloads create the view tree detached and hand it to bind. bind resolves
 * every view by id in a fixed order and either builds the object or throws, naming the first id it
 * could not find. Four of the fields are bindings of included layouts rather than plain views;
 * each is resolved by passing the found view to that binding's own bind. The object keeps no state
 * beyond these final references.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.order.R;
import com.belnevan.ihk.order.weidget.order.OrderDetailsSubTitleView;

/**
 * Instances exist only through bind, since the constructor is private, so every field below has
 * passed a null check there before it is stored.
 */
public final class OrderActivityParticularsThreeBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed through getRoot as a LinearLayout; bind casts the
   * passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout clOrderProcess;

  @NonNull
  public final ConstraintLayout conPrint;

  @NonNull
  public final LinearLayout content;

  /**
   * Holds a binding of an included layout, not a view; the views inside that include are reached
   * through this binding's own fields.
   */
  @NonNull
  public final OrderDetailsDeliveryInfoBinding deliveryLayout;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final OrderDetailsCustomerInfoBinding iclCustomer;

  @NonNull
  public final OrderDetailsFoodInfoBinding iclFood;

  @NonNull
  public final OrderDetailsShippingInfoBinding iclShipping;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final OrderDetailsSubTitleView subTitleOrderInfo;

  @NonNull
  public final OrderDetailsSubTitleView subTitleOrderProgress;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final AppCompatTextView tvOrderCompletionTime;

  @NonNull
  public final TextView tvOrderCompletionTimeDesc;

  @NonNull
  public final AppCompatTextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderPayType;

  @NonNull
  public final AppCompatTextView tvOrderShippingTime;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvTakeOutCutleryCount;

  @NonNull
  public final View vLine;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Only stores references; all lookups and null checks happen in bind before this runs.
   */
  private OrderActivityParticularsThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOrderInfo, @NonNull ConstraintLayout clOrderProcess,
      @NonNull ConstraintLayout conPrint, @NonNull LinearLayout content,
      @NonNull OrderDetailsDeliveryInfoBinding deliveryLayout, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull OrderDetailsCustomerInfoBinding iclCustomer,
      @NonNull OrderDetailsFoodInfoBinding iclFood,
      @NonNull OrderDetailsShippingInfoBinding iclShipping, @NonNull ImageView ivCopy,
      @NonNull OrderDetailsSubTitleView subTitleOrderInfo,
      @NonNull OrderDetailsSubTitleView subTitleOrderProgress, @NonNull TextView tvComplete,
      @NonNull AppCompatTextView tvOrderCompletionTime, @NonNull TextView tvOrderCompletionTimeDesc,
      @NonNull AppCompatTextView tvOrderCreateTime, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderPayType, @NonNull AppCompatTextView tvOrderShippingTime,
      @NonNull TextView tvOrderTime, @NonNull AppCompatTextView tvTakeOutCutleryCount,
      @NonNull View vLine, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.clOrderInfo = clOrderInfo;
    this.clOrderProcess = clOrderProcess;
    this.conPrint = conPrint;
    this.content = content;
    this.deliveryLayout = deliveryLayout;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.iclCustomer = iclCustomer;
    this.iclFood = iclFood;
    this.iclShipping = iclShipping;
    this.ivCopy = ivCopy;
    this.subTitleOrderInfo = subTitleOrderInfo;
    this.subTitleOrderProgress = subTitleOrderProgress;
    this.tvComplete = tvComplete;
    this.tvOrderCompletionTime = tvOrderCompletionTime;
    this.tvOrderCompletionTimeDesc = tvOrderCompletionTimeDesc;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPayType = tvOrderPayType;
    this.tvOrderShippingTime = tvOrderShippingTime;
    this.tvOrderTime = tvOrderTime;
    this.tvTakeOutCutleryCount = tvTakeOutCutleryCount;
    this.vLine = vLine;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, the view a caller attaches or sets as
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static OrderActivityParticularsThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is then
   * called on it.
   */
  @NonNull
  public static OrderActivityParticularsThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when the caller wants attaching, so the returned
    // view is the layout root itself. Inflating with attach true would return the parent, and bind
    // would then search the wrong tree and cast the parent.
    View root = inflater.inflate(R.layout.order_activity_particulars_three, parent, false);
    // Adding after inflation still leaves the root attached for the caller, while parent was
    // already used above to build the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws on a missing view and attachToParent was true, the
    // root already sits inside parent.
    return bind(root);
  }

  /**
   * Looks up views by id beneath rootView in the order below, and only the first missing one is
   * reported. For example, if both cl_order_info and con_print are absent, the message names
   * cl_order_info, because the break at the first check ends the block.
   */
  @NonNull
  public static OrderActivityParticularsThreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step assigns id before its lookup, so after any break the variable holds exactly the id
    // that failed.
    missingId: {
      id = R.id.cl_order_info;
      ConstraintLayout clOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderInfo == null) {
        break missingId;
      }

      id = R.id.cl_order_process;
      ConstraintLayout clOrderProcess = ViewBindings.findChildViewById(rootView, id);
      if (clOrderProcess == null) {
        break missingId;
      }

      id = R.id.con_print;
      ConstraintLayout conPrint = ViewBindings.findChildViewById(rootView, id);
      if (conPrint == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delivery_layout;
      // Found as a plain View because this include is exposed through its own binding; the result
      // of the bind call below is what goes into the deliveryLayout field.
      View deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }
      OrderDetailsDeliveryInfoBinding binding_deliveryLayout = OrderDetailsDeliveryInfoBinding.bind(deliveryLayout);

      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.icl_customer;
      View iclCustomer = ViewBindings.findChildViewById(rootView, id);
      if (iclCustomer == null) {
        break missingId;
      }
      // Like the delivery include, each included layout is wrapped as soon as it is found, before
      // the remaining lookups run.
      OrderDetailsCustomerInfoBinding binding_iclCustomer = OrderDetailsCustomerInfoBinding.bind(iclCustomer);

      id = R.id.icl_food;
      View iclFood = ViewBindings.findChildViewById(rootView, id);
      if (iclFood == null) {
        break missingId;
      }
      OrderDetailsFoodInfoBinding binding_iclFood = OrderDetailsFoodInfoBinding.bind(iclFood);

      id = R.id.icl_shipping;
      View iclShipping = ViewBindings.findChildViewById(rootView, id);
      if (iclShipping == null) {
        break missingId;
      }
      OrderDetailsShippingInfoBinding binding_iclShipping = OrderDetailsShippingInfoBinding.bind(iclShipping);

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.sub_title_order_info;
      OrderDetailsSubTitleView subTitleOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (subTitleOrderInfo == null) {
        break missingId;
      }

      id = R.id.sub_title_order_progress;
      OrderDetailsSubTitleView subTitleOrderProgress = ViewBindings.findChildViewById(rootView, id);
      if (subTitleOrderProgress == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_order_completion_time;
      AppCompatTextView tvOrderCompletionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCompletionTime == null) {
        break missingId;
      }

      id = R.id.tv_order_completion_time_desc;
      TextView tvOrderCompletionTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCompletionTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_create_time;
      AppCompatTextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_type;
      TextView tvOrderPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayType == null) {
        break missingId;
      }

      id = R.id.tv_order_shipping_time;
      AppCompatTextView tvOrderShippingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShippingTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_take_out_cutlery_count;
      AppCompatTextView tvTakeOutCutleryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOutCutleryCount == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. It runs only after every lookup
      // succeeded, so a wrong root type shows up as a ClassCastException, not as the missing-view
      // error.
      return new OrderActivityParticularsThreeBinding((LinearLayout) rootView, clOrderInfo,
          clOrderProcess, conPrint, content, binding_deliveryLayout, glEnd, glStart,
          binding_iclCustomer, binding_iclFood, binding_iclShipping, ivCopy, subTitleOrderInfo,
          subTitleOrderProgress, tvComplete, tvOrderCompletionTime, tvOrderCompletionTimeDesc,
          tvOrderCreateTime, tvOrderNo, tvOrderPayType, tvOrderShippingTime, tvOrderTime,
          tvTakeOutCutleryCount, vLine, widgetTopNavigation);
    }
    // Reached only through a break; getResourceName turns the int id into its full name, of the
    // form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when tv_order_no is absent the exception reads "Missing required view with ID:
    // " followed by that resource name ending in id/tv_order_no.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
