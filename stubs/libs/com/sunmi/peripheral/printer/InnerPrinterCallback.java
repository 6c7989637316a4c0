// Stand-in for the Sunmi printer library's com.sunmi.peripheral.printer.InnerPrinterCallback (not
// served): told by InnerPrinterManager.bindService when the (stand-in) printer service is connected.
package com.sunmi.peripheral.printer;

public abstract class InnerPrinterCallback {

    public InnerPrinterCallback() {
    }

    protected abstract void onConnected(SunmiPrinterService service);

    protected abstract void onDisconnected();

    final void connected(SunmiPrinterService service) {
        onConnected(service);
    }

    final void disconnected() {
        onDisconnected();
    }
}
