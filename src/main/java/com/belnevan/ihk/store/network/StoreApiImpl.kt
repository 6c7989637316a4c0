/*
 * Forwards each store request to a Retrofit service that is built lazily and bound to one base
 * url. Callers get instances only through the companion's invoke operators, which keep one
 * instance per url in a shared map. Each method takes one of three shapes. It is either a cold
 * Flow that awaits the call and emits one result, a suspend function that awaits the Deferred, or
 * a plain function that returns the Deferred unawaited. Methods that send several scalar fields
 * first gather them into a HashMap and pass it through converter(), so the service receives a
 * String rather than the map.
 */
package com.belnevan.ihk.store.network

import com.belvazo.merchant.common.model.DictItem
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
import com.belvazo.merchant.common.model.print.CreatePrinterDevice
import com.belvazo.merchant.common.model.print.PrintDeviceRecord
import com.belvazo.merchant.common.model.print.PrinterDeviceBean
import com.belvazo.merchant.common.model.print.PrinterHost
import com.belvazo.merchant.common.model.print.PrinterHostBean
import com.belvazo.merchant.common.model.print.PrinterLinkBean
import com.belvazo.merchant.common.model.store.LiteSeat
import com.belvazo.merchant.common.model.store.SeatDetail
import com.belnevan.ihk.goods.model.RuleDelete
import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuType
import com.belnevan.ihk.ihkbusiness.bean.TableAreaResult
import com.belnevan.ihk.sdk.model.combos.CombosBean
import com.belnevan.ihk.sdk.model.combos.CombosData
import com.belnevan.ihk.sdk.model.combos.CombosGoodsBean
import com.belnevan.ihk.sdk.model.combos.CopyCombosBean
import com.belnevan.ihk.sdk.model.combos.CouponCombosGoodsVOS
import com.belnevan.ihk.sdk.model.combos.CreateEventBean
import com.belnevan.ihk.store.model.Coupon
import com.belnevan.ihk.store.model.GoodsDetail
import com.belnevan.ihk.store.model.GoodsType
import com.belnevan.ihk.store.model.GoodsType2
import com.belnevan.ihk.store.model.KitchenAreaRecord
import com.belnevan.ihk.store.model.OrdinaryGoods
import com.belnevan.ihk.store.model.PrintAreaRecord
import com.belnevan.mercer.authenticator.model.StoreInfo
import com.belnevan.ihk.store.model.StoreServiceCharge
import com.belnevan.ihk.store.model.StoreWorkStatus
import com.belnevan.ihk.store.model.VoiceRecord
import com.belnevan.ihk.store.model.store.StoreGuide
import com.belnevan.ihk.store.ui.information.MainContentRecord
import com.belnevan.ihk.store.ui.information.StoreInfoSubmit
import com.belnevan.mercer.authenticator.model.AccUserBusinessVO
import com.belnevan.mercer.core.OnAdaptiveRetrofit
import com.belnevan.mercer.core.ParameterValueConverter
import com.belnevan.mercer.core.ParameterValueConverterImpl
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.net.BaseUrlProvider
import java.math.BigDecimal
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The constructor is private, so instances come only from the companion's invoke operators. url is
 * the base address the lazily built service is bound to.
 */
class StoreApiImpl private constructor(private val url: String) : OnAdaptiveRetrofit, StoreApi {
    companion object {
        /**
         * Returns the one cached StoreApi for this url, creating it on first request. The check
         * and insert both run inside synchronized on the map, so two threads asking for the same
         * new url get the same instance. A blank url, such as an empty string or "   ", throws
         * NullPointerException before the cache is touched. Keys are compared as plain strings, so
         * a url with and without a trailing slash gives two separate instances.
         */
        @JvmStatic
        operator fun invoke(url: String): StoreApi {
            if (url.isBlank()) {
                throw NullPointerException("url can not be null or blank")
            }
            return synchronized(CACHE_MAP) { CACHE_MAP.getOrPut(url) { StoreApiImpl(url) } }
        }

        /**
         * Delegates to invoke(url) with whatever BaseUrlProvider supplies, so it shares the same
         * cache and the same blank check. A blank provided url throws just as above.
         */
        @JvmStatic
        operator fun invoke(): StoreApi {
            return invoke(BaseUrlProvider().provider())
        }

        /**
         * Maps each url to its StoreApi. Entries are never removed here, so each distinct url
         * keeps its instance for the life of the process. All access shown goes through invoke
         * under synchronized(CACHE_MAP).
         */
        private val CACHE_MAP: HashMap<String, StoreApi> by lazy {
            hashMapOf<String, StoreApi>()
        }
    }

