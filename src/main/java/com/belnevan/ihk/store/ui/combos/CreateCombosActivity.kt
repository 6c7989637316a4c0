/*
 * Drives the screen for creating, editing or copying a buy-one-get-one combos event. The launch
 * mode from the intent decides the setup: create fills in default dates, edit loads the event
 * detail, and copy loads copy data plus the ids to filter. The activity keeps two goods lists,
 * event goods and discounted coupon goods, which are changed in picker screens. Results come back
 * through ActivityResult launchers or through onNewIntent, and both paths go to updateUi, where
 * currentAction picks the list to replace. The scope codes in plates set the price column titles
 * and decide which price fields are cleared before create or edit is sent to CombosVM.
 */
package com.belnevan.ihk.store.ui.combos

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.asJson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.weidget.dialog.dateSection.DateSectionFragment
import com.belnevan.ihk.sdk.model.combos.CombosBean
import com.belnevan.ihk.sdk.model.combos.CombosGoods
import com.belnevan.ihk.sdk.model.combos.CopyCombosBean
import com.belnevan.ihk.sdk.model.combos.CouponCombosGoods
import com.belnevan.ihk.sdk.model.combos.CreateEventBean
import com.belnevan.ihk.sdk.model.combos.GoodsBean
import com.belnevan.ihk.sdk.util.DateTimeUtils
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityCreateCombosBinding
import com.belnevan.ihk.store.ui.combos.adapter.EventCouponAdapter
import com.belnevan.ihk.store.ui.combos.adapter.EventMerchandiseAdapter
import com.belnevan.ihk.store.ui.combos.callback.GoodsBeanCallback
import com.belnevan.ihk.store.ui.combos.vm.CombosVM
import com.belnevan.ihk.store.weidget.dialog.BottomDisCountScopeDialog
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.tool.mmkv
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.tool.BEFORE
import com.belnevan.mercer.core.tool.Point
import com.belnevan.mercer.core.tool.YYYY_MM_DD_5
import com.belnevan.mercer.core.tool.at
import com.belnevan.mercer.core.tool.day
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.tool.observeForeverNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.AppOptionUtils
import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration
import com.belnevan.mercer.core.weidget.rv.CustomerLinearLayoutManager

class CreateCombosActivity : CommonActivity<StoreActivityCreateCombosBinding, CombosVM>() {
    /**
     * Falls back to create mode when the extra is absent; initializeView titles every value other
     * than create and copy as an edit.
     */
    private val launcherType: String by lazy {
        strExtra(KEY_LAUNCHER_TYPE, ACTION_CREATE_EVENT)
    }
    /**
     * Sent as the event id in CreateEventBean in every mode, and used to load the detail or copy
     * data in edit and copy mode.
     */
    private val combosId: Int by lazy {
        intExtras(COMBOS_ID)
    }

    /**
     * Filled only by copyCombosInit; sent as FILTER_GOODS_ID to the event goods detail screen
     * (combos list) and to the coupon goods screen (coupon list) in non-create modes.
     */
    private val filterCombosGoodsIds = arrayListOf<Long>()
    private val filterCouponGoodsIds = arrayListOf<Long>()
    /**
     * Scope codes: 0 maps to the tangshi label, 1 to waimaiziqu, and anything else to delivery
     * (2). Fresh accounts start with only 1, others with all three; plateList and onNewIntent
     * replace the contents later.
     */
    private val plates: ArrayList<Int> by lazy {
        if (authenticator.isFresh()) arrayListOf(1) else arrayListOf(0, 1, 2)
    }

