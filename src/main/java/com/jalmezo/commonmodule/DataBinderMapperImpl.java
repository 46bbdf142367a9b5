/*
 * Turns a layout identifier and an inflated root view into the binding object for one of this
 * module's data-bound layouts, and answers the reverse lookups that the data binding library asks
 * of a mapper. getDataBinder first converts the R.layout value through layoutIds into a dense
 * local id from 1 to 270. It then picks one of six createBindingGroup methods with (localId - 1) /
 * 50, and that method checks the view's tag string before constructing the matching BindingImpl.
 * getLayoutId and convertBrIdToString read two nested static tables, and collectDependencies names
 * further mappers to consult. All tables are filled in static initializers when the classes load.
 */
package com.jalmezo.commonmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.databinding.LayoutBigWinSmallWindowBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogGroupUserInfoOneselfBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogGroupUserInfoBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivityAlbumGalleryLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivityAlbumRankBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivityChametWebviewBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivityCustomWebviewBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivityDialogCommBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivityDialogFaceVerificationTipBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivityDialogFreeCardBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivityDialogHighpraiseBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivityDialogVideoChatGuideBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivityDialogVideochatLimitBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivityHalfScreenChametGameWebviewBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivityHalfScreenChametWebviewBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivityHalfScreenTransparentBlockMeBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivityPosterHistoryBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivityPunishDialogBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivityRechargeBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivityRechargeDialogBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivityReturnDiamondLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivityUploadPosterBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivtyPhotoGalleryBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivtyPhotoSelectBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivtyVideoGalleryBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivtyVideoPreviewBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivtyVideoSelectBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivtyVideoTrimmerBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogAlbumMoreLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogAlbumSelectModeBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogAppleMasterBigWinAwesomeBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogAuthLocationBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogBigWinAwesomeBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogBigWinBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogBigWinExtraRewordBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogBigWinPacketOpenResultBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogBigWinSendGiftConfirmBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogBingDeviceLogoutBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogBlockMeAudioConfigBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogBlockMeAudioLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogBlockMeCommonBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogBlockMeNoBalanceBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogBlockUserConfirmBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogBoxLiveRoomBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogBoxLiveRoomBlockMeBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogCallReceiveBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogChatSendMsgBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogClaimDiamondLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogClaimUpdateLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogCollectionCompleteBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogCollectionWinnerBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogCustomConfirmBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogCustomDoubleBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogCustomGiftLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogCustomTopPicBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogDiamondPacketPreviewBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogDislikeLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogEditReportMsgBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogFaceVerificationGuideBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogFastMatchFreeEndBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogFestivalMessageBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogFillUpRewardBoxOpenResultBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogFirstRechargeBoxSuccessBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogGameSuspendBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogGameSuspendForeverBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogKickOutConfirmBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogLimitedGiftLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogLiveFansSendGiftBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogLiveLeaveConfirmLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogLiveRestartBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogLiveSendGiftConfirmLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogMoreRechargeTipBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogMoreRechargeTipNewBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogMultiRewardBoxBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogMyAlbumListBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogPosterMoreLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogPunishmentBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogRandomMatchBonus2BindingImpl;
import com.jalmezo.commonmodule.databinding.DialogRankChangeLabelBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogRechargeAdBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogRechargeAlbumPlusBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogRechargeMonthBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogRechargeRecommendTypeBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogRechargeSubsBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogRechargeTipBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogRegisterLanguageBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogReturnDiamondInfoLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogRewardBoxBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogRushListGiftBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogSelectAlbumResourceBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogSendDiamondPacketBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogShareCommonBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogShareSvipPartyBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogSimpleInputFragmentLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogSystemMessageBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogSystemMessageNoPicBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogTextPreviewLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogTurnOnNotificationTipsBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogUserCircleLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogV0NoCardChargeBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogV0RestrictConsumeLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogVersionUpdateBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogVideoCallSureBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogVideoChatLeaveConfirmLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogVideoPermissionTipBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogVidoechatReportBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogWallGiftNamingLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogWatchVideoTipsBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogWealthRankLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogWebTestLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.DilaogChatGroupTextAttachBindingImpl;
import com.jalmezo.commonmodule.databinding.FragmentBaseInnerWebviewBindingImpl;
import com.jalmezo.commonmodule.databinding.FragmentBaseWebviewBindingImpl;
import com.jalmezo.commonmodule.databinding.FragmentCountrySelectBindingImpl;
import com.jalmezo.commonmodule.databinding.FragmentCustomGiftImageLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.FragmentCustomGiftSignLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.FragmentCustomSkinLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.FragmentLiveBoxBindingImpl;
import com.jalmezo.commonmodule.databinding.GiftBoardBindingImpl;
import com.jalmezo.commonmodule.databinding.GiftChannelLayoutBindingArImpl;
import com.jalmezo.commonmodule.databinding.GiftChannelLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.GiftChannelLayoutBindingUrImpl;
import com.jalmezo.commonmodule.databinding.IncludeRedPacketOpenedLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.IncludeRedPacketUnopenLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.IncludeShareFriendsBindingImpl;
import com.jalmezo.commonmodule.databinding.IncludeShareGroupBindingImpl;
import com.jalmezo.commonmodule.databinding.IncludeShareWithBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemAgentTopUpGoodsBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemAlbumCardSmallBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemAlbumEditBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemAlbumInnerPhotoLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemAlbumPhotoBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemAlbumPhotoDirBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemAlbumPhotoGalleryBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemAlbumPhotoSelectedBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemAlbumRankBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemAlbumUserDetailBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemAlbumVideoBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemAlbumVideoGalleryBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemAlbumVideoLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemAlbumVideoSelectedBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemBigWinBarrageBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemBigWinGiftBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemBigWinGiftHeadMemberBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemCityRegionBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemDialogCallReceiveBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemDialogHistoryRecordsBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemDialogUserToolLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemFirstRechargeRewardChildBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemFirstRechargeSuccessChildBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemGiftHeadMemberBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemGiftHonorWallSmallLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemGiftUploadInfoBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemGlobalWinSpecialEBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemGroupCountBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemGroupVisitorTipBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemIconLogoBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemInterestTagHeadVcBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemInterestTagImageVideoBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemLanguageRegionBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemLiveBannerBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemMineTradeCountBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemOpenPacketListBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemOpenedGiftInfoBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemPaytmChangeLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemPaytmChangeLayoutPolicyBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemPhotoAlbumGalleryLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemQuoteLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemQuoteShowContentBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemRankToolLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemRecentUsedExpressionBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemRechargeAgreementBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemRechargeAlbumPlusTipBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemRechargeTabChildContentBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemRecommendTypeBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemRedPacketLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemRedPacketResultListLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemRegionBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemRegisterLanguageMoreBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemReportItemBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemRewardBoxResultListLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemRoomBoxBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemRoomBoxOldPkBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemShareFriendsInfoBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemShareGroupInfoBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemSpecialEffectEnterBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemTopUpGoodsBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemTopUpGoodsSBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemTopUpGoodsSubsBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemTopUpGoodsSubsSBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemUserSexBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemVideoAlbumGalleryLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemViewCustomGiftTabLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemViewGiftWallTabLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemViewLimitedGiftBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemViewLimitedGiftRemindUserLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemViewLimitedRecordLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemViewLimitedRecordTitleLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemViewReturnDiamondLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemWealthRankDialogLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemviewCustomSkinLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.LayoutActivityLabelViewBindingImpl;
import com.jalmezo.commonmodule.databinding.LayoutAlbumListBindingImpl;
import com.jalmezo.commonmodule.databinding.LayoutCropPhotoDiscoverViewBindingImpl;
import com.jalmezo.commonmodule.databinding.LayoutDialogSvipInfoBindingImpl;
import com.jalmezo.commonmodule.databinding.LayoutFirstRechargeBoxSmallWindowBindingImpl;
import com.jalmezo.commonmodule.databinding.LayoutGameLuckyPacketBindingImpl;
import com.jalmezo.commonmodule.databinding.LayoutGiftBoardPkHeadBindingImpl;
import com.jalmezo.commonmodule.databinding.LayoutGiftHonorWallSmallWindowBindingImpl;
import com.jalmezo.commonmodule.databinding.LayoutGlobalWinBindingImpl;
import com.jalmezo.commonmodule.databinding.LayoutLiveAnchorLeavePkBindingImpl;
import com.jalmezo.commonmodule.databinding.LayoutLiveFansFlagBindingImpl;
import com.jalmezo.commonmodule.databinding.LayoutLiveLabelViewBindingImpl;
import com.jalmezo.commonmodule.databinding.LayoutLiveNoFaceDectBindingImpl;
import com.jalmezo.commonmodule.databinding.LayoutLiveRoomBannerBindingImpl;
import com.jalmezo.commonmodule.databinding.LayoutLiveRoomLoadingBindingImpl;
import com.jalmezo.commonmodule.databinding.LayoutSvipLevelBindingImpl;
import com.jalmezo.commonmodule.databinding.LayoutSweetDrawableBindingImpl;
import com.jalmezo.commonmodule.databinding.LayoutUserHeadViewBindingImpl;
import com.jalmezo.commonmodule.databinding.LayoutVideoPreviewViewBindingImpl;
import com.jalmezo.commonmodule.databinding.LayoutVideocallStateBtnBindingImpl;
import com.jalmezo.commonmodule.databinding.LayoutVipLevelBindingImpl;
import com.jalmezo.commonmodule.databinding.LimitedGiftGalleryLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.LimitedGiftRecordLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.LimitedRemindUserLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ListItemCustomExpressionItemBindingImpl;
import com.jalmezo.commonmodule.databinding.ListItemExpressionItemBindingImpl;
import com.jalmezo.commonmodule.databinding.ListItemExpressionPreviewPopupBindingImpl;
import com.jalmezo.commonmodule.databinding.ListitemMomentItemBindingImpl;
import com.jalmezo.commonmodule.databinding.LuckyNumWinLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.MotionGiphyListItemBindingImpl;
import com.jalmezo.commonmodule.databinding.MotionGraphDialogBindingImpl;
import com.jalmezo.commonmodule.databinding.MotionGraphListItemBindingImpl;
import com.jalmezo.commonmodule.databinding.PacketWaitingDialogBindingImpl;
import com.jalmezo.commonmodule.databinding.PartyVipTipDialogBindingImpl;
import com.jalmezo.commonmodule.databinding.PopupwindowChatBindingImpl;
import com.jalmezo.commonmodule.databinding.ProfileChangeLocationDialogBindingImpl;
import com.jalmezo.commonmodule.databinding.RedPacketViewerLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ReturnDiamondProgressLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.RoomTypeLabelLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.UploadPosterIncludeDefaultViewBindingImpl;
import com.jalmezo.commonmodule.databinding.UploadPosterItemPosterHistoryBindingImpl;
import com.jalmezo.commonmodule.databinding.ViewAlbumRechargeMonthBindingImpl;
import com.jalmezo.commonmodule.databinding.ViewAlbumRechargeSubsBindingImpl;
import com.jalmezo.commonmodule.databinding.ViewAlbumRechargeSuccessBindingImpl;
import com.jalmezo.commonmodule.databinding.ViewGameSendGiftLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ViewIncludeViewpagerLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ViewInnerVierpagerLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ViewListLoadingLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ViewMineChangeLanguageBindingImpl;
import com.jalmezo.commonmodule.databinding.ViewRechargeAgentBindingImpl;
import com.jalmezo.commonmodule.databinding.ViewRechargeCouponBindingImpl;
import com.jalmezo.commonmodule.databinding.ViewRechargeLocalBindingImpl;
import com.jalmezo.commonmodule.databinding.ViewRechargeRecommendBindingImpl;
import com.jalmezo.commonmodule.databinding.ViewRechargeTabTitleBindingImpl;
import com.jalmezo.commonmodule.databinding.ViewRefreshLayoutHeaderLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ViewRefreshLayoutVideoHeaderLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ViewSendRedPacketLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ActivityRechargeNewBindingImpl;
import com.jalmezo.commonmodule.databinding.FragmentLuckySlotsBindingImpl;
import com.jalmezo.commonmodule.databinding.DialogDiamondPacketOpenResultBindingImpl;
import com.jalmezo.commonmodule.databinding.EarnFloatDialogBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemBlindBoxGiftGroupCountBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemBlindBoxGiftHistoryBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemBlindBoxGiftInfoBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemFirstRechargeRewardLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemUserLabelLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.ItemUserVideoChatLabelLayoutBindingImpl;
import com.jalmezo.commonmodule.databinding.LayoutGameWinnerTipBindingImpl;
import com.jalmezo.commonmodule.databinding.LayoutPageLoadingBindingImpl;
import com.jalmezo.commonmodule.databinding.UploadPosterIncludeFemalePicScoreViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides five methods of the library's DataBinderMapper and keeps no per-instance state: every
 * table is static, so all instances share the same layoutIds, tag map and id-name map, and any
 * instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout values and values are local ids that the switch methods use as case
     * labels. get returns 0 for an absent key, and no entry stores 0, so 0 means a layout this
     * mapper does not own. Local id 258 is never stored, and the constructor argument only sets
     * the starting capacity.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(257);

    static {
        // Local ids start at 1, never 0, because getDataBinder reads 0 as the marker for an
        // unregistered layout; activity_album_gallery_layout takes 1 and reaches the first group
        // through (1 - 1) / 50 = 0.
        layoutIds.put(R.layout.activity_album_gallery_layout, 1);
        layoutIds.put(R.layout.activity_album_rank, 2);
        layoutIds.put(R.layout.activity_chamet_webview, 3);
        layoutIds.put(R.layout.activity_custom_webview, 4);
        layoutIds.put(R.layout.activity_dialog_comm, 5);
        layoutIds.put(R.layout.activity_dialog_face_verification_tip, 6);
        layoutIds.put(R.layout.activity_dialog_free_card, 7);
        layoutIds.put(R.layout.activity_dialog_highpraise, 8);
        layoutIds.put(R.layout.activity_dialog_video_chat_guide, 9);
        layoutIds.put(R.layout.activity_dialog_videochat_limit, 10);
        layoutIds.put(R.layout.activity_half_screen_chamet_game_webview, 11);
        layoutIds.put(R.layout.activity_half_screen_chamet_webview, 12);
        layoutIds.put(R.layout.activity_half_screen_transparent_block_me, 13);
        layoutIds.put(R.layout.activity_poster_history, 14);
        layoutIds.put(R.layout.activity_punish_dialog, 15);
        // activity_recharge keeps local id 16, while activity_recharge_new is registered at 269 in
        // the trailing block, so the two layouts go through different group methods: 16 to the
        // first, 269 to the sixth.
        layoutIds.put(R.layout.activity_recharge, 16);
        layoutIds.put(R.layout.activity_recharge_dialog, 17);
        layoutIds.put(R.layout.activity_return_diamond_layout, 18);
        layoutIds.put(R.layout.activity_upload_poster, 19);
        layoutIds.put(R.layout.activty_photo_gallery, 20);
        layoutIds.put(R.layout.activty_photo_select, 21);
        layoutIds.put(R.layout.activty_video_gallery, 22);
        layoutIds.put(R.layout.activty_video_preview, 23);
        layoutIds.put(R.layout.activty_video_select, 24);
        layoutIds.put(R.layout.activty_video_trimmer, 25);
        layoutIds.put(R.layout.dialog_album_more_layout, 26);
        layoutIds.put(R.layout.dialog_album_select_mode, 27);
        layoutIds.put(R.layout.dialog_apple_master_big_win_awesome, 28);
        layoutIds.put(R.layout.dialog_auth_location, 29);
        // dialog_big_win is 30 and dialog_big_win_awesome is 31. Each local value must be unique,
        // because a repeated value would send two layouts to one case, and the tag check there
        // would reject one of them.
        layoutIds.put(R.layout.dialog_big_win, 30);
        layoutIds.put(R.layout.dialog_big_win_awesome, 31);
        layoutIds.put(R.layout.dialog_big_win_extra_reword, 32);
        layoutIds.put(R.layout.dialog_big_win_packet_open_result, 33);
        layoutIds.put(R.layout.dialog_big_win_send_gift_confirm, 34);
        layoutIds.put(R.layout.dialog_bing_device_logout, 35);
        layoutIds.put(R.layout.dialog_block_me_audio_config, 36);
        layoutIds.put(R.layout.dialog_block_me_audio_layout, 37);
        layoutIds.put(R.layout.dialog_block_me_common, 38);
        layoutIds.put(R.layout.dialog_block_me_no_balance, 39);
        layoutIds.put(R.layout.dialog_block_user_confirm, 40);
        layoutIds.put(R.layout.dialog_box_live_room, 41);
        layoutIds.put(R.layout.dialog_box_live_room_block_me, 42);
        layoutIds.put(R.layout.dialog_call_receive, 43);
        layoutIds.put(R.layout.dialog_chat_send_msg, 44);
        layoutIds.put(R.layout.dialog_claim_diamond_layout, 45);
        layoutIds.put(R.layout.dialog_claim_update_layout, 46);
        layoutIds.put(R.layout.dialog_collection_complete, 47);
        layoutIds.put(R.layout.dialog_collection_winner, 48);
        layoutIds.put(R.layout.dialog_custom_confirm, 49);
        // 50 is the last value of the first bucket, since (50 - 1) / 50 = 0, while 51 on the next
        // line gives 50 / 50 = 1 and moves to createBindingGroup2.
        layoutIds.put(R.layout.dialog_custom_double, 50);
        layoutIds.put(R.layout.dialog_custom_gift_layout, 51);
        // After 52 the sequence skips 53. That value goes to dialog_diamond_packet_open_result in
        // the trailing block, and case 53 in createBindingGroup2 serves it.
        layoutIds.put(R.layout.dialog_custom_top_pic, 52);
        layoutIds.put(R.layout.dialog_diamond_packet_preview, 54);
        layoutIds.put(R.layout.dialog_dislike_layout, 55);
        layoutIds.put(R.layout.dialog_edit_report_msg, 56);
        layoutIds.put(R.layout.dialog_face_verification_guide, 57);
        layoutIds.put(R.layout.dialog_fast_match_free_end, 58);
        layoutIds.put(R.layout.dialog_festival_message, 59);
        layoutIds.put(R.layout.dialog_fill_up_reward_box_open_result, 60);
        layoutIds.put(R.layout.dialog_first_recharge_box_success, 61);
        layoutIds.put(R.layout.dialog_game_suspend, 62);
        // Values 64 and 65 are skipped the same way and given at the end to dialog_group_user_info
        // and dialog_group_user_info_oneself, so 63 is followed directly by 66 here.
        layoutIds.put(R.layout.dialog_game_suspend_forever, 63);
        layoutIds.put(R.layout.dialog_kick_out_confirm, 66);
        layoutIds.put(R.layout.dialog_limited_gift_layout, 67);
        layoutIds.put(R.layout.dialog_live_fans_send_gift, 68);
        layoutIds.put(R.layout.dialog_live_leave_confirm_layout, 69);
        layoutIds.put(R.layout.dialog_live_restart, 70);
        layoutIds.put(R.layout.dialog_live_send_gift_confirm_layout, 71);
        layoutIds.put(R.layout.dialog_more_recharge_tip, 72);
        layoutIds.put(R.layout.dialog_more_recharge_tip_new, 73);
        layoutIds.put(R.layout.dialog_multi_reward_box, 74);
        layoutIds.put(R.layout.dialog_my_album_list, 75);
        layoutIds.put(R.layout.dialog_poster_more_layout, 76);
        layoutIds.put(R.layout.dialog_punishment, 77);
        layoutIds.put(R.layout.dialog_random_match_bonus2, 78);
        layoutIds.put(R.layout.dialog_rank_change_label, 79);
        layoutIds.put(R.layout.dialog_recharge_ad, 80);
        layoutIds.put(R.layout.dialog_recharge_album_plus, 81);
        layoutIds.put(R.layout.dialog_recharge_month, 82);
        layoutIds.put(R.layout.dialog_recharge_recommend_type, 83);
        layoutIds.put(R.layout.dialog_recharge_subs, 84);
        layoutIds.put(R.layout.dialog_recharge_tip, 85);
        layoutIds.put(R.layout.dialog_register_language, 86);
        layoutIds.put(R.layout.dialog_return_diamond_info_layout, 87);
        layoutIds.put(R.layout.dialog_reward_box, 88);
        layoutIds.put(R.layout.dialog_rush_list_gift, 89);
        layoutIds.put(R.layout.dialog_select_album_resource, 90);
        layoutIds.put(R.layout.dialog_send_diamond_packet, 91);
        layoutIds.put(R.layout.dialog_share_common, 92);
        layoutIds.put(R.layout.dialog_share_svip_party, 93);
        layoutIds.put(R.layout.dialog_simple_input_fragment_layout, 94);
        layoutIds.put(R.layout.dialog_system_message, 95);
        layoutIds.put(R.layout.dialog_system_message_no_pic, 96);
        layoutIds.put(R.layout.dialog_text_preview_layout, 97);
        layoutIds.put(R.layout.dialog_turn_on_notification_tips, 98);
        layoutIds.put(R.layout.dialog_user_circle_layout, 99);
        // 100 closes the second bucket, since (100 - 1) / 50 = 1, and 101 on the next line opens
        // the third, since (101 - 1) / 50 = 2.
        layoutIds.put(R.layout.dialog_v0_no_card_charge, 100);
        layoutIds.put(R.layout.dialog_v0_restrict_consume_layout, 101);
        layoutIds.put(R.layout.dialog_version_update, 102);
        layoutIds.put(R.layout.dialog_video_call_sure, 103);
        layoutIds.put(R.layout.dialog_video_chat_leave_confirm_layout, 104);
        layoutIds.put(R.layout.dialog_video_permission_tip, 105);
        layoutIds.put(R.layout.dialog_vidoechat_report, 106);
        layoutIds.put(R.layout.dialog_wall_gift_naming_layout, 107);
        layoutIds.put(R.layout.dialog_watch_video_tips, 108);
        layoutIds.put(R.layout.dialog_wealth_rank_layout, 109);
        layoutIds.put(R.layout.dialog_web_test_layout, 110);
        layoutIds.put(R.layout.dilaog_chat_group_text_attach, 111);
        layoutIds.put(R.layout.fragment_base_inner_webview, 112);
        layoutIds.put(R.layout.fragment_base_webview, 113);
        layoutIds.put(R.layout.fragment_country_select, 114);
        layoutIds.put(R.layout.fragment_custom_gift_image_layout, 115);
        layoutIds.put(R.layout.fragment_custom_gift_sign_layout, 116);
        layoutIds.put(R.layout.fragment_custom_skin_layout, 117);
        layoutIds.put(R.layout.fragment_live_box, 118);
        layoutIds.put(R.layout.gift_board, 119);
        // gift_channel_layout has a single entry here even though three tags are accepted for it.
        // The key is its one R.layout value, and the directory variant is settled only later, by
        // the tag comparison in case 120.
        layoutIds.put(R.layout.gift_channel_layout, 120);
        layoutIds.put(R.layout.include_red_packet_opened_layout, 121);
        layoutIds.put(R.layout.include_red_packet_unopen_layout, 122);
        layoutIds.put(R.layout.include_share_friends, 123);
        layoutIds.put(R.layout.include_share_group, 124);
        layoutIds.put(R.layout.include_share_with, 125);
        layoutIds.put(R.layout.item_agent_top_up_goods, 126);
        layoutIds.put(R.layout.item_album_card_small, 127);
        layoutIds.put(R.layout.item_album_edit, 128);
        layoutIds.put(R.layout.item_album_inner_photo_layout, 129);
        layoutIds.put(R.layout.item_album_photo, 130);
        layoutIds.put(R.layout.item_album_photo_dir, 131);
        layoutIds.put(R.layout.item_album_photo_gallery, 132);
        layoutIds.put(R.layout.item_album_photo_selected, 133);
        layoutIds.put(R.layout.item_album_rank, 134);
        layoutIds.put(R.layout.item_album_user_detail, 135);
        layoutIds.put(R.layout.item_album_video, 136);
        layoutIds.put(R.layout.item_album_video_gallery, 137);
        layoutIds.put(R.layout.item_album_video_layout, 138);
        layoutIds.put(R.layout.item_album_video_selected, 139);
        layoutIds.put(R.layout.item_big_win_barrage, 140);
        layoutIds.put(R.layout.item_big_win_gift, 141);
        layoutIds.put(R.layout.item_big_win_gift_head_member, 142);
        layoutIds.put(R.layout.item_city_region, 143);
        layoutIds.put(R.layout.item_dialog_call_receive, 144);
        layoutIds.put(R.layout.item_dialog_history_records, 145);
        layoutIds.put(R.layout.item_dialog_user_tool_layout, 146);
        layoutIds.put(R.layout.item_first_recharge_reward_child, 147);
        layoutIds.put(R.layout.item_first_recharge_success_child, 148);
        layoutIds.put(R.layout.item_gift_head_member, 149);
        // 150 is the last id of createBindingGroup3, and 151 starts createBindingGroup4, since
        // (151 - 1) / 50 = 3.
        layoutIds.put(R.layout.item_gift_honor_wall_small_layout, 150);
        layoutIds.put(R.layout.item_gift_upload_info, 151);
        layoutIds.put(R.layout.item_global_win_special_e, 152);
        layoutIds.put(R.layout.item_group_count, 153);
        layoutIds.put(R.layout.item_group_visitor_tip, 154);
        layoutIds.put(R.layout.item_icon_logo, 155);
        layoutIds.put(R.layout.item_interest_tag_head_vc, 156);
        layoutIds.put(R.layout.item_interest_tag_image_video, 157);
        layoutIds.put(R.layout.item_language_region, 158);
        layoutIds.put(R.layout.item_live_banner, 159);
        layoutIds.put(R.layout.item_mine_trade_count, 160);
        layoutIds.put(R.layout.item_open_packet_list, 161);
        layoutIds.put(R.layout.item_opened_gift_info, 162);
        layoutIds.put(R.layout.item_paytm_change_layout, 163);
        layoutIds.put(R.layout.item_paytm_change_layout_policy, 164);
        layoutIds.put(R.layout.item_photo_album_gallery_layout, 165);
        layoutIds.put(R.layout.item_quote_layout, 166);
        layoutIds.put(R.layout.item_quote_show_content, 167);
        layoutIds.put(R.layout.item_rank_tool_layout, 168);
        layoutIds.put(R.layout.item_recent_used_expression, 169);
        layoutIds.put(R.layout.item_recharge_agreement, 170);
        layoutIds.put(R.layout.item_recharge_album_plus_tip, 171);
        layoutIds.put(R.layout.item_recharge_tab_child_content, 172);
        layoutIds.put(R.layout.item_recommend_type, 173);
        layoutIds.put(R.layout.item_red_packet_layout, 174);
        layoutIds.put(R.layout.item_red_packet_result_list_layout, 175);
        layoutIds.put(R.layout.item_region, 176);
        layoutIds.put(R.layout.item_register_language_more, 177);
        layoutIds.put(R.layout.item_report_item, 178);
        layoutIds.put(R.layout.item_reward_box_result_list_layout, 179);
        layoutIds.put(R.layout.item_room_box, 180);
        layoutIds.put(R.layout.item_room_box_old_pk, 181);
        layoutIds.put(R.layout.item_share_friends_info, 182);
        layoutIds.put(R.layout.item_share_group_info, 183);
        layoutIds.put(R.layout.item_special_effect_enter, 184);
        layoutIds.put(R.layout.item_top_up_goods, 185);
        layoutIds.put(R.layout.item_top_up_goods_s, 186);
        layoutIds.put(R.layout.item_top_up_goods_subs, 187);
        layoutIds.put(R.layout.item_top_up_goods_subs_s, 188);
        layoutIds.put(R.layout.item_user_sex, 189);
        layoutIds.put(R.layout.item_video_album_gallery_layout, 190);
        layoutIds.put(R.layout.item_view_custom_gift_tab_layout, 191);
        layoutIds.put(R.layout.item_view_gift_wall_tab_layout, 192);
        layoutIds.put(R.layout.item_view_limited_gift, 193);
        layoutIds.put(R.layout.item_view_limited_gift_remind_user_layout, 194);
        layoutIds.put(R.layout.item_view_limited_record_layout, 195);
        layoutIds.put(R.layout.item_view_limited_record_title_layout, 196);
        layoutIds.put(R.layout.item_view_return_diamond_layout, 197);
        layoutIds.put(R.layout.item_wealth_rank_dialog_layout, 198);
        layoutIds.put(R.layout.itemview_custom_skin_layout, 199);
        // 200 ends the fourth bucket. The next value written is 201, and 202 is held back for
        // layout_big_win_small_window in the trailing block.
        layoutIds.put(R.layout.layout_activity_label_view, 200);
        layoutIds.put(R.layout.layout_album_list, 201);
        layoutIds.put(R.layout.layout_crop_photo_discover_view, 203);
        layoutIds.put(R.layout.layout_dialog_svip_info, 204);
        layoutIds.put(R.layout.layout_first_recharge_box_small_window, 205);
        layoutIds.put(R.layout.layout_game_lucky_packet, 206);
        layoutIds.put(R.layout.layout_gift_board_pk_head, 207);
        layoutIds.put(R.layout.layout_gift_honor_wall_small_window, 208);
        layoutIds.put(R.layout.layout_global_win, 209);
        layoutIds.put(R.layout.layout_live_anchor_leave_pk, 210);
        layoutIds.put(R.layout.layout_live_fans_flag, 211);
        layoutIds.put(R.layout.layout_live_label_view, 212);
        layoutIds.put(R.layout.layout_live_no_face_dect, 213);
        layoutIds.put(R.layout.layout_live_room_banner, 214);
        layoutIds.put(R.layout.layout_live_room_loading, 215);
        layoutIds.put(R.layout.layout_svip_level, 216);
        layoutIds.put(R.layout.layout_sweet_drawable, 217);
        layoutIds.put(R.layout.layout_user_head_view, 218);
        layoutIds.put(R.layout.layout_video_preview_view, 219);
        layoutIds.put(R.layout.layout_videocall_state_btn, 220);
        layoutIds.put(R.layout.layout_vip_level, 221);
        // Ids 222 to 224 belong to the six layouts (with 120, 247 and 248) whose bindings are
        // built from a View array. They are the only ids the array overload of getDataBinder
        // accepts.
        layoutIds.put(R.layout.limited_gift_gallery_layout, 222);
        layoutIds.put(R.layout.limited_gift_record_layout, 223);
        layoutIds.put(R.layout.limited_remind_user_layout, 224);
        layoutIds.put(R.layout.list_item_custom_expression_item, 225);
        layoutIds.put(R.layout.list_item_expression_item, 226);
        layoutIds.put(R.layout.list_item_expression_preview_popup, 227);
        layoutIds.put(R.layout.listitem_moment_item, 228);
        layoutIds.put(R.layout.lucky_num_win_layout, 229);
        layoutIds.put(R.layout.motion_giphy_list_item, 230);
        layoutIds.put(R.layout.motion_graph_dialog, 231);
        layoutIds.put(R.layout.motion_graph_list_item, 232);
        layoutIds.put(R.layout.packet_waiting_dialog, 233);
        layoutIds.put(R.layout.party_vip_tip_dialog, 234);
        layoutIds.put(R.layout.popupwindow_chat, 235);
        layoutIds.put(R.layout.profile_change_location_dialog, 236);
        layoutIds.put(R.layout.red_packet_viewer_layout, 237);
        layoutIds.put(R.layout.return_diamond_progress_layout, 238);
        layoutIds.put(R.layout.room_type_label_layout, 239);
        layoutIds.put(R.layout.upload_poster_include_default_view, 240);
        layoutIds.put(R.layout.upload_poster_item_poster_history, 241);
        layoutIds.put(R.layout.view_album_recharge_month, 242);
        layoutIds.put(R.layout.view_album_recharge_subs, 243);
        layoutIds.put(R.layout.view_album_recharge_success, 244);
        layoutIds.put(R.layout.view_game_send_gift_layout, 245);
        layoutIds.put(R.layout.view_include_viewpager_layout, 246);
        layoutIds.put(R.layout.view_inner_vierpager_layout, 247);
        layoutIds.put(R.layout.view_list_loading_layout, 248);
        layoutIds.put(R.layout.view_mine_change_language, 249);
        // 250 ends the fifth bucket, since 249 / 50 = 4. 251 to 257 on the following lines fall in
        // the sixth, since (251 - 1) / 50 = 5.
        layoutIds.put(R.layout.view_recharge_agent, 250);
        layoutIds.put(R.layout.view_recharge_coupon, 251);
        layoutIds.put(R.layout.view_recharge_local, 252);
        layoutIds.put(R.layout.view_recharge_recommend, 253);
        layoutIds.put(R.layout.view_recharge_tab_title, 254);
        layoutIds.put(R.layout.view_refresh_layout_header_layout, 255);
        layoutIds.put(R.layout.view_refresh_layout_video_header_layout, 256);
        // 257 is the highest value in this run; the trailing block resumes at 259, leaving 258
        // unused.
        layoutIds.put(R.layout.view_send_red_packet_layout, 257);
        // Layouts whose bindings the module holds beside the first 257.
        layoutIds.put(R.layout.earn_float_dialog, 259);
        // From here the values run from 260 to 270 without gaps. Each gives (id - 1) / 50 = 5, so
        // all of them share createBindingGroup6 with 251 to 257.
        layoutIds.put(R.layout.item_blind_box_gift_group_count, 260);
        layoutIds.put(R.layout.item_blind_box_gift_history, 261);
        layoutIds.put(R.layout.item_blind_box_gift_info, 262);
        layoutIds.put(R.layout.item_first_recharge_reward_layout, 263);
        layoutIds.put(R.layout.item_user_label_layout, 264);
        layoutIds.put(R.layout.item_user_video_chat_label_layout, 265);
        layoutIds.put(R.layout.layout_game_winner_tip, 266);
        layoutIds.put(R.layout.layout_page_loading, 267);
        layoutIds.put(R.layout.upload_poster_include_female_pic_score_view, 268);
        // activity_recharge_new gets 269 and fragment_lucky_slots gets 270, the largest local id.
        // A value above 300 would compute bucket 6, and getDataBinder's switch has no branch for
        // it.
        layoutIds.put(R.layout.activity_recharge_new, 269);
        layoutIds.put(R.layout.fragment_lucky_slots, 270);
        // The last four puts fill the gaps left above: 53, 64, 65 and 202. SparseIntArray keeps
        // its keys sorted internally, so the order of these calls has no effect on later lookups.
        layoutIds.put(R.layout.dialog_diamond_packet_open_result, 53);
        layoutIds.put(R.layout.dialog_group_user_info, 64);
        layoutIds.put(R.layout.dialog_group_user_info_oneself, 65);
        // 202 gives (202 - 1) / 50 = 4, so layout_big_win_small_window is built in
        // createBindingGroup5, beside layout_album_list at 201.
        layoutIds.put(R.layout.layout_big_win_small_window, 202);
    }

    /**
     * Builds bindings for local ids 1 to 50, which getDataBinder routes here when (localId - 1) /
     * 50 is 0. Each case returns a binding only when the tag equals "layout/<name>_0" and throws
     * otherwise. An id without a case falls out of the switch and returns null.
     */
    private final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view, int localizedLayoutId,
                                                Object tag) {
        // The switch value is the dense local id, and each case label must equal the number stored
        // for its layout in layoutIds. For example, activity_recharge is 16 in both places; a
        // mismatch would send the call to another case or to return null.
        switch (localizedLayoutId) {
            // Each case body is a block that either returns or throws, so control never falls into
            // the next case and no break is needed.
            case (1) : {
                // The literal sits on the left of equals, so a tag of any type can be compared
                // without a cast. A non-String tag compares unequal, and only the exact string,
                // including the trailing _0, passes.
                if ("layout/activity_album_gallery_layout_0".equals(tag)) {
                    return new ActivityAlbumGalleryLayoutBindingImpl(component, view);
                }
                // Reached when the layout id resolved to 1 but the view carries some other tag.
                // String concatenation turns the received tag into text, so the message shows what
                // was actually found.
                throw new IllegalArgumentException("The tag for activity_album_gallery_layout is invalid. Received: " + tag);
            }
            // activity_album_rank resolves to 2. The only tag it accepts is its name wrapped as
            // "layout/activity_album_rank_0"; no directory variant is listed for it.
            case (2) : {
                if ("layout/activity_album_rank_0".equals(tag)) {
                    return new ActivityAlbumRankBindingImpl(component, view);
                }
                // A mismatched tag is treated as a caller error, not as a missing binding: the
                // IllegalArgumentException propagates out of getDataBinder instead of returning
                // null.
                throw new IllegalArgumentException("The tag for activity_album_rank is invalid. Received: " + tag);
            }
            case (3) : {
                if ("layout/activity_chamet_webview_0".equals(tag)) {
                    return new ActivityChametWebviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chamet_webview is invalid. Received: " + tag);
            }
            // Ids 3 and 4 are separate layouts with separate binding classes. A view tagged for
            // one that arrives with the other's layout id fails the tag check and throws; it is
            // never bound as the other layout.
            case (4) : {
                if ("layout/activity_custom_webview_0".equals(tag)) {
                    return new ActivityCustomWebviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_custom_webview is invalid. Received: " + tag);
            }
            // (5 - 1) / 50 = 0 routes activity_dialog_comm here. The concrete Impl is returned
            // through the ViewDataBinding return type, so callers cast to the specific binding
            // they expect.
            case (5) : {
                if ("layout/activity_dialog_comm_0".equals(tag)) {
                    return new ActivityDialogCommBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dialog_comm is invalid. Received: " + tag);
            }
            case (6) : {
                if ("layout/activity_dialog_face_verification_tip_0".equals(tag)) {
                    return new ActivityDialogFaceVerificationTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dialog_face_verification_tip is invalid. Received: " + tag);
            }
            // Each constructor gets the same component and root view that were passed to
            // getDataBinder, unchanged.
            case (7) : {
                if ("layout/activity_dialog_free_card_0".equals(tag)) {
                    return new ActivityDialogFreeCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dialog_free_card is invalid. Received: " + tag);
            }
            case (8) : {
                if ("layout/activity_dialog_highpraise_0".equals(tag)) {
                    return new ActivityDialogHighpraiseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dialog_highpraise is invalid. Received: " + tag);
            }
            // activity_dialog_video_chat_guide (9) and activity_dialog_videochat_limit (10) differ
            // in tag spelling as well as id, and each tag is compared character for character.
            case (9) : {
                if ("layout/activity_dialog_video_chat_guide_0".equals(tag)) {
                    return new ActivityDialogVideoChatGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dialog_video_chat_guide is invalid. Received: " + tag);
            }
            case (10) : {
                if ("layout/activity_dialog_videochat_limit_0".equals(tag)) {
                    return new ActivityDialogVideochatLimitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dialog_videochat_limit is invalid. Received: " + tag);
            }
            case (11) : {
                if ("layout/activity_half_screen_chamet_game_webview_0".equals(tag)) {
                    return new ActivityHalfScreenChametGameWebviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_half_screen_chamet_game_webview is invalid. Received: " + tag);
            }
            case (12) : {
                if ("layout/activity_half_screen_chamet_webview_0".equals(tag)) {
                    return new ActivityHalfScreenChametWebviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_half_screen_chamet_webview is invalid. Received: " + tag);
            }
            case (13) : {
                if ("layout/activity_half_screen_transparent_block_me_0".equals(tag)) {
                    return new ActivityHalfScreenTransparentBlockMeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_half_screen_transparent_block_me is invalid. Received: " + tag);
            }
            // activity_poster_history at 14 is a different layout from
            // upload_poster_item_poster_history at 241, which createBindingGroup5 handles; their
            // tags share only a suffix.
            case (14) : {
                if ("layout/activity_poster_history_0".equals(tag)) {
                    return new ActivityPosterHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_poster_history is invalid. Received: " + tag);
            }
            case (15) : {
                if ("layout/activity_punish_dialog_0".equals(tag)) {
                    return new ActivityPunishDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_punish_dialog is invalid. Received: " + tag);
            }
            // Worked route: the R.layout value of activity_recharge maps to 16, (16 - 1) / 50 = 0,
            // this case, tag "layout/activity_recharge_0", ActivityRechargeBindingImpl.
            case (16) : {
                if ("layout/activity_recharge_0".equals(tag)) {
                    return new ActivityRechargeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
            }
            // activity_recharge_dialog (17) needs its own full tag. Sharing the activity_recharge
            // prefix does not matter, because equals compares the whole string.
            case (17) : {
                if ("layout/activity_recharge_dialog_0".equals(tag)) {
                    return new ActivityRechargeDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recharge_dialog is invalid. Received: " + tag);
            }
            case (18) : {
                if ("layout/activity_return_diamond_layout_0".equals(tag)) {
                    return new ActivityReturnDiamondLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_return_diamond_layout is invalid. Received: " + tag);
            }
            case (19) : {
                if ("layout/activity_upload_poster_0".equals(tag)) {
                    return new ActivityUploadPosterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_upload_poster is invalid. Received: " + tag);
            }
            // Ids 20 to 25 keep the spelling of their layout names, and the tag strings below must
            // match that spelling exactly, or the case throws.
            case (20) : {
                if ("layout/activty_photo_gallery_0".equals(tag)) {
                    return new ActivtyPhotoGalleryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activty_photo_gallery is invalid. Received: " + tag);
            }
            case (21) : {
                if ("layout/activty_photo_select_0".equals(tag)) {
                    return new ActivtyPhotoSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activty_photo_select is invalid. Received: " + tag);
            }
            case (22) : {
                if ("layout/activty_video_gallery_0".equals(tag)) {
                    return new ActivtyVideoGalleryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activty_video_gallery is invalid. Received: " + tag);
            }
            case (23) : {
                if ("layout/activty_video_preview_0".equals(tag)) {
                    return new ActivtyVideoPreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activty_video_preview is invalid. Received: " + tag);
            }
            case (24) : {
                if ("layout/activty_video_select_0".equals(tag)) {
                    return new ActivtyVideoSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activty_video_select is invalid. Received: " + tag);
            }
            // 25 is the last activity layout in this group; ids 26 to 50 that follow are all
            // dialog layouts.
            case (25) : {
                if ("layout/activty_video_trimmer_0".equals(tag)) {
                    return new ActivtyVideoTrimmerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activty_video_trimmer is invalid. Received: " + tag);
            }
            // dialog_album_more_layout (26) and dialog_poster_more_layout (76) sit in different
            // buckets: 25 / 50 = 0 here, and 75 / 50 = 1 in createBindingGroup2.
            case (26) : {
                if ("layout/dialog_album_more_layout_0".equals(tag)) {
                    return new DialogAlbumMoreLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_album_more_layout is invalid. Received: " + tag);
            }
            case (27) : {
                if ("layout/dialog_album_select_mode_0".equals(tag)) {
                    return new DialogAlbumSelectModeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_album_select_mode is invalid. Received: " + tag);
            }
            case (28) : {
                if ("layout/dialog_apple_master_big_win_awesome_0".equals(tag)) {
                    return new DialogAppleMasterBigWinAwesomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_apple_master_big_win_awesome is invalid. Received: " + tag);
            }
            case (29) : {
                if ("layout/dialog_auth_location_0".equals(tag)) {
                    return new DialogAuthLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_auth_location is invalid. Received: " + tag);
            }
            // Full trace: the layout id for dialog_big_win gives 30, (30 - 1) / 50 = 0, this case,
            // tag "layout/dialog_big_win_0", DialogBigWinBindingImpl.
            case (30) : {
                if ("layout/dialog_big_win_0".equals(tag)) {
                    return new DialogBigWinBindingImpl(component, view);
                }
                // Thrown, for example, when a view inflated from dialog_big_win_awesome is passed
                // with dialog_big_win's layout id, since its tag ends in awesome_0.
                throw new IllegalArgumentException("The tag for dialog_big_win is invalid. Received: " + tag);
            }
            case (31) : {
                if ("layout/dialog_big_win_awesome_0".equals(tag)) {
                    return new DialogBigWinAwesomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_big_win_awesome is invalid. Received: " + tag);
            }
            // The tag keeps the layout name exactly as registered, so
            // "layout/dialog_big_win_extra_reword_0" must be matched letter for letter.
            case (32) : {
                if ("layout/dialog_big_win_extra_reword_0".equals(tag)) {
                    return new DialogBigWinExtraRewordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_big_win_extra_reword is invalid. Received: " + tag);
            }
            case (33) : {
                if ("layout/dialog_big_win_packet_open_result_0".equals(tag)) {
                    return new DialogBigWinPacketOpenResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_big_win_packet_open_result is invalid. Received: " + tag);
            }
            case (34) : {
                if ("layout/dialog_big_win_send_gift_confirm_0".equals(tag)) {
                    return new DialogBigWinSendGiftConfirmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_big_win_send_gift_confirm is invalid. Received: " + tag);
            }
            case (35) : {
                if ("layout/dialog_bing_device_logout_0".equals(tag)) {
                    return new DialogBingDeviceLogoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bing_device_logout is invalid. Received: " + tag);
            }
            // The four block_me dialogs at 36 to 39 each have their own tag and binding class; one
            // root view matches at most one of them.
            case (36) : {
                if ("layout/dialog_block_me_audio_config_0".equals(tag)) {
                    return new DialogBlockMeAudioConfigBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_block_me_audio_config is invalid. Received: " + tag);
            }
            case (37) : {
                if ("layout/dialog_block_me_audio_layout_0".equals(tag)) {
                    return new DialogBlockMeAudioLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_block_me_audio_layout is invalid. Received: " + tag);
            }
            case (38) : {
                if ("layout/dialog_block_me_common_0".equals(tag)) {
                    return new DialogBlockMeCommonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_block_me_common is invalid. Received: " + tag);
            }
            case (39) : {
                if ("layout/dialog_block_me_no_balance_0".equals(tag)) {
                    return new DialogBlockMeNoBalanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_block_me_no_balance is invalid. Received: " + tag);
            }
            case (40) : {
                if ("layout/dialog_block_user_confirm_0".equals(tag)) {
                    return new DialogBlockUserConfirmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_block_user_confirm is invalid. Received: " + tag);
            }
            // dialog_box_live_room (41) and dialog_box_live_room_block_me (42) share a prefix, but
            // equals needs the full string, so the first tag never satisfies case 42.
            case (41) : {
                if ("layout/dialog_box_live_room_0".equals(tag)) {
                    return new DialogBoxLiveRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_box_live_room is invalid. Received: " + tag);
            }
            case (42) : {
                if ("layout/dialog_box_live_room_block_me_0".equals(tag)) {
                    return new DialogBoxLiveRoomBlockMeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_box_live_room_block_me is invalid. Received: " + tag);
            }
            // dialog_call_receive (43) and item_dialog_call_receive (144) are distinct layouts in
            // different groups, told apart by the "layout/dialog_" versus "layout/item_dialog_"
            // prefix of the tag.
            case (43) : {
                if ("layout/dialog_call_receive_0".equals(tag)) {
                    return new DialogCallReceiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_call_receive is invalid. Received: " + tag);
            }
            case (44) : {
                if ("layout/dialog_chat_send_msg_0".equals(tag)) {
                    return new DialogChatSendMsgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_chat_send_msg is invalid. Received: " + tag);
            }
            case (45) : {
                if ("layout/dialog_claim_diamond_layout_0".equals(tag)) {
                    return new DialogClaimDiamondLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_claim_diamond_layout is invalid. Received: " + tag);
            }
            case (46) : {
                if ("layout/dialog_claim_update_layout_0".equals(tag)) {
                    return new DialogClaimUpdateLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_claim_update_layout is invalid. Received: " + tag);
            }
            case (47) : {
                if ("layout/dialog_collection_complete_0".equals(tag)) {
                    return new DialogCollectionCompleteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_collection_complete is invalid. Received: " + tag);
            }
            // dialog_collection_winner at 48 is one of the last ids in this bucket; like every id
            // from 1 to 50, it has its own case here.
            case (48) : {
                if ("layout/dialog_collection_winner_0".equals(tag)) {
                    return new DialogCollectionWinnerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_collection_winner is invalid. Received: " + tag);
            }
            case (49) : {
                if ("layout/dialog_custom_confirm_0".equals(tag)) {
                    return new DialogCustomConfirmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_custom_confirm is invalid. Received: " + tag);
            }
            // 50 is the last case this method owns. The next id, 51, is routed to
            // createBindingGroup2 by the bucket formula, so a case for 51 placed here would never
            // run.
            case (50) : {
                if ("layout/dialog_custom_double_0".equals(tag)) {
                    return new DialogCustomDoubleBindingImpl(component, view);
                }
                // Like every throw here, the message names the layout without the directory prefix
                // or the _0 suffix, while the received tag is printed in full.
                throw new IllegalArgumentException("The tag for dialog_custom_double is invalid. Received: " + tag);
            }
        }
        // Every id from 1 to 50 has a case above, so a call from getDataBinder reaches this line
        // only if layoutIds holds a value in that range that has no matching case.
        return null;
    }

    /**
     * Builds bindings for local ids 51 to 100, the second bucket, where (id - 1) / 50 = 1. It
     * includes 53, 64 and 65, whose layoutIds entries were written last.
     */
    private final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view, int localizedLayoutId,
                                                Object tag) {
        // Same contract as the first group: return the binding on an exact tag, throw on any other
        // tag, and return null for an id with no case.
        switch (localizedLayoutId) {
            // (51 - 1) / 50 = 1 makes dialog_custom_gift_layout the first id of this bucket.
            case (51) : {
                if ("layout/dialog_custom_gift_layout_0".equals(tag)) {
                    return new DialogCustomGiftLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_custom_gift_layout is invalid. Received: " + tag);
            }
            case (52) : {
                if ("layout/dialog_custom_top_pic_0".equals(tag)) {
                    return new DialogCustomTopPicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_custom_top_pic is invalid. Received: " + tag);
            }
            // Local id 53 is assigned at the end of layoutIds' static block, yet (53 - 1) / 50 = 1
            // still routes it here. Only the number matters, never where the put call sits.
            case (53) : {
                if ("layout/dialog_diamond_packet_open_result_0".equals(tag)) {
                    return new DialogDiamondPacketOpenResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_diamond_packet_open_result is invalid. Received: " + tag);
            }
            // dialog_diamond_packet_preview at 54 was registered in the main run, while its
            // neighbour at 53 came from the trailing block. Both resolve the same way.
            case (54) : {
                if ("layout/dialog_diamond_packet_preview_0".equals(tag)) {
                    return new DialogDiamondPacketPreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_diamond_packet_preview is invalid. Received: " + tag);
            }
            case (55) : {
                if ("layout/dialog_dislike_layout_0".equals(tag)) {
                    return new DialogDislikeLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_dislike_layout is invalid. Received: " + tag);
            }
            // (56 - 1) / 50 = 1. The tag "layout/dialog_edit_report_msg_0" is the only input
            // accepted for this id.
            case (56) : {
                if ("layout/dialog_edit_report_msg_0".equals(tag)) {
                    return new DialogEditReportMsgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_edit_report_msg is invalid. Received: " + tag);
            }
            case (57) : {
                if ("layout/dialog_face_verification_guide_0".equals(tag)) {
                    return new DialogFaceVerificationGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_face_verification_guide is invalid. Received: " + tag);
            }
            case (58) : {
                if ("layout/dialog_fast_match_free_end_0".equals(tag)) {
                    return new DialogFastMatchFreeEndBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fast_match_free_end is invalid. Received: " + tag);
            }
            case (59) : {
                if ("layout/dialog_festival_message_0".equals(tag)) {
                    return new DialogFestivalMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_festival_message is invalid. Received: " + tag);
            }
            // dialog_fill_up_reward_box_open_result (60) is a different layout from
            // dialog_big_win_packet_open_result (33) and dialog_diamond_packet_open_result (53),
            // though all three end in open_result.
            case (60) : {
                if ("layout/dialog_fill_up_reward_box_open_result_0".equals(tag)) {
                    return new DialogFillUpRewardBoxOpenResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fill_up_reward_box_open_result is invalid. Received: " + tag);
            }
            case (61) : {
                if ("layout/dialog_first_recharge_box_success_0".equals(tag)) {
                    return new DialogFirstRechargeBoxSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_first_recharge_box_success is invalid. Received: " + tag);
            }
            case (62) : {
                if ("layout/dialog_game_suspend_0".equals(tag)) {
                    return new DialogGameSuspendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_game_suspend is invalid. Received: " + tag);
            }
            // dialog_game_suspend (62) and dialog_game_suspend_forever (63) are separate cases.
            // The shorter tag cannot match case 63, because the comparison covers the whole
            // string.
            case (63) : {
                if ("layout/dialog_game_suspend_forever_0".equals(tag)) {
                    return new DialogGameSuspendForeverBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_game_suspend_forever is invalid. Received: " + tag);
            }
            // 64 was skipped in the main run and written at the end; (64 - 1) / 50 = 1 places
            // dialog_group_user_info here.
            case (64) : {
                if ("layout/dialog_group_user_info_0".equals(tag)) {
                    return new DialogGroupUserInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_group_user_info is invalid. Received: " + tag);
            }
            // dialog_group_user_info_oneself at 65, also written last, is the second of the two
            // group user info variants; each has its own binding class and tag.
            case (65) : {
                if ("layout/dialog_group_user_info_oneself_0".equals(tag)) {
                    return new DialogGroupUserInfoOneselfBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_group_user_info_oneself is invalid. Received: " + tag);
            }
            // 66 resumes the main-run numbering after the 64/65 gap.
            case (66) : {
                if ("layout/dialog_kick_out_confirm_0".equals(tag)) {
                    return new DialogKickOutConfirmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_kick_out_confirm is invalid. Received: " + tag);
            }
            case (67) : {
                if ("layout/dialog_limited_gift_layout_0".equals(tag)) {
                    return new DialogLimitedGiftLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_limited_gift_layout is invalid. Received: " + tag);
            }
            // (68 - 1) / 50 = 1. dialog_live_fans_send_gift is one of several send-gift layouts,
            // each with its own id and tag.
            case (68) : {
                if ("layout/dialog_live_fans_send_gift_0".equals(tag)) {
                    return new DialogLiveFansSendGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_live_fans_send_gift is invalid. Received: " + tag);
            }
            case (69) : {
                if ("layout/dialog_live_leave_confirm_layout_0".equals(tag)) {
                    return new DialogLiveLeaveConfirmLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_live_leave_confirm_layout is invalid. Received: " + tag);
            }
            case (70) : {
                if ("layout/dialog_live_restart_0".equals(tag)) {
                    return new DialogLiveRestartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_live_restart is invalid. Received: " + tag);
            }
            case (71) : {
                if ("layout/dialog_live_send_gift_confirm_layout_0".equals(tag)) {
                    return new DialogLiveSendGiftConfirmLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_live_send_gift_confirm_layout is invalid. Received: " + tag);
            }
            // dialog_more_recharge_tip (72) and dialog_more_recharge_tip_new (73) are distinct. A
            // view tagged with the _new layout and passed with 72's layout id throws here.
            case (72) : {
                if ("layout/dialog_more_recharge_tip_0".equals(tag)) {
                    return new DialogMoreRechargeTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_more_recharge_tip is invalid. Received: " + tag);
            }
            case (73) : {
                if ("layout/dialog_more_recharge_tip_new_0".equals(tag)) {
                    return new DialogMoreRechargeTipNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_more_recharge_tip_new is invalid. Received: " + tag);
            }
            case (74) : {
                if ("layout/dialog_multi_reward_box_0".equals(tag)) {
                    return new DialogMultiRewardBoxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_multi_reward_box is invalid. Received: " + tag);
            }
            case (75) : {
                if ("layout/dialog_my_album_list_0".equals(tag)) {
                    return new DialogMyAlbumListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_my_album_list is invalid. Received: " + tag);
            }
            case (76) : {
                if ("layout/dialog_poster_more_layout_0".equals(tag)) {
                    return new DialogPosterMoreLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_poster_more_layout is invalid. Received: " + tag);
            }
            case (77) : {
                if ("layout/dialog_punishment_0".equals(tag)) {
                    return new DialogPunishmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_punishment is invalid. Received: " + tag);
            }
            // The digit in dialog_random_match_bonus2 is part of the layout name; the tag adds _0
            // after it, giving "bonus2_0".
            case (78) : {
                if ("layout/dialog_random_match_bonus2_0".equals(tag)) {
                    return new DialogRandomMatchBonus2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_random_match_bonus2 is invalid. Received: " + tag);
            }
            case (79) : {
                if ("layout/dialog_rank_change_label_0".equals(tag)) {
                    return new DialogRankChangeLabelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_rank_change_label is invalid. Received: " + tag);
            }
            // Ids 80 to 85 are recharge dialogs. (80 - 1) / 50 and (85 - 1) / 50 both equal 1, so
            // the whole family lives in this method.
            case (80) : {
                if ("layout/dialog_recharge_ad_0".equals(tag)) {
                    return new DialogRechargeAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_recharge_ad is invalid. Received: " + tag);
            }
            case (81) : {
                if ("layout/dialog_recharge_album_plus_0".equals(tag)) {
                    return new DialogRechargeAlbumPlusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_recharge_album_plus is invalid. Received: " + tag);
            }
            case (82) : {
                if ("layout/dialog_recharge_month_0".equals(tag)) {
                    return new DialogRechargeMonthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_recharge_month is invalid. Received: " + tag);
            }
            case (83) : {
                if ("layout/dialog_recharge_recommend_type_0".equals(tag)) {
                    return new DialogRechargeRecommendTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_recharge_recommend_type is invalid. Received: " + tag);
            }
            case (84) : {
                if ("layout/dialog_recharge_subs_0".equals(tag)) {
                    return new DialogRechargeSubsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_recharge_subs is invalid. Received: " + tag);
            }
            case (85) : {
                if ("layout/dialog_recharge_tip_0".equals(tag)) {
                    return new DialogRechargeTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_recharge_tip is invalid. Received: " + tag);
            }
            case (86) : {
                if ("layout/dialog_register_language_0".equals(tag)) {
                    return new DialogRegisterLanguageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_register_language is invalid. Received: " + tag);
            }
            case (87) : {
                if ("layout/dialog_return_diamond_info_layout_0".equals(tag)) {
                    return new DialogReturnDiamondInfoLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_return_diamond_info_layout is invalid. Received: " + tag);
            }
            // dialog_reward_box (88) and dialog_multi_reward_box (74) are separate layouts whose
            // tags differ by the multi_ part.
            case (88) : {
                if ("layout/dialog_reward_box_0".equals(tag)) {
                    return new DialogRewardBoxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_reward_box is invalid. Received: " + tag);
            }
            case (89) : {
                if ("layout/dialog_rush_list_gift_0".equals(tag)) {
                    return new DialogRushListGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_rush_list_gift is invalid. Received: " + tag);
            }
            case (90) : {
                if ("layout/dialog_select_album_resource_0".equals(tag)) {
                    return new DialogSelectAlbumResourceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_album_resource is invalid. Received: " + tag);
            }
            // (91 - 1) / 50 = 1. The tag for dialog_send_diamond_packet has to match exactly; a
            // view from view_send_red_packet_layout (257) would not.
            case (91) : {
                if ("layout/dialog_send_diamond_packet_0".equals(tag)) {
                    return new DialogSendDiamondPacketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_send_diamond_packet is invalid. Received: " + tag);
            }
            case (92) : {
                if ("layout/dialog_share_common_0".equals(tag)) {
                    return new DialogShareCommonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share_common is invalid. Received: " + tag);
            }
            case (93) : {
                if ("layout/dialog_share_svip_party_0".equals(tag)) {
                    return new DialogShareSvipPartyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share_svip_party is invalid. Received: " + tag);
            }
            case (94) : {
                if ("layout/dialog_simple_input_fragment_layout_0".equals(tag)) {
                    return new DialogSimpleInputFragmentLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_simple_input_fragment_layout is invalid. Received: " + tag);
            }
            // dialog_system_message (95) and dialog_system_message_no_pic (96) are separate cases;
            // each accepts only its own tag.
            case (95) : {
                if ("layout/dialog_system_message_0".equals(tag)) {
                    return new DialogSystemMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_system_message is invalid. Received: " + tag);
            }
            case (96) : {
                if ("layout/dialog_system_message_no_pic_0".equals(tag)) {
                    return new DialogSystemMessageNoPicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_system_message_no_pic is invalid. Received: " + tag);
            }
            case (97) : {
                if ("layout/dialog_text_preview_layout_0".equals(tag)) {
                    return new DialogTextPreviewLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_text_preview_layout is invalid. Received: " + tag);
            }
            case (98) : {
                if ("layout/dialog_turn_on_notification_tips_0".equals(tag)) {
                    return new DialogTurnOnNotificationTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_turn_on_notification_tips is invalid. Received: " + tag);
            }
            case (99) : {
                if ("layout/dialog_user_circle_layout_0".equals(tag)) {
                    return new DialogUserCircleLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_user_circle_layout is invalid. Received: " + tag);
            }
            // 100 closes this bucket. (100 - 1) / 50 = 1, while 101 moves to createBindingGroup3.
            case (100) : {
                if ("layout/dialog_v0_no_card_charge_0".equals(tag)) {
                    return new DialogV0NoCardChargeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_v0_no_card_charge is invalid. Received: " + tag);
            }
        }
        // As in the first group, each id from 51 to 100 has a case, so this null is reached only
        // if a registered value in that range loses its case.
        return null;
    }

    /**
     * Builds bindings for local ids 101 to 150, the third bucket, where (id - 1) / 50 = 2. Case
     * 120 is the one place where a single id accepts more than one tag.
     */
    private final ViewDataBinding createBindingGroup3(DataBindingComponent component, View view, int localizedLayoutId,
                                                Object tag) {
        switch (localizedLayoutId) {
            // (101 - 1) / 50 = 2 opens this bucket with dialog_v0_restrict_consume_layout; its
            // neighbour dialog_v0_no_card_charge at 100 stays in createBindingGroup2.
            case (101) : {
                if ("layout/dialog_v0_restrict_consume_layout_0".equals(tag)) {
                    return new DialogV0RestrictConsumeLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_v0_restrict_consume_layout is invalid. Received: " + tag);
            }
            // dialog_version_update at 102 follows the usual single-tag pattern: an exact match
            // builds the binding, and anything else throws.
            case (102) : {
                if ("layout/dialog_version_update_0".equals(tag)) {
                    return new DialogVersionUpdateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_version_update is invalid. Received: " + tag);
            }
            case (103) : {
                if ("layout/dialog_video_call_sure_0".equals(tag)) {
                    return new DialogVideoCallSureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_video_call_sure is invalid. Received: " + tag);
            }
            case (104) : {
                if ("layout/dialog_video_chat_leave_confirm_layout_0".equals(tag)) {
                    return new DialogVideoChatLeaveConfirmLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_video_chat_leave_confirm_layout is invalid. Received: " + tag);
            }
            case (105) : {
                if ("layout/dialog_video_permission_tip_0".equals(tag)) {
                    return new DialogVideoPermissionTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_video_permission_tip is invalid. Received: " + tag);
            }
            // The tag keeps the layout name as registered, so dialog_vidoechat_report must be
            // matched with that exact spelling.
            case (106) : {
                if ("layout/dialog_vidoechat_report_0".equals(tag)) {
                    return new DialogVidoechatReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_vidoechat_report is invalid. Received: " + tag);
            }
            case (107) : {
                if ("layout/dialog_wall_gift_naming_layout_0".equals(tag)) {
                    return new DialogWallGiftNamingLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_wall_gift_naming_layout is invalid. Received: " + tag);
            }
            case (108) : {
                if ("layout/dialog_watch_video_tips_0".equals(tag)) {
                    return new DialogWatchVideoTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_watch_video_tips is invalid. Received: " + tag);
            }
            case (109) : {
                if ("layout/dialog_wealth_rank_layout_0".equals(tag)) {
                    return new DialogWealthRankLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_wealth_rank_layout is invalid. Received: " + tag);
            }
            case (110) : {
                if ("layout/dialog_web_test_layout_0".equals(tag)) {
                    return new DialogWebTestLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_web_test_layout is invalid. Received: " + tag);
            }
            // dilaog_chat_group_text_attach at 111 is spelled this way in its tag, its layoutIds
            // entry and its InnerLayoutIdLookup key; all three must agree for the layout to
            // resolve.
            case (111) : {
                if ("layout/dilaog_chat_group_text_attach_0".equals(tag)) {
                    return new DilaogChatGroupTextAttachBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dilaog_chat_group_text_attach is invalid. Received: " + tag);
            }
            // fragment_base_inner_webview (112) and fragment_base_webview (113) are separate
            // cases; the inner_ part keeps their tags apart.
            case (112) : {
                if ("layout/fragment_base_inner_webview_0".equals(tag)) {
                    return new FragmentBaseInnerWebviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base_inner_webview is invalid. Received: " + tag);
            }
            case (113) : {
                if ("layout/fragment_base_webview_0".equals(tag)) {
                    return new FragmentBaseWebviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base_webview is invalid. Received: " + tag);
            }
            case (114) : {
                if ("layout/fragment_country_select_0".equals(tag)) {
                    return new FragmentCountrySelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_country_select is invalid. Received: " + tag);
            }
            case (115) : {
                if ("layout/fragment_custom_gift_image_layout_0".equals(tag)) {
                    return new FragmentCustomGiftImageLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_custom_gift_image_layout is invalid. Received: " + tag);
            }
            case (116) : {
                if ("layout/fragment_custom_gift_sign_layout_0".equals(tag)) {
                    return new FragmentCustomGiftSignLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_custom_gift_sign_layout is invalid. Received: " + tag);
            }
            case (117) : {
                if ("layout/fragment_custom_skin_layout_0".equals(tag)) {
                    return new FragmentCustomSkinLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_custom_skin_layout is invalid. Received: " + tag);
            }
            case (118) : {
                if ("layout/fragment_live_box_0".equals(tag)) {
                    return new FragmentLiveBoxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_box is invalid. Received: " + tag);
            }
            // (119 - 1) / 50 = 2. gift_board is followed by gift_channel_layout, the layout with
            // several accepted tags.
            case (119) : {
                if ("layout/gift_board_0".equals(tag)) {
                    return new GiftBoardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_board is invalid. Received: " + tag);
            }
            // gift_channel_layout accepts three tags, one for each of the layout-ar, layout and
            // layout-ur directories. Each directory has its own binding class, and the first
            // string that matches decides which class is built. (120 - 1) / 50 = 2 routes it here.
            case (120) : {
                // These binding constructors take a View array, so the single root view is wrapped
                // in a one-element array. The array overload of getDataBinder passes its whole
                // array to the same three constructors.
                if ("layout-ar/gift_channel_layout_0".equals(tag)) {
                    return new GiftChannelLayoutBindingArImpl(component, new View[]{view});
                }
                // The plain layout directory is checked second. The three strings cannot overlap,
                // so the order of the checks never changes which class is built.
                if ("layout/gift_channel_layout_0".equals(tag)) {
                    return new GiftChannelLayoutBindingImpl(component, new View[]{view});
                }
                // The third directory variant gets its own Impl class as well. A tag from any
                // directory not listed here falls through to the throw below.
                if ("layout-ur/gift_channel_layout_0".equals(tag)) {
                    return new GiftChannelLayoutBindingUrImpl(component, new View[]{view});
                }
                // Only the three listed directory forms are accepted. A tag for
                // gift_channel_layout from any other directory throws here, and getLayoutId would
                // also return 0 for it, since InnerLayoutIdLookup holds only these three keys.
                throw new IllegalArgumentException("The tag for gift_channel_layout is invalid. Received: " + tag);
            }
            // include_red_packet_opened_layout (121) and include_red_packet_unopen_layout (122)
            // are separate includes, each with its own tag and binding class.
            case (121) : {
                if ("layout/include_red_packet_opened_layout_0".equals(tag)) {
                    return new IncludeRedPacketOpenedLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_red_packet_opened_layout is invalid. Received: " + tag);
            }
            case (122) : {
                if ("layout/include_red_packet_unopen_layout_0".equals(tag)) {
                    return new IncludeRedPacketUnopenLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_red_packet_unopen_layout is invalid. Received: " + tag);
            }
            // Ids 123 to 125 are the share includes (friends, group, with). Each accepts only its
            // own tag.
            case (123) : {
                if ("layout/include_share_friends_0".equals(tag)) {
                    return new IncludeShareFriendsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_share_friends is invalid. Received: " + tag);
            }
            case (124) : {
                if ("layout/include_share_group_0".equals(tag)) {
                    return new IncludeShareGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_share_group is invalid. Received: " + tag);
            }
            case (125) : {
                if ("layout/include_share_with_0".equals(tag)) {
                    return new IncludeShareWithBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_share_with is invalid. Received: " + tag);
            }
            // 126 begins the run of item layouts, which continues into createBindingGroup4 and
            // createBindingGroup6.
            case (126) : {
                if ("layout/item_agent_top_up_goods_0".equals(tag)) {
                    return new ItemAgentTopUpGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_agent_top_up_goods is invalid. Received: " + tag);
            }
            case (127) : {
                if ("layout/item_album_card_small_0".equals(tag)) {
                    return new ItemAlbumCardSmallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_album_card_small is invalid. Received: " + tag);
            }
            case (128) : {
                if ("layout/item_album_edit_0".equals(tag)) {
                    return new ItemAlbumEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_album_edit is invalid. Received: " + tag);
            }
            case (129) : {
                if ("layout/item_album_inner_photo_layout_0".equals(tag)) {
                    return new ItemAlbumInnerPhotoLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_album_inner_photo_layout is invalid. Received: " + tag);
            }
            // item_album_photo (130) and item_album_photo_dir, _gallery and _selected (131 to 133)
            // share a prefix, but each needs its own full tag.
            case (130) : {
                if ("layout/item_album_photo_0".equals(tag)) {
                    return new ItemAlbumPhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_album_photo is invalid. Received: " + tag);
            }
            case (131) : {
                if ("layout/item_album_photo_dir_0".equals(tag)) {
                    return new ItemAlbumPhotoDirBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_album_photo_dir is invalid. Received: " + tag);
            }
            case (132) : {
                if ("layout/item_album_photo_gallery_0".equals(tag)) {
                    return new ItemAlbumPhotoGalleryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_album_photo_gallery is invalid. Received: " + tag);
            }
            case (133) : {
                if ("layout/item_album_photo_selected_0".equals(tag)) {
                    return new ItemAlbumPhotoSelectedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_album_photo_selected is invalid. Received: " + tag);
            }
            // item_album_rank at 134 and activity_album_rank at 2 are different layouts, in the
            // third and first buckets respectively.
            case (134) : {
                if ("layout/item_album_rank_0".equals(tag)) {
                    return new ItemAlbumRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_album_rank is invalid. Received: " + tag);
            }
            case (135) : {
                if ("layout/item_album_user_detail_0".equals(tag)) {
                    return new ItemAlbumUserDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_album_user_detail is invalid. Received: " + tag);
            }
            case (136) : {
                if ("layout/item_album_video_0".equals(tag)) {
                    return new ItemAlbumVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_album_video is invalid. Received: " + tag);
            }
            case (137) : {
                if ("layout/item_album_video_gallery_0".equals(tag)) {
                    return new ItemAlbumVideoGalleryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_album_video_gallery is invalid. Received: " + tag);
            }
            case (138) : {
                if ("layout/item_album_video_layout_0".equals(tag)) {
                    return new ItemAlbumVideoLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_album_video_layout is invalid. Received: " + tag);
            }
            case (139) : {
                if ("layout/item_album_video_selected_0".equals(tag)) {
                    return new ItemAlbumVideoSelectedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_album_video_selected is invalid. Received: " + tag);
            }
            // (140 - 1) / 50 = 2. Ids 140 to 142 are the big win item layouts, all handled in this
            // method.
            case (140) : {
                if ("layout/item_big_win_barrage_0".equals(tag)) {
                    return new ItemBigWinBarrageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_big_win_barrage is invalid. Received: " + tag);
            }
            case (141) : {
                if ("layout/item_big_win_gift_0".equals(tag)) {
                    return new ItemBigWinGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_big_win_gift is invalid. Received: " + tag);
            }
            case (142) : {
                if ("layout/item_big_win_gift_head_member_0".equals(tag)) {
                    return new ItemBigWinGiftHeadMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_big_win_gift_head_member is invalid. Received: " + tag);
            }
            // item_city_region (143), item_language_region (158) and item_region (176) are
            // distinct layouts spread over two group methods.
            case (143) : {
                if ("layout/item_city_region_0".equals(tag)) {
                    return new ItemCityRegionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_city_region is invalid. Received: " + tag);
            }
            // item_dialog_call_receive at 144 is separate from dialog_call_receive at 43; the tags
            // differ in the leading item_.
            case (144) : {
                if ("layout/item_dialog_call_receive_0".equals(tag)) {
                    return new ItemDialogCallReceiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dialog_call_receive is invalid. Received: " + tag);
            }
            case (145) : {
                if ("layout/item_dialog_history_records_0".equals(tag)) {
                    return new ItemDialogHistoryRecordsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dialog_history_records is invalid. Received: " + tag);
            }
            case (146) : {
                if ("layout/item_dialog_user_tool_layout_0".equals(tag)) {
                    return new ItemDialogUserToolLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dialog_user_tool_layout is invalid. Received: " + tag);
            }
            case (147) : {
                if ("layout/item_first_recharge_reward_child_0".equals(tag)) {
                    return new ItemFirstRechargeRewardChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_first_recharge_reward_child is invalid. Received: " + tag);
            }
            case (148) : {
                if ("layout/item_first_recharge_success_child_0".equals(tag)) {
                    return new ItemFirstRechargeSuccessChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_first_recharge_success_child is invalid. Received: " + tag);
            }
            case (149) : {
                if ("layout/item_gift_head_member_0".equals(tag)) {
                    return new ItemGiftHeadMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_head_member is invalid. Received: " + tag);
            }
            // 150 is the last case of this bucket: (150 - 1) / 50 = 2, while 151 gives 3.
            case (150) : {
                if ("layout/item_gift_honor_wall_small_layout_0".equals(tag)) {
                    return new ItemGiftHonorWallSmallLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_honor_wall_small_layout is invalid. Received: " + tag);
            }
        }
        // Reached only if a value from 101 to 150 is registered without a case. Every id in that
        // range has a case above.
        return null;
    }

    /**
     * Builds bindings for local ids 151 to 200, the fourth bucket, where (id - 1) / 50 = 3. Every
     * case here takes the single root view directly.
     */
    private final ViewDataBinding createBindingGroup4(DataBindingComponent component, View view, int localizedLayoutId,
                                                Object tag) {
        switch (localizedLayoutId) {
            // (151 - 1) / 50 = 3 makes item_gift_upload_info the first id of this bucket.
            case (151) : {
                if ("layout/item_gift_upload_info_0".equals(tag)) {
                    return new ItemGiftUploadInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_upload_info is invalid. Received: " + tag);
            }
            // The tag keeps the trailing single letter of item_global_win_special_e before the _0
            // suffix, giving "special_e_0".
            case (152) : {
                if ("layout/item_global_win_special_e_0".equals(tag)) {
                    return new ItemGlobalWinSpecialEBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_global_win_special_e is invalid. Received: " + tag);
            }
            // item_group_count (153) and item_blind_box_gift_group_count (260) end alike but are
            // separate layouts in different buckets; their full tags differ.
            case (153) : {
                if ("layout/item_group_count_0".equals(tag)) {
                    return new ItemGroupCountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_group_count is invalid. Received: " + tag);
            }
            case (154) : {
                if ("layout/item_group_visitor_tip_0".equals(tag)) {
                    return new ItemGroupVisitorTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_group_visitor_tip is invalid. Received: " + tag);
            }
            // (155 - 1) / 50 = 3. item_icon_logo follows the single-tag pattern: an exact match
            // builds the binding, and anything else throws.
            case (155) : {
                if ("layout/item_icon_logo_0".equals(tag)) {
                    return new ItemIconLogoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_icon_logo is invalid. Received: " + tag);
            }
            case (156) : {
                if ("layout/item_interest_tag_head_vc_0".equals(tag)) {
                    return new ItemInterestTagHeadVcBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_interest_tag_head_vc is invalid. Received: " + tag);
            }
            case (157) : {
                if ("layout/item_interest_tag_image_video_0".equals(tag)) {
                    return new ItemInterestTagImageVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_interest_tag_image_video is invalid. Received: " + tag);
            }
            case (158) : {
                if ("layout/item_language_region_0".equals(tag)) {
                    return new ItemLanguageRegionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_language_region is invalid. Received: " + tag);
            }
            case (159) : {
                if ("layout/item_live_banner_0".equals(tag)) {
                    return new ItemLiveBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_live_banner is invalid. Received: " + tag);
            }
            case (160) : {
                if ("layout/item_mine_trade_count_0".equals(tag)) {
                    return new ItemMineTradeCountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mine_trade_count is invalid. Received: " + tag);
            }
            case (161) : {
                if ("layout/item_open_packet_list_0".equals(tag)) {
                    return new ItemOpenPacketListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_open_packet_list is invalid. Received: " + tag);
            }
            case (162) : {
                if ("layout/item_opened_gift_info_0".equals(tag)) {
                    return new ItemOpenedGiftInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_opened_gift_info is invalid. Received: " + tag);
            }
            case (163) : {
                if ("layout/item_paytm_change_layout_0".equals(tag)) {
                    return new ItemPaytmChangeLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_paytm_change_layout is invalid. Received: " + tag);
            }
            case (164) : {
                if ("layout/item_paytm_change_layout_policy_0".equals(tag)) {
                    return new ItemPaytmChangeLayoutPolicyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_paytm_change_layout_policy is invalid. Received: " + tag);
            }
            case (165) : {
                if ("layout/item_photo_album_gallery_layout_0".equals(tag)) {
                    return new ItemPhotoAlbumGalleryLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_photo_album_gallery_layout is invalid. Received: " + tag);
            }
            // item_quote_layout (166) and item_quote_show_content (167) are separate cases; each
            // tag names its own layout.
            case (166) : {
                if ("layout/item_quote_layout_0".equals(tag)) {
                    return new ItemQuoteLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_quote_layout is invalid. Received: " + tag);
            }
            case (167) : {
                if ("layout/item_quote_show_content_0".equals(tag)) {
                    return new ItemQuoteShowContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_quote_show_content is invalid. Received: " + tag);
            }
            case (168) : {
                if ("layout/item_rank_tool_layout_0".equals(tag)) {
                    return new ItemRankToolLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rank_tool_layout is invalid. Received: " + tag);
            }
            case (169) : {
                if ("layout/item_recent_used_expression_0".equals(tag)) {
                    return new ItemRecentUsedExpressionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recent_used_expression is invalid. Received: " + tag);
            }
            // Ids 170 to 172 are recharge item layouts. All of them compute bucket 3, so they are
            // built here and not beside the recharge dialogs in createBindingGroup2.
            case (170) : {
                if ("layout/item_recharge_agreement_0".equals(tag)) {
                    return new ItemRechargeAgreementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recharge_agreement is invalid. Received: " + tag);
            }
            case (171) : {
                if ("layout/item_recharge_album_plus_tip_0".equals(tag)) {
                    return new ItemRechargeAlbumPlusTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recharge_album_plus_tip is invalid. Received: " + tag);
            }
            case (172) : {
                if ("layout/item_recharge_tab_child_content_0".equals(tag)) {
                    return new ItemRechargeTabChildContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recharge_tab_child_content is invalid. Received: " + tag);
            }
            case (173) : {
                if ("layout/item_recommend_type_0".equals(tag)) {
                    return new ItemRecommendTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recommend_type is invalid. Received: " + tag);
            }
            // item_red_packet_layout (174) and item_red_packet_result_list_layout (175) have
            // distinct tags; the shorter one cannot satisfy case 175.
            case (174) : {
                if ("layout/item_red_packet_layout_0".equals(tag)) {
                    return new ItemRedPacketLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_red_packet_layout is invalid. Received: " + tag);
            }
            case (175) : {
                if ("layout/item_red_packet_result_list_layout_0".equals(tag)) {
                    return new ItemRedPacketResultListLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_red_packet_result_list_layout is invalid. Received: " + tag);
            }
            case (176) : {
                if ("layout/item_region_0".equals(tag)) {
                    return new ItemRegionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_region is invalid. Received: " + tag);
            }
            case (177) : {
                if ("layout/item_register_language_more_0".equals(tag)) {
                    return new ItemRegisterLanguageMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_register_language_more is invalid. Received: " + tag);
            }
            case (178) : {
                if ("layout/item_report_item_0".equals(tag)) {
                    return new ItemReportItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_report_item is invalid. Received: " + tag);
            }
            // item_reward_box_result_list_layout at 179 is separate from
            // item_red_packet_result_list_layout at 175, though both end in result_list_layout.
            case (179) : {
                if ("layout/item_reward_box_result_list_layout_0".equals(tag)) {
                    return new ItemRewardBoxResultListLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_reward_box_result_list_layout is invalid. Received: " + tag);
            }
            // item_room_box (180) and item_room_box_old_pk (181) are separate cases matched on
            // their full tags.
            case (180) : {
                if ("layout/item_room_box_0".equals(tag)) {
                    return new ItemRoomBoxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_room_box is invalid. Received: " + tag);
            }
            case (181) : {
                if ("layout/item_room_box_old_pk_0".equals(tag)) {
                    return new ItemRoomBoxOldPkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_room_box_old_pk is invalid. Received: " + tag);
            }
            case (182) : {
                if ("layout/item_share_friends_info_0".equals(tag)) {
                    return new ItemShareFriendsInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_share_friends_info is invalid. Received: " + tag);
            }
            case (183) : {
                if ("layout/item_share_group_info_0".equals(tag)) {
                    return new ItemShareGroupInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_share_group_info is invalid. Received: " + tag);
            }
            case (184) : {
                if ("layout/item_special_effect_enter_0".equals(tag)) {
                    return new ItemSpecialEffectEnterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_special_effect_enter is invalid. Received: " + tag);
            }
            // The four top-up item layouts at 185 to 188 differ only by _s and _subs suffixes.
            // Each tag ends with its own suffix followed by _0, so "item_top_up_goods_s_0" never
            // matches case 185.
            case (185) : {
                if ("layout/item_top_up_goods_0".equals(tag)) {
                    return new ItemTopUpGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_top_up_goods is invalid. Received: " + tag);
            }
            case (186) : {
                if ("layout/item_top_up_goods_s_0".equals(tag)) {
                    return new ItemTopUpGoodsSBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_top_up_goods_s is invalid. Received: " + tag);
            }
            case (187) : {
                if ("layout/item_top_up_goods_subs_0".equals(tag)) {
                    return new ItemTopUpGoodsSubsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_top_up_goods_subs is invalid. Received: " + tag);
            }
            case (188) : {
                if ("layout/item_top_up_goods_subs_s_0".equals(tag)) {
                    return new ItemTopUpGoodsSubsSBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_top_up_goods_subs_s is invalid. Received: " + tag);
            }
            // (189 - 1) / 50 = 3. item_user_sex accepts only its own tag.
            case (189) : {
                if ("layout/item_user_sex_0".equals(tag)) {
                    return new ItemUserSexBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_sex is invalid. Received: " + tag);
            }
            case (190) : {
                if ("layout/item_video_album_gallery_layout_0".equals(tag)) {
                    return new ItemVideoAlbumGalleryLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_album_gallery_layout is invalid. Received: " + tag);
            }
            case (191) : {
                if ("layout/item_view_custom_gift_tab_layout_0".equals(tag)) {
                    return new ItemViewCustomGiftTabLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_view_custom_gift_tab_layout is invalid. Received: " + tag);
            }
            case (192) : {
                if ("layout/item_view_gift_wall_tab_layout_0".equals(tag)) {
                    return new ItemViewGiftWallTabLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_view_gift_wall_tab_layout is invalid. Received: " + tag);
            }
            // Ids 193 to 196 are the limited gift and record item layouts. Their tags share the
            // item_view_limited_ prefix and differ after it.
            case (193) : {
                if ("layout/item_view_limited_gift_0".equals(tag)) {
                    return new ItemViewLimitedGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_view_limited_gift is invalid. Received: " + tag);
            }
            case (194) : {
                if ("layout/item_view_limited_gift_remind_user_layout_0".equals(tag)) {
                    return new ItemViewLimitedGiftRemindUserLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_view_limited_gift_remind_user_layout is invalid. Received: " + tag);
            }
            case (195) : {
                if ("layout/item_view_limited_record_layout_0".equals(tag)) {
                    return new ItemViewLimitedRecordLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_view_limited_record_layout is invalid. Received: " + tag);
            }
            case (196) : {
                if ("layout/item_view_limited_record_title_layout_0".equals(tag)) {
                    return new ItemViewLimitedRecordTitleLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_view_limited_record_title_layout is invalid. Received: " + tag);
            }
            case (197) : {
                if ("layout/item_view_return_diamond_layout_0".equals(tag)) {
                    return new ItemViewReturnDiamondLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_view_return_diamond_layout is invalid. Received: " + tag);
            }
            case (198) : {
                if ("layout/item_wealth_rank_dialog_layout_0".equals(tag)) {
                    return new ItemWealthRankDialogLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_wealth_rank_dialog_layout is invalid. Received: " + tag);
            }
            // The tag for itemview_custom_skin_layout starts with "layout/itemview_", with no
            // underscore between item and view, matching its registered name.
            case (199) : {
                if ("layout/itemview_custom_skin_layout_0".equals(tag)) {
                    return new ItemviewCustomSkinLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for itemview_custom_skin_layout is invalid. Received: " + tag);
            }
            // 200 is the last id of the fourth bucket, since 199 / 50 = 3; 201 moves to
            // createBindingGroup5.
            case (200) : {
                if ("layout/layout_activity_label_view_0".equals(tag)) {
                    return new LayoutActivityLabelViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_activity_label_view is invalid. Received: " + tag);
            }
        }
        // Every id from 151 to 200 has a case, so this null is reached only through an unmatched
        // registered value.
        return null;
    }

    /**
     * Builds bindings for local ids 201 to 250, the fifth bucket, where (id - 1) / 50 = 4. Four of
     * its cases (222, 223, 224, 247) wrap the root view in an array, and so does 248.
     */
    private final ViewDataBinding createBindingGroup5(DataBindingComponent component, View view, int localizedLayoutId,
                                                Object tag) {
        switch (localizedLayoutId) {
            // (201 - 1) / 50 = 4 opens this bucket with layout_album_list.
            case (201) : {
                if ("layout/layout_album_list_0".equals(tag)) {
                    return new LayoutAlbumListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_album_list is invalid. Received: " + tag);
            }
            // Local id 202 was written last in layoutIds' static block, but (202 - 1) / 50 = 4
            // still places layout_big_win_small_window here.
            case (202) : {
                if ("layout/layout_big_win_small_window_0".equals(tag)) {
                    return new LayoutBigWinSmallWindowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_big_win_small_window is invalid. Received: " + tag);
            }
            // layout_crop_photo_discover_view at 203 resumes the main-run numbering after the 202
            // gap.
            case (203) : {
                if ("layout/layout_crop_photo_discover_view_0".equals(tag)) {
                    return new LayoutCropPhotoDiscoverViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_crop_photo_discover_view is invalid. Received: " + tag);
            }
            case (204) : {
                if ("layout/layout_dialog_svip_info_0".equals(tag)) {
                    return new LayoutDialogSvipInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_svip_info is invalid. Received: " + tag);
            }
            case (205) : {
                if ("layout/layout_first_recharge_box_small_window_0".equals(tag)) {
                    return new LayoutFirstRechargeBoxSmallWindowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_first_recharge_box_small_window is invalid. Received: " + tag);
            }
            case (206) : {
                if ("layout/layout_game_lucky_packet_0".equals(tag)) {
                    return new LayoutGameLuckyPacketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_game_lucky_packet is invalid. Received: " + tag);
            }
            case (207) : {
                if ("layout/layout_gift_board_pk_head_0".equals(tag)) {
                    return new LayoutGiftBoardPkHeadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_gift_board_pk_head is invalid. Received: " + tag);
            }
            case (208) : {
                if ("layout/layout_gift_honor_wall_small_window_0".equals(tag)) {
                    return new LayoutGiftHonorWallSmallWindowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_gift_honor_wall_small_window is invalid. Received: " + tag);
            }
            // layout_global_win (209) and item_global_win_special_e (152) are separate layouts in
            // different buckets.
            case (209) : {
                if ("layout/layout_global_win_0".equals(tag)) {
                    return new LayoutGlobalWinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_global_win is invalid. Received: " + tag);
            }
            case (210) : {
                if ("layout/layout_live_anchor_leave_pk_0".equals(tag)) {
                    return new LayoutLiveAnchorLeavePkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_live_anchor_leave_pk is invalid. Received: " + tag);
            }
            case (211) : {
                if ("layout/layout_live_fans_flag_0".equals(tag)) {
                    return new LayoutLiveFansFlagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_live_fans_flag is invalid. Received: " + tag);
            }
            case (212) : {
                if ("layout/layout_live_label_view_0".equals(tag)) {
                    return new LayoutLiveLabelViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_live_label_view is invalid. Received: " + tag);
            }
            // The tag keeps the layout name as registered, "layout/layout_live_no_face_dect_0",
            // and must match it exactly.
            case (213) : {
                if ("layout/layout_live_no_face_dect_0".equals(tag)) {
                    return new LayoutLiveNoFaceDectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_live_no_face_dect is invalid. Received: " + tag);
            }
            case (214) : {
                if ("layout/layout_live_room_banner_0".equals(tag)) {
                    return new LayoutLiveRoomBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_live_room_banner is invalid. Received: " + tag);
            }
            case (215) : {
                if ("layout/layout_live_room_loading_0".equals(tag)) {
                    return new LayoutLiveRoomLoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_live_room_loading is invalid. Received: " + tag);
            }
            // layout_svip_level (216) and layout_vip_level (221) differ only by the leading s;
            // each tag is compared whole, so neither matches the other's case.
            case (216) : {
                if ("layout/layout_svip_level_0".equals(tag)) {
                    return new LayoutSvipLevelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_svip_level is invalid. Received: " + tag);
            }
            case (217) : {
                if ("layout/layout_sweet_drawable_0".equals(tag)) {
                    return new LayoutSweetDrawableBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_sweet_drawable is invalid. Received: " + tag);
            }
            case (218) : {
                if ("layout/layout_user_head_view_0".equals(tag)) {
                    return new LayoutUserHeadViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_user_head_view is invalid. Received: " + tag);
            }
            case (219) : {
                if ("layout/layout_video_preview_view_0".equals(tag)) {
                    return new LayoutVideoPreviewViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_video_preview_view is invalid. Received: " + tag);
            }
            case (220) : {
                if ("layout/layout_videocall_state_btn_0".equals(tag)) {
                    return new LayoutVideocallStateBtnBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_videocall_state_btn is invalid. Received: " + tag);
            }
            case (221) : {
                if ("layout/layout_vip_level_0".equals(tag)) {
                    return new LayoutVipLevelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_vip_level is invalid. Received: " + tag);
            }
            // limited_gift_gallery_layout takes a View array, so the single view is wrapped as a
            // one-element array; the array overload serves the same id with the caller's array.
            case (222) : {
                if ("layout/limited_gift_gallery_layout_0".equals(tag)) {
                    return new LimitedGiftGalleryLayoutBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for limited_gift_gallery_layout is invalid. Received: " + tag);
            }
            // (223 - 1) / 50 = 4. limited_gift_record_layout is another array-taking binding,
            // wrapped the same way as 222.
            case (223) : {
                if ("layout/limited_gift_record_layout_0".equals(tag)) {
                    return new LimitedGiftRecordLayoutBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for limited_gift_record_layout is invalid. Received: " + tag);
            }
            // limited_remind_user_layout at 224 closes the run of three array-taking limited
            // layouts in this bucket.
            case (224) : {
                if ("layout/limited_remind_user_layout_0".equals(tag)) {
                    return new LimitedRemindUserLayoutBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for limited_remind_user_layout is invalid. Received: " + tag);
            }
            case (225) : {
                if ("layout/list_item_custom_expression_item_0".equals(tag)) {
                    return new ListItemCustomExpressionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_custom_expression_item is invalid. Received: " + tag);
            }
            case (226) : {
                if ("layout/list_item_expression_item_0".equals(tag)) {
                    return new ListItemExpressionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_expression_item is invalid. Received: " + tag);
            }
            case (227) : {
                if ("layout/list_item_expression_preview_popup_0".equals(tag)) {
                    return new ListItemExpressionPreviewPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_expression_preview_popup is invalid. Received: " + tag);
            }
            // (228 - 1) / 50 = 4. The tag begins "layout/listitem_", without the underscore used
            // by the list_item_ layouts at 225 to 227.
            case (228) : {
                if ("layout/listitem_moment_item_0".equals(tag)) {
                    return new ListitemMomentItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_moment_item is invalid. Received: " + tag);
            }
            case (229) : {
                if ("layout/lucky_num_win_layout_0".equals(tag)) {
                    return new LuckyNumWinLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for lucky_num_win_layout is invalid. Received: " + tag);
            }
            case (230) : {
                if ("layout/motion_giphy_list_item_0".equals(tag)) {
                    return new MotionGiphyListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for motion_giphy_list_item is invalid. Received: " + tag);
            }
            // motion_graph_dialog (231) and motion_graph_list_item (232) are separate layouts;
            // each accepts only its own tag.
            case (231) : {
                if ("layout/motion_graph_dialog_0".equals(tag)) {
                    return new MotionGraphDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for motion_graph_dialog is invalid. Received: " + tag);
            }
            case (232) : {
                if ("layout/motion_graph_list_item_0".equals(tag)) {
                    return new MotionGraphListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for motion_graph_list_item is invalid. Received: " + tag);
            }
            case (233) : {
                if ("layout/packet_waiting_dialog_0".equals(tag)) {
                    return new PacketWaitingDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for packet_waiting_dialog is invalid. Received: " + tag);
            }
            case (234) : {
                if ("layout/party_vip_tip_dialog_0".equals(tag)) {
                    return new PartyVipTipDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for party_vip_tip_dialog is invalid. Received: " + tag);
            }
            // (235 - 1) / 50 = 4. popupwindow_chat follows the single-tag pattern.
            case (235) : {
                if ("layout/popupwindow_chat_0".equals(tag)) {
                    return new PopupwindowChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popupwindow_chat is invalid. Received: " + tag);
            }
            case (236) : {
                if ("layout/profile_change_location_dialog_0".equals(tag)) {
                    return new ProfileChangeLocationDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_change_location_dialog is invalid. Received: " + tag);
            }
            case (237) : {
                if ("layout/red_packet_viewer_layout_0".equals(tag)) {
                    return new RedPacketViewerLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for red_packet_viewer_layout is invalid. Received: " + tag);
            }
            case (238) : {
                if ("layout/return_diamond_progress_layout_0".equals(tag)) {
                    return new ReturnDiamondProgressLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for return_diamond_progress_layout is invalid. Received: " + tag);
            }
            case (239) : {
                if ("layout/room_type_label_layout_0".equals(tag)) {
                    return new RoomTypeLabelLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for room_type_label_layout is invalid. Received: " + tag);
            }
            // upload_poster_include_default_view (240) and
            // upload_poster_include_female_pic_score_view (268) are separate includes in different
            // buckets.
            case (240) : {
                if ("layout/upload_poster_include_default_view_0".equals(tag)) {
                    return new UploadPosterIncludeDefaultViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for upload_poster_include_default_view is invalid. Received: " + tag);
            }
            case (241) : {
                if ("layout/upload_poster_item_poster_history_0".equals(tag)) {
                    return new UploadPosterItemPosterHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for upload_poster_item_poster_history is invalid. Received: " + tag);
            }
            // Ids 242 to 244 are the album recharge views (month, subs, success); each has its own
            // tag and binding class.
            case (242) : {
                if ("layout/view_album_recharge_month_0".equals(tag)) {
                    return new ViewAlbumRechargeMonthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_album_recharge_month is invalid. Received: " + tag);
            }
            case (243) : {
                if ("layout/view_album_recharge_subs_0".equals(tag)) {
                    return new ViewAlbumRechargeSubsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_album_recharge_subs is invalid. Received: " + tag);
            }
            case (244) : {
                if ("layout/view_album_recharge_success_0".equals(tag)) {
                    return new ViewAlbumRechargeSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_album_recharge_success is invalid. Received: " + tag);
            }
            case (245) : {
                if ("layout/view_game_send_gift_layout_0".equals(tag)) {
                    return new ViewGameSendGiftLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_game_send_gift_layout is invalid. Received: " + tag);
            }
            case (246) : {
                if ("layout/view_include_viewpager_layout_0".equals(tag)) {
                    return new ViewIncludeViewpagerLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_include_viewpager_layout is invalid. Received: " + tag);
            }
            // view_inner_vierpager_layout is array-based: its binding takes a View array, so the
            // root is wrapped here, and the same id is also accepted by the array overload.
            case (247) : {
                if ("layout/view_inner_vierpager_layout_0".equals(tag)) {
                    return new ViewInnerVierpagerLayoutBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_inner_vierpager_layout is invalid. Received: " + tag);
            }
            // view_list_loading_layout at 248 is the last array-taking id; as with 247, the single
            // root becomes a one-element array.
            case (248) : {
                if ("layout/view_list_loading_layout_0".equals(tag)) {
                    return new ViewListLoadingLayoutBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_list_loading_layout is invalid. Received: " + tag);
            }
            case (249) : {
                if ("layout/view_mine_change_language_0".equals(tag)) {
                    return new ViewMineChangeLanguageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_mine_change_language is invalid. Received: " + tag);
            }
            // 250 is the last id of the fifth bucket, since 249 / 50 = 4; 251 gives 5 and moves to
            // createBindingGroup6.
            case (250) : {
                if ("layout/view_recharge_agent_0".equals(tag)) {
                    return new ViewRechargeAgentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_recharge_agent is invalid. Received: " + tag);
            }
        }
        // Each id from 201 to 250 has a case, so this null is reached only through a registered
        // value that has no case.
        return null;
    }

    /**
     * Handles the sixth bucket, 251 to 257 and 259 to 270. No case exists for 258, and layoutIds
     * never stores 258 either, so the gap has no effect.
     */
    private final ViewDataBinding createBindingGroup6(DataBindingComponent component, View view, int localizedLayoutId,
                                                Object tag) {
        switch (localizedLayoutId) {
            // (251 - 1) / 50 = 5 makes view_recharge_coupon the first id of this bucket.
            case (251) : {
                if ("layout/view_recharge_coupon_0".equals(tag)) {
                    return new ViewRechargeCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_recharge_coupon is invalid. Received: " + tag);
            }
            case (252) : {
                if ("layout/view_recharge_local_0".equals(tag)) {
                    return new ViewRechargeLocalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_recharge_local is invalid. Received: " + tag);
            }
            case (253) : {
                if ("layout/view_recharge_recommend_0".equals(tag)) {
                    return new ViewRechargeRecommendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_recharge_recommend is invalid. Received: " + tag);
            }
            case (254) : {
                if ("layout/view_recharge_tab_title_0".equals(tag)) {
                    return new ViewRechargeTabTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_recharge_tab_title is invalid. Received: " + tag);
            }
            // view_refresh_layout_header_layout (255) and view_refresh_layout_video_header_layout
            // (256) are separate headers, told apart by the video_ part of the tag.
            case (255) : {
                if ("layout/view_refresh_layout_header_layout_0".equals(tag)) {
                    return new ViewRefreshLayoutHeaderLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_refresh_layout_header_layout is invalid. Received: " + tag);
            }
            case (256) : {
                if ("layout/view_refresh_layout_video_header_layout_0".equals(tag)) {
                    return new ViewRefreshLayoutVideoHeaderLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_refresh_layout_video_header_layout is invalid. Received: " + tag);
            }
            // 257 ends the main run. The next case jumps to 259, matching the layoutIds numbering.
            case (257) : {
                if ("layout/view_send_red_packet_layout_0".equals(tag)) {
                    return new ViewSendRedPacketLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_send_red_packet_layout is invalid. Received: " + tag);
            }
            // (259 - 1) / 50 = 5 still lands here despite the skipped 258. earn_float_dialog is
            // the first of the trailing registrations.
            case (259) : {
                if ("layout/earn_float_dialog_0".equals(tag)) {
                    return new EarnFloatDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for earn_float_dialog is invalid. Received: " + tag);
            }
            // Ids 260 to 262 are the blind box gift item layouts; their tags share the
            // item_blind_box_gift_ prefix and differ after it.
            case (260) : {
                if ("layout/item_blind_box_gift_group_count_0".equals(tag)) {
                    return new ItemBlindBoxGiftGroupCountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_blind_box_gift_group_count is invalid. Received: " + tag);
            }
            case (261) : {
                if ("layout/item_blind_box_gift_history_0".equals(tag)) {
                    return new ItemBlindBoxGiftHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_blind_box_gift_history is invalid. Received: " + tag);
            }
            case (262) : {
                if ("layout/item_blind_box_gift_info_0".equals(tag)) {
                    return new ItemBlindBoxGiftInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_blind_box_gift_info is invalid. Received: " + tag);
            }
            // item_first_recharge_reward_layout (263) is separate from
            // item_first_recharge_reward_child (147); each tag carries its own ending.
            case (263) : {
                if ("layout/item_first_recharge_reward_layout_0".equals(tag)) {
                    return new ItemFirstRechargeRewardLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_first_recharge_reward_layout is invalid. Received: " + tag);
            }
            // item_user_label_layout (264) and item_user_video_chat_label_layout (265) are
            // separate cases matched on their full tags.
            case (264) : {
                if ("layout/item_user_label_layout_0".equals(tag)) {
                    return new ItemUserLabelLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_label_layout is invalid. Received: " + tag);
            }
            case (265) : {
                if ("layout/item_user_video_chat_label_layout_0".equals(tag)) {
                    return new ItemUserVideoChatLabelLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_video_chat_label_layout is invalid. Received: " + tag);
            }
            case (266) : {
                if ("layout/layout_game_winner_tip_0".equals(tag)) {
                    return new LayoutGameWinnerTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_game_winner_tip is invalid. Received: " + tag);
            }
            // (267 - 1) / 50 = 5. layout_page_loading accepts only its own tag, like every
            // single-variant case.
            case (267) : {
                if ("layout/layout_page_loading_0".equals(tag)) {
                    return new LayoutPageLoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_page_loading is invalid. Received: " + tag);
            }
            // upload_poster_include_female_pic_score_view at 268 sits in this bucket, while
            // upload_poster_include_default_view at 240 is in createBindingGroup5.
            case (268) : {
                if ("layout/upload_poster_include_female_pic_score_view_0".equals(tag)) {
                    return new UploadPosterIncludeFemalePicScoreViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for upload_poster_include_female_pic_score_view is invalid. Received: " + tag);
            }
            // activity_recharge_new at 269 is built here, far from activity_recharge at 16 in
            // createBindingGroup1, because only the local number picks the group.
            case (269) : {
                if ("layout/activity_recharge_new_0".equals(tag)) {
                    return new ActivityRechargeNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recharge_new is invalid. Received: " + tag);
            }
            // 270 is the highest local id. (270 - 1) / 50 = 5, so this bucket still has room up to
            // 300 before a seventh branch would be needed.
            case (270) : {
                if ("layout/fragment_lucky_slots_0".equals(tag)) {
                    return new FragmentLuckySlotsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_lucky_slots is invalid. Received: " + tag);
            }
        }
        // Reached only through a registered value from 251 to 300 that has no case. 258 never
        // reaches here, because it is not in layoutIds.
        return null;
    }

    /**
     * Resolves layoutId to a local id, requires a non-null tag, then hands off to the group
     * method. Example: the id of item_region gives 176, and (176 - 1) / 50 = 3, so
     * createBindingGroup4 compares the tag with "layout/item_region_0". A layout missing from
     * layoutIds returns null without any exception.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a missing key, and no registered entry has value 0, so 0
        // reliably means a layout this mapper does not handle.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once and passed to the group method, which compares it with fixed
            // strings to confirm the view came from the expected layout variant.
            final Object tag = view.getTag();
            if(tag == null) {
                // A tagless view whose layout id is known is an error, not a null result, so
                // callers get a RuntimeException instead of a missing binding.
                throw new RuntimeException("view must have a tag");
            }
            // Integer division buckets the dense ids by fifty: 1 to 50 give 0, 51 to 100 give 1,
            // and so on up to 251 to 300, which give 5. For example, 250 gives 249 / 50 = 4 and
            // 251 gives 250 / 50 = 5. Any local id above 300 would give 6 and fall through to
            // return null.
            int switchResult = (localizedLayoutId - 1) / 50;
            // Each branch returns directly, so no break is needed; a result outside 0 to 5 skips
            // to the final return null.
            switch(switchResult) {
                case 0: {
                    return createBindingGroup1(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return createBindingGroup2(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    return createBindingGroup3(component, view, localizedLayoutId, tag);
                }
                case 3: {
                    return createBindingGroup4(component, view, localizedLayoutId, tag);
                }
                case 4: {
                    return createBindingGroup5(component, view, localizedLayoutId, tag);
                }
                case 5: {
                    return createBindingGroup6(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for layout ids missing from layoutIds and for bucket values with no branch; a
        // null result tells the caller this mapper has no binding for the id.
        return null;
    }

    /**
     * Handles only the six layouts whose bindings are built from a View array: local ids 120, 222,
     * 223, 224, 247 and 248. Any other id, even one this mapper knows, ends at return null after
     * only the null-tag test.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input returns null before any lookup, so reading views[0] below cannot
        // throw an index error.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same lookup as the single-view overload; 0 again marks a layout this mapper does not
        // own.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. The remaining views go to the constructor as
            // part of the same array, without their own tag checks.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Same rule as the single-view path: a known layout whose first view has no tag
                // throws a RuntimeException rather than returning null.
                throw new RuntimeException("view must have a tag");
            }
            // Switches on the local id directly, without the fifty-wide buckets, because only six
            // cases exist in this overload.
            switch(localizedLayoutId) {
                // The three gift_channel_layout directory variants are checked in the same order
                // as in createBindingGroup3, and each Impl receives the caller's full array rather
                // than a wrapped single view.
                case  120: {
                    if ("layout-ar/gift_channel_layout_0".equals(tag)) {
                        return new GiftChannelLayoutBindingArImpl(component, views);
                    }
                    if ("layout/gift_channel_layout_0".equals(tag)) {
                        return new GiftChannelLayoutBindingImpl(component, views);
                    }
                    if ("layout-ur/gift_channel_layout_0".equals(tag)) {
                        return new GiftChannelLayoutBindingUrImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for gift_channel_layout is invalid. Received: " + tag);
                }
                // 222 to 224 mirror the single-view cases in createBindingGroup5, but pass the
                // caller's array through unchanged.
                case  222: {
                    if ("layout/limited_gift_gallery_layout_0".equals(tag)) {
                        return new LimitedGiftGalleryLayoutBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for limited_gift_gallery_layout is invalid. Received: " + tag);
                }
                case  223: {
                    if ("layout/limited_gift_record_layout_0".equals(tag)) {
                        return new LimitedGiftRecordLayoutBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for limited_gift_record_layout is invalid. Received: " + tag);
                }
                case  224: {
                    if ("layout/limited_remind_user_layout_0".equals(tag)) {
                        return new LimitedRemindUserLayoutBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for limited_remind_user_layout is invalid. Received: " + tag);
                }
                // 247 and 248 complete the array-capable set; a change to which layouts take
                // arrays has to be made both here and in the single-view cases.
                case  247: {
                    if ("layout/view_inner_vierpager_layout_0".equals(tag)) {
                        return new ViewInnerVierpagerLayoutBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_inner_vierpager_layout is invalid. Received: " + tag);
                }
                case  248: {
                    if ("layout/view_list_loading_layout_0".equals(tag)) {
                        return new ViewListLoadingLayoutBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_list_loading_layout is invalid. Received: " + tag);
                }
            }
        }
        // Also the result for every known layout outside the six array-capable ids: no tag check
        // runs for them, and no exception is thrown.
        return null;
    }

    /**
     * The reverse of the tag check: maps a tag such as "layout/dialog_big_win_0" to its R.layout
     * value, which layoutIds then turns into local id 30. A null tag and an unknown string both
     * yield 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // The null test comes first; whether HashMap accepts a null key never matters here.
        if (tag == null) {
            return 0;
        }
        // The Integer is unboxed only after the null test, so an absent key returns 0 instead of
        // throwing a NullPointerException during unboxing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up a numeric id in InnerBrLookup. Ids outside 0 to 15 get null from SparseArray.get,
     * and that null is returned as is. For example, 3 yields "data" and 0 yields "_all".
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists further mappers that can be consulted for layouts and ids this class answers with null
     * or 0. A new list holding new mapper instances is built on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two add calls below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The data binding library's base adapters mapper is listed first.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The second entry is a mapper from another package. Layouts it owns are resolved by that
        // mapper, not by the tables in this class.
        result.add(new com.welrevan.easyads.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table for convertBrIdToString. The class is abstract and has only
     * static members, so it cannot be instantiated directly, and its table is filled when the
     * class is first initialized.
     */
    public abstract static class InnerBrLookup {
        /**
         * Keys 0 to 15 are dense and each maps to one name; the starting capacity of 16 equals
         * that entry count.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(16);

        static {
            // Id 0 maps to "_all". The names at ids 1 to 15 follow the alphabetical order of the
            // property names, so a new name inserted in that order would shift the ids of every
            // name after it.
            sKeys.put(0, "_all");
            sKeys.put(1, "click");
            sKeys.put(2, "coverData");
            sKeys.put(3, "data");
            sKeys.put(4, "entity");
            sKeys.put(5, "groupInfo");
            sKeys.put(6, "isAutoAccept");
            // Ids 7 to 11 are the permission flags; each id returns its exact name string, in the
            // same case as written here.
            sKeys.put(7, "isCameraPermission");
            sKeys.put(8, "isExternalStoragePermission");
            sKeys.put(9, "isMicroPhonePermission");
            sKeys.put(10, "isShowCameraPermission");
            sKeys.put(11, "isShowMicroPhonePermission");
            sKeys.put(12, "isShowMuteFlag");
            sKeys.put(13, "leftPositionInfo");
            sKeys.put(14, "rightPositionInfo");
            // 15 is the highest id. convertBrIdToString(16) or any larger value returns null.
            sKeys.put(15, "video");
        }
    }

    /**
     * Maps each accepted tag string back to its R.layout value for getLayoutId. The keys are the
     * strings the switch cases test, so a tag added to a case needs a matching key here before
     * getLayoutId can see it.
     */
    public abstract static class InnerLayoutIdLookup {
        /**
         * A HashMap is used because the keys are strings; 259 is only the initial capacity, and
         * the map grows as entries are added.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(259);

        static {
            // Each key has the form "layout/<name>_0", the same shape that the group methods
            // compare against, so a round trip through getLayoutId and getDataBinder accepts the
            // same tag.
            sKeys.put("layout/activity_album_gallery_layout_0", R.layout.activity_album_gallery_layout);
            sKeys.put("layout/activity_album_rank_0", R.layout.activity_album_rank);
            sKeys.put("layout/activity_chamet_webview_0", R.layout.activity_chamet_webview);
            sKeys.put("layout/activity_custom_webview_0", R.layout.activity_custom_webview);
            sKeys.put("layout/activity_dialog_comm_0", R.layout.activity_dialog_comm);
            sKeys.put("layout/activity_dialog_face_verification_tip_0", R.layout.activity_dialog_face_verification_tip);
            sKeys.put("layout/activity_dialog_free_card_0", R.layout.activity_dialog_free_card);
            sKeys.put("layout/activity_dialog_highpraise_0", R.layout.activity_dialog_highpraise);
            sKeys.put("layout/activity_dialog_video_chat_guide_0", R.layout.activity_dialog_video_chat_guide);
            sKeys.put("layout/activity_dialog_videochat_limit_0", R.layout.activity_dialog_videochat_limit);
            sKeys.put("layout/activity_half_screen_chamet_game_webview_0", R.layout.activity_half_screen_chamet_game_webview);
            sKeys.put("layout/activity_half_screen_chamet_webview_0", R.layout.activity_half_screen_chamet_webview);
            sKeys.put("layout/activity_half_screen_transparent_block_me_0", R.layout.activity_half_screen_transparent_block_me);
            sKeys.put("layout/activity_poster_history_0", R.layout.activity_poster_history);
            sKeys.put("layout/activity_punish_dialog_0", R.layout.activity_punish_dialog);
            sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
            sKeys.put("layout/activity_recharge_dialog_0", R.layout.activity_recharge_dialog);
            sKeys.put("layout/activity_return_diamond_layout_0", R.layout.activity_return_diamond_layout);
            sKeys.put("layout/activity_upload_poster_0", R.layout.activity_upload_poster);
            sKeys.put("layout/activty_photo_gallery_0", R.layout.activty_photo_gallery);
            sKeys.put("layout/activty_photo_select_0", R.layout.activty_photo_select);
            sKeys.put("layout/activty_video_gallery_0", R.layout.activty_video_gallery);
            sKeys.put("layout/activty_video_preview_0", R.layout.activty_video_preview);
            sKeys.put("layout/activty_video_select_0", R.layout.activty_video_select);
            sKeys.put("layout/activty_video_trimmer_0", R.layout.activty_video_trimmer);
            sKeys.put("layout/dialog_album_more_layout_0", R.layout.dialog_album_more_layout);
            sKeys.put("layout/dialog_album_select_mode_0", R.layout.dialog_album_select_mode);
            sKeys.put("layout/dialog_apple_master_big_win_awesome_0", R.layout.dialog_apple_master_big_win_awesome);
            sKeys.put("layout/dialog_auth_location_0", R.layout.dialog_auth_location);
            sKeys.put("layout/dialog_big_win_0", R.layout.dialog_big_win);
            sKeys.put("layout/dialog_big_win_awesome_0", R.layout.dialog_big_win_awesome);
            sKeys.put("layout/dialog_big_win_extra_reword_0", R.layout.dialog_big_win_extra_reword);
            sKeys.put("layout/dialog_big_win_packet_open_result_0", R.layout.dialog_big_win_packet_open_result);
            sKeys.put("layout/dialog_big_win_send_gift_confirm_0", R.layout.dialog_big_win_send_gift_confirm);
            sKeys.put("layout/dialog_bing_device_logout_0", R.layout.dialog_bing_device_logout);
            sKeys.put("layout/dialog_block_me_audio_config_0", R.layout.dialog_block_me_audio_config);
            sKeys.put("layout/dialog_block_me_audio_layout_0", R.layout.dialog_block_me_audio_layout);
            sKeys.put("layout/dialog_block_me_common_0", R.layout.dialog_block_me_common);
            sKeys.put("layout/dialog_block_me_no_balance_0", R.layout.dialog_block_me_no_balance);
            sKeys.put("layout/dialog_block_user_confirm_0", R.layout.dialog_block_user_confirm);
            sKeys.put("layout/dialog_box_live_room_0", R.layout.dialog_box_live_room);
            sKeys.put("layout/dialog_box_live_room_block_me_0", R.layout.dialog_box_live_room_block_me);
            sKeys.put("layout/dialog_call_receive_0", R.layout.dialog_call_receive);
            sKeys.put("layout/dialog_chat_send_msg_0", R.layout.dialog_chat_send_msg);
            sKeys.put("layout/dialog_claim_diamond_layout_0", R.layout.dialog_claim_diamond_layout);
            sKeys.put("layout/dialog_claim_update_layout_0", R.layout.dialog_claim_update_layout);
            sKeys.put("layout/dialog_collection_complete_0", R.layout.dialog_collection_complete);
            sKeys.put("layout/dialog_collection_winner_0", R.layout.dialog_collection_winner);
            sKeys.put("layout/dialog_custom_confirm_0", R.layout.dialog_custom_confirm);
            sKeys.put("layout/dialog_custom_double_0", R.layout.dialog_custom_double);
            sKeys.put("layout/dialog_custom_gift_layout_0", R.layout.dialog_custom_gift_layout);
            sKeys.put("layout/dialog_custom_top_pic_0", R.layout.dialog_custom_top_pic);
            // The entry for dialog_diamond_packet_open_result is not here but near the end of the
            // block; HashMap lookup does not depend on insertion order.
            sKeys.put("layout/dialog_diamond_packet_preview_0", R.layout.dialog_diamond_packet_preview);
            sKeys.put("layout/dialog_dislike_layout_0", R.layout.dialog_dislike_layout);
            sKeys.put("layout/dialog_edit_report_msg_0", R.layout.dialog_edit_report_msg);
            sKeys.put("layout/dialog_face_verification_guide_0", R.layout.dialog_face_verification_guide);
            sKeys.put("layout/dialog_fast_match_free_end_0", R.layout.dialog_fast_match_free_end);
            sKeys.put("layout/dialog_festival_message_0", R.layout.dialog_festival_message);
            sKeys.put("layout/dialog_fill_up_reward_box_open_result_0", R.layout.dialog_fill_up_reward_box_open_result);
            sKeys.put("layout/dialog_first_recharge_box_success_0", R.layout.dialog_first_recharge_box_success);
            sKeys.put("layout/dialog_game_suspend_0", R.layout.dialog_game_suspend);
            sKeys.put("layout/dialog_game_suspend_forever_0", R.layout.dialog_game_suspend_forever);
            sKeys.put("layout/dialog_kick_out_confirm_0", R.layout.dialog_kick_out_confirm);
            sKeys.put("layout/dialog_limited_gift_layout_0", R.layout.dialog_limited_gift_layout);
            sKeys.put("layout/dialog_live_fans_send_gift_0", R.layout.dialog_live_fans_send_gift);
            sKeys.put("layout/dialog_live_leave_confirm_layout_0", R.layout.dialog_live_leave_confirm_layout);
            sKeys.put("layout/dialog_live_restart_0", R.layout.dialog_live_restart);
            sKeys.put("layout/dialog_live_send_gift_confirm_layout_0", R.layout.dialog_live_send_gift_confirm_layout);
            sKeys.put("layout/dialog_more_recharge_tip_0", R.layout.dialog_more_recharge_tip);
            sKeys.put("layout/dialog_more_recharge_tip_new_0", R.layout.dialog_more_recharge_tip_new);
            sKeys.put("layout/dialog_multi_reward_box_0", R.layout.dialog_multi_reward_box);
            sKeys.put("layout/dialog_my_album_list_0", R.layout.dialog_my_album_list);
            sKeys.put("layout/dialog_poster_more_layout_0", R.layout.dialog_poster_more_layout);
            sKeys.put("layout/dialog_punishment_0", R.layout.dialog_punishment);
            sKeys.put("layout/dialog_random_match_bonus2_0", R.layout.dialog_random_match_bonus2);
            sKeys.put("layout/dialog_rank_change_label_0", R.layout.dialog_rank_change_label);
            sKeys.put("layout/dialog_recharge_ad_0", R.layout.dialog_recharge_ad);
            sKeys.put("layout/dialog_recharge_album_plus_0", R.layout.dialog_recharge_album_plus);
            sKeys.put("layout/dialog_recharge_month_0", R.layout.dialog_recharge_month);
            sKeys.put("layout/dialog_recharge_recommend_type_0", R.layout.dialog_recharge_recommend_type);
            sKeys.put("layout/dialog_recharge_subs_0", R.layout.dialog_recharge_subs);
            sKeys.put("layout/dialog_recharge_tip_0", R.layout.dialog_recharge_tip);
            sKeys.put("layout/dialog_register_language_0", R.layout.dialog_register_language);
            sKeys.put("layout/dialog_return_diamond_info_layout_0", R.layout.dialog_return_diamond_info_layout);
            sKeys.put("layout/dialog_reward_box_0", R.layout.dialog_reward_box);
            sKeys.put("layout/dialog_rush_list_gift_0", R.layout.dialog_rush_list_gift);
            sKeys.put("layout/dialog_select_album_resource_0", R.layout.dialog_select_album_resource);
            sKeys.put("layout/dialog_send_diamond_packet_0", R.layout.dialog_send_diamond_packet);
            sKeys.put("layout/dialog_share_common_0", R.layout.dialog_share_common);
            sKeys.put("layout/dialog_share_svip_party_0", R.layout.dialog_share_svip_party);
            sKeys.put("layout/dialog_simple_input_fragment_layout_0", R.layout.dialog_simple_input_fragment_layout);
            sKeys.put("layout/dialog_system_message_0", R.layout.dialog_system_message);
            sKeys.put("layout/dialog_system_message_no_pic_0", R.layout.dialog_system_message_no_pic);
            sKeys.put("layout/dialog_text_preview_layout_0", R.layout.dialog_text_preview_layout);
            sKeys.put("layout/dialog_turn_on_notification_tips_0", R.layout.dialog_turn_on_notification_tips);
            sKeys.put("layout/dialog_user_circle_layout_0", R.layout.dialog_user_circle_layout);
            sKeys.put("layout/dialog_v0_no_card_charge_0", R.layout.dialog_v0_no_card_charge);
            sKeys.put("layout/dialog_v0_restrict_consume_layout_0", R.layout.dialog_v0_restrict_consume_layout);
            sKeys.put("layout/dialog_version_update_0", R.layout.dialog_version_update);
            sKeys.put("layout/dialog_video_call_sure_0", R.layout.dialog_video_call_sure);
            sKeys.put("layout/dialog_video_chat_leave_confirm_layout_0", R.layout.dialog_video_chat_leave_confirm_layout);
            sKeys.put("layout/dialog_video_permission_tip_0", R.layout.dialog_video_permission_tip);
            sKeys.put("layout/dialog_vidoechat_report_0", R.layout.dialog_vidoechat_report);
            sKeys.put("layout/dialog_wall_gift_naming_layout_0", R.layout.dialog_wall_gift_naming_layout);
            sKeys.put("layout/dialog_watch_video_tips_0", R.layout.dialog_watch_video_tips);
            sKeys.put("layout/dialog_wealth_rank_layout_0", R.layout.dialog_wealth_rank_layout);
            sKeys.put("layout/dialog_web_test_layout_0", R.layout.dialog_web_test_layout);
            sKeys.put("layout/dilaog_chat_group_text_attach_0", R.layout.dilaog_chat_group_text_attach);
            sKeys.put("layout/fragment_base_inner_webview_0", R.layout.fragment_base_inner_webview);
            sKeys.put("layout/fragment_base_webview_0", R.layout.fragment_base_webview);
            sKeys.put("layout/fragment_country_select_0", R.layout.fragment_country_select);
            sKeys.put("layout/fragment_custom_gift_image_layout_0", R.layout.fragment_custom_gift_image_layout);
            sKeys.put("layout/fragment_custom_gift_sign_layout_0", R.layout.fragment_custom_gift_sign_layout);
            sKeys.put("layout/fragment_custom_skin_layout_0", R.layout.fragment_custom_skin_layout);
            sKeys.put("layout/fragment_live_box_0", R.layout.fragment_live_box);
            sKeys.put("layout/gift_board_0", R.layout.gift_board);
            // Three distinct keys for gift_channel_layout return the same value, so getLayoutId
            // cannot tell the directory variants apart. The variant is chosen later, by
            // getDataBinder's tag comparison.
            sKeys.put("layout-ar/gift_channel_layout_0", R.layout.gift_channel_layout);
            // The plain directory key maps to the same R.layout value as the two qualified keys
            // around it.
            sKeys.put("layout/gift_channel_layout_0", R.layout.gift_channel_layout);
            // This is the last of the three gift_channel_layout keys; a tag from any other
            // directory of that layout gets 0 from getLayoutId.
            sKeys.put("layout-ur/gift_channel_layout_0", R.layout.gift_channel_layout);
            sKeys.put("layout/include_red_packet_opened_layout_0", R.layout.include_red_packet_opened_layout);
            sKeys.put("layout/include_red_packet_unopen_layout_0", R.layout.include_red_packet_unopen_layout);
            sKeys.put("layout/include_share_friends_0", R.layout.include_share_friends);
            sKeys.put("layout/include_share_group_0", R.layout.include_share_group);
            sKeys.put("layout/include_share_with_0", R.layout.include_share_with);
            sKeys.put("layout/item_agent_top_up_goods_0", R.layout.item_agent_top_up_goods);
            sKeys.put("layout/item_album_card_small_0", R.layout.item_album_card_small);
            sKeys.put("layout/item_album_edit_0", R.layout.item_album_edit);
            sKeys.put("layout/item_album_inner_photo_layout_0", R.layout.item_album_inner_photo_layout);
            sKeys.put("layout/item_album_photo_0", R.layout.item_album_photo);
            sKeys.put("layout/item_album_photo_dir_0", R.layout.item_album_photo_dir);
            sKeys.put("layout/item_album_photo_gallery_0", R.layout.item_album_photo_gallery);
            sKeys.put("layout/item_album_photo_selected_0", R.layout.item_album_photo_selected);
            sKeys.put("layout/item_album_rank_0", R.layout.item_album_rank);
            sKeys.put("layout/item_album_user_detail_0", R.layout.item_album_user_detail);
            sKeys.put("layout/item_album_video_0", R.layout.item_album_video);
            sKeys.put("layout/item_album_video_gallery_0", R.layout.item_album_video_gallery);
            sKeys.put("layout/item_album_video_layout_0", R.layout.item_album_video_layout);
            sKeys.put("layout/item_album_video_selected_0", R.layout.item_album_video_selected);
            sKeys.put("layout/item_big_win_barrage_0", R.layout.item_big_win_barrage);
            sKeys.put("layout/item_big_win_gift_0", R.layout.item_big_win_gift);
            sKeys.put("layout/item_big_win_gift_head_member_0", R.layout.item_big_win_gift_head_member);
            sKeys.put("layout/item_city_region_0", R.layout.item_city_region);
            sKeys.put("layout/item_dialog_call_receive_0", R.layout.item_dialog_call_receive);
            sKeys.put("layout/item_dialog_history_records_0", R.layout.item_dialog_history_records);
            sKeys.put("layout/item_dialog_user_tool_layout_0", R.layout.item_dialog_user_tool_layout);
            sKeys.put("layout/item_first_recharge_reward_child_0", R.layout.item_first_recharge_reward_child);
            sKeys.put("layout/item_first_recharge_success_child_0", R.layout.item_first_recharge_success_child);
            sKeys.put("layout/item_gift_head_member_0", R.layout.item_gift_head_member);
            sKeys.put("layout/item_gift_honor_wall_small_layout_0", R.layout.item_gift_honor_wall_small_layout);
            sKeys.put("layout/item_gift_upload_info_0", R.layout.item_gift_upload_info);
            sKeys.put("layout/item_global_win_special_e_0", R.layout.item_global_win_special_e);
            sKeys.put("layout/item_group_count_0", R.layout.item_group_count);
            sKeys.put("layout/item_group_visitor_tip_0", R.layout.item_group_visitor_tip);
            sKeys.put("layout/item_icon_logo_0", R.layout.item_icon_logo);
            sKeys.put("layout/item_interest_tag_head_vc_0", R.layout.item_interest_tag_head_vc);
            sKeys.put("layout/item_interest_tag_image_video_0", R.layout.item_interest_tag_image_video);
            sKeys.put("layout/item_language_region_0", R.layout.item_language_region);
            sKeys.put("layout/item_live_banner_0", R.layout.item_live_banner);
            sKeys.put("layout/item_mine_trade_count_0", R.layout.item_mine_trade_count);
            sKeys.put("layout/item_open_packet_list_0", R.layout.item_open_packet_list);
            sKeys.put("layout/item_opened_gift_info_0", R.layout.item_opened_gift_info);
            sKeys.put("layout/item_paytm_change_layout_0", R.layout.item_paytm_change_layout);
            sKeys.put("layout/item_paytm_change_layout_policy_0", R.layout.item_paytm_change_layout_policy);
            sKeys.put("layout/item_photo_album_gallery_layout_0", R.layout.item_photo_album_gallery_layout);
            sKeys.put("layout/item_quote_layout_0", R.layout.item_quote_layout);
            sKeys.put("layout/item_quote_show_content_0", R.layout.item_quote_show_content);
            sKeys.put("layout/item_rank_tool_layout_0", R.layout.item_rank_tool_layout);
            sKeys.put("layout/item_recent_used_expression_0", R.layout.item_recent_used_expression);
            sKeys.put("layout/item_recharge_agreement_0", R.layout.item_recharge_agreement);
            sKeys.put("layout/item_recharge_album_plus_tip_0", R.layout.item_recharge_album_plus_tip);
            sKeys.put("layout/item_recharge_tab_child_content_0", R.layout.item_recharge_tab_child_content);
            sKeys.put("layout/item_recommend_type_0", R.layout.item_recommend_type);
            sKeys.put("layout/item_red_packet_layout_0", R.layout.item_red_packet_layout);
            sKeys.put("layout/item_red_packet_result_list_layout_0", R.layout.item_red_packet_result_list_layout);
            sKeys.put("layout/item_region_0", R.layout.item_region);
            sKeys.put("layout/item_register_language_more_0", R.layout.item_register_language_more);
            sKeys.put("layout/item_report_item_0", R.layout.item_report_item);
            sKeys.put("layout/item_reward_box_result_list_layout_0", R.layout.item_reward_box_result_list_layout);
            sKeys.put("layout/item_room_box_0", R.layout.item_room_box);
            sKeys.put("layout/item_room_box_old_pk_0", R.layout.item_room_box_old_pk);
            sKeys.put("layout/item_share_friends_info_0", R.layout.item_share_friends_info);
            sKeys.put("layout/item_share_group_info_0", R.layout.item_share_group_info);
            sKeys.put("layout/item_special_effect_enter_0", R.layout.item_special_effect_enter);
            sKeys.put("layout/item_top_up_goods_0", R.layout.item_top_up_goods);
            sKeys.put("layout/item_top_up_goods_s_0", R.layout.item_top_up_goods_s);
            sKeys.put("layout/item_top_up_goods_subs_0", R.layout.item_top_up_goods_subs);
            sKeys.put("layout/item_top_up_goods_subs_s_0", R.layout.item_top_up_goods_subs_s);
            sKeys.put("layout/item_user_sex_0", R.layout.item_user_sex);
            sKeys.put("layout/item_video_album_gallery_layout_0", R.layout.item_video_album_gallery_layout);
            sKeys.put("layout/item_view_custom_gift_tab_layout_0", R.layout.item_view_custom_gift_tab_layout);
            sKeys.put("layout/item_view_gift_wall_tab_layout_0", R.layout.item_view_gift_wall_tab_layout);
            sKeys.put("layout/item_view_limited_gift_0", R.layout.item_view_limited_gift);
            sKeys.put("layout/item_view_limited_gift_remind_user_layout_0", R.layout.item_view_limited_gift_remind_user_layout);
            sKeys.put("layout/item_view_limited_record_layout_0", R.layout.item_view_limited_record_layout);
            sKeys.put("layout/item_view_limited_record_title_layout_0", R.layout.item_view_limited_record_title_layout);
            sKeys.put("layout/item_view_return_diamond_layout_0", R.layout.item_view_return_diamond_layout);
            sKeys.put("layout/item_wealth_rank_dialog_layout_0", R.layout.item_wealth_rank_dialog_layout);
            sKeys.put("layout/itemview_custom_skin_layout_0", R.layout.itemview_custom_skin_layout);
            sKeys.put("layout/layout_activity_label_view_0", R.layout.layout_activity_label_view);
            sKeys.put("layout/layout_album_list_0", R.layout.layout_album_list);
            sKeys.put("layout/layout_crop_photo_discover_view_0", R.layout.layout_crop_photo_discover_view);
            sKeys.put("layout/layout_dialog_svip_info_0", R.layout.layout_dialog_svip_info);
            sKeys.put("layout/layout_first_recharge_box_small_window_0", R.layout.layout_first_recharge_box_small_window);
            sKeys.put("layout/layout_game_lucky_packet_0", R.layout.layout_game_lucky_packet);
            sKeys.put("layout/layout_gift_board_pk_head_0", R.layout.layout_gift_board_pk_head);
            sKeys.put("layout/layout_gift_honor_wall_small_window_0", R.layout.layout_gift_honor_wall_small_window);
            sKeys.put("layout/layout_global_win_0", R.layout.layout_global_win);
            sKeys.put("layout/layout_live_anchor_leave_pk_0", R.layout.layout_live_anchor_leave_pk);
            sKeys.put("layout/layout_live_fans_flag_0", R.layout.layout_live_fans_flag);
            sKeys.put("layout/layout_live_label_view_0", R.layout.layout_live_label_view);
            sKeys.put("layout/layout_live_no_face_dect_0", R.layout.layout_live_no_face_dect);
            sKeys.put("layout/layout_live_room_banner_0", R.layout.layout_live_room_banner);
            sKeys.put("layout/layout_live_room_loading_0", R.layout.layout_live_room_loading);
            sKeys.put("layout/layout_svip_level_0", R.layout.layout_svip_level);
            sKeys.put("layout/layout_sweet_drawable_0", R.layout.layout_sweet_drawable);
            sKeys.put("layout/layout_user_head_view_0", R.layout.layout_user_head_view);
            sKeys.put("layout/layout_video_preview_view_0", R.layout.layout_video_preview_view);
            sKeys.put("layout/layout_videocall_state_btn_0", R.layout.layout_videocall_state_btn);
            sKeys.put("layout/layout_vip_level_0", R.layout.layout_vip_level);
            // The three limited layouts at 2587 to 2589 are array-capable in getDataBinder, but
            // their tags resolve here like any other layout's.
            sKeys.put("layout/limited_gift_gallery_layout_0", R.layout.limited_gift_gallery_layout);
            sKeys.put("layout/limited_gift_record_layout_0", R.layout.limited_gift_record_layout);
            sKeys.put("layout/limited_remind_user_layout_0", R.layout.limited_remind_user_layout);
            sKeys.put("layout/list_item_custom_expression_item_0", R.layout.list_item_custom_expression_item);
            sKeys.put("layout/list_item_expression_item_0", R.layout.list_item_expression_item);
            sKeys.put("layout/list_item_expression_preview_popup_0", R.layout.list_item_expression_preview_popup);
            sKeys.put("layout/listitem_moment_item_0", R.layout.listitem_moment_item);
            sKeys.put("layout/lucky_num_win_layout_0", R.layout.lucky_num_win_layout);
            sKeys.put("layout/motion_giphy_list_item_0", R.layout.motion_giphy_list_item);
            sKeys.put("layout/motion_graph_dialog_0", R.layout.motion_graph_dialog);
            sKeys.put("layout/motion_graph_list_item_0", R.layout.motion_graph_list_item);
            sKeys.put("layout/packet_waiting_dialog_0", R.layout.packet_waiting_dialog);
            sKeys.put("layout/party_vip_tip_dialog_0", R.layout.party_vip_tip_dialog);
            sKeys.put("layout/popupwindow_chat_0", R.layout.popupwindow_chat);
            sKeys.put("layout/profile_change_location_dialog_0", R.layout.profile_change_location_dialog);
            sKeys.put("layout/red_packet_viewer_layout_0", R.layout.red_packet_viewer_layout);
            sKeys.put("layout/return_diamond_progress_layout_0", R.layout.return_diamond_progress_layout);
            sKeys.put("layout/room_type_label_layout_0", R.layout.room_type_label_layout);
            sKeys.put("layout/upload_poster_include_default_view_0", R.layout.upload_poster_include_default_view);
            sKeys.put("layout/upload_poster_item_poster_history_0", R.layout.upload_poster_item_poster_history);
            sKeys.put("layout/view_album_recharge_month_0", R.layout.view_album_recharge_month);
            sKeys.put("layout/view_album_recharge_subs_0", R.layout.view_album_recharge_subs);
            sKeys.put("layout/view_album_recharge_success_0", R.layout.view_album_recharge_success);
            sKeys.put("layout/view_game_send_gift_layout_0", R.layout.view_game_send_gift_layout);
            sKeys.put("layout/view_include_viewpager_layout_0", R.layout.view_include_viewpager_layout);
            // view_inner_vierpager_layout keeps the spelling used in its switch case; a key
            // spelled differently would leave getLayoutId returning 0 for the real tag.
            sKeys.put("layout/view_inner_vierpager_layout_0", R.layout.view_inner_vierpager_layout);
            sKeys.put("layout/view_list_loading_layout_0", R.layout.view_list_loading_layout);
            sKeys.put("layout/view_mine_change_language_0", R.layout.view_mine_change_language);
            sKeys.put("layout/view_recharge_agent_0", R.layout.view_recharge_agent);
            sKeys.put("layout/view_recharge_coupon_0", R.layout.view_recharge_coupon);
            sKeys.put("layout/view_recharge_local_0", R.layout.view_recharge_local);
            sKeys.put("layout/view_recharge_recommend_0", R.layout.view_recharge_recommend);
            sKeys.put("layout/view_recharge_tab_title_0", R.layout.view_recharge_tab_title);
            sKeys.put("layout/view_refresh_layout_header_layout_0", R.layout.view_refresh_layout_header_layout);
            sKeys.put("layout/view_refresh_layout_video_header_layout_0", R.layout.view_refresh_layout_video_header_layout);
            sKeys.put("layout/view_send_red_packet_layout_0", R.layout.view_send_red_packet_layout);
            // The trailing keys cover the layouts whose local ids were written late in layoutIds;
            // their position in this block changes nothing for lookups.
            sKeys.put("layout/dialog_diamond_packet_open_result_0", R.layout.dialog_diamond_packet_open_result);
            sKeys.put("layout/earn_float_dialog_0", R.layout.earn_float_dialog);
            sKeys.put("layout/item_blind_box_gift_group_count_0", R.layout.item_blind_box_gift_group_count);
            sKeys.put("layout/item_blind_box_gift_history_0", R.layout.item_blind_box_gift_history);
            sKeys.put("layout/item_blind_box_gift_info_0", R.layout.item_blind_box_gift_info);
            sKeys.put("layout/item_first_recharge_reward_layout_0", R.layout.item_first_recharge_reward_layout);
            sKeys.put("layout/item_user_label_layout_0", R.layout.item_user_label_layout);
            sKeys.put("layout/item_user_video_chat_label_layout_0", R.layout.item_user_video_chat_label_layout);
            sKeys.put("layout/layout_game_winner_tip_0", R.layout.layout_game_winner_tip);
            sKeys.put("layout/layout_page_loading_0", R.layout.layout_page_loading);
            sKeys.put("layout/upload_poster_include_female_pic_score_view_0", R.layout.upload_poster_include_female_pic_score_view);
            // activity_recharge_new's tag resolves to its own R.layout value, which layoutIds maps
            // to 269.
            sKeys.put("layout/activity_recharge_new_0", R.layout.activity_recharge_new);
            sKeys.put("layout/fragment_lucky_slots_0", R.layout.fragment_lucky_slots);
            // dialog_group_user_info and its oneself variant have separate keys, so each tag
            // resolves to its own layout value, which layoutIds maps to 64 and 65.
            sKeys.put("layout/dialog_group_user_info_0", R.layout.dialog_group_user_info);
            sKeys.put("layout/dialog_group_user_info_oneself_0", R.layout.dialog_group_user_info_oneself);
            // layout_big_win_small_window's tag resolves to the layout value that layoutIds maps
            // to 202, which is then built in createBindingGroup5.
            sKeys.put("layout/layout_big_win_small_window_0", R.layout.layout_big_win_small_window);
        }
    }
}
