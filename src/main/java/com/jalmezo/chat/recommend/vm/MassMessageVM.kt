/*
 * Drives the mass-message screens. Each method sends one encrypted JSON POST to a /mass endpoint,
 * runs it on the io scheduler and delivers the result on the main thread. Methods that return an
 * Observable leave subscribing and result handling to the caller. The others subscribe themselves
 * and report through the LiveData fields: true or false into sendState and canMass, the fetched
 * list into massList, and the first AI greeting template into aiGreetTemplate. Failures show their
 * ErrorInfo, except code 2202 in checkCanMass, which opens a dialog instead. onMassSent lets a
 * send dialog toast success and close itself.
 */
package com.jalmezo.chat.recommend.vm

import io.reactivex.schedulers.Schedulers

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.entity.MassMsgTemplateListEntity
import com.jalmezo.chat.entity.MassTemplateInfo
import com.jalmezo.commonmodule.entity.AIMassDetailEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R
import com.rxjava.rxlife.ScopeViewModel
import rxhttp.wrapper.param.RxHttp
import io.reactivex.Observable
import url.WebNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
/**
 * Declared open with open request methods, so a subclass can replace any single request.
 */
open class MassMessageVM(application: Application) : ScopeViewModel(application) {
    //群发消息状态
    val sendState = MutableLiveData<Boolean>()
    /**
     * Filled only by a successful requestMassList.
     */
    val massList = MutableLiveData<MassMsgTemplateListEntity>()
    /**
     * Set to false by onMassListError; nothing in this class sets it to true.
     */
    val massListLoading = MutableLiveData<Boolean>()
    /**
     * True after checkCanMass succeeds and false when it fails. It is written with setValue, which
     * needs the main thread; observeOn(mainThread) provides that.
     */
    val canMass = MutableLiveData<Boolean>()
    //ai问候语模板
    val aiGreetTemplate = MutableLiveData<MassTemplateInfo>()
    //群发弹框: true closes it
    @JvmField
    val finishEvent = MutableLiveData<Boolean>()

    /** The server took the mass message that the send dialog showed. */
    fun onMassSent() {
        ToastUtils.showCenterTost(Utils.getApp().resources.getString(R.string.label_mass_msg_sendsucc))
        // Posted after the toast, so an observer of finishEvent closes the dialog once the user
        // has been told.
        finishEvent.postValue(true)
    }

    //保存模板内容
    open fun saveOrUpdateTemplate(templateNo:String?, msgInfos : ArrayList<*>): Observable<String> {
        // An empty or null templateNo is sent as null, so both reach the server alike. msgInfos
        // goes as a single JSON string field built by Gson.
        return RxHttp.postEncryptJson("/mass/saveOrUpdateTempNew")
            .add("templateNo",if(TextUtils.isEmpty(templateNo)) null else templateNo)
            .add("massMsgInfo", GsonUtils.toJson(msgInfos))
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun sendTemplateNext(vm:MassMessageVM,massTemplateInfo: MassTemplateInfo){
        // Success path of sendTemplateMass: it posts true for sendState observers and shows the
        // success toast.
        vm.sendState.postValue(true)
        ToastUtils.showCenterTost(Utils.getApp().resources.getString(R.string.label_mass_msg_sendsucc))
    }

    private fun sendTemplateError(vm:MassMessageVM,info: ErrorInfo?){
        // info may be null; in that case only the false state is posted.
        vm.sendState.postValue(false)
        info?.show()
    }

    //发送群发消息
    open fun sendTemplateMass(massTemplate: MassTemplateInfo) {
        val param = RxHttp.postEncryptJson("/mass/massAction")
            .add("templateNo", massTemplate.templateNo)
            .add("aiType",massTemplate.aiType)
        // Only aiType 1 also sends the template's messages, as a Gson JSON string. Any other type
        // sends just the number and the type.
        if(massTemplate.aiType == 1){
            param.add("massMsgInfo", GsonUtils.toJson(massTemplate.msgInfoVOList))
        }
        // The response body is never read; success and failure only drive sendState and the toast
        // or error display.
        param.toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { sendTemplateNext(this,massTemplate) }, OnError { sendTemplateError(this,it) })
    }