    /**
     * Runs before any detail arrives, so the header, hasTakeOut and scope titles reflect the
     * default plates until refreshUI or onNewIntent updates them.
     */
    override suspend fun StoreActivityCreateCombosBinding.initializeView() {
        when (launcherType) {
            ACTION_CREATE_EVENT -> createEventInitView(this)
            ACTION_COPY_EVENT -> widgetTopNavigation.setCenterText(string(R.string.create_an_event))
            else -> widgetTopNavigation.setCenterText(getStr(R.string.activities_edit))
        }

        eventGoodsAdapter.setDiffCallback(GoodsBeanCallback())
        couponGoodsAdapter.setDiffCallback(GoodsBeanCallback())
        // hasTakeOut holds the scopeStatus code (0, 1 or 2); it is set again in refreshUI and
        // updateCouponUI because plates can change.
        couponGoodsAdapter.hasTakeOut = scopeStatus()
        eventMerchandiseRecyclerView.adapter = eventGoodsAdapter
        eventMerchandiseRecyclerView.layoutManager =
            CustomerLinearLayoutManager(this@CreateCombosActivity, RecyclerView.VERTICAL, false)
        eventMerchandiseRecyclerView.addItemDecoration(specDecoration())
        eventProductsRecyclerView.adapter = couponGoodsAdapter
        eventProductsRecyclerView.layoutManager =
            CustomerLinearLayoutManager(this@CreateCombosActivity, RecyclerView.VERTICAL, false)
        eventProductsRecyclerView.addItemDecoration(specDecoration())
        showScopeTitle()
    }

    override suspend fun StoreActivityCreateCombosBinding.initializeEvent() {
        observeData()
        initListener(this)
    }

    private fun initListener(binding: StoreActivityCreateCombosBinding) {
        // The right text in the top bar submits the form.
        binding.widgetTopNavigation.setOnRightTextClickListener {
            createOrEditEvent()
        }
        binding.widgetTopNavigation.setOnLeftClickListener {
            // Resets the "DELETE_IDS" entry to an empty JSON set before leaving, the same reset
            // createOrEditEventSuccess does.
            mmkv("DELETE_IDS").encode("DELETE_IDS", linkedSetOf<Long>().asJson())
            finish()
        }
        binding.eventTimeLayout.setOnClickListener { showDateSelectFragment() }
        binding.addEventItemLayout.setOnClickListener {
            // Must be set before launch: createIntent sends it as KEY_LAUNCHER_SOURCE and
            // showSelectGoods reads it to route the result into the event list.
            currentAction = EVENT_GOODS_ACTION
            eventLauncher.launch(Pair(launcherType, eventGoodsList))
        }
        // Discounted goods are chosen by route navigation, so their result arrives in onNewIntent
        // rather than a launcher callback.
        binding.addDiscountedProductsLayout.setOnClickListener { addDiscountGoods() }
        eventGoodsAdapter.setOnItemClickListener { _, _, _ ->
            eventGoodsDetail()
        }
        binding.eventMerchandiseLayout.setOnClickListener { eventGoodsDetail() }
        couponGoodsAdapter.setOnItemClickListener { _, _, _ ->
            lookCouponGoodsDetail()
        }
        binding.discountedProductsLayout.setOnClickListener { lookCouponGoodsDetail() }
    }

    /**
     * Create mode loads nothing; edit and copy each start one request whose result reaches the
     * observers registered in observeData.
     */
    override suspend fun CombosVM.initializeData() {
        if (launcherType == ACTION_EDIT_EVENT)
            viewModel().getCombosDetail(combosId.toString())
        else if (launcherType == ACTION_COPY_EVENT)
            viewModel().copyCombos(combosId.toString())
    }

    /**
     * Detail and copy results both end in refreshUI; create and edit success both end in
     * createOrEditEventSuccess.
     */
    private fun observeData() {
        observeForeverNotNull(this, viewModel().combosDetailObserve()) {
            refreshUI(viewBinding(), it)
        }
        observeForeverNotNull(this, viewModel().createEventObserve()) {
            createOrEditEventSuccess()
        }
        observeForeverNotNull(this, viewModel().editEventObserve()) {
            createOrEditEventSuccess()
        }
        observeForeverNotNull(this, viewModel().copyCombosObserve()) {
            copyCombosInit(it)
        }
    }

    /**
     * Both goods sections stay hidden until updateEventUI or updateCouponUI shows them for a
     * non-empty list.
     */
    private fun createEventInitView(binding: StoreActivityCreateCombosBinding) {
        binding.eventTimeTv.text =
            DateTimeUtils.todayStr() + "~" + DateTimeUtils.featureDateStr()
        binding.eventPlateTv.text = scopeText()
        binding.widgetTopNavigation.setCenterText(getString(R.string.new_event))
        binding.eventMerchandiseRelativeLayout.gone()
        binding.discountedProductsRelativeLayout.gone()
    }

