/*
 * Wraps app-level network calls in apiRequest: launch advertisement, version check, a third-party
 * delivery applet URL and the home header ad. The first three hand results to caller callbacks.
 * headAppAdQuery instead publishes into a LiveData that observers read through
 * homeAdvertiseLiveData. Null results from the URL and header ad requests are dropped.
 */
package com.belnevan.ihk.ihkbusiness.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belvazo.merchant.common.model.store.Advertise
import com.belvazo.merchant.common.model.store.HomeAdvertise
import com.belnevan.ihk.ihkbusiness.model.CheckVersion
import com.belnevan.ihk.ihkbusiness.net.AppApi
import com.belnevan.ihk.store.network.StorePromoteApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.vm.VModel

class AppVM : VModel() {

    /**
     * Both API clients are looked up from ApiLocator on first use rather than when the view model
     * is built.
     */
    private val api by lazy { ApiLocator.get(AppApi::class.java) }
    private val storePromoteApi by lazy { ApiLocator.get(StorePromoteApi::class.java) }
    private val advertiseData = MutableLiveData<HomeAdvertise>()
    /**
     * Read-only view of advertiseData; only headAppAdQuery writes to it, via postValue.
     */
    val homeAdvertiseLiveData: LiveData<HomeAdvertise> = advertiseData

    fun startAppAdvertiseQuery(error: () -> Unit, block: (Advertise) -> Unit) {
        apiRequest(
            error = { _, _ -> error() },
            block = { api.startAppAdvertiseQuery() },
            each = { block(it) }
        )
    }

    /**
     * The error lambda ignores apiRequest's two error arguments, so the caller only learns that
     * the request failed.
     */
    fun checkVersion(envIdentification: Int, error: () -> Unit, block: (CheckVersion) -> Unit) {
        apiRequest(
            error = { _, _ -> error() },
            block = { api.checkVersion(envIdentification = envIdentification) },
            each = { block(it) }
        )
    }

    /**
     * urlType is fixed at 1; a null URL skips block entirely.
     */
    fun jumpToThirdPartyDelivery(block: (String) -> Unit) {
        apiRequest(
            block = { storePromoteApi.requestAppletUrl(urlType = 1) },
            each = {
                if (it != null) {
                    block(it)
                }
            }
        )
    }

    /**
     * 获取首页顶部广告
     */
    fun headAppAdQuery() {
        apiRequest(
            block = { api.headAppAdQuery() },
            each = {
                if (it != null) {
                    advertiseData.postValue(it)
                }
            }
        )
    }
}
