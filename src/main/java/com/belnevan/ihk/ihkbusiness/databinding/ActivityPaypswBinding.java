/*
 * Binds the activity_paypsw layout, a LinearLayout root holding three EditText inputs and one
 * TextView, and exposes each as a public final field. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up the four ids in a fixed order and either returns a fully
 * populated instance or throws, so no field of a constructed instance is null.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ActivityPaypswBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts the incoming root to LinearLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ChangePswNew;

  @NonNull
  public final EditText ChangePswNew2;

  @NonNull
  public final EditText ChangePswOld;

  @NonNull
  public final TextView ChangePswSubmit;

  private ActivityPaypswBinding(@NonNull LinearLayout rootView, @NonNull EditText ChangePswNew,
      @NonNull EditText ChangePswNew2, @NonNull EditText ChangePswOld,
      @NonNull TextView ChangePswSubmit) {
    this.rootView = rootView;
    this.ChangePswNew = ChangePswNew;
    this.ChangePswNew2 = ChangePswNew2;
    this.ChangePswOld = ChangePswOld;
    this.ChangePswSubmit = ChangePswSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaypswBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaypswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false defers attaching
    // to the addView below, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_paypsw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaypswBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the first missing one in
    // this order, which the message below reports.
    missingId: {
      id = R.id.ChangePswNew;
      EditText ChangePswNew = ViewBindings.findChildViewById(rootView, id);
      if (ChangePswNew == null) {
        break missingId;
      }

      id = R.id.ChangePswNew2;
      EditText ChangePswNew2 = ViewBindings.findChildViewById(rootView, id);
      if (ChangePswNew2 == null) {
        break missingId;
      }

      id = R.id.ChangePswOld;
      EditText ChangePswOld = ViewBindings.findChildViewById(rootView, id);
      if (ChangePswOld == null) {
        break missingId;
      }

      id = R.id.ChangePswSubmit;
      TextView ChangePswSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ChangePswSubmit == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new ActivityPaypswBinding((LinearLayout) rootView, ChangePswNew, ChangePswNew2,
          ChangePswOld, ChangePswSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