    /**
     * The service is created on the first call of any method, not in the constructor. A cached
     * instance that is never used therefore builds no client.
     */
    private val api by lazy {
        RetrofitClient.inClient<StoreServiceApi>(url)
    }

    /**
     * Keyed by converter class name and filled only by converter(). Every call in this class
     * passes ParameterValueConverterImpl as T, so the map holds at most one entry.
     */
    private val converters by lazy {
        hashMapOf<String, ParameterValueConverter>()
    }

    // One converter instance is cached per converter type name
    private inline fun <reified T> converter(primeval: Any?): String {
        // canonicalName is null for local and anonymous classes. T must therefore be a named
        // class, or the !! throws NullPointerException.
        val key = T::class.java.canonicalName!!
        // getOrPut creates a ParameterValueConverterImpl whatever T is. T only chooses the cache
        // key, so a different T would still get this same implementation.
        val converter = converters.getOrPut(key) {
            ParameterValueConverterImpl()
        }
        // The map of request fields goes in and a String comes out. That String is what each
        // service method below receives as its body argument.
        return converter.convert(primeval)
    }

    /**
     * Nothing is sent until the flow is collected. Each collection calls api.queryAllGoods again
     * and emits exactly one result. A failure from await is thrown to the collector instead of
     * being emitted.
     */
    override fun queryAllGoods(goodsType: Int): Flow<NetResult<MutableList<GoodsType>>> = flow {
        emit(api.queryAllGoods(goodsType).await())
    }

    /**
     * Returns the Deferred unawaited. The caller decides when to await it and must handle its
     * failure.
     */
    override fun deleteGoods(ids: List<Int>): Deferred<NetResult<List<RuleDelete>>> =
        api.deleteGoods(ids)

    /**
     * Same one-shot flow shape as queryAllGoods: one request and one emission per collection.
     */
    override fun queryServiceCharge(businessId: Long): Flow<NetResult<StoreServiceCharge>> = flow {
        emit(api.queryServiceCharge(businessId).await())
    }

    override suspend fun addServiceCharge(
        businessId: Long,
        canteenCharge: BigDecimal,
        canteenType: Int
    ): NetResult<Any?> {
        // The three fields are gathered into one map and converted to a String before the call.
        // canteenCharge is put as the BigDecimal itself, so how it is written out is left to the
        // converter.
        return api.addServiceCharge(converter<ParameterValueConverterImpl>(hashMapOf<String, Any?>().apply {
                               put("businessId", businessId)
                               put("canteenCharge", canteenCharge)
                               put("canteenType", canteenType)
                           })
        ).await()
    }

    override suspend fun editServiceCharge(
        businessId: Long,
        canteenCharge: BigDecimal,
        canteenType: Int
    ): NetResult<Any?> {
        // Sends the same three keys as addServiceCharge. If the key names change in one method,
        // change them in the other.
        return api.editServiceCharge(converter<ParameterValueConverterImpl>(hashMapOf<String, Any?>().apply {
               put("businessId", businessId)
               put("canteenCharge", canteenCharge)
               put("canteenType", canteenType)
           })
        ).await()
    }

    override suspend fun queryStoreStatus(businessId: Long): NetResult<StoreWorkStatus> {
        return api.queryStoreStatus(businessId).await()
    }

    /**
     * Not suspend, so the Deferred is handed back for the caller to await.
     */
    override fun editStoreWorkStatus(id: Long, workStatus: Int): Deferred<NetResult<Any?>> {
        return api.editStoreWorkStatus(id, workStatus)
    }

