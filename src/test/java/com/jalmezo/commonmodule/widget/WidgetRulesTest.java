package com.jalmezo.commonmodule.widget;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.jalmezo.commonmodule.R;
import com.jalmezo.chat.party.PartyAudienceRoomTest;
import com.jalmezo.commonmodule.widget.dialog.NormalDialog;
import com.jalmezo.commonmodule.widget.dialog.beauty.BeautyBottomDialog;
import com.jalmezo.commonmodule.widget.dialog.beauty.BeautyConstant;
import com.warkiz.tickseekbar.TickSeekBar;
import org.robolectric.Robolectric;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity;
import com.jalmezo.commonmodule.databinding.DialogKickOutConfirmBinding;
import com.jalmezo.commonmodule.entity.LiveMsgEntity;
import com.jalmezo.commonmodule.util.extention.RVItemCheckVisibilityKt;
import com.jalmezo.commonmodule.widget.dialog.base.fragment.DialogConfig;
import com.jalmezo.commonmodule.widget.dialog.base.fragment.NewBaseBindingDialogFragment;
import com.jalmezo.commonmodule.widget.danmaku.SvipDanmakuView;
import com.jalmezo.commonmodule.widget.viewSwitch.BigWinViewSwitcherAdapter;
import com.jalmezo.commonmodule.widget.viewSwitch.CMViewSwitcher;
import com.jalmezo.commonmodule.eventbus.BigWinRewardBannerEntity;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.widget.atEditText.AtEditText;
import com.jalmezo.commonmodule.widget.editText.ChineseLengthFilter;
import com.jalmezo.commonmodule.widget.giftlayout.Gift;
import com.jalmezo.commonmodule.widget.giftlayout.GiftChannelLayout;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.commonmodule.widget.giftlayout.GlobalWinLayout;
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinGiftEntity;
import com.jalmezo.commonmodule.widget.luckynumber.wheel.WheelPicker;
import com.jalmezo.commonmodule.widget.photoview.OnScaleChangedListener;
import com.jalmezo.commonmodule.widget.photoview.PhotoView;
import com.jalmezo.commonmodule.widget.scroll.FlingScroller;
import com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView;
import com.jalmezo.commonmodule.xdialog.weight.EarnProgressBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import environment.AppEnvironment;
import standin.BackendStandIn;

import java.lang.reflect.Field;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;


