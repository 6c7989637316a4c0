/*
 * Loads, edits and saves one goods item or combo. queryAll fills goodsDetail and areaRecords from
 * either a local template or the server detail, joined with the print areas. The UI then changes
 * the GoodsBean inside goodsDetail directly through the edit and update helpers. addGoods and
 * editGoods first check the input, then upload any picked image and write its result into the
 * bean, then submit it. On success they post a list refresh and throw FinishException. queryAll
 * must have filled goodsDetail first, because verifyInput throws NullPointerException when it is
 * empty.
 */
package com.belnevan.ihk.goods.ui.editGoods

import com.belvazo.merchant.common.ext.createApis
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.oss.AliOss
import com.belnevan.ihk.goods.R
import com.belnevan.ihk.goods.bean.GoodsBean
import com.belnevan.ihk.goods.bean.convert
import com.belnevan.ihk.goods.bean.GoodsSubCombinationRecord
import com.belnevan.ihk.goods.model.CategoryRecord
import com.belnevan.ihk.goods.model.PrintAreaRecord
import com.belnevan.ihk.goods.net.GoodsApi
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.vm.VModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip

class EditGoodsViewModel : VModel() {

    /**
     * Only getGoodsType uses this delegated property; every other request fetches GoodsApi from
     * ApiLocator at call time.
     */
    private val goodsApi by createApis<GoodsApi>()

    /**
     * The bean is changed in place by most methods below, so observers hear nothing until update()
     * reassigns the value.
     */
    val goodsDetail = MutableLiveData<GoodsBean>()
    private val areaRecords = MutableLiveData<List<PrintAreaRecord>>()

    /**
     * 0 means goods and any other value means combo, as read by checkGoodsType. It is set only
     * through goodsType(value) and is separate from queryAll's goodsType parameter.
     */
    private var goodsType: Int = 0

    /**
     * A picked image that is not yet uploaded. When it is non-null, picture() prefers it and
     * upLoadPicture uploads it before submitting.
     */
    private var uri: Uri? = null

    fun uri(): Uri? = uri

    fun uri(value: Uri?) {
        uri = value
    }

    /**
     * Template used by queryAll when goodsId is -1 and goodsType is 0. It differs from
     * defaultCombo in the second positional argument (0 vs 1) and in recommend (1 vs null).
     */
    private fun defaultGoods(typeId: Long, typeName: String) = GoodsBean(
        null, 0, typeId, typeName,
        goodsFlag = 1,
        recommend = 1,
        sort = null,
        isOut = null,
        isShow = 1
    )

    private fun defaultCombo(typeId: Long, typeName: String) = GoodsBean(
        null, 1, typeId, typeName,
        goodsFlag = 1,
        recommend = null,
        sort = null,
        isOut = null,
        isShow = 1
    )

    fun goodsDetail() = goodsDetail as LiveData<GoodsBean>

    fun updateGoodsClientVisible(show: Boolean) {
        // The stored flag is inverted: show=true writes 0 and false writes 1. Nothing happens if
        // no detail is loaded, and nothing is emitted.
        goodsDetail.value?.isShow = if (show) 0 else 1
    }

    //更新详情里的商品类型
    fun updateGoodsType(typeName: String, typeId: Long) {
        goodsDetail.value?.typeId = typeId
        goodsDetail.value?.apply {
            this.typeName = typeName
            this.typeId = typeId
        }
    }

    fun goodsType(value: Int) {
        goodsType = value
    }

    fun checkGoodsType(): Boolean = goodsType == 0

    //通知列表刷新
    internal fun notifyGoodsList() {
        // Anything observing the "GOODS_LIST" key on LiveEventBus receives Unit and can reload.
        LiveEventBus.get<Unit>("GOODS_LIST").post(Unit)
    }

    fun onDelete(vararg ids: Long) = onDelete(ids.toList())

    /**
     * Success is signalled by throwing FinishException inside onEach, so the result reaches
     * handleThrowable instead of being emitted downstream.
     */
    private fun onDelete(ids: List<Long>) = handleThrowable(
        loadingEvent(
            ApiLocator.get(GoodsApi::class.java)
                .deleteGoodsByIds(ids)
        ).checkCode()
            .onEach {
                notifyGoodsList()
                throw FinishException(string(R.string.xiugaichenggong))
            }
    ).launchIn(requireLifecycleScope())

    fun picture(): Any? {
        // Returns the local Uri while one is picked, otherwise the stored image value, hence the
        // Any? type.
        return uri ?: goodsDetail.value?.goodsImg
    }

    fun edit(block: (GoodsBean) -> Unit) {
        goodsDetail.value?.let(block)
    }

    fun editMaxCount(name: String, block: GoodsSubCombinationRecord.() -> Unit) {
        // Only the first combination whose name matches runs block; if none matches, nothing is
        // changed.
        goodsDetail.value?.goodsCombinations
            ?.firstOrNull { it.combinationName == name }
            ?.apply(block)
    }

