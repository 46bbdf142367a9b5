/*
 * Shows a sectioned country list with an index bar and a user-ID search. Rows are requested for a
 * scene derived from pageTag, and each country can open a popup of its hot areas. When the adapter
 * reports onCityListClick, that country's hot areas are fetched, the one matching the routed
 * areaNo is marked, and CommonDialogManage toggles the label popup. Scrolls, index jumps, root
 * taps, selection and destruction each dismiss that popup. Rows load on resume while the list is
 * empty and no request is pending, and sectionMap is then rebuilt for the floating headers and the
 * index bar; an EventBus event with code HOT_MAIN_REFRESH_CITY closes the screen.
 */
package com.jalmezo.chat.hometab.countylist;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rxjava.rxlife.RxLife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.entity.CountryInfoEntity;
import com.jalmezo.commonmodule.entity.CountryListEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.InputMethodUtil;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.jalmezo.commonmodule.widget.FloatingBarItemDecoration;
import com.jalmezo.commonmodule.widget.IndexBar;
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage;
import com.jalmezo.commonmodule.xdialog.entity.HotAreaListByCountryEntity;
import com.jalmezo.commonmodule.xdialog.entity.ListCityEntity;
import com.jalmezo.nim.R;
import com.rxjava.rxlife.ObservableLife;

import router.RouterHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import selection.CountrySelectionHelper;

import rxhttp.wrapper.param.RxHttp;

import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/oversea/country_with_area")
public class CountryWithAreaListActivity extends BaseAppActivity {
    /**
     * Maps the adapter position of each section's first row to its country type, in row order. It
     * is refilled in place, so it stays the instance given to FloatingBarItemDecoration.
     */
    public LinkedHashMap<Integer, String> sectionMap;
    /**
     * Rows in display order. This list is created empty before the adapter receives it, and only
     * onCountriesLoaded adds to it.
     */
    public ArrayList<CountryListEntity> countryList;
    public CountryLabelListAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    /**
     * Country type last pushed to the index bar, compared on each scroll state change.
     */
    public String focusCountryType = "";
    public ImageView searchButton;
    public EditText searchEdit;
    public IndexBar indexBar;
    /**
     * Chooses the scene sent with both the country request and the hot-area request, and is passed
     * on to the popup.
     */
    @Autowired
    public String pageTag = "";
    @Autowired(name = "mCurrentCountryId")
    public int currentCountryId = 0;
    /**
     * Defaults to -2. selectHotArea compares it with each hot city's area number, and when no city
     * matches, none is marked.
     */
    @Autowired
    public int areaNo = -2;
    /**
     * Handed to the adapter together with currentCountryId.
     */
    @Autowired
    public String areaName = "";
    /**
     * Passed to CountrySelectionHelper when a country is chosen. Here it does not hide the search
     * row.
     */
    @Autowired(name = "mType")
    public int type = -1;
    /**
     * Overwritten with the state's item count on every getItemOffsets call.
     */
    public int itemCount;
    /**
     * Set before the country request and cleared in both callbacks, so onResume never overlaps
     * requests.
     */
    private boolean countryRequestInFlight = false;

    private void putSection(int position, String countryName) {
        sectionMap.put(position, countryName);
    }

    /**
     * Must run before initView, which hands sectionMap and countryList on.
     */
    private void initData() {
        if (sectionMap == null) {
            sectionMap = new LinkedHashMap<>();
        }
        countryList = new ArrayList<>(0);
    }

    public final void onSearchClick(View view) {
        // The search text is trimmed, while the enable check counts the untrimmed length.
        String text = searchEdit.getText().toString().trim();
        searchUserById(text);
    }

