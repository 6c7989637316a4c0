/*
 * Binds a layout that consists of a single TextView, exposed both as the root and as tv, with no
 * id lookups.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnevan.mercer.core.R;

public final class CoreItemCenterListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private CoreItemCenterListBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreItemCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreItemCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the TextView itself as the result. Passing attachToParent as true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.core_item_center_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreItemCenterListBinding bind(@NonNull View rootView) {
    // The null check is made explicitly because @NonNull is not enforced at run time. It fails
    // fast with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tv and rootView are the same object. The cast throws ClassCastException if the inflated root
    // is not a TextView.
    TextView tv = (TextView) rootView;

    return new CoreItemCenterListBinding((TextView) rootView, tv);
  }
}
