/*
 * Bottom popup that lists translation languages fetched from the server and lets the user pick
 * one. The list is flattened into dataList, with a header entry before each group's languages, and
 * the adapter reads that list. Tapping an entry sends the chosen language number to the server. On
 * success the choice is written into the current user's profile and the popup dismisses. Scene 3
 * switches the dialog into real-language mode, which changes the request type codes and which
 * profile fields are updated. The static currentPopup tracks the instance opened through
 * showDialog.
 */
package com.jalmezo.videochat.dialog;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rxjava.rxlife.RxLife;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.core.BasePopupView;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge;
import com.jalmezo.videochat.R;
import com.jalmezo.videochat.adapter.LanguageListAdapter;
import com.jalmezo.videochat.databinding.DialogLanguageBinding;
import com.jalmezo.videochat.entity.LanguageResultEntity;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.interfaces.SimpleCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class TranslateLanguageDialog extends BottomPopupViewEdge {

    public DialogLanguageBinding binding;
    public LanguageListAdapter adapter;
    public int scene;
    public boolean isRealLanguage;
    /**
     * Holds header placeholders and language entries in adapter order, so an adapter position is
     * also an index into this list.
     */
    public List dataList = new ArrayList();

    /**
     * The position indexes dataList directly, and the entry is cast to DataBean for every field
     * read. Taps that repeat the "selectLanguage" key within 1000 ms are ignored.
     */
    public final void onItemClick(View view, int position, Object entity) {
        if (DoubleClickUtil.isDoubleClick("selectLanguage", 1000L)) {
            return;
        }
        setUserLanguage(((LanguageResultEntity.DataBean) dataList.get(position)).getLanguageNo(),
                ((LanguageResultEntity.DataBean) dataList.get(position)).getLanguageName(),
                ((LanguageResultEntity.DataBean) dataList.get(position)).getLanguageNameLocal(),
                (LanguageResultEntity.DataBean) dataList.get(position));
    }


    /**
     * Shared by all instances, set only by showDialog and cleared by that popup's dismiss
     * callback. Popups built elsewhere with XPopup are not tracked here.
     */
    public static BasePopupView currentPopup;
    public TranslateLanguageDialog(Context context,int scene) {
        super(context);

        this.scene = scene;
        // Only scene 3 turns on real-language mode; every other scene leaves it false.
        if(this.scene == 3){
            isRealLanguage = true;
        }
    }

    /**
     * Shows the language dialog unless one is already showing.
     */
    public static void showDialog(Context context,int scene) {
        // Keeps a second popup from opening while the tracked one is still showing.
        if(currentPopup != null && currentPopup.isShown()){
            return;
        }
        currentPopup = new XPopup.Builder(context)
                .enableDrag(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .moveUpToKeyboard(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView pop) {
                        // Clearing the reference on dismiss lets the next showDialog call open a
                        // new popup.
                        setCurrentPopup(null);
                    }
                })
                .asCustom(new TranslateLanguageDialog(context, scene))
                .show();
    }

    private void getData() {
        // Asks for type 3 in real-language mode and type 4 otherwise. Results arrive on the main
        // thread and are bound to the context's lifecycle, so the context must be a LifecycleOwner
        // or the cast fails.
        RxHttp.postEncryptJson("/translate/getLanguages")
                .add("type", isRealLanguage ? 3 : 4)
                .toObservableResponseList(LanguageResultEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as((LifecycleOwner) getContext()))
                .subscribe(result -> loadLanguages(result), (OnError) error -> showError(error));
    }

    public static void setCurrentPopup(BasePopupView popup) {
        currentPopup = popup;
    }

    public static void dismissCurrent() {
        if (currentPopup != null) {
            currentPopup.dismiss();
        }
    }

    public static void showError(ErrorInfo error) {
        ToastUtils.showShort(error.getErrorMsg());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_language;
    }

    @Override
    public int getMaxHeight() {
        // Limits the popup to two thirds of the screen height; for example, a 1920 px screen gives
        // 1280 px.
        return ScreenUtils.getScreenHeight(Utils.getApp()) * 2 / 3;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binds to the layout view that the popup has already inflated from getImplLayoutId.
        binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) {
            dismiss();
        }

        binding.titleView.initTitleView(true, view -> onCloseClick(view), getResources().getString(R.string.label_Translation));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        // Starts the fetch only after the layout manager is set, so the adapter attached in
        // loadLanguages has a layout to use.
        getData();
    }

    /**
     * Each group adds one header entry followed by its languages. Example: groups of 3 and 5
     * languages give 10 entries, with headers at 0 and 4. A null or empty result leaves the list
     * and adapter untouched.
     */
    public final void loadLanguages(List<LanguageResultEntity> resultList){
        if(resultList !=null){
            if(resultList.size() > 0){
                for (int j = 0; j < resultList.size(); j++) {
                    LanguageResultEntity.DataBean commonTitle = new LanguageResultEntity.DataBean();
                    // A header's titleType is 1 for dataType 1 and 2 for any other dataType.
                    if(resultList.get(j).getDataType() == 1){
                        commonTitle.setTitleType(1);
                    }else{
                        commonTitle.setTitleType(2);
                    }
                    dataList.add(commonTitle);//占位置
                    if(resultList.get(j).getData() != null && !resultList.get(j).getData().isEmpty()){
                        dataList.addAll(resultList.get(j).getData());
                    }
                }
                // The adapter is created once and shares dataList by reference.
                if(adapter == null){
                    adapter = new LanguageListAdapter(dataList,R.layout.item_language_list);
                    adapter.setOnItemChildClick((view, position, entity) -> onItemClick(view, position, entity));
                    binding.recyclerView.setAdapter(adapter);
                }
            }
        }

    }

    public final void onCloseClick(View view){
        dismiss();
    }

    /**
     * Real-language mode updates the real-language name, number and local name, then posts
     * VIDEO_TRANSLATE_LANGUAGE so listeners can refresh. Other modes store only the number, as the
     * text-translation language. The popup dismisses in both cases.
     */
    public final void saveLanguage(String userRealLanguageName,String userRealLanguageNo,String languageNameLocal,String data){
        if(isRealLanguage){
            User.get().getMe().userRealLanguageName = userRealLanguageName;
            User.get().getMe().userRealLanguageNo = userRealLanguageNo;
            User.get().getMe().setUserLanguageNameLocal(languageNameLocal);
            EventBus.getDefault().post(new EventCenter(EventConstant.VIDEO_TRANSLATE_LANGUAGE));
        }else{
            User.get().getMe().userTextTranslateLanguageNo = userRealLanguageNo;

        }
        dismiss();
    }

    public final void setUserLanguage(String languageNo,String languageName,String languageNameLocal,LanguageResultEntity.DataBean data) {
        // Uses type 4 in real-language mode and 5 otherwise, and forwards the scene unchanged. The
        // name, number and local name come from the tapped entry rather than from the response,
        // and on failure the server message is shown as a toast.
        RxHttp.postEncryptJson("/translate/setUserLanguage")
                .add("languageNo", languageNo)
                .add("type", isRealLanguage ? 4 : 5)
                .add("scene", scene)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as((LifecycleOwner) getContext()))
                .subscribe(result -> saveLanguage(languageName,languageNo,languageNameLocal,result), (OnError) error -> showError(error));


    }
}