/** Rules of the commonmodule widgets that the chat and list screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void beautyDialogKeepsTheLevelSetOnItsSliderForTheNextStartAndItsResetPutsItBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BeautyBottomDialog dialog = new BeautyBottomDialog();
        dialog.show(activity.getSupportFragmentManager(), "beauty");
        shadowOf(Looper.getMainLooper()).idle();

        // The first skin item (smooth) is picked when the dialog opens; a drag of its slider ends at 70.
        TickSeekBar slider = dialog.requireView().findViewById(R.id.tickSeekBar);
        slider.setProgress(70);
        dialog.onStopTrackingTouch(slider);

        BeautyConstant.beautyConstant = null;
        assertEquals(70, BeautyConstant.getInstance().getSmooth());

        // A finger on Reset, then on its popup's Confirm, puts the levels back to their defaults.
        PartyAudienceRoomTest.tap(dialog.requireView().findViewById(R.id.tv_reset));
        NormalDialog popup = (NormalDialog) dialog.getChildFragmentManager().getFragments().get(0);
        PartyAudienceRoomTest.tap(popup.requireView().findViewById(R.id.tv_normal_positive));
        assertEquals(50, BeautyConstant.getInstance().getSmooth());
        assertEquals(50, slider.getProgress());
    }

    @Test
    public void atEditTextListsTheWholeMentionsInTextOrder() {
        AtEditText edit = new AtEditText(context);
        edit.setText("hi ");
        edit.setSelection(3);
        edit.addAtSpan("@", "Bob", 7L, 1);
        edit.setSelection(0);
        edit.addAtSpan("@", "Ann", 5L, 2);
        assertEquals("@Ann hi @Bob ", edit.getText().toString());
        assertEquals("[{\"showText\":\"@Ann\",\"userid\":5,\"sex\":2},{\"showText\":\"@Bob\",\"userid\":7,\"sex\":1}]",
                edit.getAtString());

        // A mention that was partly deleted is no longer sent.
        edit.getText().delete(10, 12);
        assertEquals("[{\"showText\":\"@Ann\",\"userid\":5,\"sex\":2}]", edit.getAtString());
        edit.setText("");
        assertEquals("[]", edit.getAtString());
    }

    @Test
    public void chineseLengthFilterLetsAFullTitleBeRetyped() {
        android.widget.EditText title = new android.widget.EditText(context);
        title.setFilters(new android.text.InputFilter[]{new ChineseLengthFilter(2)});
        title.setText("中文");
        title.getText().replace(0, 1, "好");
        assertEquals("好文", title.getText().toString());
    }

    @Test
    public void loadMoreRecyclerViewAsksForMoreOnlyWhenAScrollStopsAtTheEnd() {
        LoadMoreRecyclerView list = new LoadMoreRecyclerView(context);
        int[] calls = {0};
        list.setOnLoadMoreListener(() -> calls[0]++);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 20;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 200);

        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("rows remain below the fold", 0, calls[0]);

        list.scrollBy(0, 5000);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_DRAGGING);
        assertEquals("still moving", 0, calls[0]);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(1, calls[0]);
    }

    private static void swipe(ClearScreenLayout layout, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_UP, 1}}) {
            MotionEvent event = MotionEvent.obtain(t, t, step[0], step[1] == 0 ? fromX : toX, 100, 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void clearScreenLayoutTogglesOnlyOnASwipePastAThirdOfItsWidth() {
        ClearScreenLayout layout = new ClearScreenLayout(context);
        View clearView = new View(context);
        layout.addView(clearView);
        layout.addClearViews(clearView);
        layout.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 900, 1600);
        StringBuilder calls = new StringBuilder();
        layout.setOnSlideListener(new OnSlideClearListenerImpl() {
            @Override
            public void onCleared() {
                calls.append("cleared;");
            }

            @Override
            public void onRestored() {
                calls.append("restored;");
            }
        });

        swipe(layout, 100, 300);
        assertEquals("a short swipe snaps back", "", calls.toString());
        assertEquals(0f, clearView.getTranslationX(), 0f);

        swipe(layout, 100, 500);
        assertEquals("cleared;", calls.toString());
        assertEquals(900f, clearView.getTranslationX(), 0f);

        swipe(layout, 100, 500);
        assertEquals("swiping on the way it cleared does nothing more", "cleared;", calls.toString());

        swipe(layout, 600, 100);
        assertEquals("cleared;restored;", calls.toString());
        assertEquals(0f, clearView.getTranslationX(), 0f);

        layout.setIfOpenClear(false);
        swipe(layout, 100, 800);
        assertTrue("switched off", calls.toString().endsWith("restored;"));
    }

    @Test
    public void refreshHelperAsksForAReloadOnlyAfterTheAwayTime() {
        RefreshHelper helper = new RefreshHelper(1_000L, 120_000L);
        helper.updateExitTime(10_000L);
        helper.updateEnterTime(129_999L);
        assertEquals(false, helper.checkNeedRefresh());
        helper.updateEnterTime(130_000L);
        assertEquals(true, helper.checkNeedRefresh());
    }

    @Test
    public void giftControlLayoutCombinesTheSameGiftAndQueuesTheRestForTheFirstFreeChannel() {
        GiftControlLayout layout = new GiftControlLayout(context);
        GiftChannelLayout first = (GiftChannelLayout) layout.getChildAt(0);
        GiftChannelLayout second = (GiftChannelLayout) layout.getChildAt(1);
        Gift rose = gift(1, 10, 1);
        Gift other = gift(2, 10, 1);
        layout.addGift(rose);
        layout.addGift(other);
        layout.addGift(gift(1, 10, 2));
        assertEquals("same sender and gift count up in their channel", 3, first.getGift().count);
        assertEquals(0, layout.getCurrentGiftChannelPosition());

        Gift waiting = gift(3, 11, 1);
        layout.addGift(waiting);
        layout.addGift(gift(3, 11, 4));
        assertSame(other, second.getGift());
        second.finish();
        assertSame("the waiting gift takes the freed channel", waiting, second.getGift());
        assertEquals("what came while it waited is added to it", 5, waiting.count);
        assertEquals(1, layout.getCurrentGiftChannelPosition());

        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        assertTrue("a channel frees itself after the streamer time", first.isFree() && second.isFree());

        layout.addGift(gift(4, 10, 1));
        layout.addGift(gift(5, 10, 1));
        layout.addGift(gift(6, 10, 1));
        layout.switchRoom();
        first.finish();
        assertTrue("leaving the room drops what waits", first.isFree() && second.isFree());
    }

    /** ConfigManager keeps what it read; the next test's application starts without it. */

    @Test
    public void wheelPickerSpinStopsOnTheGivenNumberAndTellsOnce() {
        WheelPicker<String> wheel = new WheelPicker<>(context);
        wheel.setCyclic(true);
        wheel.setDataList(Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9"));
        List<String> told = new ArrayList<>();
        wheel.setOnWheelChangeListener((item, position) -> told.add(item + "@" + position));

        // The third wheel of a row spins longest; until then nothing is told.
        wheel.setCurrentPosition(7, true, 2);
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertTrue(told.isEmpty());
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("7@7"), told);
        assertEquals(7, wheel.getCurrentPosition());

        // A jump (a reset) is not told; a spin from there still goes forward round the wheel.
        wheel.setCurrentPosition(9, false);
        wheel.setLuckyScroll(1, 2);
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("7@7", "2@2"), told);
    }

    @Test
    public void codeEditViewSubmitsOnceEveryBoxIsFilled() {
        CodeEditView sms = new CodeEditView(context);
        List<String> changes = new ArrayList<>();
        List<String> submitted = new ArrayList<>();
        CodeEditView.inputEndListener listener = new CodeEditView.inputEndListener() {
            @Override
            public void input(String code) {
                submitted.add(code);
            }

            @Override
            public void afterTextChanged(String code) {
                changes.add(code);
            }
        };
        sms.setOnInputEndCallBack(listener);
        android.widget.EditText field = findEditText(sms);
        field.setText("12");
        assertTrue(submitted.isEmpty());
        // Typing past the code's length is cut off.
        field.setText("123456");
        assertEquals(Arrays.asList("1234"), submitted);
        assertEquals("1234", sms.getText());
        assertEquals(Arrays.asList("12", "1234"), changes);

        GmailCodeEditView gmail = new GmailCodeEditView(context);
        gmail.setOnInputEndCallBack(listener);
        findEditText(gmail).setText("1234");
        assertEquals(1, submitted.size());
        findEditText(gmail).setText("123456");
        assertEquals("123456", submitted.get(1));
    }

    private static android.widget.EditText findEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof android.widget.EditText) {
                return (android.widget.EditText) group.getChildAt(i);
            }
        }
        throw new AssertionError("no edit text");
    }

    @Test
    public void photoViewZoomStaysWithinOneToThreeTimes() {
        PhotoView photo = new PhotoView(context);
        List<Float> factors = new ArrayList<>();
        photo.setOnScaleChangeListener(new OnScaleChangedListener() {
            @Override
            public void onScaleBegin() {
            }

            @Override
            public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                factors.add(scaleFactor);
            }

            @Override
            public void onScaleEnd() {
            }
        });
        photo.scaleBy(2f, 0, 0);
        assertEquals(2f, photo.getScale(), 0.001f);
        photo.scaleBy(4f, 0, 0);
        assertEquals(3f, photo.getScale(), 0.001f);
        photo.scaleBy(0.1f, 0, 0);
        assertEquals(1f, photo.getScale(), 0.001f);
        assertEquals(Arrays.asList(2f, 1.5f, 1f / 3f), factors);
    }

    @Test
    public void flingScrollerSlowsDownAndStopsInsideTheBounds() {
        FlingScroller scroller = new FlingScroller();
        scroller.fling(0, 0, -4000, 100, -300, 0, -50, 50);
        assertTrue(scroller.getDuration() > 0);
        assertTrue(scroller.computeScrollOffset(0.5f));
        int halfway = scroller.getCurrX();
        // Three quarters of the way is covered in the first half of the time.
        assertEquals(-225, halfway);
        assertTrue(!scroller.computeScrollOffset(1f));
        assertEquals(-300, scroller.getCurrX());
        assertTrue(scroller.getCurrY() > 0 && scroller.getCurrY() <= 50);
    }


    @Test
    public void lineCheckTextViewTellsTheLineCountOnceTheTextIsLaidOut() {
        LineCheckTextView text = new LineCheckTextView(context);
        List<Integer> counts = new ArrayList<>();
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        text.setLineCheckResult(counts::add);
        text.setText("one line");
        layOut(text, 2000);
        assertEquals(Arrays.asList(1), counts);
        // The same count is not told twice; a text of two lines is.
        layOut(text, 2000);
        text.setText("first line\nsecond line");
        layOut(text, 2000);
        assertEquals(Arrays.asList(1, 2), counts);
    }

    @Test
    public void listLoadingViewShowsItsLoadingAgainOnTheNextLoadAfterAHide() {
        ListLoadingView loadingView = new ListLoadingView(context);
        loadingView.showLoading();
        loadingView.hideLoading();
        loadingView.showLoading();
        assertEquals(View.VISIBLE, loadingView.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void danmakuViewsStopTheLastRoomsScrollsOnARoomChange() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DanmakuView plain = new DanmakuView(activity);
        SvipDanmakuView svip = new SvipDanmakuView(activity);
        android.widget.LinearLayout column = new android.widget.LinearLayout(activity);
        column.addView(plain);
        column.addView(svip);
        activity.setContentView(column);
        LiveMsgEntity msg = new LiveMsgEntity();
        msg.setContent("hello");
        plain.addDanmaku(msg);
        svip.addDanmaku(msg);
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        Animator plainScroll = (Animator) plain.getChildAt(0).getTag(486543361);
        Animator svipScroll = (Animator) svip.getChildAt(0).getTag(486543361);
        assertTrue(plainScroll.isRunning() && svipScroll.isRunning());
        plain.changeRoomRefresh();
        svip.changeRoomRefresh();
        assertFalse("the old room's items scroll no more", plainScroll.isRunning() || svipScroll.isRunning());
    }

    @Test
    public void aDanmakuWhoseTranslationFailsStopsItsSpinner() throws Exception {
        BackendStandIn backend = BackendStandIn.start(Collections.singletonMap("/translate/geminiText",
                "{\"result\":1001,\"msg\":\"busy\",\"info\":{}}"));
        AppEnvironment.setBaseUrl(backend.baseUrl());
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            DanmakuView danmaku = new DanmakuView(activity);
            activity.setContentView(danmaku);
            LiveMsgEntity msg = new LiveMsgEntity();
            msg.setContent("hola");
            msg.setUserid(7);
            danmaku.addDanmaku(msg);
            for (int i = 0; i < 5; i++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            View translate = danmaku.getChildAt(0).findViewById(R.id.ivTranslate);
            translate.performClick();
            backend.awaitRequest("/translate/geminiText");
            for (int i = 0; i < 50; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            assertEquals("the spinner stops once the server turns the translation down", 0f, translate.getRotation(), 0f);
        } finally {
            backend.stop();
        }
    }

    @Test
    public void viewSwitcherStopsTheShownItemsMarqueeBeforeEachSwitch() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CMViewSwitcher switcher = new CMViewSwitcher(activity);
        activity.setContentView(switcher);
        List<BigWinRewardBannerEntity> wins = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            wins.add(new BigWinRewardBannerEntity(0, "win " + i, i));
        }
        switcher.setAdapter(new BigWinViewSwitcherAdapter(activity, wins, R.layout.item_big_win_view_switcher));
        for (int i = 0; i < 3; i++) {
            switcher.showNextItem();
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        }
        View fourth = switcher.getCurrentView().findViewById(R.id.textView);
        assertTrue("the fourth item scrolls", fourth.isSelected());
        switcher.showNextItem();
        assertFalse("its marquee stops before the switch", fourth.isSelected());
    }

    @Test
    public void centerGridCentresTheLastRowOnceTheGridIsScrolled() {
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new CenterGridLayoutManager(context, 2, grid));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView cell = new TextView(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 7;
            }
        });
        grid.scrollToPosition(6);
        grid.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 200, 200);
        assertTrue("the first rows are scrolled away", grid.getLayoutManager().findViewByPosition(0) == null);
        assertEquals("the lone last item sits in the middle", 50, grid.getLayoutManager().findViewByPosition(6).getLeft());
    }

    @Test
    public void listItemsClippedOutOfViewAreNotCountedVisible() {
        android.widget.FrameLayout window = new android.widget.FrameLayout(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        List<Integer> listened = new ArrayList<>();
        RVItemCheckVisibilityKt.addOnItemVisibilityChangeListener(list, 1f, false, (row, position, visible) -> {
            if (visible) listened.add(position);
            return Unit.INSTANCE;
        });
        window.addView(list, new ViewGroup.LayoutParams(300, 300));
        window.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 300, 100);
        assertEquals("only the first of the three laid-out rows shows in the window", Arrays.asList(0), listened);

        List<Integer> exposed = new ArrayList<>();
        RVItemCheckVisibilityKt.doExposure(list, 1f, (row, position, visible) -> {
            exposed.add(position);
            return Unit.INSTANCE;
        });
        assertEquals(Arrays.asList(0), exposed);
        RVItemCheckVisibilityKt.getVisibleItems(list, 1f, positions -> {
            assertEquals(java.util.Collections.singleton(0), positions);
            return Unit.INSTANCE;
        });
    }

    /** A dialog whose config forbids cancelling. */
    public static class LockedDialog extends NewBaseBindingDialogFragment<DialogKickOutConfirmBinding> {
        private final DialogConfig config = DialogConfig.Companion.centerDialog();

        @NonNull
        @Override
        public DialogConfig getDialogConfig() {
            config.setCancelable(false);
            return config;
        }

        @Override
        public int getLayoutResId() {
            return R.layout.dialog_kick_out_confirm;
        }

        @Override
        public void initView() {
        }

        @Override
        public void initData() {
        }
    }

    @Test
    public void bindingDialogThatMayNotBeCancelledStaysOnBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LockedDialog dialog = new LockedDialog();
        dialog.show(activity.getSupportFragmentManager(), "locked");
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog shown = dialog.requireDialog();
        shown.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("back does not close it", shown.isShowing());
    }

    @Test
    public void aBothAvatarsGiftNoticeShowsTheSendersPictureInTheSendersPlace() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GlobalWinLayout layout = new GlobalWinLayout(activity);
        activity.setContentView(layout);
        GlobalWinGiftEntity notice = new GlobalWinGiftEntity();
        notice.setCode(698);
        notice.setFromUserPic("https://img.example/sender.png");
        notice.setToUserPic("https://img.example/receiver.png");
        layout.setUp(notice);
        shadowOf(Looper.getMainLooper()).idle();

        int target = com.bumptech.glide.R.id.glide_custom_view_target_tag;
        assertTrue(String.valueOf(layout.getMViewDataBing().llSpecialLayout.civFromPic.getTag(target)).contains("sender.png"));
        assertTrue(String.valueOf(layout.getMViewDataBing().llSpecialLayout.civToPic.getTag(target)).contains("receiver.png"));
    }

    @Test
    public void earnProgressBarNarrowerThanItsAmountDrawsTheAmountInItsMiddle() {
        EarnProgressBar bar = new EarnProgressBar(context);
        bar.setMoneyText("$123456.78");
        bar.getProgressView().setProgress(40);
        bar.measure(View.MeasureSpec.makeMeasureSpec(8, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 8, 60);
        float[] textX = {-1f};
        bar.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(8, 60, android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(@NonNull String text, float x, float y, @NonNull android.graphics.Paint paint) {
                textX[0] = x;
            }
        });
        assertEquals(4f, textX[0], 0f);
    }

    private static void layOut(View view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @After
    public void forgetConfig() throws Exception {
        Field instance = ConfigManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static Gift gift(long from, long giftId, int count) {
        ChatMsgGiftEntity.Body body = new ChatMsgGiftEntity.Body();
        body.from = from;
        body.to = 99;
        body.giftid = giftId;
        body.giftCount = count;
        return new Gift().create(body);
    }
}
