/*
 * Holds the state behind an order cart screen: a mutable goodsList of GoodsOrderDesc entries, the
 * last menu received (primitiveMenu) and the open order's cache key info. Menus loaded by
 * queryGoodsMenu or storeOrderStart are stored and posted to queryGoodsMenuLiveData, and
 * obtainGoodsOrder turns a goods detail plus chosen specs into a cart entry, either reusing one
 * with the same spec ids or building a new one with summed prices. After goodsList changes,
 * updateGoodsNumEventLiveData prunes empty entries, regroups combos and signals observers. Goods
 * status changes from the "expired_goods_status" bus are applied to goodsList from initialize
 * until onCleared, and the remaining methods wrap single requests whose results go to LiveData or
 * callbacks.
 */
package com.belnevan.ihk.order.ui.shoppingCart

import com.belvazo.merchant.common.ext.createApis
import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.goods.GoodsDetail
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.goods.SpecContent
import com.belvazo.merchant.common.model.goods.SubGoodsDesc
import com.belvazo.merchant.common.model.light.LightOrderCount
import com.belvazo.merchant.common.model.member.Member
import com.belvazo.merchant.common.model.order.ExpiredGoods
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuContent
import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuType
import com.belnevan.ihk.ihkbusiness.bean.StoreOrderInfo
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.model.UpdateGreens
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.order.ui.shoppingCart.combos.CombinationCombosGoods
import com.belnevan.ihk.order.util.OrderCache
import com.belnevan.ihk.sdk.model.combos.AllCouponList
import com.belnevan.ihk.sdk.model.combos.CombosGoodsBeanItem
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.model.AccUserBusinessVO
import com.belnevan.mercer.authenticator.model.StoreWorkStatus
import com.belnevan.mercer.authenticator.net.AuthenticatorApi
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.tool.execute
import com.belnevan.mercer.core.vm.SingleLiveEvent
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.ArrayList

class ShoppingCartViewModel : VModel() {

	private val authentication by createApis<AuthenticatorApi>()
	private val orderApi by createApis<OrderApi>()

	private val identifierLiveData = MutableLiveData<String>()

	fun identifierLiveData(): LiveData<String> = identifierLiveData

	/**
	 * Started from init; only a failed response whose message is not blank is posted, so observers
	 * never receive successes or empty messages.
	 */
	fun identifier() {
		val orderApi = ApiLocator.get(OrderApi::class.java)
		orderApi.identifier()
			.onEach {
				val message = it.message ?: ""
				if (it.failure() && message.isNotBlank())
					identifierLiveData.postValue(message)
			}.handleThrowable().lunchIn()
	}

	/**
	 * Sets goodsOtherPrice on goodsType 1 entries by looking up each sub-goods id in the flattened
	 * menu, mutating the given list and returning it. With no menu loaded yet, the list comes back
	 * unchanged. Example: sub-goods A with count 2 and menu goodsOtherPrice 1.5, plus sub-goods B
	 * absent from the menu, give 3.0.
	 */
	fun calculatePackingCost(goodss: List<GoodsOrderDesc>): List<GoodsOrderDesc> {
		primitiveMenu ?: return goodss
		val menuGoods = primitiveMenu!!.flatMap { it.goodsList }
		for (goodsOrderDesc in goodss) {
			if (goodsOrderDesc.goodsType == 1) {
				var otherPrice = BigDecimal.ZERO
				for (i in goodsOrderDesc.subGoodsIds()) {
					// first requires each id from subGoodsIds() to have a matching entry in
					// subGoodsDescList.
					val count = goodsOrderDesc.subGoodsDescList.first { it.id == i }.goodsCount
					val subGoodsModify = menuGoods.firstOrNull { it.id == i }
					// A sub-goods not found in the menu adds zero.
					otherPrice += (subGoodsModify?.goodsOtherPrice ?: BigDecimal.ZERO).times(count.toBigDecimal())
				}
				goodsOrderDesc.goodsOtherPrice = otherPrice
			}
		}
		return goodss
	}



