/*
 * Runs the table-area screen's requests. Each method checks its input where needed, then runs one
 * Store2Api call through tryCatch under its own request code. Area lists and store work status go
 * out through the two public LiveData fields. Add and delete report through the base class's
 * complete and throwable LiveData, paired with their code. Adding an area also posts on the
 * ADD_TABLE event bus channel for other observers.
 */
package com.belnevan.ihk.ihkbusiness.activity.table

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.Constant
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.bean.TableAreaResult
import com.belnevan.ihk.ihkbusiness.network.store.Store2Api
import com.belnevan.ihk.router.UserManager
import com.belnevan.ihk.sdk.ui.BaseViewModel
import com.belnevan.ihk.sdk.ui.OnDialogAction
import com.belnevan.ihk.store.model.StoreWorkStatus
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.LocalException

class TableViewModel : BaseViewModel() {

    companion object {
        // Each request code takes the next free value of the shared offset
        val CODE_ADD_TABLE_AREA = Constant.OFFSET++
        val CODE_EDIT_TABLE_AREA = Constant.OFFSET++
        val CODE_QUERY_TABLE_AREA = Constant.OFFSET++
        val CODE_DELETE_TABLE_AREA = Constant.OFFSET++
        val CODE_QUERY_STORE_WORK_STATUS = Constant.OFFSET++
        val CODE_DELETE_TABLES = Constant.OFFSET++
    }

    val queryTableArea = MutableLiveData<List<TableAreaResult>>()

    val queryStoreWorkStatus = MutableLiveData<StoreWorkStatus>()

    /**
     * Looked up through ARouter on first use and then cached for the life of this view model;
     * queryStoreWorkStatus treats -1L as failure.
     */
    private val businessId by lazy {
        ARouter.getInstance().navigation(UserManager::class.java).getBusinessId()
    }

    fun addTableArea(areaName: String) {
        // The cast assumes the attached view is a Context; any other view throws
        // ClassCastException here, before the blank check runs.
        val context = view as Context
        // A blank name such as "  " is rejected with a prompt, so no request is sent.
        if (areaName.isBlank()) {
            view.onPrompt(context.getString(R.string.quyumingbunengweikong))
            return
        }
        tryCatch(CODE_ADD_TABLE_AREA, {
            ApiLocator.get(Store2Api::class.java).addTableArea(areaName).await()
        }, {
            // The bus event is posted before the completion pair, so bus listeners hear of the new
            // area first.
            LiveEventBus.get<Unit>("ADD_TABLE").post(Unit)
            getCompleteLiveData().postValue(CODE_ADD_TABLE_AREA to it.result)
        })
    }

    fun queryStoreWorkStatus() {
        if (businessId == -1L) {
            view.onPrompt((view as Context).getString(R.string.shangjiaxinxihuoqushibai))
            return
        }
        tryCatch(CODE_QUERY_STORE_WORK_STATUS, {
            // The loading indicator is shown inside the request block, so it appears only after
            // the businessId check has passed.
            view.onShow()
            ApiLocator.get(Store2Api::class.java).queryStoreWorkStatus(businessId).await()
        }, {
            queryStoreWorkStatus.postValue(it.result!!)
        })
    }

    fun queryTableArea() {
        tryCatch(CODE_QUERY_TABLE_AREA, {
            ApiLocator.get(Store2Api::class.java).queryTableArea().await()
        }, {
            queryTableArea.postValue(it.result!!)
        })
    }

    fun deleteTableArea(id: Long) {
        tryCatch(CODE_DELETE_TABLE_AREA, {
            ApiLocator.get(Store2Api::class.java).deleteTableArea(id).await()
        }, {
            // A response with success false goes to the throwable LiveData as a LocalException
            // carrying its message, under the same code a successful delete uses.
            if (it.success) {
                getCompleteLiveData().postValue(CODE_DELETE_TABLE_AREA to it)
                view.onPrompt((view as Context).getString(R.string.shanchuchenggong))
            } else {
                getThrowableLiveData().postValue(CODE_DELETE_TABLE_AREA to LocalException(it.message))
            }
        })
    }

    fun editTableArea(id: Long, name: String) {
        // Only the request block goes to tryCatch here; no success handler of its own is given.
        tryCatch(CODE_EDIT_TABLE_AREA, {
            ApiLocator.get(Store2Api::class.java).editTableArea(id, name).await()
        })
    }

    fun deleteTables(ids: List<Number>) {
        tryCatch(CODE_DELETE_TABLES, {
            // Each id is converted with toLong, so Int, Long and Double ids are all accepted, and
            // a fractional value such as 3.7 becomes 3.
            ApiLocator.get(Store2Api::class.java).deleteTables(ids.map { it.toLong() }).await()
        })
    }

}