    /**
     * The callback writes "start~end". getEventDate and createOrEditEventSuccess split this text
     * on "~", so the format must keep a single separator.
     */
    private fun showDateSelectFragment() {
        dateSelectionFragment.onShow(
            supportFragmentManager,
            Pair(DateTimeUtils.today(), DateTimeUtils.featureDate()),
            getString(R.string.store_select_date)
        ) { sv, ev ->
            viewBinding().eventTimeTv.text =
                YYYY_MM_DD_5.format(sv) + "~" + YYYY_MM_DD_5.format(ev)
        }
    }

    /**
     * The critical limit is today at 00:00:00 (0 days before), with Direction.ForWord.
     */
    private val dateSelectionFragment by lazy {
        DateSectionFragment(
            critical = 0.day(BEFORE).at(Point(0, 0, 0)),
            direction = DateSectionFragment.Direction.ForWord
        )
    }
    private val plateSelectFragment by lazy { BottomDisCountScopeDialog() }

    /**
     * Holds the full selection; the adapter is only given the first MAX_SHOW_COUNT items.
     */
    private val eventGoodsList = mutableListOf<GoodsBean>()
    private val eventGoodsAdapter: EventCouponAdapter by lazy {
        EventCouponAdapter(arrayListOf())
    }
    private val couponGoodsList = mutableListOf<GoodsBean>()
    private val couponGoodsAdapter: EventMerchandiseAdapter by lazy {
        EventMerchandiseAdapter(arrayListOf())
    }

    /**
     * Shared routing state that every picker entry point sets; it tells showSelectGoods and
     * onNewIntent which list a returned result replaces.
     */
    private var currentAction = EVENT_GOODS_ACTION
    /**
     * Opens GoodsSelectActivity with the mode, the source action, the current event goods as JSON
     * and the coupon goods ids under COMBOS_IDS.
     */
    private val eventLauncher = registerForActivityResult(
        object : ActivityResultContract<Pair<String, List<GoodsBean>>, List<GoodsBean>?>() {
            override fun createIntent(
                context: Context,
                input: Pair<String, List<GoodsBean>>
            ): Intent {
                return Intent(context, GoodsSelectActivity::class.java).apply {
                    putExtra(KEY_LAUNCHER_TYPE, input.first)
                    putExtra(KEY_LAUNCHER_SOURCE, currentAction)
                    putExtra(KEY_LAUNCHER_DATA, Gson().toJson(input.second))
                    putExtra(COMBOS_IDS, Gson().toJson(couponGoodsList.map {
                        it.goodsId
                    }))
                }
            }

            // resultCode is ignored; a result counts only when the intent carries KEY_RESULT_DATA,
            // and otherwise null makes the callback do nothing.
            override fun parseResult(resultCode: Int, intent: Intent?): List<GoodsBean>? {
                return intent?.getStringExtra(KEY_RESULT_DATA)?.let { result ->
                    return Gson().fromJson(
                        result,
                        object : TypeToken<List<GoodsBean>>() {}.type
                    )
                }
            }

        }
    ) { result -> result?.let { showSelectGoods(it) } }

    /**
     * Used in create mode only, when no event exists on the server yet: the in-memory event goods
     * go to EventGoodsActivity.
     */
    private val createEventSelectedLauncher = registerForActivityResult(
        object : ActivityResultContract<List<GoodsBean>, List<GoodsBean>?>() {
            override fun createIntent(context: Context, input: List<GoodsBean>): Intent {
                return Intent(context, EventGoodsActivity::class.java).apply {
                    putExtra(KEY_LAUNCHER_DATA, input.asJson())
                    putExtra(KEY_LAUNCHER_TYPE, launcherType)
                    putExtra(KEY_LAUNCHER_SOURCE, currentAction)
                    putExtra(COMBOS_IDS, couponGoodsList.map { it.goodsId }.asJson())
                }
            }

            override fun parseResult(resultCode: Int, intent: Intent?): List<GoodsBean>? {
                return intent?.getStringExtra(KEY_RESULT_DATA)?.let { result ->
                    return Gson().fromJson(
                        result,
                        object : TypeToken<List<GoodsBean>>() {}.type
                    )
                }
            }


        }
    ) { result -> result?.let { showSelectGoods(it) } }