    /**
     * 调用编辑接口
     */
    fun editGoods() {
        // upLoadPicture returns null when validation fails, so the whole chain is skipped and
        // nothing launches. goodsDetail.value is read after the upload, so the request carries the
        // new image value.
        upLoadPicture()?.map { ApiLocator.get(GoodsApi::class.java).editGoods(goodsDetail.value!!) }?.checkCode()
            ?.onEach {
                notifyGoodsList()
                throw FinishException.ok(string(R.string.xiugaichenggong))
            }?.handleThrowable()?.launchIn(requireLifecycleScope())
    }

    /**
     * oss上传
     */
    private fun upLoadPicture() = if (verifyInput()) {
        // The second element of the upload result becomes goodsImg. Without a picked Uri,
        // flowOf(Unit) still emits once so the submit step runs.
        val flow = if (uri != null) AliOss.upLoad(uri!!).map { goodsDetail.value?.goodsImg = it.second } else flowOf(Unit)
        loadingEvent(flow)
    } else null

    /**
     * 输入检查
     */
    private fun verifyInput(): Boolean {
        val current = goodsDetail.value ?: throw NullPointerException("goodsDetail.value can not be null.")
        val tip = string(R.string.qingshuru)
        // Checks run in order: name, price, other price, then for combos the combination count.
        // The first failure is reported through throwableEvent and returns false, with the message
        // wording chosen by goods vs combo.
        if (current.goodsName.isNullOrBlank()) {
            throwableEvent(
                LocalException(
                    tip + string(
                        if (checkGoodsType()) R.string.shangpinmingcheng
                        else R.string.taocanmingcheng
                    )
                )
            )
            return false
        }
        if (current.goodsPrice == null) {
            throwableEvent(
                LocalException(
                    tip + string(
                        if (checkGoodsType()) R.string.shangpinjiage
                        else R.string.taocanxianjia
                    )
                )
            )
            return false
        }
        if (current.goodsOtherPrice == null) {
            throwableEvent(
                LocalException(
                    tip + string(
                        if (checkGoodsType()) R.string.dabaofeiyong
                        else R.string.taocanyuanjia
                    )
                )
            )
            return false
        }
        if (!checkGoodsType()) {
            val size = current.goodsCombinations.size
            // A combo with 0 or 1 combinations is rejected; 2 or more pass.
            if (size < 2) {
                throwableEvent(LocalException(string(R.string.zhishaotianjia2getaocanzuhe)))
                return false
            }
        }
        return true
    }

    fun update() {
        // Reassigning the same instance makes observers fire after the in-place changes made by
        // the other helpers.
        goodsDetail.value = goodsDetail.value
    }

    /**
     * 增加新商品
     */
    fun addGoods() {
        upLoadPicture()?.map { ApiLocator.get(GoodsApi::class.java).addGoods(goodsDetail.value!!) }?.checkCode()?.onEach {
            notifyGoodsList()
            throw FinishException.ok(string(R.string.tianjiachenggong))
        }?.handleThrowable()?.launchIn(requireLifecycleScope())
    }

    /**
     * 商品规格数据发生变更
     * @param record 变更后
     * @param primitive 变更前
     */
    fun updateComboRecord(record: GoodsSubCombinationRecord?, primitive: GoodsSubCombinationRecord?) {
        goodsDetail.value?.apply {
            if (record != null || primitive != null) {
                // Looks up by the old record's name; when primitive is null, the name is compared
                // with null.
                val oldRecord = goodsCombinations.firstOrNull { it.combinationName == primitive?.combinationName }
                val oldIndex = goodsCombinations.indexOf(oldRecord)
                // Outcomes: both given replaces at the same index ([A,B] with B→B' gives [A,B']);
                // only primitive removes it; only record, or no match, appends record.
                if (oldIndex != -1) {
                    goodsCombinations.removeAt(oldIndex)
                }
                if (record != null) {
                    if (oldIndex != -1) {
                        goodsCombinations.add(oldIndex, record)
                    } else {
                        goodsCombinations.add(record)
                    }
                }
            }
        }
    }

    fun updateSpecRecord(records: MutableList<GoodsSubCombinationRecord>) {
        // Replaces the list reference outright, and emits nothing.
        goodsDetail.value?.goodsCombinations = records
    }

    /**
     * 查询门店营业状态，营业中不可编辑商品
     */
    fun queryStoreStatus(): Flow<Boolean> = handleThrowable(
        loadingEvent(store.queryStoreStatus()).onEach {
            // A true status, meaning the store is open, becomes a LocalException. The flow is
            // returned unlaunched, so the caller collects it.
            if (it) throw LocalException(string(R.string.yingyezhongbukebianjishangpin))
        }
    )


    fun areaRecords() = areaRecords as LiveData<List<PrintAreaRecord>>

