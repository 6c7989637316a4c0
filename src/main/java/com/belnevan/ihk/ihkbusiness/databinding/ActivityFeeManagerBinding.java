/*
 * Inflates the activity_fee_manager layout and keeps typed references to its root and eight child
 * views, so callers avoid repeated lookups. Callers either use inflate, which builds the tree and
 * then delegates to bind, or call bind on a tree they already have. bind resolves every child
 * before it constructs the object, so an instance either holds all eight views or is never
 * created. The fields are final and are set once in the private constructor.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

/**
 * Implements ViewBinding so that code which only knows the interface can still reach the root
 * through getRoot.
 */
public final class ActivityFeeManagerBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, and bind casts it to LinearLayout, so a layout whose
   * top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView FeeManagerEatinBtn1;

  @NonNull
  public final ImageView FeeManagerEatinBtn2;

  @NonNull
  public final EditText FeeManagerEatinEt1;

  @NonNull
  public final EditText FeeManagerEatinEt2;

  @NonNull
  public final RelativeLayout FeeManagerTakewayBtn;

  @NonNull
  public final ImageView FeeManagerTakewayBtnimg;

  @NonNull
  public final EditText FeeManagerTakewayEt;

  @NonNull
  public final TextView tv1;

  private ActivityFeeManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView FeeManagerEatinBtn1, @NonNull ImageView FeeManagerEatinBtn2,
      @NonNull EditText FeeManagerEatinEt1, @NonNull EditText FeeManagerEatinEt2,
      @NonNull RelativeLayout FeeManagerTakewayBtn, @NonNull ImageView FeeManagerTakewayBtnimg,
      @NonNull EditText FeeManagerTakewayEt, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.FeeManagerEatinBtn1 = FeeManagerEatinBtn1;
    this.FeeManagerEatinBtn2 = FeeManagerEatinBtn2;
    this.FeeManagerEatinEt1 = FeeManagerEatinEt1;
    this.FeeManagerEatinEt2 = FeeManagerEatinEt2;
    this.FeeManagerTakewayBtn = FeeManagerTakewayBtn;
    this.FeeManagerTakewayBtnimg = FeeManagerTakewayBtnimg;
    this.FeeManagerTakewayEt = FeeManagerTakewayEt;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received, so changes made through it affect the inflated
    // tree directly.
    return rootView;
  }

  @NonNull
  public static ActivityFeeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent, and because
    // attachToParent is false, parent.addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches and returns the layout's
    // own root rather than the parent; when a parent is given, it only supplies layout parameters
    // for that root.
    View root = inflater.inflate(R.layout.activity_fee_manager, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeeManagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // On a miss, break leaves id at the failing lookup. For example, if FeeManager_Eatin_btn1
      // and btn2 are found but FeeManager_Eatin_et1 is not, id holds R.id.FeeManager_Eatin_et1 and
      // the five later lookups never run.
      id = R.id.FeeManager_Eatin_btn1;
      // findChildViewById returns null when no view with this id exists under rootView. Its result
      // is cast to the declared type, so a view with this id but an incompatible class throws
      // ClassCastException instead of breaking.
      ImageView FeeManagerEatinBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (FeeManagerEatinBtn1 == null) {
        break missingId;
      }

      id = R.id.FeeManager_Eatin_btn2;
      ImageView FeeManagerEatinBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (FeeManagerEatinBtn2 == null) {
        break missingId;
      }

      id = R.id.FeeManager_Eatin_et1;
      EditText FeeManagerEatinEt1 = ViewBindings.findChildViewById(rootView, id);
      if (FeeManagerEatinEt1 == null) {
        break missingId;
      }

      id = R.id.FeeManager_Eatin_et2;
      EditText FeeManagerEatinEt2 = ViewBindings.findChildViewById(rootView, id);
      if (FeeManagerEatinEt2 == null) {
        break missingId;
      }

      id = R.id.FeeManager_Takeway_btn;
      RelativeLayout FeeManagerTakewayBtn = ViewBindings.findChildViewById(rootView, id);
      if (FeeManagerTakewayBtn == null) {
        break missingId;
      }

      id = R.id.FeeManager_Takeway_btnimg;
      ImageView FeeManagerTakewayBtnimg = ViewBindings.findChildViewById(rootView, id);
      if (FeeManagerTakewayBtnimg == null) {
        break missingId;
      }

      id = R.id.FeeManager_Takeway_et;
      EditText FeeManagerTakewayEt = ViewBindings.findChildViewById(rootView, id);
      if (FeeManagerTakewayEt == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, and the cast here needs the root itself to
      // be a LinearLayout.
      return new ActivityFeeManagerBinding((LinearLayout) rootView, FeeManagerEatinBtn1,
          FeeManagerEatinBtn2, FeeManagerEatinEt1, FeeManagerEatinEt2, FeeManagerTakewayBtn,
          FeeManagerTakewayBtnimg, FeeManagerTakewayEt, tv1);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null, because a missing view always ends here with an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
