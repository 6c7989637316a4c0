/*
 * Shows the members at one membership level and lets the merchant move selected members to a
 * higher level. The level record arrives as a JSON intent extra, and the member rows come from
 * observing the view model's member detail data. Pressing the adjust button toggles an edit mode,
 * which shows the target-level picker, the top bar's right action and per-row selection, and picks
 * a default target level. Confirming the batch action checks the store status, shows one of two
 * confirmation dialogs, sends the selected user IDs with the target level, and finishes the
 * activity on success.
 */
package com.belnevan.ihk.store.ui.member

import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.model.levelCondition
import com.belvazo.merchant.common.ext.model.levelImg
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.member.MemberBean
import com.belvazo.merchant.common.model.member.MemberRecord
import com.belvazo.merchant.common.model.member.MemberRemake
import com.belvazo.merchant.common.model.member.MemberUser
import com.belvazo.merchant.common.model.member.UpdateMemberBean
import com.belnevan.ihk.core.Constant
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityShowMemberListBinding
import com.belnevan.ihk.store.ui.member.adapter.MemberAdapter
import com.belnevan.ihk.store.ui.member.callback.MemberUserCallback
import com.belnevan.ihk.store.ui.member.fragment.MemberSelectListFragment
import com.belnevan.ihk.store.ui.member.vm.MemberVM
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.initVertical
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.extension.setBackgroundAndTextColor
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.DialogUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 展示当前等级的人进行调整
 */
