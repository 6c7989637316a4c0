/*
 * Holds the state behind the staff management screens: a paged staff list, saving, deleting and
 * enabling or disabling staff, and editing a staff member's permissions. When a staff member is
 * edited, initEditStaffInfo must run first. It stores the id, the role and the comma-split
 * authority values. obtainPermissions then loads the full permission tree into staffPermissions
 * and calls handlePermission. That call sets selected flags in place on the shared mainland tree
 * and posts the tree through needLoadStaffAuthority. saveStaff reads those same flags back, so the
 * authorities it sends are null until obtainPermissions has succeeded.
 */
package com.belnevan.ihk.store.ui.staff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.model.Authority
import com.belnevan.ihk.store.model.Staff
import com.belnevan.ihk.store.model.StaffAuthority
import com.belnevan.ihk.store.model.StaffPermission
import com.belnevan.ihk.store.network.StaffManageApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.vm.SingleLiveEvent
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StaffManageViewModel : VModel() {

    companion object {
        /**
         * handlePermission compares the role against these codes; any other role leaves its
         * initData in effect.
         */
        const val ROLE_CODE_CASHIER = "1"
        const val ROLE_CODE_WAITER = "2"

        /**
         * Marks a parameter meant to hold one of the role codes; nothing checks the value.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class RoleCode
    }

    private val api by lazy { ApiLocator.get(StaffManageApi::class.java) }


    /**
     * The paging source's callback fills this with postValue, so it can be set from a background
     * load.
     */
    val _showNoData = MutableLiveData<Boolean>()
    val showNoData: LiveData<Boolean> = _showNoData

    /**
     * pagingSourceFactory builds a new StaffListPagingSource on each invalidation; the page size
     * is 1 and the first load asks for 50.
     */
    val pagerLiveData: Pager<Int, Staff> by lazy {
        Pager(
            PagingConfig(1, initialLoadSize = 50),
            pagingSourceFactory = {
                StaffListPagingSource { _showNoData.postValue(it) }
            }
        )
    }

    private val _finishRefreshSuccess = SingleLiveEvent<Unit>()
    val finishRefreshSuccess: LiveData<Unit> = _finishRefreshSuccess

    private val _updateStaffState = SingleLiveEvent<Unit>()
    val updateStaffState: LiveData<Unit> = _updateStaffState

    /**
     * Set only by initEditStaffInfo; it decides whether a password is required and whether the
     * staff's saved authorities are reused.
     */
    private var isEdit: Boolean = false

    private var staffId: String? = null
    private var roleCode: String? = null
    // 原始角色
    private var originRoleCode: String? = null

    /**
     * Filled from the edited staff's comma-joined fields, e.g. "a,b" becomes [a, b]; null when the
     * field is null.
     */
    private var merchantMenuAuthorityValues: List<String>? = null
    private var merchantFunctionAuthorityValues: List<String>? = null
    private var machineMenuAuthorityValues: List<String>? = null
    private var machineFunctionAuthorityValues: List<String>? = null

    /**
     * Its mainlandAuthorityVO tree is the one object whose selected flags the matching code
     * rewrites and saveStaff reads.
     */
    private val staffPermissions: MutableLiveData<StaffPermission> = MutableLiveData()

    private val _needLoadStaffAuthority = SingleLiveEvent<StaffAuthority>()
    val needLoadStaffAuthority: LiveData<StaffAuthority> = _needLoadStaffAuthority

    fun saveStaff(
        userName: String?,
        realName: String?,
        password: String? = null
    ) {
        // The checks run in order: name, then a password only when creating, then a role; the
        // first failure shows a toast and stops.
        if (realName.isNullOrBlank()) {
            showToast(R.string.tips_please_enter_employee_name)
            return
        }

        if (!isEdit && password.isNullOrBlank()) {
            showToast(R.string.please_set_a_login_password)
            return
        }

        if (roleCode.isNullOrBlank()) {
            showToast(R.string.please_select_your_position)
            return
        }

        // Hashes the password to a lowercase MD5 hex string before sending it.
        val password = EncryptUtils.encryptMD5ToString(password).lowercase()
        // Any role other than the waiter code gets the cashier label.
        val roleName = StringUtils.getString(
            if (this.roleCode == ROLE_CODE_WAITER) {
                R.string.waiter
            } else {
                R.string.cashier
            }
        )
        // The authorities are read when the flow is collected, so they reflect the selections at
        // that moment. Each is the comma-joined selected values.
        handleThrowable(loadingEvent(flow {
            val merchantMenuAuthority = obtainAuthority(getMainlandAuthority()?.merchantMenuAuthority)
            val merchantFunctionAuthority = obtainAuthority(getMainlandAuthority()?.merchantFunctionAuthority)
            val machineMenuAuthority = obtainAuthority(getMainlandAuthority()?.machineMenuAuthority)
            val machineFunctionAuthority = obtainAuthority(getMainlandAuthority()?.machineFunctionAuthority)
            // staffId stays null unless initEditStaffInfo ran; the blank check above means
            // roleCode is not null here.
            emit(api.saveStaff(
                staffId,
                userName,
                realName,
                password,
                roleCode!!,
                roleName,
                merchantMenuAuthority,
                merchantFunctionAuthority,
                machineMenuAuthority,
                machineFunctionAuthority
            ))
        }.onEach {
            // The message is shown whatever the outcome; the refresh event fires only on success.
            showToast(it.message)
            if (it.success()) {
                _finishRefreshSuccess.postValue(Unit)
            }
        })).launchIn(viewModelScope)
    }

    fun deleteStaff() {
        // Without an edited staff, no request is made.
        staffId ?: return
        handleThrowable(loadingEvent(flow {
            emit(api.deleteStaff(staffId!!))
        })).onEach {
            showToast(it.message)
            if (it.success()) {
                _finishRefreshSuccess.postValue(Unit)
            }
        }.launchIn(viewModelScope)
    }

    fun updateStaffState(staffId: String, normal: Boolean) {
        handleThrowable(loadingEvent(flow {
            // normal true is sent as "0", false as "1".
            val state = if (normal) "0" else "1"
            emit(api.updateStaffStatus(staffId, state))
        })).onEach {
            showToast(it.message)
            if (it.success()) {
                _updateStaffState.postValue(Unit)
            }
        }.launchIn(viewModelScope)
    }

    fun initEditStaffInfo(staff: Staff?) {
        // A null staff leaves the view model in create mode.
        if (staff == null) {
            return
        }
        isEdit = true
        staffId = staff.id
        roleCode = staff.roleCode
        // Taken as a snapshot, so later role changes in handlePermission do not alter it.
        originRoleCode = roleCode

        merchantMenuAuthorityValues = toAuthorityList(staff.merchantMenuAuthority)
        merchantFunctionAuthorityValues = toAuthorityList(staff.merchantFunctionAuthority)
        machineMenuAuthorityValues = toAuthorityList(staff.machineMenuAuthority)
        machineFunctionAuthorityValues = toAuthorityList(staff.machineFunctionAuthority)
    }

    fun obtainCurrentRoleCode() = roleCode

    /**
     * 获取所选择的权限
     */
    private fun obtainAuthority(authorites: List<Authority>?): String? {
        // Example: items a, b, c with a and c selected give "a,c". If none are selected, the
        // result is an empty string, not null.
        if (authorites.isNullOrEmpty()) {
            return null
        }

        val selectedList = authorites.filter {
            // Only an explicit true counts; null and false are both left out.
            it.selected == true
        }
        val selectedListLastIndex = selectedList.lastIndex
        return StringBuilder().apply {
            selectedList.forEachIndexed { index, authority ->
                append(authority.authorityValue)
                if (index != selectedListLastIndex) {
                    append(",")
                }
            }
        }.toString()
    }

    fun obtainPermissions() {
        handleThrowable(loadingEvent(flow {
            emit(
                api.requestAuthority()
            )
        }.onEach {
            // On failure, a toast is shown and nothing else happens; a success with a null result
            // is ignored silently.
            if (it.failure()) {
                showToast(it.message)
                return@onEach
            }

            val permission = it.result ?: return@onEach
            // Set with value rather than postValue, so getMainlandAuthority sees it at once in
            // handlePermission below.
            staffPermissions.value = permission
            // Editing reapplies the stored role's selection; creating posts the full tree with
            // whatever flags it arrived with.
            if (isEdit) {
                handlePermission(roleCode)
            } else {
                handlePermission(initData = permission.mainlandAuthorityVO)
            }
        })).launchIn(viewModelScope)
    }

    fun handlePermission(
        @RoleCode role: String? = null,
        initData: StaffAuthority? = null
    ) {
        // A known role overrides initData. Otherwise initData is used, and roleCode becomes the
        // given role, which is null on the create path from obtainPermissions.
        var matchResult = initData
        if (role == ROLE_CODE_CASHIER) {
            matchResult = getCashierDefaultAuthority()
        } else if (role == ROLE_CODE_WAITER) {
            matchResult = getWaiterDefaultAuthority()
        }
        // Null means the permissions are not loaded; then roleCode is kept and nothing is posted.
        if (matchResult != null) {
            this.roleCode = role
            _needLoadStaffAuthority.postValue(matchResult)
        }
    }

    /**
     * 获取所有权限的数据
     *
     * 未选中的数据就是全部数据。[matchDefaultPermissions]
     */
    private fun getMainlandAuthority(): StaffAuthority? {
        return staffPermissions.value?.mainlandAuthorityVO
    }

    private fun getCashierDefaultAuthority(): StaffAuthority? {
        // E.g. a waiter being edited who is switched to cashier gets the server's cashier
        // defaults, not their own saved values.
        return if (isEdit && originRoleCode == ROLE_CODE_CASHIER) {
            matchDefaultPermissions(
                merchantMenuAuthorityValues,
                merchantFunctionAuthorityValues,
                machineMenuAuthorityValues,
                machineFunctionAuthorityValues
            )
        } else {
            matchDefaultPermissions(
                staffPermissions.value?.cashierDefaultAuthority
            )
        }
    }

    private fun getWaiterDefaultAuthority(): StaffAuthority? {
        return if (isEdit && originRoleCode == ROLE_CODE_WAITER) {
            matchDefaultPermissions(
                merchantMenuAuthorityValues,
                merchantFunctionAuthorityValues,
                machineMenuAuthorityValues,
                machineFunctionAuthorityValues
            )
        } else {
            matchDefaultPermissions(
                staffPermissions.value?.waiterDefaultAuthority
            )
        }
    }

    private fun resetToEmptyPermission() {
        // Clearing to null first means a category whose input list is null ends up fully
        // unselected instead of keeping old flags.
        getMainlandAuthority()?.merchantMenuAuthority?.forEach {
            it.selected = null
        }
        getMainlandAuthority()?.merchantFunctionAuthority?.forEach {
            it.selected = null
        }
        getMainlandAuthority()?.machineMenuAuthority?.forEach {
            it.selected = null
        }
        getMainlandAuthority()?.machineFunctionAuthority?.forEach {
            it.selected = null
        }
    }

    /**
     * 根据输入的权限值，匹配全部权限数据，并设置其selected
     */
    private fun matchDefaultPermissions(input: StaffAuthority?): StaffAuthority? {
        // Returns null when the server sent no defaults for this role, so handlePermission posts
        // nothing.
        if (input == null) {
            return null
        }

        return matchDefaultPermissions(
            input.merchantMenuAuthority.map { it.authorityValue },
            input.merchantFunctionAuthority.map { it.authorityValue },
            input.machineMenuAuthority.map { it.authorityValue },
            input.machineFunctionAuthority.map { it.authorityValue }
        )
    }

    private fun matchDefaultPermissions(
        inputMerchantMenuAuthority: List<String?>?,
        inputMerchantFunctionAuthority: List<String?>?,
        inputMachineMenuAuthority: List<String?>?,
        inputMachineFunctionAuthority: List<String?>?
    ): StaffAuthority? {
        // Every result is this same shared tree, mutated and returned; no copy is made.
        val allPermissions = getMainlandAuthority()
        if (allPermissions == null) {
            return null
        }

        resetToEmptyPermission()

        inputMerchantMenuAuthority?.apply {
            allPermissions.merchantMenuAuthority.forEach {
                // Matching is by authorityValue string, e.g. input [x] marks the item with value x
                // true and every other item false.
                it.selected = contains(it.authorityValue)
            }
        }
        inputMerchantFunctionAuthority?.apply {
            allPermissions.merchantFunctionAuthority.forEach {
                it.selected = contains(it.authorityValue)
            }
        }
        inputMachineMenuAuthority?.apply {
            allPermissions.machineMenuAuthority.forEach {
                it.selected = contains(it.authorityValue)
            }
        }
        inputMachineFunctionAuthority?.apply {
            allPermissions.machineFunctionAuthority.forEach {
                it.selected = contains(it.authorityValue)
            }
        }

        return allPermissions
    }

    private fun toAuthorityList(value: String?): List<String>? {
        // A null field yields null; an empty string yields a single empty entry, which matches no
        // authority.
        return value?.split(",")?.toList()
    }
}
