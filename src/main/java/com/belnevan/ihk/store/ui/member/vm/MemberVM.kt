/*
 * Provides member-management server calls to the UI, and each method runs one StoreApi request
 * through the inherited apiRequest helper. Results reach callers in one of two ways. Some methods
 * invoke a callback passed in by the caller from the each handler. Others post the response to a
 * private MutableLiveData, which screens observe through a matching read-only getter. Each
 * LiveData field holds only the latest response from its endpoint, and every observer of this view
 * model shares it. Only methods that take an error lambda report failures, and they ignore both
 * error arguments.
 */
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
    /**
     * Every request in this class goes through this single StoreApi instance obtained from
     * createApis.
     */
    private val storeApi by createApis<StoreApi>()

    /**
     * Creation and editing share one endpoint. Block receives nothing from the response and runs
     * only from each, so it signals success.
     */
    fun createOrEditMember(memberBean: CreateMemberBean, block: () -> Unit) {
        apiRequest(
            block = { storeApi.createOrEditMember(memberBean) },
            each = { block() },
        )
    }

    private val _memberFront = MutableLiveData<MemberLevelBean>()
    fun memberFront(): LiveData<MemberLevelBean> = _memberFront
    /**
     * Each call replaces the value in memberFront() instead of appending to it, so callers that
     * page through results must merge the pages themselves. A null memberLevel is forwarded
     * unchanged to memberFrontPage.
     */
    fun getMemberFront(
        pageNo: Int, pageSize: Int, memberLevel: Int? = null,
        error: () -> Unit = {}
    ) {
        apiRequest(
            error = { _, _ -> error() },
            block = { storeApi.memberFrontPage(pageNo, pageSize, memberLevel) },
            each = { bean ->
                _memberFront.postValue(bean)
            },
        )
    }

    private val _memberConfigList = MutableLiveData<List<MemberBean>>()
    fun memberConfig(): LiveData<List<MemberBean>> = _memberConfigList
    fun getMemberConfig(block: (List<MemberBean>) -> Unit) {
        apiRequest(
            block = { storeApi.memberConfig() },
            each = { block(it) },
        )
    }

    /**
     * Mirrors getMemberConfig but calls allMemberConfig, handing the list straight to the
     * callback.
     */
    fun getAllMemberConfig(block: (List<MemberBean>) -> Unit) {
        apiRequest(
            block = { storeApi.allMemberConfig() },
            each = { block(it) },
        )
    }

    fun deleteMember(id: Long, block: () -> Unit) {
        apiRequest(
            block = { storeApi.deleteMember(id) },
            each = { block() },
        )
    }

    private val _memberLevelList = MutableLiveData<List<MemberLevel>>()
    fun memberLevelList(): LiveData<List<MemberLevel>> = _memberLevelList
    /**
     * Status is forwarded unchanged, and the resulting list replaces whatever memberLevelList()
     * held before.
     */
    fun memberLevel(status: Int) {
        apiRequest(
            block = { storeApi.memberLevel(status) },
            each = {
                _memberLevelList.postValue(it)
            },
        )
    }

    //会员详情
    private val _memberDetail = MutableLiveData<List<MemberUser>>()
    fun memberDetail(): LiveData<List<MemberUser>> = _memberDetail
    /**
     * The fetched list is posted to memberDetail(), so a later call with another id overwrites the
     * earlier one's result.
     */
    fun memberList(id: Long) {
        apiRequest(
            block = { storeApi.memberList(id) },
            each = {
                _memberDetail.postValue(it)
            },
        )
    }


    fun modifyMemberStatus(id: Long, status: Int, error: () -> Unit, block: () -> Unit) {
        apiRequest(
            error = { _, _ -> error() },
            block = { storeApi.modifyMemberStatus(id, status) },
            each = { block() }
        )
    }

    private val _goodsList = MutableLiveData<List<MemberGoodsItem>>()
    fun goodsList(): LiveData<List<MemberGoodsItem>> = _goodsList
    /**
     * Keeps only menus with a non-empty goodsList, orders them by ascending seq, and drops menus
     * whose conversion is empty. It then concatenates the converted items. For example, menus with
     * seq 5 (with goods), seq 2 (empty goodsList) and seq 1 (with goods) post seq 1's items
     * followed by seq 5's. A null response posts an empty list.
     */
    fun getGoodsList(type: Int) {
        apiRequest(
            block = { storeApi.queryGoodsMenu(goodsType = type) },
            each = {
                val list = mutableListOf<MemberGoodsItem>()
                it?.asSequence()?.filter { menu -> !menu.goodsList.isNullOrEmpty() }?.sortedBy { menu -> menu.seq }
                    ?.filter { menu -> menu.menuConvertMemberGoodsBean().isNotEmpty() }?.forEach { menu ->
                        list.addAll(menu.menuConvertMemberGoodsBean())
                    }
                _goodsList.postValue(list)
            },
        )
    }

    /**
     * Runs the same menu query as getGoodsList. The raw response and the callback are then passed
     * to the queryGoodsList variant that takes them, so nothing is posted to goodsList().
     */
    fun queryGoodsList(type: Int, block: (List<MemberGoodsBean>) -> Unit) {
        apiRequest(
            block = { storeApi.queryGoodsMenu(goodsType = type) },
            each = { queryGoodsList(it, block) }
        )
    }

    fun batchModifyMemberLevel(memberLevel: Int, userIds: UpdateMemberBean, block: () -> Unit) {
        apiRequest(
            block = { storeApi.modifyMemberLevel(memberLevel, userIds) },
            each = { block() }
        )
    }

    /**
     * When no filter is given, a fresh default MemberFilterBean is created for each call. The page
     * goes to block, not to a LiveData.
     */
    fun memberUserList(pageNo: Int, pageSize: Int, filterBean: MemberFilterBean = MemberFilterBean(), error: () -> Unit, block: (MemberUserList) -> Unit) {
        apiRequest(
            error = { _, _ -> error() },
            block = { storeApi.memberUserList(pageNo, pageSize, filterBean) },
            each = { block(it) }
        )
    }

    private val _memberLevelDetail = MutableLiveData<MemberLevelDetail>()
    fun memberLevelDetail(): LiveData<MemberLevelDetail> = _memberLevelDetail
    /**
     * This overload fetches by id and fills the value read through the no-argument
     * memberLevelDetail() getter.
     */
    fun memberLevelDetail(id:Long) {
        apiRequest(
            block = { storeApi.memberLevelDetail(id) },
            each = {
                _memberLevelDetail.postValue(it)
            },
        )
    }

    fun resetMemberLevel(userId: Long, block: () -> Unit) {
        apiRequest(
            block = { storeApi.resetStatisticMemberLevel(userId) },
            each = { block() }
        )
    }

    private val _memberOrderList = MutableLiveData<MemberOrderList>()
    fun memberOrders(): LiveData<MemberOrderList> = _memberOrderList
    /**
     * Each page overwrites the previous one in memberOrders().
     */
    fun memberOrder(userId: Long,pageNo:Int,pageSize:Int,error: () -> Unit) {
        apiRequest(
            error = { _, _ -> error() },
            block = { storeApi.memberOrderList(userId,pageNo,pageSize) },
            each = {
                _memberOrderList.postValue(it)
            },
        )
    }

    /**
     * Has the same type as _memberLevelDetail but is filled only by queryMemberLevelDetail, so
     * observers of one never see the other's responses.
     */
    private val _LevelDetail = MutableLiveData<MemberLevelDetail>()
    fun levelDetail(): LiveData<MemberLevelDetail> = _LevelDetail
    fun queryMemberLevelDetail(memberId:Long) {
        apiRequest(
            block = { storeApi.queryMemberLevelDetail(memberId) },
            each = {
                _LevelDetail.postValue(it)
            },
        )
    }

    fun memberLevels(block:(List<MemberRemake>) -> Unit) {
        apiRequest(
            block = { storeApi.memberLevelList() },
            each = { block(it) }
        )
    }


    private val _memberRecord = MutableLiveData<MemberRecord>()
    fun memberRecodeDetail(): LiveData<MemberRecord> = _memberRecord
    /**
     * This overload posts to _memberRecord, read via memberRecodeDetail(), not to the no-argument
     * memberDetail() getter, which memberList feeds. Both filters default to null and are passed
     * through unchanged.
     */
    fun memberDetail(memberLevel: Int ? = null,userId : Long? = null) {
        apiRequest(
            block = { storeApi.memberDetail(memberLevel, userId) },
            each = {
                _memberRecord.postValue(it)
            },
        )
    }
}
