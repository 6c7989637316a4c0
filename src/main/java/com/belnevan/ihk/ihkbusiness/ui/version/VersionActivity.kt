/*
 * Shows an update prompt built from a CheckVersion parsed from the launching intent's "version"
 * JSON extra. initializeView fills the texts and shows quit or close depending on mustUpdate, and
 * initializeEvent wires the clicks. Update opens a download page in a browser from a coroutine,
 * close posts an event and finishes, and quit ends the process.
 */
package com.belnevan.ihk.ihkbusiness.ui.version

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.postUnit
import com.belnevan.ihk.ihkbusiness.app.databinding.AppActivityVersionBinding
import com.belnevan.ihk.ihkbusiness.model.CheckVersion
import com.belnevan.jpush.R
import com.belnevan.mercer.core.ui.ViewBindingActivity
import kotlinx.coroutines.launch
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlin.system.exitProcess

class VersionActivity : ViewBindingActivity<AppActivityVersionBinding>() {

    /**
     * Lazy, so the extra is parsed on first read and the value is reused afterwards.
     */
    private val force: Boolean by lazy { checkVersion.mustUpdate }

    override fun onBackPressed() {
        // While an update is mandatory, or while tvProgress is visible, back presses are ignored.
        if (force) return
        if (viewBinding().tvProgress.isVisible) return
        super.onBackPressed()
    }

    override fun initializeData() {
        Log.i("initializeData", "数据初始化")
    }

    override suspend fun AppActivityVersionBinding.initializeView() {
        tvVersionName.text = checkVersion.versionName
        tvDesc.text = checkVersion.newChange
        // With force true, quit shows and close hides, so a mandatory update leaves only update or
        // quit.
        tvQuit.isVisible = force
        tvUpdate.text = string(if (force) R.string.shengji else R.string.yijianshengji)
        ivClose.isGone = force
    }

    override suspend fun AppActivityVersionBinding.initializeEvent() {
        ivClose.setOnClickListener(::back)
        tvQuit.setOnClickListener {
            AppUtils.exitApp()
            // exitProcess after exitApp ends the process outright.
            exitProcess(0)
        }
        tvUpdate.setOnClickListener {
            requireLifecycleScope().launch { downloadApk() }
        }

    }

    private fun back(view: View) {
        postUnit("show_advertise")
        finish()
    }

    private fun openBrowser(context: Context, url: String) {
        // Any failure, such as no app handling ACTION_VIEW, is caught and dropped, so the click
        // then does nothing.
        runCatching {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val content_url = Uri.parse(url)
            intent.data = content_url
        context.startActivity(intent)
        }
    }

    suspend fun downloadApk() {
        openBrowser(this, if ("https://www.vendor.example/".endsWith("/"))
        "https://www.vendor.example/download"
        else "https://www.vendor.example//download")
    }


    // Parsed once from the JSON passed in the "version" extra; a missing value throws.
    private val checkVersion: CheckVersion by object : ReadOnlyProperty<Activity, CheckVersion> {
        private val type = object : TypeToken<CheckVersion>() {}.type
        private var element: CheckVersion? = null

        override fun getValue(thisRef: Activity, property: KProperty<*>): CheckVersion {
            val s = thisRef.intent.getStringExtra("version")
            // Caches the first non-null parse; a missing extra leaves element null, so the next
            // line throws.
            if (element == null) element = Gson().fromJson(s, type)
            return element ?: throw NullPointerException("version can not be null.")
        }
    }

}