class ShowMemberListActivity :
    CommonActivity<StoreActivityShowMemberListBinding, MemberVM>() {

    /**
     * 当前等级信息
     */
    private val memberRecord: MemberRecord by lazy {
        // Parsed once, on first access, from the "member_level_detail" extra; every later read
        // uses this same instance.
        Gson().fromJson(strExtra("member_level_detail"), object : TypeToken<MemberRecord>() {}.type)
    }

    /**
     * 预调整的会员等级
     */
    private var newMemberBean: MemberBean? = null

    /**
     * The diff callback lets setDiffNewData update only the rows that changed when a new member
     * list arrives.
     */
    private val memberAdapter: MemberAdapter by lazy {
        MemberAdapter(mutableListOf()).apply {
            setDiffCallback(MemberUserCallback())
        }
    }

    override suspend fun StoreActivityShowMemberListBinding.initializeView() {
        // Level 0 has no upgrade condition or benefit list, so a fixed tip and "-" are shown
        // instead.
        if (memberRecord.memberLevel == 0) {
            gradeConditionTv.text = com.belvazo.merchant.common.ext.string(R.string.store_in_store_member_tips)
            memberBenefitsTv.text = "-"
        } else {
            memberRecord.conditions?.let {
                it.levelCondition(gradeConditionTv)
            }
            memberRecord.interest.levelInterest(memberBenefitsTv)
        }
        memberLevelTv.text = memberRecord.remake
        memberRecyclerView.initVertical(
            requireContext(),
            memberAdapter
        )
        memberLevelIv.setImageResource(memberRecord.levelImg())
    }

    /**
     * Every click handler here drops a click that comes within 500 ms of the last accepted one on
     * the same view; for example, clicks at 1000 ms and 1300 ms fire once.
     */
    override suspend fun StoreActivityShowMemberListBinding.initializeEvent() {
        adjustLevelTv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - adjustLevelTv.lastClickTime > 500L) {
                adjustLevelTv.lastClickTime = currentTimeMillis
                adjustLevelClick(this@initializeEvent)
            }
        }

        memberAdapter.apply {
            // Only the select icon counts as a child click; it toggles the row's selection, while
            // a tap elsewhere on the row opens that user's consumer list.
            addChildClickViewIds(R.id.select_iv)
            setOnItemChildClickListener { _, view, position ->
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - view.lastClickTime > 500) {
                    view.lastClickTime = currentTimeMillis
                    data.getOrNull(position)?.let {
                        selectMember(position)
                    }
                }
            }
            setOnItemClickListener { _, view, position ->
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - view.lastClickTime > 500) {
                    view.lastClickTime = currentTimeMillis
                    data.getOrNull(position)?.let {
                        route("/store/MemberConsumerListActivity")
                            .withLong("id", it.userId)
                            .withString(Constant.USER_NAME, it.userName)
                            .navigation()
                    }
                }
            }
        }

        // The right text is shown only in edit mode (see adjustLevelClick), so this batch action
        // is reachable only after a target level exists.
        topBar.setOnRightTextClickListener {
            batchModifyMember()
        }
        memberLevelSpinner.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - memberLevelSpinner.lastClickTime > 500L) {
                memberLevelSpinner.lastClickTime = currentTimeMillis
                showMemberListDialog()
            }
        }

        // Each non-null member list from the view model replaces the adapter's data.
        observeNotNull(viewModel().memberDetail()) {
            initData(this@initializeEvent, it)
        }

    }

    override suspend fun MemberVM.initializeData() {
        // Requests the members of this level record by its id.
        viewModel().memberList(memberRecord.id)
    }

    private fun initData(
        binding: StoreActivityShowMemberListBinding,
        memberUser: List<MemberUser>
    ) {
        memberAdapter.setDiffNewData(memberUser.toMutableList())
    }

    /**
     * 会员权益
     */
    private fun List<String>?.levelInterest(textView: TextView) {
        // A null list leaves the view untouched; otherwise the items are joined with line breaks
        // and no trailing break, so ["A","B"] becomes "A\nB".
        if (this == null) return
        val spanUtils = SpanUtils.with(textView)
        forEachIndexed { index, nt ->
            if (index < size - 1) {
                spanUtils.append("$nt\n")
            } else {
                spanUtils.append(nt)
            }
        }
        spanUtils.create()
    }

    /**
     * 调整等级的点击按钮
     */
    private fun adjustLevelClick(binding: StoreActivityShowMemberListBinding) {
        // Runs only after the level list is fetched; only levels strictly above the current one
        // are kept, in ascending order.
        viewModel().memberLevels {
            val levels = it.filter { memberLevel ->
                //比当前等级高的等级
                memberLevel.memberLevel > memberRecord.memberLevel
            }.sortedBy { memberLevel ->
                //排序
                memberLevel.memberLevel
            }
            // With no higher level there is nothing to upgrade to, so edit mode is never entered.
            if (levels.isEmpty()) {
                showToast(R.string.store_hight_level_tips)
                return@memberLevels
            }
            // The view tag holds the edit-mode flag: null or false becomes true, and true becomes
            // false, so the first click enters edit mode and the second leaves it.
            binding.adjustLevelTv.tag = binding.adjustLevelTv.tag == null || binding.adjustLevelTv.tag == false
            binding.memberLevelLayout.showOrHide(binding.adjustLevelTv.tag == true)
            binding.topBar.rightVisibility(binding.adjustLevelTv.tag == true)
            // Every row's isEdit follows the flag, and the whole range is redrawn so that the
            // selection controls appear or disappear together.
            memberAdapter.data.forEach { selected ->
                selected.isEdit = binding.adjustLevelTv.tag == true
            }
            memberAdapter.notifyItemRangeChanged(0, memberAdapter.data.size)
            if (binding.adjustLevelTv.tag == true) {
                //当前是在预调整的状态
                binding.adjustLevelTv.setBackgroundAndTextColor(
                    R.drawable.shape_rectangle_fff9f9f9_c4,
                    color(R.color.ff333333),
                    string(R.string.store_exit_adjustment_grade)
                )
                // The lowest higher level becomes the default target; for example, with current
                // level 1 and levels 0, 3 and 2, the filtered list is [2, 3] and level 2 is
                // chosen. The list is known to be non-empty here, so first() cannot throw.
                val id = levels.firstOrNull()
                binding.memberLevelSpinner.text = id?.remake
                newMemberBean = MemberBean(
                    levels.first().memberLevel,
                    levels.first().remake
                )
            } else {
                binding.adjustLevelTv.setBackgroundAndTextColor(
                    R.drawable.shape_rectangle_ee1c22_c4,
                    color(R.color.white),
                    string(R.string.store_adjust_target_level)
                )
                // Leaving edit mode restores the current level's name and clears the target, which
                // makes batchModifyMember do nothing.
                binding.memberLevelSpinner.text = memberRecord.remake
                newMemberBean = null
            }
        }

    }

    /**
     * 选择成员
     */
    private fun selectMember(position: Int) {
        memberAdapter.apply {
            data.getOrNull(position)?.let {
                // Flips only the selected flag and redraws that single row.
                it.selected = it.selected.not()
                notifyItemChanged(position)
            }
        }
    }

    /**
     * 展示调整的会员等级列表
     */
    private fun showMemberListDialog() {
        viewModel().memberLevels {
            // The list is sorted before filtering, which gives the same ascending list of higher
            // levels that adjustLevelClick uses.
            val memberBeans = it.sortedBy { remake ->
                remake.memberLevel
            }.filter { remake ->
                remake.memberLevel > memberRecord.memberLevel
            }.map { remake ->
                remake.levelToMemberBean()
            }.toMutableList()
            MemberSelectListFragment().showDialog(
                supportFragmentManager,
                memberBeans
            ) { memberBean ->
                newMemberBean = memberBean
                // A pick in the dialog replaces the default target chosen in adjustLevelClick.
                viewBinding().memberLevelSpinner.text = memberBean.memberName
            }
        }
    }

    /**
     * 获取对应的等级MemberBean
     */
    private fun MemberRemake.levelToMemberBean(): MemberBean {
        return MemberBean(
            this.memberLevel,
            this.remake
        )
    }

    /**
     * 批量修改
     */
    private fun batchModifyMember() {
        //判断选择的
        if (newMemberBean == null) return
        //选中的会员ID
        val selectList = memberAdapter.data.filter {
            // Keeps only the rows the user has toggled on, then reduces them to their user IDs.
            it.selected
        }.map {
            it.userId
        }
        // An empty selection shows a hint instead of opening a confirmation dialog.
        if (selectList.isEmpty()) {
            showToast(R.string.store_upgrade_user_hint)
            return
        }

        //弹窗提示是否确定升级
        resetMemberLevel(selectList)
    }

    private fun resetMemberLevel(selectList: List<Long>) {
        runCatching {
            // The request reads newMemberBean when the dialog is confirmed, not when this lambda
            // is created, so a target picked afterwards is the one sent.
            val dialogCallback: (() -> Unit) = {
                viewModel().batchModifyMemberLevel(
                    newMemberBean!!.memberLevel,
                    UpdateMemberBean(selectList.toMutableList())
                ) {
                    // On success the activity closes rather than refreshing the list.
                    finish()
                }
            }
            // The store status flow decides which dialog is shown; both dialogs run the same
            // request on confirm. Collection is tied to the lifecycle scope, so every emission
            // while the screen is alive shows a dialog.
            store.queryStoreStatus().onEach {
                if (it) {
                    DialogUtils.updateMemberLevelDialog(
                        requireContext()
                    ) {
                        dialogCallback.invoke()
                    }
                } else {
                    DialogUtils.confirmAndCancelDialog(
                        this@ShowMemberListActivity,
                        content = string(R.string.store_batch_modify_member_tips)
                    ) {
                        dialogCallback.invoke()
                    }
                }
            }.launchIn(requireLifecycleScope())
        }
    }
}
