/*
 * Gives typed, final references to the twelve required views of the activity_tableinfo layout
 * under a LinearLayout root. The inflate methods inflate the layout and, if asked, attach it to a
 * parent by hand, then pass it to bind. bind finds each child by id in a fixed order and
 * constructs the binding only after all twelve are found. A missing id ends in a
 * NullPointerException naming the first one that failed, so callers never see a partly filled
 * binding.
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

public final class ActivityTableinfoBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot and not exposed as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText TableInfoMaxEt;

  @NonNull
  public final EditText TableInfoNameEt;

  @NonNull
  public final TextView TableInfoNameTv;

  @NonNull
  public final TextView TableInfoZoneDelete;

  @NonNull
  public final TextView TableInfoZoneDownloadBtn;

  @NonNull
  public final ImageView TableInfoZoneQRcodeImg;

  @NonNull
  public final LinearLayout TableInfoZoneQRcodeLayout;

  @NonNull
  public final TextView TableInfoZoneQRcodeText;

  @NonNull
  public final TextView TableInfoZoneTextview;

  /**
   * Looked up only beneath this binding's root, so sharing the print_qrcode id with other layouts
   * causes no clash.
   */
  @NonNull
  public final TextView printQrcode;

  /**
   * Typed as RelativeLayout, so the view with id rl_seat_num must be a RelativeLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlSeatNum;

  @NonNull
  public final TextView seatNo;

  /**
   * Private so that bind is the only way to create an instance, with every view already checked
   * for null.
   */
  private ActivityTableinfoBinding(@NonNull LinearLayout rootView, @NonNull EditText TableInfoMaxEt,
      @NonNull EditText TableInfoNameEt, @NonNull TextView TableInfoNameTv,
      @NonNull TextView TableInfoZoneDelete, @NonNull TextView TableInfoZoneDownloadBtn,
      @NonNull ImageView TableInfoZoneQRcodeImg,
      @NonNull LinearLayout TableInfoZoneQRcodeLayout, @NonNull TextView TableInfoZoneQRcodeText,
      @NonNull TextView TableInfoZoneTextview, @NonNull TextView printQrcode,
      @NonNull RelativeLayout rlSeatNum, @NonNull TextView seatNo) {
    this.rootView = rootView;
    this.TableInfoMaxEt = TableInfoMaxEt;
    this.TableInfoNameEt = TableInfoNameEt;
    this.TableInfoNameTv = TableInfoNameTv;
    this.TableInfoZoneDelete = TableInfoZoneDelete;
    this.TableInfoZoneDownloadBtn = TableInfoZoneDownloadBtn;
    this.TableInfoZoneQRcodeImg = TableInfoZoneQRcodeImg;
    this.TableInfoZoneQRcodeLayout = TableInfoZoneQRcodeLayout;
    this.TableInfoZoneQRcodeText = TableInfoZoneQRcodeText;
    this.TableInfoZoneTextview = TableInfoZoneTextview;
    this.printQrcode = printQrcode;
    this.rlSeatNum = rlSeatNum;
    this.seatNo = seatNo;
  }

  /**
   * Returns the exact LinearLayout passed to bind, for the caller to attach or pass to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the caller is responsible for placing the root.
   */
  @NonNull
  public static ActivityTableinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, since parent.addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityTableinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; the parent is passed so the root's layout params fit that
    // container.
    View root = inflater.inflate(R.layout.activity_tableinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws with the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout with all twelve ids among its descendants.
   */
  @NonNull
  public static ActivityTableinfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view so the failing id can be reported.
    int id;
    // Each lookup sets id first, so a break leaves id on the failing view. For example, if
    // TableInfoZone_QRcodeImg is missing, the five lookups before it succeed and that id's name is
    // reported.
    missingId: {
      id = R.id.TableInfoMax_et;
      // findChildViewById casts to the declared type at this assignment, so a view of another
      // class under this id throws ClassCastException rather than returning null.
      EditText TableInfoMaxEt = ViewBindings.findChildViewById(rootView, id);
      if (TableInfoMaxEt == null) {
        break missingId;
      }

      id = R.id.TableInfoName_et;
      EditText TableInfoNameEt = ViewBindings.findChildViewById(rootView, id);
      if (TableInfoNameEt == null) {
        break missingId;
      }

      id = R.id.TableInfoName_tv;
      TextView TableInfoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (TableInfoNameTv == null) {
        break missingId;
      }

      id = R.id.TableInfoZone_Delete;
      TextView TableInfoZoneDelete = ViewBindings.findChildViewById(rootView, id);
      if (TableInfoZoneDelete == null) {
        break missingId;
      }

      id = R.id.TableInfoZone_DownloadBtn;
      TextView TableInfoZoneDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (TableInfoZoneDownloadBtn == null) {
        break missingId;
      }

      id = R.id.TableInfoZone_QRcodeImg;
      ImageView TableInfoZoneQRcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (TableInfoZoneQRcodeImg == null) {
        break missingId;
      }

      id = R.id.TableInfoZone_QRcodeLayout;
      LinearLayout TableInfoZoneQRcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (TableInfoZoneQRcodeLayout == null) {
        break missingId;
      }

      id = R.id.TableInfoZone_QRcodeText;
      TextView TableInfoZoneQRcodeText = ViewBindings.findChildViewById(rootView, id);
      if (TableInfoZoneQRcodeText == null) {
        break missingId;
      }

      id = R.id.TableInfoZone_textview;
      TextView TableInfoZoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (TableInfoZoneTextview == null) {
        break missingId;
      }

      id = R.id.print_qrcode;
      TextView printQrcode = ViewBindings.findChildViewById(rootView, id);
      if (printQrcode == null) {
        break missingId;
      }

      id = R.id.rl_seat_num;
      RelativeLayout rlSeatNum = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatNum == null) {
        break missingId;
      }

      id = R.id.seat_no;
      TextView seatNo = ViewBindings.findChildViewById(rootView, id);
      if (seatNo == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityTableinfoBinding((LinearLayout) rootView, TableInfoMaxEt, TableInfoNameEt,
          TableInfoNameTv, TableInfoZoneDelete, TableInfoZoneDownloadBtn, TableInfoZoneQRcodeImg,
          TableInfoZoneQRcodeLayout, TableInfoZoneQRcodeText, TableInfoZoneTextview, printQrcode,
          rlSeatNum, seatNo);
    }
    // Resolves the numeric id to its resource name through the root's Resources so the exception
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
