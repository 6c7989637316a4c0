// Stand-in for the Sunmi printer library's com.sunmi.peripheral.printer.InnerPrinterManager (not
// served): "binds" to a RecordingSunmiPrinterService, a stand-in printer that records what it is sent
// instead of printing. As with a real service binding, onConnected arrives later on the main thread.
package com.sunmi.peripheral.printer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class InnerPrinterManager {

    private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<InnerPrinterCallback> bound = new HashSet<>();
    private final RecordingSunmiPrinterService service = new RecordingSunmiPrinterService();

    private InnerPrinterManager() {
    }

    public static InnerPrinterManager getInstance() {
        return INSTANCE;
    }

    public boolean bindService(Context context, final InnerPrinterCallback callback) throws InnerPrinterException {
        if (context == null || callback == null) {
            throw new InnerPrinterException("parameter must not be null");
        }
        synchronized (bound) {
            bound.add(callback);
        }
        mainHandler.post(() -> {
            boolean stillBound;
            synchronized (bound) {
                stillBound = bound.contains(callback);
            }
            if (stillBound) {
                callback.connected(service);
            }
        });
        return true;
    }

    public void unBindService(Context context, final InnerPrinterCallback callback) throws InnerPrinterException {
        if (context == null || callback == null) {
            throw new InnerPrinterException("parameter must not be null");
        }
        boolean wasBound;
        synchronized (bound) {
            wasBound = bound.remove(callback);
        }
        if (wasBound) {
            mainHandler.post(callback::disconnected);
        }
    }

    /** True for the stand-in service handed out by bindService. */
    public boolean hasPrinter(SunmiPrinterService printerService) throws InnerPrinterException {
        if (printerService == null) {
            throw new InnerPrinterException("parameter must not be null");
        }
        return printerService instanceof RecordingSunmiPrinterService;
    }
}
