/*
 * Binds the item_citypicker layout, an icon ImageView and a name TextView inside a RelativeLayout
 * root. Instances come only from bind, either called directly on an existing root or at the end of
 * inflate. It resolves both children or throws naming the missing one.
 */
package com.belnevan.ihk.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.mall.R;

/**
 * A view binding class for the layout <code>item_citypicker</code>.
 */
public final class ItemCitypickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final ImageView iconImg;

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final TextView nameTv;

  private ItemCitypickerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImg,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitypickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitypickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be built against it; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_citypicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitypickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // icon_img is checked before name_tv, so a layout missing both reports icon_img.
      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemCitypickerBinding((RelativeLayout) rootView, iconImg, nameTv);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message;
    // this line is reached only through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
