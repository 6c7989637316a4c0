/*
 * Keeps the cashier screen's set of selected kitchen-area records and derives display values from
 * it. queryKitchenAreas loads the records, sets both totals, publishes the list and then
 * preselects the requested ids. Every selection change edits the set held in selects and reassigns
 * it, so the mapped counter, select-all flag and total recompute.
 */
package com.belnevan.ihk.store.ui.editArea.cashier

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.model.KitchenAreaRecord
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CashierAreaViewModel : VModel() {


    private val colorSpan: ForegroundColorSpan by lazy {
        ForegroundColorSpan(color(R.color.ffee1c22))
    }

    /**
     * Holds the one mutable set that selectValues returns; callers edit it in place and must
     * reassign value so observers are notified.
     */
    private val selects = MutableLiveData<MutableSet<KitchenAreaRecord>>(hashSetOf())

    fun bottomNavigationNum(): LiveData<CharSequence> = selects.map {
        val count = it.size
        // Example: 3 of 10 selected gives "3/10" with the color span over "3". maxCount is read
        // when the selection changes, so it stays 0 until a query has set it.
        SpannableString("$count/$maxCount").apply {
            setSpan(colorSpan, 0, "$count".length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }

    /**
     * Number of records whose isCheck2 is false; -1 before any query, so checkAllSelect cannot be
     * true before loading.
     */
    private var maxElement: Int = -1

    private fun maxElement(value: Int) {
        this.maxElement = value
    }

    fun checkAllSelect(): LiveData<Boolean> = selects.map {
        it.size == maxElement
    }

    /**
     * Acts as a toggle: the elements are removed when all are selected, otherwise added.
     */
    fun onSelectAll(elements: List<KitchenAreaRecord>) {
        selectValues().let {
            // Example: with {a} selected and elements [a, b], b is missing so both end up
            // selected; calling again removes both.
            if (!it.containsAll(elements)) {
                it.addAll(elements)
            } else {
                it.removeAll(elements.toSet())
            }
            selects.value = it
        }
    }

    /**
     * Emits the current maxElement only when the selection changes, not when maxElement itself is
     * set.
     */
    fun select(): LiveData<Int> = selects.map { maxElement }

    private var maxCount = 0

    private fun selectValues(): MutableSet<KitchenAreaRecord> = selects.value ?: hashSetOf()

    fun selectIds(): Set<Long> = selectValues().map { it.id }.toSet()
    fun contains(element: KitchenAreaRecord): Boolean {
        return selectValues().contains(element)
    }

    /**
     * Toggles each non-null record on its own, so a record passed twice is added and then removed
     * again.
     */
    fun select(vararg values: KitchenAreaRecord?) {
        selectValues().also {
            values.filterNotNull().forEach { record ->
                if (contains(record)) {
                    it.remove(record)
                } else {
                    it.add(record)
                }
            }
        }.also {
            selects.value = it
        }
    }

    private val kitchenAreaRecords = MutableStateFlow<List<KitchenAreaRecord>>(emptyList())

    fun kitchenAreaRecords(): Flow<List<KitchenAreaRecord>> {
        return kitchenAreaRecords
    }


    fun queryKitchenAreas(id: Long, ids: Set<Long>?) {
        pageEvent(ApiLocator.get(StoreApi::class.java).queryKitchenArea(id))
            .checkCode()
            .conversionResult()
            .handleThrowable()
            .onEach {
                // The totals and the list are set before the preselection step, so the first
                // selection update already sees the new counts.
                maxElement(
                    it.filter { elem -> !elem.isCheck2 }
                        .size
                )
                maxCount = it.size
                kitchenAreaRecords.emit(it)
            }
            .onEach {
                // Re-select the records whose ids were passed in
                val filters = it.filter { elem -> ids?.contains(elem.id) == true }
                // Goes through the toggling select; with ids null nothing is preselected.
                select(*filters.toTypedArray())
            }
            .launchIn(requireLifecycleScope())
    }
}
