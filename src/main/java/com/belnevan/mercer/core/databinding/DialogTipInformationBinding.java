/*
 * Exposes the dialog_tip_information layout: a ConstraintLayout root with title, role-name and
 * action text views, plus an included divider. The divider is exposed as its own nested
 * LineE6e6e6Binding instead of a raw View. inflate builds the tree and calls bind. bind finds each
 * child by id, wraps the divider in its nested binding as soon as it is found, and throws with the
 * resource name of the first view that cannot be found.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.mercer.core.R;

public final class DialogTipInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its root is the view found under the horizontal id, so callers reach that view through
   * horizontal.getRoot() or horizontal.line.
   */
  @NonNull
  public final LineE6e6e6Binding horizontal;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvTitle;

  private DialogTipInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineE6e6e6Binding horizontal, @NonNull TextView tvAction,
      @NonNull TextView tvRoleName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.horizontal = horizontal;
    this.tvAction = tvAction;
    this.tvRoleName = tvRoleName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind needs. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_tip_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipInformationBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.horizontal;
      View horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }
      // LineE6e6e6Binding.bind uses the found view as both its root and its line field. The nested
      // binding is built before the remaining lookups, so it is simply dropped if a later view is
      // missing.
      LineE6e6e6Binding binding_horizontal = LineE6e6e6Binding.bind(horizontal);

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogTipInformationBinding((ConstraintLayout) rootView, binding_horizontal,
          tvAction, tvRoleName, tvTitle);
    }
    // id still holds the lookup that broke out of the block. For example, a missing tv_role_name
    // reports that name, because horizontal and tv_action were found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
