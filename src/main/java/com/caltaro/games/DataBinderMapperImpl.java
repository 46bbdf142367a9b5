/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from 1 to 83. getDataBinder then splits
 * that id into a first block (1 to 50) and a second block (51 to 83), and the matching create
 * method checks the root view's tag string before it constructs the binding. getLayoutId runs the
 * other way, turning a tag such as "layout/view_bseo_layout_0" back into its R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding-variable id into its name
 * through InnerBrLookup. Every table is filled in a static initializer, and the shown methods only
 * read them afterwards.
 */
package com.caltaro.games;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltaro.games.databinding.DialogBoxGameBetLayoutBindingImpl;
import com.caltaro.games.databinding.DialogGameLnBetLayoutBindingImpl;
import com.caltaro.games.databinding.DialogRace3dBetConfirmBindingImpl;
import com.caltaro.games.databinding.DialogRace3dCarOddBindingImpl;
import com.caltaro.games.databinding.DialogRace3dCarSpeedRateBindingImpl;
import com.caltaro.games.databinding.DialogRace3dHistoryBindingImpl;
import com.caltaro.games.databinding.DialogRace3dSpeedRankBindingImpl;
import com.caltaro.games.databinding.DialogRace3dWonRankBindingImpl;
import com.caltaro.games.databinding.DialogWheelGameBetLayoutBindingImpl;
import com.caltaro.games.databinding.DragLiveTaskLayoutBindingImpl;
import com.caltaro.games.databinding.FragmentAppleMasterMainBindingImpl;
import com.caltaro.games.databinding.FragmentBucketLuckyMainBindingImpl;
import com.caltaro.games.databinding.FragmentBucketRaceMainBindingImpl;
import com.caltaro.games.databinding.FragmentLuckyProMainBindingImpl;
import com.caltaro.games.databinding.FragmentRace3dMainBindingImpl;
import com.caltaro.games.databinding.FragmentTopWheelMainBindingImpl;
import com.caltaro.games.databinding.GameDragContainerBindingImpl;
import com.caltaro.games.databinding.IncludeChangeGameLayoutBindingImpl;
import com.caltaro.games.databinding.IncludeGameBetConfirmLayoutBindingImpl;
import com.caltaro.games.databinding.IncludeLucky28BetInfoLayoutBindingImpl;
import com.caltaro.games.databinding.IncludeLuckyNumberMultiBetBarLayoutBindingImpl;
import com.caltaro.games.databinding.IncludeLuckyProBetBarLayoutBindingImpl;
import com.caltaro.games.databinding.IncludeLuckyProTopTitleLayoutBindingImpl;
import com.caltaro.games.databinding.ItemBucketLuckyNumberHistoryBindingImpl;
import com.caltaro.games.databinding.ItemBucketLuckyNumberNumBindingImpl;
import com.caltaro.games.databinding.ItemBucketLuckyWheelGameBetOddBindingImpl;
import com.caltaro.games.databinding.ItemRace3dCarCompetitionBindingImpl;
import com.caltaro.games.databinding.ItemRace3dCarEnergyBindingImpl;
import com.caltaro.games.databinding.ItemRace3dCarOddBindingImpl;
import com.caltaro.games.databinding.ItemRace3dCarResultBindingImpl;
import com.caltaro.games.databinding.ItemRace3dCarSpeedRateBindingImpl;
import com.caltaro.games.databinding.ItemRace3dHistoryBindingImpl;
import com.caltaro.games.databinding.ItemRace3dSpeedRankBindingImpl;
import com.caltaro.games.databinding.ItemRace3dWinRankBindingImpl;
import com.caltaro.games.databinding.ItemWheelGameBetOddBindingImpl;
import com.caltaro.games.databinding.ItemviewCarSpeedSwitcherLayoutBindingImpl;
import com.caltaro.games.databinding.LayoutAppleMasterMainViewBindingImpl;
import com.caltaro.games.databinding.LayoutBucketLuckyBoxBetBindingImpl;
import com.caltaro.games.databinding.LayoutBucketLuckyBoxHistoryItemBindingImpl;
import com.caltaro.games.databinding.LayoutBucketLuckyBoxMainBindingImpl;
import com.caltaro.games.databinding.LayoutBucketLuckyBoxResultBindingImpl;
import com.caltaro.games.databinding.LayoutBucketLuckyGameLoadingBindingImpl;
import com.caltaro.games.databinding.LayoutBucketLuckyGameMainBindingImpl;
import com.caltaro.games.databinding.LayoutBucketLuckyNumberGameBetBindingImpl;
import com.caltaro.games.databinding.LayoutBucketLuckyNumberGameMiddleBindingImpl;
import com.caltaro.games.databinding.LayoutBucketLuckyNumberGamePlayBindingImpl;
import com.caltaro.games.databinding.LayoutBucketLuckyNumberGameResultBindingImpl;
import com.caltaro.games.databinding.LayoutBucketLuckyNumberGameTitleBindingImpl;
import com.caltaro.games.databinding.LayoutBucketLuckyNumberMainBindingImpl;
import com.caltaro.games.databinding.LayoutBucketLuckySmallWindowBindingImpl;
import com.caltaro.games.databinding.LayoutBucketLuckyWheelBetBindingImpl;
import com.caltaro.games.databinding.LayoutBucketLuckyWheelBetTopBindingImpl;
import com.caltaro.games.databinding.LayoutBucketLuckyWheelBgBindingImpl;
import com.caltaro.games.databinding.LayoutBucketLuckyWheelHistoryItemBindingImpl;
import com.caltaro.games.databinding.LayoutBucketLuckyWheelMainBindingImpl;
import com.caltaro.games.databinding.LayoutBucketLuckyWheelResultBindingImpl;
import com.caltaro.games.databinding.LayoutBucketLuckyWheelTurnTableBindingImpl;
import com.caltaro.games.databinding.LayoutBucketRaceGameBindingImpl;
import com.caltaro.games.databinding.LayoutBucketRaceGameMainBindingImpl;
import com.caltaro.games.databinding.LayoutBucketTopRaceBindingImpl;
import com.caltaro.games.databinding.LayoutLucky28ProLoadingBindingImpl;
import com.caltaro.games.databinding.LayoutLuckyProBasicMainBindingImpl;
import com.caltaro.games.databinding.LayoutLuckyProMainBindingImpl;
import com.caltaro.games.databinding.LayoutLuckyProSeniorMainBindingImpl;
import com.caltaro.games.databinding.LayoutRace3dCompetitionBindingImpl;
import com.caltaro.games.databinding.LayoutRace3dEnergyBetBindingImpl;
import com.caltaro.games.databinding.LayoutRace3dGameMainBindingImpl;
import com.caltaro.games.databinding.LayoutRace3dLoadingBindingImpl;
import com.caltaro.games.databinding.LayoutRace3dResultBindingImpl;
import com.caltaro.games.databinding.LuckyNumberBasicResultLayoutBindingImpl;
import com.caltaro.games.databinding.LuckyProBetResultLayoutBindingImpl;
import com.caltaro.games.databinding.LuckyProSeniorBoardLayoutBindingImpl;
import com.caltaro.games.databinding.LuckyProSeniorBseoLayoutBindingImpl;
import com.caltaro.games.databinding.LuckyProWheelLayoutBindingImpl;
import com.caltaro.games.databinding.ViewAppleMasterSmallWindowLayoutBindingImpl;
import com.caltaro.games.databinding.ViewBseoLayoutBindingImpl;
import com.caltaro.games.databinding.ViewLucky28ProSmallWindowLayoutBindingImpl;
import com.caltaro.games.databinding.ViewLuckyBoxSmallWindowLayoutBindingImpl;
import com.caltaro.games.databinding.ViewLuckyNumberSmallWindowLayoutBindingImpl;
import com.caltaro.games.databinding.ViewLuckyRaceSmallWindowLayoutBindingImpl;
import com.caltaro.games.databinding.ViewRaceGameSmallWindowLayoutBindingImpl;
import com.caltaro.games.databinding.ViewTopWheelSmallWindowLayoutBindingImpl;
import com.caltaro.games.databinding.ViewWheelSmallWindowLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the AndroidX DataBinderMapper base and overrides its lookup methods. It holds no
 * instance fields, so every instance gives the same answers and instances can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run densely from 1 in the same order as the tables below. Zero is never used as
   * an id, because SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as an
   * unknown layout.
   */
  private static final int LAYOUT_DIALOGBOXGAMEBETLAYOUT = 1;

  private static final int LAYOUT_DIALOGGAMELNBETLAYOUT = 2;

  private static final int LAYOUT_DIALOGRACE3DBETCONFIRM = 3;

  private static final int LAYOUT_DIALOGRACE3DCARODD = 4;

  private static final int LAYOUT_DIALOGRACE3DCARSPEEDRATE = 5;

  private static final int LAYOUT_DIALOGRACE3DHISTORY = 6;

  private static final int LAYOUT_DIALOGRACE3DSPEEDRANK = 7;

  private static final int LAYOUT_DIALOGRACE3DWONRANK = 8;

  private static final int LAYOUT_DIALOGWHEELGAMEBETLAYOUT = 9;

  private static final int LAYOUT_DRAGLIVETASKLAYOUT = 10;

  private static final int LAYOUT_FRAGMENTAPPLEMASTERMAIN = 11;

  private static final int LAYOUT_FRAGMENTBUCKETLUCKYMAIN = 12;

  private static final int LAYOUT_FRAGMENTBUCKETRACEMAIN = 13;

  private static final int LAYOUT_FRAGMENTLUCKYPROMAIN = 14;

  private static final int LAYOUT_FRAGMENTRACE3DMAIN = 15;

  private static final int LAYOUT_FRAGMENTTOPWHEELMAIN = 16;

  private static final int LAYOUT_GAMEDRAGCONTAINER = 17;

  private static final int LAYOUT_INCLUDECHANGEGAMELAYOUT = 18;

  private static final int LAYOUT_INCLUDEGAMEBETCONFIRMLAYOUT = 19;

  private static final int LAYOUT_INCLUDELUCKY28BETINFOLAYOUT = 20;

  private static final int LAYOUT_INCLUDELUCKYNUMBERMULTIBETBARLAYOUT = 21;

  private static final int LAYOUT_INCLUDELUCKYPROBETBARLAYOUT = 22;

  private static final int LAYOUT_INCLUDELUCKYPROTOPTITLELAYOUT = 23;

  private static final int LAYOUT_ITEMBUCKETLUCKYNUMBERHISTORY = 24;

  private static final int LAYOUT_ITEMBUCKETLUCKYNUMBERNUM = 25;

  private static final int LAYOUT_ITEMBUCKETLUCKYWHEELGAMEBETODD = 26;

  private static final int LAYOUT_ITEMRACE3DCARCOMPETITION = 27;

  private static final int LAYOUT_ITEMRACE3DCARENERGY = 28;

  private static final int LAYOUT_ITEMRACE3DCARODD = 29;

  private static final int LAYOUT_ITEMRACE3DCARRESULT = 30;

  private static final int LAYOUT_ITEMRACE3DCARSPEEDRATE = 31;

  private static final int LAYOUT_ITEMRACE3DHISTORY = 32;

  private static final int LAYOUT_ITEMRACE3DSPEEDRANK = 33;

  private static final int LAYOUT_ITEMRACE3DWINRANK = 34;

  private static final int LAYOUT_ITEMWHEELGAMEBETODD = 35;

  private static final int LAYOUT_ITEMVIEWCARSPEEDSWITCHERLAYOUT = 36;

  private static final int LAYOUT_LAYOUTAPPLEMASTERMAINVIEW = 37;

  private static final int LAYOUT_LAYOUTBUCKETLUCKYBOXBET = 38;

  private static final int LAYOUT_LAYOUTBUCKETLUCKYBOXHISTORYITEM = 39;

  private static final int LAYOUT_LAYOUTBUCKETLUCKYBOXMAIN = 40;

  private static final int LAYOUT_LAYOUTBUCKETLUCKYBOXRESULT = 41;

  private static final int LAYOUT_LAYOUTBUCKETLUCKYGAMELOADING = 42;

  private static final int LAYOUT_LAYOUTBUCKETLUCKYGAMEMAIN = 43;

  private static final int LAYOUT_LAYOUTBUCKETLUCKYNUMBERGAMEBET = 44;

  private static final int LAYOUT_LAYOUTBUCKETLUCKYNUMBERGAMEMIDDLE = 45;

  private static final int LAYOUT_LAYOUTBUCKETLUCKYNUMBERGAMEPLAY = 46;

  private static final int LAYOUT_LAYOUTBUCKETLUCKYNUMBERGAMERESULT = 47;

  private static final int LAYOUT_LAYOUTBUCKETLUCKYNUMBERGAMETITLE = 48;

  private static final int LAYOUT_LAYOUTBUCKETLUCKYNUMBERMAIN = 49;

  /**
   * Last id of the first block. (50 - 1) / 50 = 0, so this layout is handled by
   * createFirstLayoutBinding.
   */
  private static final int LAYOUT_LAYOUTBUCKETLUCKYSMALLWINDOW = 50;

  /**
   * First id of the second block. (51 - 1) / 50 = 1 routes it to createSecondLayoutBinding, so a
   * layout renumbered across this boundary must also have its case moved to the other create
   * method.
   */
  private static final int LAYOUT_LAYOUTBUCKETLUCKYWHEELBET = 51;

  private static final int LAYOUT_LAYOUTBUCKETLUCKYWHEELBETTOP = 52;

  private static final int LAYOUT_LAYOUTBUCKETLUCKYWHEELBG = 53;

  private static final int LAYOUT_LAYOUTBUCKETLUCKYWHEELHISTORYITEM = 54;

  private static final int LAYOUT_LAYOUTBUCKETLUCKYWHEELMAIN = 55;

  private static final int LAYOUT_LAYOUTBUCKETLUCKYWHEELRESULT = 56;

  private static final int LAYOUT_LAYOUTBUCKETLUCKYWHEELTURNTABLE = 57;

  private static final int LAYOUT_LAYOUTBUCKETRACEGAME = 58;

  private static final int LAYOUT_LAYOUTBUCKETRACEGAMEMAIN = 59;

  private static final int LAYOUT_LAYOUTBUCKETTOPRACE = 60;

  private static final int LAYOUT_LAYOUTLUCKY28PROLOADING = 61;

  private static final int LAYOUT_LAYOUTLUCKYPROBASICMAIN = 62;

  private static final int LAYOUT_LAYOUTLUCKYPROMAIN = 63;

  private static final int LAYOUT_LAYOUTLUCKYPROSENIORMAIN = 64;

  private static final int LAYOUT_LAYOUTRACE3DCOMPETITION = 65;

  private static final int LAYOUT_LAYOUTRACE3DENERGYBET = 66;

  private static final int LAYOUT_LAYOUTRACE3DGAMEMAIN = 67;

  private static final int LAYOUT_LAYOUTRACE3DLOADING = 68;

  private static final int LAYOUT_LAYOUTRACE3DRESULT = 69;

  private static final int LAYOUT_LUCKYNUMBERBASICRESULTLAYOUT = 70;

  private static final int LAYOUT_LUCKYPROBETRESULTLAYOUT = 71;

  private static final int LAYOUT_LUCKYPROSENIORBOARDLAYOUT = 72;

  private static final int LAYOUT_LUCKYPROSENIORBSEOLAYOUT = 73;

  private static final int LAYOUT_LUCKYPROWHEELLAYOUT = 74;

  private static final int LAYOUT_VIEWAPPLEMASTERSMALLWINDOWLAYOUT = 75;

  private static final int LAYOUT_VIEWBSEOLAYOUT = 76;

  private static final int LAYOUT_VIEWLUCKY28PROSMALLWINDOWLAYOUT = 77;

  private static final int LAYOUT_VIEWLUCKYBOXSMALLWINDOWLAYOUT = 78;

  private static final int LAYOUT_VIEWLUCKYNUMBERSMALLWINDOWLAYOUT = 79;

  private static final int LAYOUT_VIEWLUCKYRACESMALLWINDOWLAYOUT = 80;

  private static final int LAYOUT_VIEWRACEGAMESMALLWINDOWLAYOUT = 81;

  private static final int LAYOUT_VIEWTOPWHEELSMALLWINDOWLAYOUT = 82;

  /**
   * Highest internal id. It equals the number of mapped layouts and the initial capacity passed to
   * both layout tables.
   */
  private static final int LAYOUT_VIEWWHEELSMALLWINDOWLAYOUT = 83;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The constructor argument
   * is only an initial capacity, so more than 83 entries would still fit. The field is public and
   * its contents can change, but the shown code writes to it only in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // Each put pairs one R.layout id with its internal id. A layout left out here makes
    // getDataBinder return null for it even if a case exists in a create method. A repeated
    // resource id would overwrite the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_box_game_bet_layout, LAYOUT_DIALOGBOXGAMEBETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_ln_bet_layout, LAYOUT_DIALOGGAMELNBETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_race_3d_bet_confirm, LAYOUT_DIALOGRACE3DBETCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_race_3d_car_odd, LAYOUT_DIALOGRACE3DCARODD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_race_3d_car_speed_rate, LAYOUT_DIALOGRACE3DCARSPEEDRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_race_3d_history, LAYOUT_DIALOGRACE3DHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_race_3d_speed_rank, LAYOUT_DIALOGRACE3DSPEEDRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_race_3d_won_rank, LAYOUT_DIALOGRACE3DWONRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wheel_game_bet_layout, LAYOUT_DIALOGWHEELGAMEBETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drag_live_task_layout, LAYOUT_DRAGLIVETASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apple_master_main, LAYOUT_FRAGMENTAPPLEMASTERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bucket_lucky_main, LAYOUT_FRAGMENTBUCKETLUCKYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bucket_race_main, LAYOUT_FRAGMENTBUCKETRACEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lucky_pro_main, LAYOUT_FRAGMENTLUCKYPROMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_race_3d_main, LAYOUT_FRAGMENTRACE3DMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_wheel_main, LAYOUT_FRAGMENTTOPWHEELMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_drag_container, LAYOUT_GAMEDRAGCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_change_game_layout, LAYOUT_INCLUDECHANGEGAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_game_bet_confirm_layout, LAYOUT_INCLUDEGAMEBETCONFIRMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_lucky_28_bet_info_layout, LAYOUT_INCLUDELUCKY28BETINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_lucky_number_multi_bet_bar_layout, LAYOUT_INCLUDELUCKYNUMBERMULTIBETBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_lucky_pro_bet_bar_layout, LAYOUT_INCLUDELUCKYPROBETBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_lucky_pro_top_title_layout, LAYOUT_INCLUDELUCKYPROTOPTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bucket_lucky_number_history, LAYOUT_ITEMBUCKETLUCKYNUMBERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bucket_lucky_number_num, LAYOUT_ITEMBUCKETLUCKYNUMBERNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bucket_lucky_wheel_game_bet_odd, LAYOUT_ITEMBUCKETLUCKYWHEELGAMEBETODD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_race_3d_car_competition, LAYOUT_ITEMRACE3DCARCOMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_race_3d_car_energy, LAYOUT_ITEMRACE3DCARENERGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_race_3d_car_odd, LAYOUT_ITEMRACE3DCARODD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_race_3d_car_result, LAYOUT_ITEMRACE3DCARRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_race_3d_car_speed_rate, LAYOUT_ITEMRACE3DCARSPEEDRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_race_3d_history, LAYOUT_ITEMRACE3DHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_race_3d_speed_rank, LAYOUT_ITEMRACE3DSPEEDRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_race_3d_win_rank, LAYOUT_ITEMRACE3DWINRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wheel_game_bet_odd, LAYOUT_ITEMWHEELGAMEBETODD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_car_speed_switcher_layout, LAYOUT_ITEMVIEWCARSPEEDSWITCHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_apple_master_main_view, LAYOUT_LAYOUTAPPLEMASTERMAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bucket_lucky_box_bet, LAYOUT_LAYOUTBUCKETLUCKYBOXBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bucket_lucky_box_history_item, LAYOUT_LAYOUTBUCKETLUCKYBOXHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bucket_lucky_box_main, LAYOUT_LAYOUTBUCKETLUCKYBOXMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bucket_lucky_box_result, LAYOUT_LAYOUTBUCKETLUCKYBOXRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bucket_lucky_game_loading, LAYOUT_LAYOUTBUCKETLUCKYGAMELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bucket_lucky_game_main, LAYOUT_LAYOUTBUCKETLUCKYGAMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bucket_lucky_number_game_bet, LAYOUT_LAYOUTBUCKETLUCKYNUMBERGAMEBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bucket_lucky_number_game_middle, LAYOUT_LAYOUTBUCKETLUCKYNUMBERGAMEMIDDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bucket_lucky_number_game_play, LAYOUT_LAYOUTBUCKETLUCKYNUMBERGAMEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bucket_lucky_number_game_result, LAYOUT_LAYOUTBUCKETLUCKYNUMBERGAMERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bucket_lucky_number_game_title, LAYOUT_LAYOUTBUCKETLUCKYNUMBERGAMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bucket_lucky_number_main, LAYOUT_LAYOUTBUCKETLUCKYNUMBERMAIN);
    // Internal id 50 closes the range served by createFirstLayoutBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bucket_lucky_small_window, LAYOUT_LAYOUTBUCKETLUCKYSMALLWINDOW);
    // From here on the internal ids are 51 and up, so getDataBinder sends them to
    // createSecondLayoutBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bucket_lucky_wheel_bet, LAYOUT_LAYOUTBUCKETLUCKYWHEELBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bucket_lucky_wheel_bet_top, LAYOUT_LAYOUTBUCKETLUCKYWHEELBETTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bucket_lucky_wheel_bg, LAYOUT_LAYOUTBUCKETLUCKYWHEELBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bucket_lucky_wheel_history_item, LAYOUT_LAYOUTBUCKETLUCKYWHEELHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bucket_lucky_wheel_main, LAYOUT_LAYOUTBUCKETLUCKYWHEELMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bucket_lucky_wheel_result, LAYOUT_LAYOUTBUCKETLUCKYWHEELRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bucket_lucky_wheel_turn_table, LAYOUT_LAYOUTBUCKETLUCKYWHEELTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bucket_race_game, LAYOUT_LAYOUTBUCKETRACEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bucket_race_game_main, LAYOUT_LAYOUTBUCKETRACEGAMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bucket_top_race, LAYOUT_LAYOUTBUCKETTOPRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lucky_28_pro_loading, LAYOUT_LAYOUTLUCKY28PROLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lucky_pro_basic_main, LAYOUT_LAYOUTLUCKYPROBASICMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lucky_pro_main, LAYOUT_LAYOUTLUCKYPROMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lucky_pro_senior_main, LAYOUT_LAYOUTLUCKYPROSENIORMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_race_3d_competition, LAYOUT_LAYOUTRACE3DCOMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_race_3d_energy_bet, LAYOUT_LAYOUTRACE3DENERGYBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_race_3d_game_main, LAYOUT_LAYOUTRACE3DGAMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_race_3d_loading, LAYOUT_LAYOUTRACE3DLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_race_3d_result, LAYOUT_LAYOUTRACE3DRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lucky_number_basic_result_layout, LAYOUT_LUCKYNUMBERBASICRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lucky_pro_bet_result_layout, LAYOUT_LUCKYPROBETRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lucky_pro_senior_board_layout, LAYOUT_LUCKYPROSENIORBOARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lucky_pro_senior_bseo_layout, LAYOUT_LUCKYPROSENIORBSEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lucky_pro_wheel_layout, LAYOUT_LUCKYPROWHEELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_apple_master_small_window_layout, LAYOUT_VIEWAPPLEMASTERSMALLWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bseo_layout, LAYOUT_VIEWBSEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lucky28_pro_small_window_layout, LAYOUT_VIEWLUCKY28PROSMALLWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lucky_box_small_window_layout, LAYOUT_VIEWLUCKYBOXSMALLWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lucky_number_small_window_layout, LAYOUT_VIEWLUCKYNUMBERSMALLWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lucky_race_small_window_layout, LAYOUT_VIEWLUCKYRACESMALLWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_race_game_small_window_layout, LAYOUT_VIEWRACEGAMESMALLWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_top_wheel_small_window_layout, LAYOUT_VIEWTOPWHEELSMALLWINDOWLAYOUT);
    // The 83rd entry. Its internal id matches the last case in createSecondLayoutBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wheel_small_window_layout, LAYOUT_VIEWWHEELSMALLWINDOWLAYOUT);
  }

  /**
   * Resolves a binding for one inflated root view in three steps: look up the internal id, require
   * a tag, then pick the create method by block. For example, R.layout.view_bseo_layout maps to
   * 76, and (76 - 1) / 50 = 1, so createSecondLayoutBinding is called. An unregistered layout id
   * gives 0, and the method returns null without reading the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any resource id this mapper did not register, including
    // layouts that belong to other modules.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down. The create methods compare it against the
      // expected "layout/<name>_0" string, so the view passed in must carry the tag of the layout
      // that layoutId names.
      final Object tag = view.getTag();
      // A registered layout whose view has no tag fails at once with a RuntimeException rather
      // than returning null. This keeps a wrong view distinct from an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the ids into blocks of 50: ids 1 to 50 give 0 and ids 51 to 100
      // give 1. An id of 101 or more would give 2, which has no case and falls through to return
      // null, so a third block would need its own case and create method.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Block 0 covers internal ids 1 to 50.
          return createFirstLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1 covers internal ids 51 to 100, of which 51 to 83 have cases.
          return createSecondLayoutBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  /**
   * Handles internal ids 1 to 50. Each case checks that the tag equals its "layout/<name>_0"
   * string and then constructs the matching binding from the component and view. A wrong tag
   * throws IllegalArgumentException naming the layout and the tag received. An id without a case
   * here falls through to return null.
   */
  public final ViewDataBinding createFirstLayoutBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch runs on the internal id, not the resource id, so a direct caller must pass the
    // value taken from INTERNAL_LAYOUT_ID_LOOKUP.
    switch(internalId) {
      // Internal id 1 is the lowest; (1 - 1) / 50 = 0 routes it here.
      case  LAYOUT_DIALOGBOXGAMEBETLAYOUT: {
        // The literal sits on the left of equals, so a tag of another type, such as an Integer,
        // fails the match and reaches the throw instead of causing a cast error.
        if ("layout/dialog_box_game_bet_layout_0".equals(tag)) {
          // A new binding object is built on every call; neither create method keeps earlier
          // bindings.
          return new DialogBoxGameBetLayoutBindingImpl(component, view);
        }
        // Reached only when the layout is registered but the tag differs, for example a view
        // inflated from another layout. String concatenation prints the received tag through its
        // toString.
        throw new IllegalArgumentException("The tag for dialog_box_game_bet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMELNBETLAYOUT: {
        if ("layout/dialog_game_ln_bet_layout_0".equals(tag)) {
          return new DialogGameLnBetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_ln_bet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRACE3DBETCONFIRM: {
        if ("layout/dialog_race_3d_bet_confirm_0".equals(tag)) {
          return new DialogRace3dBetConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_race_3d_bet_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRACE3DCARODD: {
        if ("layout/dialog_race_3d_car_odd_0".equals(tag)) {
          return new DialogRace3dCarOddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_race_3d_car_odd is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRACE3DCARSPEEDRATE: {
        if ("layout/dialog_race_3d_car_speed_rate_0".equals(tag)) {
          return new DialogRace3dCarSpeedRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_race_3d_car_speed_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRACE3DHISTORY: {
        if ("layout/dialog_race_3d_history_0".equals(tag)) {
          return new DialogRace3dHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_race_3d_history is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRACE3DSPEEDRANK: {
        if ("layout/dialog_race_3d_speed_rank_0".equals(tag)) {
          return new DialogRace3dSpeedRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_race_3d_speed_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRACE3DWONRANK: {
        if ("layout/dialog_race_3d_won_rank_0".equals(tag)) {
          return new DialogRace3dWonRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_race_3d_won_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWHEELGAMEBETLAYOUT: {
        if ("layout/dialog_wheel_game_bet_layout_0".equals(tag)) {
          return new DialogWheelGameBetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wheel_game_bet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAGLIVETASKLAYOUT: {
        if ("layout/drag_live_task_layout_0".equals(tag)) {
          return new DragLiveTaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drag_live_task_layout is invalid. Received: " + tag);
      }
      // Same pattern as every case. The literal must stay identical to this layout's key in
      // InnerLayoutIdLookup, or getLayoutId and this check would disagree about the same tag.
      case  LAYOUT_FRAGMENTAPPLEMASTERMAIN: {
        if ("layout/fragment_apple_master_main_0".equals(tag)) {
          return new FragmentAppleMasterMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apple_master_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUCKETLUCKYMAIN: {
        if ("layout/fragment_bucket_lucky_main_0".equals(tag)) {
          return new FragmentBucketLuckyMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bucket_lucky_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUCKETRACEMAIN: {
        if ("layout/fragment_bucket_race_main_0".equals(tag)) {
          return new FragmentBucketRaceMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bucket_race_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLUCKYPROMAIN: {
        if ("layout/fragment_lucky_pro_main_0".equals(tag)) {
          return new FragmentLuckyProMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lucky_pro_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRACE3DMAIN: {
        if ("layout/fragment_race_3d_main_0".equals(tag)) {
          return new FragmentRace3dMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_race_3d_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPWHEELMAIN: {
        if ("layout/fragment_top_wheel_main_0".equals(tag)) {
          return new FragmentTopWheelMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_wheel_main is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEDRAGCONTAINER: {
        if ("layout/game_drag_container_0".equals(tag)) {
          return new GameDragContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_drag_container is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECHANGEGAMELAYOUT: {
        if ("layout/include_change_game_layout_0".equals(tag)) {
          return new IncludeChangeGameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_change_game_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEGAMEBETCONFIRMLAYOUT: {
        if ("layout/include_game_bet_confirm_layout_0".equals(tag)) {
          return new IncludeGameBetConfirmLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_game_bet_confirm_layout is invalid. Received: " + tag);
      }
      // This tag keeps the underscore between "lucky" and "28", unlike
      // view_lucky28_pro_small_window_layout in the second block. Each literal must match its own
      // layout name exactly.
      case  LAYOUT_INCLUDELUCKY28BETINFOLAYOUT: {
        if ("layout/include_lucky_28_bet_info_layout_0".equals(tag)) {
          return new IncludeLucky28BetInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_lucky_28_bet_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELUCKYNUMBERMULTIBETBARLAYOUT: {
        if ("layout/include_lucky_number_multi_bet_bar_layout_0".equals(tag)) {
          return new IncludeLuckyNumberMultiBetBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_lucky_number_multi_bet_bar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELUCKYPROBETBARLAYOUT: {
        if ("layout/include_lucky_pro_bet_bar_layout_0".equals(tag)) {
          return new IncludeLuckyProBetBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_lucky_pro_bet_bar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELUCKYPROTOPTITLELAYOUT: {
        if ("layout/include_lucky_pro_top_title_layout_0".equals(tag)) {
          return new IncludeLuckyProTopTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_lucky_pro_top_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUCKETLUCKYNUMBERHISTORY: {
        if ("layout/item_bucket_lucky_number_history_0".equals(tag)) {
          return new ItemBucketLuckyNumberHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bucket_lucky_number_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUCKETLUCKYNUMBERNUM: {
        if ("layout/item_bucket_lucky_number_num_0".equals(tag)) {
          return new ItemBucketLuckyNumberNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bucket_lucky_number_num is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUCKETLUCKYWHEELGAMEBETODD: {
        if ("layout/item_bucket_lucky_wheel_game_bet_odd_0".equals(tag)) {
          return new ItemBucketLuckyWheelGameBetOddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bucket_lucky_wheel_game_bet_odd is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRACE3DCARCOMPETITION: {
        if ("layout/item_race_3d_car_competition_0".equals(tag)) {
          return new ItemRace3dCarCompetitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_race_3d_car_competition is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRACE3DCARENERGY: {
        if ("layout/item_race_3d_car_energy_0".equals(tag)) {
          return new ItemRace3dCarEnergyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_race_3d_car_energy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRACE3DCARODD: {
        if ("layout/item_race_3d_car_odd_0".equals(tag)) {
          return new ItemRace3dCarOddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_race_3d_car_odd is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRACE3DCARRESULT: {
        if ("layout/item_race_3d_car_result_0".equals(tag)) {
          return new ItemRace3dCarResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_race_3d_car_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRACE3DCARSPEEDRATE: {
        if ("layout/item_race_3d_car_speed_rate_0".equals(tag)) {
          return new ItemRace3dCarSpeedRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_race_3d_car_speed_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRACE3DHISTORY: {
        if ("layout/item_race_3d_history_0".equals(tag)) {
          return new ItemRace3dHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_race_3d_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRACE3DSPEEDRANK: {
        if ("layout/item_race_3d_speed_rank_0".equals(tag)) {
          return new ItemRace3dSpeedRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_race_3d_speed_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRACE3DWINRANK: {
        if ("layout/item_race_3d_win_rank_0".equals(tag)) {
          return new ItemRace3dWinRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_race_3d_win_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHEELGAMEBETODD: {
        if ("layout/item_wheel_game_bet_odd_0".equals(tag)) {
          return new ItemWheelGameBetOddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wheel_game_bet_odd is invalid. Received: " + tag);
      }
      // The expected tag begins with "itemview", following the layout name as written, with no
      // underscore inside that word.
      case  LAYOUT_ITEMVIEWCARSPEEDSWITCHERLAYOUT: {
        if ("layout/itemview_car_speed_switcher_layout_0".equals(tag)) {
          return new ItemviewCarSpeedSwitcherLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itemview_car_speed_switcher_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPLEMASTERMAINVIEW: {
        if ("layout/layout_apple_master_main_view_0".equals(tag)) {
          return new LayoutAppleMasterMainViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_apple_master_main_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUCKETLUCKYBOXBET: {
        if ("layout/layout_bucket_lucky_box_bet_0".equals(tag)) {
          return new LayoutBucketLuckyBoxBetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bucket_lucky_box_bet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUCKETLUCKYBOXHISTORYITEM: {
        if ("layout/layout_bucket_lucky_box_history_item_0".equals(tag)) {
          return new LayoutBucketLuckyBoxHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bucket_lucky_box_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUCKETLUCKYBOXMAIN: {
        if ("layout/layout_bucket_lucky_box_main_0".equals(tag)) {
          return new LayoutBucketLuckyBoxMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bucket_lucky_box_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUCKETLUCKYBOXRESULT: {
        if ("layout/layout_bucket_lucky_box_result_0".equals(tag)) {
          return new LayoutBucketLuckyBoxResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bucket_lucky_box_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUCKETLUCKYGAMELOADING: {
        if ("layout/layout_bucket_lucky_game_loading_0".equals(tag)) {
          return new LayoutBucketLuckyGameLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bucket_lucky_game_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUCKETLUCKYGAMEMAIN: {
        if ("layout/layout_bucket_lucky_game_main_0".equals(tag)) {
          return new LayoutBucketLuckyGameMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bucket_lucky_game_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUCKETLUCKYNUMBERGAMEBET: {
        if ("layout/layout_bucket_lucky_number_game_bet_0".equals(tag)) {
          return new LayoutBucketLuckyNumberGameBetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bucket_lucky_number_game_bet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUCKETLUCKYNUMBERGAMEMIDDLE: {
        if ("layout/layout_bucket_lucky_number_game_middle_0".equals(tag)) {
          return new LayoutBucketLuckyNumberGameMiddleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bucket_lucky_number_game_middle is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUCKETLUCKYNUMBERGAMEPLAY: {
        if ("layout/layout_bucket_lucky_number_game_play_0".equals(tag)) {
          return new LayoutBucketLuckyNumberGamePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bucket_lucky_number_game_play is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUCKETLUCKYNUMBERGAMERESULT: {
        if ("layout/layout_bucket_lucky_number_game_result_0".equals(tag)) {
          return new LayoutBucketLuckyNumberGameResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bucket_lucky_number_game_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUCKETLUCKYNUMBERGAMETITLE: {
        if ("layout/layout_bucket_lucky_number_game_title_0".equals(tag)) {
          return new LayoutBucketLuckyNumberGameTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bucket_lucky_number_game_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUCKETLUCKYNUMBERMAIN: {
        if ("layout/layout_bucket_lucky_number_main_0".equals(tag)) {
          return new LayoutBucketLuckyNumberMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bucket_lucky_number_main is invalid. Received: " + tag);
      }
      // Internal id 50 is the last one this method accepts; (50 - 1) / 50 = 0 is the final value
      // routed here.
      case  LAYOUT_LAYOUTBUCKETLUCKYSMALLWINDOW: {
        if ("layout/layout_bucket_lucky_small_window_0".equals(tag)) {
          return new LayoutBucketLuckySmallWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bucket_lucky_small_window is invalid. Received: " + tag);
      }
    }
    // Reached for an id with no case here, such as 51 passed in directly. getDataBinder never
    // sends such ids to this method because of its block split.
    return null;
  }

  /**
   * Handles internal ids 51 to 83 under the same contract as createFirstLayoutBinding. An exact
   * tag match constructs the binding, a mismatch throws IllegalArgumentException, and an id
   * without a case returns null.
   */
  public final ViewDataBinding createSecondLayoutBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the first value for which (id - 1) / 50 equals 1.
      case  LAYOUT_LAYOUTBUCKETLUCKYWHEELBET: {
        if ("layout/layout_bucket_lucky_wheel_bet_0".equals(tag)) {
          return new LayoutBucketLuckyWheelBetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bucket_lucky_wheel_bet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUCKETLUCKYWHEELBETTOP: {
        if ("layout/layout_bucket_lucky_wheel_bet_top_0".equals(tag)) {
          return new LayoutBucketLuckyWheelBetTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bucket_lucky_wheel_bet_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUCKETLUCKYWHEELBG: {
        if ("layout/layout_bucket_lucky_wheel_bg_0".equals(tag)) {
          return new LayoutBucketLuckyWheelBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bucket_lucky_wheel_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUCKETLUCKYWHEELHISTORYITEM: {
        if ("layout/layout_bucket_lucky_wheel_history_item_0".equals(tag)) {
          return new LayoutBucketLuckyWheelHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bucket_lucky_wheel_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUCKETLUCKYWHEELMAIN: {
        if ("layout/layout_bucket_lucky_wheel_main_0".equals(tag)) {
          return new LayoutBucketLuckyWheelMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bucket_lucky_wheel_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUCKETLUCKYWHEELRESULT: {
        if ("layout/layout_bucket_lucky_wheel_result_0".equals(tag)) {
          return new LayoutBucketLuckyWheelResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bucket_lucky_wheel_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUCKETLUCKYWHEELTURNTABLE: {
        if ("layout/layout_bucket_lucky_wheel_turn_table_0".equals(tag)) {
          return new LayoutBucketLuckyWheelTurnTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bucket_lucky_wheel_turn_table is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUCKETRACEGAME: {
        if ("layout/layout_bucket_race_game_0".equals(tag)) {
          return new LayoutBucketRaceGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bucket_race_game is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUCKETRACEGAMEMAIN: {
        if ("layout/layout_bucket_race_game_main_0".equals(tag)) {
          return new LayoutBucketRaceGameMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bucket_race_game_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUCKETTOPRACE: {
        if ("layout/layout_bucket_top_race_0".equals(tag)) {
          return new LayoutBucketTopRaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bucket_top_race is invalid. Received: " + tag);
      }
      // The expected tag here is "layout/layout_lucky_28_pro_loading_0", with an underscore before
      // "28", matching this layout's name.
      case  LAYOUT_LAYOUTLUCKY28PROLOADING: {
        if ("layout/layout_lucky_28_pro_loading_0".equals(tag)) {
          return new LayoutLucky28ProLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lucky_28_pro_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLUCKYPROBASICMAIN: {
        if ("layout/layout_lucky_pro_basic_main_0".equals(tag)) {
          return new LayoutLuckyProBasicMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lucky_pro_basic_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLUCKYPROMAIN: {
        if ("layout/layout_lucky_pro_main_0".equals(tag)) {
          return new LayoutLuckyProMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lucky_pro_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLUCKYPROSENIORMAIN: {
        if ("layout/layout_lucky_pro_senior_main_0".equals(tag)) {
          return new LayoutLuckyProSeniorMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lucky_pro_senior_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRACE3DCOMPETITION: {
        if ("layout/layout_race_3d_competition_0".equals(tag)) {
          return new LayoutRace3dCompetitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_race_3d_competition is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRACE3DENERGYBET: {
        if ("layout/layout_race_3d_energy_bet_0".equals(tag)) {
          return new LayoutRace3dEnergyBetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_race_3d_energy_bet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRACE3DGAMEMAIN: {
        if ("layout/layout_race_3d_game_main_0".equals(tag)) {
          return new LayoutRace3dGameMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_race_3d_game_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRACE3DLOADING: {
        if ("layout/layout_race_3d_loading_0".equals(tag)) {
          return new LayoutRace3dLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_race_3d_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRACE3DRESULT: {
        if ("layout/layout_race_3d_result_0".equals(tag)) {
          return new LayoutRace3dResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_race_3d_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LUCKYNUMBERBASICRESULTLAYOUT: {
        if ("layout/lucky_number_basic_result_layout_0".equals(tag)) {
          return new LuckyNumberBasicResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lucky_number_basic_result_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LUCKYPROBETRESULTLAYOUT: {
        if ("layout/lucky_pro_bet_result_layout_0".equals(tag)) {
          return new LuckyProBetResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lucky_pro_bet_result_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LUCKYPROSENIORBOARDLAYOUT: {
        if ("layout/lucky_pro_senior_board_layout_0".equals(tag)) {
          return new LuckyProSeniorBoardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lucky_pro_senior_board_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LUCKYPROSENIORBSEOLAYOUT: {
        if ("layout/lucky_pro_senior_bseo_layout_0".equals(tag)) {
          return new LuckyProSeniorBseoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lucky_pro_senior_bseo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LUCKYPROWHEELLAYOUT: {
        if ("layout/lucky_pro_wheel_layout_0".equals(tag)) {
          return new LuckyProWheelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lucky_pro_wheel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAPPLEMASTERSMALLWINDOWLAYOUT: {
        if ("layout/view_apple_master_small_window_layout_0".equals(tag)) {
          return new ViewAppleMasterSmallWindowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_apple_master_small_window_layout is invalid. Received: " + tag);
      }
      // Id 76. A call to getDataBinder with R.layout.view_bseo_layout arrives here after (76 - 1)
      // / 50 = 1, and only the tag "layout/view_bseo_layout_0" yields a ViewBseoLayoutBindingImpl.
      case  LAYOUT_VIEWBSEOLAYOUT: {
        if ("layout/view_bseo_layout_0".equals(tag)) {
          return new ViewBseoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bseo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLUCKY28PROSMALLWINDOWLAYOUT: {
        // This tag has no underscore between "lucky" and "28", matching the layout name
        // view_lucky28_pro_small_window_layout.
        if ("layout/view_lucky28_pro_small_window_layout_0".equals(tag)) {
          return new ViewLucky28ProSmallWindowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lucky28_pro_small_window_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLUCKYBOXSMALLWINDOWLAYOUT: {
        if ("layout/view_lucky_box_small_window_layout_0".equals(tag)) {
          return new ViewLuckyBoxSmallWindowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lucky_box_small_window_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLUCKYNUMBERSMALLWINDOWLAYOUT: {
        if ("layout/view_lucky_number_small_window_layout_0".equals(tag)) {
          return new ViewLuckyNumberSmallWindowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lucky_number_small_window_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLUCKYRACESMALLWINDOWLAYOUT: {
        if ("layout/view_lucky_race_small_window_layout_0".equals(tag)) {
          return new ViewLuckyRaceSmallWindowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lucky_race_small_window_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRACEGAMESMALLWINDOWLAYOUT: {
        if ("layout/view_race_game_small_window_layout_0".equals(tag)) {
          return new ViewRaceGameSmallWindowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_race_game_small_window_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOPWHEELSMALLWINDOWLAYOUT: {
        if ("layout/view_top_wheel_small_window_layout_0".equals(tag)) {
          return new ViewTopWheelSmallWindowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_wheel_small_window_layout is invalid. Received: " + tag);
      }
      // Id 83 is the highest internal id. A new layout would take 84 and still land in this
      // method, since (84 - 1) / 50 = 1, and the same holds up to id 100.
      case  LAYOUT_VIEWWHEELSMALLWINDOWLAYOUT: {
        if ("layout/view_wheel_small_window_layout_0".equals(tag)) {
          return new ViewWheelSmallWindowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_wheel_small_window_layout is invalid. Received: " + tag);
      }
    }
    // Null here means the id is outside 51 to 83.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. A null or empty array returns null at
   * once. For a registered layout, the first view must carry a tag or a RuntimeException is
   * thrown. Every path that does not throw returns null, so no binding is created through this
   * overload for any of the layouts above.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, which would otherwise throw for an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. A result of 0 means the layout is not registered
    // here, and then no tag is read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag string into its R.layout id, the reverse of the tag check in the create
   * methods. A null tag or a tag not in InnerLayoutIdLookup yields 0. For example,
   * "layout/item_race_3d_history_0" yields R.layout.item_race_3d_history, which
   * INTERNAL_LAYOUT_ID_LOOKUP then maps to internal id 32.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns a boxed Integer, or null for a missing key, so the result stays boxed
    // until the null check below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only for a non-null value. Zero is the not-found result, just as 0 means
    // absent in INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id from InnerBrLookup, such as 7 to "data" or 18 to
   * "raceGameInfo". Ids outside 0 to 22 return null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding six mappers: the AndroidX base-adapters mapper and
   * five mappers from other packages, each constructed fresh. Because the list is a new ArrayList,
   * a caller can change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 6 matches the six adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The base-adapters mapper comes first. The order of these adds is the order of the returned
    // list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caltaro.renderer.DataBinderMapperImpl());
    result.add(new com.welrevan.easyads.DataBinderMapperImpl());
    result.add(new com.jalmezo.commonmodule.DataBinderMapperImpl());
    result.add(new com.jalmezo.videochat.DataBinderMapperImpl());
    result.add(new com.ixrirex.racegame.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from binding-variable ids to names used by convertBrIdToString. The class is
   * abstract and has only static members, so it is never instantiated. Its table is built when the
   * class is first initialized, at the first read of sKeys.
   */
  public abstract static class InnerBrLookup {
    /**
     * An initial capacity of 23 equals the entries 0 through 22 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 maps to "_all"; ids 1 through 22 follow the names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "carInfo");
      sKeys.put(2, "carNoStr");
      sKeys.put(3, "click");
      sKeys.put(4, "clickBack");
      sKeys.put(5, "clickListener");
      sKeys.put(6, "coverData");
      // Id 7 resolves to "data". A lookup for an id below 0 or above 22 finds nothing and returns
      // null.
      sKeys.put(7, "data");
      sKeys.put(8, "entity");
      sKeys.put(9, "groupInfo");
      sKeys.put(10, "isAutoAccept");
      sKeys.put(11, "isCameraPermission");
      sKeys.put(12, "isExternalStoragePermission");
      sKeys.put(13, "isMicroPhonePermission");
      sKeys.put(14, "isShowCameraPermission");
      sKeys.put(15, "isShowMicroPhonePermission");
      sKeys.put(16, "isShowMuteFlag");
      sKeys.put(17, "leftPositionInfo");
      sKeys.put(18, "raceGameInfo");
      sKeys.put(19, "rechargeConstant");
      sKeys.put(20, "rightPositionInfo");
      sKeys.put(21, "showBottomLine");
      // Id 22 is the highest key in this table.
      sKeys.put(22, "video");
    }
  }

  /**
   * Holds the table from tag strings to R.layout ids read by getLayoutId. Each key has the form
   * "layout/<name>_0" and must equal the literal checked in the matching create method. Each value
   * must also be a key of INTERNAL_LAYOUT_ID_LOOKUP so that the round trip from tag to resource id
   * to internal id succeeds.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 83 and HashMap's default load factor, the table starts at 128
     * buckets with a resize threshold of 96, so the 83 entries fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Entries are written in internal-id order, so the n-th put here belongs to internal id n.
      // The HashMap itself keeps no order.
      sKeys.put("layout/dialog_box_game_bet_layout_0", R.layout.dialog_box_game_bet_layout);
      sKeys.put("layout/dialog_game_ln_bet_layout_0", R.layout.dialog_game_ln_bet_layout);
      sKeys.put("layout/dialog_race_3d_bet_confirm_0", R.layout.dialog_race_3d_bet_confirm);
      sKeys.put("layout/dialog_race_3d_car_odd_0", R.layout.dialog_race_3d_car_odd);
      sKeys.put("layout/dialog_race_3d_car_speed_rate_0", R.layout.dialog_race_3d_car_speed_rate);
      sKeys.put("layout/dialog_race_3d_history_0", R.layout.dialog_race_3d_history);
      sKeys.put("layout/dialog_race_3d_speed_rank_0", R.layout.dialog_race_3d_speed_rank);
      sKeys.put("layout/dialog_race_3d_won_rank_0", R.layout.dialog_race_3d_won_rank);
      sKeys.put("layout/dialog_wheel_game_bet_layout_0", R.layout.dialog_wheel_game_bet_layout);
      sKeys.put("layout/drag_live_task_layout_0", R.layout.drag_live_task_layout);
      sKeys.put("layout/fragment_apple_master_main_0", R.layout.fragment_apple_master_main);
      sKeys.put("layout/fragment_bucket_lucky_main_0", R.layout.fragment_bucket_lucky_main);
      sKeys.put("layout/fragment_bucket_race_main_0", R.layout.fragment_bucket_race_main);
      sKeys.put("layout/fragment_lucky_pro_main_0", R.layout.fragment_lucky_pro_main);
      sKeys.put("layout/fragment_race_3d_main_0", R.layout.fragment_race_3d_main);
      sKeys.put("layout/fragment_top_wheel_main_0", R.layout.fragment_top_wheel_main);
      sKeys.put("layout/game_drag_container_0", R.layout.game_drag_container);
      sKeys.put("layout/include_change_game_layout_0", R.layout.include_change_game_layout);
      sKeys.put("layout/include_game_bet_confirm_layout_0", R.layout.include_game_bet_confirm_layout);
      sKeys.put("layout/include_lucky_28_bet_info_layout_0", R.layout.include_lucky_28_bet_info_layout);
      sKeys.put("layout/include_lucky_number_multi_bet_bar_layout_0", R.layout.include_lucky_number_multi_bet_bar_layout);
      sKeys.put("layout/include_lucky_pro_bet_bar_layout_0", R.layout.include_lucky_pro_bet_bar_layout);
      sKeys.put("layout/include_lucky_pro_top_title_layout_0", R.layout.include_lucky_pro_top_title_layout);
      sKeys.put("layout/item_bucket_lucky_number_history_0", R.layout.item_bucket_lucky_number_history);
      sKeys.put("layout/item_bucket_lucky_number_num_0", R.layout.item_bucket_lucky_number_num);
      sKeys.put("layout/item_bucket_lucky_wheel_game_bet_odd_0", R.layout.item_bucket_lucky_wheel_game_bet_odd);
      sKeys.put("layout/item_race_3d_car_competition_0", R.layout.item_race_3d_car_competition);
      sKeys.put("layout/item_race_3d_car_energy_0", R.layout.item_race_3d_car_energy);
      sKeys.put("layout/item_race_3d_car_odd_0", R.layout.item_race_3d_car_odd);
      sKeys.put("layout/item_race_3d_car_result_0", R.layout.item_race_3d_car_result);
      sKeys.put("layout/item_race_3d_car_speed_rate_0", R.layout.item_race_3d_car_speed_rate);
      sKeys.put("layout/item_race_3d_history_0", R.layout.item_race_3d_history);
      sKeys.put("layout/item_race_3d_speed_rank_0", R.layout.item_race_3d_speed_rank);
      sKeys.put("layout/item_race_3d_win_rank_0", R.layout.item_race_3d_win_rank);
      sKeys.put("layout/item_wheel_game_bet_odd_0", R.layout.item_wheel_game_bet_odd);
      sKeys.put("layout/itemview_car_speed_switcher_layout_0", R.layout.itemview_car_speed_switcher_layout);
      sKeys.put("layout/layout_apple_master_main_view_0", R.layout.layout_apple_master_main_view);
      sKeys.put("layout/layout_bucket_lucky_box_bet_0", R.layout.layout_bucket_lucky_box_bet);
      sKeys.put("layout/layout_bucket_lucky_box_history_item_0", R.layout.layout_bucket_lucky_box_history_item);
      sKeys.put("layout/layout_bucket_lucky_box_main_0", R.layout.layout_bucket_lucky_box_main);
      sKeys.put("layout/layout_bucket_lucky_box_result_0", R.layout.layout_bucket_lucky_box_result);
      sKeys.put("layout/layout_bucket_lucky_game_loading_0", R.layout.layout_bucket_lucky_game_loading);
      sKeys.put("layout/layout_bucket_lucky_game_main_0", R.layout.layout_bucket_lucky_game_main);
      sKeys.put("layout/layout_bucket_lucky_number_game_bet_0", R.layout.layout_bucket_lucky_number_game_bet);
      sKeys.put("layout/layout_bucket_lucky_number_game_middle_0", R.layout.layout_bucket_lucky_number_game_middle);
      sKeys.put("layout/layout_bucket_lucky_number_game_play_0", R.layout.layout_bucket_lucky_number_game_play);
      sKeys.put("layout/layout_bucket_lucky_number_game_result_0", R.layout.layout_bucket_lucky_number_game_result);
      sKeys.put("layout/layout_bucket_lucky_number_game_title_0", R.layout.layout_bucket_lucky_number_game_title);
      sKeys.put("layout/layout_bucket_lucky_number_main_0", R.layout.layout_bucket_lucky_number_main);
      // Key for internal id 50, the last layout of the first block.
      sKeys.put("layout/layout_bucket_lucky_small_window_0", R.layout.layout_bucket_lucky_small_window);
      // Key for internal id 51, the first layout served by createSecondLayoutBinding.
      sKeys.put("layout/layout_bucket_lucky_wheel_bet_0", R.layout.layout_bucket_lucky_wheel_bet);
      sKeys.put("layout/layout_bucket_lucky_wheel_bet_top_0", R.layout.layout_bucket_lucky_wheel_bet_top);
      sKeys.put("layout/layout_bucket_lucky_wheel_bg_0", R.layout.layout_bucket_lucky_wheel_bg);
      sKeys.put("layout/layout_bucket_lucky_wheel_history_item_0", R.layout.layout_bucket_lucky_wheel_history_item);
      sKeys.put("layout/layout_bucket_lucky_wheel_main_0", R.layout.layout_bucket_lucky_wheel_main);
      sKeys.put("layout/layout_bucket_lucky_wheel_result_0", R.layout.layout_bucket_lucky_wheel_result);
      sKeys.put("layout/layout_bucket_lucky_wheel_turn_table_0", R.layout.layout_bucket_lucky_wheel_turn_table);
      sKeys.put("layout/layout_bucket_race_game_0", R.layout.layout_bucket_race_game);
      sKeys.put("layout/layout_bucket_race_game_main_0", R.layout.layout_bucket_race_game_main);
      sKeys.put("layout/layout_bucket_top_race_0", R.layout.layout_bucket_top_race);
      sKeys.put("layout/layout_lucky_28_pro_loading_0", R.layout.layout_lucky_28_pro_loading);
      sKeys.put("layout/layout_lucky_pro_basic_main_0", R.layout.layout_lucky_pro_basic_main);
      sKeys.put("layout/layout_lucky_pro_main_0", R.layout.layout_lucky_pro_main);
      sKeys.put("layout/layout_lucky_pro_senior_main_0", R.layout.layout_lucky_pro_senior_main);
      sKeys.put("layout/layout_race_3d_competition_0", R.layout.layout_race_3d_competition);
      sKeys.put("layout/layout_race_3d_energy_bet_0", R.layout.layout_race_3d_energy_bet);
      sKeys.put("layout/layout_race_3d_game_main_0", R.layout.layout_race_3d_game_main);
      sKeys.put("layout/layout_race_3d_loading_0", R.layout.layout_race_3d_loading);
      sKeys.put("layout/layout_race_3d_result_0", R.layout.layout_race_3d_result);
      sKeys.put("layout/lucky_number_basic_result_layout_0", R.layout.lucky_number_basic_result_layout);
      sKeys.put("layout/lucky_pro_bet_result_layout_0", R.layout.lucky_pro_bet_result_layout);
      sKeys.put("layout/lucky_pro_senior_board_layout_0", R.layout.lucky_pro_senior_board_layout);
      sKeys.put("layout/lucky_pro_senior_bseo_layout_0", R.layout.lucky_pro_senior_bseo_layout);
      sKeys.put("layout/lucky_pro_wheel_layout_0", R.layout.lucky_pro_wheel_layout);
      sKeys.put("layout/view_apple_master_small_window_layout_0", R.layout.view_apple_master_small_window_layout);
      // Maps the tag from the bseo example to R.layout.view_bseo_layout, which
      // INTERNAL_LAYOUT_ID_LOOKUP then turns into 76.
      sKeys.put("layout/view_bseo_layout_0", R.layout.view_bseo_layout);
      sKeys.put("layout/view_lucky28_pro_small_window_layout_0", R.layout.view_lucky28_pro_small_window_layout);
      sKeys.put("layout/view_lucky_box_small_window_layout_0", R.layout.view_lucky_box_small_window_layout);
      sKeys.put("layout/view_lucky_number_small_window_layout_0", R.layout.view_lucky_number_small_window_layout);
      sKeys.put("layout/view_lucky_race_small_window_layout_0", R.layout.view_lucky_race_small_window_layout);
      sKeys.put("layout/view_race_game_small_window_layout_0", R.layout.view_race_game_small_window_layout);
      sKeys.put("layout/view_top_wheel_small_window_layout_0", R.layout.view_top_wheel_small_window_layout);
      // Final entry, paired with internal id 83 and the last case of createSecondLayoutBinding.
      sKeys.put("layout/view_wheel_small_window_layout_0", R.layout.view_wheel_small_window_layout);
    }
  }
}
