/*
 * Drives the screen that creates a new member level or edits an existing one, picked by the
 * "launcher_type" extra ("create" or "edit"). Setup runs in order: views and input filters, then
 * data loading (level options and, in edit mode, the saved level detail), then listeners and
 * LiveData observers. Two result launchers fill the goods and coupon lists; their selections are
 * held in selectedList and in the coupon adapter. Submitting from the top bar calls
 * getCreateMemberData, which reads the toggles, adapters and fields, throws LocalException on any
 * missing input, and builds a CreateMemberBean for the view model.
 */
package com.belnevan.ihk.store.ui.member

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.ext.model.imgId
import com.belvazo.merchant.common.ext.model.levelName
import com.belvazo.merchant.common.model.member.Condition
import com.belvazo.merchant.common.model.member.CreateMemberBean
import com.belvazo.merchant.common.model.member.InterestBean
import com.belvazo.merchant.common.model.member.MemberBean
import com.belvazo.merchant.common.model.member.MemberCondition
import com.belvazo.merchant.common.model.member.MemberCoupon
import com.belvazo.merchant.common.model.member.MemberInterestBean
import com.belvazo.merchant.common.model.member.MemberLevelDetail
import com.belnevan.ihk.sdk.model.member.MemberGoodsBean
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityCreateEditMemberBinding
import com.belnevan.ihk.store.model.Coupon
import com.belnevan.ihk.store.ui.discount.MemberVouchersActivity
import com.belnevan.ihk.store.ui.member.adapter.MemberConditionAdapter
import com.belnevan.ihk.store.ui.member.adapter.MemberCouponAdapter
import com.belnevan.ihk.store.ui.member.adapter.MemberGoodsAdapter
import com.belnevan.ihk.store.ui.member.callback.MemberCouponCallback
import com.belnevan.ihk.store.ui.member.callback.MemberGoodsBeanCallback
import com.belnevan.ihk.store.ui.member.fragment.MemberSelectListFragment
import com.belnevan.ihk.store.ui.member.support.EditMemberSupport
import com.belnevan.ihk.store.ui.member.support.impl.EditMemberSupportImpl
import com.belnevan.ihk.store.ui.member.vm.MemberVM
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.initHorizontal
import com.belnevan.mercer.core.extension.initVertical
import com.belnevan.mercer.core.extension.isBlank
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.tool.inputLengthLimit
import com.belnevan.mercer.core.tool.inputNumberLimit
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.extra.longExtras
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.DialogUtils
import java.math.BigDecimal

/**
 * The EditMemberSupport overrides at the end pass straight through to editMemberSupportImpl, which
 * fills the views when editing.
 */