    override suspend fun queryBusinessDetail(id: Long): NetResult<StoreInfo> {
        return api.queryBusinessDetail(id).await()
    }

    override fun editWorkTimeInterval(
        id: Long,
        runTime: Long,
        stopTime: Long
    ): Deferred<NetResult<Any>> {
        // runTime and stopTime are passed through as given. Nothing here checks that runTime comes
        // before stopTime.
        return api.editWorkTimeInterval(id, runTime, stopTime)
    }

    override suspend fun editDiscount2(
        title: String,
        type: Int,
        useminPrice: Int,
        couponPrice: Int,
        limitGet: Int,
        activityBeginDay: Long,
        activityEndDay: Long,
        validBeginDay: Long,
        validEndDay: Long,
        ruleExplain: String,
        id: Long?,
        useScope: String,
    ): NetResult<Any?> {
        // Each parameter goes under a key of the same name. id is nullable and is put regardless,
        // so a null id reaches the converter as a present key with a null value, not as a missing
        // key.
        return api.editDiscount2(converter<ParameterValueConverterImpl>(
                       hashMapOf<String, Any?>().apply {
                           put("title", title)
                           put("type", type)
                           put("useminPrice", useminPrice)
                           put("couponPrice", couponPrice)
                           put("limitGet", limitGet)
                           put("activityBeginDay", activityBeginDay)
                           put("activityEndDay", activityEndDay)
                           put("validBeginDay", validBeginDay)
                           put("validEndDay", validEndDay)
                           put("ruleExplain", ruleExplain)
                           put("id", id)
                           put("useScope", useScope)
                       }
                   )
        ).await()
    }

    override suspend fun editMemberVouchers(
        title: String,
        type: Int,
        useminPrice: Int,
        couponPrice: Int,
        validDays: Int,
        ruleExplain: String,
        id: Long?,
        useScope: String,
        isPrivate: Int,
    ): NetResult<Any?> {
        // Same map-then-convert shape as editDiscount2. isPrivate is added as an extra key, and id
        // may again be null.
        return api.editMemberVouchers(converter<ParameterValueConverterImpl>(
                       hashMapOf<String, Any?>().apply {
                           put("title", title)
                           put("type", type)
                           put("useminPrice", useminPrice)
                           put("couponPrice", couponPrice)
                           // validDays is sent under the key validity, not validDays.
                           put("validity", validDays)
                           put("ruleExplain", ruleExplain)
                           put("id", id)
                           put("useScope", useScope)
                           put("isPrivate", isPrivate)
                       }
                   )
        ).await()
    }

    override suspend fun queryMemberVouchers(busId: Long, isPrivate: Int): NetResult<List<Coupon>> {
        return api.queryMemberVouchers(busId, isPrivate).await()
    }

    override suspend fun queryDiscountByBusinessId(
        busId: Long,
        useScope: Int,
        isPrivate: Int
    ): NetResult<MutableList<Coupon>> {
        // useScope is passed first and busId second, which reverses this method's own parameter
        // order. Keep this order when editing, or the two values swap on the wire.
        return api.queryDiscountByBusinessId(useScope, busId, isPrivate).await()
    }

    override suspend fun updateStartUp(id: Long, startUp: Int): NetResult<Any> {
        return api.updateStartUp(id, startUp).await()
    }

    override suspend fun deleteDiscounts(idList: List<Long>): NetResult<Any> {
        return api.deleteDiscounts(idList).await()
    }

    override fun editTableAreaSeq(seqList: List<Long>, typeId: Long): Deferred<NetResult<Any?>> {
        // The map is built and converted at call time. Because the function is not suspend, the
        // Deferred is returned unawaited.
        val map = hashMapOf<String, Any?>()
        // The whole seqList goes in as one List value under a single key.
        map.put("seqList", seqList)
        map.put("typeId", typeId)
        return api.editTableAreaSeq(converter<ParameterValueConverterImpl>(map))
    }