    /**
     * The lookup is bound to this activity's lifecycle through RxLife, and the result arrives on
     * the main thread.
     */
    private void searchUserById(String id) {
        ((ObservableLife) RxHttp.postEncryptJson("/search/getUserInfoById")
                .add("searchUserid", id)
                .toObservableResponse(UserInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this)))
                .subscribe(userInfo -> {
                    navigateToUserInfo((UserInfo) userInfo);
                }, (OnError) error -> showUserNotFound(error));
    }

    public final void navigateToUserInfo(UserInfo userInfo) {
        // Hides the keyboard, passes the user's ID and sex under "KEY_BUNDLE", then finishes.
        InputMethodUtil.INSTANCE.hideKeyboard(searchEdit);
        Bundle bundle = new Bundle();
        bundle.putLong("key_userid", userInfo.getUserId());
        bundle.putInt("key_sex", userInfo.getSex());
        RouterHelper.getInstance()
                .build("/oversea/userinfo")
                .withBundle("KEY_BUNDLE", bundle)
                .navigation();
        finish();
    }

    /**
     * Any failure shows the same toast, and the error details are ignored.
     */
    public static void showUserNotFound(ErrorInfo error) {
        ToastUtils.showCenterTost("No user of this ID");
    }

    private void initAdapter() {
        adapter = new CountryLabelListAdapter(LayoutInflater.from(this), countryList, currentCountryId, areaName);
        adapter.setListener(new CountryLabelListAdapter.OnCountryLabelListener() {
            @Override
            public void onCountrySelected(CountryInfoEntity bean) {
                // Closes the hot-area popup before the screen finishes.
                CommonDialogManage.instance.dismissLabelPopup();
                CountrySelectionHelper.selectCountry(type, bean);
                finish();
            }

            @Override
            public void onCityListClick(CountryListEntity.CountryListBean countryBean, LinearLayout labelSelectedView) {
                // Uses the current pageTag and areaNo fields, and the row's own view as the popup
                // anchor.
                loadHotAreas(countryBean.getCountryNo(), countryBean.getCountryName(), pageTag, labelSelectedView, areaNo);
            }
        });
    }

    private void initView() {
        ((CommonTitleView) findViewById(com.jalmezo.shortvideo.R.id.title_view)).initTitleView(true,
                v -> onBackClick(v), getResources().getString(R.string.label_region));
        recyclerView = findViewById(R.id.share_add_contact_recyclerview);
        // A tap on empty space closes the hot-area popup.
        findViewById(R.id.root_view).setOnClickListener(v -> onRootClick(v));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                itemCount = state.getItemCount();
                int currentPos = parent.getChildAdapterPosition(view);
                // The position is -1 for a view without an adapter position. Because itemCount
                // must be positive, itemCount - 1 is at least 0, so -1 never matches. With 10
                // rows, only position 9 gets the 600-pixel bottom gap.
                if (itemCount > 0 && currentPos == itemCount - 1) {
                    //最后一个，可以距离底部多一点
                    outRect.set(0, 0, 0, 600);
                } else {
                    //其余无间隔
                    outRect.set(0, 0, 0, 0);
                }
            }
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Added after the spacing decoration and reads the shared sectionMap.
        FloatingBarItemDecoration decoration = new FloatingBarItemDecoration(this, sectionMap);
        recyclerView.addItemDecoration(decoration);
        initAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int index = layoutManager.findFirstVisibleItemPosition();//当前最上方的position
                if (index < 0) {
                    return;
                }
                // Any scroll state change with a row on screen closes the popup, even when the
                // section stays the same.
                CommonDialogManage.instance.dismissLabelPopup();
                if (!focusCountryType.equals(countryList.get(index).getCountryType())) {
                    focusCountryType = countryList.get(index).getCountryType();
                    indexBar.setmFocusIndex(focusCountryType);
                    runOnUiThread(() -> {
                        indexBar.requestLayout();
                        indexBar.invalidate();
                    });
                }
            }
        });
        // Assigned after the scroll listener that reads it, which is only called on later scrolls.
        indexBar = findViewById(R.id.share_add_contact_sidebar);
        indexBar.setOnTouchingLetterChangedListener(new IndexBar.OnTouchingLetterChangeListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The first entry whose type equals the touched letter gives the section's first
                // row. The popup is closed only when a match is found.
                for (Integer key : sectionMap.keySet()) {
                    String section = sectionMap.get(key);
                    if (section.equals(s)) {
                        layoutManager.scrollToPositionWithOffset(key, 0);
                        CommonDialogManage.instance.dismissLabelPopup();
                        break;
                    }
                }
            }

            @Override
            public void onTouchingStart(String s) {

            }

            @Override
            public void onTouchingEnd(String s) {

            }
        });
        searchEdit = findViewById(R.id.et_search_id);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only text longer than 6 characters enables the button and switches it to the
                // violet icon.
                searchButton.setEnabled(s.length() > 6);
                searchButton.setImageResource(s.length() > 6 ?
                        R.drawable.ic_search_windows_violet : R.drawable.ic_search_windows_grey);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchButton = findViewById(R.id.iv_search);
        searchButton.setOnClickListener(v -> onSearchClick(v));
    }

    private void onBackClick(View view) {
        finish();
    }

    private static void onRootClick(View view) {
        CommonDialogManage.instance.dismissLabelPopup();
    }

    /**
     * Empties the bar first so an empty list leaves no old letters, then adds one entry where the
     * type letter changes.
     */
    private void refreshNavigators() {
        sectionMap.clear();
        indexBar.setNavigators(new ArrayList<>(sectionMap.values()));
        if (countryList.size() == 0) {
            return;
        }
        String countryType = countryList.get(0).getCountryType();
        putSection(0, countryType);
        // For example, row types A, A, B produce {0:A, 2:B}.
        for (int i = 1; i < countryList.size(); i++) {
            String nextType = countryList.get(i).getCountryType();
            if (!TextUtils.equals(nextType, countryType)) {
                countryType = nextType;
                putSection(i, countryType);
            }
        }
        indexBar.setNavigators(new ArrayList<>(sectionMap.values()));
        indexBar.requestLayout();
        indexBar.invalidate();
    }

    private void onCountriesLoaded(@io.reactivex.annotations.NonNull List<CountryListEntity> countryListEntities) {
        // Appends onto the empty list, notifies the adapter, then rebuilds the sections from the
        // new rows.
        countryList.addAll(countryListEntities);
        adapter.notifyDataSetChanged();
        refreshNavigators();
    }

    /**
     * Failures are dropped silently, and the empty list makes onResume request again.
     */
    private static void onCountryListError(@io.reactivex.annotations.NonNull ErrorInfo errorInfo) {
    }

    public void requestCountryList() {
        // Raised before subscribing so that a resume during the request sees it.
        countryRequestInFlight = true;
        ((ObservableLife) RxHttp.postEncryptJson("/city/getCountryListWithCityHint")
                .add("scene", getSceneType(pageTag))
                .toObservableResponseList(CountryListEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this)))
                .subscribe(countryListEntities -> {
                            countryRequestInFlight = false;
                            onCountriesLoaded((List) countryListEntities);
                        },
                        (OnError) errorInfo -> {
                            countryRequestInFlight = false;
                            onCountryListError(errorInfo);
                        });
    }

    /**
     * The parameters shadow the fields of the same name, and the response goes to selectHotArea on
     * the main thread. Failures go to onHotAreaError, which does nothing, so no popup appears.
     */
    public void loadHotAreas(int countryNo, String countryName, String pageTag, LinearLayout labelSelectedView, int areaNo) {
        ((ObservableLife) RxHttp.postEncryptJson("/city/getHotAreaListByCountry")
                .add("countryNo", countryNo)
                .add("scene", getSceneType(pageTag))
                .toObservableResponse(HotAreaListByCountryEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this)))
                .subscribe(hotAreaListByCountryEntity -> selectHotArea(areaNo, labelSelectedView, countryName,
                        pageTag, (HotAreaListByCountryEntity) hotAreaListByCountryEntity),
                        (OnError) errorInfo -> onHotAreaError(errorInfo));
    }

    // live pages use scene 1, all other pages scene 2
    public final int getSceneType(String pageTag) {
        // Matches are exact and case-sensitive. "Live_Area" gives 1; "Party_AREA", "live_area" and
        // a null tag all give 2.
        return !TextUtils.equals(pageTag, "Party_Location") &&
                !TextUtils.equals(pageTag, "Party_AREA")
                && (TextUtils.equals(pageTag, "Live_Location")
                || TextUtils.equals(pageTag, "Live_Area")) ?
                1 :
                2;
    }

    public final void selectHotArea(int areaNo, LinearLayout labelSelectedView, String countryName, String pageTag, HotAreaListByCountryEntity hotAreaListByCountryEntity) {
        // Marks only the first city whose area number equals areaNo. An empty city list marks
        // nothing, but the popup is still toggled.
        for (int i = 0; i < hotAreaListByCountryEntity.getCityList().size(); i++) {
            if (((ListCityEntity) hotAreaListByCountryEntity.getCityList().get(i)).getAreaNo() == areaNo) {
                ((ListCityEntity) hotAreaListByCountryEntity.getCityList().get(i)).setSelected(true);
                break;
            }
        }
        // currentActivity and the popup's toggle behaviour belong to the base activity and
        // CommonDialogManage.
        CommonDialogManage.instance.toggleCountryLabel(currentActivity, labelSelectedView, countryName,
                pageTag, hotAreaListByCountryEntity);
    }

    public static void onHotAreaError(@NonNull ErrorInfo errorInfo) {
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        // Runs on the main thread; only HOT_MAIN_REFRESH_CITY has an effect, and every other code
        // is ignored.
        switch (eventCenter.getEventCode()) {
            case EventConstant.HOT_MAIN_REFRESH_CITY:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede initData and initView, because initView looks up views from this layout.
        setContentView(R.layout.activity_contact_list);
        initData();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retried on each resume until rows arrive, unless a request is still pending.
        if (!countryRequestInFlight && (countryList == null || countryList.size() == 0)) {
            requestCountryList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any open hot-area popup so it does not outlive the screen.
        CommonDialogManage.instance.dismissLabelPopup();
    }
}
