/*
 * Loads spec categories and their contents from CommonStoreApi, sends category and content changes
 * back through the same API, and tracks which contents are selected. Every call builds a flow and
 * launches it in the lifecycle scope. Loading or refresh signals and error handling are attached
 * to each flow. Results reach the caller only through the callback block or the exposed flows. The
 * three state flows are the only shared state. The interceptor, set with interceptByOnDelete,
 * gates both delete calls, and transformSpec reads the current selection to serialize the chosen
 * contents.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import com.google.gson.Gson
import com.belvazo.merchant.common.model.goods.Goods
import com.belvazo.merchant.common.model.goods.GoodsType
import com.belvazo.merchant.common.model.goods.Spec
import com.belnevan.ihk.sdk.R
import com.belnevan.ihk.sdk.entity.RuleDelete
import com.belnevan.ihk.sdk.net.CommonStoreApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.Disparate
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.vm.VModel
import kotlin.reflect.KFunction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class SpecManageViewModel: VModel() {
    /**
     * When set and it returns false, deleteContent and deleteCategory finish without loading or
     * calling the API; null lets deletes proceed.
     */
    internal var interceptor: (suspend () -> Boolean)? = null
    /**
     * Written only by queryAll; a null result list leaves the previous value in place.
     */
    private val categories = MutableStateFlow<List<GoodsType>>(emptyList())
    /**
     * Written by query with the matching contents taken from all categories.
     */
    internal val contents = MutableStateFlow<List<Goods>>(emptyList())
    // Each update is wrapped anew so collectors see it even when the same set instance is reused.
    private val selectedIds = MutableStateFlow(Disparate<MutableSet<Long>?>(null))

    /**
     * Each category followed by its specs (categoriesFlow); transformSpec uses only the entries that
     * are GoodsType.
     */
    fun categories(): Flow<List<Spec>> = categories.categoriesFlow
    fun contents(): Flow<List<Goods>> = contents
    fun queryAll() {
        ApiLocator.get(CommonStoreApi::class.java)
            .querySpecCategories()
            .checkCode()
            .conversionResult()
            .onEach { list ->
                list?.let { categories.emit(it) }
            }
            .swipeRefreshEvent()
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }


    /**
     * The block runs for each result that gets past checkCode; errors go to handleThrowable
     * instead.
     */
    fun addContent(category: GoodsType?,
                   ruleName: String,
                   rulePrice: String,
                   block: () -> Unit)  {
        // Name and price are trimmed before sending.
        addContent(category, ruleName.trim(), rulePrice.trim())
            .loadingEvent()
            .checkCode()
            .onEach { block.invoke() }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }


    fun editContent(content: Goods?,
                    ruleName: String,
                    rulePrice: String,
                    block: () -> Unit)  {
        // emitContentUpdate does the emitting into this collector, with name and price trimmed as
        // in addContent.
        flow {
            emitContentUpdate(this, content, ruleName.trim(), rulePrice.trim())
        }
            .loadingEvent()
            .checkCode()
            .onEach { block.invoke() }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    /**
     * There is no checkCode here, so a null result is passed to block as an empty list. A null
     * content throws inside the flow before the API call, and onCompletion still clears the
     * loading state, including after an interceptor veto.
     */
    fun deleteContent(content: Goods?, block: (List<RuleDelete>) -> Unit)  {
        flow {
            if (interceptor?.invoke() == false) return@flow
            loadingEvent(true)
            emit(ApiLocator.get(CommonStoreApi::class.java).deleteSpecContent(content!!.id))
        }
            .onEach { block.invoke(it.result ?: emptyList()) }
            .handleThrowable()
            .onCompletion { loadingEvent(false) }
            .launchIn(requireLifecycleScope())
    }

    /**
     * The cast does not verify the signature, so the reference must be a no-argument suspend
     * function returning Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    fun interceptByOnDelete(value: KFunction<Boolean>) {
        interceptor = value as (suspend () -> Boolean)
    }

    /**
     * Same sequence as deleteContent, by category id; inside onEach, it is the API response, not
     * the parameter.
     */
    fun deleteCategory(it: GoodsType?, block: (List<RuleDelete>) -> Unit) {
        flow {
            if (interceptor?.invoke() == false) return@flow
            loadingEvent(true)
            emit(ApiLocator.get(CommonStoreApi::class.java).deleteSpecCategory(it!!.id))
        }
            .onEach { block.invoke(it.result ?: emptyList()) }
            .handleThrowable()
            .onCompletion { loadingEvent(false) }
            .launchIn(requireLifecycleScope())
    }


    /**
     * The check runs inside the flow, so the LocalException goes to handleThrowable rather than to
     * the caller; "  " is rejected and " A " is sent as "A".
     */
    fun addCategory(title: String, block: () -> Unit) {
        flow {
            if(title.isBlank()) {
                throw LocalException(string(R.string.qingshurufenleimingcheng))
            }
            emit(ApiLocator.get(CommonStoreApi::class.java).addSpecCategory(title.trim()))
        }
            .loadingEvent()
            .checkCode()
            .onEach { block.invoke() }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    /**
     * Same validation and trimming as addCategory, applied to category.id.
     */
    fun editCategory(category: GoodsType, title: String, block: () -> Unit) {
        flow {
            if(title.isBlank()) {
                throw LocalException(string(R.string.qingshurufenleimingcheng))
            }
            emit(ApiLocator.get(CommonStoreApi::class.java).updateSpecCategory(category.id, title.trim()))
        }
            .loadingEvent()
            .checkCode()
            .onEach { block.invoke() }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    /**
     * A null selection reads as an empty set.
     */
    fun selectedIds(): Flow<Set<Long>> = selectedIds.map { it.data ?: hashSetOf() }

    /**
     * Unlike selectedIds(), this stays null until the first selection or setSelectedValues.
     */
    fun selectedSet(): Set<Long>? = selectedIds.value.data

    fun selecteds(): Flow<Int> = selectedIds().map { it.size }

    fun selectedNum(): Flow<CharSequence> = selecteds().map { it.toString() }

    /**
     * The existing set is changed in place and then rewrapped. From null, selectValue(5) gives
     * {5}; repeating it leaves {5} but still emits.
     */
    fun selectValue(value: Long) {
        val data = selectedIds.value.data ?: hashSetOf()
        if (!data.contains(value)) {
            data.add(value)
        }
        selectedIds.value = Disparate(data)
    }

    /**
     * Removing an absent id, or removing from a null state, still emits an empty or unchanged set.
     */
    fun removeSelectValue(value: Long) {
        val data = selectedIds.value.data ?: hashSetOf()
        if (data.contains(value)) {
            data.remove(value)
        }
        selectedIds.value = Disparate(data)
    }

    /**
     * Each value causes its own emission.
     */
    fun selectValues(values: Collection<Long>) {
        for (value in values) {
            selectValue(value)
        }
    }

    fun setSelectedValues(values: Collection<Long>) {
        // A new set is stored, so later changes to the selection do not reach the caller's
        // collection.
        selectedIds.value = Disparate(values.toMutableSet())
    }

    fun contains(value: Long): Boolean {
        return (selectedIds.value.data ?: hashSetOf()).contains(value)
    }

    fun getSelectedData(): HashSet<Long> {
        // Returns a copy; editing it does not change the selection.
        return selectedIds.value.data?.toHashSet() ?: hashSetOf()
    }
    /**
     * Keeps GoodsType entries that have at least one selected content. For example, with selection
     * {2}, category A with ids 1, 2 and 3 becomes A with [2], and category B with id 4 is dropped.
     * An empty selection yields "[]".
     */
    fun transformSpec(list: List<Spec>): String {
        val filerCategories = mutableListOf<GoodsType>()
        val selectedMap = selectedIds.value.data ?: hashSetOf()
        for (spec in list) {
            val category = spec as? GoodsType ?: continue
            val contents = category.goodsList?.filter {
                selectedMap.contains(it.id.toLong())
            }
            // Also skips categories whose goodsList is null.
            if (contents.isNullOrEmpty()) continue
            // This trims the caller's category objects in place, so removed contents are gone from
            // the list that was passed in.
            category.goodsList?.apply {
                clear()
                addAll(contents)
            }
            filerCategories.add(category)
        }
        val localData = Gson().toJson(filerCategories)
        return localData
    }

    companion object {
        const val PRICE_UNIT = "￥ "
    }

    /**
     * Matches contents by ruleName substring across all categories; a null ruleName never matches,
     * and an empty input matches every non-null ruleName.
     */
    fun query(input: CharSequence, selecteds: HashSet<Long>?) {
        ApiLocator.get(CommonStoreApi::class.java)
            .querySpecCategories()
            .swipeRefreshEvent()
            .checkCode()
            .conversionResult()
            .map { list ->
                list?.flatMap { it.goodsList ?: emptyList() }
                    ?.filter { it.ruleName?.contains(input) == true }
                    ?: emptyList()
            }
            .onEach {
                contents.emit(it)
                // A non-null selecteds replaces the selection after the contents are published;
                // null keeps the current selection.
                selecteds?.let { set -> setSelectedValues(set) }
            }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }

}
