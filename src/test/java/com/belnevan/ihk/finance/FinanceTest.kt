/*
 * Drives the finance screens end to end under Robolectric. Each test opens a route through the app
 * router, seeds backend rows for its account, taps the real views and checks the resulting texts,
 * toasts, dialogs and activities. Login happens before each test and authenticator.clear() runs
 * after it. The private helpers at the end do the plumbing. open routes a path, and started builds
 * whatever activity was recorded as started. shown and idleUntilShown locate a dialog fragment by
 * type, and type feeds key presses to the focused view.
 */
package com.belnevan.ihk.finance

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.core.weidget.dialog.WithDrawDialogFragment
import com.belnevan.ihk.core.weidget.dialog.bottomChoose.BottomListChooseDialogFragment
import com.belnevan.ihk.finance.ui.verificationCode.VerificationPwdActivity
import com.belnevan.ihk.finance.ui.verificationPhone.VerificationPhoneActivity
import com.belnevan.ihk.core.weidget.dialog.centerList.CenterListDialogFragment
import com.belnevan.ihk.core.weidget.dialog.dateSection.DateSectionFragment
import android.widget.EditText
import com.belnevan.ihk.finance.ui.root.FinanceManagerActivity
import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.finance.model.Bank
import com.belnevan.ihk.finance.model.CheckBindInfoVO
import com.belnevan.ihk.finance.model.FinanceCenterRecord
import com.belnevan.ihk.finance.ui.bankCards.MineBankCardActivity
import com.belnevan.ihk.finance.ui.banks.BanksActivity
import com.belnevan.ihk.finance.ui.bill.BillActivity
import com.belnevan.ihk.finance.ui.bill.order.OrderFlowActivity
import com.belnevan.ihk.finance.ui.editBankCard.EditBankCardActivity
import com.belnevan.ihk.finance.ui.member.MemberRechargeDetailsActivity
import com.belnevan.ihk.finance.ui.member.MemberRechargeFlowActivity
import com.belnevan.ihk.finance.ui.paymentPwd.PaymentPwdActivity
import com.belnevan.ihk.finance.ui.withdraw.WithdrawActivity
import com.belnevan.ihk.finance.ui.withdrawRecords.WithdrawRecordsActivity
import com.belnevan.ihk.finance.ui.withdrawRecords.WithdrawRecordsAdapter
import androidx.recyclerview.widget.ConcatAdapter
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.common.ext.rmb
import com.belvazo.merchant.clickText
import com.belvazo.merchant.findText
import com.belvazo.merchant.latestToast
import com.belvazo.merchant.signIn
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal.ZERO
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.tool.route
import com.belvazo.merchant.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * JUnit makes a new instance for each test method, so phone and the timestamps are computed again
 * per test. For example, a nanoTime whose last seven digits are 1234567 gives "51234567", while a
 * smaller remainder such as 42 gives the shorter "542", because nothing pads it with zeros.
 */
class FinanceTest : AppTest() {

    /** Signed in as after a login (a screen in front sends its network state); each test is its own account. */
    private val phone = "5${System.nanoTime() % 10_000_000}"

    /** A flow row's payTime today (each flow lists today's rows until other days are picked) and yesterday. */
    private val now = System.currentTimeMillis()
    /**
     * 86_400_000 ms is 24 × 60 × 60 × 1000, one day, so rows stamped yesterday fall outside the
     * day a flow lists first.
     */
    private val yesterday = now - 86_400_000

    @Before
    fun logIn() {
        signIn(phone)
    }

    /** Leaves no login and no router behind for the next test's application. */
    @After
    fun logOut() {
        // @After runs even when the test's assertions fail, so the clearing happens in that case
        // too.
        authenticator.clear()
    }

