/*
 * Lets the user pick interest tags, keeping one per tagTabType, and then either saves them or
 * hands a single chosen tag back to the caller. In edit mode, initData loads the tag groups, fills
 * the adapter and seeds selectedTags from the server flags; each label click then overwrites the
 * entry for its tab. Outside edit mode, a click posts a RankLabelEntity on EventBus and closes the
 * page. Every exit, including the back key, goes through finish, which calls saveInterestTag
 * before the activity closes.
 */
package com.jalmezo.chat.mine.page

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.ActivityProfileInterestTagBinding
import com.jalmezo.chat.mine.adapter.ProfileInterestTagSingleAdapter
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.InterestSecondTag
import com.jalmezo.commonmodule.entity.InterestTagData
import com.jalmezo.commonmodule.entity.RankLabelEntity
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.labellayout.InterestTagTextLabelLayout
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import rxhttp.wrapper.param.RxHttp
import com.rxjava.rxlife.lifeOnMain

@Route(path = "/oversea/interestTag")
class ProfileInterestTagsActivity : BaseAppActivity() {
    private var binding: ActivityProfileInterestTagBinding? = null

    private var adapter: ProfileInterestTagSingleAdapter? = null


    /**
     * Plain fields, so the generated ARouter injector can assign them from intent extras; -1 and
     * true stay in place when the extras are missing.
     */
    @JvmField
    var labelType = -1

    @JvmField
    var editTagPage = true

    /**
     * Keyed by tagTabType, so each tab holds at most one tag; the LinkedHashMap keeps insertion
     * order, which is the order entries are sent in saveInterestTag.
     */
    private var selectedTags = linkedMapOf<Int, InterestSecondTag>()


    private fun initData() {
        RxHttp.postEncryptJson("/tag/getInterestTagList")
                .toObservableResponseList(InterestTagData::class.java)
                .subscribeOn(Schedulers.io())
                .lifeOnMain(this)
                .subscribe({
                    // lifeOnMain delivers results on the main thread and ties the subscription to
                    // this activity's lifecycle. A null or empty list leaves the adapter
                    // untouched.
                    if (it != null && !it.isEmpty()) {
                        adapter?.replaceData(it)
                        if (editTagPage) {
                            // Each tag is stored under its tagTabType in turn, and the first tag
                            // with tagSelectedFlag 1 ends that group's scan via return@apply. For
                            // example, tags A(0), B(1), C(0) of one tab leave B stored, and a
                            // group with no flagged tag leaves its last tag stored.
                            it.forEach { interestTagData: InterestTagData ->
                                interestTagData.tagList?.apply {
                                    this.forEach { tag: InterestSecondTag ->
                                        if (tag.tagSelectedFlag == 1) {
                                            selectedTags[tag.tagTabType] = tag
                                            return@apply
                                        } else {
                                            selectedTags[tag.tagTabType] = tag
                                        }
                                    }
                                }
                            }
                        }
                    }
                }, {
                })
    }

    private fun initViews() {
        binding?.titleView?.initTitleView(true, this::onBackClick, getString(com.jalmezo.nim.R.string.label_profile_interest_tag))
        binding?.save?.alpha = 0.5f
        binding?.save?.setOnClickListener(this::onSaveClick)
        adapter = ProfileInterestTagSingleAdapter(ArrayList(), labelType)
        val linearLayoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
        )
        binding?.recyclerview?.layoutManager = linearLayoutManager
        binding?.recyclerview?.adapter = adapter
        adapter?.setOnLabelClickListener(object : InterestTagTextLabelLayout.OnLabelClickListener {
            override fun onLabelSelected(tag: InterestSecondTag?, tagTypePic: String) {
                // Outside edit mode selectedTags stays empty, so the finish call below reaches
                // saveInterestTag but returns before sending anything.
                if (editTagPage) {
                    //  in tag edit page
                    tag?.apply {
                        selectedTags[this.tagTabType] = this
                    }
                } else {
                    val labelEntity = RankLabelEntity()
                    labelEntity.labelHotType = 4
                    labelEntity.labelPic = tagTypePic
                    labelEntity.labelName = tag?.tagName ?: ""
                    labelEntity.labelNo = "${tag?.tagType}"
                    EventBus.getDefault().post(labelEntity)
                    finish()
                }
            }
        })
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSaveClick(view: View) {
        if (binding?.save?.alpha == 0.5f) {
        }
    }


    private fun saveInterestTag() {
        if (selectedTags.isEmpty()) return
        val modifyJsonA = JSONArray()
        val interestArray = JSONArray()
        // A tab whose tag has flag 0 is sent with chooseTagType 0; any other tab is sent with the
        // tag's tagType and is also added to the analytics array. For example, {3: flag 1, tagType
        // 12; 5: flag 0} sends [{3, 12}, {5, 0}] and reports only {3, 12}.
        for (entry in selectedTags.entries) {
            val modify = JSONObject()
            modify.put("tagTabType", entry.key)
            if (entry.value.tagSelectedFlag == 0) {
                modify.put("chooseTagType", 0)
            } else {
                modify.put("chooseTagType", entry.value.tagType)
                val tag = JSONObject()
                tag.put("tagTabType", entry.key)
                tag.put("chooseTagType", entry.value.tagType)
                interestArray.put(tag)
            }
            modifyJsonA.put(modify)
        }
        // The upload's result is neither awaited nor stored, so the request carries on while the
        // activity finishes.
        RxHttp.postEncryptJson("/tag/updateChooseTagInfo")
                .add("newChooseInfo", modifyJsonA.toString())
                .toObservableResponse(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                })
        if (interestArray.length() > 0) {
            AnalyticsLog.reportInterestTagSelected(interestArray.toString())
        }
    }

    override fun finish() {
        // Saving before super.finish makes every exit, whether the back key, the title bar or a
        // label click, submit the current selections.
        saveInterestTag()
        super.finish()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_interest_tag)
        initViews()
        initData()
    }

    companion object
}
