/*
 * Inflates the activity_introduce layout and keeps a typed reference to its LinearLayout root and
 * one EditText. With a single required child, bind uses a plain if instead of a labeled block: it
 * looks up Introduce_ed, throws if it is absent, and otherwise builds the object.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ActivityIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText IntroduceEd;

  private ActivityIntroduceBinding(@NonNull LinearLayout rootView, @NonNull EditText IntroduceEd) {
    this.rootView = rootView;
    this.IntroduceEd = IntroduceEd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroduceBinding bind(@NonNull View rootView) {
    // findChildViewById returns null when nothing under rootView has this id, and a view that has
    // the id but is not an EditText fails the cast with ClassCastException.
    int id = R.id.Introduce_ed;
    EditText IntroduceEd = ViewBindings.findChildViewById(rootView, id);
    if (IntroduceEd == null) {
      // The resource name makes the message readable, and the throw means bind never returns a
      // binding whose IntroduceEd is null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout or this cast throws.
    return new ActivityIntroduceBinding((LinearLayout) rootView, IntroduceEd);
  }
}
