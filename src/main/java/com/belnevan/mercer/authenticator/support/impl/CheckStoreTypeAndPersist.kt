/*
 * Saves the store information from a business response, but first logs out and returns to the
 * login screen when its store type differs from the one already stored.
 */
package com.belnevan.mercer.authenticator.support.impl

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.belnevan.mercer.authenticator.R
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.model.AccUserBusinessVO
import com.belnevan.mercer.authenticator.tool.persistenceStore
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking

/**
 * 门店类型变化时退出登录，并保存门店信息
 */
internal suspend fun checkStoreTypeAndPersist(vo: AccUserBusinessVO) {
    // runBlocking blocks the caller until the child launched by launchIn finishes. navigationLogin
    // is called before that child gets to run, and the block returns only after the logout flow
    // completes.
    if (authenticator.storeType() != vo.storeType) runBlocking {
        ToastUtils.showShort(R.string.binding_chain_hint)
        authenticator.loginOut(Utils.getApp()).launchIn(this)
        authenticator.navigationLogin(Utils.getApp())
    }
    // This runs in both cases; on a mismatch it runs only after the logout flow has finished, so
    // the new store information is written last.
    persistenceStore(vo)
}
