/*
 * Binds the goods_edit_goods_header_item layout to typed fields: a FragmentContainerView plus the
 * line and two title text views. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds the four children by id in order, then either builds the immutable binding
 * through the private constructor or throws on the first missing id.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.goods.R;

public final class GoodsEditGoodsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FragmentContainerView holds a fragment placed in it by a FragmentManager; the binding only
   * exposes the container and adds no fragment.
   */
  @NonNull
  public final FragmentContainerView fcvContent;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvPropertyTitle;

  @NonNull
  public final TextView tvPropertyTitleHint;

  private GoodsEditGoodsHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvContent, @NonNull View line,
      @NonNull TextView tvPropertyTitle, @NonNull TextView tvPropertyTitleHint) {
    this.rootView = rootView;
    this.fcvContent = fcvContent;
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
  public static GoodsEditGoodsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsEditGoodsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but attached separately, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.goods_edit_goods_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsEditGoodsHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // fcv_content is checked first, so when it and any other child are missing, the error names
    // fcv_content.
    missingId: {
      id = R.id.fcv_content;
      FragmentContainerView fcvContent = ViewBindings.findChildViewById(rootView, id);
      if (fcvContent == null) {
        break missingId;
      }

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

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException after
      // all four lookups have passed.
      return new GoodsEditGoodsHeaderItemBinding((ConstraintLayout) rootView, fcvContent, line,
          tvPropertyTitle, tvPropertyTitleHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