    @Test
    fun financeHomeShowsTheBalancesAndAsksForAPaymentPasswordBeforeWithdrawing() {
        // open returns a plain Activity, and the cast fails at once if the route starts a
        // different screen.
        val home = open("/finance/FinanceManagerActivity") as FinanceManagerActivity
        with(home.viewBinding()) {
            // The masked text is asserted only once checkSuccess reports true.
            idleUntil { home.viewModel().checkSuccess() }
            assertEquals("****", tvAvailableAmount.text.toString())
            // The eye icon swaps the masked "****" for the figure, which is 0.00 for this fresh
            // account with no seeded rows.
            ivAvailableAmount.performClick()
            idleUntil { true }
            assertEquals("0.00", tvAvailableAmount.text.toString())

            tvTradingRules.performClick()
            assertTrue(idleUntilShown<CenterListDialogFragment>(home))

            // The test name says withdrawing asks for a payment password first, and this account
            // has set none, so a confirmation dialog appears instead of the withdraw screen.
            tvWithdraw.performClick()
            assertTrue(idleUntilShown<ConfirmInformationDialogFragment>(home))
        }
    }

    @Test
    fun withdrawingNothingIsRefused() {
        val withdraw = open("/finance/WithdrawActivity") {
            // The screen takes its figures from this record, passed under KEY_AMOUNT_AVAILABLE;
            // all three CheckBindInfoVO flags are true.
            withObject("KEY_AMOUNT_AVAILABLE", FinanceCenterRecord(0.0, CheckBindInfoVO(true, true, true), ZERO, ZERO, ZERO))
        } as WithdrawActivity
        with(withdraw.viewBinding()) {
            // Typing waits until the view model holds a trading rule.
            idleUntil { withdraw.viewModel().tradingRule() != null }
            etWithdrawAmount.setText("0")
            // The button stays enabled for 0, so the refusal comes from the click's own check,
            // shown as a toast.
            assertTrue(tvWithdraw.isEnabled)
            tvWithdraw.performClick()
            // Any toast ends the wait, and the next line checks that it is the amount message.
            idleUntil { ShadowToast.shownToastCount() > 0 }
            assertEquals(withdraw.getString(R.string.tixianjineyouwu), latestToast())
        }
    }

    @Test
    fun aWithdrawalWithNoBankCardAsksForOne() {
        // With these rules seeded and no card, 10 out of the 100.0 available passes the amount
        // checks and the flow reaches the password dialog.
        backend.keep("852$phone", "food/admin/withdrawalRules", """{"singleQuota":5000,"commissionRate":0,"receiveTime":2}""")
        val withdraw = open("/finance/WithdrawActivity") {
            withObject("KEY_AMOUNT_AVAILABLE", FinanceCenterRecord(100.0, CheckBindInfoVO(true, true, true), ZERO, ZERO, ZERO))
        } as WithdrawActivity
        with(withdraw.viewBinding()) {
            idleUntil { withdraw.viewModel().tradingRule() != null }
            etWithdrawAmount.setText("10")
            tvWithdraw.performClick()
        }
        assertTrue(idleUntilShown<WithDrawDialogFragment>(withdraw))
        // No confirm tap follows, so the six typed digits alone make the dialog act.
        shown<WithDrawDialogFragment>(withdraw).viewBinding().etPassword.setText("123456")
        // The missing card is reported only after the password has been entered, not when Withdraw
        // is tapped.
        idleUntil { latestToast() == withdraw.getString(R.string.qingxaunzeyinhangka) }
        assertEquals(withdraw.getString(R.string.qingxaunzeyinhangka), latestToast())
    }

