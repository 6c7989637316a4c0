/*
 * Binds the activity_update layout, whose root is a LinearLayout, exposing seven required
 * descendant views through final fields. inflate builds the tree and forwards its root to bind,
 * and bind can also take a tree inflated elsewhere. bind finds each id in field order and builds
 * the binding only when all seven are present, otherwise throwing with the first absent id.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ActivityUpdateBinding implements ViewBinding {
  /**
   * getRoot returns this field with the covariant type LinearLayout, so callers get the root's own
   * class without casting from View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutUpdate;

  /**
   * Two fields are LinearLayout, linearLayout4 and updateFinishTip, and layoutUpdate is a
   * RelativeLayout; the layout must use these classes or subclasses at those ids.
   */
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView updateBtnCancel;

  @NonNull
  public final TextView updateBtnOk;

  @NonNull
  public final LinearLayout updateFinishTip;

  @NonNull
  public final TextView updateMessage;

  @NonNull
  public final TextView updateVersion;

  private ActivityUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutUpdate, @NonNull LinearLayout linearLayout4,
      @NonNull TextView updateBtnCancel, @NonNull TextView updateBtnOk,
      @NonNull LinearLayout updateFinishTip, @NonNull TextView updateMessage,
      @NonNull TextView updateVersion) {
    this.rootView = rootView;
    this.layoutUpdate = layoutUpdate;
    this.linearLayout4 = linearLayout4;
    this.updateBtnCancel = updateBtnCancel;
    this.updateBtnOk = updateBtnOk;
    this.updateFinishTip = updateFinishTip;
    this.updateMessage = updateMessage;
    this.updateVersion = updateVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it, so the returned view is the layout root bind expects.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id naming that view.
    int id;
    missingId: {
      id = R.id.layout_update;
      RelativeLayout layoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      // A non-null result alone is not enough: if the view at linearLayout4 is some other class,
      // the assignment to LinearLayout throws ClassCastException instead of reaching the
      // missing-id path.
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.update_btn_cancel;
      TextView updateBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (updateBtnCancel == null) {
        break missingId;
      }

      id = R.id.update_btn_ok;
      TextView updateBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (updateBtnOk == null) {
        break missingId;
      }

      id = R.id.update_finish_tip;
      LinearLayout updateFinishTip = ViewBindings.findChildViewById(rootView, id);
      if (updateFinishTip == null) {
        break missingId;
      }

      id = R.id.update_message;
      TextView updateMessage = ViewBindings.findChildViewById(rootView, id);
      if (updateMessage == null) {
        break missingId;
      }

      id = R.id.update_version;
      TextView updateVersion = ViewBindings.findChildViewById(rootView, id);
      if (updateVersion == null) {
        break missingId;
      }

      return new ActivityUpdateBinding((LinearLayout) rootView, layoutUpdate, linearLayout4,
          updateBtnCancel, updateBtnOk, updateFinishTip, updateMessage, updateVersion);
    }
    // For example, when update_btn_ok is absent, the three lookups before it succeed, id holds
    // update_btn_ok's id, and the message ends with id/update_btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
