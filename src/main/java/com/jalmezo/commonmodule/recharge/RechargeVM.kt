/*
 * Wraps the recharge and payment HTTP endpoints for the recharge screens. Each method builds an
 * encrypted JSON POST through RxHttp with the caller's arguments as fields, parses the response
 * into an entity, runs the request on the io scheduler and delivers the result on the main thread
 * to a caller-supplied callback. Most methods pass the subscription to onScopeStart from
 * ScopeViewModel, while the two Google order methods and makePaytmOrder return the Disposable so
 * the caller controls its lifetime. Failures usually go through OnError and show(), and some
 * methods also run an error callback. The fields hold tab, agreement and refresh state that the
 * screens read and write.
 */
package com.jalmezo.commonmodule.recharge

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.jalmezo.commonmodule.entity.FirstRechargeInfoEntity
import com.jalmezo.commonmodule.entity.WealthEnergy
import com.jalmezo.commonmodule.entity.GPPayItem
import com.jalmezo.commonmodule.entity.recharge.MakePaytmOrderInfoEntity
import com.jalmezo.commonmodule.entity.recharge.OrderStatusEntity
import com.jalmezo.commonmodule.entity.recharge.PayerMaxRechargeTypesEntity
import com.jalmezo.commonmodule.entity.recharge.RechargeAgentEntity
import com.jalmezo.commonmodule.entity.recharge.RechargeAlbumPlusEntity
import com.jalmezo.commonmodule.entity.recharge.RechargeGoodsListEntity
import com.jalmezo.commonmodule.entity.recharge.RechargeMonthMenuListEntity
import com.jalmezo.commonmodule.entity.recharge.RechargeTabEntity
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.rxjava.rxlife.ScopeViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import rxhttp.wrapper.param.RxHttp

