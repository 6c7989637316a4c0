/*
 * Binds the goods_edit_goods_footer_item2 layout's property group, icon, divider view and text to
 * typed fields. Callers inflate the layout, or pass an existing root, and bind does the lookups.
 * It checks four ids in order and throws NullPointerException naming the first absent one. The
 * resulting instance keeps those views for its lifetime, and the root must be a ConstraintLayout.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.goods.R;

public final class GoodsEditGoodsFooterItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupPropertyOperate;

  @NonNull
  public final ImageView ivPropertyOperate;

  /**
   * Typed as plain View, so the lookup for line_property_operate accepts an element of any view
   * class.
   */
  @NonNull
  public final View linePropertyOperate;

  @NonNull
  public final TextView tvPropertyOperate;

  private GoodsEditGoodsFooterItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPropertyOperate, @NonNull ImageView ivPropertyOperate,
      @NonNull View linePropertyOperate, @NonNull TextView tvPropertyOperate) {
    this.rootView = rootView;
    this.groupPropertyOperate = groupPropertyOperate;
    this.ivPropertyOperate = ivPropertyOperate;
    this.linePropertyOperate = linePropertyOperate;
    this.tvPropertyOperate = tvPropertyOperate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsEditGoodsFooterItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsEditGoodsFooterItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters here; attaching is left to the
    // flag check below.
    View root = inflater.inflate(R.layout.goods_edit_goods_footer_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsEditGoodsFooterItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // group_property_operate is looked up first, so when several ids are missing the error names
      // this one.
      id = R.id.group_property_operate;
      Group groupPropertyOperate = ViewBindings.findChildViewById(rootView, id);
      if (groupPropertyOperate == null) {
        break missingId;
      }

      id = R.id.iv_property_operate;
      ImageView ivPropertyOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertyOperate == null) {
        break missingId;
      }

      id = R.id.line_property_operate;
      // Found the same way as the typed views; a null result breaks out like any other missing
      // view.
      View linePropertyOperate = ViewBindings.findChildViewById(rootView, id);
      if (linePropertyOperate == null) {
        break missingId;
      }

      id = R.id.tv_property_operate;
      TextView tvPropertyOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyOperate == null) {
        break missingId;
      }

      return new GoodsEditGoodsFooterItem2Binding((ConstraintLayout) rootView,
          groupPropertyOperate, ivPropertyOperate, linePropertyOperate, tvPropertyOperate);
    }
    // Runs only after a break. For example, with the group and icon present but
    // line_property_operate absent, id holds R.id.line_property_operate and the message carries
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
