/*
 * Shows goods grouped by type in a list where the user picks items, then hands the picked ids back
 * to the caller. The id and ids extras seed queryGoodsList, and each list the view model publishes
 * is submitted to the adapter. The adapter asks the view model whether an item is picked and
 * reports picks back to it. The search button sends the current picks and all goods to a search
 * screen, and a returned set is merged through processSearch. The bottom navigation's action
 * returns the picked ids and closes the screen.
 */
package com.belnevan.ihk.store.ui.editArea.kitchen

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnevan.ihk.core.ui.bottomSelect.BottomSelectNavigationFragment
import com.belnevan.ihk.store.databinding.StoreActivityKitchenAreaBinding
import com.belnevan.ihk.store.model.GoodsType2
import com.belnevan.ihk.store.ui.editArea.adapter.GoodsListTypeAdapter
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.tool.extra.longExtra
import com.belnevan.mercer.core.tool.extra.objectExtraNotNull
import com.belnevan.mercer.core.ui.CommonActivity

class KitchenAreaActivity : CommonActivity<StoreActivityKitchenAreaBinding, KitchenAreaViewModel>(),
    BottomSelectNavigationFragment.OnBottomSelectNavigationProvider {

    private val id by longExtra("id")
    /**
     * A missing extra yields an empty HashSet rather than failing.
     */
    private val ids by objectExtraNotNull<HashSet<Long>>("ids", hashSetOf())

    private val adapter by lazy {
        GoodsListTypeAdapter(
            { viewModel().contains(it) },
            { _, _, ids -> viewModel().select(ids) }
        )
    }

    private val searchLauncher = registerForActivityResult(KitchenAreaSearch()) {
        // The contract returns null on cancel, so a cancelled search leaves the view model
        // untouched.
        viewModel().processSearch(it ?: return@registerForActivityResult)
        // Pick state lives in the view model, not in the list items, so every row is rebound to
        // show it.
        adapter.notifyDataSetChanged()
    }

    override suspend fun StoreActivityKitchenAreaBinding.initializeView() {
        with(rv) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@KitchenAreaActivity.adapter
        }
    }

    override suspend fun StoreActivityKitchenAreaBinding.initializeEvent() {
        layerSearch.setOnClickListener {
            val ids = viewModel().selectIds()
            // Flattens each group's goodsVOList into one list, which is empty before any records
            // arrive.
            val all = viewModel().goodsRecords().value.orEmpty().map(GoodsType2::goodsVOList).flatten()
            searchLauncher.launch(ids to all)
        }
    }

    override suspend fun KitchenAreaViewModel.initializeData() {
        observeNullable(goodsRecords()) {
            adapter.submitList(it)
            viewModel().select(null)
        }

        queryGoodsList(id, ids)
    }

    override fun navigationProperties(): BottomSelectNavigationFragment.NavigationProperties =
        BottomSelectNavigationFragment.NavigationProperties.default()

    override fun navigationNum() = viewModel().bottomNavigationNum()

    override fun action() {
        val result = viewModel().selectIds()
        val intent = Intent()
        intent.putExtra("ids", result.toLongArray())
        setResult(RESULT_OK, intent)
        onBackPressed()
    }

    override fun onAll(value: Boolean) {
        // The value argument is unused; the view model gets the adapter's current groups instead.
        viewModel().onSelectAll(adapter.currentList)
        adapter.notifyDataSetChanged()
    }

    override fun select() = viewModel().select()

    override fun checkAllSelect() = viewModel().checkAllSelect()

    override fun StoreActivityKitchenAreaBinding.convertPage(): ConstraintLayout =
        content
}
