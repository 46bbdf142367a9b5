/*
 * Wraps three encrypted-JSON POST requests for limited gifts: the detail by giftId and source, one
 * page of send history, and the reminder opt-in. Each call builds its body with add, parses the
 * response into the expected type, and runs the work on IO with delivery on the main thread
 * through RxUtils. The result then goes to the caller's callback. On failure ErrorInfo.show is
 * called and the callback is not invoked. Callers keep the returned Disposable so they can cancel
 * the request.
 */
package com.jalmezo.commonmodule.limitedgift

import com.jalmezo.commonmodule.limitedgift.model.LimitedGiftInfo
import com.jalmezo.commonmodule.limitedgift.model.LimitedSendRecord
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.RxUtils
import rxhttp.wrapper.param.RxHttp
import io.reactivex.disposables.Disposable
/**
 * Encrypted RxHttp endpoints for limited-gift detail, paged send records, and reminder opt-in.
 */
object LimitedRequest {
  private const val PATH_LIMITED_GIFT_INFO = "/giftListConfig/queryLimitedGiftInfo"
  private const val PATH_LIMITED_HISTORY = "/giftList/getLimitedGiftHistory"
  private const val PATH_LIMITED_REMINDER = "/gift/limitedGiftReminder"
  /**
   * Fixed page size sent with every history request; pages are addressed by both pageNo and the
   * lastId cursor.
   */
  private const val RECORDS_PAGE_SIZE = 20

  /**
   * The deliver helpers pass the parsed result on unchanged; the show helpers only display the
   * error.
   */
  private fun deliverGiftInfo(onSuccessful: (LimitedGiftInfo) -> Unit, t: LimitedGiftInfo) {
    onSuccessful(t)
  }

  private fun showGiftInfoError(it: ErrorInfo) {
    it.show()
  }

  private fun deliverRecords(
    onSuccessful: (List<LimitedSendRecord>) -> Unit,
    t: List<LimitedSendRecord>,
  ) {
    onSuccessful(t)
  }

  private fun showRecordsError(it: ErrorInfo) {
    it.show()
  }

  private fun deliverRemind(
    onSuccessful: (String) -> Unit,
    t: String,
  ) {
    onSuccessful(t)
  }

  private fun showRemindError(it: ErrorInfo) {
    it.show()
  }

  /**
   * source is sent unchanged; the dialog passes 0 for its first load and 1 for refreshes.
   */
  fun getLimitedGiftInfo(giftId: Long, source: Int, onSuccessful: (LimitedGiftInfo) -> Unit): Disposable {
    return RxHttp.postEncryptJson(PATH_LIMITED_GIFT_INFO)
      .add("giftId", giftId)
      .add("source", source)
      .toObservableResponse(LimitedGiftInfo::class.java)
      .compose(RxUtils.applyIoMainSchedulers())
      .subscribe({ t -> deliverGiftInfo(onSuccessful, t) }, OnError { it -> showGiftInfoError(it) })
  }

  /**
   * Fetches one page of limited-gift send history.
   * @param lastId cursor from the previous page.
   */
  fun getLimitedRecords(
    giftId: Long,
    pageNo: Int,
    lastId: Long,
    onSuccessful: (List<LimitedSendRecord>) -> Unit,
  ): Disposable {
    return RxHttp.postEncryptJson(PATH_LIMITED_HISTORY)
      .add("giftId", giftId)
      .add("pageNo", pageNo)
      .add("pageSize", RECORDS_PAGE_SIZE)
      .add("lastId", lastId)
      .toObservableResponseList(LimitedSendRecord::class.java)
      .compose(RxUtils.applyIoMainSchedulers())
      .subscribe(
        { t -> deliverRecords(onSuccessful, t) },
        OnError { it -> showRecordsError(it) }
      )
  }

  fun setRemind(giftId: Long, onSuccessful: (String) -> Unit): Disposable {
    return RxHttp.postEncryptJson(PATH_LIMITED_REMINDER)
      .add("giftId", giftId)
      .toObservableResponse(String::class.java)
      .compose(RxUtils.applyIoMainSchedulers())
      .subscribe(
        { t -> deliverRemind(onSuccessful, t) },
        OnError { it -> showRemindError(it) }
      )
  }
}
