/*
 * Sets, changes and checks a payment password through the finance API. Each method returns a cold
 * Flow that does nothing until collected. Each flow first checks the password length locally and
 * sends only md5 hashes. It then runs checkCode and turns a NetException with code 250 into a
 * PaymentCodeException. A successful result is signalled by throwing FinishException rather than
 * being emitted, and handleThrowable is applied last. setPaymentPwd reuses the change path with a
 * null old password.
 */
package com.belnevan.ihk.finance.ui.paymentPwd

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.belnevan.ihk.finance.R
import com.belnevan.ihk.finance.net.FinanceApi
import com.belnevan.mercer.authenticator.encryptor
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.throwable.exception.NetException
import com.belnevan.mercer.core.throwable.exception.ParameterError
import com.belnevan.mercer.core.throwable.exception.ParameterException
import com.belnevan.mercer.core.throwable.exception.PaymentCodeException
import com.belnevan.mercer.core.throwable.handler.OnThrowableHandler
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.vm.VModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class PaymentPwdViewModel : VModel() {

    /**
     * 首次设置支付密码
     */
    fun setPaymentPwd(pwd: String): Flow<NetResult<Int>> = reSetPaymentPwd(null, pwd)


    /**
     * 修改支付密码
     */
    fun reSetPaymentPwd(olPwd: String?, newPwd: String): Flow<NetResult<Int>> = flow {
        // A null old password means first-time setup, so only a non-null old password is
        // length-checked: "12345" fails and "123456" passes.
        if (olPwd != null && olPwd.length < 6) {
            throw ParameterException(string(R.string.zhifumima), ParameterError.ERROR)
        }
        if (newPwd.length < 6) {
            throw ParameterException(string(R.string.zhifumima), ParameterError.ERROR)
        }
        // The old password stays null when absent; otherwise both passwords are hashed before the
        // call.
        emit(
            ApiLocator.get(FinanceApi::class.java)
                .reSetPaymentPassWord(encryptor.md5(newPwd), olPwd?.let { encryptor.md5(it) })
        )
    }
        .checkCode()
        .catch { e ->
            if (e is NetException && e.code == 250) {
                // The result field is carried along if it is an Int; any other value falls back to
                // 5.
                throw PaymentCodeException(e.code, e.message, (e.result as? Int) ?: 5)
            }
            // Every other error, including the ParameterException above, is rethrown unchanged.
            throw e
        }
        .onEach {
            // onEach only sees results that passed checkCode, so this throw replaces normal
            // emission and hands back the hash of the new password under KEY_PAYMENT_PWD.
            throw FinishException(
                resultCode = Activity.RESULT_OK,
                data = Bundle().apply {
                    putString("KEY_PAYMENT_PWD", encryptor.md5(newPwd))
                }
            )
        }
        .handleThrowable()


    /**
     * 校验支付密码，成功后带回结果关闭页面
     */
    fun checkPaymentPassWordAndFinish(pwd: String): Flow<NetResult<Int>> = checkPaymentPassWord(pwd)
        .onEach {
            // Same pattern as reSetPaymentPwd, returning the md5 of the checked password.
            throw FinishException(
                resultCode = Activity.RESULT_OK,
                data = Bundle().apply {
                    putString("KEY_PAYMENT_PWD", encryptor.md5(pwd))
                }
            )
        }
        .handleThrowable()

    /**
     * 校验支付密码，成功后关闭页面并进入下一步
     */
    fun checkPaymentPassWordToNext(pwd: String): Flow<NetResult<Int>> = checkPaymentPassWord(pwd)
        .onEach {
            // Instead of returning data, the runnable opens PaymentPwdActivity with type 8 and
            // passes the password as entered.
            throw FinishException(
                runnable = { _: Context, _: OnThrowableHandler<*> ->
                    route("/finance/PaymentPwdActivity")
                        .withInt("KEY_PAYMENT_PWD_TYPE", 8)
                        .withString("KEY_PAYMENT_PWD", pwd)
                        .navigation()
                }
            )
        }
        .handleThrowable()

    /**
     * 校验支付密码
     */
    private fun checkPaymentPassWord(pwd: String): Flow<NetResult<Int>> = flow {
        // This is shared by both public check variants and has no handleThrowable, so each caller
        // appends its own success step first.
        if (pwd.length < 6) throw ParameterException(string(R.string.zhifumima), ParameterError.ERROR)
        emit(
            ApiLocator.get(FinanceApi::class.java)
                .checkPaymentPassWord(encryptor.md5(pwd))
        )
    }
        .checkCode()
        .catch { e ->
            if (e is NetException && e.code == 250) {
                // This is the same code-250 mapping as in reSetPaymentPwd.
                throw PaymentCodeException(e.code, e.message, (e.result as? Int) ?: 5)
            }
            throw e
        }

}
