/*
 * Holds typed references to the two child views of the order_invoice_layout layout. inflate builds
 * the layout and hands its root to bind, and bind can also wrap a root that is already inflated.
 * bind looks up the text view first and then the image view, and it either returns a binding with
 * both set or throws naming the first ID it could not find.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderInvoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView invoiceTv;

  /**
   * Typed as ImageView, so any ImageView subclass in the layout at iv_invoice_off is accepted.
   */
  @NonNull
  public final ImageView ivInvoiceOff;

  private OrderInvoiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView invoiceTv, @NonNull ImageView ivInvoiceOff) {
    this.rootView = rootView;
    this.invoiceTv = invoiceTv;
    this.ivInvoiceOff = ivInvoiceOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout itself. A true attachToParent
    // then needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.order_invoice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInvoiceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break jumps to the throw with id still set to the failing lookup. If invoice_tv is found
    // but iv_invoice_off is not, the message names iv_invoice_off.
    missingId: {
      id = R.id.invoice_tv;
      AppCompatTextView invoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTv == null) {
        break missingId;
      }

      id = R.id.iv_invoice_off;
      ImageView ivInvoiceOff = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceOff == null) {
        break missingId;
      }

      // Cast to ConstraintLayout, which fails with ClassCastException if the root has another
      // type.
      return new OrderInvoiceLayoutBinding((ConstraintLayout) rootView, invoiceTv, ivInvoiceOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
