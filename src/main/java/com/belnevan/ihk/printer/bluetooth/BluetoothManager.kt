/*
 * Holds one process-wide link to the POS printer service and its Bluetooth port.
 * bindPrinterService must run first, because myBinder is set only when the service connection
 * delivers it. Calling connectBluetooth or disconnect before that throws on the uninitialised
 * lateinit field. IS_CONNECT is written from SDK callbacks and read by disconnect, and marking it
 * volatile makes those writes visible across threads.
 */
package com.belnevan.ihk.printer.bluetooth

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.belnevan.ihk.printer.R
import net.posprinter.posprinterface.IMyBinder
import net.posprinter.posprinterface.TaskCallback
import net.posprinter.service.PosprinterService

object BluetoothManager {

    @Volatile
    var IS_CONNECT = false

    private lateinit var myBinder: IMyBinder

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            // The cast assumes the bound PosprinterService returns an IMyBinder; any other binder
            // type throws ClassCastException here.
            myBinder = iBinder as IMyBinder
        }

        override fun onServiceDisconnected(componentName: ComponentName?) {
            Log.i("onServiceDisconnected", "onServiceDisconnected")
        }
    }


    fun bindPrinterService(context: Context) {
        val intent = Intent(context, PosprinterService::class.java)
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)


    }

    fun connectBluetooth(context: Context, bluetoothAddress: String) {
        myBinder.ConnectBtPort(bluetoothAddress, context, object : TaskCallback {
            override fun OnSucceed() {
                IS_CONNECT = true
            }

            override fun OnFailed() {
                IS_CONNECT = false
            }
        }) {
            // This trailing lambda is a further callback handed to the SDK; it clears the flag and
            // shows the same disconnect toast as a normal disconnect.
            IS_CONNECT = false
            ToastUtils.showShort(R.string.bluetooth_disconnect)
        }
    }

    fun disconnect() {
        // When not connected, no SDK call is made. A failed disconnect leaves the flag true, so a
        // later call tries again.
        if (IS_CONNECT) {
            myBinder.DisconnectCurrentPort(object : TaskCallback {
                override fun OnSucceed() {
                    IS_CONNECT = false
                    ToastUtils.showShort(R.string.bluetooth_disconnect)
                }

                override fun OnFailed() {
                    IS_CONNECT = true
                    ToastUtils.showShort(R.string.bluetooth_disconnect_fail)
                }

            })
        }
    }

}
