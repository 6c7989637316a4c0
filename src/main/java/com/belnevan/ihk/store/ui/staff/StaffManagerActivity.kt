/*
 * Shows the staff list and handles its actions: the adapter's child clicks either open the
 * add/edit screen for a result or ask the view model to change a staff member's state. The list
 * reloads after a successful add or edit, a pull to refresh, or an update from the view model.
 * Paging data and the empty state both come from view model LiveData.
 */
package com.belnevan.ihk.store.ui.staff

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.paging.liveData
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityStaffManagerBinding
import com.belnevan.ihk.store.model.Staff
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonActivity

/**
 * @description 员工管理
 */
class StaffManagerActivity :
    CommonActivity<StoreActivityStaffManagerBinding, StaffManageViewModel>() {

    private val adapter: StaffManageAdapter by lazy {
        StaffManageAdapter().apply {
            setOnItemChildClickListener { v, _, staff ->
                when (v.id) {
                    R.id.tv_staff_name -> {
                        //进入编辑
                        startEditOrAdd(staff)
                    }
                    // The requested state is the opposite of the switch's activated flag, so a row
                    // bound as normal passes false and a disabled row passes true.
                    R.id.iv_switch -> {
                        //开启或禁用
                        viewModel().updateStaffState(staff.id, !v.isActivated)
                    }
                }
            }
        }
    }

    /**
     * 添加、编辑
     */
    private val staffAddEditLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled or failed add or edit leaves the list as it is.
            if (it.resultCode == Activity.RESULT_OK) {
                //数据有变化
                adapter.refresh()
            }
        }

    //进入添加员工或者编辑员工 传null则为添加
    private fun startEditOrAdd(staff: Staff? = null) = staffAddEditLauncher.launch(
        Intent(this, StaffAddEditActivity::class.java)
            .putExtra("transfer_obj", staff)
    )

    override suspend fun StoreActivityStaffManagerBinding.initializeView() {
        //添加员工
        widgetTopNavigation.setOnRightTextClickListener {
            startEditOrAdd()
        }
        rvList.itemAnimator = null
        rvList.adapter = adapter
        srl.setOnRefreshListener {
            adapter.refresh()
        }
        // Each new PagingData ends the swipe spinner and is handed to the adapter, tied to this
        // activity's lifecycle.
        observeNotNull(viewModel().pagerLiveData.liveData) {
            srl.isRefreshing = false
            adapter.submitData(lifecycle, it)
        }
        observeNotNull(viewModel().showNoData) {
            tvNoData.isVisible = it
        }
    }

    override suspend fun StoreActivityStaffManagerBinding.initializeEvent() {
        observeNotNull(viewModel().updateStaffState) { adapter.refresh() }
    }

    override suspend fun StaffManageViewModel.initializeData() {
    }
}
