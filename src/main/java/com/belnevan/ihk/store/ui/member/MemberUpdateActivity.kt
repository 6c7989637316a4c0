/*
 * Lets a store operator raise one member to a higher level, or hand the level back to automatic
 * statistics. The member arrives as a JSON string extra and fills the header. The view model's
 * level list is cut down to higher levels in memberLevelList, whose first entry becomes the
 * default target in updateMemberLevel. Three view-model streams each rewrite the condition and
 * benefit text views, so whichever arrives last is what shows. Both change paths go through
 * resetMemberLevel's store-status check and hand finish to the view model as the completion
 * callback.
 */
package com.belnevan.ihk.store.ui.member

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.model.conditions
import com.belvazo.merchant.common.ext.model.interest
import com.belvazo.merchant.common.ext.model.levelCondition
import com.belvazo.merchant.common.ext.model.levelName
import com.belvazo.merchant.common.ext.rmb
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.member.MemberBean
import com.belvazo.merchant.common.model.member.MemberLevelBean
import com.belvazo.merchant.common.model.member.MemberLevelDetail
import com.belvazo.merchant.common.model.member.MemberRecord
import com.belvazo.merchant.common.model.member.MemberRemake
import com.belvazo.merchant.common.model.member.MemberUser
import com.belvazo.merchant.common.model.member.UpdateMemberBean
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityMemberUpdateBinding
import com.belnevan.ihk.store.ui.member.fragment.MemberSelectListFragment
import com.belnevan.ihk.store.ui.member.vm.MemberVM
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.DialogUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MemberUpdateActivity : CommonActivity<StoreActivityMemberUpdateBinding, MemberVM>() {

    /**
     * Parsed with Gson on first access from the "member_user" string extra, which initializeView
     * triggers first.
     */
    val memberUser: MemberUser by lazy {
        val userString = strExtra("member_user")
        Gson().fromJson<MemberUser>(
            userString, object : TypeToken<MemberUser>() {}.type
        )
    }

    /**
     * Filled only by updateMemberLevelList through addAll, which appends without clearing, so each
     * call adds to what is already there.
     */
    private val memberLevelList: MutableList<MemberBean> = mutableListOf()

    /**
     * Level submitted by the change button; it stays null until updateMemberLevelList runs, and
     * until then modifyMemberLevel returns at once.
     */
    private var updateMemberLevel: MemberBean? = null

    override suspend fun StoreActivityMemberUpdateBinding.initializeView() {
        avatarIv.load(memberUser.img)
        userPhoneTv.text = memberUser.memberPhone()
        nicknameTv.text = memberUser.userName
        orderTotalAmountTv.text = memberUser.consumeAmount.rmb()
        currentMemberLevelTv.text = memberUser.remake
    }

    override suspend fun StoreActivityMemberUpdateBinding.initializeEvent() {
        memberLevelSpinner.singleClick {
            showMemberLevelListDialog(this@initializeEvent)
        }

        // The level-detail, front-record and record-detail streams all write the same two text
        // views.
        observeNotNull(viewModel().memberLevelDetail()) {
            memberDetail(this@initializeEvent, it)
        }

        observeNotNull(viewModel().memberFront()) {
            updateMemberDetail(this@initializeEvent, it)
        }

        observeNotNull(viewModel().memberRecodeDetail()) {
            memberRecord(this@initializeEvent, it)
        }

        changeTv.singleClick { modifyMemberLevel() }

        cancelTv.singleClick { finish() }

        // Resets only after the store-status check, finishing the screen through the view model's
        // callback.
        autoStatisticsTv.singleClick {
            resetMemberLevel {
                viewModel().resetMemberLevel(memberUser.userId) {
                    finish()
                }
            }
        }

    }

    override suspend fun MemberVM.initializeData() {
        // The fetched level list drives both the choices and the first detail request.
        memberLevels {
            updateMemberLevelList(it)
        }
    }

    /**
     * 最新的等级信息
     */
    private fun memberDetail(
        binding: StoreActivityMemberUpdateBinding,
        memberDetail: MemberLevelDetail
    ) {
        val conditions = memberDetail.conditions
        conditions.levelCondition(binding.memberLevelConditionTv)

        val interests = memberDetail.interests
        interests.interest(binding.memberBenefitsTv)
    }

    /**
     * 展示当前会员信息
     */
    private fun memberRecord(
        binding: StoreActivityMemberUpdateBinding,
        memberRecord: MemberRecord
    ) {
        binding.memberLevelSpinner.text = memberRecord.remake
        // Level 0 gets a fixed tip and a dash in place of conditions and benefits.
        if (memberRecord.memberLevel == 0) {
            binding.memberLevelConditionTv.text = string(R.string.store_in_store_member_tips)
            binding.memberBenefitsTv.text = "-"
        } else {
            memberRecord.conditions(binding.memberLevelConditionTv)
            memberRecord.interest(binding.memberBenefitsTv)
        }
    }

    /**
     * 更新会员等级选择
     * 当前会员等级
     */
    fun updateMemberLevelList(list: List<MemberRemake>) {
        // Example: member at level 2 with list levels 1, 4, 3 keeps 4 and 3, sorts them to 3, 4,
        // and the spinner shows level 3's name.
        val levelBeans = list.filter {
            it.memberLevel > memberUser.memberLevel
        }.map {
            levelToMemberBean(it)
        }.sortedBy { bean -> bean.memberLevel }

        memberLevelList.addAll(levelBeans)
        viewBinding().memberLevelSpinner.text =
            memberLevelList.firstOrNull()?.memberName ?: memberUser.levelName()


        // With no higher level, the default target is the member's current level, which
        // modifyMemberLevel turns away with the tip toast.
        updateMemberLevel = if (memberLevelList.isEmpty()) {
            // 取当前会员等级的信息
            viewModel().memberDetail(userId = memberUser.userId)
            MemberBean(memberUser.memberLevel, memberUser.userName)
        } else {
            viewModel().memberDetail(memberLevelList.first().memberLevel)
            memberLevelList.first()
        }

    }

    private fun levelToMemberBean(level: MemberRemake): MemberBean {
        return MemberBean(level.memberLevel, level.remake)
    }

    /**
     * 展示生效中记录的等级条件和权益
     */
    private fun updateMemberDetail(
        binding: StoreActivityMemberUpdateBinding,
        memberLevelBean: MemberLevelBean
    ) {
        val records = memberLevelBean.records
        // With no records the views keep whatever an earlier stream wrote.
        if (records.isNullOrEmpty()) {
            return
        }
        // 1 生效
        val detail = records.firstOrNull {
            it.status == 1
        }
        detail?.apply {
            conditions(binding.memberLevelConditionTv)
            interest(binding.memberBenefitsTv)
        }
    }

    /**
     * 显示门店营业中提示
     */
    fun resetMemberLevel(block: () -> Unit) {
        // runCatching covers only building and launching the flow; values are handled later in the
        // lifecycle scope, and every emitted value runs the dialog or block once more.
        runCatching {
            store.queryStoreStatus().onEach {
                // True shows the confirmation dialog first, which runs block from its callback;
                // false runs block straight away.
                if (it) {
                    DialogUtils.updateMemberLevelDialog(requireContext()) { block() }
                } else {
                    block()
                }
            }.launchIn(requireLifecycleScope())
        }
    }

    // 变更会员等级
    fun modifyMemberLevel() {
        val updateLevel = updateMemberLevel ?: return

        // Choosing the member's own level is rejected with a toast instead of a request.
        if (updateLevel.memberLevel == memberUser.memberLevel) {
            R.string.store_hight_level_tips.showToast()
            return
        }

        runCatching {
            resetMemberLevel {
                modifyLevel()
            }
        }
    }

    private fun modifyLevel() {
        // The !! holds because the only caller, modifyMemberLevel, has already returned when
        // updateMemberLevel is null.
        viewModel().batchModifyMemberLevel(
            updateMemberLevel!!.memberLevel,
            UpdateMemberBean(arrayListOf(memberUser.userId))
        ) {
            finish()
        }
    }

    fun showMemberLevelListDialog(binding: StoreActivityMemberUpdateBinding) {
        // Filters again against the member's level, so an empty result stops with the same tip
        // toast.
        val list = memberLevelList.filter {
            it.memberLevel > memberUser.memberLevel
        }.toMutableList()

        if (list.isEmpty()) {
            R.string.store_hight_level_tips.showToast()
            return
        }

        MemberSelectListFragment().apply {
            showDialog(
                supportFragmentManager,
                list
            ) {
                // The pick becomes the submit target, and its front records come back through the
                // memberFront stream to updateMemberDetail.
                updateMemberLevel = it
                binding.memberLevelSpinner.text = it.memberName
                this@MemberUpdateActivity.viewModel().getMemberFront(1,10, it.memberLevel)
            }
        }
    }
}
