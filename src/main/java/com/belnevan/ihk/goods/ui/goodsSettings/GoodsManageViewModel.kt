/*
 * Backs a goods-management screen. It loads goods grouped by category into a state flow, sends
 * name searches to a separate LiveData, and keeps a set of selected goods ids. query and
 * queryGoodsByName both record their term in inputs and remember the latest one, so toggleSoldOut
 * and onDelete can reload the list they changed. Selection is stored as a fresh copied set on each
 * change, and the badge text and count LiveData are derived from it. Each request runs as a flow
 * through checkCode and handleThrowable and is launched in the lifecycle scope.
 */
package com.belnevan.ihk.goods.ui.goodsSettings

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.google.gson.JsonObject
import com.belnevan.ihk.goods.R
import com.belnevan.ihk.goods.bean.CommoditiesDes
import com.belnevan.ihk.goods.bean.CommodityDes
import com.belnevan.ihk.goods.model.GoodsCategoryRecord
import com.belnevan.ihk.goods.model.GoodsSimpleRecord
import com.belnevan.ihk.goods.net.GoodsApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.Disparate
import com.belnevan.mercer.core.throwable.exception.CancelException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResultNullable
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class GoodsManageViewModel : VModel() {

    internal val apiService by lazy { ApiLocator.get<GoodsApi>() }

    /**
     * Holds the category list from the last successful query. categories() and goods() both read
     * it.
     */
    internal val categories =
        MutableStateFlow(Disparate<List<GoodsCategoryRecord>?>(emptyList()))

    /**
     * Grows by one entry per successful query or search, and is never trimmed. A search name is
     * added here too, so after a search onDelete reloads through queryAllGoods with that name.
     */
    internal val inputs = mutableListOf<String?>()

    private var lastQuery: String? = null

    private var lastSearch: String? = null

    internal val colorSpan by lazy { ForegroundColorSpan(color(R.color.ffee1c22)) }

    /**
     * Stays -1 until categories() is collected. After that it is the count of distinct goods ids
     * across all categories.
     */
    internal var maxElement = -1

    private val selected =
        MutableStateFlow(Disparate<Set<Long>>(emptySet()))

    private val searchResult = MutableLiveData<List<GoodsSimpleRecord>>()

    fun searchObserve(): LiveData<List<GoodsSimpleRecord>> = searchResult

    /**
     * maxElement is only updated while this flow is being collected, because the update runs in
     * onEach.
     */
    fun categories(): Flow<List<GoodsCategoryRecord>> = categories
        .map { it.data() ?: emptyList() }
        .onEach { maxElement(it) }

    /**
     * A good listed under several categories appears once, at its first occurrence. Example: A has
     * ids 1 and 2, B has ids 2 and 3, giving 1, 2, 3.
     */
    fun goods(): Flow<List<GoodsSimpleRecord>> = categories
        .map { it.data() ?: emptyList() }
        .map { list -> list.flatMap { it.goodsList ?: emptyList() }.distinctBy { it.id } }

    companion object {
        const val TYPE_QUERY = 0
        const val TYPE_SEARCH = 1
    }

    fun query(name: CharSequence? = null) {
        // A non-null blank name is ignored without any request. A null name passes and loads the
        // full list.
        if (name?.isBlank() == true) return
        val keyword = name?.toString()
        ApiLocator.get<GoodsApi>().queryAllGoods(keyword)
            .swipeRefreshEvent()
            .checkCode()
            .conversionResultNullable()
            .onEach {
                // Every successful query records its term, with null meaning the full list, so
                // onDelete can replay the latest one.
                inputs.add(keyword)
                lastQuery = keyword
                categories.emit(Disparate(it ?: emptyList()))
            }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }


    /**
     * Returns the launched Job so a caller can cancel the search. A null result is posted as an
     * empty list.
     */
    fun queryGoodsByName(goodsName: String): Job = flow {
        loadingEvent(true)
        val result = try {
            ApiLocator.get<GoodsApi>().searchGoods(goodsName)
        } finally {
            // Runs in finally, so the loading indicator is hidden even when searchGoods throws.
            loadingEvent(false)
        }
        emit(result)
    }
        .checkCode()
        .conversionResultNullable()
        .map { list -> ArrayList(list?.map { it.convertGoodsSimpleRecord() } ?: emptyList()) }
        .onEach {
            inputs.add(goodsName)
            lastSearch = goodsName
            searchResult.postValue(it)
        }
        .handleThrowable()
        .launchIn(requireLifecycleScope())

    fun toggleSoldOut(value: GoodsSimpleRecord, type: Int = TYPE_QUERY) {
        flow {
            // If either status is not 1, both are set to 1; otherwise both are set to 2. Example:
            // sellStatus 1 and upStatus 2 give on = true, so both become 1.
            val on = value.sellStatus != 1 || value.upStatus != 1
            emit(
                ApiLocator.get<GoodsApi>().updateGoodsStatus(
                    goodsStatus(
                        id = value.id,
                        upStatus = if (on) 1 else 2,
                        sellStatus = if (on) 1 else 2
                    )
                )
            )
        }
            .loadingEvent()
            .checkCode()
            .onEach {
                // reload the list the change was made from
                when (type) {
                    // A null lastQuery reloads the full list.
                    TYPE_QUERY -> query(lastQuery)
                    // If no search has succeeded yet, nothing is reloaded.
                    TYPE_SEARCH -> lastSearch?.let { queryGoodsByName(it) }
                }
            }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    internal fun goodsStatus(
        id: Long,
        upStatus: Int? = null,
        sellStatus: Int? = null,
        recommend: Int? = null
    ): JsonObject {
        val data = JsonObject()
        data.addProperty("id", id)
        // Gson stores a null argument as JsonNull, so any status that is not passed is still
        // present in the object as null.
        data.addProperty("upStatus", upStatus)
        data.addProperty("sellStatus", sellStatus)
        data.addProperty("recommend", recommend)
        return data
    }

    /**
     * A null element, or one with a null id, clears the whole selection. Any other element toggles
     * its id in or out.
     */
    fun onSelect(element: GoodsSimpleRecord?) {
        val key = element?.id
        if (key == null)
            selected.value = Disparate(LinkedHashSet())
        else {
            val data = selectIds()
            // selectIds() returns a copy, so the new set must be assigned back for collectors to
            // see the change.
            if (data.contains(key)) data.remove(key) else data.add(key)
            selected.value = Disparate(data)
        }
    }

    fun onSelected(element: GoodsSimpleRecord): Boolean = selectIds().contains(element.id)

    private fun maxElement(values: List<GoodsCategoryRecord>) {
        maxElement = values.map {
            it.goodsList ?: emptyList()
        }.flatten().distinctBy {
            it.id
        }.size
    }

    fun bottomNavigationNum(): LiveData<CharSequence> =
        selected.map {
            // If the wrapper holds no data, the count shows as "0". The span covers the full count
            // string.
            val count = (it.data()?.size ?: 0).toString()
            SpannableString(count).apply {
                setSpan(colorSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }.asLiveData()

    fun checkAllSelect(): LiveData<Boolean> = liveData { }

    fun select(): LiveData<Int> = selected.map { it.data()?.size ?: 0 }.asLiveData()

    /**
     * toMutableSet makes a new set, so callers can change the result without touching the stored
     * selection.
     */
    private fun selectValues(): MutableSet<Long> = selected.value.data()?.toMutableSet() ?: HashSet()

    fun selectIds(): MutableSet<Long> = selectValues()

    fun contains(vararg elements: Long): Boolean = contains(elements.toSet())

    /**
     * Returns true only when every given id is selected. An empty set gives true.
     */
    fun contains(elements: Set<Long>): Boolean = selectIds().containsAll(elements.toSet())

    /**
     * When set, this block is asked before each delete, and only a false result cancels it. When
     * null, no check is made.
     */
    var intercept: (suspend () -> Boolean)? = null

    fun interceptDeleteToRequest(block: (suspend () -> Boolean)) {
        intercept = block
    }

    fun onDelete() {
        flow {
            val ids = selectIds().toList()
            // With an empty selection, the flow cancels before any request or loading indicator.
            if (ids.isEmpty()) throw CancelException()
            // a set interceptor can cancel the deletion
            if (intercept?.invoke() == false) throw CancelException()
            emit(ids)
        }.map {
            // Loading is turned on only after both checks pass. onCompletion turns it off again
            // whether the flow succeeds, fails or is cancelled.
            loadingEvent(true)
            ApiLocator.get<GoodsApi>().deleteGoods(it)
        }.checkCode().onEach {
            // Replays the latest recorded term. If none has been recorded, lastOrNull gives null,
            // which loads the full list.
            query(inputs.lastOrNull())
        }.handleThrowable().onCompletion {
            loadingEvent(false)
        }.launchIn(requireLifecycleScope())
    }

    fun reorder(value: CommodityDes) {
        flow {
            emit(ApiLocator.get<GoodsApi>().reorderGoods(CommoditiesDes().apply { add(value) }))
        }
            .checkCode()
            .onEach { updateCategoriesAfterReorder(it, value) }
            .catch {
                // On failure, the current categories are emitted again before the error is passed
                // on to handleThrowable.
                categories.emit(categories.value)
                throw it
            }
            .handleThrowable()
            .onCompletion {
                loadingEvent(false)
            }
            .launchIn(requireLifecycleScope())
    }

}
