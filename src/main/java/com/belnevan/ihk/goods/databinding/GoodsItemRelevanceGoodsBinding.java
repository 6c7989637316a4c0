/*
 * Wraps the goods_item_relevance_goods layout, whose root is itself a TextView, so binding needs
 * no lookup by id. The inflate overloads inflate the layout and pass its root to bind, which
 * rejects a null view and casts it.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.goods.R;

public final class GoodsItemRelevanceGoodsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, since the root view is the text view.
   */
  @NonNull
  public final TextView text;

  private GoodsItemRelevanceGoodsBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemRelevanceGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemRelevanceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_item_relevance_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemRelevanceGoodsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException instead of the
    // missing-view error used by other bindings.
    TextView text = (TextView) rootView;

    return new GoodsItemRelevanceGoodsBinding((TextView) rootView, text);
  }
}
