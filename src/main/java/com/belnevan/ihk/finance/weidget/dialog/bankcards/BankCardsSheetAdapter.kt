/*
 * Binds each bank card row to show the bank name followed by the card number's last four digits in
 * parentheses. A check mark appears when the checked predicate holds, and tapping the row passes
 * its card to block.
 */
package com.belnevan.ihk.finance.weidget.dialog.bankcards

import android.view.View.GONE
import android.view.View.VISIBLE
import com.belnevan.ihk.finance.databinding.FinanceItemBankCardSheetBinding
import com.belnevan.ihk.finance.model.BANK_CARD_ITEM_CALLBACK
import com.belnevan.ihk.finance.model.BankCard
import com.belnevan.mercer.core.weidget.rv.CommonAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class BankCardsSheetAdapter(
    private val checked: (BankCard) -> Boolean,
    private val block: (BankCard) -> Unit,
) : CommonAdapter<BankCard, FinanceItemBankCardSheetBinding>(BANK_CARD_ITEM_CALLBACK) {
    override fun FinanceItemBankCardSheetBinding.onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        element: BankCard?,
    ) {
        element ?: return
        // Shows the last four digits, or the whole number if it is shorter
        tvBank.text = buildString {
            append(element.bank)
            append('(')
            // For a number like "12", the substring start is -2 and substring throws. runCatching
            // turns that into null, so the full "12" is shown instead.
            append(runCatching { element.bankCard.substring(element.bankCard.length - 4) }.getOrNull()
                ?: element.bankCard)
            append(')')
        }
        ivStatus.visibility = if (checked(element)) VISIBLE else GONE
        root.setOnClickListener { block(element) }
    }
}
