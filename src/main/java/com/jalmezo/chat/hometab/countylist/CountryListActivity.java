/*
 * Shows a sectioned country list fetched from the server, with a side index bar for jumping
 * between sections and a search box that looks up a user by ID. onCreate builds the empty list and
 * the views, and onResume starts the fetch while the list is empty. Loaded rows are appended to
 * the countryList that was handed to the adapter, and sectionMap is then rebuilt from the rows'
 * country types. sectionMap is shared by the floating section-header decoration, the index bar's
 * touch handler and the refresh of the bar's letters, while the scroll listener moves the bar's
 * focus. Picking a country passes it to CountrySelectionHelper with the routed type and closes the
 * screen, and a found user opens the user-info route and also closes it.
 */
package com.jalmezo.chat.hometab.countylist;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rxjava.rxlife.RxLife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalmezo.chat.databinding.ActivityContactListBinding;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.entity.CountryInfoEntity;
import com.jalmezo.commonmodule.entity.CountryListEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.InputMethodUtil;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.jalmezo.commonmodule.widget.FloatingBarItemDecoration;
import com.jalmezo.commonmodule.widget.IndexBar;
import com.jalmezo.nim.R;
import com.rxjava.rxlife.ObservableLife;

import router.RouterHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import selection.CountrySelectionHelper;

import rxhttp.wrapper.param.RxHttp;

import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/oversea/country")
public class CountryListActivity extends BaseAppActivity {
    /**
     * Maps the adapter position of each section's first row to that section's country type, in row
     * order. It is created once and later cleared and refilled in place, so it stays the same
     * instance that initView gives to FloatingBarItemDecoration.
     */
    public LinkedHashMap<Integer, String> sectionMap;
    /**
     * Rows in display order. This list is created empty before initView passes it to the adapter,
     * and only onCountriesLoaded adds to it.
     */
    public ArrayList<CountryListEntity> countryList;
    /**
     * Defaults to 0 when the extra is absent. It is only handed to the adapter.
     */
    @Autowired(name = "mCurrentCountryId")
    public int currentCountryId = 0;
    public CounrtyListAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    /**
     * Country type last pushed to the index bar. Each scroll state change compares it with the top
     * row's type, so the bar is only refreshed when the top section changes.
     */
    public String focusCountryType = "";
    public ImageView searchButton;
    public EditText searchEdit;
    public IndexBar indexBar;
    /**
     * Defaults to -1 when the extra is absent. A value of 8 hides the search row, and the type
     * also goes to the adapter and to CountrySelectionHelper.
     */
    @Autowired(name = "mType")
    public int type = -1;
    public ActivityContactListBinding binding;
    /**
     * Set before the request and cleared in both the success and the error callback, so onResume
     * cannot start a second request while one is pending.
     */
    private boolean countryRequestInFlight = false;

    private void putSection(int position, String countryName) {
        sectionMap.put(position, countryName);
    }

    /**
     * Must run before initView, which hands sectionMap and countryList to the decoration and the
     * adapter. An existing sectionMap is kept.
     */
    private void initData() {
        if (sectionMap == null) {
            sectionMap = new LinkedHashMap<>();
        }
        countryList = new ArrayList<>(0);
    }

    public final void onSearchClick(View view) {
        // Leading and trailing spaces are dropped before the lookup. The button's enable check
        // counts the untrimmed length.
        String text = searchEdit.getText().toString().trim();
        searchUserById(text);
    }

