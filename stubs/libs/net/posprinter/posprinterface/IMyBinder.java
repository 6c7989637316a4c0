// Stand-in for the XPrinter SDK's net.posprinter.posprinterface.IMyBinder (vendor jar, not served): the
// interface of the binder that PosprinterService returns from onBind.
package net.posprinter.posprinterface;

import android.content.Context;

public interface IMyBinder {

    void ConnectBtPort(String bluetoothAddress, Context context, TaskCallback callback,
                       DisconnectCallback disconnectCallback);

    void DisconnectCurrentPort(TaskCallback callback);

    void WriteSendData(TaskCallback callback, ProcessData processData);
}