	/**
	 * Set by setOrderInfo or storeOrderStart; cleanSeatNo only calls the server while it is
	 * non-null.
	 */
	private var cacheOrderInfo: StoreOrderInfo? = null

	var memberNo: String = ""
	var memberLevelNo: Int? = null
	var memberUserId: Long? = null
	var memberDiscount: BigDecimal? = null

	/**
	 * Null until queryGoodsMenu or storeOrderStart succeeds, and while null, calculatePackingCost
	 * returns its input untouched.
	 */
	private var primitiveMenu: List<GoodsMenuType>? = null
	val queryGoodsMenuLiveData = MutableLiveData<List<GoodsMenuType>>()

	init {
		identifier()
	}

	/**
	 * 商品状态变更：同步购物车中商品的状态并重新查询菜单
	 */
	private val goodsStatusExpires = object : Observer<Pair<List<ExpiredGoods>, Int>> {
		// Every cart entry whose goodsId matches an expired goods gets that goods' new status. The
		// count and bottom-list events then fire, and the menu is queried again with the pair's
		// second value as its type.
		override fun onChanged(es: Pair<List<ExpiredGoods>, Int>) {
			es ?: return
			for (goods in es.first) {
				for (desc in goodsList.filter { it.goodsId == goods.goodId }) {
					desc.status = goods.goodStatus
				}
			}
			updateGoodsNumEventLiveData()
			updateExpansionBottomListEvent(0)
			queryGoodsMenu(authenticator.businessId(), es.second)
		}
	}

	override fun initialize() {
		super.initialize()
		// observeForever is not tied to a lifecycle, so the removeObserver in onCleared is what
		// stops these updates once the view model is cleared.
		LiveEventBus.get<Pair<List<ExpiredGoods>, Int>>("expired_goods_status").observeForever(goodsStatusExpires)
	}

	override fun onCleared() {
		super.onCleared()
		LiveEventBus.get<Pair<List<ExpiredGoods>, Int>>("expired_goods_status").removeObserver(goodsStatusExpires)
	}

	fun queryGoodsMenu(
		business: Long,
		type: Int,
		memberUserId: Long? = null
	) {
		// Maps the screen type to the server query type: 0 gives 2, 1 gives 1, and any other value
		// gives 0.
		val queryType = when (type) {
			0 -> 2
			1 -> 1
			else -> 0
		}
		val orderApi = ApiLocator.get(OrderApi::class.java)
		orderApi.queryGoodsMenu(business, queryType,memberUserId)
			.loadingEvent()
			.checkCode()
			.conversionResult()
			.catch { throw it }
			.onEach { if (it.isEmpty()) throw LocalException(string(R.string.weitianjiashangpin)) }
			.onEach { }
			.onEach {
				// An empty menu has already raised LocalException in the step above, so only
				// non-empty menus reach this point and are stored and posted.
				primitiveMenu = it
				//如果为普通开台，则将所有商品的折扣属性重置
				if (memberUserId == null) {
					for (i in goodsList.filter { goods -> goods.isMemberGoods }) {
						i.isMemberGoods = false
					}
				}
				queryGoodsMenuLiveData.postValue(it)
			}
			.handleThrowable().lunchIn()
	}

	val goodsNumEventLiveData = MutableLiveData<Unit>()
	val goodsListNumEventLiveData = MutableLiveData<Long>()
	/**
	 * Drops entries with a count of zero or less, regroups combo entries through
	 * CombinationCombosGoods.combination, and then fires an event that carries no data, so
	 * observers reread goodsList.
	 */
	fun updateGoodsNumEventLiveData() {
		//清除所有数量为0的商品，避免冗余
		val removeList = ArrayList<GoodsOrderDesc>()
		for (it in goodsList) {
			if(it.count <= 0){
				removeList.add(it)
			}
		}
		goodsList.removeAll(removeList.toSet())
		CombinationCombosGoods.combination(goodsList)
		goodsNumEventLiveData.postValue(Unit)
	}

