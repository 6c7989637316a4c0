/*
 * Tracks which goods ids the user has ticked in the kitchen area and exposes derived LiveData for
 * the selection counter, the select-all state and the loaded goods list. Every change mutates the
 * shared id set in place and then reassigns it to selects, which makes each mapped LiveData
 * recompute. queryGoodsList loads the goods, records the totals and applies any preselected ids.
 */
package com.belnevan.ihk.store.ui.editArea.kitchen

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.model.GoodsType2
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class KitchenAreaViewModel : VModel() {

    /**
     * Selected goods ids, shared by every selection method; the same set instance is reused and
     * reassigned after each change.
     */
    private val selects = MutableLiveData<MutableSet<Long>>(hashSetOf())

    private val colorSpan by lazy {
        ForegroundColorSpan(color(R.color.ffee1c22))
    }

    /**
     * Count of all loaded goods, including those with isCheck == 2.
     */
    private var maxCount = 0

    /**
     * Count of goods whose isCheck is not 2; -1 before loading, so checkAllSelect stays false
     * because a set size is never negative.
     */
    private var maxElement = -1

    private val goodsRecords =
        MutableLiveData<List<GoodsType2>>(emptyList())

    /**
     *可切选总数
     * */

    private fun maxElement(values: List<GoodsType2>) {
        maxElement =
            values.map { item -> item.goodsVOList.filter { it.isCheck != 2 }.size }.sumOf { it }
    }

    /**
     * spanned
     * @return 已选数量/总数量
     * */
    fun bottomNavigationNum(): LiveData<CharSequence> = selects.map { select ->
        val total = maxCount
        // For 3 of 12 selected this gives "3/12", and only the "3" is coloured.
        SpannableString("${select.size}/${total}").apply {
            val length = select.size.toString().length
            setSpan(colorSpan, 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }


    /**
     * 是否全选
     * @return 是否选择全选
     * */
    fun checkAllSelect(): LiveData<Boolean> = selects.map { it.size == maxElement }

    fun onSelectAll(elements: List<GoodsType2>) {
        val select = selectValues()
        val filter = elements.map { item ->
            item.goodsVOList
                .filter { goods -> goods.isCheck != 2 }
                .map { value -> value.id }
        }.flatten()
        // Adds all selectable ids unless every one is already selected, in which case they are removed.
        if (!select.containsAll(filter))
            // With no selectable ids, containsAll is true and nothing changes.
            select.addAll(filter) else select.removeAll(filter.toSet())
        selects.value = select
    }
    /**
     * 总数量
     * @return 可切选总共数
     * */
    fun select(): LiveData<Int> {
        // Re-emits maxElement whenever the selection changes.
        return selects.map { maxElement }
    }

    /**
     * The fallback set is not stored, so changes to it only persist once assigned back.
     */
    private fun selectValues() = selects.value ?: hashSetOf()

    /**
     * 选择的值
     * @return 已选择集合
     * */
    fun selectIds(): Set<Long> = selectValues()

    /**
     * 是否全部已选择
     * */
    fun contains(vararg elements: Long): Boolean = contains(elements.toSet())

    /**
     * An empty set returns true.
     */
    fun contains(elements: Set<Long>) = selectValues().containsAll(elements.toSet())

    fun processSearch(values: Set<Long>) {
        val select = selectValues()
        // Replaces the selection rather than toggling it.
        select.clear()
        select.addAll(values)

        selects.value = select
    }

    /**
     * 已全部选择则移除，否则添加到已选择
     * */
    fun select(values: Set<Long>) {
        val select = selectValues()

        // Toggle: ids are removed only when all are already selected.
        if (select.containsAll(values))
            select.removeAll(values) else select.addAll(values)

        selects.value = select
    }

    fun select(vararg values: Long?) {
        select(values.filterNotNull().toSet())
    }


    /**
     * 商品分类数据
     * */
    fun goodsRecords(): LiveData<List<GoodsType2>> = goodsRecords

    /**
     * 加载商品
     * */
    fun queryGoodsList(id: Long, ids: Set<Long>?) {
        flow {
            // The request runs inside the flow, so it starts only when launchIn collects.
            val service = ApiLocator.get(StoreApi::class.java)
            emit(service.queryGoodsList(id))
        }.pageEvent()
            .checkCode()
            .conversionResult()
            .handleThrowable()
            .onEach { values ->
                maxElement(values)
                // Both totals are set before the list is posted, so observers of the counter see
                // the new values.
                maxCount = values.flatMap { it.goodsVOList }.size
                goodsRecords.postValue(values)
            }.onEach { values ->
                val filter = values.map { it.goodsVOList }
                    .flatten().filter { ids?.contains(it.id) == true }
                // Uses the toggling select, so if every matching id is already selected they are
                // removed.
                select(*filter.map { it.id }.toTypedArray())
            }.launchIn(requireLifecycleScope())
    }
}
