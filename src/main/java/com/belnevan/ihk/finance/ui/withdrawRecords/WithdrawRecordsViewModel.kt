package com.belnevan.ihk.finance.ui.withdrawRecords

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.belnevan.ihk.finance.model.WithdrawRecord
import com.belnevan.mercer.core.vm.VModel

class WithdrawRecordsViewModel : VModel() {
    internal var type = 0

    fun type(value: Int) {
        type = value
    }

    /**
     * The factory reads type each time a new source is made, so a changed type applies from the
     * next refresh. cachedIn keeps loaded pages for new observers. The first load is one page of
     * 10 too, since the source numbers pages by the size it asks for.
     */
    val pager: LiveData<PagingData<WithdrawRecord>> by lazy {
        Pager(config = PagingConfig(pageSize = 10, initialLoadSize = 10), pagingSourceFactory = {
            WithdrawRecordsPagingSource(type)
        }).flow
            .handleThrowable()
            .cachedIn(requireLifecycleScope())
            .asLiveData()
    }
}
