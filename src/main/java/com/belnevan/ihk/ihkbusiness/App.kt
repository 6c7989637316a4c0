/*
 * Sets up app-wide defaults. The init block registers creators so SmartRefreshLayout falls back to
 * ClassicsHeader and ClassicsFooter when a layout has no header or footer of its own. onCreate
 * then starts the Sunmi printer service and the POSConnect library, in that order, after
 * BaseApplication's own onCreate.
 */
package com.belnevan.ihk.ihkbusiness

import android.content.Context
import com.belnevan.ihk.printer.sunmi.SunmiPrintHelper
import com.belnevan.mercer.core.application.BaseApplication
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import net.posprinter.POSConnect

class App : BaseApplication() {

    /**
     * Runs while the Application is constructed, before onCreate and before any activity exists,
     * so the creators are registered before any refresh layout can be inflated.
     */
    init {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(object : DefaultRefreshHeaderCreator{
            override fun createRefreshHeader(
                context: Context,
                layout: RefreshLayout
            ): RefreshHeader {
                return ClassicsHeader(context)
            }
        })
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(object : DefaultRefreshFooterCreator{
            override fun createRefreshFooter(
                context: Context,
                layout: RefreshLayout
            ): RefreshFooter {
                return ClassicsFooter(context)
            }
        })
    }

    override fun onCreate() {
        super.onCreate()
        // Both printer back ends are started on every launch, with no device check, and each gets
        // the Application as its context.
        initSunMiPrinter()
        initXPrinter()
    }


    private fun initSunMiPrinter() {
        SunmiPrintHelper.getInstance().initSunmiPrinterService(this)
    }

    private fun initXPrinter() {
        POSConnect.init(this)
    }

    /**
     * Hard-wired to true, so any caller of isDebug sees true whatever the build type.
     */
    override fun isDebug(): Boolean {
        return true
    }
}
