/*
 * Drives the merchant audit flow under Robolectric. Each test seeds backend answers for the
 * account keyed by 852 plus the phone it signs in, builds the audit progress activity and waits
 * for its view model to load the audit information. It then clicks the progress button and builds
 * the form from the intent the progress screen started for a result. The form's result is passed
 * back by hand: its code and intent are read from the form's shadow and handed to the progress
 * screen's receiveResult. The last test hosts the take-away fragment instead and checks its
 * submit-information panel across two sign-ins.
 */
package com.belnevan.ihk.user

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.order.ui.takeaway.TakeAwayFragment
import com.belnevan.ihk.user.net.UserApi
import com.belnevan.ihk.user.ui.audit.AuditProgressActivity
import com.belnevan.ihk.user.ui.audit.CommitAuditInformationActivity
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ApiLocator
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.findText
import com.belvazo.merchant.latestToast
import com.belvazo.merchant.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The merchant's audit: its progress screen and the information form it opens. */
class AuditTest : AppTest() {

    /** The progress screen once it shows the audit the stand-in keeps (nothing opens it in the app). */
    private fun progress(phone: String): AuditProgressActivity {
        // Sign-in comes first so that the activity's view model loads the audit for this account
        // and no other.
        signIn(phone)
        val progress = Robolectric.buildActivity(AuditProgressActivity::class.java).setup().get()
        // Until auditInformation holds a value, the status group and button text may not reflect
        // the account yet, so callers assert only after this.
        idleUntil { progress.viewModel().auditInformation().value != null }
        return progress
    }

    /** Taps the progress screen's button and opens the form it starts for a result. */
    private fun form(progress: AuditProgressActivity): CommitAuditInformationActivity {
        // The click only records the started intent on the shadow and launches nothing, so the
        // form is built from that intent to receive the same extras.
        progress.viewBinding().tvNext.performClick()
        val request = shadowOf(progress).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(CommitAuditInformationActivity::class.java, request).setup().get()
    }

