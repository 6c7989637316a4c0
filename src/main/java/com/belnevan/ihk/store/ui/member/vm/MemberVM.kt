package com.belnevan.ihk.store.ui.member.vm

import com.belvazo.merchant.common.ext.createApis
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belvazo.merchant.common.model.member.CreateMemberBean
import com.belvazo.merchant.common.model.member.MemberBean
import com.belvazo.merchant.common.model.member.MemberFilterBean
import com.belvazo.merchant.common.model.member.MemberLevel
import com.belvazo.merchant.common.model.member.MemberLevelBean
import com.belvazo.merchant.common.model.member.MemberLevelDetail
import com.belvazo.merchant.common.model.member.MemberOrderList
import com.belvazo.merchant.common.model.member.MemberRecord
import com.belvazo.merchant.common.model.member.MemberRemake
import com.belvazo.merchant.common.model.member.MemberUser
import com.belvazo.merchant.common.model.member.MemberUserList
import com.belvazo.merchant.common.model.member.UpdateMemberBean
import com.belnevan.ihk.sdk.model.member.MemberGoodsBean
import com.belnevan.ihk.sdk.model.member.MemberGoodsItem
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.mercer.core.vm.VModel

class MemberVM : VModel() {
    private val storeApi by createApis<StoreApi>()

    fun createOrEditMember(memberBean: CreateMemberBean, block: () -> Unit) {
        apiRequest(
            apiCall = { storeApi.createOrEditMember(memberBean) },
            onResponse = { block() },
        )
    }

    /**
     * postValue keeps only the latest value if several pages arrive before the main thread
     * dispatches, so observers can miss intermediate pages during rapid paging.
     */
    private val _memberLevelBeanList = MutableLiveData<MemberLevelBean>()
    fun memberFront(): LiveData<MemberLevelBean> = _memberLevelBeanList
    fun getMemberFront(
        pageNo: Int, pageSize: Int, memberLevel: Int? = null,
        error: () -> Unit = {}
    ) {
        // Both error arguments are discarded, so callers learn only that the request failed.
        apiRequest(
            onError = { _, _ -> error() },
            apiCall = { storeApi.memberFrontPage(pageNo, pageSize, memberLevel) },
            onResponse = { bean ->
                _memberLevelBeanList.postValue(bean)
            },
        )
    }

    private val _memberConfigList = MutableLiveData<List<MemberBean>>()
    fun memberConfig(): LiveData<List<MemberBean>> = _memberConfigList
    fun getMemberConfig(block: (List<MemberBean>) -> Unit) {
        apiRequest(
            apiCall = { storeApi.memberConfig() },
            onResponse = { block(it) },
        )
    }

    fun getAllMemberConfig(block: (List<MemberBean>) -> Unit) {
        apiRequest(
            apiCall = { storeApi.allMemberConfig() },
            onResponse = { block(it) },
        )
    }

    fun deleteMember(id: Long, block: () -> Unit) {
        apiRequest(
            apiCall = { storeApi.deleteMember(id) },
            onResponse = { block() },
        )
    }

    private val _memberLevelList = MutableLiveData<List<MemberLevel>>()
    fun memberLevelList(): LiveData<List<MemberLevel>> = _memberLevelList
    fun memberLevel(status: Int) {
        apiRequest(
            apiCall = { storeApi.memberLevel(status) },
            onResponse = {
                _memberLevelList.postValue(it)
            },
        )
    }

    //会员详情
    private val _memberDetail = MutableLiveData<List<MemberUser>>()
    fun memberDetail(): LiveData<List<MemberUser>> = _memberDetail
    fun memberList(id: Long) {
        apiRequest(
            apiCall = { storeApi.memberList(id) },
            onResponse = {
                _memberDetail.postValue(it)
            },
        )
    }


    fun modifyMemberStatus(id: Long, status: Int, error: () -> Unit, block: () -> Unit) {
        apiRequest(
            onError = { _, _ -> error() },
            apiCall = { storeApi.modifyMemberStatus(id, status) },
            onResponse = { block() }
        )
    }

