/*
 * Gives typed access to three required children of the store_dialog_disount_type layout: the
 * ivFullCut and ivRebate images and the tvConfirm text, under a LinearLayout root. Both inflate
 * overloads inflate that layout and then delegate to bind, which also accepts views inflated
 * elsewhere. bind either returns a fully populated instance or throws, so no field is ever null.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreDialogDisountTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFullCut;

  @NonNull
  public final ImageView ivRebate;

  @NonNull
  public final TextView tvConfirm;

  private StoreDialogDisountTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFullCut, @NonNull ImageView ivRebate, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivFullCut = ivFullCut;
    this.ivRebate = ivRebate;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDialogDisountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDialogDisountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that container
    // while leaving addView to the check below. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.store_dialog_disount_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDialogDisountTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run ivFullCut, ivRebate, tvConfirm, and id is updated before each one. If
    // iv_full_cut is present but iv_rebate is missing, the break leaves id on iv_rebate and the
    // exception names it.
    missingId: {
      id = R.id.iv_full_cut;
      ImageView ivFullCut = ViewBindings.findChildViewById(rootView, id);
      if (ivFullCut == null) {
        break missingId;
      }

      id = R.id.iv_rebate;
      ImageView ivRebate = ViewBindings.findChildViewById(rootView, id);
      if (ivRebate == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when all
      // three children exist.
      return new StoreDialogDisountTypeBinding((LinearLayout) rootView, ivFullCut, ivRebate,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
