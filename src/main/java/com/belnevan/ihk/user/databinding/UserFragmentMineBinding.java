/*
 * Binds twenty child views of the user_fragment_mine layout, whose root must be a
 * ConstraintLayout, including two ConstraintLayout Groups, one ShapeableImageView and several text
 * and plain views. Both inflate overloads inflate the layout and hand the root to bind. bind
 * resolves every ID in alphabetical order of ID name and constructs the binding only if all are
 * present. A missing view ends the lookups at once with a NullPointerException naming it, so a
 * partly bound object never exists.
 */
package com.belnevan.ihk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.belnevan.ihk.user.R;

public final class UserFragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, as are ivPhoneNext, ivSettingsNext, messageIv and myBranchIv, so
   * TextView methods apply to these and ImageView methods do not.
   */
  @NonNull
  public final AppCompatTextView ivChangePasswordNext;

  /**
   * The only ImageView-based field here; ShapeableImageView is the Material image view whose
   * outline comes from its shape appearance.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final AppCompatTextView ivPhoneNext;

  @NonNull
  public final AppCompatTextView ivSettingsNext;

  /**
   * One of four plain View fields with a line prefix; being typed as View, they expose only View
   * methods without a cast.
   */
  @NonNull
  public final View lineChangePassword;

  @NonNull
  public final View lineMessage;

  @NonNull
  public final View lineMyBranch;

  @NonNull
  public final View linePhone;

  /**
   * A ConstraintLayout Group: visibility and elevation set on it are applied to every view it
   * references, overriding what was set on those views directly.
   */
  @NonNull
  public final Group messageGroup;

  @NonNull
  public final AppCompatTextView messageIv;

  @NonNull
  public final TextView messageTv;

  /**
   * Works the same way as messageGroup for its own set of referenced views.
   */
  @NonNull
  public final Group myBranchGroup;

  @NonNull
  public final AppCompatTextView myBranchIv;

  @NonNull
  public final TextView myBranchTv;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final View vBackground;

  /**
   * Private and called only from bind. Many parameters share a type, such as the seven TextViews
   * and five plain Views, so swapping two in the call from bind still compiles but binds the wrong
   * widgets.
   */
  private UserFragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ivChangePasswordNext, @NonNull ShapeableImageView ivHead,
      @NonNull AppCompatTextView ivPhoneNext, @NonNull AppCompatTextView ivSettingsNext,
      @NonNull View lineChangePassword, @NonNull View lineMessage, @NonNull View lineMyBranch,
      @NonNull View linePhone, @NonNull Group messageGroup, @NonNull AppCompatTextView messageIv,
      @NonNull TextView messageTv, @NonNull Group myBranchGroup, @NonNull AppCompatTextView myBranchIv,
      @NonNull TextView myBranchTv, @NonNull TextView tvChangePassword, @NonNull TextView tvPhone,
      @NonNull TextView tvRealName, @NonNull TextView tvRoleName, @NonNull TextView tvSettings,
      @NonNull View vBackground) {
    this.rootView = rootView;
    this.ivChangePasswordNext = ivChangePasswordNext;
    this.ivHead = ivHead;
    this.ivPhoneNext = ivPhoneNext;
    this.ivSettingsNext = ivSettingsNext;
    this.lineChangePassword = lineChangePassword;
    this.lineMessage = lineMessage;
    this.lineMyBranch = lineMyBranch;
    this.linePhone = linePhone;
    this.messageGroup = messageGroup;
    this.messageIv = messageIv;
    this.messageTv = messageTv;
    this.myBranchGroup = myBranchGroup;
    this.myBranchIv = myBranchIv;
    this.myBranchTv = myBranchTv;
    this.tvChangePassword = tvChangePassword;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvRoleName = tvRoleName;
    this.tvSettings = tvSettings;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because addView is called on it. Inflating with
   * attachToRoot false first means bind gets the layout's own root, not parent.
   */
  @NonNull
  public static UserFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root with all twenty IDs among the views below it; the cast is
   * deferred until every lookup has passed.
   */
  @NonNull
  public static UserFragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // Only the first absent view is reported: if both message_group and my_branch_group are
    // missing, the break comes at message_group, ninth in order, and my_branch_group is never
    // searched.
    missingId: {
      id = R.id.iv_change_password_next;
      AppCompatTextView ivChangePasswordNext = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePasswordNext == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_phone_next;
      AppCompatTextView ivPhoneNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneNext == null) {
        break missingId;
      }

      id = R.id.iv_settings_next;
      AppCompatTextView ivSettingsNext = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingsNext == null) {
        break missingId;
      }

      id = R.id.line_change_password;
      View lineChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (lineChangePassword == null) {
        break missingId;
      }

      id = R.id.line_message;
      View lineMessage = ViewBindings.findChildViewById(rootView, id);
      if (lineMessage == null) {
        break missingId;
      }

      id = R.id.line_my_branch;
      View lineMyBranch = ViewBindings.findChildViewById(rootView, id);
      if (lineMyBranch == null) {
        break missingId;
      }

      id = R.id.line_phone;
      View linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      // Groups are found by ID like any other child, so a layout without this Group fails bind
      // just as a missing TextView would.
      id = R.id.message_group;
      Group messageGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageGroup == null) {
        break missingId;
      }

      id = R.id.message_iv;
      AppCompatTextView messageIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.my_branch_group;
      Group myBranchGroup = ViewBindings.findChildViewById(rootView, id);
      if (myBranchGroup == null) {
        break missingId;
      }

      id = R.id.my_branch_iv;
      AppCompatTextView myBranchIv = ViewBindings.findChildViewById(rootView, id);
      if (myBranchIv == null) {
        break missingId;
      }

      id = R.id.my_branch_tv;
      TextView myBranchTv = ViewBindings.findChildViewById(rootView, id);
      if (myBranchTv == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // Reached only with all twenty views non-null; a root of any type other than
      // ConstraintLayout fails at this cast with ClassCastException.
      return new UserFragmentMineBinding((ConstraintLayout) rootView, ivChangePasswordNext, ivHead,
          ivPhoneNext, ivSettingsNext, lineChangePassword, lineMessage, lineMyBranch, linePhone,
          messageGroup, messageIv, messageTv, myBranchGroup, myBranchIv, myBranchTv,
          tvChangePassword, tvPhone, tvRealName, tvRoleName, tvSettings, vBackground);
    }
    // getResourceName converts the integer in id to its full package:type/entry name, so the
    // earlier example produces a message ending in id/message_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
