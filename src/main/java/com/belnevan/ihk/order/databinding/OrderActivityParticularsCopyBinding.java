/*
 * Holds typed references to the views with ids that the order_activity_particulars_copy layout
 * requires, so callers read fields instead of searching the hierarchy themselves. Callers get an
 * instance from one of the inflate methods, which inflate the layout and pass its root to bind, or
 * by calling bind directly on a view that already holds that layout. bind looks up each id under
 * the root in a fixed order and wraps each included sub-layout in its own binding class. Only then
 * does bind call the private constructor, so an instance exists only when every listed view was
 * found. The first id that cannot be found stops the lookups, and its resource name is reported in
 * a NullPointerException.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.order.R;
import com.belnevan.ihk.order.weidget.order.OrderDetailsSubTitleView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The object holds no
 * state beyond the final view references, which the constructor sets once.
 */
public final class OrderActivityParticularsCopyBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView barCodeIv;

    @NonNull
    public final AppCompatTextView barCodeTv;

    @NonNull
    public final ConstraintLayout clOrderInfo;

    @NonNull
    public final ConstraintLayout clOrderProcess;

    @NonNull
    public final ConstraintLayout conPrint;

    @NonNull
    public final LinearLayout content;

    /**
     * A nested binding rather than a view: bind wraps the view found under delivery_layout with
     * OrderDetailsDeliveryInfoBinding.bind, so its children are reached through that object's
     * fields. The other binding-typed fields below work the same way.
     */
    @NonNull
    public final OrderDetailsDeliveryInfoBinding deliveryLayout;

    /**
     * Guidelines only position other ConstraintLayout children and draw nothing, yet bind still
     * requires them, so a layout without gl_end fails to bind.
     */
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
    public final OrderDiningInformationBinding includeDiningInformation;

    @NonNull
    public final OrderInvoiceLayoutBinding invoiceLayout;

    @NonNull
    public final ImageView ivOrderCopy;

    @NonNull
    public final TextView orderCreateTimeTv;

    @NonNull
    public final OrderTakeMealsLayoutBinding orderStatusLayout;

    @NonNull
    public final AppCompatTextView printStickersTv;

    /**
     * A ConstraintLayout Group applies its own visibility to every view it references, so changing
     * this group's visibility can override visibility set directly on those views.
     */
    @NonNull
    public final Group refundPaymentGroup;

    @NonNull
    public final AppCompatTextView refundPaymentTv;

    @NonNull
    public final AppCompatTextView refundPaymentUnitTv;

    @NonNull
    public final Group refundTradeGroup;

    @NonNull
    public final AppCompatTextView refundTradeTv;

    @NonNull
    public final AppCompatTextView refundTradeUnitTv;

    @NonNull
    public final TextView refundTv;

    @NonNull
    public final OrderDetailsSubTitleView subTitleOrderInfo;

    @NonNull
    public final OrderDetailsSubTitleView subTitleOrderProgress;

    @NonNull
    public final AppCompatTextView transactionNumberTv;

    @NonNull
    public final AppCompatTextView transactionNumberUnitTv;

    @NonNull
    public final AppCompatTextView tvCancel;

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
    public final AppCompatTextView tvTakeOutCutleryCount;

    @NonNull
    public final View vLine;

    @NonNull
    public final TopNavigationView widgetTopNavigation;

    /**
     * Private so that only bind can create an instance, after bind has checked each argument for
     * null. The constructor only stores the references and does no checking of its own.
     */
    private OrderActivityParticularsCopyBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView barCodeIv, @NonNull AppCompatTextView barCodeTv,
            @NonNull ConstraintLayout clOrderInfo, @NonNull ConstraintLayout clOrderProcess,
            @NonNull ConstraintLayout conPrint, @NonNull LinearLayout content,
            @NonNull OrderDetailsDeliveryInfoBinding deliveryLayout, @NonNull Guideline glEnd,
            @NonNull Guideline glStart, @NonNull OrderDetailsCustomerInfoBinding iclCustomer,
            @NonNull OrderDetailsFoodInfoBinding iclFood,
            @NonNull OrderDetailsShippingInfoBinding iclShipping,
            @NonNull OrderDiningInformationBinding includeDiningInformation,
            @NonNull OrderInvoiceLayoutBinding invoiceLayout, @NonNull ImageView ivOrderCopy,
            @NonNull TextView orderCreateTimeTv, @NonNull OrderTakeMealsLayoutBinding orderStatusLayout,
            @NonNull AppCompatTextView printStickersTv, @NonNull Group refundPaymentGroup,
            @NonNull AppCompatTextView refundPaymentTv,
            @NonNull AppCompatTextView refundPaymentUnitTv, @NonNull Group refundTradeGroup,
            @NonNull AppCompatTextView refundTradeTv, @NonNull AppCompatTextView refundTradeUnitTv,
            @NonNull TextView refundTv, @NonNull OrderDetailsSubTitleView subTitleOrderInfo,
            @NonNull OrderDetailsSubTitleView subTitleOrderProgress,
            @NonNull AppCompatTextView transactionNumberTv,
            @NonNull AppCompatTextView transactionNumberUnitTv, @NonNull AppCompatTextView tvCancel,
            @NonNull TextView tvComplete, @NonNull AppCompatTextView tvOrderCompletionTime,
            @NonNull TextView tvOrderCompletionTimeDesc,
            @NonNull AppCompatTextView tvOrderCreateTime, @NonNull TextView tvOrderNo,
            @NonNull TextView tvOrderPayType, @NonNull AppCompatTextView tvOrderShippingTime,
            @NonNull AppCompatTextView tvTakeOutCutleryCount, @NonNull View vLine,
            @NonNull TopNavigationView widgetTopNavigation) {
        this.rootView = rootView;
        this.barCodeIv = barCodeIv;
        this.barCodeTv = barCodeTv;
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
        this.includeDiningInformation = includeDiningInformation;
        this.invoiceLayout = invoiceLayout;
        this.ivOrderCopy = ivOrderCopy;
        this.orderCreateTimeTv = orderCreateTimeTv;
        this.orderStatusLayout = orderStatusLayout;
        this.printStickersTv = printStickersTv;
        this.refundPaymentGroup = refundPaymentGroup;
        this.refundPaymentTv = refundPaymentTv;
        this.refundPaymentUnitTv = refundPaymentUnitTv;
        this.refundTradeGroup = refundTradeGroup;
        this.refundTradeTv = refundTradeTv;
        this.refundTradeUnitTv = refundTradeUnitTv;
        this.refundTv = refundTv;
        this.subTitleOrderInfo = subTitleOrderInfo;
        this.subTitleOrderProgress = subTitleOrderProgress;
        this.transactionNumberTv = transactionNumberTv;
        this.transactionNumberUnitTv = transactionNumberUnitTv;
        this.tvCancel = tvCancel;
        this.tvComplete = tvComplete;
        this.tvOrderCompletionTime = tvOrderCompletionTime;
        this.tvOrderCompletionTimeDesc = tvOrderCompletionTimeDesc;
        this.tvOrderCreateTime = tvOrderCreateTime;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderPayType = tvOrderPayType;
        this.tvOrderShippingTime = tvOrderShippingTime;
        this.tvTakeOutCutleryCount = tvTakeOutCutleryCount;
        this.vLine = vLine;
        this.widgetTopNavigation = widgetTopNavigation;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, which is the top of the inflated
     * hierarchy.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false). With no parent, the root's layout_ attributes
     * are not resolved against a container, and the root is left detached.
     */
    @NonNull
    public static OrderActivityParticularsCopyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called
     * directly and a null parent would throw a NullPointerException.
     */
    @NonNull
    public static OrderActivityParticularsCopyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to LayoutInflater so the inflated root itself is returned rather
        // than the parent. A non-null parent still supplies LayoutParams for the root, and any
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.order_activity_particulars_copy, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent, using the LayoutParams generated during
            // inflation.
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing, the exception is thrown while
        // the root is already a child of parent.
        return bind(root);
    }

    /**
     * Searches under rootView once per required id and returns a fully populated binding, or
     * throws. rootView must be this layout's LinearLayout root, because the cast at construction
     * throws ClassCastException for any other class.
     */
    @NonNull
    public static OrderActivityParticularsCopyBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed. Each step assigns it before its lookup for exactly this reason.
        int id;
        // A labeled block used as a forward jump. A break goes straight to the error path after
        // the block, while a full pass reaches the return inside it. The label and the later
        // String variable can both be named missingId because labels live in their own namespace.
        missingId: {
            // Lookups run in the same alphabetical order of id names as the fields. If several
            // views are missing, only the first in this order is reported. For example, if
            // bar_code_tv and v_line were both absent, the message would name bar_code_tv.
            id = R.id.bar_code_iv;
            // findChildViewById returns the view typed as the assignment target. A view of a
            // different class under this id therefore throws ClassCastException here instead of
            // taking the missing-view path.
            AppCompatImageView barCodeIv = ViewBindings.findChildViewById(rootView, id);
            if (barCodeIv == null) {
                break missingId;
            }

            id = R.id.bar_code_tv;
            AppCompatTextView barCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (barCodeTv == null) {
                break missingId;
            }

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
            // An included layout is first found as a plain View under the include's id, then
            // wrapped in its own binding on the next line.
            View deliveryLayout = ViewBindings.findChildViewById(rootView, id);
            if (deliveryLayout == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates straight out of this method, so the
            // remaining ids here are never looked up.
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

            id = R.id.include_dining_information;
            View includeDiningInformation = ViewBindings.findChildViewById(rootView, id);
            if (includeDiningInformation == null) {
                break missingId;
            }
            OrderDiningInformationBinding binding_includeDiningInformation = OrderDiningInformationBinding.bind(includeDiningInformation);

            id = R.id.invoice_layout;
            View invoiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (invoiceLayout == null) {
                break missingId;
            }
            OrderInvoiceLayoutBinding binding_invoiceLayout = OrderInvoiceLayoutBinding.bind(invoiceLayout);

            id = R.id.iv_order_copy;
            ImageView ivOrderCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderCopy == null) {
                break missingId;
            }

            id = R.id.order_create_time_tv;
            TextView orderCreateTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (orderCreateTimeTv == null) {
                break missingId;
            }

            id = R.id.order_status_layout;
            View orderStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderStatusLayout == null) {
                break missingId;
            }
            // The include under order_status_layout is wrapped with OrderTakeMealsLayoutBinding.
            // The field's type, not its name, tells which layout class reads its children.
            OrderTakeMealsLayoutBinding binding_orderStatusLayout = OrderTakeMealsLayoutBinding.bind(orderStatusLayout);

            id = R.id.print_stickers_tv;
            AppCompatTextView printStickersTv = ViewBindings.findChildViewById(rootView, id);
            if (printStickersTv == null) {
                break missingId;
            }

            id = R.id.refund_payment_group;
            // Groups are found like ordinary views, so a layout that lacks refund_payment_group
            // fails here even though the group draws nothing.
            Group refundPaymentGroup = ViewBindings.findChildViewById(rootView, id);
            if (refundPaymentGroup == null) {
                break missingId;
            }

            id = R.id.refund_payment_tv;
            AppCompatTextView refundPaymentTv = ViewBindings.findChildViewById(rootView, id);
            if (refundPaymentTv == null) {
                break missingId;
            }

            id = R.id.refund_payment_unit_tv;
            AppCompatTextView refundPaymentUnitTv = ViewBindings.findChildViewById(rootView, id);
            if (refundPaymentUnitTv == null) {
                break missingId;
            }

            id = R.id.refund_trade_group;
            Group refundTradeGroup = ViewBindings.findChildViewById(rootView, id);
            if (refundTradeGroup == null) {
                break missingId;
            }

            id = R.id.refund_trade_tv;
            AppCompatTextView refundTradeTv = ViewBindings.findChildViewById(rootView, id);
            if (refundTradeTv == null) {
                break missingId;
            }

            id = R.id.refund_trade_unit_tv;
            AppCompatTextView refundTradeUnitTv = ViewBindings.findChildViewById(rootView, id);
            if (refundTradeUnitTv == null) {
                break missingId;
            }

            id = R.id.refund_tv;
            TextView refundTv = ViewBindings.findChildViewById(rootView, id);
            if (refundTv == null) {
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

            id = R.id.transaction_number_tv;
            AppCompatTextView transactionNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (transactionNumberTv == null) {
                break missingId;
            }

            id = R.id.transaction_number_unit_tv;
            AppCompatTextView transactionNumberUnitTv = ViewBindings.findChildViewById(rootView, id);
            if (transactionNumberUnitTv == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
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

            id = R.id.tv_take_out_cutlery_count;
            AppCompatTextView tvTakeOutCutleryCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTakeOutCutleryCount == null) {
                break missingId;
            }

            id = R.id.v_line;
            // Typed as a plain View, so any view class under v_line satisfies this lookup; only
            // the null check can fail.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.widget_top_navigation;
            TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
            if (widgetTopNavigation == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so each argument is non-null as the
            // constructor requires. The cast of rootView is the only place the root's class is
            // checked.
            return new OrderActivityParticularsCopyBinding((LinearLayout) rootView, barCodeIv,
                    barCodeTv, clOrderInfo, clOrderProcess, conPrint, content,
                    binding_deliveryLayout, glEnd, glStart, binding_iclCustomer, binding_iclFood,
                    binding_iclShipping, binding_includeDiningInformation, binding_invoiceLayout,
                    ivOrderCopy, orderCreateTimeTv, binding_orderStatusLayout, printStickersTv,
                    refundPaymentGroup, refundPaymentTv, refundPaymentUnitTv, refundTradeGroup,
                    refundTradeTv, refundTradeUnitTv, refundTv, subTitleOrderInfo,
                    subTitleOrderProgress, transactionNumberTv, transactionNumberUnitTv, tvCancel,
                    tvComplete, tvOrderCompletionTime, tvOrderCompletionTimeDesc, tvOrderCreateTime,
                    tvOrderNo, tvOrderPayType, tvOrderShippingTime, tvTakeOutCutleryCount, vLine,
                    widgetTopNavigation);
        }
        // Converts the failing numeric id into its full resource name. For example, a missing
        // bar_code_iv yields a name ending in id/bar_code_iv, so the message names the view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a partly bound instance. The
        // message is a fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