    override suspend fun editTable(
        id: Int,
        areaId: Int,
        seatCount: Int,
        seatName: String
    ): NetResult<Any> {
        // Same four keys that createTable sends, but here id is a non-null Int.
        return api.editTable(converter<ParameterValueConverterImpl>(hashMapOf<String, Any?>().apply {
                                put("id", id)
                                put("areaId", areaId)
                                put("seatCount", seatCount)
                                put("seatName", seatName)
                            }
                        )
        ).await()
    }

    override fun deleteGoodsByIds(ids: List<Long>): Deferred<NetResult<Any?>> {
        return api.deleteGoodsByIds(ids)
    }

    override fun queryGoodsDetail(id: Long): Deferred<NetResult<GoodsDetail>> {
        return api.queryGoodsDetail(id)
    }

    override fun updateGoods(id: Long, sellStatus: Int): Deferred<NetResult<Any?>> {
        // Not suspend: the two fields are converted now and the Deferred is returned for the
        // caller to await.
        return api.updateGoods(converter<ParameterValueConverterImpl>(hashMapOf<String, Any?>().apply {
                                   put("id", id)
                                   put("sellStatus", sellStatus)
                               }
                           )
        )
    }

    override fun queryOrdinaryGoods(goodsType: Int): Flow<NetResult<MutableList<OrdinaryGoods>>> = flow {
        // One-shot flow; each collection makes a fresh request.
        emit(api.queryOrdinaryGoods(goodsType).await())
    }

    override fun deleteGoodsSpec(id: Long): Deferred<NetResult<List<RuleDelete>>> {
        return api.deleteGoodsSpec(id)
    }

    /**
     * The return type is inferred from the service method. Changing StoreServiceApi therefore
     * changes this signature too.
     */
    override fun queryGuideAsFlow() = flow {
        emit(api.queryGuideAsFlow().await())
    }

    /**
     * Also an inferred return type. This is the suspend counterpart of queryGuideAsFlow and hits a
     * separate service method.
     */
    override suspend fun queryGuide() = api.queryGuide().await()

    override suspend fun queryPrintArea(fatherArea: Int, isArea: Int) =
        api.queryPrintArea(fatherArea, isArea).await()

    override suspend fun queryPrintDevices(
        fatherArea: Int,
        childAreaId: String?
    ): NetResult<List<PrintDeviceRecord>> {
        // childAreaId may be null and is forwarded unchanged.
        return api.queryPrintDevices(fatherArea, childAreaId).await()
    }

    override fun queryPrintDeviceVoices() = flow {
        emit(api.queryPrintDeviceVoices().await())
    }

    override fun queryPrintDeviceDetail(id: Long): Flow<NetResult<PrintDeviceRecord>> = flow {
        emit(api.queryPrintDeviceDetail(id).await())
    }

    override suspend fun addPrintDevice(
        printNo: String,
        printLocation: Int,
        printVoiceType: String,
        deviceType: Int,
        areaId: Long
    ): NetResult<Any> {
        return api.addPrintDevice(converter<ParameterValueConverterImpl>(hashMapOf<String, Any?>().apply {
                                     put("printNo", printNo)
                                     put("printLocation", printLocation)
                                     put("printVoiceType", printVoiceType)
                                     // deviceType is sent under the key type, not deviceType.
                                     put("type", deviceType)
                                     put("areaId", areaId)
                                 }
                             )
        ).await()
    }

    /**
     * This overload sends the CreatePrinterDevice object directly, with no map or converter. Its
     * result is NetResult<Any?>, whereas the field-based overload returns NetResult<Any>.
     */
    override suspend fun addPrintDevice(printDevice: CreatePrinterDevice): NetResult<Any?> {
        return api.addPrintDevice(printDevice).await()
    }

