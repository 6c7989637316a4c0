/*
 * Binds the item_normal_text layout, a RelativeLayout root with a single TextView child. Both
 * inflate overloads delegate to bind, which returns the binding or throws NullPointerException
 * naming the missing ID.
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

public final class ItemNormalTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name comes from the ID ItemNormal_text with the underscore dropped and the next
   * letter capitalised, giving ItemNormalText. That is why it starts with a capital letter, unlike
   * other fields.
   */
  @NonNull
  public final TextView ItemNormalText;

  private ItemNormalTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ItemNormalText) {
    this.rootView = rootView;
    this.ItemNormalText = ItemNormalText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_normal_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ItemNormal_text;
      TextView ItemNormalText = ViewBindings.findChildViewById(rootView, id);
      if (ItemNormalText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. With only one child there is
      // no ordering question for the error message.
      return new ItemNormalTextBinding((RelativeLayout) rootView, ItemNormalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
