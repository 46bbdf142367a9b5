/*
 * Runs the language choice step that follows registration. Route arguments supply the registration
 * payload, the flow and the award values. The view model fetches recommended languages for the
 * area and country, and the list is shown with its first entry preselected plus a trailing "more"
 * row that opens a full language dialog. selectedLanguage follows every pick from the list or the
 * dialog, and confirm writes it into registerVo before the flow continues through LoginManage. The
 * screen also logs a first-visit analytics event, and it retries registration when a same-device
 * "ignore" event arrives while it is the top activity.
 */
package com.jalmezo.chat.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityRegisterLanguageBinding
import com.jalmezo.chat.login.adapter.RegisterLanguageAdapter
import com.jalmezo.chat.login.bean.RecommendLanguageEntity
import com.jalmezo.chat.login.bean.RegisterFlowEntity
import com.jalmezo.chat.login.bean.RegisterVo
import com.jalmezo.chat.login.vm.RegisterViewModel
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.chat.entity.LanguageEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.login.LanguageCallBack
import com.jalmezo.nim.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.PreferenceUtil
import statusbar.StatusBarHelper

/**
 * 注册后-语言选择页面
 */
@Route(path = "/oversea/registerLanguage")
class RegisterLanguageActivity : BaseAppActivity() {

    /**
     * Stays -1 when the route gives no value; it is passed unchanged to the analytics report and
     * to both LoginManage calls.
     */
    @JvmField
    @Autowired(name = "sex")
    var sex: Int = -1
    @JvmField
    @Autowired(name = "nickAward")
    var nickAward: Int = 0
    @JvmField
    @Autowired(name = "avatarAward")
    var avatarAward: Int = 0
    @JvmField
    @Autowired(name = "birthAward")
    var birthAward: Int = 0
    /**
     * On confirm this is passed twice: once added to birthAward (for example 10 + 5 = 15) and once
     * on its own.
     */
    @JvmField
    @Autowired(name = "alreadyGetAward")
    var alreadyGetAward: Int = 0

    @JvmField
    @Autowired(name = "registerVo")
    var registerVo: RegisterVo? = null

    @JvmField
    @Autowired(name = "registerFlow")
    var registerFlow: RegisterFlowEntity? = null

    var binding: ActivityRegisterLanguageBinding? = null
    var adapter: RegisterLanguageAdapter? = null
    private var viewModel: RegisterViewModel? = null
    /**
     * The language applied on confirm. It stays null until showLanguages receives a non-empty
     * list, so confirm does nothing before then.
     */
    private var selectedLanguage: RecommendLanguageEntity? = null
    /**
     * Set only to the trailing "more" row once a language has been chosen in the dialog. Its
     * languageNo is what the dialog opens with and what a new dialog pick is compared against.
     */
    private var defaultLanguage: RecommendLanguageEntity? = null

