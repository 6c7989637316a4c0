/*
 * Shows all banks as a single-choice list and returns the chosen bank to the caller. The view
 * model's bank flow fills the adapter. The page loader starts in its success state, and the
 * swipe-refresh widget only mirrors loading, because pull-to-refresh is turned off. Tapping the
 * navigation bar's right text ends the screen. If a bank is checked, it sets RESULT_OK with the
 * first checked Bank under "key_bank"; otherwise it finishes without setting a result.
 */
package com.belnevan.ihk.finance.ui.banks

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.belnevan.ihk.finance.R
import com.belnevan.ihk.finance.databinding.FinanceActivityBanksBinding
import com.belnevan.ihk.finance.model.Bank
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.weidget.decoration.DirectionDecoration

class BanksActivity : CommonActivity<FinanceActivityBanksBinding, BanksViewModel>() {

    private val adapter: BanksAdapter by lazy {
        BanksAdapter()
    }

    override suspend fun FinanceActivityBanksBinding.initializeView() {
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
        // Draws a 0.5dp divider above every row except the first, so no line appears at the top
        // edge of the list.
        rv.addItemDecoration(
            DirectionDecoration.vertical(
                color = color(R.color.ffeeeeee),
                border = dimension(R.dimen.dp_0_5),
                top = { index, _ ->
                    if (index == 0) {
                        0
                    } else {
                        dimension(R.dimen.dp_0_5)
                    }
                })
        )
    }

    override suspend fun BanksViewModel.initializeData() {
        // Each emitted list is copied into a new ArrayList before it is handed to the adapter.
        observeNotNull(viewModel().queryAllBanks().toLiveData()) {
            adapter.submitList(
                ArrayList<Bank>().apply {
                    addAll(it)
                }
            )
        }
    }

    override fun FinanceActivityBanksBinding.convertPage(): RecyclerView? {
        return rv
    }

    override fun FinanceActivityBanksBinding.handleSwipeRefreshEvent(value: Boolean) {
        srl.isRefreshing = value
    }

    override fun pageBuilder(): LoadSir.Builder {
        // Using SuccessCallback as the default shows the content view straight away, not a
        // placeholder state.
        return super.pageBuilder().setDefaultCallback(SuccessCallback::class.java)
    }

    override suspend fun FinanceActivityBanksBinding.initializeEvent() {
        widgetTopNavigation.setOnRightTextClickListener {
            val banks = adapter.export()
            // With nothing selected, the screen simply closes, and the caller gets no "key_bank"
            // extra.
            if (banks.isEmpty()) {
                finish()
            } else {
                setResult(RESULT_OK, Intent().apply {
                    putExtra("key_bank", banks.first())
                })
                finish()
            }
        }
        // The user cannot pull to refresh; srl only shows the indicator driven by
        // handleSwipeRefreshEvent.
        srl.isEnabled = false
    }
}
