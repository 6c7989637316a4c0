/*
 * Binds the store_item_printer_field_five layout, exposing eight children under a ConstraintLayout
 * root: four AppCompatEditText fields and four AppCompatTextView fields, three of them tvPoint
 * views and one the title. Both inflate overloads end in bind. bind looks up all eight children by
 * id and builds the binding only when every one is present; otherwise it throws
 * NullPointerException naming the absent id. Callers read and write the edit texts directly
 * through the public final fields.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemPrinterFieldFiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText tvIpFour;

  @NonNull
  public final AppCompatEditText tvIpOne;

  @NonNull
  public final AppCompatEditText tvIpThree;

  @NonNull
  public final AppCompatEditText tvIpTwo;

  @NonNull
  public final AppCompatTextView tvPointFour;

  @NonNull
  public final AppCompatTextView tvPointThree;

  @NonNull
  public final AppCompatTextView tvPointTwo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments are positional and several share a type, so swapping tvIpOne and tvIpTwo here or at
   * the call in bind would still compile but wire each field to the other view. The order follows
   * bind's lookups, not the numeric order of the names.
   */
  private StoreItemPrinterFieldFiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText tvIpFour, @NonNull AppCompatEditText tvIpOne,
      @NonNull AppCompatEditText tvIpThree, @NonNull AppCompatEditText tvIpTwo,
      @NonNull AppCompatTextView tvPointFour, @NonNull AppCompatTextView tvPointThree,
      @NonNull AppCompatTextView tvPointTwo, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvIpFour = tvIpFour;
    this.tvIpOne = tvIpOne;
    this.tvIpThree = tvIpThree;
    this.tvIpTwo = tvIpTwo;
    this.tvPointFour = tvPointFour;
    this.tvPointThree = tvPointThree;
    this.tvPointTwo = tvPointTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemPrinterFieldFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemPrinterFieldFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, execution reaches parent.addView and throws
    // NullPointerException; the inflater call itself never attaches.
    View root = inflater.inflate(R.layout.store_item_printer_field_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemPrinterFieldFiveBinding bind(@NonNull View rootView) {
    int id;
    // The edit texts are looked up in the order four, one, three, two, followed by the points and
    // the title. If both tv_ip_one and tv_ip_four are absent, the break fires at the first check,
    // so the message names tv_ip_four.
    missingId: {
      id = R.id.tv_ip_four;
      AppCompatEditText tvIpFour = ViewBindings.findChildViewById(rootView, id);
      if (tvIpFour == null) {
        break missingId;
      }

      id = R.id.tv_ip_one;
      AppCompatEditText tvIpOne = ViewBindings.findChildViewById(rootView, id);
      if (tvIpOne == null) {
        break missingId;
      }

      id = R.id.tv_ip_three;
      AppCompatEditText tvIpThree = ViewBindings.findChildViewById(rootView, id);
      if (tvIpThree == null) {
        break missingId;
      }

      id = R.id.tv_ip_two;
      AppCompatEditText tvIpTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvIpTwo == null) {
        break missingId;
      }

      id = R.id.tv_point_four;
      AppCompatTextView tvPointFour = ViewBindings.findChildViewById(rootView, id);
      if (tvPointFour == null) {
        break missingId;
      }

      id = R.id.tv_point_three;
      AppCompatTextView tvPointThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPointThree == null) {
        break missingId;
      }

      id = R.id.tv_point_two;
      AppCompatTextView tvPointTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new StoreItemPrinterFieldFiveBinding((ConstraintLayout) rootView, tvIpFour, tvIpOne,
          tvIpThree, tvIpTwo, tvPointFour, tvPointThree, tvPointTwo, tvTitle);
    }
    // getResourceName turns the numeric id saved above into its package:type/entry name, so the
    // exception text shows the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
