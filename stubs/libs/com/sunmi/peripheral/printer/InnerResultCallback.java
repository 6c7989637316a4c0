// Stand-in for the Sunmi printer library's com.sunmi.peripheral.printer.InnerResultCallback (not
// served): the per-call result callback of SunmiPrinterService. The stand-in service reports
// onRunResult(true) for each command it recorded.
package com.sunmi.peripheral.printer;

public abstract class InnerResultCallback {

    public InnerResultCallback() {
    }

    public abstract void onRunResult(boolean isSuccess);

    public abstract void onReturnString(String result);

    public abstract void onRaiseException(int code, String msg);

    public abstract void onPrintResult(int code, String msg);
}
