// Stand-in printer for the Sunmi printer library (not served; this class has no counterpart in it):
// the SunmiPrinterService that InnerPrinterManager binds to. It prints nothing; every command is
// appended to a process-wide log that tests read back with getCommands() / getPrintedText(), and each
// command's callback gets onRunResult(true).
package com.sunmi.peripheral.printer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecordingSunmiPrinterService implements SunmiPrinterService {

    /** Paper width code reported by getPrinterPaper(): 1 = 58 mm, 2 = 80 mm. */
    public static final int PAPER_58 = 1;
    public static final int PAPER_80 = 2;

    private static final List<String> COMMANDS = new ArrayList<>();
    private static final StringBuilder TEXT = new StringBuilder();
    private static volatile int paper = PAPER_80;

    /** Every command received, in order, e.g. "setAlignment(1)", "printText(Total\n)". */
    public static List<String> getCommands() {
        synchronized (COMMANDS) {
            return new ArrayList<>(COMMANDS);
        }
    }

    /** The text content sent by printText, printColumnsString (columns joined by a space) and codes. */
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

    /** Chooses the paper width this stand-in reports (PAPER_58 or PAPER_80). */
    public static void setPaper(int paperCode) {
        paper = paperCode;
    }

    private static void record(String command, String text, InnerResultCallback callback) {
        synchronized (COMMANDS) {
            COMMANDS.add(command);
            if (text != null) {
                TEXT.append(text);
            }
        }
        if (callback != null) {
            callback.onRunResult(true);
        }
    }

    @Override
    public void printerInit(InnerResultCallback callback) {
        record("printerInit()", null, callback);
    }

    @Override
    public void setAlignment(int alignment, InnerResultCallback callback) {
        record("setAlignment(" + alignment + ")", null, callback);
    }

    @Override
    public void setFontSize(float fontSize, InnerResultCallback callback) {
        record("setFontSize(" + fontSize + ")", null, callback);
    }

    @Override
    public void setPrinterStyle(int key, int value) {
        record("setPrinterStyle(" + key + "," + value + ")", null, null);
    }

    @Override
    public void printText(String text, InnerResultCallback callback) {
        record("printText(" + text + ")", text, callback);
    }

    @Override
    public void printColumnsString(String[] texts, int[] widths, int[] aligns, InnerResultCallback callback) {
        String line = texts == null ? "" : String.join(" ", texts) + "\n";
        record("printColumnsString(" + Arrays.toString(texts) + "," + Arrays.toString(widths) + ","
                + Arrays.toString(aligns) + ")", line, callback);
    }

    @Override
    public void printBarCode(String data, int symbology, int height, int width, int textPosition,
                             InnerResultCallback callback) {
        record("printBarCode(" + data + "," + symbology + "," + height + "," + width + "," + textPosition + ")",
                "[barcode:" + data + "]\n", callback);
    }

    @Override
    public void printQRCode(String data, int moduleSize, int errorLevel, InnerResultCallback callback) {
        record("printQRCode(" + data + "," + moduleSize + "," + errorLevel + ")", "[qrcode:" + data + "]\n", callback);
    }

    @Override
    public void cutPaper(InnerResultCallback callback) {
        record("cutPaper()", null, callback);
    }

    @Override
    public void openDrawer(InnerResultCallback callback) {
        record("openDrawer()", null, callback);
    }

    /** 1: printer normal. */
    @Override
    public int updatePrinterState() {
        return 1;
    }

    @Override
    public int getPrinterPaper() {
        return paper;
    }
}
