/*
 * Searches a list of goods passed in through the launching intent by name, lets the user select or
 * deselect their ids, and hands the chosen ids back as the activity result. Each text change
 * filters the goods by name, submits the matches to the adapter and shows the empty view when
 * nothing matches. The adapter's callbacks read and change the same ids set that the back button
 * returns.
 */
package com.belnevan.ihk.store.ui.editArea.kitchen

import com.belnevan.mercer.core.tool.extra.objectExtraNotNull
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityKitchenAreaSearchBinding
import com.belnevan.ihk.store.model.GoodsContent2
import com.belnevan.ihk.store.ui.editArea.adapter.GoodsListContentAdapter
import com.belnevan.mercer.core.ui.ViewBindingActivity
import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration

class KitchenAreaSearchActivity : ViewBindingActivity<StoreActivityKitchenAreaSearchBinding>() {

    /**
     * This is the selection state shared by the adapter's checked test, its toggle callback and
     * the result returned on back.
     */
    private val ids by objectExtraNotNull<HashSet<Long>>("ids", HashSet())
    private val datas by objectExtraNotNull<List<GoodsContent2>>("datas")
    private val adapter by lazy {
        // Toggles the selection of an item's ids: removes them if all are selected, otherwise adds them
        GoodsListContentAdapter({ ids.containsAll(it) }, { _, _, values ->
            if (ids.containsAll(values)) ids.removeAll(values) else ids.addAll(values)
        })
    }
    private val dp12 by lazy { dimension(R.dimen.dp_12) }

    override suspend fun StoreActivityKitchenAreaSearchBinding.initializeView() {
        val binding = this
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = adapter
        // The first row gets dp12 of space above it, and every row gets dp12 below it.
        binding.rv.addItemDecoration(
            SpaceDecoration(
                top = { pos, _ -> if (pos == 0) dp12 else 0 },
                bottom = { _, _ -> dp12 }
            )
        )

        BarUtils.setStatusBarColor(requireActivity(), Color.WHITE)
    }

    override suspend fun StoreActivityKitchenAreaSearchBinding.initializeEvent() {
        val binding = this
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                p0.toString().trim().let { s ->
                    val matches = datas.filter { it.goodsName.contains(s).and(!s.isBlank()) }
                    binding.groupEmpty.isVisible = matches.isEmpty()
                    submitList(matches)
                }
            }
        })
        // setResult runs before onBackPressed, so the ids as a LongArray are attached to the
        // result before the activity closes.
        binding.ivBack.setOnClickListener { setResult(RESULT_OK, Intent().putExtra("ids",ids.toLongArray()));onBackPressed() }
    }

    override fun initializeData() {
        // The list starts empty until a query is typed.
        submitList(emptyList())
    }

    private fun submitList(values: List<GoodsContent2>) {
        adapter.submitList(values)
    }
}
