/*
 * Drives two tasks for a view. An avatar change uploads a local image, sends the second upload
 * string to the user API, then updates the local user. A store-detail query posts each result to a
 * LiveData. updateAvatar returns a cold Flow that the caller must collect, while queryStoreDetail
 * starts its own collection in the lifecycle scope.
 */
package com.belnevan.ihk.user.ui.mine

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnevan.ihk.core.oss.AliOss
import com.belnevan.ihk.user.net.UserApi
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.model.AccUserBusinessVO
import com.belnevan.mercer.authenticator.user
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.CancelException
import com.belnevan.mercer.core.throwable.exception.NetException
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class MineViewModel : VModel() {

    private val storeDetail = MutableLiveData<AccUserBusinessVO>()

    /**
     * 修改头像,先上传头像
     * @param uri 头像本地Uri,为空时取消
     *
     * @return 上传结果
     */
    fun updateAvatar(uri: Uri?): Flow<Pair<NetResult<Any>, Pair<String, String>>> = (
        if (uri != null) loadingEvent(
            AliOss.upLoad(uri)
        ).map<Pair<String, String>, Pair<NetResult<Any>, Pair<String, String>>> {
            // Pairs the API result with the whole upload pair, so later steps can still read the
            // uploaded strings.
            ApiLocator.get(UserApi::class.java).editUserAvatar(it.second) to it
        }.onEach {
            // A failed result stops the flow here, so the local avatar below changes only after
            // the server accepted it.
            if (it.first.failure()) throw NetException(it.first)
        }.onEach {
            user.avatar(it.second.second)
        } else flow {
            // A null uri gives a flow that throws CancelException once collected, passing through
            // the same handleThrowable chain as upload errors.
            throw CancelException()
        }
    ).handleThrowable()

    fun storeDetail(): LiveData<AccUserBusinessVO> = storeDetail
    /**
     * 获取店铺详情
     */
    fun queryStoreDetail(): Job {
        return pageEvent(authenticator.queryStoreDetail()).onEach {
            // Other emissions are ignored.
            if (it is AccUserBusinessVO) {
                storeDetail.postValue(it)
            }
        }.handleThrowable().launchIn(requireLifecycleScope())
    }
}
