/*
 * Edits one text received in the "intro" extra. The finish button returns the trimmed text as
 * "intro" with result code 1. Type 1 shows a coupon-rules hint and title, and any other type
 * limits the length. If "editable" is false, the finish button is hidden and the text becomes
 * view-only.
 */
package com.belnevan.ihk.ihkbusiness.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.widget.EditText
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.base.BaseActivity

//描述
class IntroduceActivity : BaseActivity() {
      var type =0
      lateinit var Introduce_ed :EditText

    override fun setTitle(): String = resources.getString(R.string.caipinjieshao)

    override fun initLayoutId(): Int =R.layout.activity_introduce

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Introduce_ed=findViewById(R.id.Introduce_ed)
        type=intent.getIntExtra("type",0)

        // The "intro" extra is required, and a missing one throws here.
        var introduction=intent.getStringExtra("intro")!!

        Introduce_ed.setText(introduction)

        if (type ==1){
            Introduce_ed.setHint("*滿$100可用；限商品現價+打折滿$100使用；該優惠只限於本店使用；下單後在商家券中選擇；不找零不兌換；成功下單後抵用券即作廢。")
            setMyTitle(resources.getString(R.string.youhuiquanguizejieshao))
        }else{
            // The limit is set after setText, so it restricts later edits only and does not trim a
            // longer initial text.
            Introduce_ed.setFilters(arrayOf(InputFilter.LengthFilter(21)))
        }
        showSubBtn(resources.getString(R.string.wancheng),object :onSubBtnClickListener{
            override fun onSubBtnClick() {
                val data=Intent()
                data.putExtra("intro",Introduce_ed.text.toString().trim())
                setResult(1,data)
                finish()
            }

        })
        if (!intent.getBooleanExtra("editable",true)){
            hideSubBtn()
        }

    }
}
