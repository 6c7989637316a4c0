/*
 * Binds the store_activity_applet_code layout to six typed fields. The inflate methods inflate and
 * then call bind, and bind can also be called on an existing root. The views are looked up in
 * field order, and an instance is built only when all of them are found; otherwise bind throws,
 * naming the first missing id. The root must be a ConstraintLayout.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class StoreActivityAppletCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView, so the layout tag for this id must be that class or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView exclusiveTagTv;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShopName;

  /**
   * Despite its name, this field holds a LinearLayoutCompat, not a text view.
   */
  @NonNull
  public final LinearLayoutCompat tvShopNameLayout;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private, so only bind can create an instance, and only after every view has been found.
   */
  private StoreActivityAppletCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView exclusiveTagTv, @NonNull AppCompatImageView ivCode,
      @NonNull TextView tvSave, @NonNull TextView tvShopName,
      @NonNull LinearLayoutCompat tvShopNameLayout, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.exclusiveTagTv = exclusiveTagTv;
    this.ivCode = ivCode;
    this.tvSave = tvSave;
    this.tvShopName = tvShopName;
    this.tvShopNameLayout = tvShopNameLayout;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityAppletCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityAppletCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.store_activity_applet_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityAppletCodeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.exclusive_tag_tv;
      // The generic result is cast on assignment, so a view of another class with this id throws
      // instead of returning null.
      AppCompatTextView exclusiveTagTv = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveTagTv == null) {
        break missingId;
      }

      id = R.id.iv_code;
      AppCompatImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // This is tried only after tv_shop_name has been found, so when both are missing, the error
      // names tv_shop_name.
      id = R.id.tv_shop_name_layout;
      LinearLayoutCompat tvShopNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNameLayout == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast throws if the root is not a
      // ConstraintLayout.
      return new StoreActivityAppletCodeBinding((ConstraintLayout) rootView, exclusiveTagTv, ivCode,
          tvSave, tvShopName, tvShopNameLayout, widgetTopNavigation);
    }
    // Builds the message from the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
