// Stand-in connection for the XPrinter SDK (vendor jar, not served; no counterpart class in it): what
// POSConnect.createDevice returns. There is no USB/Bluetooth/network transport behind it, so connect()
// reports POSConnect.CONNECT_FAIL to the listener from a background thread, unless a printer was
// attached at the address (POSConnect.attachPrinter): then it reports CONNECT_SUCCESS, after the short
// while a real connection takes.
package net.posprinter;

public class StandInDeviceConnection implements IDeviceConnection {

    private final int deviceType;

    StandInDeviceConnection(int deviceType) {
        this.deviceType = deviceType;
    }

    /** The POSConnect.DEVICE_TYPE_* this connection was created for. */
    public int getDeviceType() {
        return deviceType;
    }

    @Override
    public void connect(final String address, final IPOSListener listener) {
        if (listener == null) {
            return;
        }
        Thread t = new Thread(() -> {
            if (POSConnect.isAttached(address)) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    return;
                }
                listener.onStatus(POSConnect.CONNECT_SUCCESS, address);
            } else {
                listener.onStatus(POSConnect.CONNECT_FAIL, "No printer reachable at " + address + " (stand-in connection)");
            }
        }, "posprinter-connect");
        t.setDaemon(true);
        t.start();
    }

    @Override
    public void close() {
    }
}
