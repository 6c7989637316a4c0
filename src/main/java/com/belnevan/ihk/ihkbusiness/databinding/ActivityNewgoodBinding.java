/*
 * Exposes the views of the activity_newgood layout as public final typed fields, among them
 * EditText, SelectBar, RelativeLayout, ImageView and TextView instances. The inflate overloads
 * create the tree and hand its root to bind. bind looks up each required child by ID and returns a
 * fully populated instance, or throws naming the first ID that was absent. The fields are assigned
 * only by the private constructor.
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
import com.belnevan.ihk.ihkbusiness.view.SelectBar;

public final class ActivityNewgoodBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the view below which bind performs its lookups; exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText NewGoodCode;

  @NonNull
  public final SelectBar NewGoodIntroduce;

  @NonNull
  public final EditText NewGoodName;

  @NonNull
  public final RelativeLayout NewGoodNumBtn;

  @NonNull
  public final ImageView NewGoodNumImg;

  @NonNull
  public final TextView NewGoodNumText;

  @NonNull
  public final SelectBar NewGoodPic;

  @NonNull
  public final EditText NewGoodPrice;

  @NonNull
  public final RelativeLayout NewGoodStateBtn;

  @NonNull
  public final ImageView NewGoodStateImg;

  @NonNull
  public final TextView NewGoodStateText;

  @NonNull
  public final RelativeLayout NewGoodSuggestBtn;

  @NonNull
  public final ImageView NewGoodSuggestImg;

  @NonNull
  public final TextView NewGoodSuggestText;

  @NonNull
  public final SelectBar NewGoodType;

  @NonNull
  public final TextView NewGoodsSubmit;

  /**
   * Reached only from bind after every lookup succeeded, so none of the stored views is null.
   */
  private ActivityNewgoodBinding(@NonNull LinearLayout rootView, @NonNull EditText NewGoodCode,
      @NonNull SelectBar NewGoodIntroduce, @NonNull EditText NewGoodName,
      @NonNull RelativeLayout NewGoodNumBtn, @NonNull ImageView NewGoodNumImg,
      @NonNull TextView NewGoodNumText, @NonNull SelectBar NewGoodPic,
      @NonNull EditText NewGoodPrice, @NonNull RelativeLayout NewGoodStateBtn,
      @NonNull ImageView NewGoodStateImg, @NonNull TextView NewGoodStateText,
      @NonNull RelativeLayout NewGoodSuggestBtn, @NonNull ImageView NewGoodSuggestImg,
      @NonNull TextView NewGoodSuggestText, @NonNull SelectBar NewGoodType,
      @NonNull TextView NewGoodsSubmit) {
    this.rootView = rootView;
    this.NewGoodCode = NewGoodCode;
    this.NewGoodIntroduce = NewGoodIntroduce;
    this.NewGoodName = NewGoodName;
    this.NewGoodNumBtn = NewGoodNumBtn;
    this.NewGoodNumImg = NewGoodNumImg;
    this.NewGoodNumText = NewGoodNumText;
    this.NewGoodPic = NewGoodPic;
    this.NewGoodPrice = NewGoodPrice;
    this.NewGoodStateBtn = NewGoodStateBtn;
    this.NewGoodStateImg = NewGoodStateImg;
    this.NewGoodStateText = NewGoodStateText;
    this.NewGoodSuggestBtn = NewGoodSuggestBtn;
    this.NewGoodSuggestImg = NewGoodSuggestImg;
    this.NewGoodSuggestText = NewGoodSuggestText;
    this.NewGoodType = NewGoodType;
    this.NewGoodsSubmit = NewGoodsSubmit;
  }

  /**
   * Narrows ViewBinding's return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; the caller places the returned root itself.
   */
  @NonNull
  public static ActivityNewgoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewgoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets a given parent supply LayoutParams for the root,
    // while the returned view stays the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.activity_newgood, parent, false);
    // Done after inflating; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewgoodBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup so the exception after a break can name it.
    int id;
    // A break from any check jumps to the throw after this block; the return inside is reached
    // only when every view was found. Lookups run in source order, so if both NewGoodPrice and
    // NewGoods_Submit are absent, only NewGoodPrice is reported.
    missingId: {
      id = R.id.NewGoodCode;
      EditText NewGoodCode = ViewBindings.findChildViewById(rootView, id);
      if (NewGoodCode == null) {
        break missingId;
      }

      id = R.id.NewGoodIntroduce;
      // The SelectBar type is enforced by the assignment: a view with this ID of another class
      // gives ClassCastException rather than null.
      SelectBar NewGoodIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (NewGoodIntroduce == null) {
        break missingId;
      }

      id = R.id.NewGoodName;
      EditText NewGoodName = ViewBindings.findChildViewById(rootView, id);
      if (NewGoodName == null) {
        break missingId;
      }

      id = R.id.NewGoodNum_btn;
      RelativeLayout NewGoodNumBtn = ViewBindings.findChildViewById(rootView, id);
      if (NewGoodNumBtn == null) {
        break missingId;
      }

      id = R.id.NewGoodNum_img;
      ImageView NewGoodNumImg = ViewBindings.findChildViewById(rootView, id);
      if (NewGoodNumImg == null) {
        break missingId;
      }

      id = R.id.NewGoodNum_text;
      TextView NewGoodNumText = ViewBindings.findChildViewById(rootView, id);
      if (NewGoodNumText == null) {
        break missingId;
      }

      id = R.id.NewGoodPic;
      SelectBar NewGoodPic = ViewBindings.findChildViewById(rootView, id);
      if (NewGoodPic == null) {
        break missingId;
      }

      id = R.id.NewGoodPrice;
      EditText NewGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (NewGoodPrice == null) {
        break missingId;
      }

      id = R.id.NewGoodState_btn;
      RelativeLayout NewGoodStateBtn = ViewBindings.findChildViewById(rootView, id);
      if (NewGoodStateBtn == null) {
        break missingId;
      }

      id = R.id.NewGoodState_img;
      ImageView NewGoodStateImg = ViewBindings.findChildViewById(rootView, id);
      if (NewGoodStateImg == null) {
        break missingId;
      }

      id = R.id.NewGoodState_text;
      TextView NewGoodStateText = ViewBindings.findChildViewById(rootView, id);
      if (NewGoodStateText == null) {
        break missingId;
      }

      id = R.id.NewGoodSuggest_btn;
      RelativeLayout NewGoodSuggestBtn = ViewBindings.findChildViewById(rootView, id);
      if (NewGoodSuggestBtn == null) {
        break missingId;
      }

      id = R.id.NewGoodSuggest_img;
      ImageView NewGoodSuggestImg = ViewBindings.findChildViewById(rootView, id);
      if (NewGoodSuggestImg == null) {
        break missingId;
      }

      id = R.id.NewGoodSuggest_text;
      TextView NewGoodSuggestText = ViewBindings.findChildViewById(rootView, id);
      if (NewGoodSuggestText == null) {
        break missingId;
      }

      id = R.id.NewGoodType;
      SelectBar NewGoodType = ViewBindings.findChildViewById(rootView, id);
      if (NewGoodType == null) {
        break missingId;
      }

      id = R.id.NewGoods_Submit;
      TextView NewGoodsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (NewGoodsSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout, regardless of
      // how the child lookups went.
      return new ActivityNewgoodBinding((LinearLayout) rootView, NewGoodCode, NewGoodIntroduce,
          NewGoodName, NewGoodNumBtn, NewGoodNumImg, NewGoodNumText, NewGoodPic, NewGoodPrice,
          NewGoodStateBtn, NewGoodStateImg, NewGoodStateText, NewGoodSuggestBtn, NewGoodSuggestImg,
          NewGoodSuggestText, NewGoodType, NewGoodsSubmit);
    }
    // Yields a resource name such as one ending in id/NewGoodPrice, built from the ID left in id
    // by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, so a caller that binds a foreign or partial layout
    // must catch that to recover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
