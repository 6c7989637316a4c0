/*
 * Backs the store promotion screen: it loads the saved promotion and an applet URL into LiveData
 * and submits edits. Submission is one flow that uploads any local images through AliOss, then
 * sends the content, carousel URLs and WeChat code to StorePromoteApi. The id it sends comes from
 * the promotion last posted by requestPromoteInfo, so it is null until that load succeeds. Every
 * request emits loading events and routes errors through handleThrowable on viewModelScope.
 */
package com.belnevan.ihk.store.ui.promote

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.core.oss.AliOss
import com.belnevan.ihk.store.model.PromoteCarouselUrls
import com.belnevan.ihk.store.model.PromoteInfo
import com.belnevan.ihk.store.network.StorePromoteApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class StorePromoteViewModel : VModel() {

    /**
     * Held so that a second submit is ignored while one is still running.
     */
    private var savePromoteInfoJob: Job? = null
    private val api by lazy { ApiLocator.get(StorePromoteApi::class.java) }

    private val _promoteInfo = MutableLiveData<PromoteInfo>()
    val promoteInfo: LiveData<PromoteInfo> = _promoteInfo

    private val _appletUrl by lazy { MutableLiveData<String>() }
    val appletUrl: LiveData<String> = _appletUrl

    fun submitPromoteInfo(promoteContent: String, bannerPathList: List<Any>?, wechatPromoteCodeUri: Uri?) {
        if (savePromoteInfoJob?.isActive == true) return
        val result = flow {
            emit(PromoteInfo(promoteContent = promoteContent))
        }.map { info ->
            // Local images are uploaded first; anything else is taken as an existing URL
            info.carouselUrls = bannerPathList?.map { path ->
                if (path is Uri) {
                    // Uploads run one at a time inside this map, and each keeps only the URL from
                    // its first emission. For example, two Uris and one String give two uploads
                    // and three entries in list order.
                    val (_, httpUrl) = AliOss.upLoad(path).handleThrowable()
                        .first()
                    PromoteCarouselUrls(httpUrl)
                } else PromoteCarouselUrls(path.toString())
            }?.takeIf { it.isNotEmpty() }
            // carouselUrls is null when bannerPathList is null or empty.
            info
        }.map { info ->
            wechatPromoteCodeUri?.let {
                // Runs only when a code image was picked; otherwise wxPromoteCode keeps its
                // default.
                val (_, httpUrl) = AliOss.upLoad(it).handleThrowable()
                    .first()
                info.wxPromoteCode = httpUrl
            }
            info
        }.map { info ->
            api.submitPromoteInfo(this.promoteInfo.value?.id, info.promoteContent, info.wxPromoteCode, info.carouselUrls)
        }.onEach {
            // The server message is shown either way, and the top activity is closed only on
            // success.
            it.message.showToast()
            if (it.success()) ActivityUtils.getTopActivity()?.finish()
        }.loadingEvent()
            .handleThrowable().launchIn(viewModelScope)
        savePromoteInfoJob = result

    }


    fun requestPromoteInfo() {
        flow { emit(api.requestPromoteInfo()) }
            .onEach {
                if (it.failure()) {
                    it.message.showToast()
                    return@onEach
                }
                _promoteInfo.postValue(it.result!!)
            }.loadingEvent()
            .handleThrowable().launchIn(viewModelScope)
    }

    fun requestAppletUrl() {
        flow { emit(api.requestAppletUrl(0)) }
            .onEach {
                // A missing result is posted as an empty string.
                if (it.success()) _appletUrl.postValue(it.result ?: "")
                else it.message.showToast()
            }.loadingEvent()
            .handleThrowable().launchIn(viewModelScope)
    }
}