	val finisActivityEvent = MutableLiveData<Int>()
	val queryGoodsDetailLiveData = SingleLiveEvent<Pair<Int, GoodsDetail>>()
	/**
	 * The loaded detail is handed to GoodsDetailContentApplier, which is built with the menu
	 * content, this view model and the list position; that applier decides what happens next.
	 */
	fun queryGoodsDetail(content: GoodsMenuContent, position: Int) {
		val orderApi = ApiLocator.get(OrderApi::class.java)
		orderApi.queryGoodsDetail(content.id)
			.loadingEvent()
			.checkCode()
			.conversionResult()
			.onEach { GoodsDetailContentApplier(content, this, position)(it) }
			.handleThrowable().lunchIn()
	}

	internal val _couponGoodsDetail = MutableLiveData<GoodsDetail>()
	fun couponGoodsDetailObserve(): LiveData<GoodsDetail> = _couponGoodsDetail
	/**
	 * Variant for combo goods: the combo price and type are copied onto the detail before it is
	 * posted to _couponGoodsDetail, and on error the loading indicator is switched off explicitly.
	 */
	fun queryGoodsDetail(goodsId: Long, combosPrice: BigDecimal?, combosGoodsType: Int?) =
		ApiLocator.get(OrderApi::class.java)
			.queryGoodsDetail(goodsId)
			.loadingEvent()
			.checkCode()
			.conversionResult()
			.onEach {
				it.combosPrice = combosPrice
				it.combosGoodsType = combosGoodsType
				_couponGoodsDetail.postValue(it)
			}
			.handleThrowable { loadingEvent(false) }.lunchIn()


	/**
	 * 预览菜品
	 */
	val previewGoodsEvent = MutableLiveData<Unit>()
	fun onPreViewGoods() {
		previewGoodsEvent.postValue(Unit)
	}

	/**
	 * 刷新指定商品
	 */
	fun updateListGoodsNumEventLiveData(id: Long) {
		goodsListNumEventLiveData.postValue(id)
	}

	val expansionBottomListEvent = MutableLiveData<Int>()
	fun updateExpansionBottomListEvent(direction: Int) {
		expansionBottomListEvent.postValue(direction)
	}

	/**
	 * Shared cart state whose entries are mutated in place by several methods; observers read it
	 * after goodsNumEventLiveData fires.
	 */
	val goodsList = ArrayList<GoodsOrderDesc>()

	/**
	 * 清除空数量商品
	 */
	fun clearZeroGoods() {
		// Unlike updateGoodsNumEventLiveData, this prunes without regrouping combos or notifying
		// observers.
		val newGoods = goodsList.filter { p -> p.count > 0 }
		goodsList.clear()
		goodsList.addAll(newGoods)
	}

	/**
	 * 计全套属性价格
	 */
	fun obtainGoodsOrder(
		count: Int,
		goodsDetail: GoodsDetail,
		specs: List<SpecContent>
	): GoodsOrderDesc? {
		// Ids are sorted before being compared with an existing entry's subGoodsIds() list below.
		val specIds = specs.map { it.id() }.sorted()
		// A goods with specs builds no order entry until one is selected; one without specs is taken as it is.
		if (specIds.isEmpty() && !goodsDetail.goodsRuleLinkedTypeList.isNullOrEmpty()) return null
		// An existing entry with the same goods id and spec id list is returned as it is, with its
		// count untouched; only a newly built entry takes the given count.
		var goodsOrder = goodsList.filter { it.goodsId == goodsDetail.id }
			.firstOrNull { it.subGoodsIds() == specIds }
		if (goodsOrder == null) {
			goodsOrder = GoodsOrderDesc(
				count = count,
				goodsId = goodsDetail.id,
				goodsType = goodsDetail.goodsType,
				subGoodsDescList = ArrayList<SubGoodsDesc>().apply {
					addAll(specs.map { spec ->
						SubGoodsDesc(
							id = spec.id(),
							name = spec.name(),
							pic = spec.pic(),
							typeName = spec.typeName(),
							detailRuleId = spec.detailRuleId
						)
					})
				},
				memberPrice = goodsDetail.memberPrice,
				originalPrice = goodsDetail.goodsPrice,
				isMemberGoods = goodsDetail.isMember(),
			).apply {
				name = goodsDetail.goodsName
				pic = goodsDetail.goodsImg
				combosGoodsType = goodsDetail.combosGoodsType
				// Falls back to -1 when the detail has no combo ids.
				combosId = goodsDetail.combosIdS?.getOrNull(0) ?: -1
				// Both prices add the summed spec prices: goodsPrice 10 with specs priced 2 and 3
				// gives a price of 15. combosPrice stays null when the detail has none.
				combosPrice = goodsDetail.combosPrice?.add(specPrice(specs))
				price = goodsDetail.goodsPrice.add(specPrice(specs))
			}
			// For goodsType 1, goodsOtherPrice is the sum of the chosen specs' goodsOtherPrice
			// values; any other type copies the detail's own value.
			if (goodsDetail.goodsType == 1) {
				var otherPrice = BigDecimal.ZERO
				specs.map { spec -> spec.goodsOtherPrice }
					.forEach { otherPrice = otherPrice.add(it) }
				goodsOrder.goodsOtherPrice = otherPrice
			} else goodsOrder.goodsOtherPrice = goodsDetail.goodsOtherPrice
			goodsOrder.packageGoodsDetail = goodsDetail
		}
		return goodsOrder
	}

