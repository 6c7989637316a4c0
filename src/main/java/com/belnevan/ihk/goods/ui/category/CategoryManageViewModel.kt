/*
 * Keeps the category list and the set of selected category ids for a management screen, and
 * exposes both as flows and LiveData. query fills the categories state flow from GoodsApi, and
 * categories() turns each emission into recommend entries (id <= 0) followed by ordinary entries,
 * recomputing maxElement as it goes. onSelect toggles ids in the selected state flow, which drives
 * the "count/max" label from bottomNavigationNum. onDelete sends the selected ids and then
 * reloads; reorder sends a new order and rebuilds the local list itself.
 */
package com.belnevan.ihk.goods.ui.category

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.belnevan.ihk.goods.R
import com.belnevan.ihk.goods.bean.Category
import com.belnevan.ihk.goods.bean.OrdinaryCategory
import com.belnevan.ihk.goods.bean.RecommendCategory
import com.belnevan.ihk.goods.model.CategoryRecord
import com.belnevan.ihk.goods.net.GoodsApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.Disparate
import com.belnevan.mercer.core.throwable.exception.CancelException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResultNullable
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class CategoryManageViewModel : VModel() {
    /**
     * Raw records behind categories(); query and reorder replace the whole wrapped list rather
     * than changing it in place.
     */
    private val categories = MutableStateFlow(Disparate(emptyList<CategoryRecord>()))

    private val selected = MutableStateFlow(Disparate(emptySet<Long>()))

    /**
     * Stays -1 until a categories() collector first emits; bottomNavigationNum reads it without
     * subscribing, so the label can show "/-1" before that.
     */
    private var maxElement: Int = -1


    fun categories(): Flow<List<Category>> {
        return categories
            .map {
                it.data() ?: emptyList()
            }
            .onEach { value: List<CategoryRecord> ->
                this.maxElement = maxElement(value)
            }
            .map { value: List<CategoryRecord> ->
                val results = mutableListOf<Category>()
                // Recommend entries come first and ordinary ones after, each group in record
                // order; ids [5, 0, 3] give [Recommend, Ordinary 5, Ordinary 3].
                value.filter { checkRecommend(it) }.map { finder: CategoryRecord ->
                    RecommendCategory(typeName = finder.typeName)
                }.apply(results::addAll)
                value.filter { !checkRecommend(it) }.map { finder: CategoryRecord ->
                    OrdinaryCategory(
                        finder.id, finder.seq, finder.typeName, finder.sellDay,
                        finder.sellEndTime, finder.sellStartTime, finder.isShow
                    )
                }.apply(results::addAll)
                results
            }
    }

    /**
     * An id of zero or below marks a recommend record; maxElement never counts these.
     */
    internal fun checkRecommend(value: CategoryRecord): Boolean = value.id <= 0

    override fun initialize() {
        super.initialize()
        query()
    }

    // refresh
    fun query() {
        ApiLocator.get(GoodsApi::class.java)
            .queryAllCategories()
            .swipeRefreshEvent()
            .checkCode()
            .conversionResultNullable()
            .map {
                // A null body becomes an empty list, so the screen clears instead of keeping old
                // data.
                categories.emit(Disparate(it ?: emptyList()))
            }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }


    internal val colorSpan: ForegroundColorSpan by lazy {
        ForegroundColorSpan(color(R.color.ffee1c22))
    }

    fun onSelect(element: OrdinaryCategory?) {
        // Passing null clears the whole selection; onDelete uses this after its request returns.
        val insert = element?.id ?: run {
            selected.value = Disparate(mutableSetOf())
            return
        }

        // selectIds hands back a fresh mutable copy, so the toggle below leaves the published set
        // untouched until the new wrapper is assigned.
        val current = selectIds()

        if (current.contains(insert)) {
            current.remove(insert)
        } else {
            current.add(insert)
        }

        selected.value = Disparate(current)

    }

    fun onSelected(element: OrdinaryCategory): Boolean = selectIds().contains(element.id)


    fun checkAllSelect() = liveData<Boolean> {
        emit(false)
    }

    fun select() = selected.map { 1 }.asLiveData()


    fun bottomNavigationNum(): LiveData<CharSequence> = selected.map { finder: Disparate<Set<Long>> ->
        val count = finder.data()?.size ?: 0
        // With 2 of 10 selected the text is "2/10", and only the "2" is coloured.
        SpannableString("$count/${maxElement}").apply {
            // The span's end is the digit count of count, so 12 selected colours indices 0 to 2.
            setSpan(colorSpan, 0, count.toString().length, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }.asLiveData()


    fun selectIds(): MutableSet<Long> = selectValues()

    /**
     * True only if every given id is selected; an empty argument gives true.
     */
    fun contains(vararg elements: Long): Boolean = contains(elements.toSet())

    fun contains(elements: Set<Long>): Boolean = selectIds().containsAll(elements.toSet())

    /**
     * Optional suspend check run before deleting; returning false cancels, and null lets the
     * delete go ahead.
     */
    var intercept: (suspend () -> Boolean)? = null
    fun interceptDeleteToRequest(block: suspend () -> Boolean) {
        intercept = block
    }

    fun onDelete() {
        flow {
            val value = selectIds().toList()
            // An empty selection cancels before intercept runs, so no check is asked for.
            if (value.isEmpty()) {
                throw CancelException()
            }
            val checked = intercept?.invoke() ?: true
            if (checked) {
                emit(value)
            } else {
                throw CancelException()
            }
        }
            .map { value: List<Long> ->
                loadingEvent(true)

                val result = ApiLocator.get(GoodsApi::class.java)
                    .deleteCategories(value)

                // Also reset in onCompletion, which covers a request that throws.
                loadingEvent(false)

                // The selection is cleared as soon as the call returns, before checkCode examines
                // the result.
                onSelect(null)

                result
            }
            .checkCode()
            .onEach {
                // Reloads from the server after a successful delete so the list and maxElement
                // refresh.
                query()
            }
            .handleThrowable()
            .onCompletion {
                loadingEvent(false)
            }
            .launchIn(requireLifecycleScope())
    }

    /**
     * 分类重新排序
     * 只返回普通分类
     * @param snapshot OrdinaryCategory?
     */

    fun reorder(snapshot: List<OrdinaryCategory>?) {
        flow {
            if (snapshot.isNullOrEmpty()) {
                throw CancelException()
            }
            val ids = snapshot.map {
                it.id
            }
            emit(ApiLocator.get(GoodsApi::class.java).goodsSort(ids))
        }
            .checkCode()

            .onEach {
                // Rebuilds the local list as the existing recommend records followed by the
                // snapshot in its new order, without re-querying.
                val reordered = mutableListOf<CategoryRecord>()
                categories.value.data()?.filter {
                    checkRecommend(it)
                }.apply {
                    reordered.addAll(this ?: emptyList())
                }
                snapshot?.map {
                    CategoryRecord(
                        it.id, it.seq, it.typeName, it.sellDay,
                        it.sellEndTime, it.sellStartTime, it.isShow
                    )
                }?.apply {
                    reordered.addAll(this)
                }

                categories.emit(Disparate(reordered))
            }.catch {
                categories.emit(categories.value)
                // Rethrowing passes the failure on to handleThrowable.
                throw it
            }
            .handleThrowable()
            .onCompletion {
                loadingEvent(false)
            }
            .launchIn(requireLifecycleScope())
    }


    private fun maxElement(value: List<CategoryRecord>): Int {

        return value.filter {
            // Counts distinct positive ids; ids [0, 4, 4, 7] give 2.
            it.id > 0
        }.distinctBy { it.id }.size
    }


    /**
     * Returns a copy, or an empty set when the wrapper holds no data.
     */
    private fun selectValues(): MutableSet<Long> = selected.value.data()?.toMutableSet() ?: hashSetOf()
}