    private val _goodsList = MutableLiveData<List<MemberGoodsItem>>()
    fun goodsList(): LiveData<List<MemberGoodsItem>> = _goodsList
    /**
     * Menus with no goods, or whose converted goods list is empty, are dropped, and the rest are
     * ordered by sort and flattened. A null response posts an empty list, so observers always
     * receive a value.
     */
    fun getGoodsList(type: Int) {
        apiRequest(
            apiCall = { storeApi.queryGoodsMenu(type = type) },
            onResponse = {
                val list = mutableListOf<MemberGoodsItem>()
                it?.asSequence()?.filter { menu -> !menu.goodsList.isNullOrEmpty() }?.sortedBy { menu -> menu.sort }
                    ?.filter { menu -> menu.menuConvertMemberGoodsBean().isNotEmpty() }?.forEach { menu ->
                        list.addAll(menu.menuConvertMemberGoodsBean())
                    }
                _goodsList.postValue(list)
            },
        )
    }

    /**
     * Same query as getGoodsList but with no filtering or sorting: menus keep the server order,
     * and a null response gives an empty list.
     */
    fun queryGoodsList(type: Int, block: (List<MemberGoodsBean>) -> Unit) {
        apiRequest(
            apiCall = { storeApi.queryGoodsMenu(type = type) },
            onResponse = { block(it.orEmpty().flatMap { menu -> menu.menuConvertMemberGoodsBean() }) }
        )
    }

    fun batchModifyMemberLevel(memberLevel: Int, userIds: UpdateMemberBean, block: () -> Unit) {
        apiRequest(
            apiCall = { storeApi.modifyMemberLevel(memberLevel, userIds) },
            onResponse = { block() }
        )
    }

    fun memberUserList(pageNo: Int, pageSize: Int, filterBean: MemberFilterBean = MemberFilterBean(), error: () -> Unit, block: (MemberUserList) -> Unit) {
        apiRequest(
            onError = { _, _ -> error() },
            apiCall = { storeApi.memberUserList(pageNo, pageSize, filterBean) },
            onResponse = { block(it) }
        )
    }

    private val _memberLevelDetail = MutableLiveData<MemberLevelDetail>()
    fun memberLevelDetail(): LiveData<MemberLevelDetail> = _memberLevelDetail
    fun memberLevelDetail(id:Long) {
        apiRequest(
            apiCall = { storeApi.memberLevelDetail(id) },
            onResponse = {
                _memberLevelDetail.postValue(it)
            },
        )
    }

    fun resetMemberLevel(userId: Long, block: () -> Unit) {
        apiRequest(
            apiCall = { storeApi.resetStatisticMemberLevel(userId) },
            onResponse = { block() }
        )
    }

    private val _memberOrderList = MutableLiveData<MemberOrderList>()
    fun memberOrders(): LiveData<MemberOrderList> = _memberOrderList
    fun memberOrder(userId: Long,pageNo:Int,pageSize:Int,error: () -> Unit) {
        apiRequest(
            onError = { _, _ -> error() },
            apiCall = { storeApi.memberOrderList(userId,pageNo,pageSize) },
            onResponse = {
                _memberOrderList.postValue(it)
            },
        )
    }

    /**
     * This is kept apart from _memberLevelDetail even though both hold MemberLevelDetail, so
     * queryMemberLevelDetail results reach only levelDetail() observers.
     */
    private val _LevelDetail = MutableLiveData<MemberLevelDetail>()
    fun levelDetail(): LiveData<MemberLevelDetail> = _LevelDetail
    fun queryMemberLevelDetail(memberId:Long) {
        apiRequest(
            apiCall = { storeApi.queryMemberLevelDetail(memberId) },
            onResponse = {
                _LevelDetail.postValue(it)
            },
        )
    }

    fun memberLevels(block:(List<MemberRemake>) -> Unit) {
        apiRequest(
            apiCall = { storeApi.memberLevelList() },
            onResponse = { block(it) }
        )
    }


    private val _memberRecord = MutableLiveData<MemberRecord>()
    fun memberRecodeDetail(): LiveData<MemberRecord> = _memberRecord
    /**
     * Calling memberDetail() with no arguments resolves to the LiveData getter above, not to this
     * request, because Kotlin prefers the overload that needs no default values. To fetch with
     * both filters null, pass one by name, e.g. memberDetail(userId = null).
     */
    fun memberDetail(memberLevel: Int ? = null,userId : Long? = null) {
        apiRequest(
            apiCall = { storeApi.memberDetail(memberLevel, userId) },
            onResponse = {
                _memberRecord.postValue(it)
            },
        )
    }
}
