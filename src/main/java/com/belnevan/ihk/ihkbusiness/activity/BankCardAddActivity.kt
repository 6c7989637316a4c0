/*
 * Shows the form for adding a bank card. onCreate binds its three EditText fields and the submit
 * TextView after super.onCreate, then registers a click listener on the submit view.
 */
package com.belnevan.ihk.ihkbusiness.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.base.BaseActivity

class BankCardAddActivity:BaseActivity(){
    override fun setTitle(): String ="添加银行卡"

    override fun initLayoutId(): Int { return R.layout.activity_bankcardadd
    }
   /**
    * These lateinit views are set only in onCreate; reading them before that throws
    * UninitializedPropertyAccessException.
    */
   lateinit var bankCardAddName:EditText
     lateinit var bankCardAddCardNum:EditText
     lateinit var bankCardAddBankName:EditText
     lateinit var BankCardAdd_Submit:TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bankCardAddName=findViewById(R.id.bankCardAddName)
        bankCardAddCardNum=findViewById(R.id.bankCardAddCardNum)
        bankCardAddBankName=findViewById(R.id.bankCardAddBankName)
        BankCardAdd_Submit=findViewById(R.id.BankCardAdd_Submit)
        BankCardAdd_Submit.setOnClickListener {

        }
    }
}
