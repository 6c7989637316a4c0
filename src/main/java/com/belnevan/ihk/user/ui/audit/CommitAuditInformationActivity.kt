/*
 * Runs a form for entering or editing audit information: four photos picked through EditPhoto
 * launchers, text fields, a phone area code, a region from SelectAddressFragment, a detailed
 * address returned by a mini program, and a main content type. All state lives in AuditViewModel.
 * initializeView seeds it from the optional AuditInformation extra. Click handlers open pickers
 * whose results are written back to the view model and then shown in status text views. commit
 * passes the form strings and the shared selectAddressList to viewModel().commit. The nested
 * contract opens the screen with the extra as JSON and reads RESULT_OK as true.
 */
package com.belnevan.ihk.user.ui.audit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.ext.observer
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.user.Address
import com.belvazo.merchant.common.model.user.DetailAddress
import com.belnevan.ihk.core.model.Photo
import com.belnevan.ihk.core.ui.photo.EditPhoto
import com.belnevan.ihk.core.util.AreaCodeEditTextInputFilter
import com.belnevan.ihk.core.weidget.dialog.bottomChoose.BottomListChooseDialogFragment
import com.belnevan.ihk.core.weidget.dialog.phonePrefix.PhonePrefixDialogFragment
import com.belnevan.ihk.user.R
import com.belnevan.ihk.user.databinding.UserActivityCommitAuditInformationBinding
import com.belnevan.ihk.user.model.AuditInformation
import com.belnevan.ihk.user.weidget.CustomMainContentFragment
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.address
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.foregroundColor
import com.belnevan.mercer.core.tool.launcherMiniProgram
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.timestamp
import com.belnevan.mercer.core.tool.extra.objectExtraNullable
import com.belnevan.mercer.core.tool.extra.resultFinish
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.ui.SelectAddressFragment
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram

class CommitAuditInformationActivity :
    CommonActivity<UserActivityCommitAuditInformationBinding, AuditViewModel>() {

    /**
     * Lives in the companion object, so it outlives any single instance. initSelectedAddress and
     * addressSelectDialog replace its contents, commit passes it on, and both back paths clear it.
     */
    companion object {
        @JvmStatic
        val selectAddressList = mutableListOf<Address>()
    }


    private val dialog by lazy { PhonePrefixDialogFragment() }

    private val chooseDialogFragment by lazy { BottomListChooseDialogFragment() }

    /**
     * Created lazily and reused. The first lambda reloads main contents; the second stores its
     * value under id 1, the same itemValue that opens this fragment from the bottom list in
     * initializeEvent, then re-renders the status.
     */
    private val customMainContentFragment by lazy {
        CustomMainContentFragment({
            viewModel().queryMainContents()
        }) {
            viewModel().mainContent(1, it)
            renderMainStatus(viewBinding())
        }
    }


    //---------------------------- launcher active --------------------------------------
    private val avatarLauncher = registerForActivityResult(EditPhoto()) {
        // Launchers are registered as field initializers so registration happens before the
        // activity starts, as the Activity Result API requires. A null result leaves both the view
        // model and the status text untouched.
        if (it != null) {
            viewModel().busAvatar(it)
            checkBusAvatar(viewBinding())
        }
    }

    private val shopCoverLauncher = registerForActivityResult(EditPhoto()) {
        if (it != null) {
            viewModel().shopCover(it)
            checkShopCover(viewBinding())
        }
    }
    private val busLicenseLauncher = registerForActivityResult(EditPhoto()) {
        if (it != null){
            viewModel().busLicense(it)
            checkBusLicense(viewBinding())
        }
    }
    private val mainPictureLauncher = registerForActivityResult(EditPhoto()) {
        if (it != null){
            viewModel().mainPicture(it)
            checkMainPicture(viewBinding())
        }
    }

    //---------------------------------- click ------------------------------------------
    private val addressClick: (View) -> Unit = {
        launcherMiniProgram(this, scene = "type=0")
    }

    /**
     * Prefers the newly picked picture over the audit's stored mainPicture, so reopening the
     * editor shows the latest choice.
     */
    private val mainPictureClick: (View) -> Unit = {
        mainPictureLauncher.launch(
            Photo(
                string(R.string.dianpuzhutu),
                viewModel().mainPicture() ?: viewModel().audit().mainPicture,
                9f / 16f,
                1
            )
        )
    }

    /**
     * Shows the area codes in ascending order, e.g. 852, 1, 86 become 1, 86, 852. The chosen code
     * goes to currentAreaCode, and its observer in initializeEvent renders it.
     */
    private val onClick: (View) -> Unit = {
        dialog.onShow(
            this,
            viewModel().areaCodes().sortedBy { it.code })
        { viewModel().currentAreaCode(it) }
    }

    /**
     * Same fallback order as the other photo handlers: the picked license first, then the audit's
     * busImg.
     */
    private val busLicenseClick: (View) -> Unit = {
        busLicenseLauncher.launch(
            Photo(
                string(R.string.yingyezhizhao),
                viewModel().busLicense() ?: viewModel().audit().busImg,
                4f / 3f,
                1,
                1
            )
        )
    }

    private val busAvatarClick: (View) -> Unit = {
        avatarLauncher.launch(
            Photo(
                string(R.string.shangjiatouxiang),
                viewModel().busAvatar() ?: viewModel().audit().busAvatar,
                1f,
                1
            )
        )
    }

    private val shopCoverClick: (View) -> Unit = {
        shopCoverLauncher.launch(
            Photo(
                string(R.string.dianpufengmiantu),
                viewModel().shopCover() ?: viewModel().audit().busBackground,
                9f / 16f,
                1
            )
        )
    }

    /**
     * 主营内容选择回调
     */
    private val mainContentClick: (View) -> Unit = {
        if (store.storeType() == 1) {
            // When store.storeType() is 1, only the toast runs and the main content cannot be
            // changed.
            showToast(string(R.string.user_store_general_store_child_not_modify))
        } else {
            val name = viewModel().mainContentTypeName()
            // Without a type name, or when checkMainContentType fails, it queries the list
            // instead. The result then opens the bottom list through the mainContents observer.
            if (name == null || !viewModel().checkMainContentType()) {
                viewModel().queryMainContents()
            } else {
                customMainContentFragment.onShow(requireSupportFragmentManager(), name)
            }
        }
    }


    /**
     * Read lazily from the JSON extra that CommitAuditInformation.createIntent writes. It is null
     * when the contract was launched with null input.
     */
    private val auditInformation by objectExtraNullable<AuditInformation>("audit_information")


    override suspend fun UserActivityCommitAuditInformationBinding.initializeView() {
        Log.e("end-time", timestamp().toString())

        // Must run before initView, because the check and render helpers read viewModel().audit().
        viewModel().auditInfo(auditInformation)


        tvAvatar.foregroundColor(R.string.shangjiatouxiang)
        tvShopCover.foregroundColor(R.string.dianpufengmiantu)
        tvMainPicture.foregroundColor(R.string.dianpuzhutu)
        tvBusLicense.foregroundColor(R.string.yingyezhizhao)
        tvBusNameZh.foregroundColor(R.string.user_company_name)
        storeNameTv.foregroundColor(R.string.user_store_name)
        unifiedSocialCreditCodeUnitTv.foregroundColor(R.string.user_unified_social_credit_code)
        tvBusNameEn.foregroundColor(R.string.shangjiamingcheng_yingwen)
        tvAddressZh.foregroundColor(R.string.xiangxidizhi_ch)
        tvAddressEn.foregroundColor(R.string.xiangxidizhi_en)
        tvContact.foregroundColor(R.string.lianxifangshi)
        tvMainContent.foregroundColor(R.string.zhuyingneirong)

        // Fields are prefilled only when an extra was passed.
        auditInformation?.let { initView(this, it) }
    }


    override suspend fun UserActivityCommitAuditInformationBinding.initializeEvent() {
        observeNotNull(viewModel().currentAreaCode()) { renderAreaCode(this@initializeEvent, it.code) }

        // Each emission rebuilds the bottom list. Picking itemValue 1 opens the custom fragment
        // with empty text; any other item is stored directly with its text.
        observeNotNull(viewModel().mainContents()) {
            chooseDialogFragment.onShow(requireSupportFragmentManager(), it.map { record ->
                BottomListChooseDialogFragment.ChooseItem(record.itemText) { _, _ ->
                    dismiss()
                    if (record.itemValue == 1L) {
                        customMainContentFragment.onShow(requireSupportFragmentManager(), "")
                    } else {
                        viewModel().mainContent(record.itemValue, record.itemText)
                        renderMainStatus(viewBinding())
                    }
                }
            })
        }

        tvAvatarStatus.setOnClickListener(busAvatarClick)
        ivAvatarStatus.setOnClickListener(busAvatarClick)
        tvShopCoverStatus.setOnClickListener(shopCoverClick)
        ivShopCoverStatus.setOnClickListener(shopCoverClick)
        tvMainPicture.setOnClickListener(mainPictureClick)
        tvMainPictureStatus.setOnClickListener(mainPictureClick)
        tvBusLicenseStatus.setOnClickListener(busLicenseClick)
        ivBusLicenseStatus.setOnClickListener(busLicenseClick)
        tvAddressZhStatus.setOnClickListener(addressClick)
        ivAddressZhStatus.setOnClickListener(addressClick)
        // The region picker is bound through singleClick, while the other rows use
        // setOnClickListener.
        tvAreaStatus.singleClick { addressSelectDialog() }
        ivAreaStatus.singleClick { addressSelectDialog() }
        tvMainContentStatus.setOnClickListener(mainContentClick)
        ivMainContentStatus.setOnClickListener(mainContentClick)
        tvAreaCode.setOnClickListener(onClick)
        ivAreaCode.setOnClickListener(onClick)

        widgetTopNavigation.setOnRightTextClickListener {
            commit(this@initializeEvent)
        }
        // Leaving through the left button also empties the shared region list, so the next launch
        // does not see stale entries.
        widgetTopNavigation.setOnLeftClickListener {
            finish()
            selectAddressList.clear()
        }
        etAddressZh.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Keeps busAddress in the view model equal to the trimmed field text, with "" for a
            // null Editable. This also runs when fillDetailAddress or checkAddress call setText.
            override fun afterTextChanged(s: Editable?) {
                viewModel().edit {
                    busAddress = s?.trim()?.toString()?:""
                }
            }

        })
        // Handles the mini program response under "mini_program" by parsing extMsg as
        // DetailAddress JSON. If parsing or filling throws, the screen is left as it was.
        observer<WXLaunchMiniProgram.Resp>("mini_program") {
            try {
                val detailAddress = Gson().fromJson<DetailAddress>(it.extMsg, object :TypeToken<DetailAddress>(){}.type)
                fillDetailAddress(detailAddress)
            }catch (e:Throwable){}
        }
    }

    /**
     * initSelectedAddress runs first so the shared list is ready before a region can be edited.
     * The status helpers then reflect the view model state seeded in initializeView.
     */
    private fun initView(
        binding: UserActivityCommitAuditInformationBinding,
        auditInformation: AuditInformation
    ) {
        // pair address data
        initSelectedAddress(auditInformation)

        // pair status
        checkBusAvatar(binding)
        checkShopCover(binding)
        checkMainPicture(binding)
        checkBusLicense(binding)
        checkAddress(binding)
        renderMainStatus(binding)

        with(binding) {
            etBusinessNameZh.setText(auditInformation.busName)
            storeNameEdit.setText(auditInformation.storeName)
            unifiedSocialCreditCodeEdit.setText(auditInformation.unifiedSocialCreditCodes)
            etBusinessNameEn.setText(auditInformation.busNameEn)
            etAddressEn.setText(auditInformation.busAddressEn)
            etContact.setText(auditInformation.phoneNo())
            tvAreaStatus.text = auditInformation.area?.address()

            // Splits the stored landline on "-". For example, "010-12345678" fills area "010" and
            // phone "12345678", while "12345678" without a dash yields one element, so it all
            // lands in the area field and the phone field is empty.
            if (!auditInformation.landline.isNullOrBlank()) {
                val list = auditInformation.landline?.split("-")
                if (list?.isNotEmpty() == true) {
                    landlineAreaEdit.setText(list[0])
                    landlinePhoneEdit.setText(list.getOrNull(1) ?: "")
                }
            }
        }
    }

    /**
     * 获取地址列表
     */
    private fun initSelectedAddress(auditInformation: AuditInformation) {
        // Returns early on a null or empty area, so last() below never runs on an empty list and
        // the shared list keeps its contents.
        if (auditInformation.area == null || auditInformation.area!!.isEmpty()) return
        selectAddressList.also {
            it.clear()
            it.addAll(auditInformation.area!!)
            // Each address gets its index as addressType (0, 1, 2 …), and only the last one is
            // marked selected.
            it.forEachIndexed { index, address -> address.addressType = index }
            it.last().selected = true
        }
    }

    private fun commit(binding: UserActivityCommitAuditInformationBinding) {
        // Only the region text is checked here, since it is empty until initView or
        // addressSelectDialog fills it. The trailing lambda passed to viewModel().commit calls
        // resultFinish.
        if (binding.tvAreaStatus.string().isBlank()){
            showToast(R.string.user_region_cannot_be_empty)
            return
        }
        this.viewModel().commit(
            binding.etBusinessNameZh.string(),
            binding.storeNameEdit.string(),
            binding.etContact.string(),
            landline(),
            binding.etAddressZh.string(),
            binding.unifiedSocialCreditCodeEdit.string(),
            selectAddressList
        ) {
            resultFinish { }
        }
    }

    /**
     * 座机号
     */
    private fun landline(): String {
        // Both parts are required. "010" with "123" gives "010-123"; "010" with a blank phone
        // gives "". This is the same dash form that initView splits.
        val code = viewBinding().landlineAreaEdit.string()
        val phone = viewBinding().landlinePhoneEdit.string()
        return if (
            code.isNotBlank().and(phone.isNotBlank())
        ) {
            "$code-$phone"
        } else {
            ""
        }
    }

    private fun addressSelectDialog() {
        SelectAddressFragment().apply {
            // Passes the shared list as the current selection. On confirm, its contents are
            // replaced in place, so the same list object that commit sends stays current, and the
            // label shows list.address().
            show(supportFragmentManager, selectAddressList) { list ->
                selectAddressList.also { addressList ->
                    addressList.clear()
                    addressList.addAll(list)
                }
                this@CommitAuditInformationActivity.viewBinding().tvAreaStatus.text = list.address()
            }

        }
    }

    /**
     * 渲染手机区号
     */
    private fun renderAreaCode(binding: UserActivityCommitAuditInformationBinding, code: Int) {
        // A non-blank label means a previous code was shown, so the typed phone is cleared in both
        // the field and the view model. The first render, on an empty label, keeps the phone that
        // initView prefilled.
        if (binding.tvAreaCode.text.isNotBlank()) {
            binding.etContact.setText("")
            viewModel().edit { phone = "" }
        }

        binding.tvAreaCode.text = "+$code"
        // Replaces any earlier filter, so the contact field always follows the latest code.
        binding.etContact.filters = arrayOf(AreaCodeEditTextInputFilter(code))
    }

    override suspend fun AuditViewModel.initializeData() {
        // Passes the extra's phoneCode, which is null without an extra, and a lambda that reads
        // the trimmed contact text each time it is called.
        viewModel().queryAreaCodes(auditInformation?.phoneCode()) {
            viewBinding().etContact.text.toString().trim()
        }
    }



    private fun renderMainStatus(binding: UserActivityCommitAuditInformationBinding){
        // Shows busTypeName, or "" when it is null.
        binding.tvMainContentStatus.text = viewModel().audit().busTypeName?:""
    }

    private fun checkBusAvatar(binding: UserActivityCommitAuditInformationBinding) {
        checkStatus(binding.tvAvatarStatus) {
            // The avatar counts as added when one was picked now or the audit holds a non-blank
            // value. The three checks below test only for non-null.
            it.busAvatar() != null || !it.audit().busAvatar.isNullOrBlank()
        }
    }

    private fun checkShopCover(binding: UserActivityCommitAuditInformationBinding) {
        checkStatus(binding.tvShopCoverStatus) {
            it.audit().busBackground != null || it.shopCover() != null
        }
    }

    private fun checkMainPicture(binding: UserActivityCommitAuditInformationBinding) {
        checkStatus(binding.tvMainPictureStatus) {
            it.audit().mainPicture != null || it.mainPicture() != null
        }
    }

    private fun checkBusLicense(binding: UserActivityCommitAuditInformationBinding) {
        checkStatus(binding.tvBusLicenseStatus) {
            it.audit().busImg != null || it.busLicense() != null
        }
    }

    private fun checkStatus(textView: TextView, block: (AuditViewModel) -> Boolean) {
        // Shows the R.string.yitianjia text when the predicate holds, otherwise clears the status.
        textView.text = if (block(viewModel())) string(R.string.yitianjia) else ""
    }

    private fun checkAddress(binding: UserActivityCommitAuditInformationBinding) {
        binding.apply {
            // The status shows busAddress only when audit().attr is non-null. The field is made
            // visible only for an extra with a non-blank busAddress, but its text is always set
            // from the audit.
            tvAddressZhStatus.text =
                if (viewModel().audit().attr == null) "" else viewModel().audit().busAddress

            if (auditInformation != null && !auditInformation?.busAddress.isNullOrBlank()){
                this.etAddressZh.visibility = View.VISIBLE
            }
            this.etAddressZh.setText(viewModel().audit().busAddress)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // Back navigation clears the shared region list as well, like the left navigation button.
        selectAddressList.clear()
    }

    /**
     * Reveals the address field and sets the located address, which the TextWatcher copies into
     * busAddress. The coordinates are written straight onto the audit object.
     */
    private fun fillDetailAddress(detailAddress: DetailAddress){
        viewBinding().etAddressZh.apply {
            visible()
            setText(detailAddress.locatingAddress)
        }
        val audit = viewModel().audit()
        audit.shopLongitude = detailAddress.longitude
        audit.shopLatitude = detailAddress.latitude
    }

    class CommitAuditInformation : ActivityResultContract<AuditInformation?, Boolean>() {
        override fun createIntent(context: Context, input: AuditInformation?): Intent {
            return Intent(context, CommitAuditInformationActivity::class.java).apply {
                // With null input no extra is written, so auditInformation reads null and initView
                // is skipped.
                if (input != null) putExtra("audit_information", input.asJson())
            }
        }

        /**
         * Any result code other than RESULT_OK, including cancellation, maps to false.
         */
        override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == Activity.RESULT_OK
    }

}