class CreateOrEditMemberActivity : CommonActivity<StoreActivityCreateEditMemberBinding, MemberVM>(),
    EditMemberSupport {

    private val editMemberSupportImpl = EditMemberSupportImpl()

    /**
     * Goods picked for the goods-discount interest. It holds every picked item, while goodsAdapter
     * shows only the first few. Its ids become the type-2 interest on submit.
     */
    private var selectedList: List<MemberGoodsBean> = mutableListOf()

    companion object {
        // Extra key used both to send the current goods selection to MemberAddGoodsActivity as
        // JSON and to read the new selection back.
        const val SELECT_GOODS_LIST = "select_goods_list" // 已选中的成员商品列表

        // 最多选择的优惠券数量
        const val MAX_COUPON_SIZE = 5

        // 成员商品列表显示的数量
        const val MAX_GOODS_LIST_SIZE = 4

        // 通用过滤器
        val editFilters =
            arrayOf(
                inputLengthLimit(7),
                inputNumberLimit(1, Int.MAX_VALUE, 0)
            )
    }

    /**
     * "create" preselects the status toggle and the first level and sends a status on submit.
     * "edit" loads the saved detail and changes status through modifyMemberStatus instead.
     */
    private val launcherType by lazy {
        strExtra("launcher_type")
    }

    /**
     * Id of the level being edited. getCreateMemberData sends a value of 0 as a null memberId.
     */
    private val memberId by lazy {
        longExtras("id")
    }

    /**
     * Level chosen for submit. It is set by initMember in create mode, by initEditView in edit
     * mode, or by the selection dialog. If it is null, submit is refused.
     */
    private var selectMemberBean: MemberBean? = null

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity reaches STARTED. Input is the current selection as JSON, and output is
     * the new JSON, which is handed to result().
     */
    private val addGoodsLauncher =
        registerForActivityResult(object : ActivityResultContract<String, String?>() {
            override fun createIntent(context: Context, input: String): Intent {
                return Intent(context, MemberAddGoodsActivity::class.java).apply {
                    putExtra(SELECT_GOODS_LIST, input)
                }
            }

            // The result code is ignored, so any returned intent carrying the extra counts as a
            // selection. A missing intent gives null.
            override fun parseResult(resultCode: Int, intent: Intent?): String? {
                return intent?.getStringExtra(SELECT_GOODS_LIST)
            }
        }) {
            result(it)
        }

    /**
     * Input is the ids of the coupons already shown, joined by commas. Output is a JSON list of
     * Coupon that couponResult() turns into MemberCoupon rows.
     */
    private val addCouponLauncher =
        registerForActivityResult(object : ActivityResultContract<String, String?>() {
            override fun createIntent(context: Context, input: String): Intent {
                return Intent(context, MemberVouchersActivity::class.java).apply {
                    putExtra("select_coupon_list", input)
                }
            }

            override fun parseResult(resultCode: Int, intent: Intent?): String? {
                return intent?.getStringExtra("select_coupon_list")
            }
        }) {
            couponResult(it)
        }

    // 成员条件
    private val conditionList =
        arrayListOf(
            Condition(
                1,
                string(R.string.store_cumulative_spending_amount)
            ),
            Condition(2, string(R.string.store_cumulative_number_purchases)),
            Condition(3, string(R.string.store_cumulative_top_up_amount))
        )

    /**
     * Shows the three conditions above. Code 1 is cumulative spending, 2 is purchase count and 3
     * is top-up amount. Each row carries its own selected flag and value field.
     */
    private val memberConditionAdapter by lazy {
        MemberConditionAdapter(conditionList)
    }

    /**
     * Level options shown in the selection dialog. Only levels above 0 are kept.
     */
    private val memberList = mutableListOf<MemberBean>()

    /**
     * The diff callbacks let setDiffNewData update only the rows that changed when a picker
     * returns.
     */
    private val memberCouponAdapter by lazy {
        MemberCouponAdapter(mutableListOf()).apply {
            setDiffCallback(MemberCouponCallback())
        }
    }

    private val goodsAdapter by lazy {
        MemberGoodsAdapter(mutableListOf()).apply {
            setDiffCallback(MemberGoodsBeanCallback())
        }
    }

    override suspend fun StoreActivityCreateEditMemberBinding.initializeView() {
        conditionRecyclerView.initVertical(requireContext(), memberConditionAdapter)
        topBar.rightVisibility(true)
        goodsRecyclerView.initHorizontal(
            requireContext(),
            goodsAdapter,
            showHorizontalDivider = false
        )
        couponRecyclerView.initVertical(requireContext(), memberCouponAdapter)
        // Member discount is entered as a one-decimal value from 0.1 to 9.9, at most 3 characters.
        // It is scaled down by ten on submit.
        discountEt.filters = arrayOf(inputLengthLimit(3), inputNumberLimit(0.1, 9.9, 1))
        freeShippingEt.filters = editFilters
        consumerFullEt.filters = editFilters
        // New levels start with the status toggle selected. getCreateMemberData then sends status
        // 1 unless the user turns it off.
        if (launcherType == "create") {
            createInitView(this)
        }
    }


    private fun createInitView(binding: StoreActivityCreateEditMemberBinding) {
        binding.memberStatusIv.isSelected = true
    }


    /**
     * getMemberConfig's callback and the memberConfig observer both feed initMember. initMember
     * clears memberList first, so a second delivery replaces the options rather than duplicating
     * them.
     */
    override suspend fun MemberVM.initializeData() {
        if (launcherType == "edit") {
            queryMemberLevelDetail(memberId)
        }
        viewModel().getMemberConfig {
            initMember(viewBinding(), it)
        }
    }

    override suspend fun StoreActivityCreateEditMemberBinding.initializeEvent() {
        initListener(this)
        observerData()
    }

    private fun initListener(binding: StoreActivityCreateEditMemberBinding) = with(binding) {
        memberConditionAdapter.addChildClickViewIds(R.id.select_iv)
        // Manual 500 ms debounce keyed on the tapped view's lastClickTime, so a double tap cannot
        // toggle a condition twice.
        memberConditionAdapter.setOnItemChildClickListener { _, view, position ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - view.lastClickTime > 500) {
                view.lastClickTime = currentTimeMillis
                memberConditionAdapter.data.getOrNull(position)?.let { _ ->
                    selectCondition(position)
                }
            }
        }
        freeShippingSelectIv.singleClick {
            freeShippingClick(binding)
        }
        lowePriceSelectIv.singleClick {
            lowePriceClick(binding)
        }
        discountSelectIv.singleClick {
            discountClick(binding)
        }
        memberCouponIv.singleClick {
            memberCouponClick(binding)
        }
        addGoodsTv.singleClick {
            addGoodsClick()
        }
        addGoodsIv.singleClick {
            addGoodsClick()
        }
        addCouponTv.singleClick {
            addCouponClick()
        }
        memberStatusIv.singleClick {
            statusClick(binding)
        }
        memberSpinner.singleClick {
            showMemberSelectDialog(binding)
        }
        memberCouponAdapter.addChildClickViewIds(R.id.delete_tv)
        // Uses the same 500 ms debounce as the condition rows. Deletion still waits for the
        // confirm dialog in deleteCoupon.
        memberCouponAdapter.setOnItemChildClickListener { _, view, position ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - view.lastClickTime > 500) {
                view.lastClickTime = currentTimeMillis
                memberCouponAdapter.data.getOrNull(position)?.let {
                    deleteCoupon(position)
                }
            }
        }
        // The top-bar right text is the submit action. Validation errors surface as toasts from
        // createMemberLevel.
        binding.topBar.setOnRightTextClickListener {
            createOrEditMemberLevel(binding)
        }
    }

    /**
     * memberConfig refreshes the level options. levelDetail arrives only after
     * queryMemberLevelDetail, that is, in edit mode.
     */
    private fun observerData() {
        observeNotNull(viewModel().memberConfig()) {
            initMember(viewBinding(), it)
        }

        observeNotNull(viewModel().levelDetail()) {
            initEditView(it)
        }
    }

    /**
     * Rebuilds the chosen level from the saved detail, using levelName to get the display name. It
     * also restores selectedList so that reopening the goods picker and the goods-discount check
     * on submit both see the saved goods.
     */
    private fun initEditView(memberLevelDetail: MemberLevelDetail) {
        selectMemberBean =
            MemberBean(
                memberLevel = memberLevelDetail.memberLevel,
                memberName = levelName(memberLevelDetail.memberLevel)
            )
        selectedList = selectGoodsList(memberLevelDetail)
        editInitView(
            viewBinding(),
            memberLevelDetail,
            memberConditionAdapter,
            goodsAdapter,
            memberCouponAdapter
        )
    }

    /**
     * 选择成员条件
     */
    private fun selectCondition(position: Int) {
        // Flips the row's flag and redraws only that row. getCreateMemberData later reads each
        // selected row's value field by position.
        memberConditionAdapter.data.getOrNull(position)?.let {
            it.selected = !it.selected
            val selected = it.selected
            memberConditionAdapter.notifyItemChanged(position)
        }
    }

    /**
     * 免邮券
     */
    private fun freeShippingClick(binding: StoreActivityCreateEditMemberBinding) = with(binding) {
        // Each interest toggle follows the same pattern: flip the selected state, show or hide its
        // input group, and swap the circle icon. The selected state is what getCreateMemberData
        // checks on submit.
        freeShippingSelectIv.isSelected = !freeShippingSelectIv.isSelected
        val selected = freeShippingSelectIv.isSelected
        freeShippingGroup.showOrHide(selected)
        freeShippingSelectIv.setImageResource(imageResource(selected))
    }

    /**
     * 商品折扣
     */
    private fun lowePriceClick(binding: StoreActivityCreateEditMemberBinding) = with(binding) {
        lowePriceSelectIv.isSelected = !lowePriceSelectIv.isSelected
        loweGroup.showOrHide(lowePriceSelectIv.isSelected)
        lowePriceSelectIv.setImageResource(imageResource(lowePriceSelectIv.isSelected))
    }

    /**
     * 会员折扣
     */
    private fun discountClick(binding: StoreActivityCreateEditMemberBinding) = with(binding) {
        discountSelectIv.isSelected = !discountSelectIv.isSelected
        discountGroup.showOrHide(discountSelectIv.isSelected)
        discountSelectIv.setImageResource(imageResource(discountSelectIv.isSelected))
    }

    /**
     * 成员优惠券
     */
    private fun memberCouponClick(binding: StoreActivityCreateEditMemberBinding) = with(binding) {
        memberCouponIv.isSelected = !memberCouponIv.isSelected
        couponGroup.showOrHide(memberCouponIv.isSelected)
        memberCouponIv.setImageResource(imageResource(memberCouponIv.isSelected))
    }

    /**
     * Maps a toggle state to its icon. True gives the filled circle and false the empty one.
     */
    private fun imageResource(isSelect: Boolean): Int {
        return if (isSelect) {
            R.drawable.ic_select_circle
        } else {
            R.drawable.ic_not_select_circle
        }
    }

    /**
     *   选择商品
     */
    private fun addGoodsClick() {
        // Passes the current selection so that the picker can open with those goods already
        // checked.
        addGoodsLauncher.launch(selectedList.asJson())
    }

    /**
     *   选择优惠券
     */
    private fun addCouponClick() {
        // The coupon list is capped at MAX_COUPON_SIZE (5). With 5 rows already present, a toast
        // is shown and the picker is not opened.
        memberCouponAdapter.data.let {
            if (it.size >= MAX_COUPON_SIZE) {
                showToast(R.string.store_max_select_coupon)
                return
            }
            // Example: rows with ids 3 and 7 send "3,7". With no rows, the string is empty.
            addCouponLauncher.launch(it.map { it.id }.joinToString(separator = ","))
        }
    }

    /**
     * Switches between the empty state (add text only) and the list state (list plus add icon).
     */
    private fun result(s: String?) = with(viewBinding()) {
        // A null result leaves the goods as they were. A blank result shows the empty state and
        // clears selectedList.
        if (s == null) return@with
        if (s.isBlank()) {
            selectedList = mutableListOf()
            goodsRecyclerView.gone()
            addGoodsTv.visible()
            addGoodsIv.gone()
        } else {
            goodsRecyclerView.visible()
            addGoodsTv.gone()
            addGoodsIv.visible()
            // Replaces the whole selection with the returned JSON, so goods unchecked in the
            // picker disappear here too.
            selectedList = Gson().fromJson(s, object : TypeToken<List<MemberGoodsBean>>() {}.type)
            goodsCountTv.text =
                string(R.string.gong_s_jian, selectedList.size)
            // The count shows every selected item, but only the first MAX_GOODS_LIST_SIZE are
            // shown. For example, 10 goods display "10" and four rows.
            goodsAdapter.setDiffNewData(selectedList.take(MAX_GOODS_LIST_SIZE).toMutableList())
        }
    }

    /**
     * A null result leaves the coupons unchanged. Otherwise the returned list replaces the
     * adapter's rows, which also drops any values typed in rows that are no longer bound to the
     * same item.
     */
    private fun couponResult(s: String?) {
        s?.let {
            val list =
                Gson().fromJson<List<Coupon>>(it, object : TypeToken<List<Coupon>>() {}.type)
            memberCouponAdapter.setDiffNewData(list.map { it.convertMemberCoupon() }
                .toMutableList())
        }
    }

    /**
     * 删除优惠券
     */
    private fun deleteCoupon(position: Int) {
        // The row is removed only after the user confirms. The position is the one captured at tap
        // time.
        DialogUtils.confirmAndCancelDialog(
            context = requireContext(),
            content = string(R.string.store_confirm_delete_coupon_tips)
        ) {
            memberCouponAdapter.removeAt(position)
        }
    }

    /**
     * 状态
     */
    private fun statusClick(binding: StoreActivityCreateEditMemberBinding) = with(binding) {
        // In create mode the flip is only local and is read on submit. In edit mode it is sent at
        // once with 1 for selected and 0 for not. The first callback flips the state back, and the
        // second sets the open or closed image from the current state.
        memberStatusIv.isSelected = !memberStatusIv.isSelected
        if (launcherType == "edit") {
            viewModel().modifyMemberStatus(memberId, if (memberStatusIv.isSelected) 1 else 0, {
                memberStatusIv.isSelected = !memberStatusIv.isSelected
            }, {
                memberStatusIv.setImageResource(
                    if (memberStatusIv.isSelected) R.mipmap.bg_btn_opend
                    else R.mipmap.bg_btn_closed
                )
            })
        }
    }

    /**
     *   初始化等级
     */
    private fun initMember(binding: StoreActivityCreateEditMemberBinding, list: List<MemberBean>) {
        // Levels of 0 or below are dropped from the options. For example, levels [0, 1, 2] give
        // options [1, 2].
        val filter = list.filter {
            it.memberLevel > 0
        }
        memberList.clear()
        memberList.addAll(filter)
        // Only create mode takes the first option as the default. Edit mode gets its level from
        // initEditView instead.
        if (launcherType == "create") {
            val first = filter.firstOrNull()
            first?.let {
                selectMemberBean = it
                binding.memberSpinner.text = it.memberName
                binding.gradeMarkIv.setImageResource(imgId(it.memberLevel))
            }
        }
    }

    /**
     * 创建成员等级
     */
    private fun createOrEditMemberLevel(binding: StoreActivityCreateEditMemberBinding) {
        // Both create and edit go through createMemberLevel. The mode shows up only in the
        // memberId and status fields of the bean.
        createMemberLevel(binding)
    }

    /**
     * 创建成员等级
     */
    private fun createMemberLevel(binding: StoreActivityCreateEditMemberBinding) {
        // Any throwable in building the bean, such as a LocalException from validation or a
        // NumberFormatException from the discount text, is caught and its message shown as a
        // toast. The screen closes only when the view model's success callback runs.
        runCatching {
            val createMemberData = getCreateMemberData(binding)
            viewModel().createOrEditMember(createMemberData) {
                finish()
            }
        }.onFailure {
            it.message.showToast()
        }
    }

    /**
     * 获取cerate数据
     */
    private fun getCreateMemberData(binding: StoreActivityCreateEditMemberBinding): CreateMemberBean {
        // Collects each selected condition as its code plus the text typed in that row. A selected
        // row left blank stops the submit.
        val memberConditionInfoList = mutableListOf<MemberCondition>()
        memberConditionAdapter.data.forEachIndexed { index, condition ->
            if (condition.selected) {
                // The value is read from the row's view at that position, not from the Condition
                // object, so it depends on the row being bound.
                val consumptionFullEt =
                    memberConditionAdapter.getViewByPosition(
                        index,
                        R.id.consumption_full_et
                    ) as AppCompatEditText
                val consumptionFull = consumptionFullEt.string()
                if (consumptionFull.isBlank()) {
                    throw LocalException(R.string.store_complete_infromation_submit_hint)
                }
                memberConditionInfoList.add(
                    MemberCondition(
                        type = condition.conditionCode, content =
                        consumptionFull
                    )
                )
            }
        }
        // Interest type codes: 1 is free shipping, 2 is goods discount, 3 is member discount and 4
        // is coupons. Each content is encoded in its own format, shown below.
        val memberInterestInfoList = mutableListOf<InterestBean>()
        // 免邮券
        if (binding.freeShippingSelectIv.isSelected) {
            val consumerFull = binding.consumerFullEt.string()
            val freeShipping = binding.freeShippingEt.string()
            if (consumerFull.isBlank()) {
                throw LocalException(R.string.store_complete_infromation_submit_hint)
            }
            if (freeShipping.isBlank()) {
                throw LocalException(R.string.store_complete_infromation_submit_hint)
            }
            // Free-shipping content is MemberInterestBean JSON, with the threshold in money and
            // the shipping field's value in count. Both fields are required.
            memberInterestInfoList.add(
                InterestBean(
                    type = 1,
                    content = MemberInterestBean(
                        money = consumerFull,
                        count = freeShipping
                    ).asJson()
                )
            )
        }
        // 商品折扣
        if (binding.lowePriceSelectIv.isSelected) {
            // Content is the selected goods ids joined by commas, for example "12,15". The toggle
            // needs at least one good.
            val goodsIds = selectedList.map { it.id }
            if (goodsIds.isEmpty()) {
                throw LocalException(R.string.store_complete_infromation_submit_hint)
            }
            memberInterestInfoList.add(
                InterestBean(
                    type = 2,
                    content = goodsIds.joinToString(separator = ",")
                )
            )
        }

        // 成员优惠券
        if (binding.memberCouponIv.isSelected) {
            val couponData = mutableListOf<MemberInterestBean>()
            // The coupon interest also requires the condition list to be non-empty, and the coupon
            // list must have at least one row.
            if (memberConditionAdapter.data.isEmpty()) {
                throw LocalException(R.string.store_complete_infromation_submit_hint)
            }
            val couponList = memberCouponAdapter.data
            if (couponList.isEmpty()) {
                throw LocalException(R.string.store_complete_infromation_submit_hint)
            }
            // Each coupon row must have its average_et value filled in. It is sent as piece next
            // to couponsId, and the whole list is encoded as JSON for the type-4 content.
            couponList.forEachIndexed { index, coupon ->
                val etView =
                    memberCouponAdapter.getViewByPosition(index, R.id.average_et) as AppCompatEditText
                val averageString = etView.string()
                if (averageString.isBlank()) {
                    throw LocalException(R.string.store_complete_infromation_submit_hint)
                }
                couponData.add(
                    MemberInterestBean(
                        couponsId = coupon.id,
                        piece = averageString
                    )
                )
            }
            memberInterestInfoList.add(
                InterestBean(
                    type = 4,
                    content = couponData.asJson()
                )
            )
        }
        // 会员折扣
        if (binding.discountSelectIv.isSelected) {
            // The rest of the submit is checked only after all interests are built, so the first
            // failing check decides which toast is shown.
            val discountString = binding.discountEt.string()
            if (discountString.isBlank()) {
                throw LocalException(R.string.store_complete_infromation_submit_hint)
            }
            // Scales the entered value by one tenth. For example, "8.5" gives 0.85 and "9.9" gives
            // 0.99, which is sent as a string.
            val discount = BigDecimal(discountString).divide(BigDecimal.TEN).toString()
            memberInterestInfoList.add(
                InterestBean(
                    type = 3,
                    content = discount
                )
            )
        }
        // Final gates: a level must be chosen, at least one condition and one interest must be
        // present, and the remark must not be blank.
        if (selectMemberBean == null) {
            throw LocalException(R.string.store_complete_infromation_submit_hint)
        }
        if (memberConditionInfoList.isEmpty()) {
            throw LocalException(R.string.store_complete_infromation_submit_hint)
        }
        if (memberInterestInfoList.isEmpty()) {
            throw LocalException(R.string.store_complete_infromation_submit_hint)
        }
        val valueRemark = binding.gradeRemarkEt.string()
        if (valueRemark.isBlank()) {
            throw LocalException(R.string.store_complete_infromation_submit_hint)
        }
        // status is sent only when creating, as 1 or 0 from the toggle. Edit mode sends null
        // because status changes already went through modifyMemberStatus.
        return CreateMemberBean(
            memberId = if (memberId == 0L) null else memberId,
            memberLevel = selectMemberBean!!.memberLevel,
            levelName = selectMemberBean!!.memberName,
            remark = valueRemark,
            status = if (launcherType == "create") {
                if (binding.memberStatusIv.isSelected) 1 else 0
            } else {
                null
            },
            conditions = memberConditionInfoList,
            interests = memberInterestInfoList
        )
    }

    /**
     * The picked level replaces selectMemberBean and updates the spinner text and grade badge, so
     * submit uses the latest choice.
     */
    private fun showMemberSelectDialog(binding: StoreActivityCreateEditMemberBinding) {
        MemberSelectListFragment().showDialog(supportFragmentManager, memberList) {
            selectMemberBean = it
            binding.memberSpinner.text = selectMemberBean?.memberName
            binding.gradeMarkIv.setImageResource(imgId(it.memberLevel))
        }
    }

    /**
     * Fills the toggles, fields and the three adapters from the saved detail. It is called from
     * initEditView after selectedList is set.
     */
    override fun editInitView(
        viewBinding: StoreActivityCreateEditMemberBinding,
        memberDetail: MemberLevelDetail,
        memberConditionAdapter: BaseQuickAdapter<Condition, BaseViewHolder>,
        goodsAdapter: BaseQuickAdapter<MemberGoodsBean, BaseViewHolder>,
        memberCouponAdapter: BaseQuickAdapter<MemberCoupon, BaseViewHolder>,

        ) {
        editMemberSupportImpl.editInitView(
            viewBinding,
            memberDetail,
            memberConditionAdapter,
            goodsAdapter,
            memberCouponAdapter
        )
    }

    /**
     * Returns the goods saved in the detail. initEditView stores them as selectedList.
     */
    override fun selectGoodsList(memberDetail: MemberLevelDetail): List<MemberGoodsBean> {
        return editMemberSupportImpl.selectGoodsList(memberDetail)

    }

}
