// Stand-in for the XPrinter SDK's net.posprinter.POSPrinter (vendor jar, not served): the ESC/POS
// command front end. Nothing reaches a device; every call is appended to a process-wide log that
// tests read back with getCommands() / getPrintedText(). Methods return this for chaining.
package net.posprinter;

import java.util.ArrayList;
import java.util.List;

public class POSPrinter {

    private static final List<String> COMMANDS = new ArrayList<>();
    private static final StringBuilder TEXT = new StringBuilder();

    /** The connection is not used: nothing is sent to a device. */
    public POSPrinter(IDeviceConnection connection) {
    }

    /** Every command received by any POSPrinter, in order, e.g. "setAlignment(1)". */
    public static List<String> getCommands() {
        synchronized (COMMANDS) {
            return new ArrayList<>(COMMANDS);
        }
    }

    /** The text content printed so far (text, feeds as newlines, codes as [barcode:..]/[qrcode:..]). */
    public static String getPrintedText() {
        synchronized (COMMANDS) {
            return TEXT.toString();
        }
    }

    public static void clear() {
        synchronized (COMMANDS) {
            COMMANDS.clear();
            TEXT.setLength(0);
        }
    }

    private POSPrinter record(String command, String text) {
        synchronized (COMMANDS) {
            COMMANDS.add(command);
            if (text != null) {
                TEXT.append(text);
            }
        }
        return this;
    }

    private static String newlines(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append('\n');
        }
        return sb.toString();
    }

    public POSPrinter printString(String data) {
        return record("printString(" + data + ")", data);
    }

    /**
     * @param alignment 0 left, 1 centre, 2 right
     * @param attribute font attribute bits (e.g. 8 bold)
     * @param textSize  character size (e.g. 17 = double width and height)
     */
    public POSPrinter printText(String data, int alignment, int attribute, int textSize) {
        return record("printText(" + data + "," + alignment + "," + attribute + "," + textSize + ")", data);
    }

    public POSPrinter printTextAlignment(String data, int alignment) {
        return record("printTextAlignment(" + data + "," + alignment + ")", data);
    }

    public POSPrinter setAlignment(int alignment) {
        return record("setAlignment(" + alignment + ")", null);
    }

    public POSPrinter setTextStyle(int attribute, int textSize) {
        return record("setTextStyle(" + attribute + "," + textSize + ")", null);
    }

    public POSPrinter feedLine(int lines) {
        return record("feedLine(" + lines + ")", newlines(lines));
    }

    public POSPrinter cutHalfAndFeed(int distance) {
        return record("cutHalfAndFeed(" + distance + ")", null);
    }

    public POSPrinter printBarCode(String data, int codeType, int width, int height, int textPosition) {
        return record("printBarCode(" + data + "," + codeType + "," + width + "," + height + "," + textPosition + ")",
                "[barcode:" + data + "]\n");
    }

    public POSPrinter printQRCode(String data) {
        return record("printQRCode(" + data + ")", "[qrcode:" + data + "]\n");
    }

    public POSPrinter openCashBox(int pinNum) {
        return record("openCashBox(" + pinNum + ")", null);
    }

    /**
     * Asks the cash drawer's state. No device answers, so the callback gets -1 (no status); it is
     * called on the caller's thread.
     */
    public void cashBoxCheck(IStatusCallback callback) {
        record("cashBoxCheck()", null);
        if (callback != null) {
            callback.receive(-1);
        }
    }
}
