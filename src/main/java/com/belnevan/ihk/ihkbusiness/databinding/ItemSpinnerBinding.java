/*
 * Binds the item_spinner layout, whose root view is itself the only text view, so there are no
 * child lookups to make. inflate creates the view and passes it to bind, which checks it for null
 * and casts it.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.ihkbusiness.R;

@SuppressWarnings("all")
public final class ItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, because the layout consists of that single text view.
   */
  @NonNull
  public final TextView SpinnerText;

  private ItemSpinnerBinding(@NonNull TextView rootView, @NonNull TextView SpinnerText) {
    this.rootView = rootView;
    this.SpinnerText = SpinnerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    // This null check is the only validation bind performs; the view must also be a TextView, or
    // the cast below throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView SpinnerText = (TextView) rootView;

    return new ItemSpinnerBinding((TextView) rootView, SpinnerText);
  }
}
