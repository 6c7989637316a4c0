/*
 * Shows the signed-in user's profile screen: avatar, name, a role label, phone and chain-store
 * branch info, with taps that route to phone binding, password change, settings and two web pages.
 * The view is filled once from the user, permission and store objects. The branch count and the
 * message row come from the view model's store detail, which is queried again on every resume and
 * every refresh() call. A new avatar arrives either from the photo editor result, after the view
 * model's updateAvatar, or from an "EDIT_AVATAR" bus event, and either path only reloads the
 * header image.
 */
package com.belnevan.ihk.user.ui.mine

import android.util.Log
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.model.Photo
import com.belnevan.ihk.core.ui.photo.EditPhoto
import com.belnevan.ihk.user.R
import com.belnevan.ihk.user.databinding.UserFragmentMineBinding
import com.belnevan.mercer.authenticator.permission
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.authenticator.user
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.tool.loadCircle
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonFragment
import com.belnevan.mercer.core.util.assemblyUrl

class MineFragment : CommonFragment<UserFragmentMineBinding, MineViewModel>() {

    /**
     * The launcher is registered as a property initializer, so it exists before the fragment
     * starts, as registerForActivityResult requires. The header is redrawn only once
     * updateAvatar's live data yields a non-null value.
     */
    private val editPhotoLauncher = registerForActivityResult(EditPhoto()) { photo ->
        observeNotNull(viewModel().updateAvatar(photo).toLiveData()) { _ ->
            updateHeader(viewBinding().ivHead)
        }
    }


    override suspend fun UserFragmentMineBinding.initializeView() {
        updateHeader(ivHead)
        tvRealName.text = user.name()
        // Role code 1 maps to cashier and 2 to waiter. Any other code counts as boss, prefixed
        // with the chain-stores label when the store type is 2.
        tvRoleName.text = when (permission.roleCode()) {
            1 -> getString(R.string.cashier)
            2 -> getString(R.string.waiter)
            else -> if (store.storeType() == 2) {
                "${string(R.string.user_chain_stores)}-${string(R.string.boss)}"
            } else {
                string(R.string.boss)
            }

        }
        // Color 0 is fully transparent, so the head image gets a top margin equal to the status
        // bar height to sit below the bar.
        BarUtils.setStatusBarColor(requireActivity(), 0)
        BarUtils.addMarginTopEqualStatusBarHeight(ivHead)
    }

    fun updateHeader(imageView: ImageView) {
        // The icon_logo image serves as both the placeholder and the error image.
        imageView.loadCircle(user.avatar(), R.mipmap.icon_logo, R.mipmap.icon_logo)
    }

    override suspend fun MineViewModel.initializeData() {
        Log.i("initializeData", "initializeData")
    }

    override suspend fun UserFragmentMineBinding.initializeEvent() {
        LiveEventBus.get<Any>("EDIT_AVATAR").observe(requireLifecycleOwner()) {
            updateHeader(ivHead)
        }
        // Runs for each non-null store detail. The phone number is read from user, not from the
        // detail.
        observeNotNull(viewModel().storeDetail()) {
            ivPhoneNext.text = user.phone()
            myBranchIv.text =
                string(R.string.user_store_total, it.branchCount)
            messageGroup.showOrHide(it.showMessageNotification())
        }
        // Each destination has one lambda shared by its label and its arrow, so both open the same
        // screen.
        val phoneAction: (View) -> Unit = {
            route("/user/BindPhoneActivity").navigation()
        }
        tvPhone.setOnClickListener(phoneAction)
        ivPhoneNext.setOnClickListener(phoneAction)
        val changePwdAction: (View) -> Unit = {
            route("/user/ChangePwdActivity").navigation()
        }
        tvChangePassword.setOnClickListener(changePwdAction)
        ivChangePasswordNext.setOnClickListener(changePwdAction)
        val settingsAction: (View) -> Unit = {
            route("/user/UserSettingsActivity").navigation()
        }
        tvSettings.setOnClickListener(settingsAction)
        ivSettingsNext.setOnClickListener(settingsAction)
        ivHead.setOnClickListener {
            editPhotoLauncher.launch(
                Photo(
                    string(R.string.genghuantouxiang),
                    user.avatar(),
                )
            )
        }
        // The branch row is visible only for store type 2, the same case that gives the
        // chain-stores role label.
        myBranchGroup.showOrHide(store.storeType() == 2)
        myBranchIv.singleClick {
            launcherWebViewActivity()
        }
        myBranchTv.singleClick {
            launcherWebViewActivity()
        }

        messageIv.singleClick {
            bindingChainStore()
        }
        messageTv.singleClick {
            bindingChainStore()
        }


    }

    fun launcherWebViewActivity() {
        route("/core/WebBrowseActivity").withString("url", assemblyUrl("chain_store/branch_management/")).navigation()
    }

    fun bindingChainStore() {
        route("/core/WebBrowseActivity").withString("url", assemblyUrl("chain_store/binding_branch/")).navigation()
    }

    override fun onResume() {
        super.onResume()
        // The status bar belongs to the activity, so its color is set again on each resume. The
        // store detail is queried again so the branch count and message row are updated each time
        // the fragment returns.
        BarUtils.setStatusBarColor(requireActivity(), 0)
        viewModel().queryStoreDetail()
    }

    fun refresh() {
        viewModel().queryStoreDetail()
    }
}
