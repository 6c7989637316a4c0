/*
 * Binds the order-list filter dialog fragment layout, exposing its RecyclerView and two TextViews.
 * inflate creates the tree and bind resolves rv_content, tv_complete and tv_reset in that order.
 * bind either returns a complete binding or throws a NullPointerException naming the first absent
 * id.
 */
package com.belnevan.ihk.order.databinding;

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

import com.belnevan.ihk.order.R;

public final class OrderDialogFragmentOrderListFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is bound here. This class attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvReset;

  private OrderDialogFragmentOrderListFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvComplete, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvComplete = tvComplete;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogFragmentOrderListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogFragmentOrderListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root. The parent only supplies
    // LayoutParams here, and the addView below attaches when asked.
    View root = inflater.inflate(R.layout.order_dialog_fragment_order_list_filter, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogFragmentOrderListFilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // With tv_complete and tv_reset both missing, the second check breaks out first, so
    // tv_complete is reported and tv_reset is never searched for.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root class throws ClassCastException
      // after all three lookups have passed.
      return new OrderDialogFragmentOrderListFilterBinding((ConstraintLayout) rootView, rvContent,
          tvComplete, tvReset);
    }
    // Turns the first missing id into its resource name for the message. Ids unknown to these
    // resources make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