    override suspend fun editPrintDevice(
        id: Long?,
        areaId: Long?,
        printNo: String,
        printLocation: Int,
        printVoiceType: String
    ): NetResult<Any?> {
        // id and areaId are nullable and are put regardless, so nulls reach the converter as
        // present keys.
        return api.editPrintDevice(converter<ParameterValueConverterImpl>(hashMapOf<String, Any?>().apply {
                                      put("id", id)
                                      put("areaId", areaId)
                                      put("printNo", printNo)
                                      put("printLocation", printLocation)
                                      put("printVoiceType", printVoiceType)
                                  }
                              )
        ).await()
    }

    override suspend fun editPrinterDevice(printDevice: CreatePrinterDevice): NetResult<Any?> {
        // Object-based edit, passed straight through without conversion. It calls a different
        // service method from editPrintDevice.
        return api.editPrinterDevice(printDevice).await()
    }

    override suspend fun deletePrintDevice(id: Long?, printNo: String): NetResult<Any?> {
        return api.deletePrintDevice(id, printNo).await()
    }

    override suspend fun editPrintDeviceStatus(
        id: Long,
        enableStatus: Int,
        printType: Int,
        areaId: Long?,
        deviceType: Int
    ): NetResult<Any?> {
        // All five values are passed positionally to the service. areaId may be null.
        return api.editPrintDeviceStatus(id, enableStatus, printType, areaId, deviceType).await()
    }

    override suspend fun addPrintArea(
        fatherArea: Int,
        childAreaName: String
    ): NetResult<Any> {
        // Two fields are converted into one String body.
        return api.addPrintArea(converter<ParameterValueConverterImpl>(hashMapOf<String, Any?>().apply {
                                   put("fatherArea", fatherArea)
                                   put("childAreaName", childAreaName)
                               }
                           )
        ).await()
    }

    override suspend fun deletePrintArea(id: Long): NetResult<Any?> {
        return api.deletePrintArea(id).await()
    }

    override fun queryKitchenArea(seatAreaId: Long): Flow<NetResult<MutableList<KitchenAreaRecord>>> =
        flow {
            // One-shot flow per collection, keyed by seatAreaId.
            emit(api.queryKitchenArea(seatAreaId).await())
        }

    override suspend fun updateCashierArea(
        areaId: Long,
        areaName: String,
        seatAreaId: MutableList<Long>
    ): NetResult<Any?> {
        // seatAreaId is a list and goes in as one value under a single key.
        return api.updateCashierArea(converter<ParameterValueConverterImpl>(hashMapOf<String, Any?>().apply {
                                        put("areaId", areaId)
                                        put("areaName", areaName)
                                        put("seatAreaId", seatAreaId)
                                    }
                                )
        ).await()
    }

    override suspend fun queryCashierSeats(seatAreaId: Long): NetResult<MutableList<KitchenAreaRecord>> {
        return api.queryCashierSeats(seatAreaId).await()
    }

    override suspend fun queryGoodsList(
        areaId: Long,
        goodsName: String?
    ): NetResult<List<GoodsType2>> {
        // goodsName may be null and is forwarded as is.
        return api.queryGoodsList(areaId, goodsName).await()
    }

    override suspend fun updateKitchenArea(
        id: Long,
        childAreaName: String,
        goodsIds: MutableList<Long>,
        isDish: Int
    ): NetResult<Any?> {
        // goodsIds goes in as one list value. isDish is sent as the Int it was given.
        return api.updateKitchenArea(converter<ParameterValueConverterImpl>(hashMapOf<String, Any?>().apply {
                                        put("id", id)
                                        put("childAreaName", childAreaName)
                                        put("goodsIds", goodsIds)
                                        put("isDish", isDish)
                                    }
                                )
        ).await()
    }

    override fun querySpecCategories() = flow {
        emit(api.querySpecCategories().await())
    }

    override suspend fun addSpecContent(
        typeId: Int,
        ruleName: String,
        rulePrice: BigDecimal
    ): NetResult<Any?> {
        // rulePrice is put as a BigDecimal, as in addServiceCharge.
        return api.addSpecContent(converter<ParameterValueConverterImpl>(hashMapOf<String, Any?>().apply {
                                     put("typeId", typeId)
                                     put("ruleName", ruleName)
                                     put("rulePrice", rulePrice)
                                 }
                             )
        ).await()
    }