    /**
     *   商品详情，打印区域
     */
    fun queryAll(
        typeId: Long,
        typeName: String,
        goodsType: Int,
        goodsId: Long,
    ) {
        // goodsId -1 means a new item, with the template chosen by this call's goodsType. zip
        // waits for both the detail and the print areas, so a failure in either ends the load.
        // postValue is used to publish from the flow.
        handleThrowable(
            pageEvent(
                (if (goodsId == -1L) {
                    if (goodsType == 0) {
                        flowOf(defaultGoods(typeId, typeName))
                    } else {
                        flowOf(defaultCombo(typeId, typeName))
                    }

                } else ApiLocator.get(GoodsApi::class.java).queryGoodsDetail(goodsId)
                    .checkCode()
                    .conversionResult()
                    .map { it.convert() }
                ).zip(
                    queryPrintAreaAsFlow()
                ) { goods, areas -> goods to areas }
            ).onEach { goodsDetail.postValue(it.first); areaRecords.postValue(it.second) }
        ).launchIn(requireLifecycleScope())
    }

    /**
     * 获取打印区域
     */
    private fun queryPrintAreaAsFlow() = ApiLocator.get(GoodsApi::class.java).queryPrintArea().checkCode().conversionResult()

    /**
     * 获取打印区域
     */
    fun queryPrintArea(block: suspend () -> Unit) {
        // onCompletion runs block after success, failure or cancellation, so the caller proceeds
        // either way.
        handleThrowable(
            loadingEvent(
                queryPrintAreaAsFlow()
            ).onEach { areaRecords.postValue(it) }
                .onCompletion { block() }
        ).launchIn(requireLifecycleScope())
    }

    /**
     * 更改商品状态
     */
    fun updateCabGoodsStatus(
        id: Long,
        upStatus: Int? = null,
        sellStatus: Int? = null,
        recommend: Int? = null,
        clickAction: String,
    ): Job = flow<NetResult<Any>> {
        // Loading is toggled by hand around the request. The error handler also clears it, because
        // a throwing request skips the loadingEvent(false) call.
        loadingEvent(true)
        val body = goodsStatus(id, upStatus, sellStatus, recommend)
        val result = ApiLocator.get(GoodsApi::class.java).updateCabGoodsStatus(body)
        loadingEvent(false)
        emit(result)
    }.checkCode()
        .map {
            // Success posts (action value, true) on "edit_goods_status", and the error handler
            // posts (action value, false), so listeners can confirm or revert the toggle.
            LiveEventBus.get<Pair<Int?, Boolean>>("edit_goods_status")
                .post(Pair(action(clickAction, upStatus, sellStatus, recommend), true))
        }
        .handleThrowable {
            val action = action(clickAction, upStatus, sellStatus, recommend)
            LiveEventBus.get<Pair<Int?, Boolean>>("edit_goods_status").post(Pair(action, false))
            loadingEvent(false)
        }.launchIn(requireLifecycleScope())

    /**
     * 更改商品状态
     */
    fun updateGoodsStatus(
        id: Long,
        upStatus: Int? = null,
        sellStatus: Int? = null,
        recommend: Int? = null,
        clickAction: String,
    ): Job = flow<NetResult<Any>> {
        loadingEvent(true)
        val body = goodsStatus(id, upStatus, sellStatus, recommend)
        // Same flow as updateCabGoodsStatus except for the endpoint called.
        val result = ApiLocator.get(GoodsApi::class.java).updateGoodsStatus(body)
        loadingEvent(false)
        emit(result)
    }.checkCode()
        .map {
            LiveEventBus.get<Pair<Int?, Boolean>>("edit_goods_status")
                .post(Pair(action(clickAction, upStatus, sellStatus, recommend), true))
        }
        .handleThrowable {
            val action = action(clickAction, upStatus, sellStatus, recommend)
            LiveEventBus.get<Pair<Int?, Boolean>>("edit_goods_status").post(Pair(action, false))
            loadingEvent(false)
        }.launchIn(requireLifecycleScope())

    private fun goodsStatus(id: Long, upStatus: Int?, sellStatus: Int?, recommend: Int?): JsonObject {
        // Gson's addProperty writes JsonNull for a null Number, so unset statuses are sent as
        // explicit nulls rather than left out.
        return JsonObject().also {
            it.addProperty("id", id)
            it.addProperty("upStatus", upStatus)
            it.addProperty("sellStatus", sellStatus)
            it.addProperty("recommend", recommend)
        }
    }

    /**
     * Picks which status value to report. "GoodsStatus" gives upStatus and "GoodsSoldOut" gives
     * sellStatus; any other text gives recommend. For example, "GoodsSoldOut" with sellStatus=1
     * yields 1.
     */
    internal fun action(
        clickAction: String,
        upStatus: Int? = null,
        sellStatus: Int? = null,
        recommend: Int? = null
    ) = when (clickAction) {
        "GoodsStatus" -> upStatus
        "GoodsSoldOut" -> sellStatus
        else -> recommend
    }

    fun getGoodsType(block: (List<CategoryRecord>) -> Unit) {
        // Delegates to VModel's apiRequest and hands the category list to block.
        apiRequest(block = { goodsApi.getGoodsTypeList() }) { block(it) }
    }
}
