/*
 * Binds the goods_edit_goods_footer_item3 layout's root and its single delete text view. inflate
 * loads the layout and calls bind, which throws NullPointerException if tv_delete is missing and
 * casts the root to ConstraintLayout.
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

public final class GoodsEditGoodsFooterItem3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDelete;

  private GoodsEditGoodsFooterItem3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsEditGoodsFooterItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsEditGoodsFooterItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.goods_edit_goods_footer_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsEditGoodsFooterItem3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any failure reports tv_delete.
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new GoodsEditGoodsFooterItem3Binding((ConstraintLayout) rootView, tvDelete);
    }
    // The message names tv_delete by its full resource name, which getResourceName resolves from
    // the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