    override suspend fun updateSpecContent(
        id: Int,
        typeId: Int,
        ruleName: String,
        rulePrice: BigDecimal
    ): NetResult<Any?> {
        // Same keys as addSpecContent, plus id.
        return api.updateSpecContent(converter<ParameterValueConverterImpl>(hashMapOf<String, Any?>().apply {
                                        put("id", id)
                                        put("typeId", typeId)
                                        put("ruleName", ruleName)
                                        put("rulePrice", rulePrice)
                                    }
                                )
        ).await()
    }

    override suspend fun deleteSpecContent(id: Int): NetResult<List<RuleDelete>> {
        // The result carries a RuleDelete list, the same result type as deleteGoodsSpec and
        // deleteSpecCategory.
        return api.deleteSpecContent(id).await()
    }

    override suspend fun addSpecCategory(typeName: String): NetResult<Any?> {
        // Even a single field is wrapped in a map and converted.
        return api.addSpecCategory(converter<ParameterValueConverterImpl>(hashMapOf<String, Any?>().apply {
                                      put("typeName", typeName)
                                  }
                              )
        ).await()
    }

    override suspend fun deleteSpecCategory(id: Int): NetResult<List<RuleDelete>> {
        return api.deleteSpecCategory(id).await()
    }

    override suspend fun updateSpecCategory(id: Int, typeName: String): NetResult<Any?> {
        // id and typeName are converted together into one String body.
        return api.updateSpecCategory(converter<ParameterValueConverterImpl>(hashMapOf<String, Any?>().apply {
                                         put("id", id)
                                         put("typeName", typeName)
                                     }
                                 )
        ).await()
    }

    override suspend fun getCombosList(composStatus: Int): NetResult<List<CombosBean>> {
        return api.getCombosList(composStatus).await()
    }

    override suspend fun getCombosDetail(combosId: String): NetResult<CombosBean> {
        return api.getCombosDetail(combosId).await()
    }

    override suspend fun getCombosGoodsList(
        combosId: String,
        combosGoodsType: Int,
        combosIds: List<Int>
    ): NetResult<List<CouponCombosGoodsVOS>> {
        // Only combosIds is wrapped in a one-key map and converted to a String. combosId and
        // combosGoodsType are passed as plain arguments.
        return api.getCombosGoodsList(
            combosId,
            combosGoodsType,
            converter<ParameterValueConverterImpl>(hashMapOf<String, Any?>().apply { put("combosIds", combosIds) })
        ).await()
    }

    override suspend fun getGoodsList(
        saveStateIds: List<Long>,
        updateStateIds: List<Long>,
        activeOrCoupon: Int
    ): NetResult<List<CombosGoodsBean>> {
        // Both id lists and activeOrCoupon are converted together into one String body.
        return api.getGoodsList(converter<ParameterValueConverterImpl>(hashMapOf<String, Any?>().apply {
                                   put("saveStateIds", saveStateIds)
                                   put("updateStateIds", updateStateIds)
                                   put("activeOrCoupon", activeOrCoupon)
                               }
                           )
        ).await()
    }

    override suspend fun createEvent(createEventBean: CreateEventBean): NetResult<String> {
        // The CreateEventBean is passed as is; the same bean type serves editEvent.
        return api.createEvent(createEventBean).await()
    }

    override suspend fun editEvent(createEventBean: CreateEventBean): NetResult<String> {
        return api.editEvent(createEventBean).await()
    }

    override suspend fun getEventTodayData(combosId: String): NetResult<CombosData> {
        return api.getEventTodayData(combosId).await()
    }

    override suspend fun getEventHistoryData(combosId: String): NetResult<CombosData> {
        return api.getEventHistoryData(combosId).await()
    }

    override suspend fun finishEvent(combosId: String): NetResult<String> {
        return api.finishEvent(combosId).await()
    }

    override suspend fun deleteEvent(combosId: String): NetResult<String> {
        return api.deleteEvent(combosId).await()
    }