    /**
     * Used in edit and copy mode; the Int input is the combos id, and eventGoodsDetailIntent
     * builds the intent.
     */
    private val eventGoodsDetailLauncher = registerForActivityResult(
        object : ActivityResultContract<Int, List<GoodsBean>?>() {
            override fun createIntent(context: Context, input: Int): Intent {
                return eventGoodsDetailIntent(context, input)
            }

            override fun parseResult(resultCode: Int, intent: Intent?): List<GoodsBean>? {
                return intent?.getStringExtra(KEY_RESULT_DATA)?.let { result ->
                    return Gson().fromJson(
                        result,
                        object : TypeToken<List<GoodsBean>>() {}.type
                    )
                }
            }

        }
    ) { result -> result?.let { showSelectGoods(it) } }


    /**
     * Has no action of its own, so the list it updates depends on the currentAction set before
     * launch.
     */
    private fun showSelectGoods(selectGoods: List<GoodsBean>) {
        updateUi(currentAction, selectGoods.toMutableList())
    }

    /**
     * Overwrites the form from a server bean. In copy mode the dates reset to today until the
     * default end date instead of keeping the copied event's period.
     */
    private fun refreshUI(
        binding: StoreActivityCreateCombosBinding,
        combosBean: CombosBean
    ) {
        binding.combosNameEdit.setText(combosBean.combosName)
        binding.eventTimeTv.text = if (launcherType == ACTION_COPY_EVENT) {
            DateTimeUtils.todayStr() + "~" + DateTimeUtils.featureDateStr()
        } else {
            YYYY_MM_DD_5.format(combosBean.startTime) + "~" + YYYY_MM_DD_5.format(
                combosBean.endTime
            )
        }
        binding.combosTypeTv.text = getStr(R.string.buy_one_get_one_free)
        // The count string is formatted with the size of the list, e.g. 3 goods gives the
        // gong_s_jian text for 3; a null or empty list shows nothing.
        binding.combosGoodsCountTv.text = if (!combosBean.combosGoodsVOS.isNullOrEmpty()) {
            String.format(getStr(R.string.gong_s_jian), combosBean.combosGoodsVOS!!.size)
        } else {
            ""
        }

        binding.couponGoodsCountTv.text = if (!combosBean.couponCombosGoodsVOS.isNullOrEmpty()) {
            String.format(getStr(R.string.gong_s_jian), combosBean.couponCombosGoodsVOS!!.size)
        } else {
            ""
        }
        // The add entries stay visible only for lists that came back empty or null.
        binding.addEventItemLayout.showOrHide(combosBean.combosGoodsVOS.isNullOrEmpty())
        binding.addDiscountedProductsLayout.showOrHide(combosBean.couponCombosGoodsVOS.isNullOrEmpty())
        // A scope such as "0,2" becomes the labels for codes 0 and 2 in the text and [0, 2] in
        // plates; the plates replacement must come before showScopeTitle and scopeStatus.
        binding.eventPlateTv.text = getPlate(combosBean.combosScope)
        plateList(combosBean.combosScope)
        showScopeTitle()
        couponGoodsAdapter.hasTakeOut = scopeStatus()
        // The lists are appended to rather than cleared, and the stored copy is sorted by seq,
        // while the adapter preview below takes the first MAX_SHOW_COUNT in response order.
        combosBean.combosGoodsVOS?.let {
            eventGoodsList.addAll(it.map { goods -> goods.convertGoodsBean() }.sortedBy { goods -> goods.seq })
        }
        combosBean.combosGoodsVOS?.let {
            eventGoodsAdapter.setDiffNewData(it.take(MAX_SHOW_COUNT).map { goods -> goods.convertGoodsBean() }
                .toMutableList())
        }
        combosBean.couponCombosGoodsVOS?.let {
            couponGoodsList.addAll(it.map { goods -> goods.convertGoodsBean() }.sortedBy { goods -> goods.seq })
        } ?: let {
            binding.couponTitleLayout.gone()
        }
        combosBean.couponCombosGoodsVOS?.let {
            couponGoodsAdapter.setDiffNewData(it.take(MAX_SHOW_COUNT).map { goods -> goods.convertGoodsBean() }
                .toMutableList())
        }
    }

