/*
 * Keeps direct references to the four required child views of the user_item_audit_progress layout
 * and to its ConstraintLayout root. Both inflate overloads inflate that layout and pass the new
 * root to bind. bind looks up each child by id and either throws for the first absent one or
 * builds the instance, so a binding exists only when every view was found. Callers place the
 * layout through getRoot and fill it through the public fields.
 */
package com.belnevan.ihk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.user.R;

/**
 * @noinspection ALL
 */
public final class UserItemAuditProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only path to an instance and each field below is non-null once set.
   */
  private UserItemAuditProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivStatus, @NonNull TextView tvContent,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivStatus = ivStatus;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemAuditProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemAuditProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the inflater build layout params from
    // the parent without adding the view; attaching happens afterwards, so an attachToParent of
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_item_audit_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemAuditProgressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // Lookups run in field order, so when several views are absent only the first, starting with
    // barrier, appears in the exception.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new UserItemAuditProgressBinding((ConstraintLayout) rootView, barrier, ivStatus,
          tvContent, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
