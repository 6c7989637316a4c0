/*
 * Shows the settings screen, where the user sees the current app language and can pick English,
 * Traditional Chinese (HK) or Simplified Chinese in a dialog. A saved "app_language" preference
 * takes precedence. When it is empty, both the label and the preselected radio button come from
 * the resources' locale. When the dialog is dismissed with a new choice, the preference is saved,
 * the resources locale is replaced, and the activity recreates itself, sets result 1000 and
 * finishes. The screen also shows the stored push alias and code, offers two debug-only test
 * buttons, and logs NFC tags received through foreground dispatch.
 */
package com.belnevan.ihk.ihkbusiness.activity

import android.content.Intent
import android.content.res.Configuration
import android.nfc.FormatException
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.button.MaterialButton
import com.belnevan.ihk.core.Constant
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.base.AppInlet
import com.belnevan.ihk.ihkbusiness.base.BaseActivity
import com.belnevan.ihk.ihkbusiness.util.NfcUtils
import com.belnevan.ihk.ihkbusiness.util.printer.MyPrinter
import com.belnevan.ihk.ihkbusiness.view.UpdateView
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.ihk.sdk.util.SPUtil
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.util.Locale

/**
 * 设置
 */

class SettingActivity :BaseActivity(), View.OnClickListener {

    override fun setTitle(): String {
        return resources.getString(R.string.shezhi)
    }

    override fun initLayoutId(): Int {
        return R.layout.activity_setting
    }

    var isChanged=false

    lateinit var SettingChangeLanguage:RelativeLayout
    lateinit var SettingChangeLanguage_Text: TextView
    /**
     * Holds the radio button id that was checked when the dialog opened; it is compared on
     * dismissal to detect a change.
     */
    var oldCheckedId:Int=0

    /**
     * Holds the saved language preference: empty when none was chosen, otherwise the "zh", "zh_HK"
     * or "en" written by the dialog.
     */
    var appLanguage=""
    var language=""

