/*
 * Shows or edits a coupon introduction that arrives as an intent extra. editModel 1, also the
 * default when the extra is absent, shows read-only text, and any other value shows an editable
 * field capped at 200 characters. In both modes a null or blank introduction falls back to a
 * string resource formatted with the required KEY_USE_DATE extra. The navigation bar's right text
 * closes the screen, returning RESULT_CANCELED when read-only or RESULT_OK with the edited text
 * otherwise.
 */
package com.belnevan.ihk.store.ui.discount

import android.app.Activity
import android.content.Intent
import android.view.View
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityDiscountIntroduceBinding
import com.belnevan.mercer.core.tool.inputLengthLimit
import com.belnevan.mercer.core.tool.extra.intExtra
import com.belnevan.mercer.core.tool.extra.stringExtraNullable
import com.belnevan.mercer.core.ui.ViewBindingActivity
import com.belnevan.mercer.core.util.info

class DiscountIntroduceActivity :
    ViewBindingActivity<StoreActivityDiscountIntroduceBinding>() {

    private val introduce by stringExtraNullable("KEY_DISCOUNT_INTRODUCE")
    private val editModel by intExtra("key_edit_modle", 1)
    override suspend fun StoreActivityDiscountIntroduceBinding.initializeView() {
        // A missing KEY_USE_DATE throws here, so initialization never gets to fill either view.
        val useDateStr = intent.getStringExtra("KEY_USE_DATE")
            ?: throw NullPointerException("useDateStr can not be null")
        when (editModel) {
            1 -> {
                widgetTopNavigation.toggleContentStyle(0)
                etContent.visibility = View.GONE
                tvContent.visibility = View.VISIBLE
                if (introduce.isNullOrBlank()) {
                    tvContent.text = getString(R.string.youhuiquanjieshao, useDateStr)
                } else {
                    tvContent.text = introduce
                }

            }
            else -> {
                etContent.visibility = View.VISIBLE
                tvContent.visibility = View.GONE
                if (introduce.isNullOrBlank()) {
                    etContent.setText(getString(R.string.youhuiquanjieshao, useDateStr))
                } else {
                    etContent.setText(introduce)
                }

            }
        }
    }

    override suspend fun StoreActivityDiscountIntroduceBinding.initializeEvent() {
        widgetTopNavigation.setOnRightTextClickListener {
            when (editModel) {
                1 -> {
                    setResult(Activity.RESULT_CANCELED)
                }
                else -> {
                    val intent = Intent()
                    // The text is returned under the same key the introduction was read from, so a
                    // caller can pass it straight back on the next launch.
                    intent.putExtra("KEY_DISCOUNT_INTRODUCE", etContent.text.toString())
                    setResult(Activity.RESULT_OK, intent)
                }
            }
            finish()
        }

        // The length limit is appended, so any filters the field already has stay in effect.
        etContent.filters =
            etContent.filters + inputLengthLimit(200)
    }

    override fun initializeData() {
        info("initializeData")
    }
}
