/*
 * Binds the pay_result layout: an image, a message text and a time text under a ConstraintLayout
 * root. Callers get an instance from inflate, which always goes through bind, or from bind on an
 * existing root. The fields are final and set once in the private constructor.
 */
package com.belnevan.ihk.ihkbusiness.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.pay.R;

/**
 * A view binding class for the layout <code>pay_result</code>.
 */
public final class PayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final ImageView iv;

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final TextView tv;

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final TextView tvTime;

  private PayResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tv, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the view detached, so the caller
    // must add getRoot to a hierarchy itself for it to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are checked in the order iv, tv, tv_time, so when several are missing only the first
      // of them appears in the exception.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException, rather than the missing-view message, when
      // the root is not a ConstraintLayout.
      return new PayResultBinding((ConstraintLayout) rootView, iv, tv, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
