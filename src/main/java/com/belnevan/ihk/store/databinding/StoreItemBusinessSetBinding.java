/*
 * Binds the store_item_business_set layout: a LinearLayout root holding an AppCompatImageView and
 * a TextView found by ID. inflate creates the tree and passes it to bind. bind finds both
 * children, throws a NullPointerException naming the first one missing, and otherwise builds the
 * binding through the private constructor.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemBusinessSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView businessSetIv;

  @NonNull
  public final TextView businessText;

  /**
   * Private so that both children are known to be non-null before a binding exists; the argument
   * order must match the call at the end of bind.
   */
  private StoreItemBusinessSetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView businessSetIv, @NonNull TextView businessText) {
    this.rootView = rootView;
    this.businessSetIv = businessSetIv;
    this.businessText = businessText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemBusinessSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemBusinessSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.store_item_business_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemBusinessSetBinding bind(@NonNull View rootView) {
    int id;
    // business_set_iv is checked first, so if both children are missing the message names
    // business_set_iv, and business_text is only reported once the image was found.
    missingId: {
      id = R.id.business_set_iv;
      AppCompatImageView businessSetIv = ViewBindings.findChildViewById(rootView, id);
      if (businessSetIv == null) {
        break missingId;
      }

      id = R.id.business_text;
      TextView businessText = ViewBindings.findChildViewById(rootView, id);
      if (businessText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new StoreItemBusinessSetBinding((LinearLayout) rootView, businessSetIv, businessText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
