/*
 * Lets the user create a new Wi-Fi entry, or edit one passed in through the launching intent, and
 * returns the saved entry to the caller. initializeView picks the title and button text for the
 * mode, fills the three fields, and wires the action button to validate the input and call the
 * view model's add or update. initializeEvent watches the view model's two success values. On each
 * non-null value it sets RESULT_OK with the record, plus the position after an update, and
 * finishes. After an add it also opens WifiCodeActivity for the new record.
 */
package com.belnevan.ihk.store.ui.wifi

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.sdk.ui.observe
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.ActivityWifiEditBinding
import com.belnevan.ihk.store.model.WifiRecord
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.tool.extra.intExtra
import com.belnevan.mercer.core.tool.extra.parcelableExtraNullable
import com.belnevan.mercer.core.ui.CommonActivity

class WifiEditActivity : CommonActivity<ActivityWifiEditBinding, WifiViewModel>() {

    /**
     * Present only when editing; on save its fields are overwritten in place before it is sent to
     * update.
     */
    private val record: WifiRecord? by parcelableExtraNullable<WifiRecord>("transfer_obj")

    /**
     * Defaults to -1 when the extra is absent and is passed unchanged to update.
     */
    private val position: Int by intExtra("transfer_position", -1)

    // not null : edit wifi
    private val isEdit: Boolean by lazy { record != null }

    override suspend fun ActivityWifiEditBinding.initializeView() {
        if (isEdit)  {
            widgetTopNavigation.setCenterText(StringUtils.getString(R.string.edit_wifi))
            tvAction.setText(R.string.update_wifi_info)
        } else {
            widgetTopNavigation.setCenterText(StringUtils.getString(R.string.create_new_wifi))
            tvAction.setText(R.string.on_click_create_wifi_code)
        }

        // In create mode record is null, so each field is set to null, which leaves it empty.
        etRemark.setText(record?.remark)
        etName.setText(record?.wifiName)
        etPassword.setText(record?.wifiPassword)

        tvAction.apply {
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Ignores clicks within 500 ms of the last accepted one; taps at 1000 and 1300 ms
                // run the save only once.
                if (currentTimeMillis - lastClickTime > 500) {
                    lastClickTime = currentTimeMillis

                    // Checks the fields in the order remark, name, password; the first empty one
                    // shows its hint as a toast and stops the save.
                    val remark = etRemark.text?.toString()
                    if (remark.isNullOrEmpty()) {
                        showToast(etRemark.hint?.toString())
                        return@setOnClickListener
                    }

                    val name = etName.text?.toString()
                    if (name.isNullOrEmpty()) {
                        showToast(etName.hint?.toString())
                        return@setOnClickListener
                    }

                    val pwd = etPassword.text?.toString()
                    if (pwd.isNullOrEmpty()) {
                        showToast(etPassword.hint?.toString())
                        return@setOnClickListener
                    }

                    if (isEdit) {
                        record?.apply {
                            this.remark = remark
                            this.wifiName = name
                            this.wifiPassword = pwd
                            viewModel().update(position, this)
                        }
                    } else {
                        viewModel().add(name, pwd, remark)
                    }
                }
            }
        }
    }

    override suspend fun ActivityWifiEditBinding.initializeEvent() {
        observe(viewModel().addWifiSucceed) {
            // A null value carries no record, so nothing is returned and the screen stays open.
            if (null == it) return@observe

            Intent().apply {
                putExtra("transfer_obj", it)
                setResult(Activity.RESULT_OK, this)
            }
            // The result is set before finishing, and the code screen is then started from this
            // finishing activity.
            finish()

            startActivity(Intent(this@WifiEditActivity, WifiCodeActivity::class.java).apply {
                putExtra("transfer_obj", it)
            })
        }

        observe(viewModel().updateSucceed) {
            if (null == it) return@observe

            Intent().apply {
                // first holds the position and second the updated record.
                putExtra("transfer_position", it.first)
                putExtra("transfer_obj", it.second)
                setResult(Activity.RESULT_OK, this)
            }
            finish()
        }
    }
}
