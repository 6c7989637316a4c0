/*
 * Hosts the main screen: a view pager whose page is changed only by the bottom navigation
 * fragment, with an advertise overlay shown over the first page. On start it launches
 * PrinterService and calls filePermission. Advertise data arrives through AppVM's
 * homeAdvertiseLiveData. showHeadAppAdvertise checks the values stored in the "app" MMKV store to
 * decide whether to show it. showAdvertise then downloads the images on a background thread and
 * posts the result to the "show_advertise_dialog" event, and showAdvertiseDialog fills the banner
 * and stores the date and version that were shown.
 */
package com.belnevan.ihk.ihkbusiness.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.TimeUtils
import com.belvazo.merchant.common.ext.lifecycleObserver
import com.belvazo.merchant.common.ext.postMode
import com.belvazo.merchant.common.ext.postUnit
import com.belvazo.merchant.common.ext.systemVersionM
import com.belvazo.merchant.common.ext.systemVersionO
import com.belvazo.merchant.common.model.store.AdvertiseBean
import com.belvazo.merchant.common.model.store.HomeAdvertise
import com.belnevan.ihk.ihkbusiness.adapter.HomeAdapter
import com.belnevan.ihk.ihkbusiness.app.databinding.AppActivityMainBinding
import com.belnevan.ihk.ihkbusiness.bottom.BottomNavigationFragment
import com.belnevan.ihk.ihkbusiness.bottom.OnBottomNavigationListener
import com.belnevan.ihk.ihkbusiness.ext.advertiseJump
import com.belnevan.ihk.ihkbusiness.service.PrinterService
import com.belnevan.ihk.ihkbusiness.vm.AppVM
import com.belnevan.mercer.authenticator.tool.mmkv
import com.belnevan.mercer.core.extension.filePermission
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.downloadPhoto
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.tool.observeForeverNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.ViewBindingActivity
import com.belnevan.mercer.core.util.StatusBarUtil
import com.qq.gdt.action.GDTAction
import java.util.Date
import kotlin.concurrent.thread

class MainActivity : ViewBindingActivity<AppActivityMainBinding>(), OnBottomNavigationListener {

    private val viewModel by viewModels<AppVM>()

    /**
     * Built lazily, so the adapter is created when initializeView first assigns it to the pager.
     */
    private val homeAdapter by lazy {
        HomeAdapter(this)
    }

    companion object {
        /**
         * Holds the time the overlay was last shown, as "yyyy-MM-dd HH:mm:ss", which is passed to
         * HomeAdvertise.isShow when the version is unchanged.
         */
        const val ADVERTISE_DATE_KEY = "advertise_date"

        /**
         * Holds the adVersion that was last shown; a server version that differs from it switches
         * the check to the per-day show count.
         */
        const val ADVERTISE_VERSION_KEY = "advertise_version"

        const val ADVERTISE_SHOW_COUNT_KEY = "advertise_show_count"
    }

    private val mmkv = mmkv("app")

    /**
     * Set when the image download starts and cleared when the dialog is shown, so a further
     * advertise update cannot start a second download in between.
     */
    private var isLoadingAdvertise = false

    override suspend fun AppActivityMainBinding.initializeView() {
        StatusBarUtil.fullScreen(this@MainActivity)
        mainViewPager.apply {
            adapter = homeAdapter
            setCurrentItem(0)
            // Keeps up to four pages on each side alive; swiping is disabled, so pages change only
            // through onSelect.
            offscreenPageLimit = 4
            isUserInputEnabled = false
        }
        // On Android O and later the service is started with startForegroundService; older
        // versions use startService.
        if (systemVersionO()) {
            startForegroundService(Intent(this@MainActivity, PrinterService::class.java))
        } else {
            startService(Intent(this@MainActivity, PrinterService::class.java))
        }
        filePermission(this@MainActivity)
    }

    override suspend fun AppActivityMainBinding.initializeEvent() {
        val fragment =
            supportFragmentManager.findFragmentById(com.belnevan.jpush.R.id.bottom) as?
                    BottomNavigationFragment
        fragment?.setOnNavigationListener(this@MainActivity)

        ivCancel.singleClick {
            advertiseLayout.gone()
        }
        // Consumes clicks on the advertise overlay so they don't reach the views below
        advertiseLayout.singleClick {}
        // Runs for each non-null advertise result, including results from the re-query that
        // onSelect makes when the user returns to page 0.
        observeForeverNotNull(viewModel.homeAdvertiseLiveData) {
            showHeadAppAdvertise(viewBinding(), it)
        }
        lifecycleObserver<HomeAdvertise>("show_advertise_dialog") {
            showAdvertiseDialog(this, it)
        }
    }

    override fun initializeData() {
        Log.i("initializeData", "数据初始化")
    }


    /**
     * Switches the page without animation and posts the hide_shopping_cart event on every switch;
     * selecting page 0 queries the advertise again.
     */
    override fun onSelect(position: Int) {
        viewBinding().mainViewPager.setCurrentItem(position, false)
        postUnit("hide_shopping_cart")
        if (position == 0) {
            viewModel.headAppAdQuery()
        }
    }

