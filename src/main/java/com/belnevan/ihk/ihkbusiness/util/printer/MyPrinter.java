package com.belnevan.ihk.ihkbusiness.util.printer;

import android.content.Context;

import com.belnevan.ihk.ihkbusiness.bean.DetailVO;
import com.belnevan.ihk.ihkbusiness.bean.OrderDetailData;
import com.belnevan.ihk.ihkbusiness.bean.OrderDetailDataDish;
import com.belnevan.ihk.printer.sunmi.SunmiPrintHelper;

/**
 * The legacy screens' receipt printer: prints on the terminal's built-in (Sunmi) printer through
 * {@link SunmiPrintHelper}, and is ready only while that printer's service is connected.
 */
public class MyPrinter {
    private final Context context;

    public MyPrinter(Context context) {
        this.context = context;
    }

    public boolean isReady() {
        return SunmiPrintHelper.Companion.getInstance().getSunmiPrinter() == SunmiPrintHelper.FoundSunmiPrinter;
    }

    /** A short test page. */
    public void test() {
        if (isReady()) SunmiPrintHelper.Companion.getInstance().printText("Printer test\n\n\n");
    }

    /** The pre-payment bill of an order: take number, the changed and the payable amount, and its dishes. */
    public void PrintPrePayOrder(String takeNo, String changedMoney, String money, OrderDetailData data) {
        if (!isReady()) return;
        StringBuilder sb = new StringBuilder();
        sb.append("No. ").append(takeNo).append('\n');
        sb.append(data.getResult().getOrderNo()).append('\n');
        for (DetailVO vo : data.getResult().getDetailVOList())
            for (OrderDetailDataDish dish : vo.getList())
                sb.append(dish.getGoodsName()).append(" x").append(dish.getGoodsCount()).append('\n');
        if (!changedMoney.trim().isEmpty()) sb.append(changedMoney).append('\n');
        sb.append(money).append("\n\n\n");
        SunmiPrintHelper.Companion.getInstance().printText(sb.toString());
    }
}
