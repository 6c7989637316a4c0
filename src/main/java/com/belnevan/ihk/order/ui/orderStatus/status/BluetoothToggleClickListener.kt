/*
 * Toggles the shared PaymentStatusFragment.bluetoothStatus flag and saves it under
 * "bluetooth_status" in the "app" MMKV store. It then lets the fragment refresh the amount-input
 * binding.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import android.view.View
import com.belnevan.ihk.order.databinding.OrderFragmentNewAmountInputBinding
import com.belnevan.mercer.authenticator.tool.mmkv
import com.belnevan.mercer.core.extension.lastClickTime

/**
 * 蓝牙开关点击监听器
 */
internal class BluetoothToggleClickListener(
    private val target: View,
    private val duration: Long,
    private val fragment: PaymentStatusFragment,
    private val binding: OrderFragmentNewAmountInputBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // Throttle is tracked on target. For example, with duration 500, a second click 300 ms
        // later is ignored.
        if (now - target.lastClickTime > duration) {
            target.lastClickTime = now
            PaymentStatusFragment.bluetoothStatus = !PaymentStatusFragment.bluetoothStatus
            // Saved after the flip, so the stored value matches the new state.
            mmkv("app").encode("bluetooth_status", PaymentStatusFragment.bluetoothStatus)
            // with(fragment) brings the fragment's selectBluetoothScan extension into scope for
            // this binding.
            with(fragment) { binding.selectBluetoothScan() }
        }
    }
}