	/**
	 * 计算规格总价
	 */
	private fun specPrice(selectSpecList: List<SpecContent>): BigDecimal {
		// An empty selection yields zero.
		var price = BigDecimal.ZERO
		selectSpecList.map { it.price() }.forEach { price = price.add(it) }
		return price
	}

	/**
	 * 获取订单信息
	 */
	fun queryOrderInfo(): StoreOrderInfo? {
		return cacheOrderInfo
	}

	/**
	 * Expects at least three underscore-separated parts with a numeric second part, so "a_12_B"
	 * gives seat 12 and seat number "B". Any parse failure is logged and leaves cacheOrderInfo
	 * unchanged.
	 */
	fun setOrderInfo(cacheKey: String) {
		try {
			val split = cacheKey.split("_")
			cacheOrderInfo = StoreOrderInfo(
				cacheKey,
				split[1].toLong(),
				split[2]
			)
		} catch (e: Throwable) {
			Log.e("cacheKey fail", e.message.toString())
		}
	}

	/**
	 * 生成订单key
	 */
	fun storeOrderStart(seatId: Long? = null, memberUserId: Long? = null) {
		val orderApi = ApiLocator.get(OrderApi::class.java)
		orderApi.storeOrderStart(
			authenticator.businessId(),
			seatId,
			authenticator.userId().toString(),
			memberUserId
		).loadingEvent()
			.checkCode()
			.conversionResult()
			.onEach {
				cacheOrderInfo = StoreOrderInfo(it.cacheKey, seatId, it.seatNo)
				if (it.goodsList.isEmpty()) throw LocalException(string(R.string.weitianjiashangpin))
			}
			.onEach { }
			.onEach {
				// Same member-flag reset and posting as queryGoodsMenu, except that the menu comes
				// from the order-start response.
				primitiveMenu = it.goodsList
				//如果为普通开台，则将所有商品的折扣属性重置
				if (memberUserId == null) {
					for (i in goodsList.filter { goods -> goods.isMemberGoods }) {
						i.isMemberGoods = false
					}
				}
				queryGoodsMenuLiveData.postValue(primitiveMenu!!)
			}
			.handleThrowable().lunchIn()
	}

	/**
	 * With a known order, the server call releases the seat and FinishException is passed to
	 * execute; without one, FinishException goes straight to throwableEvent.
	 */
	fun cleanSeatNo() {
		if (cacheOrderInfo != null) {
			ApiLocator.get(OrderApi::class.java).cleanSeatNo(cacheOrderInfo!!.cacheKey)
				.loadingEvent()
				.checkCode()
				.execute(FinishException())
				.handleThrowable().lunchIn()
		} else {
			throwableEvent(FinishException())
		}
	}

	//获取备份的商品
	fun queryPrimitiveMenu(): List<GoodsMenuType> {
		// Returns a new empty list instead of null before any menu has loaded.
		return primitiveMenu ?: ArrayList()
	}


