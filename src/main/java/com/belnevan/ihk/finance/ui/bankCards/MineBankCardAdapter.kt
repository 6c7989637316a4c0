/*
 * Binds each bank card item to a row showing the logo, the bank name and a masked number, and
 * passes the tapped card to the callback given at construction. Rows are diffed with
 * BANK_CARD_ITEM_CALLBACK.
 */
package com.belnevan.ihk.finance.ui.bankCards

import com.belnevan.ihk.finance.databinding.FinanceItemMineBankCardBinding
import com.belnevan.ihk.finance.model.BANK_CARD_ITEM_CALLBACK
import com.belnevan.ihk.finance.model.BankCard
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.weidget.rv.CommonAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class MineBankCardAdapter(
    private val block: (BankCard) -> Unit
) :
    CommonAdapter<BankCard, FinanceItemMineBankCardBinding>(BANK_CARD_ITEM_CALLBACK) {

    override fun FinanceItemMineBankCardBinding.onBindViewHolder(
        holder: ViewHolder, position: Int, element: BankCard?
    ) {
        // A null item returns early, so a recycled row keeps whatever it showed before.
        element ?: return
        iv.load(element.bankLogo)
        tvTitle.setText(element.bank)
        // Show only the last four digits, or the full number if it is too short
        tvNo.setText(
            runCatching {
                // For "6222021234" (length 10), substring(6) gives "1234". A number shorter than
                // four characters gives a negative start index, so substring throws and
                // runCatching falls back to the full string.
                element.bankCard.substring(element.bankCard.length - 4)
            }.getOrNull() ?: element.bankCard)
        root.setOnClickListener {
            block(element)
        }
    }
}
