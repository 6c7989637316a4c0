// Stand-in for com.sjl.scanner.UsbKeyboardAutoScan (a USB "keyboard wedge" barcode-scanner helper, not
// served): accumulates the printable characters of key-down events and, on ENTER, hands the collected
// string to the OnScanListener (empty input is ignored). cancel() drops a partial scan. It always asks
// for key events (isIntercept() is true): a wedge scanner's keys look like any keyboard's.
package com.sjl.scanner;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public class UsbKeyboardAutoScan {

    private final StringBuilder buffer = new StringBuilder();
    private OnScanListener onScanListener;

    public UsbKeyboardAutoScan() {
    }

    public void setOnScanListener(OnScanListener listener) {
        this.onScanListener = listener;
    }

    /** Whether key events should be routed to analysisKeyEvent. */
    public boolean isIntercept() {
        return true;
    }

    /** Feeds one key event; only ACTION_DOWN events count. */
    public void analysisKeyEvent(KeyEvent event) {
        if (event == null || event.getAction() != KeyEvent.ACTION_DOWN) {
            return;
        }
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            String code = buffer.toString();
            buffer.setLength(0);
            if (!code.isEmpty() && onScanListener != null) {
                onScanListener.onScanSuccess(code);
            }
            return;
        }
        char c = toChar(event);
        if (c != 0) {
            buffer.append(c);
        }
    }

    /** Drops any partly collected code. */
    public void cancel() {
        buffer.setLength(0);
    }

    private static char toChar(KeyEvent event) {
        int unicode = 0;
        try {
            unicode = event.getUnicodeChar();
        } catch (RuntimeException ignored) {
            // no key character map available: fall back to the key code table below
        }
        if (unicode > 0 && (unicode & KeyCharacterMap.COMBINING_ACCENT) == 0 && !Character.isISOControl(unicode)) {
            return (char) unicode;
        }
        int keyCode = event.getKeyCode();
        boolean shift = event.isShiftPressed() ^ event.isCapsLockOn();
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            return (char) ('0' + keyCode - KeyEvent.KEYCODE_0);
        }
        if (keyCode >= KeyEvent.KEYCODE_NUMPAD_0 && keyCode <= KeyEvent.KEYCODE_NUMPAD_9) {
            return (char) ('0' + keyCode - KeyEvent.KEYCODE_NUMPAD_0);
        }
        if (keyCode >= KeyEvent.KEYCODE_A && keyCode <= KeyEvent.KEYCODE_Z) {
            char base = shift ? 'A' : 'a';
            return (char) (base + keyCode - KeyEvent.KEYCODE_A);
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_MINUS:
                return shift ? '_' : '-';
            case KeyEvent.KEYCODE_PERIOD:
                return shift ? '>' : '.';
            case KeyEvent.KEYCODE_SLASH:
                return shift ? '?' : '/';
            case KeyEvent.KEYCODE_EQUALS:
                return shift ? '+' : '=';
            case KeyEvent.KEYCODE_SPACE:
                return ' ';
            default:
                return 0;
        }
    }

    public interface OnScanListener {
        void onScanSuccess(String barcode);
    }
}