    @Test
    fun aWithdrawalTakesCentsAndAWrongPaymentPasswordIsRefused() {
        backend.keep("852$phone", "food/admin/withdrawalRules", """{"singleQuota":5000,"commissionRate":0,"receiveTime":2}""")
        // With a card and a password both seeded, the password is the only check left to fail.
        backend.keep("852$phone", "account/merchant/financial/card", """{"bank":"HSBC","bankCard":"4000123412341234","realname":"Chan"}""")
        backend.keep("852$phone", "account/merchant/financial/password", """{"newPayPassword":"e10adc3949ba59abbe56e057f20f883e"}""") // 123456
        val withdraw = open("/finance/WithdrawActivity") {
            // 5000.50 is available, but the 1250.50 withdrawn is under both that figure and the
            // 5000 singleQuota seeded above.
            withObject("KEY_AMOUNT_AVAILABLE", FinanceCenterRecord(5000.50, CheckBindInfoVO(true, true, true), ZERO, ZERO, ZERO))
        } as WithdrawActivity
        with(withdraw.viewBinding()) {
            // Waits for both the rules and the seeded card; the card text starts with the bank
            // name.
            idleUntil { withdraw.viewModel().tradingRule() != null && tvBankCard.text.startsWith("HSBC") }
            etWithdrawAmount.setText("1250.50")
            // The cents are kept as typed, with two decimals.
            assertEquals("1250.50", etWithdrawAmount.text.toString())
            tvWithdraw.performClick()
        }
        assertTrue(idleUntilShown<WithDrawDialogFragment>(withdraw))
        // The dialog may group thousands, as in "1,250.50", so commas are removed before
        // comparing.
        assertEquals("1250.50", shown<WithDrawDialogFragment>(withdraw).viewBinding().tvWithdrawAmount.text.toString().replace(",", ""))
        shown<WithDrawDialogFragment>(withdraw).viewBinding().etPassword.setText("654321") // not the password set: refused
        // A wrong password brings up a confirmation dialog, not a toast.
        assertTrue(idleUntilShown<ConfirmInformationDialogFragment>(withdraw))
        // The message resource is formatted with the argument 1 for this first wrong entry.
        assertEquals(withdraw.getString(R.string.zhifumimacuowu_s, 1), shown<ConfirmInformationDialogFragment>(withdraw).viewBinding().tvContent.text.toString())
    }

    @Test
    fun withdrawalRecordsSwitchBetweenTheirStatusTabs() {
        // One record for each of two status values; only W-1 is expected on the under-review tab.
        backend.keep("852$phone", "orders/food/merchant/withdrawal", """{"orderNo":"W-1","withdrawalStatus":0,"withdrawalMoney":10}""")
        backend.keep("852$phone", "orders/food/merchant/withdrawal", """{"orderNo":"W-2","withdrawalStatus":2,"withdrawalMoney":20}""")
        val records = open("/finance/WithdrawRecordsActivity") as WithdrawRecordsActivity
        with(records.viewBinding()) {
            // Tapping the under-review tab moves the pager to page 1.
            tvUnderReview.performClick()
            idleUntil { true }
            assertEquals(1, vp.currentItem)
        }
        // The page is looked up by tag on every call, because its view may not exist yet when
        // first asked for.
        val underReview = { records.supportFragmentManager.findFragmentByTag("f1")?.view }
        idleUntil { underReview()?.let { findText(it, "W-1") } != null }
        assertTrue(findText(underReview()!!, "W-1") != null)
        // Without W-2, the tab shows only records of its own status.
        assertEquals(null, findText(underReview()!!, "W-2"))
    }

