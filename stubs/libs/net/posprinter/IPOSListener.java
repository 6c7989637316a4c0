// Stand-in for the XPrinter SDK's net.posprinter.IPOSListener (vendor jar, not served): connection
// status listener; the codes are the POSConnect constants.
package net.posprinter;

public interface IPOSListener {
    void onStatus(int code, String msg);
}
