/*
 * Binds the popupwind_goods_names_item layout, whose root is itself the single TextView. The
 * binding exposes the same view both as getRoot and as text. It does no id lookup, so nothing can
 * be reported missing.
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

public final class PopupwindGoodsNamesItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private PopupwindGoodsNamesItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindGoodsNamesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindGoodsNamesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwind_goods_names_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindGoodsNamesItemBinding bind(@NonNull View rootView) {
    // Checks explicitly because no child lookup would otherwise fail first on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Not a child search: the root is the text view, so text and rootView refer to the same
    // object.
    TextView text = (TextView) rootView;

    return new PopupwindGoodsNamesItemBinding((TextView) rootView, text);
  }
}
