/*
 * Activity that collects an area name and submits it through TableViewModel.addTableArea. Its
 * OnDialogAction calls all go to a DefaultDialogActionImpl, which is prepared with a
 * CustomProgress. It observes the view model's LiveData: completion with CODE_ADD_TABLE_AREA sets
 * result 200 and finishes, and errors are prompted. Before super.onCreate it picks an orientation,
 * clearing it by reflection on API 26 with a translucent or floating theme and locking portrait
 * otherwise.
 */
package com.belnevan.ihk.ihkbusiness.activity.table

import android.app.Activity
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.jaeger.library.StatusBarUtil
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.sdk.ui.DefaultDialogActionImpl
import com.belnevan.ihk.sdk.ui.OnDialogAction
import com.belnevan.mercer.core.tool.inputLengthLimit
import com.belnevan.ihk.sdk.weidget.dialog.CustomProgress

class DialogAddZone : AppCompatActivity(), OnDialogAction<String, Unit> {

    /**
     * Every OnDialogAction override forwards here, so progress and prompts depend on onPrepare
     * having set the dialog factory first.
     */
    private val delegate: OnDialogAction<String, Unit> = DefaultDialogActionImpl()

    override fun onPrepare(action: () -> Dialog, onCancelListener: ((Unit) -> Unit)?) {
        delegate.onPrepare(action, onCancelListener)
    }

    override fun onShow(params: String?) {
        delegate.onShow(params)
    }

    override fun onCancel(result: Unit?) {
        delegate.onCancel(result)
    }

    override fun onPrompt(msg: Any?) {
        delegate.onPrompt(msg)
    }

    private val viewModel by viewModels<TableViewModel>()

    lateinit var dialog_title: TextView
    lateinit var dialog_addmenuclassify_cancle: TextView
    lateinit var dialog_addmenuclassify_ok: TextView
    lateinit var dialog_addmenuclassify_name: EditText
    var id = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // API 26 throws when a translucent or floating activity requests a fixed orientation, so
        // this check must run before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation()
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_addmenuclassify)

        // The view model, progress factory and observers are set up before any click can call
        // addTableArea.
        viewModel.attch(this)
        onPrepare({ CustomProgress(this) }, null)
        registerLiveData()

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        dialog_title = findViewById(R.id.dialog_title)
        dialog_title.text = getString(R.string.quyumingcheng)
        dialog_addmenuclassify_cancle = findViewById(R.id.dialog_addmenuclassify_cancle)
        dialog_addmenuclassify_ok = findViewById(R.id.dialog_addmenuclassify_ok)
        dialog_addmenuclassify_name = findViewById(R.id.dialog_addmenuclassify_name)
        dialog_addmenuclassify_name.hint = getString(R.string.qingshuruxintianjiaquyimingcheng)

        dialog_addmenuclassify_cancle.setOnClickListener {
            finish()
        }

        dialog_addmenuclassify_name.filters = arrayOf(inputLengthLimit(200))
        dialog_addmenuclassify_ok.setOnClickListener {
            // The activity stays open until the view model reports completion.
            viewModel.addTableArea(dialog_addmenuclassify_name.text.toString().trim())
        }

        val name = intent.getStringExtra("name")
        // -1 is used when the extra is absent, and a null name leaves the field empty.
        id = intent.getIntExtra("id", -1)
        dialog_addmenuclassify_name.setText(name)
    }

    private fun registerLiveData() {
        // Only CODE_ADD_TABLE_AREA finishes here, and other completion codes are ignored.
        viewModel.getCompleteLiveData().observe(this) { (code) ->
            if (code == TableViewModel.CODE_ADD_TABLE_AREA) {
                setResult(200)
                finish()
            }
        }
        viewModel.getThrowableLiveData().observe(this) {
            // Only the throwable's message is shown.
            onPrompt(it.second.message)
        }
    }

    /**
     * 是否透明主题或浮动Activity
     */
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        // Calls the hidden static ActivityInfo.isTranslucentOrFloating with the internal Window
        // styleable attributes. Any failure is printed and leaves false, which sends onCreate to
        // the portrait branch.
        try {
            val styleableRes =
                Class.forName("com.android.internal.R\$styleable").getField("Window")[null] as IntArray
            val ta = obtainStyledAttributes(styleableRes)
            val m = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating",
                TypedArray::class.java
            )
            m.isAccessible = true
            isTranslucentOrFloating = m.invoke(null, ta) as Boolean
            ta.recycle()
            m.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isTranslucentOrFloating
    }

    private fun fixOrientation(): Boolean {
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            // Edits this activity's own ActivityInfo in place, and onCreate ignores the returned
            // Boolean.
            val o = field[this] as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }


}
