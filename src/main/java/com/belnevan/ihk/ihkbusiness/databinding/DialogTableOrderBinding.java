/*
 * Binds the dialog_table_order layout, whose RelativeLayout root holds nine children that bind
 * looks up one by one: TextViews, RelativeLayouts, a LinearLayout and an ImageView. The root
 * itself is also exposed as the public field CloseBackground, so getRoot() and CloseBackground
 * return the same object. inflate builds the tree and passes it to bind. bind returns a binding
 * only when all nine lookups succeed; otherwise it throws NullPointerException naming the first
 * missing id in lookup order.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class DialogTableOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as CloseBackground, so the two always refer to the same
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the root cast in bind, not from an id lookup. It therefore can never be reported
   * as missing, only fail as the wrong type.
   */
  @NonNull
  public final RelativeLayout CloseBackground;

  @NonNull
  public final TextView DialogManageBook;

  @NonNull
  public final TextView DialogManageChangeTabel;

  @NonNull
  public final RelativeLayout DialogManageCheckOrder;

  @NonNull
  public final TextView DialogManageCheckOrderText;

  @NonNull
  public final TextView DialogManageGoOrder;

  @NonNull
  public final TextView DialogManageName;

  @NonNull
  public final RelativeLayout DialogManageOrderCount;

  /**
   * A child found by id layout_root, separate from the RelativeLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ImageView popupClose;

  private DialogTableOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout CloseBackground, @NonNull TextView DialogManageBook,
      @NonNull TextView DialogManageChangeTabel,
      @NonNull RelativeLayout DialogManageCheckOrder,
      @NonNull TextView DialogManageCheckOrderText, @NonNull TextView DialogManageGoOrder,
      @NonNull TextView DialogManageName, @NonNull RelativeLayout DialogManageOrderCount,
      @NonNull LinearLayout layoutRoot, @NonNull ImageView popupClose) {
    this.rootView = rootView;
    this.CloseBackground = CloseBackground;
    this.DialogManageBook = DialogManageBook;
    this.DialogManageChangeTabel = DialogManageChangeTabel;
    this.DialogManageCheckOrder = DialogManageCheckOrder;
    this.DialogManageCheckOrderText = DialogManageCheckOrderText;
    this.DialogManageGoOrder = DialogManageGoOrder;
    this.DialogManageName = DialogManageName;
    this.DialogManageOrderCount = DialogManageOrderCount;
    this.layoutRoot = layoutRoot;
    this.popupClose = popupClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTableOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the inflated root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTableOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done manually below, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_table_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTableOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once, before id has a value.
      RelativeLayout CloseBackground = (RelativeLayout) rootView;

      // From here on, id is set before every search. This keeps id definitely assigned on every
      // path that breaks out, and makes the error name the exact view not found.
      id = R.id.Dialog_Manage_book;
      TextView DialogManageBook = ViewBindings.findChildViewById(rootView, id);
      if (DialogManageBook == null) {
        break missingId;
      }

      id = R.id.Dialog_Manage_changeTabel;
      TextView DialogManageChangeTabel = ViewBindings.findChildViewById(rootView, id);
      if (DialogManageChangeTabel == null) {
        break missingId;
      }

      id = R.id.Dialog_Manage_checkOrder;
      RelativeLayout DialogManageCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (DialogManageCheckOrder == null) {
        break missingId;
      }

      id = R.id.Dialog_Manage_checkOrder_text;
      TextView DialogManageCheckOrderText = ViewBindings.findChildViewById(rootView, id);
      if (DialogManageCheckOrderText == null) {
        break missingId;
      }

      id = R.id.Dialog_Manage_goOrder;
      TextView DialogManageGoOrder = ViewBindings.findChildViewById(rootView, id);
      if (DialogManageGoOrder == null) {
        break missingId;
      }

      id = R.id.Dialog_Manage_name;
      TextView DialogManageName = ViewBindings.findChildViewById(rootView, id);
      if (DialogManageName == null) {
        break missingId;
      }

      // Note the mixed-case id Dialog_Manage_OrderCount; the R constant must match it exactly, or
      // this lookup will not compile.
      id = R.id.Dialog_Manage_OrderCount;
      RelativeLayout DialogManageOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (DialogManageOrderCount == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.popup_close;
      ImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as CloseBackground, and the
      // constructor stores both unchanged.
      return new DialogTableOrderBinding((RelativeLayout) rootView, CloseBackground,
          DialogManageBook, DialogManageChangeTabel, DialogManageCheckOrder,
          DialogManageCheckOrderText, DialogManageGoOrder, DialogManageName, DialogManageOrderCount,
          layoutRoot, popupClose);
    }
    // Produces a message such as Missing required view with ID:
    // com.belnevan.ihk.ihkbusiness:id/popup_close when the last child in the order is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
