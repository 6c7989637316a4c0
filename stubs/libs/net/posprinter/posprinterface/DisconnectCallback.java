// Stand-in for the XPrinter SDK's port-disconnect callback passed to IMyBinder.ConnectBtPort (vendor
// jar, not served): told when an open port drops.
package net.posprinter.posprinterface;

public interface DisconnectCallback {
    void onDisconnect();
}