    override fun onResume() {
        super.onResume()
        // From Android M the START_APP action is logged on resume only if READ_PHONE_STATE is
        // granted; below M it is always logged.
        if (systemVersionM()) {
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                GDTAction.logAction("START_APP")
            }
        } else {
            GDTAction.logAction("START_APP")
        }
    }

    /**
     * Returns early if the list is empty, the pager is not on page 0, the overlay is already
     * visible or a download is in progress.
     */
    private fun showHeadAppAdvertise(binding: AppActivityMainBinding, homeAdvertise: HomeAdvertise) {
        if (homeAdvertise.respList.isEmpty()) return
        if (binding.mainViewPager.currentItem != 0) return
        if (binding.advertiseLayout.isVisible) return
        if (isLoadingAdvertise) return
        val date = mmkv.getString(ADVERTISE_DATE_KEY, "")
        val mmkvAdVersion = mmkv.getInt(ADVERTISE_VERSION_KEY, 0)
        val currentDate = TimeUtils.date2String(Date(), "yyyy-MM-dd")
        // The count is stored under today's "yyyy-MM-dd" string as its key, so each new day starts
        // from 0.
        val showCount = mmkv.getInt(currentDate, 0)
        if (mmkvAdVersion != homeAdvertise.adVersion) {
            // For a new version the overlay shows while today's count is below dayPopup; with
            // dayPopup 2 it shows at counts 0 and 1 and returns at 2.
            if (showCount >= homeAdvertise.dayPopup) {
                return
            }
            showAdvertise(binding, homeAdvertise)
        } else {
            if (date.isNullOrBlank() || homeAdvertise.isShow(date)) {
                showAdvertise(binding, homeAdvertise)
            }
        }
        // Also reached when the same-version branch decides not to show the overlay, so every
        // check that passes the guards adds one to today's count.
        mmkv.putInt(currentDate, showCount + 1)
    }

    private fun showAdvertise(binding: AppActivityMainBinding, homeAdvertise: HomeAdvertise) {
        isLoadingAdvertise = true
        // Images are fetched one after another off the main thread and stored on each bean. The
        // advertise is then posted to the event that initializeEvent routes to
        // showAdvertiseDialog.
        thread {
            homeAdvertise.respList.forEach { advertiseBean ->
                try {
                    advertiseBean.bitmap = downloadPhoto(requireContext(), advertiseBean.merchantImg)
                } catch (e: Throwable) {
                    error(e.message ?: "")
                }
            }
            postMode<HomeAdvertise>("show_advertise_dialog", homeAdvertise)
        }
    }

    private fun showAdvertiseDialog(
        binding: AppActivityMainBinding,
        homeAdvertise: HomeAdvertise
    ) {
        // Clears the loading flag and stores the current time and version that the next
        // showHeadAppAdvertise call compares against.
        isLoadingAdvertise = false
        binding.advertiseLayout.visible()
        mmkv.putString(
            ADVERTISE_DATE_KEY,
            TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm:ss")
        )
        mmkv.putInt(ADVERTISE_VERSION_KEY, homeAdvertise.adVersion)
        // Uses the downloaded bitmap if there is one; otherwise the image is loaded from the
        // merchantImg URL.
        binding.banner.setAdapter { _, itemView, model, _ ->
            itemView.findViewById<AppCompatImageView>(com.belvazo.merchant.R.id.iv_picture).load(
                (model as AdvertiseBean).bitmap ?: model.merchantImg,
                placeholderRes = com.belnevan.jpush.R.mipmap.ic_start_bg,
                errorRes = com.belnevan.jpush.R.mipmap.ic_start_bg,
            )
        }
        // Autoplay is switched on only when there is more than one image to rotate.
        if (homeAdvertise.respList.size == 1) {
            binding.banner.setAutoPlayAble(false)
        } else {
            binding.banner.setAutoPlayAble(true)
        }
        // rotationInterval is multiplied by 1000, so a value of 3 gives 3000 ms between slides.
        binding.banner.setAutoPlayInterval(homeAdvertise.rotationInterval * 1000)
        binding.banner.setData(com.belvazo.merchant.R.layout.app_item_home_advertise, homeAdvertise.respList, null)
        binding.banner.setDelegate { _, _, model, _ ->
            bannerClick(model as AdvertiseBean)
        }
    }

    /**
     * jumpType 1 opens jumpTarget in the web browse route with the app name as title and hides the
     * overlay at once. jumpType 2 hands off to advertiseJump and hides the overlay in its
     * callback. Any other value does nothing.
     */
    private fun bannerClick(advertiseBean: AdvertiseBean) {
        when (advertiseBean.jumpType) {
            1 -> {
                route("/core/WebBrowseActivity").apply {
                    withString("url", advertiseBean.jumpTarget)
                    withString(
                        "title",
                        string(com.belnevan.jpush.R.string.ihk_app_name)
                    )
                }.navigation()
                viewBinding().advertiseLayout.gone()
            }
            2 -> {
                advertiseJump(
                    this,
                    viewModel = viewModel,
                    jumpTarget = advertiseBean.jumpTarget,
                    isFinish = false
                ) {
                    viewBinding().advertiseLayout.gone()
                }
            }
        }
    }
}
