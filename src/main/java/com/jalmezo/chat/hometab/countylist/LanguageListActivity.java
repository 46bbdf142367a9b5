/*
 * Shows server-supplied language groups, each row holding a group's language labels under a
 * section type, with a side index bar for jumping between sections and a search box for finding a
 * user by id. onCreate binds the layout, creates the empty list and section map, then initView
 * wires the recycler, decoration, adapter, scroll and index-bar listeners. onResume starts one
 * load while the list is empty; results are appended and sectionTitles is rebuilt from the first
 * row of each run of equal types. Picking a label or finding a user closes the screen.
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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rxjava.rxlife.RxLife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalmezo.chat.databinding.ActivityContactListBinding;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.chat.entity.LanguageEntity;
import com.jalmezo.commonmodule.entity.LanguageListEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.InputMethodUtil;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.jalmezo.commonmodule.widget.FloatingBarItemDecoration;
import com.jalmezo.commonmodule.widget.IndexBar;
import com.jalmezo.nim.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import router.RouterHelper;

import selection.CountrySelectionHelper;

import rxhttp.wrapper.param.RxHttp;

import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/oversea/language")
public class LanguageListActivity extends BaseAppActivity {
    public LanguageListAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so appendLanguages only adds to it and
     * notifies; its elements are LanguageListEntity rows.
     */
    public ArrayList languages;
    public IndexBar indexBar;
    // list position -> section title shown in the index bar
    public LinkedHashMap sectionTitles;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public ActivityContactListBinding binding;
    public EditText searchEditText;
    public ImageView searchButton;
    /**
     * Language type of the first visible row; starts empty and is compared on each scroll-state
     * change so the index bar is refocused only when the section changes.
     */
    public String focusCountryNo = "";
    @Autowired
    public String mCurrentLanguageNo = "";
    @Autowired
    public int mType = -1;
    /**
     * Set before the request and cleared in both callbacks, so onResume cannot start a second load
     * while one is in flight.
     */
    private boolean loadingLanguages;

    private void putSectionTitle(int position, String title) {
        // The int position is autoboxed; the index-bar listener casts keys back to Integer.
        sectionTitles.put(position, title);
    }

    /**
     * Must run before initView, which hands sectionTitles to the decoration and languages to the
     * adapter.
     */
    private void initLanguages() {
        if (this.sectionTitles == null) {
            this.sectionTitles = new LinkedHashMap();
        }
        // Starts empty so the first onResume triggers the load.
        this.languages = new ArrayList(0);
    }

    private void initAdapter() {
        this.adapter = new LanguageListAdapter(LayoutInflater.from(this), this.languages, this.mCurrentLanguageNo, this.mType);
        this.adapter.setListener((LanguageEntity entity) -> {
            LanguageListActivity.this.onLanguageSelected(entity);
        });
    }

    private void appendLanguages(List list) {
        // Adds rather than replaces; onResume loads only when the list is empty, so rows are not
        // doubled on resume.
        this.languages.addAll(list);
        this.adapter.notifyDataSetChanged();
        // Runs after the rows are in place so section keys match adapter positions.
        this.refreshSectionIndex();
    }

    // Errors while loading the language list are ignored.
    private static void onLanguageListError(ErrorInfo error) {
    }

    private void initView() {
        CommonTitleView commonTitleView = (CommonTitleView) this.findViewById(com.jalmezo.shortvideo.R.id.title_view);
        commonTitleView.initTitleView(true, (View view) -> {
            LanguageListActivity.this.onBackClick(view);
        },getResources().getString( R.string.label_language));
        // Fallback when no "mCurrentLanguageNo" extra was injected.
        if (TextUtils.isEmpty(this.mCurrentLanguageNo)) {
            this.mCurrentLanguageNo = this.getIntent().getStringExtra("currentCountryId");
        }
        // The search row is shown for every type except 8.
        this.binding.llSearch.setVisibility(this.mType!=8?View.VISIBLE:View.GONE);
        this.recyclerView = this.findViewById(R.id.share_add_contact_recyclerview);
        this.layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(this.layoutManager);
        // sectionTitles is still empty here and is filled only by refreshSectionIndex after a
        // load.
        FloatingBarItemDecoration decoration = new FloatingBarItemDecoration(this, this.sectionTitles);
        decoration.setRtlStartMargin(0);
        this.recyclerView.addItemDecoration(decoration);
        // Runs after the fallback above so the adapter receives the final selected language
        // number.
        this.initAdapter();
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Negative (no position) when nothing is visible, for example before the list has
                // loaded.
                int index = LanguageListActivity.this.layoutManager.findFirstVisibleItemPosition();
                if (index < 0) {
                    return;
                }

                if (!focusCountryNo.equals((((LanguageListEntity) LanguageListActivity.this.languages.get(index)).getLanguageType()))) {
                    focusCountryNo = ((LanguageListEntity) LanguageListActivity.this.languages.get(index)).getLanguageType();
                    indexBar.setmFocusIndex(focusCountryNo);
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
        // Assigned after the scroll listener is attached; refreshSectionIndex and the listener
        // read it only after onCreate has finished.
        this.indexBar = this.findViewById(R.id.share_add_contact_sidebar);
        this.indexBar.setOnTouchingLetterChangedListener(new IndexBar.OnTouchingLetterChangeListener() {
            @Override
            public void onTouchingLetterChanged(String selectedLetter) {
                // Keys iterate in insertion order, which is ascending position, so the first
                // section whose title equals the letter wins. Example: {0:"A", 5:"B"} and "B"
                // scroll row 5 to the top; an unmatched letter does nothing.
                for (Object objIndex : sectionTitles.keySet()) {
                    if (sectionTitles.get(objIndex).equals(selectedLetter)) {
                        int index = (Integer) objIndex;
                        layoutManager.scrollToPositionWithOffset(index, 0);
                        return;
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

        // searchButton is assigned below; the watcher runs only on later edits, by which time it
        // is set.
        searchEditText = findViewById(R.id.et_search_id);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // searching is enabled only for ids longer than six characters
                searchButton.setEnabled(s.length() > 6);
                // The icon follows the same threshold: "1234567" has 7 characters and turns
                // violet. The length is counted before the click handler trims.
                searchButton.setImageResource( s.length() > 6?R.drawable.ic_search_windows_violet:R.drawable.ic_search_windows_grey);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchButton = findViewById(R.id.iv_search);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchUserById(searchEditText.getText().toString().trim());
            }
        });

    }

    /**
     * Any error, whatever its cause, shows the not-found toast; RxLife ties the subscription to
     * this activity's lifecycle.
     */
    private void searchUserById(String userId) {
        RxHttp.postEncryptJson("/search/getUserInfoById")
                .add("searchUserid", userId)
                .toObservableResponse(UserInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(
                        this::openUserInfo,
                        (OnError) error->{
                            showUserNotFound(error);
                        }
                );
    }

    public static  void showUserNotFound(ErrorInfo errorInfo) {
        // errorInfo is ignored, so every failure gets the same message.
        ToastUtils.showCenterTost("No user of this ID");
    }

    public final void openUserInfo(UserInfo userInfo) {
        // Hides the keyboard, passes the user's id and sex under "KEY_BUNDLE" to the user-info
        // route, then finishes so Back skips this list.
        InputMethodUtil.INSTANCE.hideKeyboard(searchEditText);
        Bundle bundle = new Bundle();
        bundle.putLong("key_userid",userInfo.getUserId());
        bundle.putInt("key_sex",userInfo.getSex());
        RouterHelper.getInstance().build("/oversea/userinfo")
                .withBundle("KEY_BUNDLE", bundle)
                .navigation();
        finish();
    }

    private void onBackClick(View view) {
        this.finish();
    }

    public final void onLanguageSelected(LanguageEntity entity) {
        // Flags the entity, hands it with mType to CountrySelectionHelper, and closes the list.
        entity.needUpdateData = true;
        CountrySelectionHelper.selectLanguage(this.mType, entity);
        finish();
    }

    private void refreshSectionIndex() {
        // Clearing and pushing an empty navigator list first means an empty load leaves the index
        // bar empty.
        this.sectionTitles.clear();
        indexBar.setNavigators(new ArrayList<>(this.sectionTitles.values()));
        if (this.languages.isEmpty()) {
            return;
        }

        // Row 0 always opens a section; each later row opens one when its type differs from the
        // row before. Example: types [A, A, B, B, C] give {0:A, 2:B, 4:C} and navigators [A, B,
        // C]. Non-adjacent repeats such as [A, B, A] give {0:A, 1:B, 2:A}.
        this.putSectionTitle(0, ((LanguageListEntity) this.languages.get(0)).getLanguageType());
        int listSize = this.languages.size();
        for (int i = 1; i < listSize; i++) {
            String type = ((LanguageListEntity) this.languages.get(i)).getLanguageType();
            // TextUtils.equals treats two null types as equal.
            if (!TextUtils.equals(type, ((LanguageListEntity) this.languages.get(i - 1)).getLanguageType())) {
                this.putSectionTitle(i, type);
            }
        }

        indexBar.setNavigators(new ArrayList<>(this.sectionTitles.values()));

        indexBar.requestLayout();
        indexBar.invalidate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before initView, which reads binding.llSearch.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_list);
        this.initLanguages();
        this.initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A failed load leaves the list empty, so returning to the screen retries; a successful
        // load is not repeated.
        if (!this.loadingLanguages && (this.languages == null || this.languages.isEmpty())) {
            this.loadLanguageList();
        }
    }

    public void loadLanguageList() {
        this.loadingLanguages = true;
        RxHttp
                .postEncryptJson("/discover/getLanguageList")
                .toObservableResponseList(LanguageListEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe((List t) ->{
                        this.loadingLanguages = false;
                        this.appendLanguages(t);
                }, (OnError) error -> {
                        this.loadingLanguages = false;
                        onLanguageListError(error);
                });
    }
}
