/*
 * Binds the payment-status layout, a LinearLayout root, to typed fields. Most children are plain
 * views or fragment containers. Three ids instead point at included layouts, and those become
 * nested binding objects built by their own classes' bind methods. inflate creates the tree and
 * delegates to bind, which checks every id in order and constructs the binding only when all are
 * found.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderFragmentPaymentStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView content;

  /**
   * Holds a nested binding rather than a View; its root is the child with id fcv_amount_input, and
   * that layout's own views are reached through this object.
   */
  @NonNull
  public final OrderFragmentNewAmountInputBinding fcvAmountInput;

  @NonNull
  public final FragmentContainerView fcvContent;

  @NonNull
  public final FragmentContainerView fcvTypeHeader;

  @NonNull
  public final FragmentContainerView fraOrderBottomNavigation;

  @NonNull
  public final FragmentContainerView fraOrderDiscounts;

  @NonNull
  public final FragmentContainerView fraOrderSettle;

  /**
   * Nested binding over the child with id include_pay_input_layout.
   */
  @NonNull
  public final OrderPopupwindowPayOrderKeyboardBinding includePayInputLayout;

  /**
   * Nested binding over the child with id invoice_layout.
   */
  @NonNull
  public final OrderInvoiceLayoutBinding invoiceLayout;

  private OrderFragmentPaymentStatusBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView content, @NonNull OrderFragmentNewAmountInputBinding fcvAmountInput,
      @NonNull FragmentContainerView fcvContent, @NonNull FragmentContainerView fcvTypeHeader,
      @NonNull FragmentContainerView fraOrderBottomNavigation,
      @NonNull FragmentContainerView fraOrderDiscounts,
      @NonNull FragmentContainerView fraOrderSettle,
      @NonNull OrderPopupwindowPayOrderKeyboardBinding includePayInputLayout,
      @NonNull OrderInvoiceLayoutBinding invoiceLayout) {
    this.rootView = rootView;
    this.content = content;
    this.fcvAmountInput = fcvAmountInput;
    this.fcvContent = fcvContent;
    this.fcvTypeHeader = fcvTypeHeader;
    this.fraOrderBottomNavigation = fraOrderBottomNavigation;
    this.fraOrderDiscounts = fraOrderDiscounts;
    this.fraOrderSettle = fraOrderSettle;
    this.includePayInputLayout = includePayInputLayout;
    this.invoiceLayout = invoiceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; the parent is used only
    // for layout params unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.order_fragment_payment_status, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentPaymentStatusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    // Lookup order decides which id is reported when more than one view is absent.
    missingId: {
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fcv_amount_input;
      // Looked up as a plain View because only the nested binding class needs its concrete type.
      View fcvAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (fcvAmountInput == null) {
        break missingId;
      }
      // The nested bind runs at once, before the later ids are checked. Anything it throws leaves
      // this method directly rather than through the missing-id message below.
      OrderFragmentNewAmountInputBinding binding_fcvAmountInput = OrderFragmentNewAmountInputBinding.bind(fcvAmountInput);

      id = R.id.fcv_content;
      FragmentContainerView fcvContent = ViewBindings.findChildViewById(rootView, id);
      if (fcvContent == null) {
        break missingId;
      }

      id = R.id.fcv_type_header;
      FragmentContainerView fcvTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (fcvTypeHeader == null) {
        break missingId;
      }

      id = R.id.fra_order_bottom_navigation;
      FragmentContainerView fraOrderBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (fraOrderBottomNavigation == null) {
        break missingId;
      }

      id = R.id.fra_order_discounts;
      FragmentContainerView fraOrderDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (fraOrderDiscounts == null) {
        break missingId;
      }

      id = R.id.fra_order_settle;
      FragmentContainerView fraOrderSettle = ViewBindings.findChildViewById(rootView, id);
      if (fraOrderSettle == null) {
        break missingId;
      }

      id = R.id.include_pay_input_layout;
      View includePayInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (includePayInputLayout == null) {
        break missingId;
      }
      OrderPopupwindowPayOrderKeyboardBinding binding_includePayInputLayout = OrderPopupwindowPayOrderKeyboardBinding.bind(includePayInputLayout);

      id = R.id.invoice_layout;
      View invoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLayout == null) {
        break missingId;
      }
      OrderInvoiceLayoutBinding binding_invoiceLayout = OrderInvoiceLayoutBinding.bind(invoiceLayout);

      // Reached only after all nine ids resolved and the three nested binds returned. A root that
      // is not a LinearLayout throws ClassCastException at this cast.
      return new OrderFragmentPaymentStatusBinding((LinearLayout) rootView, content,
          binding_fcvAmountInput, fcvContent, fcvTypeHeader, fraOrderBottomNavigation,
          fraOrderDiscounts, fraOrderSettle, binding_includePayInputLayout, binding_invoiceLayout);
    }
    // id still holds the id whose lookup failed, turned into its "package:id/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