	private val _couponGoodsList = MutableLiveData<List<CombosGoodsBeanItem>>()
	fun couponGoodsObserve(): LiveData<List<CombosGoodsBeanItem>> = _couponGoodsList


	private val _allCouponGoodsList = MutableLiveData<List<AllCouponList>>()
	fun allCouponGoodsListObserve(): LiveData<List<AllCouponList>> = _allCouponGoodsList


	/**
	 * Loading is switched on and off by hand around the request. Each returned bean is expanded
	 * through convertCombosGoodsBeanItemList(1, 1) into one flat list, which is posted to
	 * _couponGoodsList; a null result becomes an empty list. The flow runs in
	 * requireLifecycleScope rather than viewModelScope.
	 */
	fun getCouponGoodsList(combosId: Int) = flow {
		loadingEvent(true)
		val apis = ApiLocator.get(OrderApi::class.java)
		val result = apis.getCouponGoodsList(combosId)
		loadingEvent(false)
		emit(result)
	}.checkCode()
		.map { it.result.orEmpty() }
		.map { beans -> beans.flatMapTo(ArrayList<CombosGoodsBeanItem>()) { it.convertCombosGoodsBeanItemList(1, 1) } }
		.onEach { _couponGoodsList.postValue(it) }
		.handleThrowable { loadingEvent(false) }.launchIn(requireLifecycleScope())

	/**
	 * 所有活动列表
	 */
	fun getAllCouponList(business: Long, type: Int) =
		flow { emit(ApiLocator.get(OrderApi::class.java).getAllCouponList(business, type)) }
			.checkCode()
			.onEach { res ->
				if (!res.result.isNullOrEmpty()) {
					// Only a non-empty result is cached in OrderCache and posted; an empty or null
					// result leaves the earlier values in place.
					OrderCache.putCouponList(res.result!!)
					_allCouponGoodsList.postValue(res.result!!)
				}
			}.handleThrowable().launchIn(requireLifecycleScope())

	fun updatePackageMenu(activity: Activity, updateGreens: UpdateGreens, size: Int? = null) {
		// The flow emits the result of emitUpdateMenuResult and is collected in viewModelScope; a
		// failed code shows the server message as a toast.
		val updateMenuFlow = flow { emitUpdateMenuResult(updateGreens) }
			.checkCode { _, message -> showToast(message) }
			.loadingEvent().handleThrowable()
			.onEach { }
		viewModelScope.launch { updateMenuFlow.collect() }
	}

	/**获取会员*/
	fun queryMember(memberNo: String, block: (List<Member>) -> Unit) {
		apiRequest(true, { _, _ -> }, { orderApi.queryMember(memberNo) }) { block(it) }
	}

	/**
	 * 获取轻量级订单数量
	 */
	fun getOrderCount(success: (LightOrderCount) -> Unit) {
		apiRequest(block = { orderApi.lightOrderCount() }) { success(it) }
	}

	/**
	 * 获取门店详情
	 */
	fun storeDetail(block: (AccUserBusinessVO) -> Unit) {
		// Handles the raw response code itself: 200 passes the data to block, 401 calls
		// authenticator.clear, and any other code shows the message as a toast.
		requireLifecycleScope().launch {
			val result = authentication.queryStoreDetail(store.businessId())
			when (result.code) {
				200 -> {
					block(result.data)
				}
				401 -> {
					authenticator.clear(Utils.getApp())
				}
				else -> {
					showToast(result.message)
				}
			}
		}
	}

	/**
	 * 获取门店状态
	 */
	fun storeWorkStatus(block: (StoreWorkStatus) -> Unit) {
		// When offline, returns early with a toast; a null result never calls block.
		if (!NetworkUtils.isConnected()) return showToast(R.string.wangluoyichang)
		requireLifecycleScope().launch {
			val result = authentication.queryStoreWorkStatus(store.businessId())
			result.result?.also(block)
		}
	}
	fun getMember(memberUserId: Long, block: (member: Member) -> Unit) {
		apiRequest(block = { orderApi.getMember(memberUserId) }) { block(it) }
	}

	companion object {
		const val RESULT_IDENTIFIER = 1000
	}
}
