// Stand-in for the XPrinter SDK's net.posprinter.POSConnect (vendor jar, not served): connection
// factory and status codes. getUsbDevices lists the attached USB printer-class devices through
// UsbManager; createDevice returns a StandInDeviceConnection, which has no transport: it reports
// CONNECT_FAIL to its listener (on a background thread, after connect() has returned), except for an
// address a run or a test attached a printer at with attachPrinter (a LAN IP or Bluetooth address),
// where it reports CONNECT_SUCCESS; what is then sent is kept by POSPrinter.
package net.posprinter;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class POSConnect {

    public static final int DEVICE_TYPE_USB = 1;
    public static final int DEVICE_TYPE_BLUETOOTH = 2;
    public static final int DEVICE_TYPE_ETHERNET = 3;

    public static final int CONNECT_SUCCESS = 1;
    public static final int CONNECT_FAIL = 2;
    public static final int SEND_FAIL = 3;
    public static final int CONNECT_INTERRUPT = 4;
    public static final int USB_ATTACHED = 5;
    public static final int USB_DETACHED = 6;

    private static volatile Context appContext;
    private static final java.util.Set<String> ATTACHED = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** Puts a printer at address (IP or Bluetooth MAC), so connecting to it succeeds. */
    public static void attachPrinter(String address) {
        ATTACHED.add(address);
    }

    public static void detachPrinters() {
        ATTACHED.clear();
    }

    static boolean isAttached(String address) {
        return address != null && ATTACHED.contains(address);
    }

    private POSConnect() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static IDeviceConnection createDevice(int deviceType) {
        if (deviceType != DEVICE_TYPE_USB && deviceType != DEVICE_TYPE_BLUETOOTH && deviceType != DEVICE_TYPE_ETHERNET) {
            throw new IllegalArgumentException("Unknown device type: " + deviceType);
        }
        return new StandInDeviceConnection(deviceType);
    }

    /** Device names (UsbDevice.getDeviceName()) of attached devices with a printer-class interface. */
    public static List<String> getUsbDevices(Context context) {
        List<String> names = new ArrayList<>();
        Context ctx = context != null ? context : appContext;
        if (ctx == null) {
            return names;
        }
        UsbManager usbManager = (UsbManager) ctx.getSystemService(Context.USB_SERVICE);
        if (usbManager == null) {
            return names;
        }
        HashMap<String, UsbDevice> devices = usbManager.getDeviceList();
        if (devices == null) {
            return names;
        }
        for (UsbDevice device : devices.values()) {
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                    names.add(device.getDeviceName());
                    break;
                }
            }
        }
        return names;
    }
}