    override fun isEventBusEnabled() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        immersiveStatusBar = false
        lightStatusBar = false
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.jalmezo.nim.R.layout.activity_register_language)
        viewModel = ViewModelProvider(this).get(RegisterViewModel::class.java)
        StatusBarHelper.setStatusBar(window, binding?.root,false,
                R.color.transparent, R.color.transparent)

        initView()
        // initView must run first because it creates the adapter that the data callbacks fill.
        initData()
        reportFirstEnter()
    }
    private fun initData(){
        // A missing area code or country number is sent as 0. On failure the list falls back to a
        // single entry for the device's current language, so confirm can still be enabled.
        viewModel?.getRecommendLanguage(registerVo?.areaCode?:0,registerVo?.countryNo?:0,{
            showLanguages(it.toMutableList())
        },{
            val defer = RecommendLanguageEntity()
            defer.languageNo = LanguageUtil.getLanguage()
            defer.languageName = LanguageUtil.getLocalLanguageName()
            defer.isMore = false
            val list = mutableListOf(defer)
            showLanguages(list)
        })


    }
    private fun initView(){
        binding?.back?.setOnClickListener { onBackClick(it) }
        binding?.statusBar?.layoutParams?.height = ScreenUtils.getStatusBarHeight(Utils.getApp())
        binding?.rvLanguage?.layoutManager = LinearLayoutManager(this)
        AnimatorUtil.closeRecycleDefaultAnimator(binding?.rvLanguage)
        adapter = RegisterLanguageAdapter(this, mutableListOf())
        // The third callback argument is cast to RecommendLanguageEntity and used as the item; the
        // fourth is used as the row index.
        adapter?.setOnItemClickListener { viewGroup, view, position, itemPosition ->
            onLanguageItemClick(viewGroup,view,position as RecommendLanguageEntity,itemPosition)
        }
        binding?.tvConfirm?.setOnClickListener(OnMultiClickListener {
            // The button counts as enabled only at full opacity, which showLanguages sets. The
            // language code falls back to "en" when it is null, and nothing continues if
            // registerFlow was not routed in.
            if(binding?.tvConfirm?.alpha==1.0f&&selectedLanguage!=null){
                registerVo?.selectLanguage = selectedLanguage?.languageNo?:"en"
                viewModel?.let {model->
                    registerFlow?.let {flow->
                        LoginManage.routeFlowFromBirthday(model,flow,
                            registerVo,sex,nickAward,avatarAward,alreadyGetAward+ birthAward,alreadyGetAward)
                    }
                }
            }
        })
    }
    /**
     * An empty list leaves the screen blank and confirm disabled. Otherwise the caller's list is
     * changed in place: its first entry is marked current, and a "more" row is appended, so three
     * recommendations become four rows with the dialog entry last. The adapter is attached only
     * here.
     */
    fun showLanguages(list:MutableList<RecommendLanguageEntity>){
        if(CMVerifyUtils.isNotEmpty(list)){
            list[0].isCurLanguage = 1
            selectedLanguage = list[0]
            binding?.tvConfirm?.alpha = 1.0f
            list.add(RecommendLanguageEntity(isMore = true))
            adapter?.replaceData(list)
            binding?.rvLanguage?.adapter = adapter
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }
    /**
     * The "more" row always opens the dialog, and tapping the row that is already current does
     * nothing.
     */
    private fun onLanguageItemClick(viewGroup: ViewGroup, view: View, item: RecommendLanguageEntity, position:Int) {
        if(item.isMore){
            showLanguageDialog()
        }else{
            if(item.isCurLanguage==1){
                return
            }
            adapter?.getData()!!.forEach {
                it.isCurLanguage = 0
            }
            item.isCurLanguage = 1
            selectedLanguage = item
            // defaultLanguage is the "more" row itself, so blanking its code removes the dialog's
            // preselection. It also lets the same dialog language be picked again and applied
            // later.
            defaultLanguage?.languageNo = ""
            adapter?.setSelectedPosition(position)
            adapter?.notifyItemRangeChanged(0,adapter?.data?.size?:0)
        }
    }
    fun showLanguageDialog() {
        CustomDialog.showRegisterLanguage(this, defaultLanguage?.languageNo?:"",
            object : LanguageCallBack {
                override fun onSelected(bean: LanguageEntity) {
                    if(!TextUtils.isEmpty(bean.languageNo)){
                        // An empty code, or the same code the "more" row already holds, leaves the
                        // list unchanged.
                        if(!TextUtils.equals(bean.languageNo,defaultLanguage?.languageNo?:"")){
                            adapter?.getData()!!.forEach {
                                it.isCurLanguage = 0
                                // The dialog's choice is written into the trailing "more" row,
                                // which becomes current, default and selected, while every other
                                // row is cleared.
                                if(it.isMore){
                                    it.languageNo = bean.languageNo?:""
                                    it.languageName = bean.languageName?:""
                                    it.isCurLanguage = 1
                                    defaultLanguage = it
                                    selectedLanguage = it
                                }
                            }
                            // Marks the last row; with no adapter data the fallback size of 1
                            // gives index 0.
                            adapter?.setSelectedPosition((adapter?.data?.size?:1)-1)
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            })
    }

    /**
     * The preference stores class names joined by commas. The first visit reports step 7 and
     * appends this class, turning "" into ",com.jalmezo.chat.login.RegisterLanguageActivity". The
     * contains check is a substring match.
     */
    private fun reportFirstEnter(){
        val enterPage = PreferenceUtil.getString("first_enter_register_page", "")
        if(TextUtils.isEmpty(enterPage)||!enterPage.contains(RegisterLanguageActivity::class.java.name)){
            AnalyticsLog.reportRegisterInfo(sex, 7)
            PreferenceUtil.putString("first_enter_register_page","$enterPage,${RegisterLanguageActivity::class.java.name}")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter:EventCenter<*>) {
        when(eventCenter.eventCode){
            EventConstant.SAME_DEVICE_REGISTER_IGNORE->{
                // Other screens may get the same event, so only the top activity retries
                // registration, passing 0 for the second argument.
                if(ActivityUtils.getTopActivity() === this){
                    viewModel?.let { LoginManage.checkAndRegister(registerVo,0,it,sex) }
                }

            }
        }
    }
}
