// Stand-in for the XPrinter SDK's net.posprinter.service.PosprinterService (vendor jar, not served): a
// bound Service whose binder implements IMyBinder. There is no Bluetooth transport, so ConnectBtPort
// fails. WriteSendData keeps the bytes it was given (read back with getSentData()) and, with no open
// port, reports OnFailed. Callbacks arrive on the main thread.
package net.posprinter.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import net.posprinter.posprinterface.DisconnectCallback;
import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.TaskCallback;

import java.util.ArrayList;
import java.util.List;

public class PosprinterService extends Service {

    private static final List<byte[]> SENT = new ArrayList<>();

    private final PrinterBinder binder = new PrinterBinder();

    public PosprinterService() {
    }

    /** Every command passed to WriteSendData, in order (copies). */
    public static List<byte[]> getSentData() {
        synchronized (SENT) {
            List<byte[]> copy = new ArrayList<>();
            for (byte[] b : SENT) {
                copy.add(b.clone());
            }
            return copy;
        }
    }

    public static void clearSentData() {
        synchronized (SENT) {
            SENT.clear();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private static final class PrinterBinder extends Binder implements IMyBinder {
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void ConnectBtPort(String bluetoothAddress, Context context, final TaskCallback callback,
                                  DisconnectCallback disconnectCallback) {
            if (callback != null) {
                main.post(callback::OnFailed);
            }
        }

        @Override
        public void DisconnectCurrentPort(final TaskCallback callback) {
            // No port is ever open; closing nothing succeeds.
            if (callback != null) {
                main.post(callback::OnSucceed);
            }
        }

        @Override
        public void WriteSendData(final TaskCallback callback, ProcessData processData) {
            if (processData != null) {
                List<byte[]> data = processData.processDataBeforeSend();
                if (data != null) {
                    synchronized (SENT) {
                        for (byte[] b : data) {
                            if (b != null) {
                                SENT.add(b.clone());
                            }
                        }
                    }
                }
            }
            if (callback != null) {
                main.post(callback::OnFailed);
            }
        }
    }
}