    lateinit var test_scan:MaterialButton
    lateinit var test_update:MaterialButton
    lateinit var test_info: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var activity=this;
        SettingChangeLanguage = findViewById(R.id.SettingChangeLanguage)
        SettingChangeLanguage_Text = findViewById(R.id.SettingChangeLanguage_Text)
        appLanguage = SPUtil.getString("app_language", "")
        // locale must be assigned here, before initSelectedLanguage and showLanguageSelector read
        // it.
        locale = resources.configuration.locale
        language = locale.language
        SettingChangeLanguage.setOnClickListener(this)
        test_scan=findViewById(R.id.test_scan)
        test_update=findViewById(R.id.test_update)
        test_info=findViewById(R.id.test_info)
        // Falls back to "null" and -1 when the push alias or code has not been stored.
        test_info.setText("Alias:" + SPUtil.getString(Constant.JPUSH_ALIAS, "null")
                                + "  Code:" + SPUtil.getInt(Constant.JPUSH_CODE, -1))
        // The test buttons are hidden unless Constant.DEBUG is set, but their listeners are
        // attached either way.
        if(!Constant.DEBUG) {
            test_scan.setVisibility(View.GONE)
            test_update.setVisibility(View.GONE)
        }
        test_scan.setOnClickListener{
            MyPrinter(activity).test()
        }
        test_update.setOnClickListener(){
            // Opens UpdateView with sample version and message extras and an empty url.
            startActivity(Intent(activity,UpdateView::class.java).apply {
                putExtra("version", "版本名")
                putExtra("message", "更新的内容\n修改bug\n优化\n产品经理祭天了\n没人敢改需求了\n哈哈哈哈哈哈哈！")
                putExtra("url", "")
            })
        }
        initSelectedLanguage()
    }

    override fun onClick(v: View?) {
        when(v?.id)
        {
            R.id.SettingChangeLanguage->{
                showLanguageSelector()
                // The flag is set as soon as the dialog opens, even if the user then keeps the
                // same language.
                AppInlet.isChangedLanguage = true

            }
        }
    }

    lateinit var locale:Locale


    /**
     * Sets the label from the saved value: "zh_HK" gives 繁體中文, "zh" gives 简体中文, anything else
     * gives English. With no saved value it uses the locale: zh-HK gives 繁體中文, zh-CN gives 简体中文,
     * and non-Chinese languages give English. A zh locale with another country, such as TW, leaves
     * the label as laid out.
     */
    fun initSelectedLanguage(){
        if(appLanguage=="")
        {
            if(language=="zh")//中文
            {
                if(locale.country=="HK")//繁體
                {
                    SettingChangeLanguage_Text.text="繁體中文"
                }
                else if(locale.country=="CN") //簡體
                {
                    SettingChangeLanguage_Text.text="简体中文"
                }

            }
            else//英文
            {
                SettingChangeLanguage_Text.text="English"
            }
        }
        else
        {
            if(appLanguage=="zh_HK")
            {
                SettingChangeLanguage_Text.text="繁體中文"
            }
            else if(appLanguage=="zh")
            {
                SettingChangeLanguage_Text.text="简体中文"
            }
            else
            {
                SettingChangeLanguage_Text.text="English"
            }
        }
    }

    /**
     * Preselects the button that matches the current language, using the same rules as
     * initSelectedLanguage, and applies any change when the dialog is dismissed, whether by OK or
     * another way of closing it.
     */
    fun showLanguageSelector(){
        val builder = AlertDialog.Builder(this)
        val alertDialogView = LayoutInflater.from(this).inflate(R.layout.user_layout_language_selector, null,  false)
        val radioGroup = alertDialogView.findViewById<RadioGroup>(R.id.languageSelector_rg)
        val rbEN = alertDialogView.findViewById<RadioButton>(R.id.languageSelector_rb_en)
        val rbZhHK = alertDialogView.findViewById<RadioButton>(R.id.languageSelector_rb_zh_hk)
        val rbZhCHS = alertDialogView.findViewById<RadioButton>(R.id.languageSelector_rb_zh)
        val btnOK = alertDialogView.findViewById<TextView>(R.id.languageSelector_btn_ok)
        var sysLanguage=locale.getLanguage()

        if(appLanguage=="")
        {
            if(sysLanguage=="zh")//中文
            {
                if(locale.country=="HK")//繁體
                {
                    radioGroup.check(R.id.languageSelector_rb_zh_hk)
                }
                else if(locale.country=="CN") //簡體
                {
                    radioGroup.check(R.id.languageSelector_rb_zh)
                }

            }
            else//英文
            {
                radioGroup.check(R.id.languageSelector_rb_en)
            }
        }
        else
        {
            if(appLanguage=="zh_HK")
            {
                radioGroup.check(R.id.languageSelector_rb_zh_hk)
            }
            else if(appLanguage=="zh")
            {
                radioGroup.check(R.id.languageSelector_rb_zh)
            }
            else
            {
                radioGroup.check(R.id.languageSelector_rb_en)
            }
        }
        // For a zh locale with a country other than HK or CN, no button is checked, so this is -1
        // and any pick counts as a change.
        oldCheckedId=radioGroup.checkedRadioButtonId
        builder.setView(alertDialogView)
        val alertDialog = builder.create()
        var activity=this


        // Runs on every dismissal; if the selection is unchanged, the preference and locale are
        // left as they were.
        alertDialog.setOnDismissListener { di ->
            if (oldCheckedId != radioGroup.checkedRadioButtonId) {
                LOG.e("語言發生了變化")
                val checkedId = radioGroup.checkedRadioButtonId
                if (checkedId == R.id.languageSelector_rb_zh)
                {
                    SPUtil.setString("app_language","zh")
                    // Each branch stores the preference and then applies the locale; for example,
                    // the stored "zh_HK" becomes Locale("zh", "HK").
                    changeAppLanguage("zh", "CN")
                }
                else if (checkedId == R.id.languageSelector_rb_zh_hk)
                {
                    SPUtil.setString("app_language","zh_HK")
                    changeAppLanguage("zh", "HK")
                }
                else if(checkedId == R.id.languageSelector_rb_en)
                {
                    SPUtil.setString("app_language","en")
                    // English is applied with country HK, giving Locale en_HK.
                    changeAppLanguage("en", "HK")
                }
                // Result code 1000 is set only when the language changed.
                activity.setResult(1000)
                activity.finish()
            } else {
                LOG.e("語言 無變化")
            }
        }

        btnOK.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Replaces the locale in this activity's Resources configuration and then recreates the
     * activity, so its views are inflated again with strings for the new locale.
     */
    fun changeAppLanguage(language: String, country: String) {
        val newLocale = Locale(language, country)
        val resources = getResources()
        val dm: DisplayMetrics = resources.getDisplayMetrics()
        val conf: Configuration = resources.getConfiguration()
        conf.locale = newLocale
        resources.updateConfiguration(conf, dm)
        recreate()
    }

    override fun onResume() {
        super.onResume()
        // Foreground dispatch is enabled only when NfcUtils holds an adapter; matching tags then
        // arrive through onNewIntent while this activity is in front.
        if(NfcUtils.mNfcAdapter != null){
            NfcUtils.mNfcAdapter.enableForegroundDispatch(this, NfcUtils.mPendingIntent, NfcUtils.mIntentFilter , NfcUtils.mTechList)
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.e("TAG", "--------------NFC-------------")
        processIntent(intent!!)
    }

    /**
     * Logs the payload of the first record of the first NDEF message, if there is one, decoded as
     * UTF-8, and then logs the tag id and content read through NfcUtils. Encoding, format and IO
     * exceptions are only printed.
     */
    fun processIntent(intent: Intent){
        val rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
        val msg = rawMsgs?.firstOrNull() as? NdefMessage
        msg?.records?.get(0)?.payload?.let {
            var result = String(it)
            Log.e("TAG", "processIntent: $result")
        }
        try {
            Log.e("TAG", "processIntent--id: " + NfcUtils.readNFCId(intent))
            Log.e("TAG", "processIntent--result: " + NfcUtils.readNFCFromTag(intent))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: FormatException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
