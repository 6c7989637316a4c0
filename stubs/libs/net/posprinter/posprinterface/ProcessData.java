// Stand-in for the XPrinter SDK's net.posprinter.posprinterface.ProcessData (vendor jar, not served):
// supplies the byte commands that IMyBinder.WriteSendData sends.
package net.posprinter.posprinterface;

import java.util.List;

public interface ProcessData {
    List<byte[]> processDataBeforeSend();
}
