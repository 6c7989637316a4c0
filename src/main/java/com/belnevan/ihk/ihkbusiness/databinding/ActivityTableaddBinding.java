/*
 * Gives typed references to the activity_tableadd layout: two EditText and two TextView children
 * under a LinearLayout root. Both inflate variants end in bind, which looks up the four ids in a
 * fixed order and builds the binding only if all exist; otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class ActivityTableaddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText AddTableNameEt;

  @NonNull
  public final EditText AddTablePeopleEt;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to create an instance, with all four views already
   * checked for null.
   */
  private ActivityTableaddBinding(@NonNull LinearLayout rootView, @NonNull EditText AddTableNameEt,
      @NonNull EditText AddTablePeopleEt, @NonNull TextView tvComplete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.AddTableNameEt = AddTableNameEt;
    this.AddTablePeopleEt = AddTablePeopleEt;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableaddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws, because parent.addView is called directly.
   */
  @NonNull
  public static ActivityTableaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are created for it; attaching happens below.
    View root = inflater.inflate(R.layout.activity_tableadd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableaddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view so the failing id can be reported.
    int id;
    // id is updated before each lookup, so a break leaves it on the failed id. For example, a
    // missing AddTablePeople_et is reported even when tv_complete is missing too.
    missingId: {
      id = R.id.AddTableName_et;
      EditText AddTableNameEt = ViewBindings.findChildViewById(rootView, id);
      if (AddTableNameEt == null) {
        break missingId;
      }

      id = R.id.AddTablePeople_et;
      EditText AddTablePeopleEt = ViewBindings.findChildViewById(rootView, id);
      if (AddTablePeopleEt == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityTableaddBinding((LinearLayout) rootView, AddTableNameEt, AddTablePeopleEt,
          tvComplete, tvTitle);
    }
    // Converts the id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
