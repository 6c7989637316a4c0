// Stand-in for the Sunmi printer library's com.sunmi.peripheral.printer.SunmiPrinterService (not
// served): the printer service interface. The members the app calls, plus the few that a
// SunmiPrintHelper needs (status, paper width, cash drawer, column text). InnerPrinterManager hands
// out RecordingSunmiPrinterService, which records every command.
package com.sunmi.peripheral.printer;

import android.os.RemoteException;

public interface SunmiPrinterService {

    void printerInit(InnerResultCallback callback) throws RemoteException;

    void setAlignment(int alignment, InnerResultCallback callback) throws RemoteException;

    void setFontSize(float fontSize, InnerResultCallback callback) throws RemoteException;

    void setPrinterStyle(int key, int value) throws RemoteException;

    void printText(String text, InnerResultCallback callback) throws RemoteException;

    void printColumnsString(String[] texts, int[] widths, int[] aligns, InnerResultCallback callback)
            throws RemoteException;

    void printBarCode(String data, int symbology, int height, int width, int textPosition,
                      InnerResultCallback callback) throws RemoteException;

    void printQRCode(String data, int moduleSize, int errorLevel, InnerResultCallback callback)
            throws RemoteException;

    void cutPaper(InnerResultCallback callback) throws RemoteException;

    void openDrawer(InnerResultCallback callback) throws RemoteException;

    int updatePrinterState() throws RemoteException;

    /** Paper width code: 1 for 58 mm, 2 for 80 mm. */
    int getPrinterPaper() throws RemoteException;
}