open class RechargeVM (application: Application) : ScopeViewModel(application){
    /**
     * Created on first access through lazy, so observers and posters share this one LiveData
     * instance for the lifetime of the view model.
     */
    val switchRechargeTab : MutableLiveData<RechargeTabEntity> by lazy {
        MutableLiveData<RechargeTabEntity>()
    }
    /**
     * Also lazily created; it holds the agreement checkbox state as a Boolean that observers
     * receive on change.
     */
    val selectAgreementState : MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    var monthMenuShown: Boolean = false //是否显示了包月栏
    /**
     * Starts at -1; no method in this class assigns it, so its value comes only from callers.
     */
    var currentTab: Int = -1
    var quickRecharge: Boolean = false
    var needRefresh: Boolean = false
    open fun getFirstRechargeBanner(source: Int,rechargeTabType:Int, onSuccess: ((FirstRechargeInfoEntity) -> Unit)) {
        // Both arguments go out unchanged as the form fields source and rechargeTabType; the
        // parsed banner reaches onSuccess on the main thread.
        onScopeStart(
            RxHttp.postEncryptJson("/recharge/getFirstRechargeBanner")
                .add("source", source)
                .add("rechargeTabType", rechargeTabType)
                .toObservableResponse<FirstRechargeInfoEntity>(FirstRechargeInfoEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe({
                    // Runs on the main thread because of observeOn, so the callback may touch
                    // views directly.
                    onSuccess.invoke(it)
                }, OnError { it.show() })
        )
    }
    /**
     * 查询用户财富和能量
     */
    open fun getMyWealth(onSuccess: ((WealthEnergy) -> Unit)) {
        // Takes no parameters; the request body carries only what postEncryptJson adds itself.
        onScopeStart(
            RxHttp.postEncryptJson("/wealth/getMyWealth")
                .toObservableResponse<WealthEnergy>(WealthEnergy::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe({
                    onSuccess.invoke(it)
                }, OnError { it.show() })
        )
    }
    /**
     * 获取PayerMax渠道可用套餐和用户累充情况
     */
    open fun getPayerMaxRechargeMenuList(rechargeType: Int,source:Int,onSuccess: (List<RechargeGoodsListEntity>) -> Unit,onError:()->Unit,) {
        // Unlike getRechargeMenuList, this variant also takes an onError callback, so the caller
        // can restore its UI when the list fails to load.
        onScopeStart(
            RxHttp.postEncryptJson("/payerMax/getRechargeMenuListNoWhite")
                .add("rechargeType", rechargeType)
                .add("source", source)
                .toObservableResponseList(RechargeGoodsListEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Receives the whole parsed list; an empty list is passed through as is.
                    onSuccess.invoke(it)
                }, OnError { error ->
                    error.show()
                    // Runs after the error has been shown, so any UI reset by the caller happens
                    // after the message appears.
                    onError.invoke()
                }
                )
        )
    }
    /**
     * 获取PayerMax充值方式
     */
    open fun getPayerMaxRechargeTypes(onSuccess: ((PayerMaxRechargeTypesEntity) -> Unit),onError:()->Unit) {
        // Like the PayerMax menu call, failure both shows the error and calls onError.
        onScopeStart(
            RxHttp.postEncryptJson("/payerMax/getRechargeTypesNoWhite")
                .toObservableResponse<PayerMaxRechargeTypesEntity>(PayerMaxRechargeTypesEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe({
                    onSuccess.invoke(it)
                }, OnError { error ->
                    error.show()
                    onError.invoke()
                })
        )
    }
    /**
     * Not open, unlike most fetchers here, so subclasses cannot override it; countryId is sent as
     * a string field.
     */
    fun getRechargeAgentMenu(countryId: String,onSuccess: ((RechargeAgentEntity) -> Unit),) {
        onScopeStart(
            RxHttp.postEncryptJson("/recharge/getAgentRechargeListNew")
                .add("countryId", countryId)
                .toObservableResponse<RechargeAgentEntity>(RechargeAgentEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe({
                    // Failure only shows the error; the caller gets no callback in that case.
                    onSuccess.invoke(it)
                }, OnError { error ->
                    error.show()
                })
        )
    }
    open fun getRechargeAlbumPlus(onSuccess: ((RechargeAlbumPlusEntity) -> Unit)) {
        // The parsed entity type is the same one that getRechargeSubs returns, although the
        // endpoint differs.
        onScopeStart(
            RxHttp.postEncryptJson("/album/getUserSubscribeInfo")
                .toObservableResponse<RechargeAlbumPlusEntity>(RechargeAlbumPlusEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe({
                    onSuccess.invoke(it)
                }, OnError { it.show() })
        )
    }
    /**
     * 获取充值列表
     */
    open fun getRechargeMenuList(quick:Int, source:Int, onSuccess: ((List<RechargeGoodsListEntity>) -> Unit)) {
        // quick and source are sent as integer fields; the error path below also closes the
        // loading dialog.
        onScopeStart(
            RxHttp.postEncryptJson("/recharge/getRechargeMenuList")
                .add("quick",quick)
                .add("source",source)
                .toObservableResponseList(RechargeGoodsListEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onSuccess.invoke(it)
                },
                    OnError { error ->
                        error.show()
                        // Only the failure path dismisses the loading dialog here, so on success
                        // the caller has to dismiss it.
                        CustomDialog.dismissLoading()

                    })
        )
    }
    fun getRechargeMonthMenu(onSuccess: ((RechargeMonthMenuListEntity) -> Unit)) {
        // Unlike the other menu fetchers, it returns one RechargeMonthMenuListEntity, not a list.
        onScopeStart(
            RxHttp.postEncryptJson("/task/getRechargeMenuList")
                .add("bizType", 3)//商品类型: 包月
                .toObservableResponse<RechargeMonthMenuListEntity>(RechargeMonthMenuListEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onSuccess.invoke(it)
                }, OnError { it.show() })
        )
    }
    /**
     * Fetches quick-recharge subscription info and parses it as RechargeAlbumPlusEntity.
     */
    open fun getRechargeSubs(onSuccess: ((RechargeAlbumPlusEntity) -> Unit)) {
        onScopeStart(
            RxHttp.postEncryptJson("/recharge/quick/subscription")
                .toObservableResponse<RechargeAlbumPlusEntity>(RechargeAlbumPlusEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe({
                    onSuccess.invoke(it)
                }, OnError { it.show() })
        )
    }

    /**
     * 获取充值Tab列表
     */
    open fun getRechargeTabList(quick:Int,onSuccess: ((MutableList<RechargeTabEntity>) -> Unit)) {
        // Only a success consumer is passed to subscribe, so this method shows no error message.
        onScopeStart(
            RxHttp.postEncryptJson("/recharge/getRechargeTabList")
                .add("quick",quick)
                .toObservableResponseList(RechargeTabEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe({
                    onSuccess.invoke(it)
                })
        )
    }
    /**
     * Returns the Disposable instead of calling onScopeStart, so cancelling the request is up to
     * the caller; productId may be null and is added unchanged.
     */
    fun makeGooglePayOrder(productId: String?,source:String,menuGroupId:Int,bizType:Int,firstRechargeFlag:Int,localizedPrice:String, onSuccess: ((GPPayItem) -> Unit),): Disposable {
       return RxHttp.postEncryptJson("/googlePay/makeOrder")
            .add("productId", productId)
            .add("source", source)
            .add("menuGroupId", menuGroupId)
            .add("bizType", bizType)
            .add("firstRechargeFlag", firstRechargeFlag)
            .add("localizedPrice", localizedPrice)
            .toObservableResponse<GPPayItem>(GPPayItem::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                    // Only a success consumer is given, so a failed order produces no callback.
                    onSuccess.invoke(it)
            })
    }

    /**
     * google订阅下单
     */
    fun makeGooglePaySubsOrder(source: Int,productId: String, localizedPrice: String, onSuccess: ((GPPayItem) -> Unit)): Disposable {
        // Same return pattern as makeGooglePayOrder: the caller owns the returned Disposable.
        return RxHttp.postEncryptJson("/google/subscription/makeOrder")
            .add("productId", productId)
            .add("source", source)
            .add("localizedPrice", localizedPrice)
            .toObservableResponse<GPPayItem>(GPPayItem::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Gets the GPPayItem produced by the subscription order, delivered on the main
                // thread.
                onSuccess.invoke(it)
            }, OnError {
                // Only this error code is shown; every other failure is dropped without a message
                // or a callback.
                if (it.errorCode == 2330) {
                    it.show()
                }
            })
    }

    /**
     * 创建PayerMax充值订单
     * paytmRechargeUrl渠道url
     * menuGroupId 充值Id
     */
    fun makePaytmOrder(paytmRechargeUrl:String?,productId: String?,source:String,menuGroupId:Int,rechargeType:Int,cupton:Int,onSuccess: ((MakePaytmOrderInfoEntity) -> Unit),error:()->Unit): Disposable {
       // The endpoint path comes from the caller, so one method serves whatever channel URL is
       // passed in.
       return RxHttp.postEncryptJson(paytmRechargeUrl)
            .add("productId", productId)
            .add("source", source)
            .add("rechargeType", rechargeType)
            .add("menuGroupId", menuGroupId)
            .add("hasCupton", if (cupton>0) 1 else 0)
            .toObservableResponse<MakePaytmOrderInfoEntity>(MakePaytmOrderInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({
                    // Passes the created order entity to the caller on the main thread.
                    onSuccess.invoke(it)
                }, OnError {
                    // The error is shown first, then error() lets the caller undo its pending
                    // state.
                    it.show()
                    error.invoke()
                })
    }
    /**
     * 查询充值状态
     */
    open fun queryOrderStatus(orderId: String,rechargeType:Int,onSuccess: ((OrderStatusEntity) -> Unit)) {
        // Polls the PayerMax status endpoint for one order; orderId and rechargeType go out as
        // fields.
        onScopeStart(
            RxHttp.postEncryptJson("/payerMax/queryOrderStatus")
                .add("orderId", orderId)
                .add("rechargeType", rechargeType)
                .toObservableResponse<OrderStatusEntity>(OrderStatusEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe {
                    // subscribe gets only this success lambda, so a failed status query reaches no
                    // callback here.
                    onSuccess.invoke(it)
                }
        )

    }
    open fun updateDefaultTab(tabType:Int) {
        // The response is parsed as a String and then discarded, because subscribe() gets no
        // consumers.
        onScopeStart(
            RxHttp.postEncryptJson("/recharge/updateDefaultTab")
                .add("tabType", tabType)
                .toObservableResponse<String>(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe()
        )

    }
}
