/*
 * Runs the network requests behind the user's own profile screen: each public method posts an
 * encrypted JSON request, moves the work off and back onto the main thread with
 * RxUtils.applyIoMainSchedulers, and passes the result to the view from requireView(). Each
 * request keeps its Disposable in its own field, and onDestroy disposes all nine so that no
 * callback reaches the view after teardown. The three check methods share one pattern: they send
 * device identifiers and report whether the server asks for the old code. Most failures are shown
 * through OnError.show().
 */
package com.jalmezo.chat.mine.page.presenter

import com.jalmezo.chat.entity.UserDetailByMyselfEntity
import com.jalmezo.commonmodule.entity.profile.PosAddrInfo
import com.jalmezo.commonmodule.entity.profile.UserBindInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.DeviceInfoUtil
import com.jalmezo.commonmodule.util.RxUtils
import com.jalmezo.commonmodule.util.ShuMeiUtils
import contract.ProfileView
import model.ProfileModel
import mvp.MvpPresenter
import org.json.JSONObject
import rxhttp.wrapper.param.RxHttp
import io.reactivex.disposables.Disposable

/**
 * The presenter is tied to ProfileModel and ProfileView through MvpPresenter; the model from
 * createModel is never used by the request methods shown here.
 */
class ProfilePresentor : MvpPresenter<ProfileModel, ProfileView>() {

    /**
     * Holds the latest getMyProfileInfo subscription; calling the method again replaces the
     * reference without disposing the earlier one.
     */
    var profileSubscription: Disposable? = null

    var birthDaySubscription: Disposable? = null

    var bindInfoSubscription: Disposable? = null

    var posAddrInfoSubscription: Disposable? = null

    var editPosAddrSubscription: Disposable? = null

    var unbindSubscription: Disposable? = null

    // used by checkUpdatePhone
    var checkSubscription: Disposable? = null

    var checkMailSubscription: Disposable? = null

    var googleCheckSubscription: Disposable? = null

    override fun createModel(): ProfileModel {
        return ProfileModel()
    }

    /**
     * Loads the signed-in user's home info and hands the parsed UserDetailByMyselfEntity to
     * showUserDetail.
     */
    fun getMyProfileInfo() {
        profileSubscription =
            RxHttp.postEncryptJson("/userHome/getMyHomeInfo").toObservableResponse(UserDetailByMyselfEntity::class.java).compose(
                RxUtils.applyIoMainSchedulers()
            )
                .subscribe({
                    requireView().showUserDetail(it)
                }, OnError {
                    it.show()
                })
    }

    /**
     * Sends only the birthday field, as the caller passes it; the response body is ignored.
     */
    fun editUserBirthDay(birthDay: String) {
        birthDaySubscription =
            RxHttp.postEncryptJson("/userEdit/editUserInfo").add("birthday", birthDay).toObservableResponse(String::class.java)
                .compose(RxUtils.applyIoMainSchedulers()).subscribe({
                    requireView().onProfileUpdated()
                }, { throwable ->
                    println("ProfileTag editUserBirthDay result:${throwable.message}")
                    // Unlike the other edits, a failure here goes to onErrorMessage as raw text
                    // instead of OnError.show(); a null message becomes the text "null".
                    requireView().onErrorMessage(throwable.message.toString())
                })
    }

    /**
     * Returns a list of PosAddrInfo options, not a single object, through
     * toObservableResponseList.
     */
    fun getPosAddrInfo() {
        posAddrInfoSubscription = RxHttp.postEncryptJson("/userEdit/getShowPosAddrInfo")
            .toObservableResponseList(PosAddrInfo::class.java).compose(RxUtils.applyIoMainSchedulers())
            .subscribe({
                requireView().onGetPosAddrInfoList(it)
            }, OnError {
                it.show()
            })
    }

