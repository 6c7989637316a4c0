/*
 * Lists kitchen area records so the user can pick areas, then returns the picked ids to the
 * caller. The adapter asks the view model whether each record is selected and sends row taps to
 * it, so selection state lives in the view model. initializeData observes the records and then
 * queries them with the intent's id and preselected ids. The bottom navigation reads the count,
 * selection and select-all state from the view model, and calls action, onAll and select on this
 * activity.
 */
package com.belnevan.ihk.store.ui.editArea.cashier

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnevan.ihk.core.ui.bottomSelect.BottomSelectNavigationFragment
import com.belnevan.ihk.store.databinding.StoreActivityCashierAreaBinding
import com.belnevan.ihk.store.model.KitchenAreaRecord
import com.belnevan.ihk.store.ui.editArea.adapter.CashierAreaAdapter
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.tool.extra.longExtra
import com.belnevan.mercer.core.tool.extra.objectExtraNotNull
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.info

/**
 * 归属分区
 */

class CashierAreaActivity : CommonActivity<StoreActivityCashierAreaBinding, CashierAreaViewModel>(), BottomSelectNavigationFragment.OnBottomSelectNavigationProvider {
    private val id: Long by longExtra("id")
    private val ids: HashSet<Long> by objectExtraNotNull("ids", HashSet<Long>())
    /**
     * The view model answers checkSelect for each row, and each tap is passed on to select.
     */
    private val adapter: CashierAreaAdapter by lazy {
        CashierAreaAdapter(
            checkSelect = { record ->
                viewModel().contains(record)
            },
        ) { _, record ->
            viewModel().select(record)
        }
    }

    override suspend fun StoreActivityCashierAreaBinding.initializeView() {
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
    }

    override suspend fun StoreActivityCashierAreaBinding.initializeEvent() {
        info("initializeEvent")
    }

    override suspend fun CashierAreaViewModel.initializeData() {
        // Each emission is passed on whole, including null, and then select(null) is called.
        observeNullable(kitchenAreaRecords()) { records ->
            adapter.submitList(records)
            viewModel().select(null)
        }
        queryKitchenAreas(id, ids)
    }

    override fun navigationProperties(): BottomSelectNavigationFragment.NavigationProperties {
        return BottomSelectNavigationFragment.NavigationProperties.default()
    }

    override fun navigationNum(): LiveData<CharSequence> = viewModel().bottomNavigationNum()

    override fun action() {
        // The selected ids go out as a long array, matching how CashierArea.parseResult reads
        // them.
        val ids = viewModel().selectIds()
        val intent = Intent().apply {
            putExtra("ids", ids.toLongArray())
        }
        setResult(Activity.RESULT_OK, intent)
        // setResult runs before the screen closes, so the caller receives RESULT_OK with the ids.
        onBackPressed()
    }

    override fun onAll(value: Boolean) {
        // Only records whose isCheck2 is false go to onSelectAll.
        val nSelectList = adapter.currentList.filterNot {
            it.isCheck2
        }
        viewModel().onSelectAll(nSelectList)
        // Every row is redrawn because each row's checked state is read through checkSelect.
        adapter.notifyDataSetChanged()
    }

    override fun select(): LiveData<Int> = viewModel().select()
    override fun checkAllSelect(): LiveData<Boolean> = viewModel().checkAllSelect()
}
