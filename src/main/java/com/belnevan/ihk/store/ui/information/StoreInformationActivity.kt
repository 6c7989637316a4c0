/*
 * Shows and edits a store's profile: name, avatar, cover image, business license preview,
 * location, phone and main business content. On start, initializeData asks the view model for the
 * store details, and every non-null updateStoreInfo emission is drawn by updateView. Edits go back
 * through editStoreInfo with a StoreInfoSubmit that fills only the changed fields. Picked images
 * go to upload methods on the view model. Opening the mini program sets fromAppletBack, so
 * onResume reloads the details once on return.
 */
package com.belnevan.ihk.store.ui.information

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvazo.merchant.common.constant.AppIdConstants
import com.belvazo.merchant.common.ext.checkAppInstalled
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.core.model.Photo
import com.belnevan.ihk.core.ui.photo.EditPhoto
import com.belnevan.ihk.core.weidget.dialog.bottomChoose.BottomListChooseDialogFragment
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityInformationBinding
import com.belnevan.ihk.store.weidget.dialog.StoreCustomMainContentFragment
import com.belnevan.ihk.store.weidget.dialog.StoreInfoNameDialog
import com.belnevan.ihk.store.weidget.dialog.StoreInfoPhoneDialog
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.authenticator.model.AccUserBusinessVO
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.tool.launcherMiniProgramByPath
import com.belnevan.mercer.core.tool.loadCircle
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.DialogUtils

