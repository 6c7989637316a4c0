// Stand-in for the XPrinter SDK's net.posprinter.IDeviceConnection (vendor jar, not served): a printer
// connection made by POSConnect.createDevice.
package net.posprinter;

public interface IDeviceConnection {

    /** Starts connecting; the outcome is reported to the listener. */
    void connect(String address, IPOSListener listener);

    void close();
}
