/*
 * Shows a tabbed screen where a TabLayout drives a ViewPager2 filled by PrintAreaTypesAdapter,
 * both fed from one lazily built list of tab titles. The kitchen title is always present, and the
 * cashier title is present only outside lite mode. initializeView links tabs to pages,
 * initializeEvent moves the pager when a tab is picked, and initializeData hands the same title
 * list to the adapter. onDestroy depends on initializeView having assigned mediator, since reading
 * an unassigned lateinit throws.
 */
package com.belnevan.ihk.store.ui.printArea

import android.os.Build
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityPrintAreaManageBinding
import com.belnevan.ihk.store.ui.printArea.adapter.PrintAreaTypesAdapter
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.info

class PrintAreaManageActivity : CommonActivity<StoreActivityPrintAreaManageBinding, PrintAreaViewModel>() {

	private lateinit var mediator: TabLayoutMediator

	private val typeTabs: List<String> by lazy {
		val list = mutableListOf<String>()
		list.add(string(R.string.chufangquyu))
		// The cashier area is only offered when the store is known not to be in lite mode
		if (store.isLiteMode() == false) {
			list.add(string(R.string.shouyinquyu))
		}
		list
	}

	private val typePageAdapter: PrintAreaTypesAdapter by lazy {
		PrintAreaTypesAdapter(this)
	}

	override suspend fun StoreActivityPrintAreaManageBinding.initializeView() {
		vp.adapter = typePageAdapter
		// Swiping is off, so a page changes only through the tab listener.
		vp.isUserInputEnabled = false
		// Titles are looked up by position in typeTabs, so the adapter must never report more
		// pages than typeTabs has entries, or this throws.
		mediator = TabLayoutMediator(tb, vp) { tab, position ->
			tab.text = typeTabs[position]
			//关闭长按提示
			tab.view.isLongClickable = false
			// tooltipText exists only from API 26, so older devices skip clearing it.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				tab.view.tooltipText = null
			}
		}
		mediator.attach()
	}

	override suspend fun StoreActivityPrintAreaManageBinding.initializeEvent() {
		tb.addOnTabSelectedListener(
			object : TabLayout.OnTabSelectedListener {
				override fun onTabSelected(tab: TabLayout.Tab) {
					vp.currentItem = tab.position
				}

				override fun onTabUnselected(tab: TabLayout.Tab) {
					info("onTabUnselected")
				}

				override fun onTabReselected(tab: TabLayout.Tab) {
					info("onTabReselected")
				}
			},
		)
	}

	override suspend fun PrintAreaViewModel.initializeData() {
		// Submitting typeTabs itself keeps the page count equal to the tab count.
		typePageAdapter.submitList(typeTabs)
	}

	override fun onDestroy() {
		super.onDestroy()
		mediator.detach()
	}
}