    //发送群发消息
    open fun sendMassByTemplateNo(templateNo:String) {
        // Uses the same endpoint as sendTemplateMass but sends only the template number, with no
        // aiType or messages.
        RxHttp.postEncryptJson("/mass/massAction")
            .add("templateNo", templateNo)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                sendState.postValue(true)
                ToastUtils.showCenterTost(Utils.getApp().resources.getString(R.string.label_mass_msg_sendsucc))}, OnError { sendMsgError(this,it) })
    }

    private fun sendMsgError(vm:MassMessageVM,it: ErrorInfo?){
        vm.sendState.postValue(false)
        it?.show()
    }

    //请求群发消息列表
    open fun requestMassList(queryType:Int) {
        // queryType is passed through unchanged, and the parsed list is posted to massList.
        RxHttp.postEncryptJson("/mass/getUserTempList")
            .add("queryType",queryType)
            .toObservableResponse(MassMsgTemplateListEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { vm -> massList.postValue(vm)}, OnError { onMassListError(this,it) })
    }

    private fun onMassListError(vm:MassMessageVM,error: ErrorInfo) {
        vm.massListLoading.postValue(false)
        error.show()
    }

    //删除用户群发模板
    open fun deleteUserTemplate(templateNo:String?): Observable<String> {
        // Returned for the caller to subscribe to. A null templateNo is added as it is, without
        // the empty check used in saveOrUpdateTemplate.
        return RxHttp.postEncryptJson("/mass/deleteUserTemp")
            .add("templateNo",templateNo)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    open fun checkCanMass(){
        // Sends no parameters. Any successful response, whatever its body, sets canMass to true.
        RxHttp.postEncryptJson("/mass/checkCanMass")
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { canMass,->this.canMass.setValue(true) }, OnError { checkCanMassError(this,it) })
    }

    private fun checkCanMassError(vm:MassMessageVM,error: ErrorInfo) {
        vm.canMass.setValue(false)
        // Code 2202 gets a confirm dialog on the top activity instead of the usual error display.
        // Cancel does nothing. The other button opens a web page whose address ConfigManager holds
        // under one of two keys, chosen by User.get().isMale.
        if (error.errorCode == 2202) {
            CustomDialog.instance.showConfirmDialog(
                ActivityUtils.getTopActivity(),
                Utils.getApp().resources.getString(R.string.cancel),
                Utils.getApp().resources.getString(R.string.mine_label_level),
                "",
                error.errorMsg,
                {},
                {
                    val url = ConfigManager.getInstance().getString(if (User.get().isMale) "m2046" else "m2047", "")
                    WebNavigator.openUrl(ActivityUtils.getTopActivity(), url)
                }
            )

        } else {
            error.show()
        }
    }

    //获取AI问候语模板
    open fun requestAiGreetTemplate() {
        // Reads the same list type as requestMassList, but aiGreetNext keeps only its first
        // template.
        RxHttp.postEncryptJson("/mass/getAiGreetTemplate")
            .toObservableResponse(MassMsgTemplateListEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { aiGreetNext(this,it) }, OnError { aiGreetError(it) })
    }

    open fun updateAiMassStatus(status:Int?): Observable<String> {
        // A null status is added as given; the caller subscribes and handles the result.
        return RxHttp.postEncryptJson("/mass/updateAIMassStatus")
            .add("status",status)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    //查询Ai私信相关数据
    open fun getAiMassDetail(): Observable<AIMassDetailEntity> {
        return RxHttp.postEncryptJson("/mass/getAIMassDetail")
            .toObservableResponse(AIMassDetailEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun aiGreetNext(vm:MassMessageVM,entity: MassMsgTemplateListEntity){
        // An empty list gives null and nothing is posted, so aiGreetTemplate keeps its previous
        // value.
        val info = entity.massTemplateInfoList.getOrNull(0)
        info?.let {
            vm.aiGreetTemplate.postValue(it)
        }
    }

    private fun aiGreetError(it: ErrorInfo){
        it.show()
    }

}
