/*
 * Gives typed access to the fragment_order_data layout. Its views include start and end time
 * labels, a category button and label, a RecyclerView, a RelativeLayout for the no-permission
 * state, a chart library PieChart, a PieChartView, and a chart-center TextView, all under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind resolves nine ids
 * in order before constructing the holder, and any missing id aborts with a NullPointerException
 * naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.belnevan.ihk.ihkbusiness.R;
import com.belnevan.ihk.ihkbusiness.view.PieChartView;

public final class FragmentOrderDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ChartCenterTV;

  @NonNull
  public final LinearLayout OrderDataClassfityBtn;

  @NonNull
  public final TextView OrderDataClassfityText;

  @NonNull
  public final TextView OrderDataEndTime;

  @NonNull
  public final RecyclerView OrderDataList;

  @NonNull
  public final RelativeLayout OrderDataNoPermissionLayout;

  @NonNull
  public final TextView OrderDataStartTime;

  /**
   * This is the PieChart class from the MPAndroidChart library, imported from
   * com.github.mikephil.charting.
   */
  @NonNull
  public final PieChart mPieChart;

  /**
   * This is a PieChartView from this app's own view package, held beside the library PieChart as a
   * separate required child.
   */
  @NonNull
  public final PieChartView testPie;

  private FragmentOrderDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ChartCenterTV, @NonNull LinearLayout OrderDataClassfityBtn,
      @NonNull TextView OrderDataClassfityText, @NonNull TextView OrderDataEndTime,
      @NonNull RecyclerView OrderDataList,
      @NonNull RelativeLayout OrderDataNoPermissionLayout, @NonNull TextView OrderDataStartTime,
      @NonNull PieChart mPieChart, @NonNull PieChartView testPie) {
    this.rootView = rootView;
    this.ChartCenterTV = ChartCenterTV;
    this.OrderDataClassfityBtn = OrderDataClassfityBtn;
    this.OrderDataClassfityText = OrderDataClassfityText;
    this.OrderDataEndTime = OrderDataEndTime;
    this.OrderDataList = OrderDataList;
    this.OrderDataNoPermissionLayout = OrderDataNoPermissionLayout;
    this.OrderDataStartTime = OrderDataStartTime;
    this.mPieChart = mPieChart;
    this.testPie = testPie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only, and attaching is left to addView. Passing
    // attachToParent as true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_order_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDataBinding bind(@NonNull View rootView) {
    int id;
    // The first failing lookup breaks out with id still set to it, so the error message names
    // exactly that view.
    missingId: {
      // Resource ids here keep underscores, such as ChartCenter_TV, while the matching fields drop
      // them, such as ChartCenterTV.
      id = R.id.ChartCenter_TV;
      TextView ChartCenterTV = ViewBindings.findChildViewById(rootView, id);
      if (ChartCenterTV == null) {
        break missingId;
      }

      id = R.id.OrderData_Classfity_btn;
      LinearLayout OrderDataClassfityBtn = ViewBindings.findChildViewById(rootView, id);
      if (OrderDataClassfityBtn == null) {
        break missingId;
      }

      id = R.id.OrderData_Classfity_text;
      TextView OrderDataClassfityText = ViewBindings.findChildViewById(rootView, id);
      if (OrderDataClassfityText == null) {
        break missingId;
      }

      id = R.id.OrderData_EndTime;
      TextView OrderDataEndTime = ViewBindings.findChildViewById(rootView, id);
      if (OrderDataEndTime == null) {
        break missingId;
      }

      id = R.id.OrderData_List;
      RecyclerView OrderDataList = ViewBindings.findChildViewById(rootView, id);
      if (OrderDataList == null) {
        break missingId;
      }

      id = R.id.OrderData_NoPermissionLayout;
      RelativeLayout OrderDataNoPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (OrderDataNoPermissionLayout == null) {
        break missingId;
      }

      id = R.id.OrderData_StartTime;
      TextView OrderDataStartTime = ViewBindings.findChildViewById(rootView, id);
      if (OrderDataStartTime == null) {
        break missingId;
      }

      id = R.id.mPieChart;
      PieChart mPieChart = ViewBindings.findChildViewById(rootView, id);
      if (mPieChart == null) {
        break missingId;
      }

      id = R.id.testPie;
      PieChartView testPie = ViewBindings.findChildViewById(rootView, id);
      if (testPie == null) {
        break missingId;
      }

      // All nine views were found if control gets here. The cast requires a LinearLayout root and
      // otherwise throws a ClassCastException.
      return new FragmentOrderDataBinding((LinearLayout) rootView, ChartCenterTV,
          OrderDataClassfityBtn, OrderDataClassfityText, OrderDataEndTime, OrderDataList,
          OrderDataNoPermissionLayout, OrderDataStartTime, mPieChart, testPie);
    }
    // Maps the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
