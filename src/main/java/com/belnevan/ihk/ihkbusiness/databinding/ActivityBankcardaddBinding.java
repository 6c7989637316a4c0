/*
 * Typed holder for the activity_bankcardadd layout: a LinearLayout root holding an ImageView, a
 * TextView and three EditText fields. The three-argument inflate inflates the layout, optionally
 * adds it to a parent, then passes the root to bind. bind resolves each child by id in declaration
 * order and either returns a fully populated holder or throws NullPointerException naming the
 * first id it did not find.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ActivityBankcardaddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView BankCardAddScaner;

  @NonNull
  public final TextView BankCardAddSubmit;

  /**
   * These three EditText fields use ids spelled exactly like the field names, unlike the two
   * fields above, whose ids contain an underscore (BankCardAdd_Scaner, BankCardAdd_Submit).
   */
  @NonNull
  public final EditText bankCardAddBankName;

  @NonNull
  public final EditText bankCardAddCardNum;

  @NonNull
  public final EditText bankCardAddName;

  private ActivityBankcardaddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView BankCardAddScaner, @NonNull TextView BankCardAddSubmit,
      @NonNull EditText bankCardAddBankName, @NonNull EditText bankCardAddCardNum,
      @NonNull EditText bankCardAddName) {
    this.rootView = rootView;
    this.BankCardAddScaner = BankCardAddScaner;
    this.BankCardAddSubmit = BankCardAddSubmit;
    this.bankCardAddBankName = bankCardAddBankName;
    this.bankCardAddCardNum = bankCardAddCardNum;
    this.bankCardAddName = bankCardAddName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankcardaddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built for the root here; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankcardaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attaching is
    // done by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bankcardadd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankcardaddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.BankCardAdd_Scaner;
      // The generic lookup takes its type from this assignment, so a view with this id of a type
      // other than ImageView fails with ClassCastException here, not with the missing-view error.
      ImageView BankCardAddScaner = ViewBindings.findChildViewById(rootView, id);
      if (BankCardAddScaner == null) {
        break missingId;
      }

      id = R.id.BankCardAdd_Submit;
      TextView BankCardAddSubmit = ViewBindings.findChildViewById(rootView, id);
      if (BankCardAddSubmit == null) {
        break missingId;
      }

      id = R.id.bankCardAddBankName;
      EditText bankCardAddBankName = ViewBindings.findChildViewById(rootView, id);
      if (bankCardAddBankName == null) {
        break missingId;
      }

      id = R.id.bankCardAddCardNum;
      EditText bankCardAddCardNum = ViewBindings.findChildViewById(rootView, id);
      if (bankCardAddCardNum == null) {
        break missingId;
      }

      id = R.id.bankCardAddName;
      EditText bankCardAddName = ViewBindings.findChildViewById(rootView, id);
      if (bankCardAddName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so each constructor argument is non-null.
      return new ActivityBankcardaddBinding((LinearLayout) rootView, BankCardAddScaner,
          BankCardAddSubmit, bankCardAddBankName, bankCardAddCardNum, bankCardAddName);
    }
    // Example: if only bankCardAddName is absent, the first four checks pass and id holds
    // R.id.bankCardAddName, whose full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
