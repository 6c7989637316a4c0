// Stand-in for the Sunmi printer library's com.sunmi.peripheral.printer.InnerPrinterException (not
// served): thrown by InnerPrinterManager for bad arguments.
package com.sunmi.peripheral.printer;

public class InnerPrinterException extends Exception {

    public InnerPrinterException(String message) {
        super(message);
    }
}
