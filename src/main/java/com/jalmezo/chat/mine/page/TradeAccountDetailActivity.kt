/*
 * Shows a paged list of agency recharge records for a chosen date range and lets the user cancel
 * or activate single records. onCreate binds the layout, wires the date fields, the load-more
 * listener and the row buttons in initView, then asks for the first page. The two date TextViews
 * hold the query range as text, and startDate and endDate read it back for each request. pageNo is
 * shared by the load-more listener, the date pickers and the response handlers, which raise, reset
 * or lower it. The row buttons call recall or transfer, which post the record's billing code and
 * patch only that row's status.
 */
package com.jalmezo.chat.mine.page

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.ActivityTradeAccountDetailLayoutBinding
import com.jalmezo.chat.entity.AgencyRechargeDetailEntity
import com.jalmezo.chat.mine.adapter.TradeAccountDetailAdapter
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import rxhttp.wrapper.param.RxHttp
import date.formatBirthDay

@Route(path = "/oversea/trade_account_detail_page")
class TradeAccountDetailActivity : BaseAppActivity() {
    var binding: ActivityTradeAccountDetailLayoutBinding? = null
    var adapter: TradeAccountDetailAdapter? = null
    /**
     * One-based page sent with each request; page 1 replaces the list, later pages are added to
     * it.
     */
    var pageNo = 1
    var pageSize = 20
    override fun onCreate(savedInstanceState: Bundle?) {
        immersiveStatusBar = false
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_trade_account_detail_layout
        )
        initView()
        // The first load passes no dates, so the request sends the current month as query_date and
        // no range fields.
        getDetailsList()
    }

    private fun initView() {
        binding?.back?.setOnClickListener { finish() }
        val layoutParams = binding?.statusBar?.layoutParams
        // Sizes the statusBar view to the system status bar height.
        layoutParams?.height = ScreenUtils.getStatusBarHeight(Utils.getApp())
        // Pull-to-refresh is off, so paging only moves forward through load-more.
        binding?.refreshLayout?.setEnableRefresh(false)
        binding?.refreshLayout?.setOnLoadMoreListener {
            // The page number is raised before the request and is lowered again by the
            // empty-page branch or by a failed request.
            pageNo++
            getDetailsList(startDate, endDate)
        }
        // Defaults the range to the first of the current month through today, matching the month
        // the first request asks for.
        binding?.tvStartDate?.text =
            TimeUtil.getStatusTimeByTimeMillis(System.currentTimeMillis(), "yyyy-MM") + "-01"
        binding?.tvEndDate?.text = TimeUtil.getDailyDate(System.currentTimeMillis())
        binding?.tvStartDate?.setOnClickListener {
            // The end-date field uses the same key, so quick taps on either field open at most one
            // picker.
            if (DoubleClickUtil.isDoubleClick("DatePickDialog", DoubleClickUtil.doubleClickTime))
                return@setOnClickListener
            // The field text is split on dashes into year, month and day, and the month is lowered
            // by one because the picker counts months from zero. Text that does not split or parse
            // throws, the catch swallows it, and no picker is shown.
            try {
                val dateText = binding?.tvStartDate?.text.toString().replace(" ", "")
                val yearMonthDay = dateText.split("-")
                val year = yearMonthDay[0].toInt()
                val month = yearMonthDay[1].toInt() - 1
                val day = yearMonthDay[2].toInt()
                val mDatePickerDialog = DatePickerDialog(
                    this,
                    { _, y: Int, m: Int, d: Int ->
                        val strStartTime = formatBirthDay(y, m + 1, d)
                        // The new start is checked against the end date currently shown. On
                        // success pageNo goes back to 1 so the response replaces the list.
                        if (isValidDateRange(strStartTime, endDate)) {
                            binding?.tvStartDate?.text = strStartTime
                            pageNo = 1
                            getDetailsList(strStartTime, endDate)
                        } else {
                            ToastUtils.showCenterTost(resources.getString(com.jalmezo.nim.R.string.label_select_correct_query_time))
                        }
                    },
                    year,
                    month,
                    day
                )
                mDatePickerDialog.show()
            } catch (e: Exception) {
            }
        }
        binding?.tvEndDate?.setOnClickListener {
            if (DoubleClickUtil.isDoubleClick("DatePickDialog", DoubleClickUtil.doubleClickTime))
                return@setOnClickListener
            try {
                val dateText = binding?.tvEndDate?.text.toString()
                val yearMonthDay = dateText.split("-")
                val year = yearMonthDay[0].toInt()
                val month = yearMonthDay[1].toInt() - 1
                val day = yearMonthDay[2].toInt()
                val mDatePickerDialog = DatePickerDialog(this, { _, y, m, d ->
                    val startDateStr = startDate
                    val strEndTime = formatBirthDay(y, m + 1, d)
                    if (isValidDateRange(startDateStr, strEndTime)) {
                        binding?.tvEndDate?.text = strEndTime
                        pageNo = 1
                        getDetailsList(startDateStr, strEndTime)
                    } else {
                        ToastUtils.showCenterTost(resources.getString(com.jalmezo.nim.R.string.label_select_correct_query_time))
                    }
                }, year, month, day)
                mDatePickerDialog.show()
            } catch (e: Exception) {
            }
        }
        AnimatorUtil.closeRecycleDefaultAnimator(binding?.rvTradeDetail)
        adapter = TradeAccountDetailAdapter(ArrayList())
        binding?.rvTradeDetail?.adapter = adapter
        // Recall and transfer both debounce under the "recall" key, so one tap on either blocks
        // both for the same interval.
        adapter?.setOnItemChildClick { view, position, data ->
            if (view.id == R.id.tv_recall) {
                if (DoubleClickUtil.isDoubleClick("recall", DoubleClickUtil.doubleClickTime)) {
                    return@setOnItemChildClick
                }
                // Cast to AgencyRechargeDetailEntity; row data of another type throws
                // ClassCastException.
                val code = (data as AgencyRechargeDetailEntity).agencyBillingCode
                recall(position, code)
            } else if (view.id == R.id.tv_transfer) {
                if (DoubleClickUtil.isDoubleClick("recall", DoubleClickUtil.doubleClickTime)) {
                    return@setOnItemChildClick
                }
                val code = (data as AgencyRechargeDetailEntity).agencyBillingCode
                transfer(position, code)
            }
        }
    }

    val startDate: String
        get() = binding?.tvStartDate?.text.toString()
    val endDate: String
        get() = binding?.tvEndDate?.text.toString()

    /**
     * Removes the dashes and compares the remaining digits as numbers. For zero-padded
     * year-month-day text, numeric order matches calendar order. Returns true only when both dates
     * are no later than today and the start is no later than the end. Text that does not parse as
     * a number throws NumberFormatException.
     */
    fun isValidDateRange(startDateStr: String, endDateStr: String): Boolean {
        val currentDate = TimeUtil.getDailyDate(System.currentTimeMillis())
        val currentDateLong =
            currentDate.replace("-", "").toLong()
        val startDateLong = startDateStr.replace("-", "").toLong()
        val endDateLong = endDateStr.replace("-", "").toLong()
        return startDateLong <= currentDateLong && endDateLong <= currentDateLong && endDateLong >= startDateLong
    }

    /**
     * The empty defaults mean "no range". query_date carries the current month only when either
     * date is empty, and each range field is sent only when its date is non-empty.
     */
    fun getDetailsList(startDate: String = "", endDate: String = "") {
        val observable = RxHttp.postEncryptJson("/agencyRecharge/getDetails").add("pageNo", pageNo).add(
            "pageSize",
            pageSize
        ).add(
            "query_date",
            if ((TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)))
                TimeUtil.getStatusTimeByTimeMillis(System.currentTimeMillis(), "yyyy-MM")
            else null
        )
            .add("queryDateFrom", if (TextUtils.isEmpty(startDate)) null else startDate)
            .add("queryDateTo", if (TextUtils.isEmpty(endDate)) null else endDate)
            .toObservableResponseList(AgencyRechargeDetailEntity::class.java)
            .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ agencyDetails: List<AgencyRechargeDetailEntity> ->
            binding?.refreshLayout?.finishLoadMore()
            // Page 1, including a reset after a date change, replaces whatever the list held.
            if (pageNo == 1) {
                adapter?.replaceData(agencyDetails)
            } else {
                // An empty later page means there is nothing more to load, so the earlier
                // increment is undone and the list is left as it is.
                if (agencyDetails == null || agencyDetails.size == 0) {
                    pageNo--
                    return@subscribe
                }
                // DataUtil.removeDuplicate works on the adapter's list and the new page. The
                // adapter's own list is then passed back to replaceData to redraw it.
                DataUtil.removeDuplicate(adapter?.data, agencyDetails)
                val oldAgencyDetails = adapter?.data
                if (oldAgencyDetails != null) {
                    adapter?.replaceData(oldAgencyDetails)
                }
            }
        }, OnError { error ->
            binding?.refreshLayout?.finishLoadMore()
            // A failed load-more returns pageNo to the last page that loaded, so the next scroll
            // asks for the same page again. Page 1 is never lowered. Errors with code 1000 are not
            // shown.
            if (pageNo > 1) pageNo--
            if (error.errorCode == 1000) return@OnError
            error.show()
        })
    }

    /**
     * Posts the billing code to the cancel endpoint. The returned status and statusDesc are copied
     * into the row at the position captured when the button was tapped.
     */
    fun recall(position: Int, agencyBillingCode: String?) {
        val observable = RxHttp.postEncryptJson("/agencyRecharge/cancel")
            .add("agencyBillingCode", agencyBillingCode)
            .toObservableResponse(AgencyRechargeDetailEntity::class.java)
            .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ reponse ->
            adapter?.data?.get(position)?.status = reponse.status
            adapter?.data?.get(position)?.statusDesc = reponse.statusDesc
            // Redraws only the changed row, not the whole list.
            adapter?.notifyItemChanged(position)
        }, OnError { error ->
            error.show()
        })
    }

    /**
     * Asks for confirmation first; only the confirm button sends the activate request, and cancel
     * does nothing.
     */
    fun transfer(position: Int, agencyBillingCode: String?) {
        CustomDialog.showConfirmDialog(this, content = Utils.getApp()
            .resources.getString(com.jalmezo.nim.R.string.label_sure_to_activate), onCancelListener = {}, onConfirmListener = {
            val observable = RxHttp.postEncryptJson("/agencyRecharge/activate")
                .add("agencyBillingCode", agencyBillingCode)
                .toObservableResponse(AgencyRechargeDetailEntity::class.java)
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            observable.subscribe({ reponse ->
                adapter?.data?.get(position)?.status =
                    reponse.status
                adapter?.data?.get(position)?.statusDesc = reponse.statusDesc
                // As in recall, the update goes to the row at the position captured at tap time,
                // and only that row is redrawn.
                adapter?.notifyItemChanged(position)
            }, OnError { error ->
                error.show()
            })
        })
    }
}
