/*
 * Renders banks with a check mark and keeps the selection to one bank. Tapping an unchecked row
 * toggles off every checked bank, refreshes those rows with a payload, and then checks the tapped
 * bank. A bind with a non-empty payload list redraws only the check mark. export() returns the
 * checked banks from the current list.
 */
package com.belnevan.ihk.finance.ui.banks

import android.view.View
import com.belnevan.ihk.finance.databinding.FinanceItemBankBinding
import com.belnevan.ihk.finance.model.BANK_CALL_BACK
import com.belnevan.ihk.finance.model.Bank
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.weidget.rv.CommonAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class BanksAdapter : CommonAdapter<Bank, FinanceItemBankBinding>(BANK_CALL_BACK) {
    override fun FinanceItemBankBinding.onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        element: Bank?
    ) {
        element ?: return
        ivBank.load(element.bankLogo)
        tvBank.setText(element.bank)
        renderStatus(this, element)
        root.setOnClickListener {
            val collect = export()
            // Tapping the bank that is already checked does nothing, so a selection cannot be
            // cleared by tapping it.
            if (collect.contains(element)) return@setOnClickListener
            if (collect.isNotEmpty()) {
                for (bank in collect) {
                    bank.toggle()
                    // The false payload sends that row through the partial rebind below, which
                    // updates only its check mark.
                    notifyItemChanged(currentList.indexOf(bank), false)
                }
            }
            element.toggle()
            // The tapped row redraws its own mark directly instead of going through
            // notifyItemChanged.
            renderStatus(this, element)
        }
    }

    private fun renderStatus(binding: FinanceItemBankBinding, element: Bank) {
        binding.ivStatus.setVisibility(if (element.checked()) View.VISIBLE else View.GONE)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            // A payload bind reads the item by position and skips the logo, the name and the click
            // listener.
            renderStatus(holder.binding as FinanceItemBankBinding, getItem(position))
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun export(): List<Bank> {
        return currentList.filter { it.checked() }
    }
}