class StoreInformationActivity :
    CommonActivity<StoreActivityInformationBinding, StoreInformationViewModel>() {

    override suspend fun StoreActivityInformationBinding.initializeView() {
    }

    override fun StoreActivityInformationBinding.convertPage(): ConstraintLayout {
        return content
    }

    override suspend fun StoreActivityInformationBinding.initializeEvent() {
        // The dialog is seeded with the latest loaded name, or the stored name before any details
        // have arrived.
        tvStoreName.singleClick {
            StoreInfoNameDialog(
                viewModel().updateStoreInfo.value?.storeName ?: store.storeName()
            ) {
                viewModel().editStoreInfo(StoreInfoSubmit(storeName = it))
            }.show(supportFragmentManager, "StoreInfoNameDialog")
        }
        // The label and its arrow share one listener, so both open the same preview; the cover and
        // applet pairs below work the same way.
        tvBusLicense.setOnClickListener(businessLicenseOnClick)
        ivBusLicenseNext.setOnClickListener(businessLicenseOnClick)

        ivStoreAvatar.singleClick {
            avatarLauncher.launch(
                Photo(
                    string(R.string.shangjiatouxiang),
                    viewModel().updateStoreInfo.value?.busAvatar,
                    1f,
                    1
                )
            )
        }

        tvShopCover.setOnClickListener(shopCoverOnClick)
        ivShopCoverNext.setOnClickListener(shopCoverOnClick)

        tvApplet.setOnClickListener(appletCodeClick)
        ivApplet.setOnClickListener(appletCodeClick)

        // The flag must be set before launching, because leaving for the mini program pauses this
        // activity and the next onResume depends on it.
        observeNotNull(viewModel().shouldJumpToApplet) {
            fromAppletBack = true
            launcherMiniProgramByPath(this@StoreInformationActivity, AppIdConstants.obtainLocationPath(true))
        }

        // All display and the phone and address click handlers are rebuilt from each new details
        // object, so edits show up once the view model emits again.
        observeNotNull(viewModel().updateStoreInfo) {
            updateView(this@initializeEvent, it)
        }
        // Each list the view model emits opens a bottom chooser. Choosing the item whose value is
        // 1 opens a free-text dialog whose text is saved with busType "1". Any other choice saves
        // its own value and text directly.
        observeNotNull(viewModel().mainContents()) { list ->
            BottomListChooseDialogFragment()
                .onShow(
                    requireSupportFragmentManager(),
                    list.map { item ->
                        BottomListChooseDialogFragment.ChooseItem(item.itemText) { _, _ ->
                            dismiss()
                            if (item.itemValue == 1L) {
                                StoreCustomMainContentFragment(
                                    { viewModel().queryMainContents() }
                                ) {
                                    viewModel().editStoreInfo(
                                        StoreInfoSubmit(
                                            busType = "1",
                                            busTypeName = it
                                        )
                                    )
                                }
                                    .onShow(requireSupportFragmentManager(), "")
                            } else {
                                viewModel().editStoreInfo(
                                    StoreInfoSubmit(
                                        busType = item.itemValue.toString(),
                                        busTypeName = item.itemText
                                    )
                                )
                            }
                        }
                    }
                )
        }
    }

    /**
     * Fills the views from one details object and binds click handlers that close over that same
     * object, so the phone dialog is prefilled from the values shown.
     */
    private fun updateView(
        binding: StoreActivityInformationBinding,
        details: AccUserBusinessVO
    ) {
        binding.ivStoreAvatar.loadCircle(
            details.busAvatar,
            R.drawable.ic_logo,
            R.drawable.ic_logo
        )
        // A hyphen is added only between two neighbours that are both non-blank. Province "A",
        // city null, area "C", address "D" gives "AC-D", because a blank city removes both hyphens
        // around it.
        binding.tvLocation.text = StringBuilder().apply {
            val (provinceName, cityName, areaName, addressName) = listOf(
                details.provinceName,
                details.cityName,
                details.areaName,
                details.addressName
            )
            append(provinceName ?: "")
            append(if (provinceName.isNullOrBlank() || cityName.isNullOrBlank()) "" else "-")
            append(cityName ?: "")
            append(if (cityName.isNullOrBlank() || areaName.isNullOrBlank()) "" else "-")
            append(areaName ?: "")
            append(if (areaName.isNullOrBlank() || addressName.isNullOrBlank()) "" else "-")
            append(addressName ?: "")
        }
        binding.tvStoreName.text = details.storeName
        binding.tvLocationContentCh.text = details.busAddress
        binding.tvMainContent.text = details.busTypeName
        // Two spaces separate the phone and the landline, and a null landline adds nothing: "123"
        // and "456" give "123  456".
        binding.tvPhoneContent.text = "${details.phone}${details.landline?.let { "  $it" }.orEmpty()}"
        binding.layerPhone.singleClick {
            StoreInfoPhoneDialog(
                details.phone,
                details.landline
            ) { newPhone, newTel ->
                viewModel().editStoreInfo(
                    StoreInfoSubmit(
                        phone = newPhone,
                        landline = newTel.orEmpty()
                    )
                )
            }.show(supportFragmentManager, "StoreInfoPhoneDialog")
        }
        binding.layerAddress.singleClick {
            // The address can be edited only at audit status 4. The mini program path is taken
            // only if the required app package is installed; otherwise a confirm dialog explains
            // why.
            if (details.auditStatus == 4) {
                if (checkAppInstalled("com.tencent.mm")) {
                    viewModel().checkStateAndJumpToApplet()
                } else {
                    DialogUtils.confirmAndCancelDialog(
                        this@StoreInformationActivity,
                        content = string(R.string.store_uninstall_we_chat_hint)
                    )
                }
            }
        }
        binding.layerMainContent.setOnClickListener {
            // Store type 1 may not change its business content; a toast is shown instead.
            if (viewModel().updateStoreInfo.value?.storeType == 1) {
                showToast(R.string.tip_chain_branches)
            } else {
                val busType = viewModel().updateStoreInfo.value?.busType
                val busTypeName = viewModel().updateStoreInfo.value?.busTypeName
                // If a custom type ("1") is already saved with a name, the free-text dialog opens
                // directly with that name as its tag. Otherwise queryMainContents loads the list,
                // and the observer in initializeEvent opens the chooser.
                if (busTypeName != null && busType == "1") {
                    StoreCustomMainContentFragment(
                        { viewModel().queryMainContents() }
                    ) {
                        viewModel().editStoreInfo(
                            StoreInfoSubmit(
                                busType = "1",
                                busTypeName = it
                            )
                        )
                    }.onShow(requireSupportFragmentManager(), busTypeName)
                } else {
                    viewModel().queryMainContents()
                }
            }
        }
    }

    /**
     * Previews the loaded license image, or the stored license before details arrive.
     */
    private val businessLicenseOnClick = View.OnClickListener {
        route("/core/PreviewPhotoActivity")
            .withString(
                "KEY_PHOTO_URL",
                viewModel().updateStoreInfo.value?.busImg ?: store.storeLicense()
            )
            .withString("title", string(R.string.yingyezhizhao))
            .navigation()
    }

    /**
     * Activity result launchers must be registered while the activity is being constructed, so
     * they are field initializers. A null uri means nothing was picked and the upload is skipped.
     */
    private val avatarLauncher = registerForActivityResult(EditPhoto()) { uri ->
        uri?.let { viewModel().uploadAvatarImage(it) }
    }

    private val shopCoverLauncher = registerForActivityResult(EditPhoto()) { uri ->
        uri?.let { viewModel().uploadStoreCover(it) }
    }

    /**
     * Opens the cover editor with the current cover URL, if any, and uploads the result through
     * shopCoverLauncher.
     */
    private val shopCoverOnClick = View.OnClickListener {
        shopCoverLauncher.launch(
            Photo(string(R.string.dianpufengmiantu), viewModel().updateStoreInfo.value?.busBackground, 0.5625f, 1)
        )
    }

    private val appletCodeClick = View.OnClickListener {
        route("/store/StoreAppletCodeActivity").navigation()
    }

    /**
     * Runs once when the page is set up; later reloads come only from onResume after returning
     * from the mini program.
     */
    override suspend fun StoreInformationViewModel.initializeData() {
        queryStoreDetail()
    }

    // Set before opening the mini program so the store details are reloaded on return.
    private var fromAppletBack = false
    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so later resumes do not fetch the details again.
        if (fromAppletBack) {
            fromAppletBack = false
            viewModel().queryStoreDetail(200)
        }
    }
}
