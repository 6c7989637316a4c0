/*
 * Loads all goods types for a given model and deletes goods by id. Each call builds a flow from an
 * API, adds a loading event, a code check and throwable handling, then launches it in the
 * lifecycle scope. Query results go to queryAllGoodsLiveData and delete outcomes go to a callback.
 */
package com.belnevan.ihk.ihkbusiness.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belnevan.ihk.core.Constant
import com.belnevan.ihk.goods.net.GoodsApi
import com.belnevan.ihk.store.model.GoodsType
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class GoodsManageViewModel : VModel() {

    val queryAllGoodsLiveData = MutableLiveData<List<GoodsType>?>()

    fun queryAllGoods(model: Int) = ApiLocator.get(StoreApi::class.java).queryAllGoods(model)
        .loadingEvent()
        .checkCode()
        .conversionResult()
        .handleThrowable()
        .onEach {
            // postValue can be called from any thread, so the flow can emit off the main thread.
            queryAllGoodsLiveData.postValue(it)
        }.launchIn(requireLifecycleScope())

    /**
     * The Int ids are widened to Long before the request. onCompletion gives block null when the
     * flow ends normally and the terminating exception otherwise.
     */
    fun onDelete(ids: List<Int>, block: (Throwable?) -> Unit) =
        ApiLocator.get(GoodsApi::class.java)
            .deleteGoodsByIds(ids.map { it.toLong() })
            .loadingEvent()
            .checkCode()
            .handleThrowable()
            .onCompletion {
                block(it)
            }.launchIn(requireLifecycleScope())

    companion object {
        // Takes the current shared offset as this request code and advances it
        val CODE_QUERY_ALL_GOODS = Constant.OFFSET++
    }

}
