/*
 * Supplies the bought records page by page: a lazily built Pager loads ten at a time, asking its
 * factory for a fresh MineBoughtPagingSource on every refresh.
 */
package com.belnevan.ihk.mall.ui.mineBought

import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.belnevan.ihk.mall.model.BoughtRecord
import com.belnevan.mercer.core.vm.VModel

class MineBoughtViewModel:VModel() {
    val pagerLiveData:Pager<Int,BoughtRecord> by lazy {
        Pager(PagingConfig(
            pageSize = 10,initialLoadSize = 10
        )){
            MineBoughtPagingSource()
        }
    }
}
