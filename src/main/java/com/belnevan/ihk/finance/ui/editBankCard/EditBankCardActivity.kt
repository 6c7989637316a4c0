/*
 * Collects a cardholder name, card number and branch, and lets the user pick a bank on a separate
 * screen. It then asks the view model to bind the card, passing along the payment password that
 * arrived in the launching intent. The chosen bank goes to the view model and the label, and it
 * must be picked before the request can include it.
 */
package com.belnevan.ihk.finance.ui.editBankCard

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.belnevan.ihk.finance.databinding.FinanceActivityEditBankCardBinding
import com.belnevan.ihk.finance.model.Bank
import com.belnevan.ihk.finance.ui.banks.BanksActivity
import com.belnevan.mercer.core.tool.extra.stringExtraNotNull
import com.belnevan.mercer.core.ui.CommonActivity
import kotlinx.coroutines.flow.launchIn

/**
 * Adds a withdrawal bank card; the payment password confirmed before comes in as KEY_PAYMENT_PWD.
 */
class EditBankCardActivity : CommonActivity<FinanceActivityEditBankCardBinding, EditBankViewModel>() {

    /**
     * Read from the intent through the stringExtraNotNull delegate and passed unchanged to
     * bindBankCard.
     */
    private val pwd by stringExtraNotNull("KEY_PAYMENT_PWD")

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started.
     */
    private val banksActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled picker or a result without "key_bank" leaves the current bank and label
        // untouched.
        val bank = it.data?.getParcelableExtra<Bank>("key_bank") ?: return@registerForActivityResult
        viewModel().bank(bank)
        viewBinding().tvBank.text = bank.bank
    }

    override suspend fun FinanceActivityEditBankCardBinding.initializeView() {
    }

    override suspend fun FinanceActivityEditBankCardBinding.initializeEvent() {
        lBank.setOnClickListener {
            banksActivityResult.launch(Intent(requireContext(), BanksActivity::class.java))
        }
        tvNext.setOnClickListener {
            // The returned flow only runs once launchIn collects it in the lifecycle scope; each
            // tap starts a new request.
            viewModel().bindBankCard(
                etName.text.toString(),
                etBankCardNo.text.toString(),
                pwd,
                etBankBranch.text.toString()
            ).launchIn(requireLifecycleScope())
        }
    }

    override suspend fun EditBankViewModel.initializeData() {
    }
}
