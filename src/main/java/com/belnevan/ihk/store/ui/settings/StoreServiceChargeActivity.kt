/*
 * Edits a store's service charge percentage and tea charge. initializeData asks the view model to
 * query the current settings. The observers registered in initializeEvent then fill the two text
 * fields from firstInit and set the two toggle images from secondFees. Tapping a toggle image asks
 * the view model to flip that fee. The top bar's right text submits both field values with the
 * intent flag.
 */
package com.belnevan.ihk.store.ui.settings

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.belvazo.merchant.common.ext.getIntString
import com.belnevan.ihk.sdk.ui.observe
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityStoreServiceChargeBinding
import com.belnevan.mercer.core.loadsir.BlankCallBack
import com.belnevan.mercer.core.tool.inputNumberLimit
import com.belnevan.mercer.core.tool.extra.intExtra
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.vm.Page
import com.belnevan.mercer.core.vm.PageLoading
import java.math.BigDecimal

class StoreServiceChargeActivity : CommonActivity<StoreActivityStoreServiceChargeBinding, StoreSettingsViewModel>() {
    /**
     * Read from the intent extra and passed unchanged to editServiceCharge on submit.
     */
    private val isSetServiceCharge by intExtra("IS_SET_SERVICE_CHARGE")

    override suspend fun StoreActivityStoreServiceChargeBinding.initializeEvent() {
        observe(viewModel().firstInit) {
            // A null pair or a null element leaves the field empty, which also hides its unit
            // label through the watchers below.
            etServiceChargeScale.setText(it?.first?.getIntString())
            etTeaCharge.setText(it?.second?.getIntString())
        }
        observeNotNull(viewModel().secondFees()) {
            renderImageStatus(ivServiceChargeScale, it.first.isEnabled())
            renderImageStatus(ivTeaCharge, it.second.isEnabled())
        }

        // Assigning a new array replaces any filters the layout declared with this single
        // inputNumberLimit filter.
        etServiceChargeScale.filters = arrayOf(inputNumberLimit(0, 99, 0))
        etTeaCharge.filters = arrayOf(inputNumberLimit(0, 99, 0))

        etTeaCharge.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The unit label follows the text: "5" shows it, while "" or "  " hides it.
                tvTeaChargeUnit.isVisible = !s.isNullOrBlank()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        etServiceChargeScale.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvServiceChargeScaleUnit.isVisible = !s.isNullOrBlank()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        srl.isEnabled = false
        ivServiceChargeScale.setOnClickListener {
            // Index 0 is the service charge scale and 1 is the tea charge, the same convention
            // used by convertInputBigDecimal's type and the first/second of secondFees. The image
            // only changes when secondFees emits again.
            viewModel().toggleSecondFee(0)
        }
        ivTeaCharge.setOnClickListener {
            viewModel().toggleSecondFee(1)
        }

        widgetTopNavigation.setOnRightTextClickListener {
            // Both fields are read at the moment of the click, not when they were edited.
            viewModel().editServiceCharge(
                isSetServiceCharge,
                convertInputBigDecimal(0),
                convertInputBigDecimal(1)
            )
        }

    }

    /**
     * Type 0 reads the service charge field and any other value reads the tea charge field. Blank
     * or unparsable text such as "" makes toBigDecimal throw, so the result falls back to 0.
     */
    private fun convertInputBigDecimal(type: Int): BigDecimal {
        return try {
            if (type == 0) viewBinding().etServiceChargeScale.text.toString().trim().toBigDecimal() //服务费比例
            else viewBinding().etTeaCharge.text.toString().trim().toBigDecimal()//茶位费
        } catch (e: Exception) {
            BigDecimal.valueOf(0)
        }

    }

    override suspend fun StoreSettingsViewModel.initializeData() {
        viewModel().queryServiceCharge()
    }

    override fun StoreActivityStoreServiceChargeBinding.convertPage(): View {
        return content
    }

    override suspend fun StoreActivityStoreServiceChargeBinding.initializeView() = Unit

    /**
     * PageLoading shows BlankCallBack on the page; every other event goes to CommonActivity's
     * handling.
     */
    override fun handlePageEvent(event: Page) {
        when (event) {
            is PageLoading -> page()?.showCallback(BlankCallBack::class.java)
            else -> super.handlePageEvent(event)
        }
    }

    /**
     * True shows the opened button image and false shows the closed one.
     */
    private fun renderImageStatus(iv: ImageView, value: Boolean) {
        iv.setImageResource(
            if (value) R.mipmap.bg_btn_opend
            else R.mipmap.bg_btn_closed
        )
    }
}
