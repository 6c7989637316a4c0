/*
 * Loads the goods list from GoodsApi and submits package specs, publishing the results through
 * LiveData that callers read via the public getters. Each load method builds a flow that shows a
 * loading event, checks the response code, converts it, handles errors and runs in the lifecycle
 * scope. The load result is posted from onEach, so observers see it only after all earlier steps
 * pass.
 */
package com.belnevan.ihk.goods.ui.combination

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belvazo.merchant.common.ext.asJson
import com.belnevan.ihk.goods.model.AddPackageBean
import com.belnevan.ihk.goods.model.GoodsDetail
import com.belnevan.ihk.goods.net.GoodsApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class EditCombinationViewModel : VModel() {

    private val queryGoodsLiveData = MutableLiveData<List<GoodsDetail>>()
    private val _goodsList = MutableLiveData<List<GoodsDetail>>()

    fun queryGoodsLiveData(): LiveData<List<GoodsDetail>> = queryGoodsLiveData

    fun goodsList(): LiveData<List<GoodsDetail>> = _goodsList

    /**
     * filterNot drops only goods whose id is in ids and in neither selectedIds nor unSelectedIds;
     * for example, with ids=[1,2] and selectedIds=[2], item 1 is dropped while items 2 and 3 stay.
     */
    fun queryGoods(ids: List<Long>, selectedIds: List<Long>, unSelectedIds: List<Long>) = ApiLocator.get<GoodsApi>().queryGoods(0)
        .loadingEvent()
        .checkCode()
        .conversionResult()
        .handleThrowable()
        .map {
            //根据筛选条件过滤商品，就选中和未选中的
            it.filterNot { item ->
                if (item.id !in selectedIds && item.id !in unSelectedIds) {
                    //判断是否可以套餐
                    item.id in ids
                } else {
                    false
                }
            }
        }.onEach {
            queryGoodsLiveData.postValue(it)
        }.launchIn(requireLifecycleScope())


    fun queryGoodsList() = ApiLocator.get<GoodsApi>().queryGoods(0)
        .loadingEvent()
        .checkCode()
        .conversionResult()
        .handleThrowable {
            // This block passed to handleThrowable clears the loading indicator.
            loadingEvent(false)
        }
        .onEach {
            _goodsList.postValue(it)
        }
        .launchIn(requireLifecycleScope())


    /**
     * Set to true once a package submission passes checkCode.
     */
    private val _addPackageSpecResult: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    fun addPackageSpec(): LiveData<Boolean> = _addPackageSpecResult

    /**
     * Loading is switched on before the request and off right after it, so it is already cleared
     * before checkCode runs on the result.
     */
    fun addPackageSpec(goodsPackage: AddPackageBean) = flow<NetResult<String>> {
        Log.i("packageBean", goodsPackage.asJson())
        loadingEvent(true)
        val result = ApiLocator.get<GoodsApi>().addPackageSpec(goodsPackage)
        loadingEvent(false)
        emit(result)
    }.checkCode()
        .onEach {
            _addPackageSpecResult.postValue(true)
        }
        .handleThrowable {
            // Also clears loading in case the request itself throws before the flow turns it off.
            loadingEvent(false)
        }
        .launchIn(requireLifecycleScope())

}