    /**
     * Trims each code before matching, so " 1" gives the waimaiziqu label; any value other than 0
     * or 1 gets the delivery label.
     */
    private fun plate(plate: String): String {
        return when (plate.trim()) {
            "0" -> getStr(R.string.tangshi)
            "1" -> getStr(R.string.waimaiziqu)
            else -> getStr(R.string.waimai_peisong)
        }
    }

    /**
     * Same mapping as plate, but as a code: "0" gives 0, "1" gives 1, and anything else, including
     * "", gives 2.
     */
    private fun plateInt(plate: String): Int {
        return when (plate.trim()) {
            "0" -> 0
            "1" -> 1
            else -> 2
        }
    }

    /**
     * "0,1" gives [0, 1]; an empty string splits into [""] and gives [2].
     */
    private fun plateList(scopeType: String) {
        plates.clear()
        scopeType.split(",").forEach {
            plates.add(plateInt(it))
        }
    }

    /**
     * Each check throws with a message that the catch shows as a toast, so the order of checks
     * decides which message the user sees first. Other exceptions, such as a failed date parse,
     * are also only toasted.
     */
    private fun createOrEditEvent() {
        try {
            // Repeated taps within the fast-click window are ignored, so create or edit is not
            // sent twice.
            if (AppOptionUtils.isFastClick()) {
                return
            }
            val binding = viewBinding()
            if (eventGoodsList.isEmpty()) throw Exception(getStr(R.string.please_add_event_items))
            if (couponGoodsList.isEmpty()) throw Exception(getStr(R.string.please_add_discounts))
            if (binding.combosNameEdit.string().isEmpty()) throw Exception(getStr(R.string.event_name_cannot_be_empty))
            if (plates.isEmpty()) throw Exception(getStr(R.string.adaptation_range_cannot_be_empty))
            val bean = assemblyCreateBean()
            when (launcherType) {
                // A copy is saved as a new event, so it goes through createEvent; only edit mode
                // uses editEvent.
                ACTION_CREATE_EVENT, ACTION_COPY_EVENT -> viewModel().createEvent(bean)
                ACTION_EDIT_EVENT -> viewModel().editEvent(bean)
            }
        } catch (e: Exception) {
            ToastUtils.showShort(e.message)
        }
    }

    private fun assemblyCreateBean(): CreateEventBean {
        // combosType is fixed at 1, the scope is joined as e.g. "0,1", and both dates are read
        // back from the date text.
        return CreateEventBean(
            id = combosId,
            combosGoodsCount = eventGoodsList.size,
            combosGoodsDTOS = eventGoods().toMutableList(),
            combosName = viewBinding().combosNameEdit.string(),
            combosScope = plates.joinToString(","),
            combosType = 1,
            couponCombosGoodsDTOS = couponGoods().toMutableList(),
            couponGoodsCount = couponGoodsList.size,
            endTime = getEventDate(false),
            startTime = getEventDate(true)
        )
    }

    private fun eventGoods(): List<CombosGoods> {
        return eventGoodsList.map { goodsBean ->
            goodsBean.convertCombosGoods()
        }
    }

    /**
     * Each coupon good is converted with 1 and its own discountType. Scope 1 (no delivery) then
     * clears the takeout price fields, scope 2 (delivery only) clears the dine-in fields, and
     * scope 0 keeps both.
     */
    private fun couponGoods(): List<CouponCombosGoods> {
        return couponGoodsList.map { goodsBean ->
            goodsBean.convertCouponCombosGoods(
                1,
                goodsBean.discountType
            ).apply {
                when (scopeStatus()) {
                    1 -> {
                        takeoutCombosPrice = null
                        takeoutDiscountPrice = null
                        takeoutDiscountType = null
                    }
                    2 -> {
                        combosPrice = null
                        discountPrice = null
                        discountType = null
                    }
                }
            }
        }
    }

