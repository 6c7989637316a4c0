/*
 * Handles Bluetooth discovery broadcasts. When discovery finishes it only logs. For each found
 * device whose major class is imaging, it posts "name\naddress" on the "BluetoothDevice" event-bus
 * channel, which is the format the list adapter splits.
 */
package com.belnevan.ihk.printer.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus

class BluetoothDeviceReceiver:BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when(intent?.action){
            BluetoothAdapter.ACTION_DISCOVERY_FINISHED ->{
                Log.i("bluetoothReceiver", "搜索结束!")
            }
            BluetoothDevice.ACTION_FOUND ->{
                val device: BluetoothDevice? = intent.getParcelableExtra<BluetoothDevice?>(BluetoothDevice.EXTRA_DEVICE)
                Log.e("bluetooth",device.toString())
                // Only imaging devices (printers) are reported
                if (device?.bluetoothClass?.majorDeviceClass == BluetoothClass.Device.Major.IMAGING) {
                    // The device is non-null inside this branch, but a null name still
                    // concatenates as the text "null" before the newline.
                    LiveEventBus.get<String>("BluetoothDevice").post(device?.name+ '\n'+device?.address)
                }

            }
        }
    }
}
