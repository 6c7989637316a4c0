/*
 * Binds the item_table_zone layout, a RelativeLayout root holding a single text view found by id.
 * inflate creates the tree and passes it to bind. If the lookup finds nothing, bind throws with
 * the resource name of itemTableZone instead of returning a binding.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

/**
 * <p>
 * 餐台分区数据绑定
 * </p>
 */
@SuppressWarnings("all")
public final class ItemTableZoneBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that adapters or containers attach.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTableZone;

  private ItemTableZoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTableZone) {
    this.rootView = rootView;
    this.itemTableZone = itemTableZone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so adding the root to parent happens only in the addView call
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemTableZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_table_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is only one lookup, so a failure always reports itemTableZone.
   */
  @NonNull
  public static ItemTableZoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemTableZone;
      TextView itemTableZone = ViewBindings.findChildViewById(rootView, id);
      if (itemTableZone == null) {
        break missingId;
      }

      // Runs only when the text view exists. The cast requires the root passed in to be a
      // RelativeLayout.
      return new ItemTableZoneBinding((RelativeLayout) rootView, itemTableZone);
    }
    // Builds the message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
