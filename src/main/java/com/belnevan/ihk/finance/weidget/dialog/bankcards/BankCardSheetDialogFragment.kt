/*
 * Shows a bottom-anchored sheet for picking one bank card. Callers must open it through onShow,
 * which fills the card list and stores the selected card and the callback before calling show.
 * initializeData then submits that list to the adapter. The adapter marks the selected card and,
 * on a tap, dismisses the sheet before passing the tapped card to the callback.
 */
package com.belnevan.ihk.finance.weidget.dialog.bankcards

import android.util.Log
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnevan.ihk.finance.databinding.FinanceFragmentaDialogBankCardSheetBinding
import com.belnevan.ihk.finance.model.BankCard
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment

class BankCardSheetDialogFragment :
    ViewBindingDialogFragment<FinanceFragmentaDialogBankCardSheetBinding>(Gravity.BOTTOM) {

    private val adapter: BankCardsSheetAdapter by lazy {
        // Cards are matched by their number, so a different object with the same number still
        // shows as selected.
        BankCardsSheetAdapter({ it.bankCard == current.bankCard }) {
            dismiss()
            onClick(it)
        }
    }
    private val bankCards: MutableList<BankCard> by lazy { arrayListOf() }

    /**
     * Set only in onShow. The adapter's checked lambda reads it while binding rows, so showing the
     * sheet without onShow would throw on the uninitialized property.
     */
    private lateinit var current: BankCard
    private lateinit var onClick: (BankCard) -> Unit

    override suspend fun FinanceFragmentaDialogBankCardSheetBinding.initializeView() {
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
    }

    override suspend fun FinanceFragmentaDialogBankCardSheetBinding.initializeEvent() {
        Log.i(TAG, "initializeEvent: ")
    }

    override fun initializeData() {
        adapter.submitList(bankCards)
    }


    fun onShow(
        fragmentManager: FragmentManager,
        values: List<BankCard>,
        value: BankCard,
        block: (BankCard) -> Unit,
    ) {
        bankCards.clear()
        bankCards.addAll(values)
        current = value
        onClick = block
        show(fragmentManager, javaClass.simpleName)
    }

}
