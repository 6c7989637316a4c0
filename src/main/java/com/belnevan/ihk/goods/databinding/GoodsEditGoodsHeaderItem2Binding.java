/*
 * Binds the goods_edit_goods_header_item2 layout, a line view and two text views, to typed fields.
 * inflate hands the inflated root to bind, which looks up the three children in order and either
 * constructs the binding or throws naming the first missing id. getRoot returns the root that bind
 * was given.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.goods.R;

public final class GoodsEditGoodsHeaderItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvPropertyTitle;

  @NonNull
  public final TextView tvPropertyTitleHint;

  /**
   * Only bind calls this, and only after all three lookups returned non-null views.
   */
  private GoodsEditGoodsHeaderItem2Binding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvPropertyTitle, @NonNull TextView tvPropertyTitleHint) {
    this.rootView = rootView;
    this.line = line;
    this.tvPropertyTitle = tvPropertyTitle;
    this.tvPropertyTitleHint = tvPropertyTitleHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsEditGoodsHeaderItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsEditGoodsHeaderItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachment false gives the root layout params from parent; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.goods_edit_goods_header_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsEditGoodsHeaderItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_property_title;
      TextView tvPropertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyTitle == null) {
        break missingId;
      }

      id = R.id.tv_property_title_hint;
      TextView tvPropertyTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyTitleHint == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new GoodsEditGoodsHeaderItem2Binding((ConstraintLayout) rootView, line,
          tvPropertyTitle, tvPropertyTitleHint);
    }
    // id still holds the failed lookup, for example tv_property_title_hint when only that view is
    // missing, and getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