    private fun getEventDate(isStart: Boolean): Long {
        // Index 0 is the start and index 1 the end of the "start~end" text. A null parse throws at
        // !!, and createOrEditEvent catches that and shows it as a toast.
        val strings = viewBinding().eventTimeTv.string().split("~")
        return if (isStart) {
            YYYY_MM_DD_5.parse(strings[0])?.time!!
        } else {
            YYYY_MM_DD_5.parse(strings[1])?.time!!
        }
    }

    /**
     * Route-launched pickers come back here. The returned KEY_LAUNCHER_TYPE is used as the action
     * key, with currentAction as fallback. A missing result list is passed as empty, which clears
     * the selected list.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val launcherType = intent?.getStringExtra(KEY_LAUNCHER_TYPE)

        val result: List<GoodsBean>? = intent?.getStringExtra(KEY_RESULT_DATA)?.let { result ->
            return@let Gson().fromJson(
                result,
                object : TypeToken<List<GoodsBean>>() {}.type
            )
        }

        // An optional JSON list of scope codes sent back by the coupon pickers.
        val plate = intent?.getStringExtra(SCOPE)?.let { result ->
            return@let Gson().fromJson<List<Int>>(
                result,
                object : TypeToken<List<Int>>() {}.type
            )
        }

        // Scope is replaced only by a non-empty list, and the label and price titles are refreshed
        // before updateUi so updateCouponUI sees the new scopeStatus.
        if (!plate.isNullOrEmpty()) {
            plates.clear()
            plates.addAll(plate)
            viewBinding().eventPlateTv.text = scopeText()
            showScopeTitle()
        }

        updateUi(launcherType ?: currentAction, result ?: arrayListOf())
    }

    /**
     * Posts 0 on "event_bus_key" when the start date is after today and 1 otherwise, then closes
     * the screen.
     */
    private fun createOrEditEventSuccess() {
        mmkv("DELETE_IDS").encode("DELETE_IDS", linkedSetOf<Long>().asJson())
        val strings = viewBinding().eventTimeTv.string()
        val currentDate = strings.split("~")[0]
        if (DateTimeUtils.afterToday(currentDate)) {
            LiveEventBus.get<Int>("event_bus_key").post(0)
        } else {
            LiveEventBus.get<Int>("event_bus_key").post(1)
        }
        finish()
    }

    private fun copyCombosInit(copyCombosBean: CopyCombosBean) {
        // The copy response is compared with IS_FILTER to decide whether to warn that some goods
        // were filtered.
        if (copyCombosBean.isFilter == IS_FILTER) {
            ToastUtils.showShort(R.string.products_criteria_filtered)
        }
        // The filter ids are appended, then refreshUI fills the form from the copied event.
        copyCombosBean.combosList?.let {
            filterCombosGoodsIds.addAll(it)
        }
        copyCombosBean.couponCombosList?.let {
            filterCouponGoodsIds.addAll(it)
        }
        refreshUI(viewBinding(), copyCombosBean.combosVO)
    }

    /**
     * Discounted goods require at least one event good. The picker receives the event goods ids,
     * the current coupon goods and the scope.
     */
    private fun addDiscountGoods() {
        if (eventGoodsList.isEmpty()) {
            ToastUtils.showShort(R.string.please_add_event_items)
            return
        }
        currentAction = COUPON_GOODS_ACTION
        route("/store/GoodsSelectActivity").apply {
            withString(KEY_LAUNCHER_TYPE, launcherType)
            withString(KEY_LAUNCHER_SOURCE, currentAction)
            withString(COMBOS_IDS, eventGoodsList.map { it.goodsId }.asJson())
            withString(KEY_LAUNCHER_DATA, couponGoodsList.asJson())
            withString(SCOPE, plates.asJson())
        }.navigation()
    }

    /**
     * Create mode sends the local list because no event exists on the server yet; edit and copy go
     * by combosId.
     */
    private fun eventGoodsDetail() {
        if (eventGoodsList.isEmpty()) {
            ToastUtils.showShort(R.string.please_add_event_items)
            return
        }
        currentAction = EVENT_GOODS_ACTION
        if (launcherType == ACTION_CREATE_EVENT) {
            createEventSelectedLauncher.launch(eventGoodsList)
        } else {
            eventGoodsDetailLauncher.launch(combosId)
        }
    }

