/*
 * Shows audit progress as a horizontal strip of three steps, plus a status panel and a next-step
 * button that change with the audit status from AuditViewModel. initializeData starts a query.
 * initializeEvent observes the resulting audit information and, on each non-null value, rebuilds
 * the adapter, adds a line-drawing decoration and sets visibility and click actions for status
 * codes 0, 1, 3 and 4. Returning from the commit screen triggers a new query, so the same observer
 * refreshes the screen. Logout runs either through a confirmation dialog or directly through the
 * authenticator.
 */
package com.belnevan.ihk.user.ui.audit

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.user.R
import com.belnevan.ihk.user.databinding.UserActivityAuditProgressBinding
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AuditProgressActivity :
    CommonActivity<UserActivityAuditProgressBinding, AuditViewModel>() {

    private lateinit var adapter: AuditProgressAdapter

    /**
     * The returned result is ignored; any return from the commit screen re-queries, and the
     * observer below redraws from the new value.
     */
    private val commitAuditInformationLauncher =
        registerForActivityResult(CommitAuditInformationActivity.CommitAuditInformation()) {
            viewModel().queryInformation()
        }

    /**
     * Lazy, so the dialog is built on the first tap and reused. Its confirm action dismisses it
     * first and then runs the logout in the lifecycle scope.
     */
    private val loginOut by lazy {
        ConfirmInformationDialogFragment(
            title = string(R.string.dengchudenglu),
            content = string(R.string.quedingtuichudangqian),
            rightAction = {
                dismiss()
                requireLifecycleScope().launch {
                    viewModel().userLogout(this@AuditProgressActivity)
                }
            },
        )
    }

    /**
     * Step labels in display order; their positions are what fixStatusToPosition's result is
     * compared against when highlighting.
     */
    private val list by lazy {
        arrayListOf<String>().apply {
            add(string(R.string.tijiaoziliao))
            add(string(R.string.ziliaoshenhe))
            add(string(R.string.kaishiyinye))
        }
    }

    override fun UserActivityAuditProgressBinding.convertPage(): ConstraintLayout = content

    override suspend fun UserActivityAuditProgressBinding.initializeView() {
        widgetTopNavigation.setLeftVisibility(View.GONE)
        rvProgress.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        widgetTopNavigation.setOnRightTextClickListener {
            loginOut.onShow(requireSupportFragmentManager())
        }
    }

    override suspend fun UserActivityAuditProgressBinding.initializeEvent() {
        // Runs for every non-null emission, including those caused by re-queries after the commit
        // screen returns.
        observeNotNull(this@AuditProgressActivity, viewModel().auditInformation()) {
            val auditStatus = it.auditStatus
            adapter = AuditProgressAdapter(viewModel().fixStatusToPosition(auditStatus))
            rvProgress.adapter = adapter
            adapter.submitList(list)
            rvProgress.addItemDecoration(object : RecyclerView.ItemDecoration() {

                // One paint per decoration with a 2dp stroke; only its colour changes per segment.
                val paint = Paint().apply { strokeWidth = dimension(R.dimen.dp_2) }

                // Connects adjacent steps with a line; steps already reached are highlighted
                override fun onDraw(
                    c: Canvas,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.onDraw(c, parent, state)
                    val childCount = parent.childCount
                    val lineY = dimension(R.dimen.dp_29)
                    val startX = dimension(R.dimen.dp_60)
                    val endX = dimension(R.dimen.dp_8)
                    val status = viewModel().fixStatusToPosition(auditStatus)
                    for (i in 0..<childCount - 0) {
                        // The segment runs from the child's left + 60dp + 8dp to the next child's
                        // left + 60dp − 8dp. With 1px per dp and children at 0 and 100, it spans
                        // 68 to 152.
                        val leftX = parent.getChildAt(i).left + startX + endX
                        // Segment i is highlighted when the mapped position is at least i + 1. For
                        // example, position 2 highlights segments 0 and 1.
                        paint.color =
                            if (status >= i + 1)
                                color(R.color.ffee1c22)
                            else
                                color(R.color.fffeeaea)

                        // With no child at i + 1, the elvis returns from onDraw, so the last
                        // laid-out child draws no trailing segment.
                        c.drawLine(
                            leftX,
                            lineY,
                            parent.getChildAt(i + 1)?.left?.plus(startX)?.minus(endX) ?: return,
                            lineY,
                            paint
                        )
                    }
                }
            })
            // Codes outside 0, 1, 3 and 4 match no branch and leave the views' visibility and text
            // unchanged.
            when (auditStatus) {
                // not submitted yet
                0 -> {
                    tvNext.isVisible = true
                    groupStatus.isVisible = false
                    tvRejectRemark.isVisible = false
                    tvNext.text = string(R.string.buchongziliao)
                    tvNext.setOnClickListener {
                        // Null input opens the commit screen without existing audit information.
                        commitAuditInformationLauncher.launch(null)
                    }
                }

                // under review
                1 -> {
                    tvNext.isVisible = false
                    groupStatus.isVisible = true
                    tvRejectRemark.isVisible = false
                    ivStatus.setImageResource(R.mipmap.ic_withdrawing)
                    tvStatus.text = string(R.string.shangjiaxinxishenhezhong)
                }

                // rejected
                3 -> {
                    tvNext.isVisible = true
                    groupStatus.isVisible = true
                    tvRejectRemark.isVisible = true
                    ivStatus.setImageResource(R.mipmap.ic_withdraw_failure)
                    tvStatus.text =
                        string(R.string.shangjiaxinxishenheweitongguo)
                    tvNext.text = string(R.string.xiugaiziliao)
                    tvRejectRemark.text = getString(
                        R.string.bohuiliyou,
                        it.auditContent
                    )
                    tvNext.setOnClickListener {
                        // Passes the current value of auditInformation to the commit screen,
                        // unlike the null passed for status 0.
                        commitAuditInformationLauncher.launch(viewModel().auditInformation().value)
                    }
                }

                // approved
                4 -> {
                    tvNext.isVisible = true
                    groupStatus.isVisible = true
                    tvRejectRemark.isVisible = false
                    ivStatus.setImageResource(R.mipmap.ic_withdraw_success)
                    tvStatus.text =
                        string(R.string.shangjiaxinxishenheyitongguo)
                    tvNext.text = string(R.string.kaishiyingye)
                    tvNext.setOnClickListener {
                        // Only notifies the view model; this screen starts no navigation itself
                        // here.
                        viewModel().updateSeen()
                    }
                }

            }
        }
        loginOtherAccountTv.setOnClickListener {
            // Runs in the view model's lifecycle scope, and navigation to login happens once for
            // each value the logout flow emits.
            viewModel().requireLifecycleScope().launch {
                authenticator.loginOut(requireContext())
                    .onEach {
                        authenticator.navigationLogin(requireContext())
                    }
                    .launchIn(this)
            }
        }
    }

    override suspend fun AuditViewModel.initializeData() {
        // Results arrive only through the auditInformation observer set up in initializeEvent.
        queryInformation()
    }
}
