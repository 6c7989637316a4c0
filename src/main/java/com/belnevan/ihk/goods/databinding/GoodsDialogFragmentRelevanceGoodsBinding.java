/*
 * Binds the goods_dialog_fragment_relevance_goods layout's list, confirm text and title text to
 * typed fields. Inflating leads into bind, which checks rv, tv_confirm and tv_title in that order
 * and throws on the first one missing. The root is cast to ConstraintLayout, so the layout's top
 * element must be one.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.goods.R;

public final class GoodsDialogFragmentRelevanceGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private GoodsDialogFragmentRelevanceGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDialogFragmentRelevanceGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDialogFragmentRelevanceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; if attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.goods_dialog_fragment_relevance_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDialogFragmentRelevanceGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // tvConfirm and tvTitle are both TextViews told apart only by id; giving a lookup the wrong
      // id would bind the wrong view without any error.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what lets the constructor fields
      // stay non-null.
      return new GoodsDialogFragmentRelevanceGoodsBinding((ConstraintLayout) rootView, rv,
          tvConfirm, tvTitle);
    }
    // Only a failed lookup reaches this point; id is the first absent view, and getResourceName
    // turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