    /**
     * Both lists must be non-empty before the coupon detail opens; the event list is checked
     * first.
     */
    private fun lookCouponGoodsDetail() {
        if (eventGoodsList.isEmpty()) {
            ToastUtils.showShort(R.string.please_add_event_items)
            return
        }
        if (couponGoodsList.isEmpty()) {
            ToastUtils.showShort(R.string.please_add_discounts)
            return
        }
        currentAction = COUPON_GOODS_ACTION
        couponGoodsLauncherActivity()
    }

    private fun couponGoodsLauncherActivity() {
        route("/store/EventGoodsActivity").apply {
            // COMBOS_TYPE 1 marks the coupon list, and eventGoodsDetailIntent sends 0 for the
            // event list. The id and filter ids are added only outside create mode.
            withInt(COMBOS_TYPE, 1)
            withString(KEY_LAUNCHER_TYPE, launcherType)
            withString(KEY_LAUNCHER_SOURCE, currentAction)
            withString(COMBOS_IDS, eventGoodsList.map { it.goodsId }.asJson())
            withString(KEY_LAUNCHER_DATA, couponGoodsList.asJson())
            withString(SCOPE, plates.asJson())
            if (launcherType != ACTION_CREATE_EVENT) {
                withString(COMBOS_ID, combosId.toString())
                withString(FILTER_GOODS_ID, filterCouponGoodsIds.asJson())
            }
        }.navigation()
    }

    /**
     * Mirrors couponGoodsLauncherActivity for the event list: it sends the coupon goods ids as
     * COMBOS_IDS and filterCombosGoodsIds as the filter.
     */
    private fun eventGoodsDetailIntent(
        context: Context,
        combosId: Int
    ): Intent {
        return Intent(context, EventGoodsActivity::class.java).apply {
            putExtra(COMBOS_ID, combosId.toString())
            putExtra(KEY_LAUNCHER_DATA, eventGoodsList.asJson())
            putExtra(COMBOS_TYPE, 0)
            putExtra(KEY_LAUNCHER_TYPE, launcherType)
            putExtra(KEY_LAUNCHER_SOURCE, currentAction)
            putExtra(COMBOS_IDS, couponGoodsList.map { it.goodsId }.asJson())
            putExtra(FILTER_GOODS_ID, filterCombosGoodsIds.asJson())
        }
    }

    /**
     * With 6 goods, the full 6 go to the stored list and the first 4 to the adapter preview. An
     * action that matches neither constant changes nothing.
     */
    private fun updateUi(action: String, goodsList: List<GoodsBean>) {
        val tempGoodsList = goodsList.take(MAX_SHOW_COUNT).toMutableList()
        when (action) {
            COUPON_GOODS_ACTION -> updateCouponUI(goodsList, tempGoodsList)
            EVENT_GOODS_ACTION -> updateEventUI(goodsList, tempGoodsList)
        }
    }

    private fun updateCouponUI(
        goodsList: List<GoodsBean>,
        tempGoodsList: MutableList<GoodsBean>
    ) {
        // Refreshed first because onNewIntent may have changed plates just before this call.
        couponGoodsAdapter.hasTakeOut = scopeStatus()
        updateCouponGoods(goodsList)
        viewBinding().couponGoodsCountTv.text = if (couponGoodsList.size > 0) {
            String.format(getStr(R.string.gong_s_jian), couponGoodsList.size)
        } else {
            ""
        }
        viewBinding().discountedProductsRelativeLayout.showOrHide(couponGoodsList.isNotEmpty())
        viewBinding().addDiscountedProductsLayout.showOrHide(couponGoodsList.isEmpty())
        couponGoodsAdapter.setDiffNewData(tempGoodsList)
        // Forces every row to rebind, not only those the diff callback reports as changed.
        couponGoodsAdapter.notifyDataSetChanged()
    }