    override suspend fun getCombosGoods(
        combosId: String,
        combosGoodsType: Int,
        combosIds: List<Long>
    ): NetResult<List<CombosGoodsBean>> {
        // Unlike getCombosGoodsList, combosIds is passed as the raw List with no converter step.
        return api.getCombosGoods(combosId, combosGoodsType, combosIds).await()
    }

    override suspend fun copyEvent(combosId: String): NetResult<CopyCombosBean> {
        return api.copyEvent(combosId).await()
    }

    override suspend fun addTableArea(areaName: String): NetResult<String> {
        // A single field is wrapped in a map and converted.
        return api.addTableArea(converter<ParameterValueConverterImpl>(hashMapOf<String, Any?>().apply {
                                   put("areaName", areaName)
                               }
                           )
        ).await()
    }

    override suspend fun editTableArea(id: Long, areaName: String): NetResult<String> {
        // id and areaName are converted into one String body.
        return api.editTableArea(converter<ParameterValueConverterImpl>(hashMapOf<String, Any?>().apply {
                                    put("id", id)
                                    put("areaName", areaName)
                                }
                            )
        ).await()
    }

    override suspend fun deleteTableArea(id: Long): NetResult<Any> {
        return api.deleteTableArea(id).await()
    }

    override suspend fun queryTableArea(): NetResult<List<TableAreaResult>> {
        return api.queryTableArea().await()
    }

    override suspend fun deleteTables(ids: List<Int>): NetResult<Any> {
        return api.deleteTables(ids).await()
    }

    override suspend fun createTable(
        areaId: Int,
        seatCount: Int,
        seatName: String,
        id: Int?
    ): NetResult<Any> {
        // Uses index assignment rather than apply, but follows the same map-then-convert path as
        // the other builders.
        val params = hashMapOf<String, Any?>()
        params["areaId"] = areaId
        params["seatCount"] = seatCount
        params["seatName"] = seatName
        // id is nullable and is put regardless, so a null id arrives as a key with a null value.
        params["id"] = id
        return api.createTable(converter<ParameterValueConverterImpl>(params)).await()
    }

    /**
     * Inferred return type; the StoreInfoSubmit object is passed without conversion.
     */
    override suspend fun editBusinessProfile(info: StoreInfoSubmit) =
        api.editBusinessProfile(info).await()

    /**
     * Inferred return type that follows the service's queryStoreDetail.
     */
    override suspend fun queryStoreDetail(businessId: Long) = api.queryStoreDetail(businessId).await()

    /**
     * One-shot flow per collection.
     */
    override fun mainContents(): Flow<NetResult<List<MainContentRecord>>> = flow {
        emit(api.mainContents().await())
    }

    override suspend fun memberFrontPage(
        pageNo: Int,
        pageSize: Int,
        memberLevel: Int?
    ): NetResult<MemberLevelBean> {
        // memberLevel may be null and is forwarded unchanged.
        return api.memberFrontPage(pageNo, pageSize, memberLevel).await()
    }

    override suspend fun memberConfig(): NetResult<List<MemberBean>> {
        return api.memberConfig().await()
    }

    override suspend fun allMemberConfig(): NetResult<List<MemberBean>> {
        return api.allMemberConfig().await()
    }

    override suspend fun deleteMember(memberId: Long): NetResult<String> {
        return api.deleteMember(memberId).await()
    }

    override suspend fun memberLevel(status: Int?): NetResult<List<MemberLevel>> {
        // status may be null and is forwarded unchanged.
        return api.memberLevel(status).await()
    }

    override suspend fun memberList(memberId: Long): NetResult<List<MemberUser>> {
        return api.memberList(memberId).await()
    }

    override suspend fun modifyMemberStatus(memberId: Long, memberStatus: Int): NetResult<String> {
        return api.modifyMemberStatus(memberId, memberStatus).await()
    }

    override suspend fun modifyMemberLevel(
        memberLevel: Int,
        updateMemberBean: UpdateMemberBean
    ): NetResult<String> {
        // The level is sent as a separate argument alongside the UpdateMemberBean, not inside it.
        return api.modifyMemberLevel(memberLevel, updateMemberBean).await()
    }

