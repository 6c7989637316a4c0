/*
 * Activity for editing one text value: it shows the caller's "title" and "data" extras and, when
 * the confirm button is pressed, returns the edited text to the caller.
 */
package com.belnevan.ihk.ihkbusiness.view

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView

import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.base.BaseActivity

class SomethingChangeView : BaseActivity() {

    lateinit var btn_somethingchange_ed : EditText
    lateinit var btn_somethingchange_delete : ImageView
    override fun initLayoutId(): Int {
        return R.layout.view_something_change
    }

    override fun setTitle(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        btn_somethingchange_ed = findViewById(R.id.btn_somethingchange_ed)
        btn_somethingchange_delete = findViewById(R.id.btn_somethingchange_delete)

        val title = intent.getStringExtra("title")
        if (title != null)
            setMyTitle(title)

        // A missing "data" extra leaves the field empty instead of passing null.
        btn_somethingchange_ed.setText(intent.getStringExtra("data") ?: "")

        setSubBtnColor(resources.getColor(R.color.color_ee1c22))
        showSubBtn(resources.getString(R.string.wancheng), object : onSubBtnClickListener{
            override fun onSubBtnClick() {
                var intent = Intent()
                intent.putExtra("result",btn_somethingchange_ed.text.toString())
                // Result code 200 is a custom value rather than RESULT_OK, so the caller must
                // check for 200 before reading the "result" extra.
                setResult(200,intent)
                finish()
            }
        })

    }
}