    /**
     * Posts the ID as "searchUserid" and receives the result on the main thread. The call is bound
     * to this activity's lifecycle through RxLife.
     */
    public final void searchUserById(String id) {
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
        // Hides the keyboard before leaving. It passes the user's ID and sex in a bundle under
        // "KEY_BUNDLE", then finishes so that Back does not return to this list.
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
     * Ignores the error details and shows the same toast for any failure.
     */
    public static void showUserNotFound(ErrorInfo error) {
        ToastUtils.showCenterTost("No user of this ID");
    }

    private void initAdapter() {
        adapter = new CounrtyListAdapter(LayoutInflater.from(this), countryList, currentCountryId, type);
        adapter.setListener(bean -> onCountrySelected(bean));
    }

    public final void onCountrySelected(CountryInfoEntity bean) {
        // Marks the chosen country with needUpdateData before it goes to the helper; the screen
        // then closes.
        bean.needUpdateData = true;
        CountrySelectionHelper.selectCountry(type, bean);
        finish();
    }

    private void initView() {
        ((CommonTitleView) findViewById(com.jalmezo.shortvideo.R.id.title_view)).initTitleView(true,
                v -> onBackClick(v), getResources().getString(R.string.label_region));
        // Only type 8 hides the search row.
        binding.llSearch.setVisibility(type == 8 ? View.GONE : View.VISIBLE);
        recyclerView = findViewById(R.id.share_add_contact_recyclerview);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        FloatingBarItemDecoration decoration = new FloatingBarItemDecoration(this, sectionMap);
        decoration.setRtlStartMargin(0);
        recyclerView.addItemDecoration(decoration);
        initAdapter();
        recyclerView.setAdapter(adapter);
        // On each scroll state change, finds the row at the top. The index is negative when no row
        // is laid out, for example while the list is still empty, and that case returns before
        // countryList is read.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int index = layoutManager.findFirstVisibleItemPosition();//当前最上方的position
                if (index < 0) {
                    return;
                }
                if (!focusCountryType.equals(countryList.get(index).getCountryType())) {
                    focusCountryType = countryList.get(index).getCountryType();
                    indexBar.setmFocusIndex(focusCountryType);
                    // Requests a layout pass and a redraw so the bar shows the new focus. Called
                    // from the UI thread, runOnUiThread runs this at once.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            indexBar.requestLayout();
                            indexBar.invalidate();
                        }
                    });
                }
            }
        });
        // indexBar is assigned after the scroll listener that reads it. This works because the
        // listener only runs on later scroll events, after initView has finished.
        indexBar = findViewById(R.id.share_add_contact_sidebar);
        indexBar.setOnTouchingLetterChangedListener(new IndexBar.OnTouchingLetterChangeListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // LinkedHashMap keeps row order, so the first row of the touched section is the
                // target. For example, {0:A, 2:B} scrolls to 2 for B.
                for (Integer key : sectionMap.keySet()) {
                    String section = sectionMap.get(key);
                    if (section.equals(s)) {
                        layoutManager.scrollToPositionWithOffset(key, 0);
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
                // The button is enabled only above 6 characters. For example, "1234567" turns it
                // on with the violet icon, and "123456" leaves it disabled and grey.
                searchButton.setEnabled(s.length() > 6);
                searchButton.setImageResource(s.length() > 6 ?
                        R.drawable.ic_search_windows_violet : R.drawable.ic_search_windows_grey);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // searchButton is assigned after the watcher that uses it. The watcher only fires on later
        // edits.
        searchButton = findViewById(R.id.iv_search);
        searchButton.setOnClickListener(v -> onSearchClick(v));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Clears the map and pushes an empty list to the bar first, so an empty result leaves no old
     * letters. For example, row types A, A, B, C, C give {0:A, 2:B, 4:C} and the navigators [A, B,
     * C].
     */
    private void refreshNavigators() {
        sectionMap.clear();
        indexBar.setNavigators(new ArrayList<>(sectionMap.values()));
        if (countryList.size() == 0) {
            return;
        }
        String countryType = countryList.get(0).getCountryType();
        putSection(0, countryType);
        // Only the first row of each section gets an entry, so the navigator list holds one
        // value per section.
        for (int i = 1; i < countryList.size(); i++) {
            String rowType = countryList.get(i).getCountryType();
            // TextUtils.equals also accepts null types, so a null type next to a non-null one
            // starts a new section instead of throwing.
            if (!TextUtils.equals(rowType, countryType)) {
                countryType = rowType;
                putSection(i, countryType);
            }
        }
        indexBar.setNavigators(new ArrayList<>(sectionMap.values()));
        indexBar.requestLayout();
        indexBar.invalidate();
    }

    public final void onCountriesLoaded(@io.reactivex.annotations.NonNull List<CountryListEntity> countryListEntities) {
        // Appends rather than replaces; onResume only requests while the list is empty. The
        // adapter is notified before the sections are rebuilt.
        countryList.addAll(countryListEntities);
        adapter.notifyDataSetChanged();
        refreshNavigators();
    }

    /**
     * Failures are dropped silently, and the list stays empty.
     */
    public static void onCountryListError(@io.reactivex.annotations.NonNull ErrorInfo errorInfo) {
    }

    public void requestCountryList() {
        // Raised before subscribing so that a resume during the request sees it.
        countryRequestInFlight = true;
        ((ObservableLife) RxHttp.postEncryptJson("/userLiftH5/getCountryList")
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, which reads binding.llSearch.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_list);
        initData();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests on every resume until a load returns rows, unless a request is still pending,
        // so an empty result or a failure is retried.
        if (!countryRequestInFlight && (countryList == null || countryList.size() == 0)) {
            requestCountryList();
        }
    }
}
