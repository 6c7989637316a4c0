/*
 * Binds the store_item_shop_guide layout: a LinearLayout root and three required text views. The
 * inflate overloads inflate the layout and hand the root to bind. bind looks up each text view by
 * id in the order desc, finish, name, and throws a NullPointerException naming the first one not
 * found.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemShopGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView shopGuideDesc;

  @NonNull
  public final AppCompatTextView shopGuideFinish;

  @NonNull
  public final AppCompatTextView shopGuideName;

  private StoreItemShopGuideBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView shopGuideDesc, @NonNull AppCompatTextView shopGuideFinish,
      @NonNull AppCompatTextView shopGuideName) {
    this.rootView = rootView;
    this.shopGuideDesc = shopGuideDesc;
    this.shopGuideFinish = shopGuideFinish;
    this.shopGuideName = shopGuideName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemShopGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemShopGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added below, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.store_item_shop_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemShopGuideBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.shop_guide_desc;
      // Because the lookup is generic, a view under this id that is not an AppCompatTextView
      // throws ClassCastException on assignment.
      AppCompatTextView shopGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (shopGuideDesc == null) {
        break missingId;
      }

      id = R.id.shop_guide_finish;
      AppCompatTextView shopGuideFinish = ViewBindings.findChildViewById(rootView, id);
      if (shopGuideFinish == null) {
        break missingId;
      }

      id = R.id.shop_guide_name;
      AppCompatTextView shopGuideName = ViewBindings.findChildViewById(rootView, id);
      if (shopGuideName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new StoreItemShopGuideBinding((LinearLayout) rootView, shopGuideDesc,
          shopGuideFinish, shopGuideName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