    @Test
    fun withdrawalRecordsScrolledToTheEndListEachRecordOnce() {
        // 35 records, W-1 to W-35, all of which must end up listed once and in order.
        for (i in 1..35) backend.keep("852$phone", "orders/food/merchant/withdrawal", """{"orderNo":"W-$i","withdrawalStatus":0,"withdrawalMoney":$i}""")
        val records = open("/finance/WithdrawRecordsActivity") as WithdrawRecordsActivity
        val list = { records.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.rv) }
        // Waits until the first tab's list exists and holds rows.
        idleUntil { records.supportFragmentManager.findFragmentByTag("f0")?.view != null && list().adapter!!.itemCount > 1 }
        var shown = 0
        // The loop stops when scrolling to the last row adds nothing. For example, if the counts
        // go 21, 36, 36, it ends after the round that sees 36 twice.
        while (shown != list().adapter!!.itemCount) { // scrolled down until no more rows come
            shown = list().adapter!!.itemCount
            list().scrollToPosition(shown - 1)
            // The 2000 bounds this wait, which on the last round finds no new rows and so runs to
            // the limit.
            idleUntil(2000) { list().adapter!!.itemCount != shown }
        }
        // Reads the paging adapter's snapshot, the first adapter in the ConcatAdapter, rather than
        // the views, so off-screen rows count as well. A row that is duplicated or missing breaks
        // the equality with W-1..W-35.
        val rows = ((list().adapter as ConcatAdapter).adapters[0] as WithdrawRecordsAdapter).snapshot().items.map { it.orderNo }
        assertEquals((1..35).map { "W-$it" }, rows)
    }

    @Test
    fun balanceBillShowsTheDaysRowsWithTheirTotalsAndFiltersThem() {
        // Two rows today, R-1 at 30.5 counted as income and P-1 at 12 as expenses, plus Y-1 at 99
        // yesterday, which must not count.
        backend.keep("852$phone", "account/balanceRollover", """{"type":1,"payType":0,"payAmount":30.5,"transactionNumber":"R-1","payTime":$now}""")
        backend.keep("852$phone", "account/balanceRollover", """{"type":2,"payType":1,"payAmount":12,"transactionNumber":"P-1","payTime":$now}""")
        backend.keep("852$phone", "account/balanceRollover", """{"type":1,"payType":0,"payAmount":99,"transactionNumber":"Y-1","payTime":$yesterday}""")
        val bill = open("/finance/BillActivity") as BillActivity
        with(bill.viewBinding()) {
            // Income must read 30.50, not 129.50, which would include yesterday's 99.
            idleUntil { tvIncome.text.toString() == rmb("30.50") } // today's rows, not yesterday's
            assertEquals(rmb("30.50") to rmb("12.00"), tvIncome.text.toString() to tvExpenses.text.toString())
            ivFilter.performClick()
            idleUntil { true }
            // The filter is a PopupWindow, reached through the application's shadow rather than a
            // fragment manager.
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            assertTrue(popup.isShowing)
            // Withdrawals are picked in the income list, then the choice is confirmed with the
            // done text.
            clickText(popup.contentView.findViewById(R.id.rv_income), bill.getString(R.string.tixian))
            clickText(popup.contentView, bill.getString(R.string.wancheng))
            // Keeping only withdrawals drops R-1's 30.5, so income falls to 0.00 while P-1's 12.00
            // stays in expenses.
            idleUntil { tvIncome.text.toString() == rmb("0.00") } // withdrawals only
            assertEquals(rmb("0.00") to rmb("12.00"), tvIncome.text.toString() to tvExpenses.text.toString())
            // R-1 may stay until the list redraws, hence the wait before P-1 is checked.
            idleUntil { findText(rv, "R-1") == null }
            assertTrue(findText(rv, "P-1") != null)
        }
    }

    @Test
    fun orderCashFlowShowsTheRowsOfTheDaysPickedAndOfTheSearch() {
        // 88 today and 40 yesterday, so the first totals show only the 88.
        backend.keep("852$phone", "orders/order/orderRollover", """{"orderNo":"O-1","typeOfFlow":1,"typeOfIncomeAndExpenditure":0,"payAmount":88,"payTime":$now}""")
        backend.keep("852$phone", "orders/order/orderRollover", """{"orderNo":"O-3","typeOfFlow":1,"typeOfIncomeAndExpenditure":0,"payAmount":40,"payTime":$yesterday}""")
        val flow = open("/finance/OrderFlowActivity") as OrderFlowActivity
        with(flow.viewBinding()) {
            idleUntil { tvIncome.text.toString() == rmb("88.00") }
            assertEquals(rmb("88.00") to rmb("0.00"), tvIncome.text.toString() to tvExpenses.text.toString())
            // A refund made since, and today picked again: the picker sends the day's start as its end.
            backend.keep("852$phone", "orders/order/orderRollover", """{"orderNo":"O-2","typeOfFlow":1,"typeOfIncomeAndExpenditure":1,"payAmount":8.5,"payTime":$now}""")
            // O-2 was seeded after the first load, so it appears only when confirming in the
            // picker reloads the rows.
            tvTime.performClick()
            val picker = { flow.supportFragmentManager.findFragmentByTag("DateSectionFragment") as? DateSectionFragment }
            idleUntil { picker()?.view != null }
            idleUntil { true } // the wheels are set to the days shown
            // Confirmed without turning the wheels, the picker sends today again, and the reload
            // brings in O-2's 8.5 expense.
            picker()!!.viewBinding().tvConfirm.performClick()
            idleUntil { tvExpenses.text.toString() == rmb("8.50") }
            // Income stays at 88.00, because yesterday's 40 is still outside the range.
            assertEquals(rmb("88.00") to rmb("8.50"), tvIncome.text.toString() to tvExpenses.text.toString())
            ivFilter.performClick()
            idleUntil { true }
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            // Searching for O-2 leaves only that row, so income drops to 0.00 and the 8.50 expense
            // stays.
            popup.contentView.findViewById<EditText>(R.id.et_input).setText("O-2")
            clickText(popup.contentView, flow.getString(R.string.wancheng))
            idleUntil { tvIncome.text.toString() == rmb("0.00") }
            assertEquals(rmb("0.00") to rmb("8.50"), tvIncome.text.toString() to tvExpenses.text.toString())
            idleUntil { findText(rv, "O-1") == null }
            assertTrue(findText(rv, "O-2") != null)
        }
    }

    @Test
    fun memberRechargeFlowShowsTheDaysRowsAndTheMemberSearched() {
        // M-1 and M-3 share a phone, but M-3 is yesterday's; today's income is 100 + 50.5 =
        // 150.50.
        backend.keep("852$phone", "account/merchant/recharge/flow", """{"orderNo":"M-1","payType":0,"payAmount":"100","phone":"51234567","userName":"Chan","snNo":"SN-9","payOrderNo":"P-7","payTime":$now}""")
        backend.keep("852$phone", "account/merchant/recharge/flow", """{"orderNo":"M-2","payType":0,"payAmount":"50.5","phone":"51230000","payTime":$now}""")
        backend.keep("852$phone", "account/merchant/recharge/flow", """{"orderNo":"M-3","payType":0,"payAmount":"20","phone":"51234567","payTime":$yesterday}""")
        val flow = open("/finance/MemberRechargeFlowActivity") as MemberRechargeFlowActivity
        idleUntil { flow.viewBinding().tvIncome.text.toString() == rmb("150.50") }
        assertEquals(rmb("150.50") to rmb("0.00"), flow.viewBinding().tvIncome.text.toString() to flow.viewBinding().tvExpenses.text.toString())
        flow.viewBinding().ivFilter.performClick()
        // latestPopupWindow is null until a popup has been shown, so the wait is for the popup
        // itself.
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // Among today's rows only M-1, at 100, has this phone, so income becomes 100.00.
        popup.contentView.findViewById<EditText>(R.id.et_member_number).setText("51234567")
        clickText(popup.contentView, flow.getString(R.string.wancheng))
        idleUntil { flow.viewBinding().tvIncome.text.toString() == rmb("100.00") }
        assertEquals(rmb("100.00") to rmb("0.00"), flow.viewBinding().tvIncome.text.toString() to flow.viewBinding().tvExpenses.text.toString())
        idleUntil { findText(flow.viewBinding().rv, "M-2") == null }
        assertTrue(findText(flow.viewBinding().rv, "M-1") != null)
        // A recharge's detail shows each value beside its label.
        clickText(flow.viewBinding().rv, "M-1")
        // The click on M-1 recorded a start, and started() builds the detail screen from it.
        val detail = (started() as MemberRechargeDetailsActivity).viewBinding()
        // Each pair is a label view and the view of its value.
        val rows = listOf(detail.tvDescMemberNo to detail.tvMemberNo, detail.tvDescName to detail.tvName, detail.tvDescOrderNo to detail.tvOrderNo,
            detail.tvDescTransactionNo to detail.tvTransactionNo, detail.tvDescSnNo to detail.tvSnNo)
        // Expected label and value pairs are phone, userName, orderNo, payOrderNo and snNo from
        // M-1's seed. onEach also asserts that each label shares its parent with its value, so a
        // value placed in another row fails.
        assertEquals(listOf(R.string.member_number to "51234567", R.string.order_cart_member_name to "Chan", R.string.dingdanbianhao to "M-1",
            R.string.finance_zhifuliushuihao to "P-7", R.string.finance_shebeihao to "SN-9").map { flow.getString(it.first) to it.second },
            rows.onEach { assertTrue(it.first.parent === it.second.parent) }.map { it.first.text.toString() to it.second.text.toString() })
    }

    @Test
    fun aBankCardIsAddedWithAPickedBankListedAndUnbound() {
        val edit = open("/finance/EditBankCardActivity") { withString("KEY_PAYMENT_PWD", "e10adc3949ba59abbe56e057f20f883e") }
            as EditBankCardActivity
        with(edit.viewBinding()) {
            lBank.performClick()
            // Robolectric records the bank picker's start without running it, so its result is
            // delivered by hand below.
            val pick = shadowOf(edit).nextStartedActivityForResult
            assertEquals(BanksActivity::class.java.name, pick.intent.component!!.className)
            // The picked Bank is returned under key_bank, as the picker's result would carry it.
            shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("key_bank", Bank(7, "Stand-in Bank", "")))
            etName.setText("Chan Tai Man")
            etBankCardNo.setText("6222000011112222")
            etBankBranch.setText("Central")
            tvNext.performClick()
        }
        // The editor finishes once the card has been saved.
        idleUntil { edit.isFinishing }
        assertTrue(edit.isFinishing)

        val cards = open("/finance/BankCardsActivity") as MineBankCardActivity
        idleUntil { cards.viewBinding().rv.childCount > 0 }
        // Exactly one card, the one just added.
        assertEquals(1, cards.viewBinding().rv.adapter!!.itemCount)

        // Tapping the card opens a bottom list. Its first entry leads to a confirmation dialog,
        // and that dialog's right button asks for the payment password.
        cards.viewBinding().rv.getChildAt(0).performClick()
        idleUntilShown<BottomListChooseDialogFragment>(cards)
        shown<BottomListChooseDialogFragment>(cards).viewBinding().rv.getChildAt(0).performClick()
        idleUntilShown<ConfirmInformationDialogFragment>(cards)
        shown<ConfirmInformationDialogFragment>(cards).viewBinding().tvRight.performClick()
        val confirm = shadowOf(cards).nextStartedActivityForResult
        // The password screen is requested with KEY_PAYMENT_PWD_TYPE 2; the default of 0 would
        // show up if the extra were missing.
        assertEquals(2, confirm.intent.getIntExtra("KEY_PAYMENT_PWD_TYPE", 0))
        // Once the password result is fed back, the card is unbound and the list empties.
        shadowOf(cards).receiveResult(confirm.intent, Activity.RESULT_OK, Intent().putExtra("KEY_PAYMENT_PWD", "e10adc3949ba59abbe56e057f20f883e"))
        idleUntil { cards.viewBinding().rv.adapter!!.itemCount == 0 }
        assertEquals(0, cards.viewBinding().rv.adapter!!.itemCount)
    }

    @Test
    fun aPaymentPasswordIsSetThenOfferedForChange() {
        // Opened with type 1 for the step that sets the password.
        val pwd = open("/finance/PaymentPwdActivity") { withInt("KEY_PAYMENT_PWD_TYPE", 1) } as PaymentPwdActivity
        with(pwd.viewBinding()) {
            // type sends its keys to the focused view, so the field is clicked first.
            etPassword.performClick()
            type(pwd, "123456")
            // Six key presses give six digits in the field.
            assertEquals("123456", etPassword.text.toString())
            tvConfirm.performClick()
        }
        idleUntil { pwd.isFinishing }
        assertTrue(pwd.isFinishing)

        val home = open("/finance/FinanceManagerActivity") as FinanceManagerActivity
        // With a password now set, this entry starts PaymentPwdActivity with type 4.
        home.viewBinding().tvPaymentPwd.performClick()
        val check = started() as PaymentPwdActivity
        assertEquals(4, check.intent.getIntExtra("KEY_PAYMENT_PWD_TYPE", 0))
        // Setting the text alone triggers the check; no confirm tap is made.
        check.viewBinding().etPassword.setText("654321") // not the password set: refused
        assertTrue(idleUntilShown<ConfirmInformationDialogFragment>(check))
        assertEquals(check.getString(R.string.zhifumimacuowu_s, 1), shown<ConfirmInformationDialogFragment>(check).viewBinding().tvContent.text.toString())
    }

    @Test
    fun aForgottenPaymentPasswordIsResetAfterAnSmsCode() {
        val verify = open("/finance/VerificationPhoneActivity") as VerificationPhoneActivity
        with(verify.viewBinding()) {
            etVerificationCode.setText("000000")
            // No code has been requested yet, so even a six-digit entry is refused with a toast.
            tvNext.performClick() // no code sent yet: refused
            idleUntil { latestToast() == "wrong verification code" }
            assertEquals("wrong verification code", latestToast())
            tvVerificationCode.performClick()
            // The backend's code for the account stays null until one is requested.
            idleUntil { backend.smsCode("852$phone") != null }
            etVerificationCode.setText(backend.smsCode("852$phone"))
            tvNext.performClick()
        }
        val reset = started() as VerificationPwdActivity
        // The verified code travels on to the reset screen as KEY_VER_CODE.
        assertEquals(backend.smsCode("852$phone"), reset.intent.getStringExtra("KEY_VER_CODE"))
        with(reset.viewBinding()) {
            etInputPwd.setText("135790")
            etInputPwdAgain.setText("135790")
            // The save action sits in the top navigation's tv_right.
            widgetTopNavigation.findViewById<android.view.View>(R.id.tv_right).performClick()
        }
        idleUntil { reset.isFinishing }

        // The next check reads the new password: it opens the change of password.
        val check = open("/finance/PaymentPwdActivity") { withInt("KEY_PAYMENT_PWD_TYPE", 4) } as PaymentPwdActivity
        check.viewBinding().etPassword.setText("135790")
        // The new password passes the check, and the screen it starts carries type 8.
        assertEquals(8, started().intent.getIntExtra("KEY_PAYMENT_PWD_TYPE", 0))
    }

    /** Types [digits] on the keyboard into the view that has the focus. */
    private fun type(activity: Activity, digits: String) {
        for (c in digits) {
            // Digit key codes are consecutive, so KEYCODE_0 + 5 is KEYCODE_5 for '5'; the input
            // must be digits 0 to 9.
            val code = KeyEvent.KEYCODE_0 + (c - '0')
            // A down event followed by an up event, as in a real key press.
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        }
        idleUntil { true }
    }

    /**
     * first throws NoSuchElementException when no fragment of type T is attached, so callers wait
     * with idleUntilShown before calling this.
     */
    private inline fun <reified T : DialogFragment> shown(activity: FragmentActivity): T =
        activity.supportFragmentManager.fragments.first { it is T } as T

    /** utilcode's ToastUtils shows its text in a custom view. */

    private inline fun <reified T : DialogFragment> idleUntilShown(activity: FragmentActivity): Boolean {
        idleUntil { activity.supportFragmentManager.fragments.any { it is T && it.isAdded } }
        // The condition is evaluated again after the wait, so the outcome is returned whether or
        // not the wait succeeded, and callers can assert on it.
        return activity.supportFragmentManager.fragments.any { it is T && it.isAdded }
    }

    /** Opens a route as the app does and returns the activity it starts, created and resumed. */
    private fun open(path: String, postcard: Postcard.() -> Unit = {}): Activity {
        // Robolectric only records the activity that navigation() starts; started() then builds
        // it.
        path.route().apply(postcard).navigation()
        return started()
    }

    private fun started(): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in next as soon as one
        // appears.
        idleUntil { app.nextStartedActivity?.also { next = it } != null }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next!!.component!!.className) as Class<out Activity>
        // setup() runs the activity through create, start, resume and visible, so a resumed
        // activity is returned.
        return Robolectric.buildActivity(cls, next).setup().get()
    }
}
