// Stand-in for the XPrinter SDK's net.posprinter.posprinterface.TaskCallback (vendor jar, not served):
// outcome of an IMyBinder task.
package net.posprinter.posprinterface;

public interface TaskCallback {
    void OnSucceed();

    void OnFailed();
}
