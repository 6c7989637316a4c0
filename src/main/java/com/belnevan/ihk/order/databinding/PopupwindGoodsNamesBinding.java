/*
 * Binds the popupwind_goods_names layout: a FrameLayout root holding a ConstraintLayout called
 * content and a RecyclerView. Inflation and binding follow the same path as the other bindings.
 * The two children are looked up in order, and the first one absent ends binding with an
 * exception.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class PopupwindGoodsNamesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView rv;

  private PopupwindGoodsNamesBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout content, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.content = content;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindGoodsNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindGoodsNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Passing attachToParent true with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.popupwind_goods_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindGoodsNamesBinding bind(@NonNull View rootView) {
    int id;
    // content is checked before rv. If both are missing, the message names content.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding any other root type throws ClassCastException.
      return new PopupwindGoodsNamesBinding((FrameLayout) rootView, content, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
