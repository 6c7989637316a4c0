/*
 * Backs an edit screen for cashier and kitchen areas. The query methods load an area's entries
 * from StoreApi and keep the ids of those marked isCheck == 1. selectIds replaces that selection
 * with the user's choice, and the edit methods send the current ids together with the trimmed
 * name. Each call builds a cold flow, passes it through checkCode and handleThrowable, and
 * launches it in the lifecycle scope. The ids list is the only shared state, so a query should
 * finish before an edit sends it.
 */
package com.belnevan.ihk.store.ui.editArea

import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.throwable.exception.ParameterException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EditAreaViewModel : VModel() {

    companion object {
        /**
         * These values are sent as isDish to updateKitchenArea: 1 when model is true, otherwise 0.
         */
        const val PRINT_BY_ORDER = 0
        const val PRINT_BY_DISH = 1
    }

    // Ids of the entries currently checked for the area being edited
    private val ids = mutableListOf<Long>()

    /**
     * Returns a read-only view of the same list, so callers see later clears and additions.
     */
    fun ids(): List<Long> = ids

    fun editCashierArea(id: Long?, name: String) {
        flow {
            // A null id throws before the loading indicator or request starts, so the error goes
            // straight to handleThrowable.
            id ?: throw LocalException(string(R.string.wangluoyichang))
            if (name.isBlank()) {
                throw ParameterException.canNotBeNull(string(R.string.shouyinquyumingcheng))
            }
            loadingEvent(true)
            // The finally block hides the loading indicator even when the call throws, and the
            // error still propagates.
            val request = try {
                ApiLocator.get(StoreApi::class.java)
                    .updateCashierArea(id, areaName = name.trim(), seatAreaId = ids)
            } finally {
                loadingEvent(false)
            }
            emit(request)
        }.checkCode()
            .throwable {
                // A successful response is turned into FinishException.ok() for handleThrowable to
                // process.
                FinishException.ok()
            }.handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    fun editKitchenArea(id: Long?, name: String, model: Boolean) {
        flow {
            id ?: throw LocalException(string(R.string.wangluoyichang))
            if (name.isBlank()) {
                throw ParameterException.canNotBeNull(string(R.string.shouyinquyumingcheng))
            }
            loadingEvent(true)
            val request = try {
                ApiLocator.get(StoreApi::class.java)
                    .updateKitchenArea(id, childAreaName = name.trim(), goodsIds = ids,
                        isDish = if (model) PRINT_BY_DISH else PRINT_BY_ORDER)
            } finally {
                loadingEvent(false)
            }
            emit(request)
        }.checkCode()
            .throwable {
                FinishException.ok()
            }.handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    fun queryKitchenArea(id: Long?) {
        flow {
            id ?: throw LocalException(string(R.string.wangluoyichang))
            emit(
                ApiLocator.get(StoreApi::class.java)
                    .queryGoodsList(id)
            )
        }.pageEvent()
            .checkCode()
            .conversionResult()
            .handleThrowable()
            .onEach {
                // Checked goods from every group are flattened into one list; groups with checked
                // ids [3] and [5, 7] give ids [3, 5, 7].
                it.map {
                    it.goodsVOList
                }.flatten().filter {
                    it.isCheck == 1
                }.map {
                    it.id
                }.apply {
                    // Clearing before adding replaces the selection instead of merging it with an
                    // earlier query.
                    ids.clear()
                    ids.addAll(this)
                }
            }.launchIn(requireLifecycleScope())
    }

    fun queryCashierSeats(id: Long?) {
        flow {
            id ?: throw LocalException(string(R.string.wangluoyichang))
            emit(
                ApiLocator.get(StoreApi::class.java)
                    .queryCashierSeats(id)
            )
        }.pageEvent()
            .checkCode()
            .conversionResult()
            .onEach {
                ids.clear()
                // Unlike queryKitchenArea, the selection is updated before handleThrowable in the
                // chain.
                ids.addAll(it.filter {
                    it.isCheck == 1
                }.map {
                    it.id
                })
            }.handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    fun selectIds(values: Set<Long>?) {
        // A null set leaves the current selection unchanged, while an empty set clears it.
        values ?: return
        ids.clear()
        ids.addAll(values)
    }

    /**
     * Uses the loadingEvent operator rather than manual show and hide calls, and sends no ids.
     */
    fun deleteArea(id: Long?) {
        flow {
            id ?: throw LocalException(string(R.string.wangluoyichang))
            emit(
                ApiLocator.get(StoreApi::class.java)
                    .deletePrintArea(id)
            )
        }.loadingEvent()
            .checkCode()
            .throwable {
                FinishException.ok()
            }.handleThrowable()
            .launchIn(requireLifecycleScope())
    }
}