    override suspend fun queryGoodsMenu(
        goodName: String?,
        goodsType: Int
    ): NetResult<List<GoodsMenuType>> {
        return api.queryGoodsMenu(goodName, goodsType).await()
    }

    override suspend fun memberUserList(
        pageNo: Int,
        pageSize: Int,
        filterBean: MemberFilterBean
    ): NetResult<MemberUserList> {
        // filterBean is passed as an object with no converter step.
        return api.memberUserList(pageNo, pageSize, filterBean).await()
    }

    override suspend fun memberLevelDetail(id: Long): NetResult<MemberLevelDetail> {
        return api.memberLevelDetail(id).await()
    }

    override suspend fun resetStatisticMemberLevel(userId: Long): NetResult<String> {
        return api.resetStatisticMemberLevel(userId).await()
    }

    override suspend fun memberOrderList(
        userId: Long,
        pageNo: Int,
        pageSize: Int
    ): NetResult<MemberOrderList> {
        // userId, pageNo and pageSize are passed positionally.
        return api.memberOrderList(userId, pageNo, pageSize).await()
    }

    override suspend fun createOrEditMember(memberBean: CreateMemberBean): NetResult<String> {
        return api.createOrEditMember(memberBean).await()
    }

    override suspend fun queryMemberLevelDetail(memberId: Long): NetResult<MemberLevelDetail> {
        return api.queryMemberLevelDetail(memberId).await()
    }

    override suspend fun memberLevelList(): NetResult<List<MemberRemake>> {
        return api.memberLevelList().await()
    }

    override suspend fun memberDetail(memberLevel: Int?, userId: Long?): NetResult<MemberRecord> {
        // Both arguments may be null and are forwarded as they are.
        return api.memberDetail(memberLevel, userId).await()
    }

    override suspend fun querySeatDetail(areaId: Int, seatId: Int): NetResult<SeatDetail> {
        return api.querySeatDetail(areaId, seatId).await()
    }

    override suspend fun queryLiteSeatDetail(): NetResult<LiteSeat> {
        return api.queryLiteSeatDetail().await()
    }

    override suspend fun addPrinterHost(printerHost: PrinterHost): NetResult<String> {
        // The PrinterHost object is passed directly; editPrinterHost takes the same type.
        return api.addPrinterHost(printerHost).await()
    }

    override suspend fun printerHostList(businessId: Long): NetResult<List<PrinterHostBean>> {
        return api.printerHostList(businessId).await()
    }

    override suspend fun unbindPrinterHost(printId: Long): NetResult<String> {
        return api.unbindPrinterHost(printId).await()
    }

    override suspend fun getPrinterHost(id: Long): NetResult<PrinterHostBean> {
        return api.getPrinterHost(id).await()
    }

    override suspend fun deletePrinterHost(id: Long): NetResult<String> {
        return api.deletePrinterHost(id).await()
    }

    override suspend fun editPrinterHost(printerHost: PrinterHost): NetResult<String> {
        return api.editPrinterHost(printerHost).await()
    }

    override suspend fun getPrinterDetail(id: Long): NetResult<PrinterDeviceBean> {
        return api.getPrinterDetail(id).await()
    }

    override suspend fun printerTest(id: Long): NetResult<String> {
        return api.printerTest(id).await()
    }

    override suspend fun linkTest(printerLinkBean: PrinterLinkBean): NetResult<String> {
        return api.linkTest(printerLinkBean).await()
    }

    override suspend fun printerStatusUpdate(id: Long, enableStatus: Int): NetResult<String> {
        // Not to be confused with editPrintDeviceStatus. This sends only id and enableStatus to a
        // separate service method.
        return api.printerStatusUpdate(id, enableStatus).await()
    }

    override suspend fun printerBrandList(dictCode: String): NetResult<List<DictItem>> {
        // dictCode is passed through as the only argument.
        return api.printerBrandList(dictCode).await()
    }

}
