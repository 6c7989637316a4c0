/*
 * Binds the core_dialog_light_meal layout to typed fields: a LinearLayoutCompat root with two
 * ConstraintLayout groups, an image view and five text views. Each inflate overload inflates the
 * tree and calls bind. bind fetches the eight children by id in a set order and throws for the
 * first one not found, so every public field is non-null once an instance exists.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.mercer.core.R;

public final class CoreDialogLightMealBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with its concrete LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clHeavyMeal;

  @NonNull
  public final ConstraintLayout clLightMeal;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvHeavy;

  @NonNull
  public final TextView tvHeavyMealCurrentUsing;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvLightMealCurrentUsing;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path to an instance and all arguments arrive already
   * null-checked.
   */
  private CoreDialogLightMealBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clHeavyMeal, @NonNull ConstraintLayout clLightMeal,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvHeavy,
      @NonNull TextView tvHeavyMealCurrentUsing, @NonNull TextView tvLight,
      @NonNull TextView tvLightMealCurrentUsing, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHeavyMeal = clHeavyMeal;
    this.clLightMeal = clLightMeal;
    this.ivClose = ivClose;
    this.tvHeavy = tvHeavy;
    this.tvHeavyMealCurrentUsing = tvHeavyMealCurrentUsing;
    this.tvLight = tvLight;
    this.tvLightMealCurrentUsing = tvLightMealCurrentUsing;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreDialogLightMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreDialogLightMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which is what bind
    // needs; the parent, if present, only provides layout params.
    View root = inflater.inflate(R.layout.core_dialog_light_meal, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreDialogLightMealBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is updated before each, so a break reports the first
    // absent view; e.g. if only tv_light is missing, five lookups succeed and the error names
    // R.id.tv_light.
    missingId: {
      id = R.id.cl_heavy_meal;
      ConstraintLayout clHeavyMeal = ViewBindings.findChildViewById(rootView, id);
      if (clHeavyMeal == null) {
        break missingId;
      }

      id = R.id.cl_light_meal;
      ConstraintLayout clLightMeal = ViewBindings.findChildViewById(rootView, id);
      if (clLightMeal == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_heavy;
      TextView tvHeavy = ViewBindings.findChildViewById(rootView, id);
      if (tvHeavy == null) {
        break missingId;
      }

      id = R.id.tv_heavy_meal_current_using;
      TextView tvHeavyMealCurrentUsing = ViewBindings.findChildViewById(rootView, id);
      if (tvHeavyMealCurrentUsing == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_light_meal_current_using;
      TextView tvLightMealCurrentUsing = ViewBindings.findChildViewById(rootView, id);
      if (tvLightMealCurrentUsing == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast expects a LinearLayoutCompat; another root type fails with
      // ClassCastException.
      return new CoreDialogLightMealBinding((LinearLayoutCompat) rootView, clHeavyMeal, clLightMeal,
          ivClose, tvHeavy, tvHeavyMealCurrentUsing, tvLight, tvLightMealCurrentUsing, tvTitle);
    }
    // Reached only after a break; the id is rendered as its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
