/*
 * Creates a new staff account or edits an existing one; the mode depends on whether a Staff object
 * came with the launching intent. View setup uses that mode to pick the title, password
 * visibility, phone length limit and a delete action, and attaches one adapter to each of four
 * permission lists. Role changes from a bottom dialog and the first data load both go through the
 * view model, which publishes permission data on needLoadStaffAuthority; its observer refills all
 * four lists and the role label. Saving or deleting finishes the screen with RESULT_OK once
 * finishRefreshSuccess fires.
 */
package com.belnevan.ihk.store.ui.staff

import android.view.View
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.core.weidget.dialog.bottomChoose.BottomListChooseDialogFragment
import com.belnevan.ihk.finance.R
import com.belnevan.ihk.store.databinding.StoreActivityStaffAddEditBinding
import com.belnevan.ihk.store.model.Staff
import com.belnevan.mercer.core.tool.extra.parcelableExtraNullable
import com.belnevan.mercer.core.extension.stringNullable
import com.belnevan.mercer.core.tool.inputLengthLimit
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.ui.CommonActivity

class StaffAddEditActivity :
    CommonActivity<StoreActivityStaffAddEditBinding, StaffManageViewModel>() {
    private val staff by parcelableExtraNullable<Staff>("transfer_obj")
    /**
     * Fixed on first read, so every mode branch below sees the same answer for the whole screen.
     */
    private val isEdit by lazy {
        staff != null
    }
    private val appPageAdapter = StaffPermissionAdapter()
    private val appFunctionAdapter = StaffPermissionAdapter()
    private val cashierPageAdapter = StaffPermissionAdapter()
    private val cashierFunctionAdapter = StaffPermissionAdapter()
    /**
     * Built once on first tap and reused with the same item list each time it is shown.
     */
    private val chooseDialog by lazy { BottomListChooseDialogFragment() }
    private val chooseItems by lazy {
        listOf(
            BottomListChooseDialogFragment.ChooseItem(string(R.string.cashier)) { _, _ ->
                dismiss()
                // Choosing the role that is already active skips handlePermission, so the
                // permission lists are not reloaded.
                if (viewModel().obtainCurrentRoleCode() != StaffManageViewModel.ROLE_CODE_CASHIER) viewModel().handlePermission(
                    StaffManageViewModel.ROLE_CODE_CASHIER
                )
            },
            BottomListChooseDialogFragment.ChooseItem(string(R.string.waiter)) { _, _ ->
                dismiss()
                if (viewModel().obtainCurrentRoleCode() != StaffManageViewModel.ROLE_CODE_WAITER) viewModel().handlePermission(
                    StaffManageViewModel.ROLE_CODE_WAITER
                )
            },
        )
    }

    override suspend fun StoreActivityStaffAddEditBinding.initializeView() {
        if (isEdit) {
            widgetTopNavigation.setCenterText(string(R.string.account_edit))
            groupPassword.visibility = View.GONE
            widgetTopNavigation.setOnRightTextClickListener {
                ConfirmInformationDialogFragment(
                    content = string(com.belnevan.ihk.store.R.string.confirm_to_delete_the_current_employee_account),
                    rightAction = {
                        dismiss()
                        viewModel().deleteStaff()
                    },
                ).show(requireSupportFragmentManager(), "del")
            }
            // The field is also disabled in edit mode, so this limit only affects how much of the
            // existing username can be shown.
            etNumber.filters = arrayOf(inputLengthLimit(99))
        } else {
            widgetTopNavigation.setCenterText(string(R.string.create_account))
            groupPassword.visibility = View.VISIBLE
            widgetTopNavigation.hideRightTv()
            etNumber.filters = arrayOf(inputLengthLimit(11))
        }

        etNumber.isEnabled = !isEdit
        rvAppPage.itemAnimator = null
        rvAppFunction.itemAnimator = null
        rvCashierPage.itemAnimator = null
        rvCashierFunction.itemAnimator = null
        rvAppPage.setHasFixedSize(true)
        rvAppFunction.setHasFixedSize(true)
        rvCashierPage.setHasFixedSize(true)
        rvCashierFunction.setHasFixedSize(true)
        rvAppPage.adapter = appPageAdapter
        rvAppFunction.adapter = appFunctionAdapter
        rvCashierPage.adapter = cashierPageAdapter
        rvCashierFunction.adapter = cashierFunctionAdapter
        tvPost.setOnClickListener {
            chooseDialog.onShow(supportFragmentManager, chooseItems)
        }
        staff?.also {
            etName.setText(it.realname)
            etNumber.setText(it.username)
            it.areaCode?.also {
                // Plus signs are stripped and one is re-added, so "+86" and "86" both display as "
                // (+86)".
                tvNumberCode.text = " (+${it.replace("+", "")})"
            }
            tvPost.text = it.obtainRoleName()
        }
        tvSave.setOnClickListener {
            val username = if (!isEdit) {
                // The "86" prefix means the check below needs exactly 11 typed digits, for example
                // "13800138000" becomes the 13-character "8613800138000".
                etNumber.stringNullable()?.let { "86$it" }
            } else {
                // No username is sent when editing, and the length check below is skipped in this
                // mode.
                null
            }
            // An empty field gives a null username, and null length is not 13, so it is rejected
            // too.
            if (!isEdit && username?.length != 13) {
                showToast(R.string.order_please_enter_the_correct_phone_number)
                return@setOnClickListener
            }
            viewModel().saveStaff(
                username,
                etName.stringNullable(),
                etPassword.stringNullable()
            )
        }
    }

    override suspend fun StoreActivityStaffAddEditBinding.initializeEvent() {
        observeNullable(viewModel().needLoadStaffAuthority) {
            appPageAdapter.setList(it.merchantMenuAuthority)
            appFunctionAdapter.setList(it.merchantFunctionAuthority)
            cashierPageAdapter.setList(it.machineMenuAuthority)
            cashierFunctionAdapter.setList(it.machineFunctionAuthority)
            // The label is set from the view model's current role code rather than from the tapped
            // item, so it also shows the role loaded for an existing staff member, and an unknown
            // code clears it.
            viewModel().obtainCurrentRoleCode().also { code ->
                if (code == StaffManageViewModel.ROLE_CODE_WAITER) {
                    tvPost.setText(R.string.waiter)
                } else if (code == StaffManageViewModel.ROLE_CODE_CASHIER) {
                    tvPost.setText(R.string.cashier)
                } else {
                    tvPost.text = null
                }
            }
        }

        // Reached after a save or delete succeeds, and it lets the caller know to refresh.
        observeNullable(viewModel().finishRefreshSuccess) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override suspend fun StaffManageViewModel.initializeData() {
        // The staff being edited, or null for a new account, is handed over before permissions are
        // requested.
        viewModel().initEditStaffInfo(staff)
        viewModel().obtainPermissions()
    }
}