    /**
     * The error handler is empty, so a failed request leaves the bind info on screen unchanged and
     * shows nothing.
     */
    fun getUserBindInfo() {
        bindInfoSubscription =
            RxHttp.postEncryptJson("/userEdit/getUserBindInfo").add("idfaShuMei", ShuMeiUtils.getDeviceId())
                .toObservableResponse(UserBindInfo::class.java).compose(RxUtils.applyIoMainSchedulers())
                .subscribe({
                    requireView().showBindInfo(it)
                }, OnError {})
    }

    /**
     * The caller chooses the showPosAddrType value; on success the view reloads through
     * onProfileUpdated, the same callback the birthday edit uses.
     */
    fun editPostAddrInfo(showPosAddrType: Int) {
        editPosAddrSubscription =
            RxHttp.postEncryptJson("/userEdit/updateShowPosAddrInfo").add("showPosAddrType", showPosAddrType)
                .toObservableResponse(String::class.java)
                .compose(RxUtils.applyIoMainSchedulers()).subscribe({
                    requireView().onProfileUpdated()
                }, OnError {
                    it.show()
                })
    }

    /**
     * oldPhoneCode goes to the server unchanged.
     */
    fun unbindThirdAccount(type: Int, oldPhoneCode: String) {
        unbindSubscription =
            RxHttp.postEncryptJson("/thirdPartLogin/dismiss").add("type", type).add("oldPhoneCode", oldPhoneCode)
                .toObservableResponse(String::class.java).compose(RxUtils.applyIoMainSchedulers())
                .subscribe({
                    // Only type 1 leads to a view callback; any other type succeeds with no
                    // visible reaction.
                    if (type == 1) {
                        requireView().onGoogleLoginStart()
                    }
                }, OnError {
                    it.show()
                })
    }

    fun checkUpdatePhone() {
        checkSubscription = RxHttp.postEncryptJson("/userPhoneH5/checkUpdatePhone").add("idfa", DeviceInfoUtil.getUniqueID())
            .add("idfaShuMei", ShuMeiUtils.getDeviceId())
            .toObservableResponse(String::class.java).compose(RxUtils.applyIoMainSchedulers())
            .subscribe({ result ->
                val isNeedOldCode = JSONObject(result).optInt("isNeedOldCode")
                // optInt returns 0 when isNeedOldCode is absent or not a number, so a reply of {}
                // is passed on as 0.
                requireView().onBindPhoneResult(isNeedOldCode)
            }, OnError { throwable ->
                throwable.show()
            })
    }

    /**
     * Mirrors checkUpdatePhone against the mail endpoint and reports through onBindMailResult.
     */
    fun checkChangeMail(){
        checkMailSubscription = RxHttp.postEncryptJson("/mail/checkCanChangeBind").add("idfa", DeviceInfoUtil.getUniqueID())
            .add("idfaShuMei", ShuMeiUtils.getDeviceId())
            .toObservableResponse(String::class.java).compose(RxUtils.applyIoMainSchedulers())
            .subscribe({ result ->
                val isNeedOldCode = JSONObject(result).optInt("isNeedOldCode")
                requireView().onBindMailResult(isNeedOldCode)
            }, OnError { throwable ->
                throwable.show()
            })
    }

    /**
     * The response body is not read; any successful reply calls canUpdateGoogle.
     */
    fun checkUpdateGoogle(){
        googleCheckSubscription = RxHttp.postEncryptJson("/userPhoneH5/checkUpdateGoogle").add("idfa", DeviceInfoUtil.getUniqueID())
            .add("idfaShuMei", ShuMeiUtils.getDeviceId())
            .toObservableResponse(String::class.java).compose(RxUtils.applyIoMainSchedulers())
            .subscribe({ result ->
                requireView().canUpdateGoogle()
            }, OnError { throwable ->
                throwable.show()
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops pending requests from calling requireView() on a destroyed view; fields
        // never set are skipped by the safe call.
        profileSubscription?.dispose()
        birthDaySubscription?.dispose()
        bindInfoSubscription?.dispose()
        posAddrInfoSubscription?.dispose()
        editPosAddrSubscription?.dispose()
        unbindSubscription?.dispose()
        checkSubscription?.dispose()
        checkMailSubscription?.dispose()
        googleCheckSubscription?.dispose()
    }
}
