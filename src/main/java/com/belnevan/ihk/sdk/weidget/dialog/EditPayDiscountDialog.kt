/*
 * Dialog fragment for a discount: onShow stores the title, option names and callback, then shows
 * it; confirm parses the typed amount and passes it, with the chosen option's index, to that
 * callback.
 */
package com.belnevan.ihk.sdk.weidget.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.belnevan.ihk.sdk.R
import com.belnevan.ihk.sdk.databinding.DialogEditPayDiscountBinding
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment
import java.math.BigDecimal

/**
 * 设置优惠：选择优惠方式并输入金额。确认时回调金额与方式在 types 中的下标，由调用方校验并关闭
 */
class EditPayDiscountDialog : ViewBindingDialogFragment<DialogEditPayDiscountBinding>() {

    private var title = ""
    private var types = emptyList<String>()
    /**
     * Set only by onShow, so a confirm tap on an instance shown any other way throws here.
     */
    private lateinit var complete: (BigDecimal, Int) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after rotation or process death, onShow never set its title, types and callback: close.
        if (savedInstanceState != null) dismiss()
    }

    override suspend fun DialogEditPayDiscountBinding.initializeView() {
        tvTitle.text = title
        spinnerType.attachDataSource(types)
    }

    override suspend fun DialogEditPayDiscountBinding.initializeEvent() {
        tvCancel.setOnClickListener { dismiss() }
        tvConfirm.setOnClickListener {
            // Blank or non-numeric text gives null and an error message; "12.50" gives 12.50 and
            // the callback.
            val price = etPrice.text.toString().trim().toBigDecimalOrNull()
            if (price == null) handleThrowableEvent(LocalException(getString(R.string.qingshuruhefazhi)))
            else complete(price, spinnerType.selectedIndex)
        }
    }

    override fun initializeData() {
    }

    /**
     * Fields are assigned before show, so the view setup reads them; minPrice is accepted but not
     * stored.
     */
    fun onShow(
        manager: FragmentManager,
        title: String,
        minPrice: BigDecimal,
        types: Array<String>,
        block: (price: BigDecimal, type: Int) -> Unit
    ) {
        this.title = title
        this.types = types.toList()
        complete = block
        show(manager, javaClass.canonicalName)
    }
}
