// Stand-in for the XPrinter SDK's status callback used by POSPrinter.cashBoxCheck (vendor jar, not
// served): receives one status code.
package net.posprinter;

public interface IStatusCallback {
    void receive(int status);
}