    @Test
    fun aNewMerchantIsAskedForItsInformationAndPicksItsMainBusiness() {
        // The key is 852 followed by the phone signed in on the next line. The single item's
        // itemText is the entry the main-business dialog must list.
        backend.keep("85251234001", "account/acc/business/type/food/all", """{"itemText":"Noodles","itemValue":3}""")
        val progress = progress("51234001")

        assertFalse(progress.viewBinding().groupStatus.isShown)
        assertEquals(progress.getString(R.string.buchongziliao), progress.viewBinding().tvNext.text.toString())
        // A store of its own: its main business is picked from the list.
        val form = form(progress)
        form.viewBinding().tvMainContentStatus.performClick()
        // Waits for a dialog fragment whose view exists. The single() below fails if more than one
        // dialog fragment is attached.
        idleUntil { form.supportFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        clickText(form.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView(), "Noodles")
        assertEquals("Noodles", form.viewBinding().tvMainContentStatus.text.toString())
    }

    @Test
    fun informationIsSubmittedWithTheLicencePhoto() {
        // A single area whose addressCode is later expected back as the kept provinceId.
        backend.keep("85251234002", "admin/sys/area", """{"addressName":"Hong Kong Island","addressCode":"810001","addressFatherCode":"0"}""")
        val progress = progress("51234002")
        val form = form(progress)
        with(form.viewBinding()) {
            etBusinessNameZh.setText("Noodle House Ltd")
            storeNameEdit.setText("Noodle House")
            tvAreaCode.performClick() // the area-code picker: Hong Kong, 8-digit phones
            idleUntil { true }
            // Without a measure and layout, this RecyclerView has no child rows and clickText
            // could not find "+852". An exact 1000 by 4000 size gives the rows room to be bound.
            val codes = form.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView().findViewById<RecyclerView>(R.id.rv).apply {
                measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1000, 4000)
            }
            clickText(codes, "+852")
            etContact.setText("61234567")
            tvAreaStatus.performClick()
            idleUntil { true }
            // The area picker is searched through its dialog window's decor view, and it is polled
            // until its list has loaded.
            val picker = form.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireDialog().window!!.decorView
            idleUntil { findText(picker, "Hong Kong Island") != null }
            clickText(picker, "Hong Kong Island")
            // Closing the picker with hide_iv is what leaves the picked area in tvAreaStatus,
            // which the next assertion checks.
            picker.findViewById<View>(R.id.hide_iv).performClick()
            idleUntil { true }
            assertEquals("Hong Kong Island", tvAreaStatus.text.toString())
            tvBusLicenseStatus.performClick()
            answerPhotoRequest(form)
            assertEquals(form.getString(R.string.yitianjia), tvBusLicenseStatus.text.toString())
            // The top bar's right text submits the form.
            widgetTopNavigation.findViewById<View>(R.id.tv_right).performClick()
        }
        // Uses a longer 10 second limit, since the submission includes the licence photo upload.
        idleUntil(10000) { form.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // Reads the record back through the app's own UserApi for the current businessId. The !!
        // fails the test if the result is null.
        val kept = runBlocking { ApiLocator.get(UserApi::class.java).queryInformation(store.businessId()).result!! }
        assertEquals("Noodle House Ltd", kept.busName)
        // The phone is kept as the area code without its plus sign, a dash, then the number:
        // "+852" and "61234567" give "852-61234567".
        assertEquals("852-61234567", kept.phone)
        assertEquals("810001", kept.provinceId)
        // The licence image must already be an uploaded URL under the backend's pull address.
        assertTrue(kept.busImg!!.startsWith(backend.ossPullUrl()))
        // Back on the progress screen, the submission is under review.
        shadowOf(progress).receiveResult(form.intent, Activity.RESULT_OK, shadowOf(form).resultIntent)
        idleUntil { progress.viewBinding().tvStatus.text.toString() == progress.getString(R.string.shangjiaxinxishenhezhong) }
        assertEquals(progress.getString(R.string.shangjiaxinxishenhezhong), progress.viewBinding().tvStatus.text.toString())
        // Reopened with the information the progress screen read back (as its button opens it after a rejection), the form shows the region.
        val reopened = Robolectric.buildActivity(CommitAuditInformationActivity::class.java,
            CommitAuditInformationActivity.CommitAuditInformation().createIntent(progress, progress.viewModel().auditInformation().value)).setup().get()
        idleUntil { reopened.viewBinding().tvAreaStatus.text.isNotEmpty() }
        assertEquals("Hong Kong Island", reopened.viewBinding().tvAreaStatus.text.toString())
        assertEquals("+852" to "61234567", reopened.viewBinding().tvAreaCode.text.toString() to reopened.viewBinding().etContact.text.toString()) // "852-61234567" as kept
    }

    @Test
    fun aRejectedMerchantEditsItsInformationWithALandlineKeptWithoutADash() {
        // The business record carries auditStatus 3 and a landline with no dash, which the form
        // must show unchanged.
        backend.keep("85251255001", "account/acc/business", """{"auditStatus":3,"landline":"21234567"}""")
        val form = form(progress("51255001"))
        // Submitting here only needs to produce a toast: the region is still empty, so the region
        // complaint is the expected message.
        form.viewBinding().widgetTopNavigation.findViewById<View>(R.id.tv_right).performClick()
        idleUntil { latestToast() != null }

        assertEquals("21234567", form.viewBinding().landlineAreaEdit.text.toString())
        assertEquals(form.getString(R.string.user_region_cannot_be_empty), latestToast()) // the form answers its button
    }

    @Test
    fun formWithoutARegionIsRefused() {
        // No answers are seeded for this account, so no region gets picked.
        val form = form(progress("51234003"))
        form.viewBinding().widgetTopNavigation.findViewById<View>(R.id.tv_right).performClick()
        idleUntil { latestToast() != null }

        // A refused submission leaves the form open instead of finishing it.
        assertFalse(form.isFinishing)
        assertEquals(form.getString(R.string.user_region_cannot_be_empty), latestToast())
    }

    @Test
    fun anApprovedStoreIsOpenedAndItsPanelStaysGoneAtTheNextSignIn() {
        backend.keep("85251234004", "account/acc/business", """{"auditStatus":4}""") // approved by the platform
        signIn("51234004")
        // A bare AppCompatActivity is enough to host the fragment. commitNow below makes its view
        // exist before viewBinding is read.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val orders = TakeAwayFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, orders).commitNow()
        val panel = orders.viewBinding().submitInformation
        idleUntil { panel.tvNext.text.toString() == host.getString(R.string.kaishiyingye) }
        assertEquals(host.getString(R.string.shangjiaxinxishenheyitongguo), panel.tvStatus.text.toString())
        // Tapping the panel's button is what must hide it.
        panel.tvNext.performClick()
        idleUntil { !panel.root.isShown }
        assertFalse(panel.root.isShown)
        // Signed in again, the store is open: no panel.
        signIn("51234004")
        val again = TakeAwayFragment()
        // A fresh fragment replaces the first, so the panel state comes from the second sign-in's
        // load rather than the old views.
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, again).commitNow()
        idleUntil { true }
        assertFalse(again.viewBinding().submitInformation.root.isShown)
    }
}
