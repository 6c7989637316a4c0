/*
 * Wraps the order_doshoku_table_area layout, whose only element is a TextView, so the root and the
 * tv field refer to the same object.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.order.R;

public final class OrderDoshokuTableAreaBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private OrderDoshokuTableAreaBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDoshokuTableAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDoshokuTableAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_doshoku_table_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDoshokuTableAreaBinding bind(@NonNull View rootView) {
    // An explicit check, because with no child lookups nothing else would reject a null root
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id: the root itself is the text view. The cast throws ClassCastException if the
    // layout's top element is not a TextView.
    TextView tv = (TextView) rootView;

    return new OrderDoshokuTableAreaBinding((TextView) rootView, tv);
  }
}