    private fun updateEventUI(goodsList: List<GoodsBean>, tempGoodsList: MutableList<GoodsBean>) {
        updateEventGoods(goodsList)
        viewBinding().eventMerchandiseRelativeLayout.showOrHide(eventGoodsList.isNotEmpty())
        viewBinding().addEventItemLayout.showOrHide(eventGoodsList.isEmpty())
        viewBinding().combosGoodsCountTv.text = if (eventGoodsList.size > 0) {
            String.format(getStr(R.string.gong_s_jian), eventGoodsList.size)
        } else {
            ""
        }
        eventGoodsAdapter.setDiffNewData(tempGoodsList)
        eventGoodsAdapter.notifyDataSetChanged()
    }

    /**
     * Replaces rather than merges, because each picker returns the whole selection.
     */
    private fun updateEventGoods(goodsList: List<GoodsBean>) {
        eventGoodsList.clear()
        eventGoodsList.addAll(goodsList)
    }

    private fun updateCouponGoods(goodsList: List<GoodsBean>) {
        couponGoodsList.clear()
        couponGoodsList.addAll(goodsList)
    }

    /**
     * The first row gets dp_8 of top space and every later row gets dp_4.
     */
    private fun specDecoration(): SpaceDecoration {
        return SpaceDecoration(
            top = { position: Int, _ ->
                if (position == 0) dimension(R.dimen.dp_8) else dimension(R.dimen.dp_4)
            }
        )
    }

    private fun scopeText(): String {
        return getPlate(plates.joinToString(","))
    }

    /**
     * Turns "0,1" into the label for code 0 and the label for code 1, joined by a comma, with no
     * comma before the first label.
     */
    private fun getPlate(scopeType: String): String {
        var plate = ""
        scopeType.split(",").forEachIndexed { index, s ->
            if (index == 0)
                plate = plate(s)
            else
                plate += ",${plate(s)}"
        }
        return plate
    }

    private fun showScopeTitle() {
        // Scope 0 shows the dine-in and takeaway price titles; scopes 1 and 2 show the original
        // and special price titles, each in HKD.
        when (scopeStatus()) {
            0 -> {
                viewBinding().dinePriceTv.text =
                    string(R.string.dine_price) + "(${string(R.string.hkd)})"
                viewBinding().specialPriceTv.text =
                    string(R.string.takeaway_price) + "(${string(R.string.hkd)})"
            }
            1, 2 -> {
                viewBinding().dinePriceTv.text =
                    string(R.string.original_price) + "(${string(R.string.hkd)})"
                viewBinding().specialPriceTv.text =
                    string(R.string.special_price) + "(${string(R.string.hkd)})"
            }
        }
    }

    /**
     * 0: 含外卖配送及其他范围
     * 1: 不含外卖配送
     * 2：仅外卖配送
     */
    private fun scopeStatus(): Int {
        // [2] gives 2, [0, 2] gives 0, and [0, 1] gives 1; an empty list contains no 2, so it
        // gives 1.
        return if (plates.size == 1 && plates[0] == 2) {
            2
        } else {
            if (plates.contains(2)) 0 else 1
        }
    }

    /**
     * Extra keys and values shared with the goods picker and event goods screens.
     */
    companion object {
        private const val KEY_RESULT_DATA = "result_data"
        private const val KEY_LAUNCHER_TYPE = "launcher_type"
        private const val KEY_LAUNCHER_SOURCE = "launcher_source"
        private const val KEY_LAUNCHER_DATA = "launcher_data"
        private const val SCOPE = "scope"

        private const val ACTION_CREATE_EVENT = "create_event"
        private const val ACTION_EDIT_EVENT = "edit_event"
        private const val ACTION_COPY_EVENT = "copy_event"
        private const val COMBOS_ID = "combos_id"
        private const val COMBOS_TYPE = "combos_type"
        private const val COMBOS_IDS = "combos_ids"
        private const val FILTER_GOODS_ID = "filter_goods_id"
        /**
         * Maximum number of goods shown in each preview list on this screen.
         */
        private const val MAX_SHOW_COUNT = 4
        const val IS_FILTER = 1
        const val NOT_FILTER = 0

        /**
         * Sent as KEY_LAUNCHER_SOURCE and matched in updateUi to pick the list a result replaces.
         */
        const val COUPON_GOODS_ACTION = "coupon_goods_action"
        const val EVENT_GOODS_ACTION = "event_goods_action"
    }
}
