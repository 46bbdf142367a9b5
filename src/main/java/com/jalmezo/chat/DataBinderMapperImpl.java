/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and maps
 * layout tags and binding-variable ids back to their values. getDataBinder converts the resource
 * id to a small local id through INTERNAL_LAYOUT_ID_LOOKUP and reads the root view's tag. It then
 * picks one of seven switch helpers with (localId - 1) / 50, and the helper compares the tag with
 * the one string its layout accepts before constructing the binding. The View[] overload does the
 * same for the few layouts whose bindings take several root views. The local ids in the static
 * block, the LAYOUT_ constants and every case label must agree, because an id sent to the wrong
 * helper finds no case and yields null. collectDependencies lists the other modules' mappers,
 * while getLayoutId and convertBrIdToString read the two nested lookup tables.
 */
package com.jalmezo.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmezo.chat.databinding.ActivityAboutUsLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityBackpackPreviewLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityBindDeviceListBindingImpl;
import com.jalmezo.chat.databinding.ActivityBindMailBindingImpl;
import com.jalmezo.chat.databinding.ActivityBindPhoneLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityBindPhoneNewBindingImpl;
import com.jalmezo.chat.databinding.ActivityChametRankGiftBindingImpl;
import com.jalmezo.chat.databinding.ActivityChametRankGiftSingleBindingImpl;
import com.jalmezo.chat.databinding.ActivityChametRankListBindingImpl;
import com.jalmezo.chat.databinding.ActivityChametRankSingleBindingImpl;
import com.jalmezo.chat.databinding.ActivityChametRegionRankBindingImpl;
import com.jalmezo.chat.databinding.ActivityChatBindingImpl;
import com.jalmezo.chat.databinding.ActivityChatSmallBindingImpl;
import com.jalmezo.chat.databinding.ActivityComplaintBindingImpl;
import com.jalmezo.chat.databinding.ActivityContactListBindingImpl;
import com.jalmezo.chat.databinding.ActivityCustomerServiceBindingImpl;
import com.jalmezo.chat.databinding.ActivityCustomerSmallServiceBindingImpl;
import com.jalmezo.chat.databinding.ActivityDeleteAccountLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityDialogFastMatchBindingImpl;
import com.jalmezo.chat.databinding.ActivityDialogFreeCallBindingImpl;
import com.jalmezo.chat.databinding.ActivityDialogMassmessageBindingImpl;
import com.jalmezo.chat.databinding.ActivityEditMyGreetingWordBindingImpl;
import com.jalmezo.chat.databinding.ActivityEditRemarkBindingImpl;
import com.jalmezo.chat.databinding.ActivityGetPhoneSmsLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityGmailCodeBindingImpl;
import com.jalmezo.chat.databinding.ActivityGmailLoginBindingImpl;
import com.jalmezo.chat.databinding.ActivityGmailLoginPasswordBindingImpl;
import com.jalmezo.chat.databinding.ActivityHometabNewBindingImpl;
import com.jalmezo.chat.databinding.ActivityLiveAudienceBindingImpl;
import com.jalmezo.chat.databinding.ActivityLiveRoomAudienceBindingImpl;
import com.jalmezo.chat.databinding.ActivityLoginActivityBindingImpl;
import com.jalmezo.chat.databinding.ActivityLoginCountryListBindingImpl;
import com.jalmezo.chat.databinding.ActivityMineNewBindingImpl;
import com.jalmezo.chat.databinding.ActivityMyBackpackBindingImpl;
import com.jalmezo.chat.databinding.ActivityMyBackpackExpiredLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityMyGreetingWordsListBindingImpl;
import com.jalmezo.chat.databinding.ActivityMyGreetingWordsListNewBindingImpl;
import com.jalmezo.chat.databinding.ActivityPhoneLoginBindingImpl;
import com.jalmezo.chat.databinding.ActivityPhoneLoginPasswordBindingImpl;
import com.jalmezo.chat.databinding.ActivityPhoneSmsBindingImpl;
import com.jalmezo.chat.databinding.ActivityPkListBindingImpl;
import com.jalmezo.chat.databinding.ActivityProfileInterestTagBindingImpl;
import com.jalmezo.chat.databinding.ActivityProfileLanguageLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityProfileLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityReceiveGiftSingleRankBindingImpl;
import com.jalmezo.chat.databinding.ActivityRegisterLanguageBindingImpl;
import com.jalmezo.chat.databinding.ActivityReigsterBirthBindingImpl;
import com.jalmezo.chat.databinding.ActivityReigsterNickBindingImpl;
import com.jalmezo.chat.databinding.ActivityReigsterSexBindingImpl;
import com.jalmezo.chat.databinding.ActivityReigsterUploadAvatarBindingImpl;
import com.jalmezo.chat.databinding.ActivityResetPasswordGmailLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityResetPasswordLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivitySendAlbumBindingImpl;
import com.jalmezo.chat.databinding.ActivitySetPasswordLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivitySettingLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityTitleRecycleLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityTradeAccountDetailLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityTradeAccountLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityUserDetailBindingImpl;
import com.jalmezo.chat.databinding.ActivityUserDetailGiftItemBindingImpl;
import com.jalmezo.chat.databinding.ActivityUserDetailGroupItemBindingImpl;
import com.jalmezo.chat.databinding.ActivityUserFansRankListBindingImpl;
import com.jalmezo.chat.databinding.ActivityUserGiftListBindingImpl;
import com.jalmezo.chat.databinding.ActivityUserReceivedGiftListBindingImpl;
import com.jalmezo.chat.databinding.ActivityUserVideoEvaluateBindingImpl;
import com.jalmezo.chat.databinding.ActivityUserVisitorGroupBindingImpl;
import com.jalmezo.chat.databinding.BaseDialogProxyResetBindingImpl;
import com.jalmezo.chat.databinding.BlockMeViewPacketLayoutBindingImpl;
import com.jalmezo.chat.databinding.BlockMeViewPacketPendantLayoutBindingImpl;
import com.jalmezo.chat.databinding.ChatMessageLuckyBindingImpl;
import com.jalmezo.chat.databinding.ChatMessageNotifyTextBindingImpl;
import com.jalmezo.chat.databinding.ChatMessageRightAlbumBindingImpl;
import com.jalmezo.chat.databinding.ChatNewMsgTipLayoutBindingImpl;
import com.jalmezo.chat.databinding.DialogAutoSignInSuccessBindingImpl;
import com.jalmezo.chat.databinding.DialogBackpackDetailLayoutBindingImpl;
import com.jalmezo.chat.databinding.DialogBlockMeDiagramBindingImpl;
import com.jalmezo.chat.databinding.DialogCardPastResultBindingImpl;
import com.jalmezo.chat.databinding.DialogDepositConfirmBindingImpl;
import com.jalmezo.chat.databinding.DialogFastMatchCardConfirmBindingImpl;
import com.jalmezo.chat.databinding.DialogFemaleFastMatchBindingImpl;
import com.jalmezo.chat.databinding.DialogFemaleUserGuideBindingImpl;
import com.jalmezo.chat.databinding.DialogFirstRechargeBoxLayoutBindingImpl;
import com.jalmezo.chat.databinding.DialogGiftHonorWallBindingImpl;
import com.jalmezo.chat.databinding.DialogHarassConfigBindingImpl;
import com.jalmezo.chat.databinding.DialogHomeSelectActionBindingImpl;
import com.jalmezo.chat.databinding.DialogInvisibilityPrivilegeBindingImpl;
import com.jalmezo.chat.databinding.DialogLiveChatBindingImpl;
import com.jalmezo.chat.databinding.DialogLiveFansRankBindingImpl;
import com.jalmezo.chat.databinding.DialogLiveLineApplyListBindingImpl;
import com.jalmezo.chat.databinding.DialogLiveLineInviteBindingImpl;
import com.jalmezo.chat.databinding.DialogLiveLineListBindingImpl;
import com.jalmezo.chat.databinding.DialogLiveMenuBindingImpl;
import com.jalmezo.chat.databinding.DialogLivePkDeailyRankListBindingImpl;
import com.jalmezo.chat.databinding.DialogLivePkFansRankListBindingImpl;
import com.jalmezo.chat.databinding.DialogLivePkInviteBindingImpl;
import com.jalmezo.chat.databinding.DialogLivePkLineFansRankListBindingImpl;
import com.jalmezo.chat.databinding.DialogLivePkMyResultListBindingImpl;
import com.jalmezo.chat.databinding.DialogLiveRoomContributionRankBindingImpl;
import com.jalmezo.chat.databinding.DialogLiveSettingBindingImpl;
import com.jalmezo.chat.databinding.DialogLiveSettingManagerBindingImpl;
import com.jalmezo.chat.databinding.DialogMyGreetingWordsListBindingImpl;
import com.jalmezo.chat.databinding.DialogPartyBackgroundBindingImpl;
import com.jalmezo.chat.databinding.DialogPartyChatBubbleBindingImpl;
import com.jalmezo.chat.databinding.DialogPartySeatSwitchLayoutBindingImpl;
import com.jalmezo.chat.databinding.DialogPartyVoiceChatBubbleBindingImpl;
import com.jalmezo.chat.databinding.DialogPrivateChatTranslateSettingBindingImpl;
import com.jalmezo.chat.databinding.DialogReceiveTaskRewardSuccessBindingImpl;
import com.jalmezo.chat.databinding.DialogRedPacketViewerLayoutBindingImpl;
import com.jalmezo.chat.databinding.DialogSameDeviceRegisterTipBindingImpl;
import com.jalmezo.chat.databinding.DialogSendRedPacketLayoutBindingImpl;
import com.jalmezo.chat.databinding.DialogShareFreeTrialCardBindingImpl;
import com.jalmezo.chat.databinding.DialogSignInBindingImpl;
import com.jalmezo.chat.databinding.DialogSvipKeepLevelBindingImpl;
import com.jalmezo.chat.databinding.DialogSvipMicFrameBindingImpl;
import com.jalmezo.chat.databinding.DialogSvipUpdateLevelBindingImpl;
import com.jalmezo.chat.databinding.DialogTaskCompleteBindingImpl;
import com.jalmezo.chat.databinding.DialogTaskFirstGuideBindingImpl;
import com.jalmezo.chat.databinding.DialogTaskRewardIntroduceBindingImpl;
import com.jalmezo.chat.databinding.DialogTaskRewardMonthlyHistoryBindingImpl;
import com.jalmezo.chat.databinding.DialogTradeAccountConfirmBindingImpl;
import com.jalmezo.chat.databinding.DialogTradeAccountSendSmsBindingImpl;
import com.jalmezo.chat.databinding.DialogUserLeaveRetainBindingImpl;
import com.jalmezo.chat.databinding.DialogVipUpgradeItemBindingImpl;
import com.jalmezo.chat.databinding.DialogVipUpgradeNewBindingImpl;
import com.jalmezo.chat.databinding.DialogWinLuckyBBindingImpl;
import com.jalmezo.chat.databinding.DialogWinLuckyBindingImpl;
import com.jalmezo.chat.databinding.DilaogFollowingFilterBindingImpl;
import com.jalmezo.chat.databinding.FragmentBaseChametRankBindingImpl;
import com.jalmezo.chat.databinding.FragmentChametRankBindingImpl;
import com.jalmezo.chat.databinding.FragmentChametRankChildBindingImpl;
import com.jalmezo.chat.databinding.FragmentChametRankChildGiversBindingImpl;
import com.jalmezo.chat.databinding.FragmentChametRankGiftBindingImpl;
import com.jalmezo.chat.databinding.FragmentChametRankGiftSingleBindingImpl;
import com.jalmezo.chat.databinding.FragmentDiscoverBindingImpl;
import com.jalmezo.chat.databinding.FragmentDiscoverCardNewBindingImpl;
import com.jalmezo.chat.databinding.FragmentFansRankBindingImpl;
import com.jalmezo.chat.databinding.FragmentFastCallVideoBindingImpl;
import com.jalmezo.chat.databinding.FragmentFastFemaleMatchWaitBindingImpl;
import com.jalmezo.chat.databinding.FragmentFastMaleMatchWaitBindingImpl;
import com.jalmezo.chat.databinding.FragmentFemaleTaskRewardListBindingImpl;
import com.jalmezo.chat.databinding.FragmentHomeFastmatchNewBindingImpl;
import com.jalmezo.chat.databinding.FragmentHotNewBindingImpl;
import com.jalmezo.chat.databinding.FragmentLanguageSelectBindingImpl;
import com.jalmezo.chat.databinding.FragmentLikeBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveApplicantListBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveBottomBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveFriendsListBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveInfoBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveInvitationBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveLineModeBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveListBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveListFemaleLayoutBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveListWithSelectFemaleLayoutBindingImpl;
import com.jalmezo.chat.databinding.FragmentLivePlayerBindingImpl;
import com.jalmezo.chat.databinding.FragmentLivePrepareBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveProfileBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveRoomApplicantListBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveRoomAudienceBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveRoomAudienceListBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveRoomBlockMeBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveRoomBottomBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveRoomEndBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveRoomHostBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveRoomInfoBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveRoomNearbyListBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveRoomPrepareBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveSingleLineMatchingBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveSingleListBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveSinglePkBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveSinglePkMatchingBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveSpecialRoomListBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveViewpagerMainBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveWrapperBindingImpl;
import com.jalmezo.chat.databinding.FragmentMessageCenterBindingImpl;
import com.jalmezo.chat.databinding.FragmentMessageCenterHeaderItemBindingImpl;
import com.jalmezo.chat.databinding.FragmentMessageStrangeBindingImpl;
import com.jalmezo.chat.databinding.FragmentNearbyBindingImpl;
import com.jalmezo.chat.databinding.FragmentNewCardLayoutBindingImpl;
import com.jalmezo.chat.databinding.FragmentPartyTabBindingImpl;
import com.jalmezo.chat.databinding.FragmentPopularBindingImpl;
import com.jalmezo.chat.databinding.FragmentRecommendOnlineBindingImpl;
import com.jalmezo.chat.databinding.FragmentSingleLiveNearbyBindingImpl;
import com.jalmezo.chat.databinding.FragmentSingleLiveNearbyFemaleBindingImpl;
import com.jalmezo.chat.databinding.FragmentSongListBindingImpl;
import com.jalmezo.chat.databinding.FragmentTaskBindingImpl;
import com.jalmezo.chat.databinding.FragmentTaskListBindingImpl;
import com.jalmezo.chat.databinding.FragmentTaskRewardListBindingImpl;
import com.jalmezo.chat.databinding.FragmentUserDetailBindingImpl;
import com.jalmezo.chat.databinding.FragmentUserReceivedGiftLayoutBindingImpl;
import com.jalmezo.chat.databinding.IncludeAlbumItemLayoutBindingImpl;
import com.jalmezo.chat.databinding.IncludeItemTaskFemaleRewardBindingImpl;
import com.jalmezo.chat.databinding.IncludeItemTaskFemaleRewardGiftBindingImpl;
import com.jalmezo.chat.databinding.IncludeItemTaskRewardBindingImpl;
import com.jalmezo.chat.databinding.IncludeItemTaskRewardGiftBindingImpl;
import com.jalmezo.chat.databinding.IncludeListCountryLanguageInfoFemaleLayoutBindingImpl;
import com.jalmezo.chat.databinding.IncludeListCountryLanguageInfoLayoutBindingImpl;
import com.jalmezo.chat.databinding.IncludeListDislikeLayoutBindingImpl;
import com.jalmezo.chat.databinding.IncludeLiveRecommendRoomItemBindingImpl;
import com.jalmezo.chat.databinding.IncludePartyTypeLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemAppLanguageLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemBackpackEffectBindingImpl;
import com.jalmezo.chat.databinding.ItemBackpackEffectTypeBindingImpl;
import com.jalmezo.chat.databinding.ItemBackpackEmptyBindingImpl;
import com.jalmezo.chat.databinding.ItemBackpackSecondTitleBindingImpl;
import com.jalmezo.chat.databinding.ItemBackpackTitleBindingImpl;
import com.jalmezo.chat.databinding.ItemBackpackToolBindingImpl;
import com.jalmezo.chat.databinding.ItemBackpackToolsInUseBindingImpl;
import com.jalmezo.chat.databinding.ItemBackpackToolsListBindingImpl;
import com.jalmezo.chat.databinding.ItemBackpackUserEffectBindingImpl;
import com.jalmezo.chat.databinding.ItemBannerPosterBindingImpl;
import com.jalmezo.chat.databinding.ItemCardGalleryImageLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemCardGalleryPrivatePhotoAlbumLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemCardGalleryPrivateVideoAlbumLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemCardGalleryPublicAlbumPhotoLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemCardGalleryPublicAlbumVideoLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemChametRankCharmBindingImpl;
import com.jalmezo.chat.databinding.ItemChametRankCharmRichBindingImpl;
import com.jalmezo.chat.databinding.ItemChametRankGiftsTotalBindingImpl;
import com.jalmezo.chat.databinding.ItemChametRankGiversReceiversBindingImpl;
import com.jalmezo.chat.databinding.ItemChatBottomBindingImpl;
import com.jalmezo.chat.databinding.ItemChatBottomMoreBindingImpl;
import com.jalmezo.chat.databinding.ItemDialogVipUpgradeBindingImpl;
import com.jalmezo.chat.databinding.ItemDiscoverFemaleListLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemDiscoverListLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemExpiredBackpackToolBindingImpl;
import com.jalmezo.chat.databinding.ItemFansRankBindingImpl;
import com.jalmezo.chat.databinding.ItemFemaleTaskListBindingImpl;
import com.jalmezo.chat.databinding.ItemFemaleTaskRewardListBindingImpl;
import com.jalmezo.chat.databinding.ItemGiftRankBottomLineLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemHonorWallLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemLanguageBindingImpl;
import com.jalmezo.chat.databinding.ItemLikeItemBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveAnchorQueueBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveApplicantBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveContributionRankBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveCoverBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveEndBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveEndRankBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveFansRankBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveFansTopLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveFollowHostBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveGameGuestsInfoBigBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveGameGuestsInfoBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveInfoGameRoomBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveLineListBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveLineVideoLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveListBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveMemberBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveMenuItemBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveMsgBigWinStartBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveMsgChatBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveMsgCommonLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveMsgEmotionBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveMsgUniversalBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveMultListBindingImpl;
import com.jalmezo.chat.databinding.ItemLivePkContributionHeadBindingImpl;
import com.jalmezo.chat.databinding.ItemLivePkFansRankBindingImpl;
import com.jalmezo.chat.databinding.ItemLivePkRankBindingImpl;
import com.jalmezo.chat.databinding.ItemLivePkRankResultBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveRecommendRoonListBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveRoomBackgroundListBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveSettingManagerBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveSingleListBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveSinglePkListBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveSinglePkRecommentTipBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveWaitMomentResourceBindingImpl;
import com.jalmezo.chat.databinding.ItemLoginCountryListItemBindingImpl;
import com.jalmezo.chat.databinding.ItemLoginDeviceBindingImpl;
import com.jalmezo.chat.databinding.ItemMassMessageLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemMineLevelLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemMyGreetingWordsBindingImpl;
import com.jalmezo.chat.databinding.ItemMyGreetingWordsNewBindingImpl;
import com.jalmezo.chat.databinding.ItemMyPkResultInfoBindingImpl;
import com.jalmezo.chat.databinding.ItemNearbyListItemBindingImpl;
import com.jalmezo.chat.databinding.ItemNewCardListLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemPartyAuditListBindingImpl;
import com.jalmezo.chat.databinding.ItemPartyGameTypeBindingImpl;
import com.jalmezo.chat.databinding.ItemPartyGameTypeListBindingImpl;
import com.jalmezo.chat.databinding.ItemPartyInfoGameRoomBindingImpl;
import com.jalmezo.chat.databinding.ItemPartyListUserLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemPartySelectTypeLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemPopularBannerBindingImpl;
import com.jalmezo.chat.databinding.ItemPopularCardviewBindingImpl;
import com.jalmezo.chat.databinding.ItemPopularListItemBindingImpl;
import com.jalmezo.chat.databinding.ItemPopularPkBannerBindingImpl;
import com.jalmezo.chat.databinding.ItemProfileIntersetTagLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemProfileLanguageLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemProfileLanguageTitleLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemRecommendOnlineBindingImpl;
import com.jalmezo.chat.databinding.ItemRegisterLanguageBindingImpl;
import com.jalmezo.chat.databinding.ItemSettingLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemSignInCardBindingImpl;
import com.jalmezo.chat.databinding.ItemSignRewardInfoBindingImpl;
import com.jalmezo.chat.databinding.ItemSpecialLiveRoomInfoBindingImpl;
import com.jalmezo.chat.databinding.ItemSvipSeatFrameBindingImpl;
import com.jalmezo.chat.databinding.ItemTaskDetailInfoBindingImpl;
import com.jalmezo.chat.databinding.ItemTaskInfoBindingImpl;
import com.jalmezo.chat.databinding.ItemTaskInfoListBindingImpl;
import com.jalmezo.chat.databinding.ItemTaskListBindingImpl;
import com.jalmezo.chat.databinding.ItemTaskRewardIntroduceBindingImpl;
import com.jalmezo.chat.databinding.ItemTaskRewardListBindingImpl;
import com.jalmezo.chat.databinding.ItemTaskRewardRechargeMonthlyBindingImpl;
import com.jalmezo.chat.databinding.ItemTaskRewardTypeBindingImpl;
import com.jalmezo.chat.databinding.ItemTaskSignInfoSignSuccessBindingImpl;
import com.jalmezo.chat.databinding.ItemTaskSignInfoUnSignBindingImpl;
import com.jalmezo.chat.databinding.ItemToolInUseBindingImpl;
import com.jalmezo.chat.databinding.ItemTradeAccountDetailBindingImpl;
import com.jalmezo.chat.databinding.ItemUserDetailGiftHonorUnlitWallBindingImpl;
import com.jalmezo.chat.databinding.ItemUserDetailGiftHonorWallBindingImpl;
import com.jalmezo.chat.databinding.ItemUserDetailMomentBindingImpl;
import com.jalmezo.chat.databinding.ItemUserEvaluateEarnBindingImpl;
import com.jalmezo.chat.databinding.ItemUserReceivedLitGiftListBindingImpl;
import com.jalmezo.chat.databinding.ItemUserReceivedToLitGiftListBindingImpl;
import com.jalmezo.chat.databinding.ItemUserVisitorGroupListBindingImpl;
import com.jalmezo.chat.databinding.ItemViewGiftLitTitleLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemViewGiftToLitTitleLayoutBindingImpl;
import com.jalmezo.chat.databinding.LayoutFastmatchWaitHeartbeatBindingImpl;
import com.jalmezo.chat.databinding.LayoutItemCardPopularNewBindingImpl;
import com.jalmezo.chat.databinding.LayoutItemGalleryBindingImpl;
import com.jalmezo.chat.databinding.LayoutLiveAnchorBindingImpl;
import com.jalmezo.chat.databinding.LayoutLiveAnchorLeaveBindingImpl;
import com.jalmezo.chat.databinding.LayoutLiveHeadInfoBindingImpl;
import com.jalmezo.chat.databinding.LayoutLivePkLiningBindingImpl;
import com.jalmezo.chat.databinding.LayoutLiveSinglePkingBindingImpl;
import com.jalmezo.chat.databinding.LayoutLiveTaskInfoBindingImpl;
import com.jalmezo.chat.databinding.LayoutMsgTranslateBindingImpl;
import com.jalmezo.chat.databinding.LayoutPartyAudioListViewBindingImpl;
import com.jalmezo.chat.databinding.LayoutPartyBlockMeSeatViewBindingImpl;
import com.jalmezo.chat.databinding.LayoutPartyBlockMeViewBindingImpl;
import com.jalmezo.chat.databinding.LayoutPartyHeadInfoBindingImpl;
import com.jalmezo.chat.databinding.LayoutPkReadyViewBindingImpl;
import com.jalmezo.chat.databinding.LayoutPkStartViewBindingImpl;
import com.jalmezo.chat.databinding.LayoutPreparePartyAudioRoomSeatBindingImpl;
import com.jalmezo.chat.databinding.LayoutPreparePartyVideoBlockmeRoomBindingImpl;
import com.jalmezo.chat.databinding.LayoutPreparePartyVideoRoomSeatBindingImpl;
import com.jalmezo.chat.databinding.LayoutSlideDrawerLiveBindingImpl;
import com.jalmezo.chat.databinding.LayoutUserDetailMomentBindingImpl;
import com.jalmezo.chat.databinding.LayoutViewstubLivepkingviewBindingImpl;
import com.jalmezo.chat.databinding.ListitemChatUserCardMomentBindingImpl;
import com.jalmezo.chat.databinding.ListitemUserDetailMomentItemBindingImpl;
import com.jalmezo.chat.databinding.LiveListTagLayoutBindingImpl;
import com.jalmezo.chat.databinding.LiveroomVideoPartyAudienceLayoutBindingImpl;
import com.jalmezo.chat.databinding.LiveroomVideoPartyTenAudienceLayoutBindingImpl;
import com.jalmezo.chat.databinding.LiveroomVideoPkLayoutBindingImpl;
import com.jalmezo.chat.databinding.LiveroomVideoPkLineAudienceLayoutBindingImpl;
import com.jalmezo.chat.databinding.MineReturnDiamondLayoutBindingImpl;
import com.jalmezo.chat.databinding.NewDiscoverChildFragmentLayoutBindingImpl;
import com.jalmezo.chat.databinding.NewDiscoverFragmentLayoutBindingImpl;
import com.jalmezo.chat.databinding.RecycleSongListItemBindingImpl;
import com.jalmezo.chat.databinding.RegisterCommonRightFemaleIconBindingImpl;
import com.jalmezo.chat.databinding.VideoEnergyBubbleBindingImpl;
import com.jalmezo.chat.databinding.ViewBigwinPendantLayoutBindingImpl;
import com.jalmezo.chat.databinding.ViewBindPhoneTipBindingImpl;
import com.jalmezo.chat.databinding.ViewDiscoverSelectLayoutBindingImpl;
import com.jalmezo.chat.databinding.ViewLiveRewardBoxPendantBindingImpl;
import com.jalmezo.chat.databinding.ViewLiveroomRewardBoxBindingImpl;
import com.jalmezo.chat.databinding.ViewPacketLayoutBindingImpl;
import com.jalmezo.chat.databinding.ViewPacketPendantLayoutBindingImpl;
import com.jalmezo.chat.databinding.ViewPartyTypeSelectLayoutBindingImpl;
import com.jalmezo.chat.databinding.ViewSpecialRoomListBindingImpl;
import com.jalmezo.chat.databinding.ViewVipRedPacketPendentLayoutBindingImpl;
import com.jalmezo.chat.databinding.VoiceEnergyBubbleBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps an internal layout id, plus the tag found on a layout's root view, to the binding class for
 * that layout. Each id builds exactly one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Filled by the static block near the end of the class. This initializer appears earlier in the
   * text, so the array exists before that block runs. SparseIntArray.get returns 0 for an absent
   * key, so 0 means "not listed here" and every real local id starts at 1. The 340 is only a
   * starting capacity: local ids 1 to 347 alone exceed it, and the array grows as entries are
   * added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(340);

  // Builds the binding for an internal layout id after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Handles local ids 1 to 50, the ones for which (id - 1) / 50 is 0 in getDataBinder. Each case
    // compares the expected tag with the root view's tag, builds the binding on a match and
    // otherwise throws. The string literal is the receiver of equals, so a tag that is not a
    // String simply fails the comparison instead of raising ClassCastException.
    switch(internalId) {
      // Local id 1 is the value the static block stores for R.layout.activity_about_us_layout; (1
      // - 1) / 50 = 0 sends it to this helper.
      case 1: {
        if ("layout/activity_about_us_layout_0".equals(tag)) {
          return new ActivityAboutUsLayoutBindingImpl(component, view);
        }
        // The message names the layout and echoes whatever tag arrived, so the caller gets an
        // IllegalArgumentException for a view of the wrong layout rather than a null binding.
        throw new IllegalArgumentException("The tag for activity_about_us_layout is invalid. Received: " + tag);
      }
      // Local id 2 for activity_backpack_preview_layout; (2 - 1) / 50 rounds down to 0, so
      // getDataBinder calls this helper for it.
      case 2: {
        if ("layout/activity_backpack_preview_layout_0".equals(tag)) {
          return new ActivityBackpackPreviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_backpack_preview_layout is invalid. Received: " + tag);
      }
      // Local id 3 for activity_bind_device_list; (3 - 1) / 50 = 0.
      case 3: {
        if ("layout/activity_bind_device_list_0".equals(tag)) {
          return new ActivityBindDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_device_list is invalid. Received: " + tag);
      }
      // Local id 4 for activity_bind_mail; (4 - 1) / 50 = 0.
      case 4: {
        if ("layout/activity_bind_mail_0".equals(tag)) {
          return new ActivityBindMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_mail is invalid. Received: " + tag);
      }
      // Local id 5 for activity_bind_phone_layout. Its sibling activity_bind_phone_new has id 6,
      // and each case accepts only its own tag, so a root of one layout sent under the other's id
      // throws.
      case 5: {
        if ("layout/activity_bind_phone_layout_0".equals(tag)) {
          return new ActivityBindPhoneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone_layout is invalid. Received: " + tag);
      }
      // Local id 6 for activity_bind_phone_new; (6 - 1) / 50 = 0.
      case 6: {
        if ("layout/activity_bind_phone_new_0".equals(tag)) {
          return new ActivityBindPhoneNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone_new is invalid. Received: " + tag);
      }
      // Local id 7 for activity_chamet_rank_gift. The tag for id 8 begins with the same text, but
      // equals needs an exact match, so it can never satisfy this case.
      case 7: {
        if ("layout/activity_chamet_rank_gift_0".equals(tag)) {
          return new ActivityChametRankGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chamet_rank_gift is invalid. Received: " + tag);
      }
      // Local id 8 for activity_chamet_rank_gift_single; (8 - 1) / 50 = 0.
      case 8: {
        if ("layout/activity_chamet_rank_gift_single_0".equals(tag)) {
          return new ActivityChametRankGiftSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chamet_rank_gift_single is invalid. Received: " + tag);
      }
      // Local id 9 for activity_chamet_rank_single. The related activity_chamet_region_rank is
      // stored as 341 and is handled in bindTaggedLayout instead.
      case 9: {
        if ("layout/activity_chamet_rank_single_0".equals(tag)) {
          return new ActivityChametRankSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chamet_rank_single is invalid. Received: " + tag);
      }
      // Local id 10 for activity_chat; (10 - 1) / 50 = 0. getLayoutId("layout/activity_chat_0")
      // returns R.layout.activity_chat, the key that the static block maps back to this 10.
      case 10: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      // Local id 11 for activity_chat_small. A root tagged for activity_chat that reaches this
      // case throws, because "layout/activity_chat_0" is not equal to this tag.
      case 11: {
        if ("layout/activity_chat_small_0".equals(tag)) {
          return new ActivityChatSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_small is invalid. Received: " + tag);
      }
      // Local id 12 for activity_complaint; (12 - 1) / 50 = 0.
      case 12: {
        if ("layout/activity_complaint_0".equals(tag)) {
          return new ActivityComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
      }
      // Local id 13 for activity_contact_list; (13 - 1) / 50 = 0.
      case 13: {
        if ("layout/activity_contact_list_0".equals(tag)) {
          return new ActivityContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_list is invalid. Received: " + tag);
      }
      // Local id 14 for activity_customer_service. Id 15, the small variant, has its own tag and
      // binding class.
      case 14: {
        if ("layout/activity_customer_service_0".equals(tag)) {
          return new ActivityCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
      }
      // Local id 15 for activity_customer_small_service; (15 - 1) / 50 = 0.
      case 15: {
        if ("layout/activity_customer_small_service_0".equals(tag)) {
          return new ActivityCustomerSmallServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_small_service is invalid. Received: " + tag);
      }
      // Local id 16 for activity_delete_account_layout; (16 - 1) / 50 = 0.
      case 16: {
        if ("layout/activity_delete_account_layout_0".equals(tag)) {
          return new ActivityDeleteAccountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account_layout is invalid. Received: " + tag);
      }
      // Local id 17 for activity_dialog_fast_match. The later activity_dialog_massmessage (351)
      // and activity_dialog_free_call (431) go to bindTaggedLayout instead.
      case 17: {
        if ("layout/activity_dialog_fast_match_0".equals(tag)) {
          return new ActivityDialogFastMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dialog_fast_match is invalid. Received: " + tag);
      }
      // Local id 18 for activity_edit_my_greeting_word; (18 - 1) / 50 = 0.
      case 18: {
        if ("layout/activity_edit_my_greeting_word_0".equals(tag)) {
          return new ActivityEditMyGreetingWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_my_greeting_word is invalid. Received: " + tag);
      }
      // Local id 19 for activity_edit_remark; (19 - 1) / 50 = 0.
      case 19: {
        if ("layout/activity_edit_remark_0".equals(tag)) {
          return new ActivityEditRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_remark is invalid. Received: " + tag);
      }
      // Local id 20 for activity_get_phone_sms_layout; (20 - 1) / 50 = 0.
      case 20: {
        if ("layout/activity_get_phone_sms_layout_0".equals(tag)) {
          return new ActivityGetPhoneSmsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_phone_sms_layout is invalid. Received: " + tag);
      }
      // Local id 21 for activity_gmail_code; (21 - 1) / 50 = 0.
      case 21: {
        if ("layout/activity_gmail_code_0".equals(tag)) {
          return new ActivityGmailCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gmail_code is invalid. Received: " + tag);
      }
      // Local id 22 for activity_gmail_login. The tag for id 23 extends this one with "_password",
      // and the exact equals check keeps the two apart.
      case 22: {
        if ("layout/activity_gmail_login_0".equals(tag)) {
          return new ActivityGmailLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gmail_login is invalid. Received: " + tag);
      }
      // Local id 23 for activity_gmail_login_password; (23 - 1) / 50 = 0.
      case 23: {
        if ("layout/activity_gmail_login_password_0".equals(tag)) {
          return new ActivityGmailLoginPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gmail_login_password is invalid. Received: " + tag);
      }
      // Local id 24 for activity_hometab_new; (24 - 1) / 50 = 0.
      case 24: {
        if ("layout/activity_hometab_new_0".equals(tag)) {
          return new ActivityHometabNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hometab_new is invalid. Received: " + tag);
      }
      // Local id 25 for activity_live_audience; (25 - 1) / 50 = 0.
      case 25: {
        if ("layout/activity_live_audience_0".equals(tag)) {
          return new ActivityLiveAudienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_audience is invalid. Received: " + tag);
      }
      // Local id 26 for activity_live_room_audience; (26 - 1) / 50 = 0.
      case 26: {
        if ("layout/activity_live_room_audience_0".equals(tag)) {
          return new ActivityLiveRoomAudienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_room_audience is invalid. Received: " + tag);
      }
      // Local id 27 for activity_login_activity; (27 - 1) / 50 = 0.
      case 27: {
        if ("layout/activity_login_activity_0".equals(tag)) {
          return new ActivityLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_activity is invalid. Received: " + tag);
      }
      // Local id 28 for activity_login_country_list; (28 - 1) / 50 = 0.
      case 28: {
        if ("layout/activity_login_country_list_0".equals(tag)) {
          return new ActivityLoginCountryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_country_list is invalid. Received: " + tag);
      }
      // Local id 29 for activity_mine_new; (29 - 1) / 50 = 0.
      case 29: {
        if ("layout/activity_mine_new_0".equals(tag)) {
          return new ActivityMineNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_new is invalid. Received: " + tag);
      }
      // Local id 30 for activity_my_backpack. Id 31, the expired-items screen, is a separate
      // layout with its own tag.
      case 30: {
        if ("layout/activity_my_backpack_0".equals(tag)) {
          return new ActivityMyBackpackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_backpack is invalid. Received: " + tag);
      }
      // Local id 31 for activity_my_backpack_expired_layout; (31 - 1) / 50 = 0.
      case 31: {
        if ("layout/activity_my_backpack_expired_layout_0".equals(tag)) {
          return new ActivityMyBackpackExpiredLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_backpack_expired_layout is invalid. Received: " + tag);
      }
      // Local id 32 for activity_my_greeting_words_list. Id 33 is the "_new" variant with a
      // distinct tag and binding class.
      case 32: {
        if ("layout/activity_my_greeting_words_list_0".equals(tag)) {
          return new ActivityMyGreetingWordsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_greeting_words_list is invalid. Received: " + tag);
      }
      // Local id 33 for activity_my_greeting_words_list_new; (33 - 1) / 50 = 0.
      case 33: {
        if ("layout/activity_my_greeting_words_list_new_0".equals(tag)) {
          return new ActivityMyGreetingWordsListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_greeting_words_list_new is invalid. Received: " + tag);
      }
      // Local id 34 for activity_phone_login; (34 - 1) / 50 = 0.
      case 34: {
        if ("layout/activity_phone_login_0".equals(tag)) {
          return new ActivityPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
      }
      // Local id 35 for activity_phone_login_password; (35 - 1) / 50 = 0.
      case 35: {
        if ("layout/activity_phone_login_password_0".equals(tag)) {
          return new ActivityPhoneLoginPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login_password is invalid. Received: " + tag);
      }
      // Local id 36 for activity_phone_sms; (36 - 1) / 50 = 0.
      case 36: {
        if ("layout/activity_phone_sms_0".equals(tag)) {
          return new ActivityPhoneSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_sms is invalid. Received: " + tag);
      }
      // Local id 37 for activity_pk_list; (37 - 1) / 50 = 0.
      case 37: {
        if ("layout/activity_pk_list_0".equals(tag)) {
          return new ActivityPkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pk_list is invalid. Received: " + tag);
      }
      // Local id 38 for activity_profile_interest_tag; (38 - 1) / 50 = 0.
      case 38: {
        if ("layout/activity_profile_interest_tag_0".equals(tag)) {
          return new ActivityProfileInterestTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_interest_tag is invalid. Received: " + tag);
      }
      // Local id 39 for activity_profile_language_layout; (39 - 1) / 50 = 0.
      case 39: {
        if ("layout/activity_profile_language_layout_0".equals(tag)) {
          return new ActivityProfileLanguageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_language_layout is invalid. Received: " + tag);
      }
      // Local id 40 for activity_profile_layout; (40 - 1) / 50 = 0.
      case 40: {
        if ("layout/activity_profile_layout_0".equals(tag)) {
          return new ActivityProfileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_layout is invalid. Received: " + tag);
      }
      // Local id 41 for activity_receive_gift_single_rank; (41 - 1) / 50 = 0.
      case 41: {
        if ("layout/activity_receive_gift_single_rank_0".equals(tag)) {
          return new ActivityReceiveGiftSingleRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_gift_single_rank is invalid. Received: " + tag);
      }
      // Local id 42 for activity_register_language; (42 - 1) / 50 = 0.
      case 42: {
        if ("layout/activity_register_language_0".equals(tag)) {
          return new ActivityRegisterLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_language is invalid. Received: " + tag);
      }
      // Local id 43 for activity_reigster_birth; (43 - 1) / 50 = 0.
      case 43: {
        if ("layout/activity_reigster_birth_0".equals(tag)) {
          return new ActivityReigsterBirthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reigster_birth is invalid. Received: " + tag);
      }
      // Local id 44 for activity_reigster_nick; (44 - 1) / 50 = 0.
      case 44: {
        if ("layout/activity_reigster_nick_0".equals(tag)) {
          return new ActivityReigsterNickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reigster_nick is invalid. Received: " + tag);
      }
      // Local id 45 for activity_reigster_sex; (45 - 1) / 50 = 0.
      case 45: {
        if ("layout/activity_reigster_sex_0".equals(tag)) {
          return new ActivityReigsterSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reigster_sex is invalid. Received: " + tag);
      }
      // Local id 46 for activity_reigster_upload_avatar; (46 - 1) / 50 = 0.
      case 46: {
        if ("layout/activity_reigster_upload_avatar_0".equals(tag)) {
          return new ActivityReigsterUploadAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reigster_upload_avatar is invalid. Received: " + tag);
      }
      // Local id 47 for activity_reset_password_gmail_layout; (47 - 1) / 50 = 0.
      case 47: {
        if ("layout/activity_reset_password_gmail_layout_0".equals(tag)) {
          return new ActivityResetPasswordGmailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password_gmail_layout is invalid. Received: " + tag);
      }
      // Local id 48 for activity_reset_password_layout; (48 - 1) / 50 = 0.
      case 48: {
        if ("layout/activity_reset_password_layout_0".equals(tag)) {
          return new ActivityResetPasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password_layout is invalid. Received: " + tag);
      }
      // Local id 49 for activity_send_album; (49 - 1) / 50 = 0.
      case 49: {
        if ("layout/activity_send_album_0".equals(tag)) {
          return new ActivitySendAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_album is invalid. Received: " + tag);
      }
      // Local id 50 for activity_set_password_layout, the last id of this block: (50 - 1) / 50 =
      // 0, while 51 gives 1 and moves to internalGetViewDataBinding.
      case 50: {
        if ("layout/activity_set_password_layout_0".equals(tag)) {
          return new ActivitySetPasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched. getDataBinder never causes that, since it sends only ids
    // 1 to 50 here, so a direct call with another id gets null rather than an exception.
    return null;
  }

  /**
   * Names the local ids 51 to 100 used as case labels in internalGetViewDataBinding. Each value
   * must equal the one the static block stores for the same layout; for example
   * activity_setting_layout is put with 51. (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1, so the whole
   * run lands in that helper.
   */
  private static final int LAYOUT_ACTIVITYSETTINGLAYOUT = 51;

  private static final int LAYOUT_ACTIVITYTITLERECYCLELAYOUT = 52;

  private static final int LAYOUT_ACTIVITYTRADEACCOUNTDETAILLAYOUT = 53;

  private static final int LAYOUT_ACTIVITYTRADEACCOUNTLAYOUT = 54;

  private static final int LAYOUT_ACTIVITYUSERDETAIL = 55;

  private static final int LAYOUT_ACTIVITYUSERDETAILGIFTITEM = 56;

  private static final int LAYOUT_ACTIVITYUSERDETAILGROUPITEM = 57;

  private static final int LAYOUT_ACTIVITYUSERFANSRANKLIST = 58;

  private static final int LAYOUT_ACTIVITYUSERGIFTLIST = 59;

  private static final int LAYOUT_ACTIVITYUSERRECEIVEDGIFTLIST = 60;

  private static final int LAYOUT_ACTIVITYUSERVIDEOEVALUATE = 61;

  private static final int LAYOUT_ACTIVITYUSERVISITORGROUP = 62;

  private static final int LAYOUT_BASEDIALOGPROXYRESET = 63;

  private static final int LAYOUT_BLOCKMEVIEWPACKETLAYOUT = 64;

  private static final int LAYOUT_BLOCKMEVIEWPACKETPENDANTLAYOUT = 65;

  private static final int LAYOUT_CHATMESSAGELUCKY = 66;

  private static final int LAYOUT_CHATMESSAGENOTIFYTEXT = 67;

  private static final int LAYOUT_CHATMESSAGERIGHTALBUM = 68;

  private static final int LAYOUT_CHATNEWMSGTIPLAYOUT = 69;

  private static final int LAYOUT_DIALOGAUTOSIGNINSUCCESS = 70;

  private static final int LAYOUT_DIALOGBACKPACKDETAILLAYOUT = 71;

  private static final int LAYOUT_DIALOGBLOCKMEDIAGRAM = 72;

  private static final int LAYOUT_DIALOGCARDPASTRESULT = 73;

  private static final int LAYOUT_DIALOGDEPOSITCONFIRM = 74;

  private static final int LAYOUT_DIALOGFASTMATCHCARDCONFIRM = 75;

  private static final int LAYOUT_DIALOGFEMALEFASTMATCH = 76;

  private static final int LAYOUT_DIALOGFEMALEUSERGUIDE = 77;

  private static final int LAYOUT_DIALOGFIRSTRECHARGEBOXLAYOUT = 78;

  private static final int LAYOUT_DIALOGGIFTHONORWALL = 79;

  private static final int LAYOUT_DIALOGHARASSCONFIG = 80;

  private static final int LAYOUT_DIALOGHOMESELECTACTION = 81;

  private static final int LAYOUT_DIALOGINVISIBILITYPRIVILEGE = 82;

  private static final int LAYOUT_DIALOGLIVECHAT = 83;

  private static final int LAYOUT_DIALOGLIVEFANSRANK = 84;

  private static final int LAYOUT_DIALOGLIVELINEAPPLYLIST = 85;

  private static final int LAYOUT_DIALOGLIVELINEINVITE = 86;

  private static final int LAYOUT_DIALOGLIVELINELIST = 87;

  private static final int LAYOUT_DIALOGLIVEMENU = 88;

  private static final int LAYOUT_DIALOGLIVEPKDEAILYRANKLIST = 89;

  private static final int LAYOUT_DIALOGLIVEPKFANSRANKLIST = 90;

  private static final int LAYOUT_DIALOGLIVEPKINVITE = 91;

  private static final int LAYOUT_DIALOGLIVEPKLINEFANSRANKLIST = 92;

  private static final int LAYOUT_DIALOGLIVEPKMYRESULTLIST = 93;

  private static final int LAYOUT_DIALOGLIVEROOMCONTRIBUTIONRANK = 94;

  private static final int LAYOUT_DIALOGLIVESETTING = 95;

  private static final int LAYOUT_DIALOGLIVESETTINGMANAGER = 96;

  private static final int LAYOUT_DIALOGMYGREETINGWORDSLIST = 97;

  private static final int LAYOUT_DIALOGPARTYBACKGROUND = 98;

  private static final int LAYOUT_DIALOGPARTYCHATBUBBLE = 99;

  private static final int LAYOUT_DIALOGPARTYSEATSWITCHLAYOUT = 100;

  /**
   * Second helper, for local ids 51 to 100. It follows the same tag-check pattern as the first
   * helper but spells its case labels with the LAYOUT_ constants, which the compiler folds to
   * their numbers.
   */
  private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      // LAYOUT_ACTIVITYSETTINGLAYOUT is 51, the value stored for R.layout.activity_setting_layout;
      // (51 - 1) / 50 = 1 picks this helper.
      case LAYOUT_ACTIVITYSETTINGLAYOUT: {
        if ("layout/activity_setting_layout_0".equals(tag)) {
          return new ActivitySettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_layout is invalid. Received: " + tag);
      }
      // Local id 52 for activity_title_recycle_layout; (52 - 1) / 50 = 1.
      case LAYOUT_ACTIVITYTITLERECYCLELAYOUT: {
        if ("layout/activity_title_recycle_layout_0".equals(tag)) {
          return new ActivityTitleRecycleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_title_recycle_layout is invalid. Received: " + tag);
      }
      // Local id 53 for activity_trade_account_detail_layout. Its tag differs from id 54's by the
      // "_detail" part, so neither case accepts the other's root.
      case LAYOUT_ACTIVITYTRADEACCOUNTDETAILLAYOUT: {
        if ("layout/activity_trade_account_detail_layout_0".equals(tag)) {
          return new ActivityTradeAccountDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trade_account_detail_layout is invalid. Received: " + tag);
      }
      // Local id 54 for activity_trade_account_layout; (54 - 1) / 50 = 1.
      case LAYOUT_ACTIVITYTRADEACCOUNTLAYOUT: {
        if ("layout/activity_trade_account_layout_0".equals(tag)) {
          return new ActivityTradeAccountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trade_account_layout is invalid. Received: " + tag);
      }
      // Local id 55 for activity_user_detail. Ids 56 and 57 share this tag prefix but need their
      // full tags to match.
      case LAYOUT_ACTIVITYUSERDETAIL: {
        if ("layout/activity_user_detail_0".equals(tag)) {
          return new ActivityUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
      }
      // Local id 56 for activity_user_detail_gift_item; (56 - 1) / 50 = 1.
      case LAYOUT_ACTIVITYUSERDETAILGIFTITEM: {
        if ("layout/activity_user_detail_gift_item_0".equals(tag)) {
          return new ActivityUserDetailGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail_gift_item is invalid. Received: " + tag);
      }
      // Local id 57 for activity_user_detail_group_item; (57 - 1) / 50 = 1.
      case LAYOUT_ACTIVITYUSERDETAILGROUPITEM: {
        if ("layout/activity_user_detail_group_item_0".equals(tag)) {
          return new ActivityUserDetailGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail_group_item is invalid. Received: " + tag);
      }
      // Local id 58 for activity_user_fans_rank_list; (58 - 1) / 50 = 1.
      case LAYOUT_ACTIVITYUSERFANSRANKLIST: {
        if ("layout/activity_user_fans_rank_list_0".equals(tag)) {
          return new ActivityUserFansRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_fans_rank_list is invalid. Received: " + tag);
      }
      // Local id 59 for activity_user_gift_list; (59 - 1) / 50 = 1.
      case LAYOUT_ACTIVITYUSERGIFTLIST: {
        if ("layout/activity_user_gift_list_0".equals(tag)) {
          return new ActivityUserGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_gift_list is invalid. Received: " + tag);
      }
      // Local id 60 for activity_user_received_gift_list; (60 - 1) / 50 = 1.
      case LAYOUT_ACTIVITYUSERRECEIVEDGIFTLIST: {
        if ("layout/activity_user_received_gift_list_0".equals(tag)) {
          return new ActivityUserReceivedGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_received_gift_list is invalid. Received: " + tag);
      }
      // Local id 61 for activity_user_video_evaluate; (61 - 1) / 50 = 1.
      case LAYOUT_ACTIVITYUSERVIDEOEVALUATE: {
        if ("layout/activity_user_video_evaluate_0".equals(tag)) {
          return new ActivityUserVideoEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_video_evaluate is invalid. Received: " + tag);
      }
      // Local id 62 for activity_user_visitor_group; (62 - 1) / 50 = 1.
      case LAYOUT_ACTIVITYUSERVISITORGROUP: {
        if ("layout/activity_user_visitor_group_0".equals(tag)) {
          return new ActivityUserVisitorGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_visitor_group is invalid. Received: " + tag);
      }
      // Local id 63 for base_dialog_proxy_reset; (63 - 1) / 50 = 1.
      case LAYOUT_BASEDIALOGPROXYRESET: {
        if ("layout/base_dialog_proxy_reset_0".equals(tag)) {
          return new BaseDialogProxyResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_proxy_reset is invalid. Received: " + tag);
      }
      // Local id 64 for block_me_view_packet_layout. The similarly named view_packet_layout is id
      // 335 with a different tag, handled in bindTaggedLayout.
      case LAYOUT_BLOCKMEVIEWPACKETLAYOUT: {
        if ("layout/block_me_view_packet_layout_0".equals(tag)) {
          return new BlockMeViewPacketLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_me_view_packet_layout is invalid. Received: " + tag);
      }
      // Local id 65 for block_me_view_packet_pendant_layout; its counterpart without the prefix is
      // id 336.
      case LAYOUT_BLOCKMEVIEWPACKETPENDANTLAYOUT: {
        if ("layout/block_me_view_packet_pendant_layout_0".equals(tag)) {
          return new BlockMeViewPacketPendantLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_me_view_packet_pendant_layout is invalid. Received: " + tag);
      }
      // Local id 66 for chat_message_lucky; (66 - 1) / 50 = 1.
      case LAYOUT_CHATMESSAGELUCKY: {
        if ("layout/chat_message_lucky_0".equals(tag)) {
          return new ChatMessageLuckyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_lucky is invalid. Received: " + tag);
      }
      // Local id 67 for chat_message_notify_text; (67 - 1) / 50 = 1.
      case LAYOUT_CHATMESSAGENOTIFYTEXT: {
        if ("layout/chat_message_notify_text_0".equals(tag)) {
          return new ChatMessageNotifyTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_notify_text is invalid. Received: " + tag);
      }
      // Local id 68 for chat_message_right_album; (68 - 1) / 50 = 1.
      case LAYOUT_CHATMESSAGERIGHTALBUM: {
        if ("layout/chat_message_right_album_0".equals(tag)) {
          return new ChatMessageRightAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_right_album is invalid. Received: " + tag);
      }
      // Local id 69 for chat_new_msg_tip_layout; (69 - 1) / 50 = 1.
      case LAYOUT_CHATNEWMSGTIPLAYOUT: {
        if ("layout/chat_new_msg_tip_layout_0".equals(tag)) {
          return new ChatNewMsgTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_new_msg_tip_layout is invalid. Received: " + tag);
      }
      // Local id 70 for dialog_auto_sign_in_success; (70 - 1) / 50 = 1.
      case LAYOUT_DIALOGAUTOSIGNINSUCCESS: {
        if ("layout/dialog_auto_sign_in_success_0".equals(tag)) {
          return new DialogAutoSignInSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auto_sign_in_success is invalid. Received: " + tag);
      }
      // Local id 71 for dialog_backpack_detail_layout; (71 - 1) / 50 = 1.
      case LAYOUT_DIALOGBACKPACKDETAILLAYOUT: {
        if ("layout/dialog_backpack_detail_layout_0".equals(tag)) {
          return new DialogBackpackDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_backpack_detail_layout is invalid. Received: " + tag);
      }
      // Local id 72 for dialog_block_me_diagram; (72 - 1) / 50 = 1.
      case LAYOUT_DIALOGBLOCKMEDIAGRAM: {
        if ("layout/dialog_block_me_diagram_0".equals(tag)) {
          return new DialogBlockMeDiagramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_block_me_diagram is invalid. Received: " + tag);
      }
      // Local id 73 for dialog_card_past_result; (73 - 1) / 50 = 1.
      case LAYOUT_DIALOGCARDPASTRESULT: {
        if ("layout/dialog_card_past_result_0".equals(tag)) {
          return new DialogCardPastResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_card_past_result is invalid. Received: " + tag);
      }
      // Local id 74 for dialog_deposit_confirm; (74 - 1) / 50 = 1.
      case LAYOUT_DIALOGDEPOSITCONFIRM: {
        if ("layout/dialog_deposit_confirm_0".equals(tag)) {
          return new DialogDepositConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deposit_confirm is invalid. Received: " + tag);
      }
      // Local id 75 for dialog_fast_match_card_confirm; (75 - 1) / 50 = 1.
      case LAYOUT_DIALOGFASTMATCHCARDCONFIRM: {
        if ("layout/dialog_fast_match_card_confirm_0".equals(tag)) {
          return new DialogFastMatchCardConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fast_match_card_confirm is invalid. Received: " + tag);
      }
      // Local id 76 for dialog_female_fast_match; (76 - 1) / 50 = 1.
      case LAYOUT_DIALOGFEMALEFASTMATCH: {
        if ("layout/dialog_female_fast_match_0".equals(tag)) {
          return new DialogFemaleFastMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_female_fast_match is invalid. Received: " + tag);
      }
      // Local id 77 for dialog_female_user_guide; (77 - 1) / 50 = 1.
      case LAYOUT_DIALOGFEMALEUSERGUIDE: {
        if ("layout/dialog_female_user_guide_0".equals(tag)) {
          return new DialogFemaleUserGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_female_user_guide is invalid. Received: " + tag);
      }
      // Local id 78 for dialog_first_recharge_box_layout; (78 - 1) / 50 = 1.
      case LAYOUT_DIALOGFIRSTRECHARGEBOXLAYOUT: {
        if ("layout/dialog_first_recharge_box_layout_0".equals(tag)) {
          return new DialogFirstRechargeBoxLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_recharge_box_layout is invalid. Received: " + tag);
      }
      // Local id 79 for dialog_gift_honor_wall; (79 - 1) / 50 = 1.
      case LAYOUT_DIALOGGIFTHONORWALL: {
        if ("layout/dialog_gift_honor_wall_0".equals(tag)) {
          return new DialogGiftHonorWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_honor_wall is invalid. Received: " + tag);
      }
      // Local id 80 for dialog_harass_config; (80 - 1) / 50 = 1.
      case LAYOUT_DIALOGHARASSCONFIG: {
        if ("layout/dialog_harass_config_0".equals(tag)) {
          return new DialogHarassConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_harass_config is invalid. Received: " + tag);
      }
      // Local id 81 for dialog_home_select_action; (81 - 1) / 50 = 1.
      case LAYOUT_DIALOGHOMESELECTACTION: {
        if ("layout/dialog_home_select_action_0".equals(tag)) {
          return new DialogHomeSelectActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_select_action is invalid. Received: " + tag);
      }
      // Local id 82 for dialog_invisibility_privilege; (82 - 1) / 50 = 1.
      case LAYOUT_DIALOGINVISIBILITYPRIVILEGE: {
        if ("layout/dialog_invisibility_privilege_0".equals(tag)) {
          return new DialogInvisibilityPrivilegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invisibility_privilege is invalid. Received: " + tag);
      }
      // Local id 83 for dialog_live_chat; (83 - 1) / 50 = 1.
      case LAYOUT_DIALOGLIVECHAT: {
        if ("layout/dialog_live_chat_0".equals(tag)) {
          return new DialogLiveChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_chat is invalid. Received: " + tag);
      }
      // Local id 84 for dialog_live_fans_rank; (84 - 1) / 50 = 1.
      case LAYOUT_DIALOGLIVEFANSRANK: {
        if ("layout/dialog_live_fans_rank_0".equals(tag)) {
          return new DialogLiveFansRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_fans_rank is invalid. Received: " + tag);
      }
      // Local id 85 for dialog_live_line_apply_list; (85 - 1) / 50 = 1.
      case LAYOUT_DIALOGLIVELINEAPPLYLIST: {
        if ("layout/dialog_live_line_apply_list_0".equals(tag)) {
          return new DialogLiveLineApplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_line_apply_list is invalid. Received: " + tag);
      }
      // Local id 86 for dialog_live_line_invite; (86 - 1) / 50 = 1.
      case LAYOUT_DIALOGLIVELINEINVITE: {
        if ("layout/dialog_live_line_invite_0".equals(tag)) {
          return new DialogLiveLineInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_line_invite is invalid. Received: " + tag);
      }
      // Local id 87 for dialog_live_line_list; (87 - 1) / 50 = 1.
      case LAYOUT_DIALOGLIVELINELIST: {
        if ("layout/dialog_live_line_list_0".equals(tag)) {
          return new DialogLiveLineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_line_list is invalid. Received: " + tag);
      }
      // Local id 88 for dialog_live_menu; (88 - 1) / 50 = 1.
      case LAYOUT_DIALOGLIVEMENU: {
        if ("layout/dialog_live_menu_0".equals(tag)) {
          return new DialogLiveMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_menu is invalid. Received: " + tag);
      }
      // Local id 89 for dialog_live_pk_deaily_rank_list. The tag must match the spelling in the
      // R.layout name and in the LayoutIdLookup key exactly.
      case LAYOUT_DIALOGLIVEPKDEAILYRANKLIST: {
        if ("layout/dialog_live_pk_deaily_rank_list_0".equals(tag)) {
          return new DialogLivePkDeailyRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_pk_deaily_rank_list is invalid. Received: " + tag);
      }
      // Local id 90 for dialog_live_pk_fans_rank_list. Id 92 inserts "_line" into the name and is
      // a separate layout.
      case LAYOUT_DIALOGLIVEPKFANSRANKLIST: {
        if ("layout/dialog_live_pk_fans_rank_list_0".equals(tag)) {
          return new DialogLivePkFansRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_pk_fans_rank_list is invalid. Received: " + tag);
      }
      // Local id 91 for dialog_live_pk_invite; (91 - 1) / 50 = 1.
      case LAYOUT_DIALOGLIVEPKINVITE: {
        if ("layout/dialog_live_pk_invite_0".equals(tag)) {
          return new DialogLivePkInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_pk_invite is invalid. Received: " + tag);
      }
      // Local id 92 for dialog_live_pk_line_fans_rank_list; (92 - 1) / 50 = 1.
      case LAYOUT_DIALOGLIVEPKLINEFANSRANKLIST: {
        if ("layout/dialog_live_pk_line_fans_rank_list_0".equals(tag)) {
          return new DialogLivePkLineFansRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_pk_line_fans_rank_list is invalid. Received: " + tag);
      }
      // Local id 93 for dialog_live_pk_my_result_list; (93 - 1) / 50 = 1.
      case LAYOUT_DIALOGLIVEPKMYRESULTLIST: {
        if ("layout/dialog_live_pk_my_result_list_0".equals(tag)) {
          return new DialogLivePkMyResultListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_pk_my_result_list is invalid. Received: " + tag);
      }
      // Local id 94 for dialog_live_room_contribution_rank; (94 - 1) / 50 = 1.
      case LAYOUT_DIALOGLIVEROOMCONTRIBUTIONRANK: {
        if ("layout/dialog_live_room_contribution_rank_0".equals(tag)) {
          return new DialogLiveRoomContributionRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_contribution_rank is invalid. Received: " + tag);
      }
      // Local id 95 for dialog_live_setting. The "_manager" layout at id 96 carries a longer tag,
      // so the exact match keeps them apart.
      case LAYOUT_DIALOGLIVESETTING: {
        if ("layout/dialog_live_setting_0".equals(tag)) {
          return new DialogLiveSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_setting is invalid. Received: " + tag);
      }
      // Local id 96 for dialog_live_setting_manager; (96 - 1) / 50 = 1.
      case LAYOUT_DIALOGLIVESETTINGMANAGER: {
        if ("layout/dialog_live_setting_manager_0".equals(tag)) {
          return new DialogLiveSettingManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_setting_manager is invalid. Received: " + tag);
      }
      // Local id 97 for dialog_my_greeting_words_list; (97 - 1) / 50 = 1.
      case LAYOUT_DIALOGMYGREETINGWORDSLIST: {
        if ("layout/dialog_my_greeting_words_list_0".equals(tag)) {
          return new DialogMyGreetingWordsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_greeting_words_list is invalid. Received: " + tag);
      }
      // Local id 98 for dialog_party_background; (98 - 1) / 50 = 1.
      case LAYOUT_DIALOGPARTYBACKGROUND: {
        if ("layout/dialog_party_background_0".equals(tag)) {
          return new DialogPartyBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_party_background is invalid. Received: " + tag);
      }
      // Local id 99 for dialog_party_chat_bubble. The voice variant is id 101 and lives in the
      // next helper.
      case LAYOUT_DIALOGPARTYCHATBUBBLE: {
        if ("layout/dialog_party_chat_bubble_0".equals(tag)) {
          return new DialogPartyChatBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_party_chat_bubble is invalid. Received: " + tag);
      }
      // Local id 100 for dialog_party_seat_switch_layout, the last id here: (100 - 1) / 50 = 1,
      // while 101 gives 2.
      case LAYOUT_DIALOGPARTYSEATSWITCHLAYOUT: {
        if ("layout/dialog_party_seat_switch_layout_0".equals(tag)) {
          return new DialogPartySeatSwitchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_party_seat_switch_layout is invalid. Received: " + tag);
      }
    }
    // Never reached through getDataBinder, which hands this helper only ids 51 to 100; a direct
    // call with another id yields null.
    return null;
  }

  // Creates the binding for local layout ids 101..150 after checking the view's tag.
  public final ViewDataBinding getBindingForLayout(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Third helper: getDataBinder sends index 2 here, meaning ids 101 to 150. Unlike the first two
    // helpers it writes the ids as literals and ends with an explicit default.
    switch(localizedLayoutId) {
      // Local id 101 for dialog_party_voice_chat_bubble, the first id with (101 - 1) / 50 = 2.
      case 101: {
        if ("layout/dialog_party_voice_chat_bubble_0".equals(tag)) {
          return new DialogPartyVoiceChatBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_party_voice_chat_bubble is invalid. Received: " + tag);
      }
      // Local id 102 for dialog_private_chat_translate_setting; (102 - 1) / 50 = 2.
      case 102: {
        if ("layout/dialog_private_chat_translate_setting_0".equals(tag)) {
          return new DialogPrivateChatTranslateSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_chat_translate_setting is invalid. Received: " + tag);
      }
      // Local id 103 for dialog_receive_task_reward_success; (103 - 1) / 50 = 2.
      case 103: {
        if ("layout/dialog_receive_task_reward_success_0".equals(tag)) {
          return new DialogReceiveTaskRewardSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receive_task_reward_success is invalid. Received: " + tag);
      }
      // Local id 104 for dialog_red_packet_viewer_layout; (104 - 1) / 50 = 2.
      case 104: {
        if ("layout/dialog_red_packet_viewer_layout_0".equals(tag)) {
          return new DialogRedPacketViewerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet_viewer_layout is invalid. Received: " + tag);
      }
      // Local id 105 for dialog_same_device_register_tip; (105 - 1) / 50 = 2.
      case 105: {
        if ("layout/dialog_same_device_register_tip_0".equals(tag)) {
          return new DialogSameDeviceRegisterTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_same_device_register_tip is invalid. Received: " + tag);
      }
      // Local id 106 for dialog_send_red_packet_layout; (106 - 1) / 50 = 2.
      case 106: {
        if ("layout/dialog_send_red_packet_layout_0".equals(tag)) {
          return new DialogSendRedPacketLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_red_packet_layout is invalid. Received: " + tag);
      }
      // Local id 107 for dialog_share_free_trial_card; (107 - 1) / 50 = 2.
      case 107: {
        if ("layout/dialog_share_free_trial_card_0".equals(tag)) {
          return new DialogShareFreeTrialCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_free_trial_card is invalid. Received: " + tag);
      }
      // Local id 108 for dialog_sign_in; (108 - 1) / 50 = 2.
      case 108: {
        if ("layout/dialog_sign_in_0".equals(tag)) {
          return new DialogSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in is invalid. Received: " + tag);
      }
      // Local id 109 for dialog_svip_keep_level; (109 - 1) / 50 = 2.
      case 109: {
        if ("layout/dialog_svip_keep_level_0".equals(tag)) {
          return new DialogSvipKeepLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_svip_keep_level is invalid. Received: " + tag);
      }
      // Local id 110 for dialog_svip_mic_frame; (110 - 1) / 50 = 2.
      case 110: {
        if ("layout/dialog_svip_mic_frame_0".equals(tag)) {
          return new DialogSvipMicFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_svip_mic_frame is invalid. Received: " + tag);
      }
      // Local id 111 for dialog_svip_update_level; (111 - 1) / 50 = 2.
      case 111: {
        if ("layout/dialog_svip_update_level_0".equals(tag)) {
          return new DialogSvipUpdateLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_svip_update_level is invalid. Received: " + tag);
      }
      // Local id 112 for dialog_task_complete; (112 - 1) / 50 = 2.
      case 112: {
        if ("layout/dialog_task_complete_0".equals(tag)) {
          return new DialogTaskCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_complete is invalid. Received: " + tag);
      }
      // Local id 113 for dialog_task_first_guide; (113 - 1) / 50 = 2.
      case 113: {
        if ("layout/dialog_task_first_guide_0".equals(tag)) {
          return new DialogTaskFirstGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_first_guide is invalid. Received: " + tag);
      }
      // Local id 114 for dialog_task_reward_introduce; (114 - 1) / 50 = 2.
      case 114: {
        if ("layout/dialog_task_reward_introduce_0".equals(tag)) {
          return new DialogTaskRewardIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_reward_introduce is invalid. Received: " + tag);
      }
      // Local id 115 for dialog_task_reward_monthly_history; (115 - 1) / 50 = 2.
      case 115: {
        if ("layout/dialog_task_reward_monthly_history_0".equals(tag)) {
          return new DialogTaskRewardMonthlyHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_reward_monthly_history is invalid. Received: " + tag);
      }
      // Local id 116 for dialog_trade_account_confirm; (116 - 1) / 50 = 2.
      case 116: {
        if ("layout/dialog_trade_account_confirm_0".equals(tag)) {
          return new DialogTradeAccountConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trade_account_confirm is invalid. Received: " + tag);
      }
      // Local id 117 for dialog_trade_account_send_sms; (117 - 1) / 50 = 2.
      case 117: {
        if ("layout/dialog_trade_account_send_sms_0".equals(tag)) {
          return new DialogTradeAccountSendSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trade_account_send_sms is invalid. Received: " + tag);
      }
      // Local id 118 for dialog_user_leave_retain; (118 - 1) / 50 = 2.
      case 118: {
        if ("layout/dialog_user_leave_retain_0".equals(tag)) {
          return new DialogUserLeaveRetainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_leave_retain is invalid. Received: " + tag);
      }
      // Local id 119 for dialog_vip_upgrade_item. The similar item_dialog_vip_upgrade is id 205, a
      // different layout and tag.
      case 119: {
        if ("layout/dialog_vip_upgrade_item_0".equals(tag)) {
          return new DialogVipUpgradeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_upgrade_item is invalid. Received: " + tag);
      }
      // Local id 120 for dialog_vip_upgrade_new; (120 - 1) / 50 = 2.
      case 120: {
        if ("layout/dialog_vip_upgrade_new_0".equals(tag)) {
          return new DialogVipUpgradeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_upgrade_new is invalid. Received: " + tag);
      }
      // Local id 121 for dialog_win_lucky. A root tagged for id 122 ("..._b_0") fails this exact
      // comparison and throws.
      case 121: {
        if ("layout/dialog_win_lucky_0".equals(tag)) {
          return new DialogWinLuckyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_win_lucky is invalid. Received: " + tag);
      }
      // Local id 122 for dialog_win_lucky_b; (122 - 1) / 50 = 2.
      case 122: {
        if ("layout/dialog_win_lucky_b_0".equals(tag)) {
          return new DialogWinLuckyBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_win_lucky_b is invalid. Received: " + tag);
      }
      // Local id 123 for dilaog_following_filter; the spelling is the same in the tag, the
      // R.layout name and the lookup key.
      case 123: {
        if ("layout/dilaog_following_filter_0".equals(tag)) {
          return new DilaogFollowingFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dilaog_following_filter is invalid. Received: " + tag);
      }
      // Local id 124 for fragment_chamet_rank; (124 - 1) / 50 = 2.
      case 124: {
        if ("layout/fragment_chamet_rank_0".equals(tag)) {
          return new FragmentChametRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chamet_rank is invalid. Received: " + tag);
      }
      // Local id 125 for fragment_chamet_rank_gift; (125 - 1) / 50 = 2.
      case 125: {
        if ("layout/fragment_chamet_rank_gift_0".equals(tag)) {
          return new FragmentChametRankGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chamet_rank_gift is invalid. Received: " + tag);
      }
      // Local id 126 for fragment_chamet_rank_gift_single; (126 - 1) / 50 = 2.
      case 126: {
        if ("layout/fragment_chamet_rank_gift_single_0".equals(tag)) {
          return new FragmentChametRankGiftSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chamet_rank_gift_single is invalid. Received: " + tag);
      }
      // Local id 127 for fragment_fans_rank; (127 - 1) / 50 = 2.
      case 127: {
        if ("layout/fragment_fans_rank_0".equals(tag)) {
          return new FragmentFansRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fans_rank is invalid. Received: " + tag);
      }
      // Local id 128 for fragment_female_task_reward_list. Id 172 has the same name without
      // "female_" and is handled in createBinding2.
      case 128: {
        if ("layout/fragment_female_task_reward_list_0".equals(tag)) {
          return new FragmentFemaleTaskRewardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_female_task_reward_list is invalid. Received: " + tag);
      }
      // Local id 129 for fragment_hot_new; (129 - 1) / 50 = 2.
      case 129: {
        if ("layout/fragment_hot_new_0".equals(tag)) {
          return new FragmentHotNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_new is invalid. Received: " + tag);
      }
      // Local id 130 for fragment_language_select; (130 - 1) / 50 = 2.
      case 130: {
        if ("layout/fragment_language_select_0".equals(tag)) {
          return new FragmentLanguageSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_select is invalid. Received: " + tag);
      }
      // Local id 131 for fragment_live_applicant_list. Id 143 adds "room_" and is a separate
      // layout.
      case 131: {
        if ("layout/fragment_live_applicant_list_0".equals(tag)) {
          return new FragmentLiveApplicantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_applicant_list is invalid. Received: " + tag);
      }
      // Local id 132 for fragment_live_bottom; id 147 is the "room" variant.
      case 132: {
        if ("layout/fragment_live_bottom_0".equals(tag)) {
          return new FragmentLiveBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_bottom is invalid. Received: " + tag);
      }
      // Local id 133 for fragment_live_friends_list; (133 - 1) / 50 = 2.
      case 133: {
        if ("layout/fragment_live_friends_list_0".equals(tag)) {
          return new FragmentLiveFriendsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_friends_list is invalid. Received: " + tag);
      }
      // Local id 134 for fragment_live_info; id 150 is the "room" variant.
      case 134: {
        if ("layout/fragment_live_info_0".equals(tag)) {
          return new FragmentLiveInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_info is invalid. Received: " + tag);
      }
      // Local id 135 for fragment_live_invitation; (135 - 1) / 50 = 2.
      case 135: {
        if ("layout/fragment_live_invitation_0".equals(tag)) {
          return new FragmentLiveInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_invitation is invalid. Received: " + tag);
      }
      // Local id 136 for fragment_live_line_mode; (136 - 1) / 50 = 2.
      case 136: {
        if ("layout/fragment_live_line_mode_0".equals(tag)) {
          return new FragmentLiveLineModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_line_mode is invalid. Received: " + tag);
      }
      // Local id 137 for fragment_live_list. Ids 138 and 139 extend this tag, and each case needs
      // its own full tag.
      case 137: {
        if ("layout/fragment_live_list_0".equals(tag)) {
          return new FragmentLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_list is invalid. Received: " + tag);
      }
      // Local id 138 for fragment_live_list_female_layout; (138 - 1) / 50 = 2.
      case 138: {
        if ("layout/fragment_live_list_female_layout_0".equals(tag)) {
          return new FragmentLiveListFemaleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_list_female_layout is invalid. Received: " + tag);
      }
      // Local id 139 for fragment_live_list_with_select_female_layout; (139 - 1) / 50 = 2.
      case 139: {
        if ("layout/fragment_live_list_with_select_female_layout_0".equals(tag)) {
          return new FragmentLiveListWithSelectFemaleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_list_with_select_female_layout is invalid. Received: " + tag);
      }
      // Local id 140 for fragment_live_player; (140 - 1) / 50 = 2.
      case 140: {
        if ("layout/fragment_live_player_0".equals(tag)) {
          return new FragmentLivePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_player is invalid. Received: " + tag);
      }
      // Local id 141 for fragment_live_prepare; id 152 is the "room" variant.
      case 141: {
        if ("layout/fragment_live_prepare_0".equals(tag)) {
          return new FragmentLivePrepareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_prepare is invalid. Received: " + tag);
      }
      // Local id 142 for fragment_live_profile; (142 - 1) / 50 = 2.
      case 142: {
        if ("layout/fragment_live_profile_0".equals(tag)) {
          return new FragmentLiveProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_profile is invalid. Received: " + tag);
      }
      // Local id 143 for fragment_live_room_applicant_list; (143 - 1) / 50 = 2.
      case 143: {
        if ("layout/fragment_live_room_applicant_list_0".equals(tag)) {
          return new FragmentLiveRoomApplicantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_applicant_list is invalid. Received: " + tag);
      }
      // Local id 144 for fragment_live_room_audience; id 145 appends "_list" and needs that exact
      // tag.
      case 144: {
        if ("layout/fragment_live_room_audience_0".equals(tag)) {
          return new FragmentLiveRoomAudienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_audience is invalid. Received: " + tag);
      }
      // Local id 145 for fragment_live_room_audience_list; (145 - 1) / 50 = 2.
      case 145: {
        if ("layout/fragment_live_room_audience_list_0".equals(tag)) {
          return new FragmentLiveRoomAudienceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_audience_list is invalid. Received: " + tag);
      }
      // Local id 146 for fragment_live_room_block_me; (146 - 1) / 50 = 2.
      case 146: {
        if ("layout/fragment_live_room_block_me_0".equals(tag)) {
          return new FragmentLiveRoomBlockMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_block_me is invalid. Received: " + tag);
      }
      // Local id 147 for fragment_live_room_bottom; (147 - 1) / 50 = 2.
      case 147: {
        if ("layout/fragment_live_room_bottom_0".equals(tag)) {
          return new FragmentLiveRoomBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_bottom is invalid. Received: " + tag);
      }
      // Local id 148 for fragment_live_room_end; (148 - 1) / 50 = 2.
      case 148: {
        if ("layout/fragment_live_room_end_0".equals(tag)) {
          return new FragmentLiveRoomEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_end is invalid. Received: " + tag);
      }
      // Local id 149 for fragment_live_room_host; (149 - 1) / 50 = 2.
      case 149: {
        if ("layout/fragment_live_room_host_0".equals(tag)) {
          return new FragmentLiveRoomHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_host is invalid. Received: " + tag);
      }
      // Local id 150 for fragment_live_room_info, the last id here: (150 - 1) / 50 = 2, while 151
      // gives 3.
      case 150: {
        if ("layout/fragment_live_room_info_0".equals(tag)) {
          return new FragmentLiveRoomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_info is invalid. Received: " + tag);
      }
      // Any id outside 101 to 150 ends here. The dispatcher never passes one, so this null shows
      // up only on a direct call.
      default:
        return null;
    }
  }

  /**
   * Builds a new list on every call, holding one new mapper for the base adapters and one per
   * dependent module. The capacity of 10 matches the ten add calls, so the list never resizes, and
   * the returned order is the order of those adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caltaro.games.DataBinderMapperImpl());
    result.add(new com.caltaro.renderer.DataBinderMapperImpl());
    result.add(new com.welrevan.easyads.DataBinderMapperImpl());
    result.add(new com.jalmezo.chat.module_chat_group.DataBinderMapperImpl());
    result.add(new com.jalmezo.commonmodule.DataBinderMapperImpl());
    result.add(new com.jalmezo.moment.DataBinderMapperImpl());
    result.add(new com.jalmezo.shortvideo.DataBinderMapperImpl());
    result.add(new com.jalmezo.videochat.DataBinderMapperImpl());
    result.add(new com.ixrirex.racegame.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local ids 151 to 200 used as case labels in createBinding2. Each must equal the value the
   * static block stores; for example fragment_live_room_nearby_list is put with 151. (151 - 1) /
   * 50 = 3 and (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_FRAGMENTLIVEROOMNEARBYLIST = 151;

  private static final int LAYOUT_FRAGMENTLIVEROOMPREPARE = 152;

  private static final int LAYOUT_FRAGMENTLIVESINGLELINEMATCHING = 153;

  private static final int LAYOUT_FRAGMENTLIVESINGLELIST = 154;

  private static final int LAYOUT_FRAGMENTLIVESINGLEPK = 155;

  private static final int LAYOUT_FRAGMENTLIVESINGLEPKMATCHING = 156;

  private static final int LAYOUT_FRAGMENTLIVESPECIALROOMLIST = 157;

  private static final int LAYOUT_FRAGMENTLIVEVIEWPAGERMAIN = 158;

  private static final int LAYOUT_FRAGMENTLIVEWRAPPER = 159;

  private static final int LAYOUT_FRAGMENTMESSAGECENTER = 160;

  private static final int LAYOUT_FRAGMENTMESSAGECENTERHEADERITEM = 161;

  private static final int LAYOUT_FRAGMENTMESSAGESTRANGE = 162;

  private static final int LAYOUT_FRAGMENTNEARBY = 163;

  private static final int LAYOUT_FRAGMENTNEWCARDLAYOUT = 164;

  private static final int LAYOUT_FRAGMENTPARTYTAB = 165;

  private static final int LAYOUT_FRAGMENTPOPULAR = 166;

  private static final int LAYOUT_FRAGMENTSINGLELIVENEARBY = 167;

  private static final int LAYOUT_FRAGMENTSINGLELIVENEARBYFEMALE = 168;

  private static final int LAYOUT_FRAGMENTSONGLIST = 169;

  private static final int LAYOUT_FRAGMENTTASK = 170;

  private static final int LAYOUT_FRAGMENTTASKLIST = 171;

  private static final int LAYOUT_FRAGMENTTASKREWARDLIST = 172;

  private static final int LAYOUT_FRAGMENTUSERDETAIL = 173;

  private static final int LAYOUT_FRAGMENTUSERRECEIVEDGIFTLAYOUT = 174;

  private static final int LAYOUT_INCLUDEALBUMITEMLAYOUT = 175;

  private static final int LAYOUT_INCLUDEITEMTASKFEMALEREWARD = 176;

  private static final int LAYOUT_INCLUDEITEMTASKFEMALEREWARDGIFT = 177;

  private static final int LAYOUT_INCLUDEITEMTASKREWARD = 178;

  private static final int LAYOUT_INCLUDEITEMTASKREWARDGIFT = 179;

  private static final int LAYOUT_INCLUDELISTCOUNTRYLANGUAGEINFOFEMALELAYOUT = 180;

  private static final int LAYOUT_INCLUDELISTCOUNTRYLANGUAGEINFOLAYOUT = 181;

  private static final int LAYOUT_INCLUDELISTDISLIKELAYOUT = 182;

  private static final int LAYOUT_INCLUDELIVERECOMMENDROOMITEM = 183;

  private static final int LAYOUT_INCLUDEPARTYTYPELAYOUT = 184;

  private static final int LAYOUT_ITEMAPPLANGUAGELAYOUT = 185;

  private static final int LAYOUT_ITEMBACKPACKEFFECT = 186;

  private static final int LAYOUT_ITEMBACKPACKEFFECTTYPE = 187;

  private static final int LAYOUT_ITEMBACKPACKEMPTY = 188;

  private static final int LAYOUT_ITEMBACKPACKSECONDTITLE = 189;

  private static final int LAYOUT_ITEMBACKPACKTITLE = 190;

  private static final int LAYOUT_ITEMBACKPACKTOOL = 191;

  private static final int LAYOUT_ITEMBACKPACKTOOLSINUSE = 192;

  private static final int LAYOUT_ITEMBACKPACKTOOLSLIST = 193;

  private static final int LAYOUT_ITEMBACKPACKUSEREFFECT = 194;

  private static final int LAYOUT_ITEMBANNERPOSTER = 195;

  private static final int LAYOUT_ITEMCARDGALLERYIMAGELAYOUT = 196;

  private static final int LAYOUT_ITEMCARDGALLERYPRIVATEPHOTOALBUMLAYOUT = 197;

  private static final int LAYOUT_ITEMCARDGALLERYPRIVATEVIDEOALBUMLAYOUT = 198;

  private static final int LAYOUT_ITEMCARDGALLERYPUBLICALBUMPHOTOLAYOUT = 199;

  private static final int LAYOUT_ITEMCARDGALLERYPUBLICALBUMVIDEOLAYOUT = 200;

  /**
   * InnerBrLookup holds only id 0, so 0 yields "_all" and every other id, for example 1, falls
   * into the null case.
   */
  @Override
  public String convertBrIdToString(int id) {
    // An id with no entry gives null.
    return InnerBrLookup.sKeys.get(id);
  }

  // Creates the binding for internal layout ids 151 to 200, after checking the root view's tag.
  public final ViewDataBinding createBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Fourth helper, called for index 3, meaning ids 151 to 200. The case labels are the LAYOUT_
    // constants declared above, and the extra spaces after case have no effect.
    switch(internalId) {
      // LAYOUT_FRAGMENTLIVEROOMNEARBYLIST is 151, stored for fragment_live_room_nearby_list; (151
      // - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTLIVEROOMNEARBYLIST: {
        if ("layout/fragment_live_room_nearby_list_0".equals(tag)) {
          return new FragmentLiveRoomNearbyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_nearby_list is invalid. Received: " + tag);
      }
      // Local id 152 for fragment_live_room_prepare; (152 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTLIVEROOMPREPARE: {
        if ("layout/fragment_live_room_prepare_0".equals(tag)) {
          return new FragmentLiveRoomPrepareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_prepare is invalid. Received: " + tag);
      }
      // Local id 153 for fragment_live_single_line_matching; (153 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTLIVESINGLELINEMATCHING: {
        if ("layout/fragment_live_single_line_matching_0".equals(tag)) {
          return new FragmentLiveSingleLineMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_single_line_matching is invalid. Received: " + tag);
      }
      // Local id 154 for fragment_live_single_list; (154 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTLIVESINGLELIST: {
        if ("layout/fragment_live_single_list_0".equals(tag)) {
          return new FragmentLiveSingleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_single_list is invalid. Received: " + tag);
      }
      // Local id 155 for fragment_live_single_pk. Id 156 appends "_matching", so a root of one
      // never passes the other's check.
      case  LAYOUT_FRAGMENTLIVESINGLEPK: {
        if ("layout/fragment_live_single_pk_0".equals(tag)) {
          return new FragmentLiveSinglePkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_single_pk is invalid. Received: " + tag);
      }
      // Local id 156 for fragment_live_single_pk_matching; (156 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTLIVESINGLEPKMATCHING: {
        if ("layout/fragment_live_single_pk_matching_0".equals(tag)) {
          return new FragmentLiveSinglePkMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_single_pk_matching is invalid. Received: " + tag);
      }
      // Local id 157 for fragment_live_special_room_list; (157 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTLIVESPECIALROOMLIST: {
        if ("layout/fragment_live_special_room_list_0".equals(tag)) {
          return new FragmentLiveSpecialRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_special_room_list is invalid. Received: " + tag);
      }
      // Local id 158 for fragment_live_viewpager_main; (158 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTLIVEVIEWPAGERMAIN: {
        if ("layout/fragment_live_viewpager_main_0".equals(tag)) {
          return new FragmentLiveViewpagerMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_viewpager_main is invalid. Received: " + tag);
      }
      // Local id 159 for fragment_live_wrapper; (159 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTLIVEWRAPPER: {
        if ("layout/fragment_live_wrapper_0".equals(tag)) {
          return new FragmentLiveWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_wrapper is invalid. Received: " + tag);
      }
      // Local id 160 for fragment_message_center. Id 161 appends "_header_item" and has its own
      // case.
      case  LAYOUT_FRAGMENTMESSAGECENTER: {
        if ("layout/fragment_message_center_0".equals(tag)) {
          return new FragmentMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_center is invalid. Received: " + tag);
      }
      // Local id 161 for fragment_message_center_header_item; (161 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTMESSAGECENTERHEADERITEM: {
        if ("layout/fragment_message_center_header_item_0".equals(tag)) {
          return new FragmentMessageCenterHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_center_header_item is invalid. Received: " + tag);
      }
      // Local id 162 for fragment_message_strange; (162 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTMESSAGESTRANGE: {
        if ("layout/fragment_message_strange_0".equals(tag)) {
          return new FragmentMessageStrangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_strange is invalid. Received: " + tag);
      }
      // Local id 163 for fragment_nearby; (163 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTNEARBY: {
        if ("layout/fragment_nearby_0".equals(tag)) {
          return new FragmentNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
      }
      // Local id 164 for fragment_new_card_layout; (164 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTNEWCARDLAYOUT: {
        if ("layout/fragment_new_card_layout_0".equals(tag)) {
          return new FragmentNewCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_card_layout is invalid. Received: " + tag);
      }
      // Local id 165 for fragment_party_tab; (165 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTPARTYTAB: {
        if ("layout/fragment_party_tab_0".equals(tag)) {
          return new FragmentPartyTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_party_tab is invalid. Received: " + tag);
      }
      // Local id 166 for fragment_popular; (166 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTPOPULAR: {
        if ("layout/fragment_popular_0".equals(tag)) {
          return new FragmentPopularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popular is invalid. Received: " + tag);
      }
      // Local id 167 for fragment_single_live_nearby; the "_female" variant is id 168.
      case  LAYOUT_FRAGMENTSINGLELIVENEARBY: {
        if ("layout/fragment_single_live_nearby_0".equals(tag)) {
          return new FragmentSingleLiveNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_live_nearby is invalid. Received: " + tag);
      }
      // Local id 168 for fragment_single_live_nearby_female; (168 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTSINGLELIVENEARBYFEMALE: {
        if ("layout/fragment_single_live_nearby_female_0".equals(tag)) {
          return new FragmentSingleLiveNearbyFemaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_live_nearby_female is invalid. Received: " + tag);
      }
      // Local id 169 for fragment_song_list; (169 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTSONGLIST: {
        if ("layout/fragment_song_list_0".equals(tag)) {
          return new FragmentSongListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_song_list is invalid. Received: " + tag);
      }
      // Local id 170 for fragment_task. Ids 171 and 172 extend the tag, and each needs its exact
      // string.
      case  LAYOUT_FRAGMENTTASK: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new FragmentTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      // Local id 171 for fragment_task_list; (171 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTTASKLIST: {
        if ("layout/fragment_task_list_0".equals(tag)) {
          return new FragmentTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_list is invalid. Received: " + tag);
      }
      // Local id 172 for fragment_task_reward_list; (172 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTTASKREWARDLIST: {
        if ("layout/fragment_task_reward_list_0".equals(tag)) {
          return new FragmentTaskRewardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_reward_list is invalid. Received: " + tag);
      }
      // Local id 173 for fragment_user_detail; (173 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTUSERDETAIL: {
        if ("layout/fragment_user_detail_0".equals(tag)) {
          return new FragmentUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_detail is invalid. Received: " + tag);
      }
      // Local id 174 for fragment_user_received_gift_layout; (174 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTUSERRECEIVEDGIFTLAYOUT: {
        if ("layout/fragment_user_received_gift_layout_0".equals(tag)) {
          return new FragmentUserReceivedGiftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_received_gift_layout is invalid. Received: " + tag);
      }
      // Local id 175 for include_album_item_layout; (175 - 1) / 50 = 3.
      case  LAYOUT_INCLUDEALBUMITEMLAYOUT: {
        if ("layout/include_album_item_layout_0".equals(tag)) {
          return new IncludeAlbumItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_album_item_layout is invalid. Received: " + tag);
      }
      // Local id 176 for include_item_task_female_reward; the "_gift" variant is id 177.
      case  LAYOUT_INCLUDEITEMTASKFEMALEREWARD: {
        if ("layout/include_item_task_female_reward_0".equals(tag)) {
          return new IncludeItemTaskFemaleRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_task_female_reward is invalid. Received: " + tag);
      }
      // Local id 177 for include_item_task_female_reward_gift; (177 - 1) / 50 = 3.
      case  LAYOUT_INCLUDEITEMTASKFEMALEREWARDGIFT: {
        if ("layout/include_item_task_female_reward_gift_0".equals(tag)) {
          return new IncludeItemTaskFemaleRewardGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_task_female_reward_gift is invalid. Received: " + tag);
      }
      // Local id 178 for include_item_task_reward; the "_gift" variant is id 179.
      case  LAYOUT_INCLUDEITEMTASKREWARD: {
        if ("layout/include_item_task_reward_0".equals(tag)) {
          return new IncludeItemTaskRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_task_reward is invalid. Received: " + tag);
      }
      // Local id 179 for include_item_task_reward_gift; (179 - 1) / 50 = 3.
      case  LAYOUT_INCLUDEITEMTASKREWARDGIFT: {
        if ("layout/include_item_task_reward_gift_0".equals(tag)) {
          return new IncludeItemTaskRewardGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_task_reward_gift is invalid. Received: " + tag);
      }
      // Local id 180 for include_list_country_language_info_female_layout; id 181 is the same name
      // without "female_".
      case  LAYOUT_INCLUDELISTCOUNTRYLANGUAGEINFOFEMALELAYOUT: {
        if ("layout/include_list_country_language_info_female_layout_0".equals(tag)) {
          return new IncludeListCountryLanguageInfoFemaleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_list_country_language_info_female_layout is invalid. Received: " + tag);
      }
      // Local id 181 for include_list_country_language_info_layout; (181 - 1) / 50 = 3.
      case  LAYOUT_INCLUDELISTCOUNTRYLANGUAGEINFOLAYOUT: {
        if ("layout/include_list_country_language_info_layout_0".equals(tag)) {
          return new IncludeListCountryLanguageInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_list_country_language_info_layout is invalid. Received: " + tag);
      }
      // Local id 182 for include_list_dislike_layout; (182 - 1) / 50 = 3.
      case  LAYOUT_INCLUDELISTDISLIKELAYOUT: {
        if ("layout/include_list_dislike_layout_0".equals(tag)) {
          return new IncludeListDislikeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_list_dislike_layout is invalid. Received: " + tag);
      }
      // Local id 183 for include_live_recommend_room_item; (183 - 1) / 50 = 3.
      case  LAYOUT_INCLUDELIVERECOMMENDROOMITEM: {
        if ("layout/include_live_recommend_room_item_0".equals(tag)) {
          return new IncludeLiveRecommendRoomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_live_recommend_room_item is invalid. Received: " + tag);
      }
      // Local id 184 for include_party_type_layout; (184 - 1) / 50 = 3.
      case  LAYOUT_INCLUDEPARTYTYPELAYOUT: {
        if ("layout/include_party_type_layout_0".equals(tag)) {
          return new IncludePartyTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_party_type_layout is invalid. Received: " + tag);
      }
      // Local id 185 for item_app_language_layout; (185 - 1) / 50 = 3.
      case  LAYOUT_ITEMAPPLANGUAGELAYOUT: {
        if ("layout/item_app_language_layout_0".equals(tag)) {
          return new ItemAppLanguageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_language_layout is invalid. Received: " + tag);
      }
      // Local id 186 for item_backpack_effect; id 187 appends "_type" and has its own case.
      case  LAYOUT_ITEMBACKPACKEFFECT: {
        if ("layout/item_backpack_effect_0".equals(tag)) {
          return new ItemBackpackEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_backpack_effect is invalid. Received: " + tag);
      }
      // Local id 187 for item_backpack_effect_type; (187 - 1) / 50 = 3.
      case  LAYOUT_ITEMBACKPACKEFFECTTYPE: {
        if ("layout/item_backpack_effect_type_0".equals(tag)) {
          return new ItemBackpackEffectTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_backpack_effect_type is invalid. Received: " + tag);
      }
      // Local id 188 for item_backpack_empty; (188 - 1) / 50 = 3.
      case  LAYOUT_ITEMBACKPACKEMPTY: {
        if ("layout/item_backpack_empty_0".equals(tag)) {
          return new ItemBackpackEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_backpack_empty is invalid. Received: " + tag);
      }
      // Local id 189 for item_backpack_second_title; (189 - 1) / 50 = 3.
      case  LAYOUT_ITEMBACKPACKSECONDTITLE: {
        if ("layout/item_backpack_second_title_0".equals(tag)) {
          return new ItemBackpackSecondTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_backpack_second_title is invalid. Received: " + tag);
      }
      // Local id 190 for item_backpack_title; (190 - 1) / 50 = 3.
      case  LAYOUT_ITEMBACKPACKTITLE: {
        if ("layout/item_backpack_title_0".equals(tag)) {
          return new ItemBackpackTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_backpack_title is invalid. Received: " + tag);
      }
      // Local id 191 for item_backpack_tool. The tags of ids 192 and 193 use "tools" and are
      // separate layouts.
      case  LAYOUT_ITEMBACKPACKTOOL: {
        if ("layout/item_backpack_tool_0".equals(tag)) {
          return new ItemBackpackToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_backpack_tool is invalid. Received: " + tag);
      }
      // Local id 192 for item_backpack_tools_in_use; (192 - 1) / 50 = 3.
      case  LAYOUT_ITEMBACKPACKTOOLSINUSE: {
        if ("layout/item_backpack_tools_in_use_0".equals(tag)) {
          return new ItemBackpackToolsInUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_backpack_tools_in_use is invalid. Received: " + tag);
      }
      // Local id 193 for item_backpack_tools_list; (193 - 1) / 50 = 3.
      case  LAYOUT_ITEMBACKPACKTOOLSLIST: {
        if ("layout/item_backpack_tools_list_0".equals(tag)) {
          return new ItemBackpackToolsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_backpack_tools_list is invalid. Received: " + tag);
      }
      // Local id 194 for item_backpack_user_effect; (194 - 1) / 50 = 3.
      case  LAYOUT_ITEMBACKPACKUSEREFFECT: {
        if ("layout/item_backpack_user_effect_0".equals(tag)) {
          return new ItemBackpackUserEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_backpack_user_effect is invalid. Received: " + tag);
      }
      // Local id 195 for item_banner_poster; (195 - 1) / 50 = 3.
      case  LAYOUT_ITEMBANNERPOSTER: {
        if ("layout/item_banner_poster_0".equals(tag)) {
          return new ItemBannerPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_poster is invalid. Received: " + tag);
      }
      // Local id 196 for item_card_gallery_image_layout; (196 - 1) / 50 = 3.
      case  LAYOUT_ITEMCARDGALLERYIMAGELAYOUT: {
        if ("layout/item_card_gallery_image_layout_0".equals(tag)) {
          return new ItemCardGalleryImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_gallery_image_layout is invalid. Received: " + tag);
      }
      // Local id 197 for item_card_gallery_private_photo_album_layout; (197 - 1) / 50 = 3.
      case  LAYOUT_ITEMCARDGALLERYPRIVATEPHOTOALBUMLAYOUT: {
        if ("layout/item_card_gallery_private_photo_album_layout_0".equals(tag)) {
          return new ItemCardGalleryPrivatePhotoAlbumLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_gallery_private_photo_album_layout is invalid. Received: " + tag);
      }
      // Local id 198 for item_card_gallery_private_video_album_layout; (198 - 1) / 50 = 3.
      case  LAYOUT_ITEMCARDGALLERYPRIVATEVIDEOALBUMLAYOUT: {
        if ("layout/item_card_gallery_private_video_album_layout_0".equals(tag)) {
          return new ItemCardGalleryPrivateVideoAlbumLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_gallery_private_video_album_layout is invalid. Received: " + tag);
      }
      // Local id 199 for item_card_gallery_public_album_photo_layout; (199 - 1) / 50 = 3.
      case  LAYOUT_ITEMCARDGALLERYPUBLICALBUMPHOTOLAYOUT: {
        if ("layout/item_card_gallery_public_album_photo_layout_0".equals(tag)) {
          return new ItemCardGalleryPublicAlbumPhotoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_gallery_public_album_photo_layout is invalid. Received: " + tag);
      }
      // Local id 200 for item_card_gallery_public_album_video_layout, the last id here: (200 - 1)
      // / 50 = 3, while 201 gives 4.
      case  LAYOUT_ITEMCARDGALLERYPUBLICALBUMVIDEOLAYOUT: {
        if ("layout/item_card_gallery_public_album_video_layout_0".equals(tag)) {
          return new ItemCardGalleryPublicAlbumVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_gallery_public_album_video_layout is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which sends only ids 151 to 200 here.
    return null;
  }

  // BR id to variable name, for convertBrIdToString.
  public abstract static class InnerBrLookup {
    /**
     * Filled by the static initializer below when the class is first used. With its single entry,
     * convertBrIdToString returns "_all" for id 0 and null for everything else.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      sKeys.put(0, "_all");
    }
  }

  // Creates the binding for layout indices 201 to 250 after checking the view's tag.
  public final ViewDataBinding createBindingForLayouts201To250(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Fifth helper, used for index 4, meaning ids 201 to 250. It writes literal case numbers and
    // ends with an explicit default.
    switch(localizedLayoutId) {
      // Local id 201 for item_chamet_rank_charm, the first id with (201 - 1) / 50 = 4. The "_rich"
      // variant is id 342 in bindTaggedLayout.
      case 201: {
        if ("layout/item_chamet_rank_charm_0".equals(tag)) {
          return new ItemChametRankCharmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chamet_rank_charm is invalid. Received: " + tag);
      }
      // Local id 202 for item_chamet_rank_gifts_total; (202 - 1) / 50 = 4.
      case 202: {
        if ("layout/item_chamet_rank_gifts_total_0".equals(tag)) {
          return new ItemChametRankGiftsTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chamet_rank_gifts_total is invalid. Received: " + tag);
      }
      // Local id 203 for item_chat_bottom; id 204 appends "_more" and needs its own tag.
      case 203: {
        if ("layout/item_chat_bottom_0".equals(tag)) {
          return new ItemChatBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_bottom is invalid. Received: " + tag);
      }
      // Local id 204 for item_chat_bottom_more; (204 - 1) / 50 = 4.
      case 204: {
        if ("layout/item_chat_bottom_more_0".equals(tag)) {
          return new ItemChatBottomMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_bottom_more is invalid. Received: " + tag);
      }
      // Local id 205 for item_dialog_vip_upgrade; (205 - 1) / 50 = 4.
      case 205: {
        if ("layout/item_dialog_vip_upgrade_0".equals(tag)) {
          return new ItemDialogVipUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_vip_upgrade is invalid. Received: " + tag);
      }
      // Local id 206 for item_discover_female_list_layout; id 207 is the same name without
      // "female_".
      case 206: {
        if ("layout/item_discover_female_list_layout_0".equals(tag)) {
          return new ItemDiscoverFemaleListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_female_list_layout is invalid. Received: " + tag);
      }
      // Local id 207 for item_discover_list_layout; (207 - 1) / 50 = 4.
      case 207: {
        if ("layout/item_discover_list_layout_0".equals(tag)) {
          return new ItemDiscoverListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_list_layout is invalid. Received: " + tag);
      }
      // Local id 208 for item_expired_backpack_tool; (208 - 1) / 50 = 4.
      case 208: {
        if ("layout/item_expired_backpack_tool_0".equals(tag)) {
          return new ItemExpiredBackpackToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expired_backpack_tool is invalid. Received: " + tag);
      }
      // Local id 209 for item_fans_rank; (209 - 1) / 50 = 4.
      case 209: {
        if ("layout/item_fans_rank_0".equals(tag)) {
          return new ItemFansRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fans_rank is invalid. Received: " + tag);
      }
      // Local id 210 for item_female_task_list; (210 - 1) / 50 = 4.
      case 210: {
        if ("layout/item_female_task_list_0".equals(tag)) {
          return new ItemFemaleTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_female_task_list is invalid. Received: " + tag);
      }
      // Local id 211 for item_female_task_reward_list; (211 - 1) / 50 = 4.
      case 211: {
        if ("layout/item_female_task_reward_list_0".equals(tag)) {
          return new ItemFemaleTaskRewardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_female_task_reward_list is invalid. Received: " + tag);
      }
      // Local id 212 for item_gift_rank_bottom_line_layout; (212 - 1) / 50 = 4.
      case 212: {
        if ("layout/item_gift_rank_bottom_line_layout_0".equals(tag)) {
          return new ItemGiftRankBottomLineLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_rank_bottom_line_layout is invalid. Received: " + tag);
      }
      // Local id 213 for item_honor_wall_layout; (213 - 1) / 50 = 4.
      case 213: {
        if ("layout/item_honor_wall_layout_0".equals(tag)) {
          return new ItemHonorWallLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_honor_wall_layout is invalid. Received: " + tag);
      }
      // Local id 214 for item_language; (214 - 1) / 50 = 4.
      case 214: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      // Local id 215 for item_like_item; (215 - 1) / 50 = 4.
      case 215: {
        if ("layout/item_like_item_0".equals(tag)) {
          return new ItemLikeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_item is invalid. Received: " + tag);
      }
      // Local id 216 for item_live_anchor_queue; (216 - 1) / 50 = 4.
      case 216: {
        if ("layout/item_live_anchor_queue_0".equals(tag)) {
          return new ItemLiveAnchorQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_anchor_queue is invalid. Received: " + tag);
      }
      // Local id 217 for item_live_applicant; (217 - 1) / 50 = 4.
      case 217: {
        if ("layout/item_live_applicant_0".equals(tag)) {
          return new ItemLiveApplicantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_applicant is invalid. Received: " + tag);
      }
      // Local id 218 for item_live_contribution_rank; (218 - 1) / 50 = 4.
      case 218: {
        if ("layout/item_live_contribution_rank_0".equals(tag)) {
          return new ItemLiveContributionRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_contribution_rank is invalid. Received: " + tag);
      }
      // Local id 219 for item_live_cover; (219 - 1) / 50 = 4.
      case 219: {
        if ("layout/item_live_cover_0".equals(tag)) {
          return new ItemLiveCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_cover is invalid. Received: " + tag);
      }
      // Local id 220 for item_live_end; id 221 appends "_rank", and exact matching keeps them
      // apart.
      case 220: {
        if ("layout/item_live_end_0".equals(tag)) {
          return new ItemLiveEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_end is invalid. Received: " + tag);
      }
      // Local id 221 for item_live_end_rank; (221 - 1) / 50 = 4.
      case 221: {
        if ("layout/item_live_end_rank_0".equals(tag)) {
          return new ItemLiveEndRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_end_rank is invalid. Received: " + tag);
      }
      // Local id 222 for item_live_fans_rank; (222 - 1) / 50 = 4.
      case 222: {
        if ("layout/item_live_fans_rank_0".equals(tag)) {
          return new ItemLiveFansRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_fans_rank is invalid. Received: " + tag);
      }
      // Local id 223 for item_live_fans_top_layout; (223 - 1) / 50 = 4.
      case 223: {
        if ("layout/item_live_fans_top_layout_0".equals(tag)) {
          return new ItemLiveFansTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_fans_top_layout is invalid. Received: " + tag);
      }
      // Local id 224 for item_live_follow_host; (224 - 1) / 50 = 4.
      case 224: {
        if ("layout/item_live_follow_host_0".equals(tag)) {
          return new ItemLiveFollowHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_follow_host is invalid. Received: " + tag);
      }
      // Local id 225 for item_live_game_guests_info. A root tagged for id 226 ("..._big_0") fails
      // this check and throws.
      case 225: {
        if ("layout/item_live_game_guests_info_0".equals(tag)) {
          return new ItemLiveGameGuestsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_game_guests_info is invalid. Received: " + tag);
      }
      // Local id 226 for item_live_game_guests_info_big; (226 - 1) / 50 = 4.
      case 226: {
        if ("layout/item_live_game_guests_info_big_0".equals(tag)) {
          return new ItemLiveGameGuestsInfoBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_game_guests_info_big is invalid. Received: " + tag);
      }
      // Local id 227 for item_live_info_game_room; (227 - 1) / 50 = 4.
      case 227: {
        if ("layout/item_live_info_game_room_0".equals(tag)) {
          return new ItemLiveInfoGameRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_info_game_room is invalid. Received: " + tag);
      }
      // Local id 228 for item_live_line_list; (228 - 1) / 50 = 4.
      case 228: {
        if ("layout/item_live_line_list_0".equals(tag)) {
          return new ItemLiveLineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_line_list is invalid. Received: " + tag);
      }
      // Local id 229 for item_live_line_video_layout; (229 - 1) / 50 = 4.
      case 229: {
        if ("layout/item_live_line_video_layout_0".equals(tag)) {
          return new ItemLiveLineVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_line_video_layout is invalid. Received: " + tag);
      }
      // Local id 230 for item_live_list; (230 - 1) / 50 = 4.
      case 230: {
        if ("layout/item_live_list_0".equals(tag)) {
          return new ItemLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_list is invalid. Received: " + tag);
      }
      // Local id 231 for item_live_member; (231 - 1) / 50 = 4.
      case 231: {
        if ("layout/item_live_member_0".equals(tag)) {
          return new ItemLiveMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_member is invalid. Received: " + tag);
      }
      // Local id 232 for item_live_menu_item; (232 - 1) / 50 = 4.
      case 232: {
        if ("layout/item_live_menu_item_0".equals(tag)) {
          return new ItemLiveMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_menu_item is invalid. Received: " + tag);
      }
      // Local id 233 for item_live_msg_big_win_start; (233 - 1) / 50 = 4.
      case 233: {
        if ("layout/item_live_msg_big_win_start_0".equals(tag)) {
          return new ItemLiveMsgBigWinStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_msg_big_win_start is invalid. Received: " + tag);
      }
      // Local id 234 for item_live_msg_chat; (234 - 1) / 50 = 4.
      case 234: {
        if ("layout/item_live_msg_chat_0".equals(tag)) {
          return new ItemLiveMsgChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_msg_chat is invalid. Received: " + tag);
      }
      // Local id 235 for item_live_msg_common_layout; (235 - 1) / 50 = 4.
      case 235: {
        if ("layout/item_live_msg_common_layout_0".equals(tag)) {
          return new ItemLiveMsgCommonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_msg_common_layout is invalid. Received: " + tag);
      }
      // Local id 236 for item_live_msg_emotion; (236 - 1) / 50 = 4.
      case 236: {
        if ("layout/item_live_msg_emotion_0".equals(tag)) {
          return new ItemLiveMsgEmotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_msg_emotion is invalid. Received: " + tag);
      }
      // Local id 237 for item_live_msg_universal; (237 - 1) / 50 = 4.
      case 237: {
        if ("layout/item_live_msg_universal_0".equals(tag)) {
          return new ItemLiveMsgUniversalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_msg_universal is invalid. Received: " + tag);
      }
      // Local id 238 for item_live_mult_list; (238 - 1) / 50 = 4.
      case 238: {
        if ("layout/item_live_mult_list_0".equals(tag)) {
          return new ItemLiveMultListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_mult_list is invalid. Received: " + tag);
      }
      // Local id 239 for item_live_pk_contribution_head; (239 - 1) / 50 = 4.
      case 239: {
        if ("layout/item_live_pk_contribution_head_0".equals(tag)) {
          return new ItemLivePkContributionHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_pk_contribution_head is invalid. Received: " + tag);
      }
      // Local id 240 for item_live_pk_fans_rank; (240 - 1) / 50 = 4.
      case 240: {
        if ("layout/item_live_pk_fans_rank_0".equals(tag)) {
          return new ItemLivePkFansRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_pk_fans_rank is invalid. Received: " + tag);
      }
      // Local id 241 for item_live_pk_rank; id 242 appends "_result" and has its own case.
      case 241: {
        if ("layout/item_live_pk_rank_0".equals(tag)) {
          return new ItemLivePkRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_pk_rank is invalid. Received: " + tag);
      }
      // Local id 242 for item_live_pk_rank_result; (242 - 1) / 50 = 4.
      case 242: {
        if ("layout/item_live_pk_rank_result_0".equals(tag)) {
          return new ItemLivePkRankResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_pk_rank_result is invalid. Received: " + tag);
      }
      // Local id 243 for item_live_recommend_roon_list; the tag, the R.layout name and the lookup
      // key all use this spelling.
      case 243: {
        if ("layout/item_live_recommend_roon_list_0".equals(tag)) {
          return new ItemLiveRecommendRoonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_recommend_roon_list is invalid. Received: " + tag);
      }
      // Local id 244 for item_live_room_background_list; (244 - 1) / 50 = 4.
      case 244: {
        if ("layout/item_live_room_background_list_0".equals(tag)) {
          return new ItemLiveRoomBackgroundListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_room_background_list is invalid. Received: " + tag);
      }
      // Local id 245 for item_live_setting_manager; (245 - 1) / 50 = 4.
      case 245: {
        if ("layout/item_live_setting_manager_0".equals(tag)) {
          return new ItemLiveSettingManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_setting_manager is invalid. Received: " + tag);
      }
      // Local id 246 for item_live_single_list; (246 - 1) / 50 = 4.
      case 246: {
        if ("layout/item_live_single_list_0".equals(tag)) {
          return new ItemLiveSingleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_single_list is invalid. Received: " + tag);
      }
      // Local id 247 for item_live_single_pk_list; (247 - 1) / 50 = 4.
      case 247: {
        if ("layout/item_live_single_pk_list_0".equals(tag)) {
          return new ItemLiveSinglePkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_single_pk_list is invalid. Received: " + tag);
      }
      // Local id 248 for item_live_single_pk_recomment_tip; (248 - 1) / 50 = 4.
      case 248: {
        if ("layout/item_live_single_pk_recomment_tip_0".equals(tag)) {
          return new ItemLiveSinglePkRecommentTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_single_pk_recomment_tip is invalid. Received: " + tag);
      }
      // Local id 249 for item_live_wait_moment_resource; (249 - 1) / 50 = 4.
      case 249: {
        if ("layout/item_live_wait_moment_resource_0".equals(tag)) {
          return new ItemLiveWaitMomentResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_wait_moment_resource is invalid. Received: " + tag);
      }
      // Local id 250 for item_login_country_list_item, the last id here: (250 - 1) / 50 = 4, while
      // 251 gives 5.
      case 250: {
        if ("layout/item_login_country_list_item_0".equals(tag)) {
          return new ItemLoginCountryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_country_list_item is invalid. Received: " + tag);
      }
      // Any other id returns null. The dispatcher only sends ids 201 to 250, so this happens on
      // direct calls alone.
      default:
        return null;
    }
  }

  /**
   * Local ids 251 to 300 used as case labels in the four-argument getDataBinder. Each must equal
   * the static block's value; for example item_login_device is put with 251. (251 - 1) / 50 = 5
   * and (300 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMLOGINDEVICE = 251;

  private static final int LAYOUT_ITEMMASSMESSAGELAYOUT = 252;

  private static final int LAYOUT_ITEMMINELEVELLAYOUT = 253;

  private static final int LAYOUT_ITEMMYGREETINGWORDS = 254;

  private static final int LAYOUT_ITEMMYGREETINGWORDSNEW = 255;

  private static final int LAYOUT_ITEMMYPKRESULTINFO = 256;

  private static final int LAYOUT_ITEMNEWCARDLISTLAYOUT = 257;

  private static final int LAYOUT_ITEMPARTYAUDITLIST = 258;

  private static final int LAYOUT_ITEMPARTYGAMETYPE = 259;

  private static final int LAYOUT_ITEMPARTYGAMETYPELIST = 260;

  private static final int LAYOUT_ITEMPARTYINFOGAMEROOM = 261;

  private static final int LAYOUT_ITEMPARTYLISTUSERLAYOUT = 262;

  private static final int LAYOUT_ITEMPARTYSELECTTYPELAYOUT = 263;

  private static final int LAYOUT_ITEMPOPULARBANNER = 264;

  private static final int LAYOUT_ITEMPOPULARCARDVIEW = 265;

  private static final int LAYOUT_ITEMPOPULARLISTITEM = 266;

  private static final int LAYOUT_ITEMPOPULARPKBANNER = 267;

  private static final int LAYOUT_ITEMPROFILEINTERSETTAGLAYOUT = 268;

  private static final int LAYOUT_ITEMPROFILELANGUAGELAYOUT = 269;

  private static final int LAYOUT_ITEMPROFILELANGUAGETITLELAYOUT = 270;

  private static final int LAYOUT_ITEMREGISTERLANGUAGE = 271;

  private static final int LAYOUT_ITEMSETTINGLAYOUT = 272;

  private static final int LAYOUT_ITEMSIGNINCARD = 273;

  private static final int LAYOUT_ITEMSIGNREWARDINFO = 274;

  private static final int LAYOUT_ITEMSPECIALLIVEROOMINFO = 275;

  private static final int LAYOUT_ITEMSVIPSEATFRAME = 276;

  private static final int LAYOUT_ITEMTASKDETAILINFO = 277;

  private static final int LAYOUT_ITEMTASKINFO = 278;

  private static final int LAYOUT_ITEMTASKINFOLIST = 279;

  private static final int LAYOUT_ITEMTASKLIST = 280;

  private static final int LAYOUT_ITEMTASKREWARDINTRODUCE = 281;

  private static final int LAYOUT_ITEMTASKREWARDLIST = 282;

  private static final int LAYOUT_ITEMTASKREWARDRECHARGEMONTHLY = 283;

  private static final int LAYOUT_ITEMTASKREWARDTYPE = 284;

  private static final int LAYOUT_ITEMTASKSIGNINFOSIGNSUCCESS = 285;

  private static final int LAYOUT_ITEMTASKSIGNINFOUNSIGN = 286;

  private static final int LAYOUT_ITEMTOOLINUSE = 287;

  private static final int LAYOUT_ITEMTRADEACCOUNTDETAIL = 288;

  private static final int LAYOUT_ITEMUSERDETAILGIFTHONORUNLITWALL = 289;

  private static final int LAYOUT_ITEMUSERDETAILGIFTHONORWALL = 290;

  private static final int LAYOUT_ITEMUSERDETAILMOMENT = 291;

  private static final int LAYOUT_ITEMUSEREVALUATEEARN = 292;

  private static final int LAYOUT_ITEMUSERRECEIVEDLITGIFTLIST = 293;

  private static final int LAYOUT_ITEMUSERRECEIVEDTOLITGIFTLIST = 294;

  private static final int LAYOUT_ITEMUSERVISITORGROUPLIST = 295;

  private static final int LAYOUT_ITEMVIEWGIFTLITTITLELAYOUT = 296;

  private static final int LAYOUT_ITEMVIEWGIFTTOLITTITLELAYOUT = 297;

  private static final int LAYOUT_LAYOUTITEMGALLERY = 298;

  private static final int LAYOUT_LAYOUTLIVEANCHOR = 299;

  private static final int LAYOUT_LAYOUTLIVEANCHORLEAVE = 300;

  // Creates the binding for internal layout ids 251 to 300 after checking the view's tag.
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Sixth helper, for index 5, meaning ids 251 to 300. It overloads the public getDataBinder by
    // taking a fourth tag argument; Java picks the overload by argument count, so the dispatcher's
    // four-argument call lands here and does not recurse.
    switch(layoutId) {
      // LAYOUT_ITEMLOGINDEVICE is 251, stored for item_login_device; (251 - 1) / 50 = 5.
      case  LAYOUT_ITEMLOGINDEVICE: {
        if ("layout/item_login_device_0".equals(tag)) {
          return new ItemLoginDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_device is invalid. Received: " + tag);
      }
      // Local id 252 for item_mass_message_layout; (252 - 1) / 50 = 5.
      case  LAYOUT_ITEMMASSMESSAGELAYOUT: {
        if ("layout/item_mass_message_layout_0".equals(tag)) {
          return new ItemMassMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mass_message_layout is invalid. Received: " + tag);
      }
      // Local id 253 for item_mine_level_layout; (253 - 1) / 50 = 5.
      case  LAYOUT_ITEMMINELEVELLAYOUT: {
        if ("layout/item_mine_level_layout_0".equals(tag)) {
          return new ItemMineLevelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_level_layout is invalid. Received: " + tag);
      }
      // Local id 254 for item_my_greeting_words; id 255 appends "_new" and needs that exact tag.
      case  LAYOUT_ITEMMYGREETINGWORDS: {
        if ("layout/item_my_greeting_words_0".equals(tag)) {
          return new ItemMyGreetingWordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_greeting_words is invalid. Received: " + tag);
      }
      // Local id 255 for item_my_greeting_words_new; (255 - 1) / 50 = 5.
      case  LAYOUT_ITEMMYGREETINGWORDSNEW: {
        if ("layout/item_my_greeting_words_new_0".equals(tag)) {
          return new ItemMyGreetingWordsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_greeting_words_new is invalid. Received: " + tag);
      }
      // Local id 256 for item_my_pk_result_info; (256 - 1) / 50 = 5.
      case  LAYOUT_ITEMMYPKRESULTINFO: {
        if ("layout/item_my_pk_result_info_0".equals(tag)) {
          return new ItemMyPkResultInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_pk_result_info is invalid. Received: " + tag);
      }
      // Local id 257 for item_new_card_list_layout; (257 - 1) / 50 = 5.
      case  LAYOUT_ITEMNEWCARDLISTLAYOUT: {
        if ("layout/item_new_card_list_layout_0".equals(tag)) {
          return new ItemNewCardListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_card_list_layout is invalid. Received: " + tag);
      }
      // Local id 258 for item_party_audit_list; (258 - 1) / 50 = 5.
      case  LAYOUT_ITEMPARTYAUDITLIST: {
        if ("layout/item_party_audit_list_0".equals(tag)) {
          return new ItemPartyAuditListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_audit_list is invalid. Received: " + tag);
      }
      // Local id 259 for item_party_game_type; id 260 appends "_list" and has its own case.
      case  LAYOUT_ITEMPARTYGAMETYPE: {
        if ("layout/item_party_game_type_0".equals(tag)) {
          return new ItemPartyGameTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_game_type is invalid. Received: " + tag);
      }
      // Local id 260 for item_party_game_type_list; (260 - 1) / 50 = 5.
      case  LAYOUT_ITEMPARTYGAMETYPELIST: {
        if ("layout/item_party_game_type_list_0".equals(tag)) {
          return new ItemPartyGameTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_game_type_list is invalid. Received: " + tag);
      }
      // Local id 261 for item_party_info_game_room; (261 - 1) / 50 = 5.
      case  LAYOUT_ITEMPARTYINFOGAMEROOM: {
        if ("layout/item_party_info_game_room_0".equals(tag)) {
          return new ItemPartyInfoGameRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_info_game_room is invalid. Received: " + tag);
      }
      // Local id 262 for item_party_list_user_layout; (262 - 1) / 50 = 5.
      case  LAYOUT_ITEMPARTYLISTUSERLAYOUT: {
        if ("layout/item_party_list_user_layout_0".equals(tag)) {
          return new ItemPartyListUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_list_user_layout is invalid. Received: " + tag);
      }
      // Local id 263 for item_party_select_type_layout; (263 - 1) / 50 = 5.
      case  LAYOUT_ITEMPARTYSELECTTYPELAYOUT: {
        if ("layout/item_party_select_type_layout_0".equals(tag)) {
          return new ItemPartySelectTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_select_type_layout is invalid. Received: " + tag);
      }
      // Local id 264 for item_popular_banner; (264 - 1) / 50 = 5.
      case  LAYOUT_ITEMPOPULARBANNER: {
        if ("layout/item_popular_banner_0".equals(tag)) {
          return new ItemPopularBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_banner is invalid. Received: " + tag);
      }
      // Local id 265 for item_popular_cardview; (265 - 1) / 50 = 5.
      case  LAYOUT_ITEMPOPULARCARDVIEW: {
        if ("layout/item_popular_cardview_0".equals(tag)) {
          return new ItemPopularCardviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_cardview is invalid. Received: " + tag);
      }
      // Local id 266 for item_popular_list_item; (266 - 1) / 50 = 5.
      case  LAYOUT_ITEMPOPULARLISTITEM: {
        if ("layout/item_popular_list_item_0".equals(tag)) {
          return new ItemPopularListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_list_item is invalid. Received: " + tag);
      }
      // Local id 267 for item_popular_pk_banner; (267 - 1) / 50 = 5.
      case  LAYOUT_ITEMPOPULARPKBANNER: {
        if ("layout/item_popular_pk_banner_0".equals(tag)) {
          return new ItemPopularPkBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_pk_banner is invalid. Received: " + tag);
      }
      // Local id 268 for item_profile_interset_tag_layout; the tag, the R.layout name and the
      // lookup key agree on this spelling.
      case  LAYOUT_ITEMPROFILEINTERSETTAGLAYOUT: {
        if ("layout/item_profile_interset_tag_layout_0".equals(tag)) {
          return new ItemProfileIntersetTagLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_interset_tag_layout is invalid. Received: " + tag);
      }
      // Local id 269 for item_profile_language_layout; (269 - 1) / 50 = 5.
      case  LAYOUT_ITEMPROFILELANGUAGELAYOUT: {
        if ("layout/item_profile_language_layout_0".equals(tag)) {
          return new ItemProfileLanguageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_language_layout is invalid. Received: " + tag);
      }
      // Local id 270 for item_profile_language_title_layout; (270 - 1) / 50 = 5.
      case  LAYOUT_ITEMPROFILELANGUAGETITLELAYOUT: {
        if ("layout/item_profile_language_title_layout_0".equals(tag)) {
          return new ItemProfileLanguageTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_language_title_layout is invalid. Received: " + tag);
      }
      // Local id 271 for item_register_language; (271 - 1) / 50 = 5.
      case  LAYOUT_ITEMREGISTERLANGUAGE: {
        if ("layout/item_register_language_0".equals(tag)) {
          return new ItemRegisterLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_register_language is invalid. Received: " + tag);
      }
      // Local id 272 for item_setting_layout; (272 - 1) / 50 = 5. This is one of the six ids whose
      // bindings take a View[] constructor.
      case  LAYOUT_ITEMSETTINGLAYOUT: {
        if ("layout/item_setting_layout_0".equals(tag)) {
          // The single root is wrapped in a one-element array, so this path and case 272 of the
          // View[] getDataBinder reach the same constructor.
          return new ItemSettingLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_setting_layout is invalid. Received: " + tag);
      }
      // Local id 273 for item_sign_in_card; (273 - 1) / 50 = 5.
      case  LAYOUT_ITEMSIGNINCARD: {
        if ("layout/item_sign_in_card_0".equals(tag)) {
          return new ItemSignInCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_in_card is invalid. Received: " + tag);
      }
      // Local id 274 for item_sign_reward_info; (274 - 1) / 50 = 5.
      case  LAYOUT_ITEMSIGNREWARDINFO: {
        if ("layout/item_sign_reward_info_0".equals(tag)) {
          return new ItemSignRewardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_reward_info is invalid. Received: " + tag);
      }
      // Local id 275 for item_special_live_room_info; (275 - 1) / 50 = 5.
      case  LAYOUT_ITEMSPECIALLIVEROOMINFO: {
        if ("layout/item_special_live_room_info_0".equals(tag)) {
          return new ItemSpecialLiveRoomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_live_room_info is invalid. Received: " + tag);
      }
      // Local id 276 for item_svip_seat_frame; (276 - 1) / 50 = 5.
      case  LAYOUT_ITEMSVIPSEATFRAME: {
        if ("layout/item_svip_seat_frame_0".equals(tag)) {
          return new ItemSvipSeatFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_svip_seat_frame is invalid. Received: " + tag);
      }
      // Local id 277 for item_task_detail_info; (277 - 1) / 50 = 5.
      case  LAYOUT_ITEMTASKDETAILINFO: {
        if ("layout/item_task_detail_info_0".equals(tag)) {
          return new ItemTaskDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_info is invalid. Received: " + tag);
      }
      // Local id 278 for item_task_info; id 279 appends "_list" and needs its own tag.
      case  LAYOUT_ITEMTASKINFO: {
        if ("layout/item_task_info_0".equals(tag)) {
          return new ItemTaskInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_info is invalid. Received: " + tag);
      }
      // Local id 279 for item_task_info_list; (279 - 1) / 50 = 5.
      case  LAYOUT_ITEMTASKINFOLIST: {
        if ("layout/item_task_info_list_0".equals(tag)) {
          return new ItemTaskInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_info_list is invalid. Received: " + tag);
      }
      // Local id 280 for item_task_list; (280 - 1) / 50 = 5.
      case  LAYOUT_ITEMTASKLIST: {
        if ("layout/item_task_list_0".equals(tag)) {
          return new ItemTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_list is invalid. Received: " + tag);
      }
      // Local id 281 for item_task_reward_introduce; (281 - 1) / 50 = 5.
      case  LAYOUT_ITEMTASKREWARDINTRODUCE: {
        if ("layout/item_task_reward_introduce_0".equals(tag)) {
          return new ItemTaskRewardIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_reward_introduce is invalid. Received: " + tag);
      }
      // Local id 282 for item_task_reward_list; (282 - 1) / 50 = 5.
      case  LAYOUT_ITEMTASKREWARDLIST: {
        if ("layout/item_task_reward_list_0".equals(tag)) {
          return new ItemTaskRewardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_reward_list is invalid. Received: " + tag);
      }
      // Local id 283 for item_task_reward_recharge_monthly; (283 - 1) / 50 = 5.
      case  LAYOUT_ITEMTASKREWARDRECHARGEMONTHLY: {
        if ("layout/item_task_reward_recharge_monthly_0".equals(tag)) {
          return new ItemTaskRewardRechargeMonthlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_reward_recharge_monthly is invalid. Received: " + tag);
      }
      // Local id 284 for item_task_reward_type; (284 - 1) / 50 = 5.
      case  LAYOUT_ITEMTASKREWARDTYPE: {
        if ("layout/item_task_reward_type_0".equals(tag)) {
          return new ItemTaskRewardTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_reward_type is invalid. Received: " + tag);
      }
      // Local id 285 for item_task_sign_info_sign_success; (285 - 1) / 50 = 5.
      case  LAYOUT_ITEMTASKSIGNINFOSIGNSUCCESS: {
        if ("layout/item_task_sign_info_sign_success_0".equals(tag)) {
          return new ItemTaskSignInfoSignSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_sign_info_sign_success is invalid. Received: " + tag);
      }
      // Local id 286 for item_task_sign_info_un_sign; the tag keeps the underscore between "un"
      // and "sign".
      case  LAYOUT_ITEMTASKSIGNINFOUNSIGN: {
        if ("layout/item_task_sign_info_un_sign_0".equals(tag)) {
          return new ItemTaskSignInfoUnSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_sign_info_un_sign is invalid. Received: " + tag);
      }
      // Local id 287 for item_tool_in_use; (287 - 1) / 50 = 5.
      case  LAYOUT_ITEMTOOLINUSE: {
        if ("layout/item_tool_in_use_0".equals(tag)) {
          return new ItemToolInUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tool_in_use is invalid. Received: " + tag);
      }
      // Local id 288 for item_trade_account_detail; (288 - 1) / 50 = 5.
      case  LAYOUT_ITEMTRADEACCOUNTDETAIL: {
        if ("layout/item_trade_account_detail_0".equals(tag)) {
          return new ItemTradeAccountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trade_account_detail is invalid. Received: " + tag);
      }
      // Local id 289 for item_user_detail_gift_honor_unlit_wall; id 290 drops "unlit_" and has its
      // own case.
      case  LAYOUT_ITEMUSERDETAILGIFTHONORUNLITWALL: {
        if ("layout/item_user_detail_gift_honor_unlit_wall_0".equals(tag)) {
          return new ItemUserDetailGiftHonorUnlitWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_detail_gift_honor_unlit_wall is invalid. Received: " + tag);
      }
      // Local id 290 for item_user_detail_gift_honor_wall; (290 - 1) / 50 = 5.
      case  LAYOUT_ITEMUSERDETAILGIFTHONORWALL: {
        if ("layout/item_user_detail_gift_honor_wall_0".equals(tag)) {
          return new ItemUserDetailGiftHonorWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_detail_gift_honor_wall is invalid. Received: " + tag);
      }
      // Local id 291 for item_user_detail_moment; (291 - 1) / 50 = 5.
      case  LAYOUT_ITEMUSERDETAILMOMENT: {
        if ("layout/item_user_detail_moment_0".equals(tag)) {
          return new ItemUserDetailMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_detail_moment is invalid. Received: " + tag);
      }
      // Local id 292 for item_user_evaluate_earn; (292 - 1) / 50 = 5.
      case  LAYOUT_ITEMUSEREVALUATEEARN: {
        if ("layout/item_user_evaluate_earn_0".equals(tag)) {
          return new ItemUserEvaluateEarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_evaluate_earn is invalid. Received: " + tag);
      }
      // Local id 293 for item_user_received_lit_gift_list; id 294 inserts "to_" and is a separate
      // layout.
      case  LAYOUT_ITEMUSERRECEIVEDLITGIFTLIST: {
        if ("layout/item_user_received_lit_gift_list_0".equals(tag)) {
          return new ItemUserReceivedLitGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_received_lit_gift_list is invalid. Received: " + tag);
      }
      // Local id 294 for item_user_received_to_lit_gift_list; (294 - 1) / 50 = 5.
      case  LAYOUT_ITEMUSERRECEIVEDTOLITGIFTLIST: {
        if ("layout/item_user_received_to_lit_gift_list_0".equals(tag)) {
          return new ItemUserReceivedToLitGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_received_to_lit_gift_list is invalid. Received: " + tag);
      }
      // Local id 295 for item_user_visitor_group_list; (295 - 1) / 50 = 5.
      case  LAYOUT_ITEMUSERVISITORGROUPLIST: {
        if ("layout/item_user_visitor_group_list_0".equals(tag)) {
          return new ItemUserVisitorGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_visitor_group_list is invalid. Received: " + tag);
      }
      // Local id 296 for item_view_gift_lit_title_layout; id 297 inserts "to_" and needs its own
      // tag.
      case  LAYOUT_ITEMVIEWGIFTLITTITLELAYOUT: {
        if ("layout/item_view_gift_lit_title_layout_0".equals(tag)) {
          return new ItemViewGiftLitTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_gift_lit_title_layout is invalid. Received: " + tag);
      }
      // Local id 297 for item_view_gift_to_lit_title_layout; (297 - 1) / 50 = 5.
      case  LAYOUT_ITEMVIEWGIFTTOLITTITLELAYOUT: {
        if ("layout/item_view_gift_to_lit_title_layout_0".equals(tag)) {
          return new ItemViewGiftToLitTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_gift_to_lit_title_layout is invalid. Received: " + tag);
      }
      // Local id 298 for layout_item_gallery; (298 - 1) / 50 = 5.
      case  LAYOUT_LAYOUTITEMGALLERY: {
        if ("layout/layout_item_gallery_0".equals(tag)) {
          return new LayoutItemGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_gallery is invalid. Received: " + tag);
      }
      // Local id 299 for layout_live_anchor; id 300 appends "_leave", and exact matching keeps
      // them apart.
      case  LAYOUT_LAYOUTLIVEANCHOR: {
        if ("layout/layout_live_anchor_0".equals(tag)) {
          return new LayoutLiveAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_anchor is invalid. Received: " + tag);
      }
      // Local id 300 for layout_live_anchor_leave, the last id here: (300 - 1) / 50 = 5, while 301
      // gives 6.
      case  LAYOUT_LAYOUTLIVEANCHORLEAVE: {
        if ("layout/layout_live_anchor_leave_0".equals(tag)) {
          return new LayoutLiveAnchorLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_anchor_leave is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which sends only ids 251 to 300 here.
    return null;
  }
    public static final SparseIntArray layoutIds = new SparseIntArray(340);

    /**
     * Last helper, covering every local id above 300. getDataBinder sends indexes 6, 7 and 8 here,
     * meaning ids 301 to 450, so this one switch spans three blocks where each other helper takes
     * one. Case labels need not be sorted: 400 sits between 347 and 348 and matches the same way.
     */
    public final ViewDataBinding bindTaggedLayout(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Local id 301 for layout_live_head_info, the first id with (301 - 1) / 50 = 6.
            case 301: {
                if ("layout/layout_live_head_info_0".equals(tag)) {
                    return new LayoutLiveHeadInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_live_head_info is invalid. Received: " + tag);
            }
            // Local id 302 for layout_live_pk_lining; (302 - 1) / 50 = 6.
            case 302: {
                if ("layout/layout_live_pk_lining_0".equals(tag)) {
                    return new LayoutLivePkLiningBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_live_pk_lining is invalid. Received: " + tag);
            }
            // Local id 303 for layout_live_single_pking; (303 - 1) / 50 = 6.
            case 303: {
                if ("layout/layout_live_single_pking_0".equals(tag)) {
                    return new LayoutLiveSinglePkingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_live_single_pking is invalid. Received: " + tag);
            }
            // Local id 304 for layout_live_task_info; (304 - 1) / 50 = 6.
            case 304: {
                if ("layout/layout_live_task_info_0".equals(tag)) {
                    return new LayoutLiveTaskInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_live_task_info is invalid. Received: " + tag);
            }
            // Local id 305 for layout_msg_translate; (305 - 1) / 50 = 6.
            case 305: {
                if ("layout/layout_msg_translate_0".equals(tag)) {
                    return new LayoutMsgTranslateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_msg_translate is invalid. Received: " + tag);
            }
            // Local id 306 for layout_party_audio_list_view; (306 - 1) / 50 = 6.
            case 306: {
                if ("layout/layout_party_audio_list_view_0".equals(tag)) {
                    return new LayoutPartyAudioListViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_party_audio_list_view is invalid. Received: " + tag);
            }
            // Local id 307 for layout_party_block_me_seat_view; id 308 drops "seat_" and has its
            // own case.
            case 307: {
                if ("layout/layout_party_block_me_seat_view_0".equals(tag)) {
                    return new LayoutPartyBlockMeSeatViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_party_block_me_seat_view is invalid. Received: " + tag);
            }
            // Local id 308 for layout_party_block_me_view; (308 - 1) / 50 = 6.
            case 308: {
                if ("layout/layout_party_block_me_view_0".equals(tag)) {
                    return new LayoutPartyBlockMeViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_party_block_me_view is invalid. Received: " + tag);
            }
            // Local id 309 for layout_party_head_info; (309 - 1) / 50 = 6.
            case 309: {
                if ("layout/layout_party_head_info_0".equals(tag)) {
                    return new LayoutPartyHeadInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_party_head_info is invalid. Received: " + tag);
            }
            // Local id 310 for layout_pk_ready_view; (310 - 1) / 50 = 6.
            case 310: {
                if ("layout/layout_pk_ready_view_0".equals(tag)) {
                    return new LayoutPkReadyViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_pk_ready_view is invalid. Received: " + tag);
            }
            // Local id 311 for layout_pk_start_view; (311 - 1) / 50 = 6.
            case 311: {
                if ("layout/layout_pk_start_view_0".equals(tag)) {
                    return new LayoutPkStartViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_pk_start_view is invalid. Received: " + tag);
            }
            // Local id 312 for layout_prepare_party_audio_room_seat; (312 - 1) / 50 = 6.
            case 312: {
                if ("layout/layout_prepare_party_audio_room_seat_0".equals(tag)) {
                    return new LayoutPreparePartyAudioRoomSeatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_prepare_party_audio_room_seat is invalid. Received: " + tag);
            }
            // Local id 313 for layout_prepare_party_video_blockme_room; the video seat layout is
            // id 314, a separate tag.
            case 313: {
                if ("layout/layout_prepare_party_video_blockme_room_0".equals(tag)) {
                    return new LayoutPreparePartyVideoBlockmeRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_prepare_party_video_blockme_room is invalid. Received: " + tag);
            }
            // Local id 314 for layout_prepare_party_video_room_seat; (314 - 1) / 50 = 6.
            case 314: {
                if ("layout/layout_prepare_party_video_room_seat_0".equals(tag)) {
                    return new LayoutPreparePartyVideoRoomSeatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_prepare_party_video_room_seat is invalid. Received: " + tag);
            }
            // Local id 315 for layout_slide_drawer_live; (315 - 1) / 50 = 6.
            case 315: {
                if ("layout/layout_slide_drawer_live_0".equals(tag)) {
                    return new LayoutSlideDrawerLiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_slide_drawer_live is invalid. Received: " + tag);
            }
            // Local id 316 for layout_user_detail_moment; (316 - 1) / 50 = 6.
            case 316: {
                if ("layout/layout_user_detail_moment_0".equals(tag)) {
                    return new LayoutUserDetailMomentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_user_detail_moment is invalid. Received: " + tag);
            }
            // Local id 317 for layout_viewstub_livepkingview; (317 - 1) / 50 = 6.
            case 317: {
                if ("layout/layout_viewstub_livepkingview_0".equals(tag)) {
                    return new LayoutViewstubLivepkingviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_viewstub_livepkingview is invalid. Received: " + tag);
            }
            // Local id 318 for listitem_chat_user_card_moment; (318 - 1) / 50 = 6.
            case 318: {
                if ("layout/listitem_chat_user_card_moment_0".equals(tag)) {
                    return new ListitemChatUserCardMomentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_chat_user_card_moment is invalid. Received: " + tag);
            }
            // Local id 319 for listitem_user_detail_moment_item; (319 - 1) / 50 = 6.
            case 319: {
                if ("layout/listitem_user_detail_moment_item_0".equals(tag)) {
                    return new ListitemUserDetailMomentItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_user_detail_moment_item is invalid. Received: " + tag);
            }
            // Local id 320 for live_list_tag_layout; (320 - 1) / 50 = 6.
            case 320: {
                if ("layout/live_list_tag_layout_0".equals(tag)) {
                    return new LiveListTagLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for live_list_tag_layout is invalid. Received: " + tag);
            }
            // Local id 321 for liveroom_video_party_audience_layout; id 322 inserts "ten_" and has
            // its own tag.
            case 321: {
                if ("layout/liveroom_video_party_audience_layout_0".equals(tag)) {
                    return new LiveroomVideoPartyAudienceLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for liveroom_video_party_audience_layout is invalid. Received: " + tag);
            }
            // Local id 322 for liveroom_video_party_ten_audience_layout; (322 - 1) / 50 = 6.
            case 322: {
                if ("layout/liveroom_video_party_ten_audience_layout_0".equals(tag)) {
                    return new LiveroomVideoPartyTenAudienceLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for liveroom_video_party_ten_audience_layout is invalid. Received: " + tag);
            }
            // Local id 323 for liveroom_video_pk_layout, one of the six View[]-constructed
            // bindings.
            case 323: {
                if ("layout/liveroom_video_pk_layout_0".equals(tag)) {
                    // Wrapped in a one-element array to match the View[] constructor that case 323
                    // of the multi-view getDataBinder also calls.
                    return new LiveroomVideoPkLayoutBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for liveroom_video_pk_layout is invalid. Received: " + tag);
            }
            // Local id 324 for liveroom_video_pk_line_audience_layout; (324 - 1) / 50 = 6.
            case 324: {
                if ("layout/liveroom_video_pk_line_audience_layout_0".equals(tag)) {
                    // The same one-element wrapping as id 323, for this View[] constructor.
                    return new LiveroomVideoPkLineAudienceLayoutBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for liveroom_video_pk_line_audience_layout is invalid. Received: " + tag);
            }
            // Local id 325 for mine_return_diamond_layout; (325 - 1) / 50 = 6.
            case 325: {
                if ("layout/mine_return_diamond_layout_0".equals(tag)) {
                    // Single root wrapped into an array; the multi-view path passes its own array
                    // to this constructor.
                    return new MineReturnDiamondLayoutBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for mine_return_diamond_layout is invalid. Received: " + tag);
            }
            // Local id 326 for new_discover_fragment_layout; the child fragment layout is id 413
            // further down.
            case 326: {
                if ("layout/new_discover_fragment_layout_0".equals(tag)) {
                    return new NewDiscoverFragmentLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for new_discover_fragment_layout is invalid. Received: " + tag);
            }
            // Local id 327 for recycle_song_list_item; (327 - 1) / 50 = 6.
            case 327: {
                if ("layout/recycle_song_list_item_0".equals(tag)) {
                    return new RecycleSongListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for recycle_song_list_item is invalid. Received: " + tag);
            }
            // Local id 328 for register_common_right_female_icon; (328 - 1) / 50 = 6.
            case 328: {
                if ("layout/register_common_right_female_icon_0".equals(tag)) {
                    return new RegisterCommonRightFemaleIconBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for register_common_right_female_icon is invalid. Received: " + tag);
            }
            // Local id 329 for video_energy_bubble; the voice counterpart is id 340.
            case 329: {
                if ("layout/video_energy_bubble_0".equals(tag)) {
                    return new VideoEnergyBubbleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for video_energy_bubble is invalid. Received: " + tag);
            }
            // Local id 330 for view_bigwin_pendant_layout; (330 - 1) / 50 = 6.
            case 330: {
                if ("layout/view_bigwin_pendant_layout_0".equals(tag)) {
                    return new ViewBigwinPendantLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_bigwin_pendant_layout is invalid. Received: " + tag);
            }
            // Local id 331 for view_bind_phone_tip; (331 - 1) / 50 = 6.
            case 331: {
                if ("layout/view_bind_phone_tip_0".equals(tag)) {
                    return new ViewBindPhoneTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_bind_phone_tip is invalid. Received: " + tag);
            }
            // Local id 332 for view_discover_select_layout; (332 - 1) / 50 = 6.
            case 332: {
                if ("layout/view_discover_select_layout_0".equals(tag)) {
                    // Wrapped in a one-element array because this binding only offers a View[]
                    // constructor path, shared with case 332 of the multi-view getDataBinder.
                    return new ViewDiscoverSelectLayoutBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_discover_select_layout is invalid. Received: " + tag);
            }
            // Local id 333 for view_live_reward_box_pendant; (333 - 1) / 50 = 6.
            case 333: {
                if ("layout/view_live_reward_box_pendant_0".equals(tag)) {
                    return new ViewLiveRewardBoxPendantBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_live_reward_box_pendant is invalid. Received: " + tag);
            }
            // Local id 334 for view_liveroom_reward_box; (334 - 1) / 50 = 6.
            case 334: {
                if ("layout/view_liveroom_reward_box_0".equals(tag)) {
                    return new ViewLiveroomRewardBoxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_liveroom_reward_box is invalid. Received: " + tag);
            }
            // Local id 335 for view_packet_layout; id 64's tag starts with "block_me_" and is not
            // accepted here.
            case 335: {
                if ("layout/view_packet_layout_0".equals(tag)) {
                    return new ViewPacketLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_packet_layout is invalid. Received: " + tag);
            }
            // Local id 336 for view_packet_pendant_layout; (336 - 1) / 50 = 6.
            case 336: {
                if ("layout/view_packet_pendant_layout_0".equals(tag)) {
                    return new ViewPacketPendantLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_packet_pendant_layout is invalid. Received: " + tag);
            }
            // Local id 337 for view_party_type_select_layout; (337 - 1) / 50 = 6.
            case 337: {
                if ("layout/view_party_type_select_layout_0".equals(tag)) {
                    // Same one-element wrapping as the other View[] bindings; case 337 of the
                    // multi-view path reaches this constructor too.
                    return new ViewPartyTypeSelectLayoutBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_party_type_select_layout is invalid. Received: " + tag);
            }
            // Local id 338 for view_special_room_list; (338 - 1) / 50 = 6.
            case 338: {
                if ("layout/view_special_room_list_0".equals(tag)) {
                    return new ViewSpecialRoomListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_special_room_list is invalid. Received: " + tag);
            }
            // Local id 339 for view_vip_red_packet_pendent_layout; (339 - 1) / 50 = 6.
            case 339: {
                if ("layout/view_vip_red_packet_pendent_layout_0".equals(tag)) {
                    return new ViewVipRedPacketPendentLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_vip_red_packet_pendent_layout is invalid. Received: " + tag);
            }
            // Local id 340 for voice_energy_bubble; (340 - 1) / 50 = 6.
            case 340: {
                if ("layout/voice_energy_bubble_0".equals(tag)) {
                    return new VoiceEnergyBubbleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for voice_energy_bubble is invalid. Received: " + tag);
            }
            // Local id 341 for activity_chamet_region_rank. It is numbered after 340 instead of
            // beside the other activity ids, so it routes here: (341 - 1) / 50 = 6.
            case 341: {
                if ("layout/activity_chamet_region_rank_0".equals(tag)) {
                    return new ActivityChametRegionRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chamet_region_rank is invalid. Received: " + tag);
            }
            // Local id 342 for item_chamet_rank_charm_rich; plain item_chamet_rank_charm is id 201
            // in the fifth helper.
            case 342: {
                if ("layout/item_chamet_rank_charm_rich_0".equals(tag)) {
                    return new ItemChametRankCharmRichBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chamet_rank_charm_rich is invalid. Received: " + tag);
            }
            // Local id 343 for activity_chamet_rank_list; (343 - 1) / 50 = 6.
            case 343: {
                if ("layout/activity_chamet_rank_list_0".equals(tag)) {
                    return new ActivityChametRankListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chamet_rank_list is invalid. Received: " + tag);
            }
            // Local id 344 for fragment_base_chamet_rank; (344 - 1) / 50 = 6.
            case 344: {
                if ("layout/fragment_base_chamet_rank_0".equals(tag)) {
                    return new FragmentBaseChametRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base_chamet_rank is invalid. Received: " + tag);
            }
            // Local id 345 for fragment_chamet_rank_child_givers; id 346 drops "_givers" and has
            // its own case.
            case 345: {
                if ("layout/fragment_chamet_rank_child_givers_0".equals(tag)) {
                    return new FragmentChametRankChildGiversBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chamet_rank_child_givers is invalid. Received: " + tag);
            }
            // Local id 346 for fragment_chamet_rank_child; (346 - 1) / 50 = 6.
            case 346: {
                if ("layout/fragment_chamet_rank_child_0".equals(tag)) {
                    return new FragmentChametRankChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chamet_rank_child is invalid. Received: " + tag);
            }
            // Local id 347 for item_chamet_rank_givers_receivers; (347 - 1) / 50 = 6.
            case 347: {
                if ("layout/item_chamet_rank_givers_receivers_0".equals(tag)) {
                    return new ItemChametRankGiversReceiversBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chamet_rank_givers_receivers is invalid. Received: " + tag);
            }
            // the female fast-match call page's pager items (id 400)
            case 400: {
                // The static block stores 400 out of sequence, between 347 and 348. (400 - 1) / 50
                // = 7 still lands here, and the binding class is named with its full package
                // because it is not among the imports.
                if ("layout/item_fast_video_chat_0".equals(tag)) {
                    return new com.jalmezo.chat.databinding.ItemFastVideoChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fast_video_chat is invalid. Received: " + tag);
            }
            // Local id 348 for fragment_fast_male_match_wait; (348 - 1) / 50 = 6.
            case 348: {
                if ("layout/fragment_fast_male_match_wait_0".equals(tag)) {
                    return new FragmentFastMaleMatchWaitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fast_male_match_wait is invalid. Received: " + tag);
            }
            // Local id 349 for fragment_fast_female_match_wait; (349 - 1) / 50 = 6.
            case 349: {
                if ("layout/fragment_fast_female_match_wait_0".equals(tag)) {
                    return new FragmentFastFemaleMatchWaitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fast_female_match_wait is invalid. Received: " + tag);
            }
            // Local id 350 for layout_fastmatch_wait_heartbeat; (350 - 1) / 50 = 6, the top of
            // index 6.
            case 350: {
                if ("layout/layout_fastmatch_wait_heartbeat_0".equals(tag)) {
                    return new LayoutFastmatchWaitHeartbeatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_fastmatch_wait_heartbeat is invalid. Received: " + tag);
            }
            // Local id 351 for activity_dialog_massmessage; (351 - 1) / 50 = 7, the first id of
            // index 7, which also comes here.
            case 351: {
                if ("layout/activity_dialog_massmessage_0".equals(tag)) {
                    return new ActivityDialogMassmessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dialog_massmessage is invalid. Received: " + tag);
            }
            // Local id 410 for fragment_discover; (410 - 1) / 50 = 8.
            case 410: {
                if ("layout/fragment_discover_0".equals(tag)) {
                    return new FragmentDiscoverBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
            }
            // Local id 411 for fragment_discover_card_new; (411 - 1) / 50 = 8.
            case 411: {
                if ("layout/fragment_discover_card_new_0".equals(tag)) {
                    return new FragmentDiscoverCardNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_discover_card_new is invalid. Received: " + tag);
            }
            // Local id 412 for layout_item_card_popular_new; (412 - 1) / 50 = 8.
            case 412: {
                if ("layout/layout_item_card_popular_new_0".equals(tag)) {
                    return new LayoutItemCardPopularNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_card_popular_new is invalid. Received: " + tag);
            }
            // Local id 413 for new_discover_child_fragment_layout; (413 - 1) / 50 = 8.
            case 413: {
                if ("layout/new_discover_child_fragment_layout_0".equals(tag)) {
                    return new NewDiscoverChildFragmentLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for new_discover_child_fragment_layout is invalid. Received: " + tag);
            }
            // Local id 420 for fragment_like; (420 - 1) / 50 = 8.
            case 420: {
                if ("layout/fragment_like_0".equals(tag)) {
                    return new FragmentLikeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_like is invalid. Received: " + tag);
            }
            // Local id 421 for item_nearby_list_item; (421 - 1) / 50 = 8.
            case 421: {
                if ("layout/item_nearby_list_item_0".equals(tag)) {
                    return new ItemNearbyListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_nearby_list_item is invalid. Received: " + tag);
            }
            // Local id 422 for fragment_recommend_online; the list item is id 423.
            case 422: {
                if ("layout/fragment_recommend_online_0".equals(tag)) {
                    return new FragmentRecommendOnlineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recommend_online is invalid. Received: " + tag);
            }
            // Local id 423 for item_recommend_online; (423 - 1) / 50 = 8.
            case 423: {
                if ("layout/item_recommend_online_0".equals(tag)) {
                    return new ItemRecommendOnlineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recommend_online is invalid. Received: " + tag);
            }
            // the fast-match call page (ids 390-399; its pager item is 400)
            case 390: {
                // (390 - 1) / 50 = 7 routes this id here. The static block stores nothing for 352
                // to 389 or 391 to 399, so no other case is needed in that range.
                if ("layout/fragment_fast_call_video_0".equals(tag)) {
                    return new FragmentFastCallVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fast_call_video is invalid. Received: " + tag);
            }
            // the newer fast-match home page and its free-call dialog (ids 430-439)
            case 430: {
                // (430 - 1) / 50 = 8, so this id still reaches this helper.
                if ("layout/fragment_home_fastmatch_new_0".equals(tag)) {
                    return new FragmentHomeFastmatchNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_fastmatch_new is invalid. Received: " + tag);
            }
            // Local id 431 for activity_dialog_free_call; (431 - 1) / 50 = 8.
            case 431: {
                if ("layout/activity_dialog_free_call_0".equals(tag)) {
                    return new ActivityDialogFreeCallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dialog_free_call is invalid. Received: " + tag);
            }
        }
        // Only reached for ids no case above names, which getDataBinder never routes here.
        return null;
    }

    /**
     * Single-root entry point. The path is resource id to local id, local id to block of 50, and
     * block to helper, which checks the tag and builds the binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a resource id with no entry, so layouts missing from the
        // static block skip the whole branch and get null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Read only after the id is known to be listed here, so views of other layouts are
            // never inspected.
            final Object tag = view.getTag();
            // A listed layout whose root carries no tag is treated as an error rather than as
            // unknown, and fails with RuntimeException instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each helper handles a block of 50 consecutive local layout ids.
            switch((localizedLayoutId - 1) / 50) {
                // Example: local id 323 gives (323 - 1) / 50 = 6, which goes to bindTaggedLayout.
                // Id 50 gives 0 and id 51 gives 1. Local ids stay within 1..423, so the index is
                // always 0..8, and the switch has no default.
                case 0: {
                    // Index 0 covers ids 1 to 50.
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    // Index 1 covers ids 51 to 100, the ones named by the first run of LAYOUT_
                    // constants.
                    return internalGetViewDataBinding(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    // Index 2 covers ids 101 to 150.
                    return getBindingForLayout(component, view, localizedLayoutId, tag);
                }
                case 3: {
                    // Index 3 covers ids 151 to 200.
                    return createBinding2(component, view, localizedLayoutId, tag);
                }
                case 4: {
                    // Index 4 covers ids 201 to 250.
                    return createBindingForLayouts201To250(component, view, localizedLayoutId, tag);
                }
                case 5: {
                    // Index 5 covers ids 251 to 300; the tag passed as a fourth argument selects
                    // the private-range overload.
                    return getDataBinder(component, view, localizedLayoutId, tag);
                }
                // Indexes 6, 7 and 8 cover ids 301 to 450, including 351, 390, 400, 410 to 413,
                // 420 to 423, 430 and 431. An id of 451 or more would give index 9, match no case
                // and fall through to the null below.
                case 6:
                case 7:
                case 8: {
                    return bindTaggedLayout(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for resource ids the static block does not list, and for any index without a
        // case. Returning null instead of throwing marks the layout as one this mapper has no
        // binding for.
        return null;
    }

    /**
     * Reverse lookup from a layout tag string to its layout id. Both a null tag and a tag missing
     * from LayoutIdLookup give 0, the same "unknown" value that layoutIds uses.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A missing entry is null and is checked before unboxing, which would throw otherwise.
        Integer localizedLayoutId = LayoutIdLookup.sKeys.get(tag);
        // The value is the R.layout resource id, not a local id: "layout/activity_chat_0" yields
        // R.layout.activity_chat, which INTERNAL_LAYOUT_ID_LOOKUP in turn maps to 10.
        return localizedLayoutId == null ? 0 : localizedLayoutId;
    }

    /**
     * Multi-root entry point, for layouts whose bindings take several root views. Only the first
     * view's tag is checked.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input returns null before views[0] is read, which avoids an
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same resource-to-local lookup as the single-view path; an unlisted layout yields 0
        // and falls through to the final null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // As in the single-view path, a listed layout whose first root has no tag is an error,
            // not a miss.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only six local ids have View[] constructors. Any other listed layout, for example id
            // 10, matches no case and returns null rather than throwing.
            switch(localizedLayoutId) {
                // 272 is item_setting_layout; the 251-to-300 helper reaches the same constructor
                // by wrapping one view.
                case 272: {
                    if ("layout/item_setting_layout_0".equals(tag)) {
                        return new ItemSettingLayoutBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for item_setting_layout is invalid. Received: " + tag);
                }
                // 323 is liveroom_video_pk_layout, also handled with a wrapped single view by
                // bindTaggedLayout.
                case 323: {
                    if ("layout/liveroom_video_pk_layout_0".equals(tag)) {
                        return new LiveroomVideoPkLayoutBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for liveroom_video_pk_layout is invalid. Received: " + tag);
                }
                // 324 is liveroom_video_pk_line_audience_layout, the same id bindTaggedLayout
                // wraps.
                case 324: {
                    if ("layout/liveroom_video_pk_line_audience_layout_0".equals(tag)) {
                        return new LiveroomVideoPkLineAudienceLayoutBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for liveroom_video_pk_line_audience_layout is invalid. Received: " + tag);
                }
                // 325 is mine_return_diamond_layout; the caller's whole array goes to the
                // constructor.
                case 325: {
                    if ("layout/mine_return_diamond_layout_0".equals(tag)) {
                        return new MineReturnDiamondLayoutBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for mine_return_diamond_layout is invalid. Received: " + tag);
                }
                // 332 is view_discover_select_layout; only views[0] decides whether the tag
                // matches.
                case 332: {
                    if ("layout/view_discover_select_layout_0".equals(tag)) {
                        return new ViewDiscoverSelectLayoutBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_discover_select_layout is invalid. Received: " + tag);
                }
                // 337 is view_party_type_select_layout, the last of the six View[] cases.
                case 337: {
                    if ("layout/view_party_type_select_layout_0".equals(tag)) {
                        return new ViewPartyTypeSelectLayoutBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_party_type_select_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached for empty input, unlisted layouts and listed layouts that only have single-view
        // bindings.
        return null;
    }

    public abstract static class LayoutIdMap {
        public static final HashMap layoutIdMap = new HashMap<>(340);
    }

  // Layout resource id to local id: 1 to 340 in name order, the numbers the switches use.
  static {
    // Keys are R.layout resource ids and values are local ids. SparseIntArray.put replaces an
    // existing key's value, so a layout listed twice would keep only its later id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us_layout, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backpack_preview_layout, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_device_list, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_mail, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone_layout, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone_new, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chamet_rank_gift, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chamet_rank_gift_single, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chamet_rank_single, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_small, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_list, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_small_service, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account_layout, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_fast_match, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_my_greeting_word, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_remark, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_phone_sms_layout, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gmail_code, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gmail_login, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gmail_login_password, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hometab_new, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_audience, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_room_audience, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_activity, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_country_list, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_new, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_backpack, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_backpack_expired_layout, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_greeting_words_list, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_greeting_words_list_new, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login_password, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_sms, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pk_list, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_interest_tag, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_language_layout, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_layout, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_gift_single_rank, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_language, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reigster_birth, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reigster_nick, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reigster_sex, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reigster_upload_avatar, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password_gmail_layout, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password_layout, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_album, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password_layout, 50);
    // 51 starts index 1: (51 - 1) / 50 = 1, the value of LAYOUT_ACTIVITYSETTINGLAYOUT.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_layout, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title_recycle_layout, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_account_detail_layout, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_account_layout, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_detail, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_detail_gift_item, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_detail_group_item, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_fans_rank_list, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_gift_list, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_received_gift_list, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_video_evaluate, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_visitor_group, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_proxy_reset, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_me_view_packet_layout, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_me_view_packet_pendant_layout, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_lucky, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_notify_text, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_right_album, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_new_msg_tip_layout, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auto_sign_in_success, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_backpack_detail_layout, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_block_me_diagram, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_card_past_result, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deposit_confirm, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fast_match_card_confirm, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_female_fast_match, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_female_user_guide, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_recharge_box_layout, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_honor_wall, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_harass_config, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_select_action, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invisibility_privilege, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_chat, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_fans_rank, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_line_apply_list, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_line_invite, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_line_list, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_menu, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_pk_deaily_rank_list, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_pk_fans_rank_list, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_pk_invite, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_pk_line_fans_rank_list, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_pk_my_result_list, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_room_contribution_rank, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_setting, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_setting_manager, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_greeting_words_list, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_party_background, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_party_chat_bubble, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_party_seat_switch_layout, 100);
    // 101 starts index 2 and the literal cases of getBindingForLayout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_party_voice_chat_bubble, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_chat_translate_setting, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive_task_reward_success, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_packet_viewer_layout, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_same_device_register_tip, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_red_packet_layout, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_free_trial_card, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_in, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_svip_keep_level, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_svip_mic_frame, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_svip_update_level, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_complete, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_first_guide, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_reward_introduce, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_reward_monthly_history, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trade_account_confirm, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trade_account_send_sms, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_leave_retain, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_upgrade_item, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_upgrade_new, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_win_lucky, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_win_lucky_b, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilaog_following_filter, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chamet_rank, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chamet_rank_gift, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chamet_rank_gift_single, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans_rank, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_female_task_reward_list, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_new, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_select, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_applicant_list, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_bottom, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_friends_list, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_info, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_invitation, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_line_mode, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_list, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_list_female_layout, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_list_with_select_female_layout, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_player, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_prepare, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_profile, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_applicant_list, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_audience, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_audience_list, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_block_me, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_bottom, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_end, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_host, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_info, 150);
    // 151 starts index 3, matching LAYOUT_FRAGMENTLIVEROOMNEARBYLIST.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_nearby_list, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_prepare, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_single_line_matching, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_single_list, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_single_pk, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_single_pk_matching, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_special_room_list, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_viewpager_main, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_wrapper, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_center, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_center_header_item, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_strange, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearby, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_card_layout, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_party_tab, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popular, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_live_nearby, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_live_nearby_female, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_list, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_list, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_reward_list, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_detail, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_received_gift_layout, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_album_item_layout, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_task_female_reward, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_task_female_reward_gift, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_task_reward, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_task_reward_gift, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_list_country_language_info_female_layout, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_list_country_language_info_layout, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_list_dislike_layout, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_live_recommend_room_item, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_party_type_layout, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_language_layout, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_backpack_effect, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_backpack_effect_type, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_backpack_empty, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_backpack_second_title, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_backpack_title, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_backpack_tool, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_backpack_tools_in_use, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_backpack_tools_list, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_backpack_user_effect, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_poster, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_gallery_image_layout, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_gallery_private_photo_album_layout, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_gallery_private_video_album_layout, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_gallery_public_album_photo_layout, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_gallery_public_album_video_layout, 200);
    // 201 starts index 4 and createBindingForLayouts201To250.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chamet_rank_charm, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chamet_rank_gifts_total, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_bottom, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_bottom_more, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_vip_upgrade, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_female_list_layout, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_list_layout, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expired_backpack_tool, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fans_rank, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_female_task_list, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_female_task_reward_list, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_rank_bottom_line_layout, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_honor_wall_layout, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_item, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_anchor_queue, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_applicant, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_contribution_rank, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_cover, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_end, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_end_rank, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_fans_rank, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_fans_top_layout, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_follow_host, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_game_guests_info, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_game_guests_info_big, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_info_game_room, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_line_list, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_line_video_layout, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_list, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_member, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_menu_item, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_msg_big_win_start, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_msg_chat, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_msg_common_layout, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_msg_emotion, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_msg_universal, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_mult_list, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_pk_contribution_head, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_pk_fans_rank, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_pk_rank, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_pk_rank_result, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_recommend_roon_list, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_room_background_list, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_setting_manager, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_single_list, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_single_pk_list, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_single_pk_recomment_tip, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_wait_moment_resource, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_country_list_item, 250);
    // 251 starts index 5, matching LAYOUT_ITEMLOGINDEVICE.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_device, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mass_message_layout, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_level_layout, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_greeting_words, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_greeting_words_new, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_pk_result_info, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_card_list_layout, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_audit_list, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_game_type, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_game_type_list, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_info_game_room, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_list_user_layout, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_select_type_layout, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_banner, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_cardview, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_list_item, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_pk_banner, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_interset_tag_layout, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_language_layout, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_language_title_layout, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_register_language, 271);
    // 272 is also one of the six ids the View[] getDataBinder handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_layout, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in_card, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_reward_info, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_live_room_info, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_svip_seat_frame, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_detail_info, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_info, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_info_list, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_list, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_reward_introduce, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_reward_list, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_reward_recharge_monthly, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_reward_type, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_sign_info_sign_success, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_sign_info_un_sign, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_in_use, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_account_detail, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_detail_gift_honor_unlit_wall, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_detail_gift_honor_wall, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_detail_moment, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_evaluate_earn, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_received_lit_gift_list, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_received_to_lit_gift_list, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_visitor_group_list, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_gift_lit_title_layout, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_gift_to_lit_title_layout, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_gallery, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_anchor, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_anchor_leave, 300);
    // 301 starts the range served by bindTaggedLayout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_head_info, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_pk_lining, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_single_pking, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_task_info, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_msg_translate, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_party_audio_list_view, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_party_block_me_seat_view, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_party_block_me_view, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_party_head_info, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pk_ready_view, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pk_start_view, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_prepare_party_audio_room_seat, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_prepare_party_video_blockme_room, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_prepare_party_video_room_seat, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_slide_drawer_live, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_detail_moment, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_viewstub_livepkingview, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_chat_user_card_moment, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_user_detail_moment_item, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_list_tag_layout, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liveroom_video_party_audience_layout, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liveroom_video_party_ten_audience_layout, 322);
    // 323, 324 and 325 are the View[]-constructed bindings in this run, along with 332 and 337
    // below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liveroom_video_pk_layout, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liveroom_video_pk_line_audience_layout, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_return_diamond_layout, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_discover_fragment_layout, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_song_list_item, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_common_right_female_icon, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_energy_bubble, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bigwin_pendant_layout, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bind_phone_tip, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_discover_select_layout, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_reward_box_pendant, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_liveroom_reward_box, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_packet_layout, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_packet_pendant_layout, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_party_type_select_layout, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_special_room_list, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vip_red_packet_pendent_layout, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_energy_bubble, 340);
    // Ids 341 to 347 continue after 340. (341 - 1) / 50 through (347 - 1) / 50 all equal 6, so
    // each needs a case in bindTaggedLayout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chamet_region_rank, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chamet_rank_charm_rich, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chamet_rank_list, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_chamet_rank, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chamet_rank_child_givers, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chamet_rank_child, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chamet_rank_givers_receivers, 347);
    // 400 is put between 347 and 348. Insertion order does not affect lookup; only the stored
    // value decides routing, here (400 - 1) / 50 = 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fast_video_chat, 400);
    // 348, 349 and 350 give index 6 and 351 gives 7; both indexes reach bindTaggedLayout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fast_male_match_wait, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fast_female_match_wait, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fastmatch_wait_heartbeat, 350);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_massmessage, 351);
    // 410 to 413 all give index 8.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, 410);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_card_new, 411);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_card_popular_new, 412);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_discover_child_fragment_layout, 413);
    // 420 to 423 all give index 8 as well.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like, 420);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_list_item, 421);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_online, 422);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_online, 423);
    // the fast-match call page and its pager items
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fast_call_video, 390);
    // 430 and 431 give index 8. An id of 451 or higher would give index 9, which the dispatcher
    // switch does not handle.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_fastmatch_new, 430);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_free_call, 431);
  }

  // Maps binding layout tags to their layout resource ids.
  public abstract static class LayoutIdLookup {
    /**
     * Keys are the same tag strings the helpers compare against, and values are R.layout resource
     * ids, so getLayoutId maps a tag back to its layout. The map is filled on first access to
     * sKeys, and 340 is an initial capacity, not a limit.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(340);

    static {
      // HashMap.put replaces the value for a repeated key, so a tag listed twice would keep its
      // last resource id.
      sKeys.put("layout/activity_about_us_layout_0", R.layout.activity_about_us_layout);
      sKeys.put("layout/activity_backpack_preview_layout_0", R.layout.activity_backpack_preview_layout);
      sKeys.put("layout/activity_bind_device_list_0", R.layout.activity_bind_device_list);
      sKeys.put("layout/activity_bind_mail_0", R.layout.activity_bind_mail);
      sKeys.put("layout/activity_bind_phone_layout_0", R.layout.activity_bind_phone_layout);
      sKeys.put("layout/activity_bind_phone_new_0", R.layout.activity_bind_phone_new);
      sKeys.put("layout/activity_chamet_rank_gift_0", R.layout.activity_chamet_rank_gift);
      sKeys.put("layout/activity_chamet_rank_gift_single_0", R.layout.activity_chamet_rank_gift_single);
      sKeys.put("layout/activity_chamet_rank_single_0", R.layout.activity_chamet_rank_single);
      // activity_chamet_region_rank sits among the other activity_chamet tags here, though its
      // local id is 341.
      sKeys.put("layout/activity_chamet_region_rank_0", R.layout.activity_chamet_region_rank);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_chat_small_0", R.layout.activity_chat_small);
      sKeys.put("layout/activity_complaint_0", R.layout.activity_complaint);
      sKeys.put("layout/activity_contact_list_0", R.layout.activity_contact_list);
      sKeys.put("layout/activity_customer_service_0", R.layout.activity_customer_service);
      sKeys.put("layout/activity_customer_small_service_0", R.layout.activity_customer_small_service);
      sKeys.put("layout/activity_delete_account_layout_0", R.layout.activity_delete_account_layout);
      sKeys.put("layout/activity_dialog_fast_match_0", R.layout.activity_dialog_fast_match);
      sKeys.put("layout/activity_edit_my_greeting_word_0", R.layout.activity_edit_my_greeting_word);
      sKeys.put("layout/activity_edit_remark_0", R.layout.activity_edit_remark);
      sKeys.put("layout/activity_get_phone_sms_layout_0", R.layout.activity_get_phone_sms_layout);
      sKeys.put("layout/activity_gmail_code_0", R.layout.activity_gmail_code);
      sKeys.put("layout/activity_gmail_login_0", R.layout.activity_gmail_login);
      sKeys.put("layout/activity_gmail_login_password_0", R.layout.activity_gmail_login_password);
      sKeys.put("layout/activity_hometab_new_0", R.layout.activity_hometab_new);
      sKeys.put("layout/activity_live_audience_0", R.layout.activity_live_audience);
      sKeys.put("layout/activity_live_room_audience_0", R.layout.activity_live_room_audience);
      sKeys.put("layout/activity_login_activity_0", R.layout.activity_login_activity);
      sKeys.put("layout/activity_login_country_list_0", R.layout.activity_login_country_list);
      sKeys.put("layout/activity_mine_new_0", R.layout.activity_mine_new);
      sKeys.put("layout/activity_my_backpack_0", R.layout.activity_my_backpack);
      sKeys.put("layout/activity_my_backpack_expired_layout_0", R.layout.activity_my_backpack_expired_layout);
      sKeys.put("layout/activity_my_greeting_words_list_0", R.layout.activity_my_greeting_words_list);
      sKeys.put("layout/activity_my_greeting_words_list_new_0", R.layout.activity_my_greeting_words_list_new);
      sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      sKeys.put("layout/activity_phone_login_password_0", R.layout.activity_phone_login_password);
      sKeys.put("layout/activity_phone_sms_0", R.layout.activity_phone_sms);
      sKeys.put("layout/activity_pk_list_0", R.layout.activity_pk_list);
      sKeys.put("layout/activity_profile_interest_tag_0", R.layout.activity_profile_interest_tag);
      sKeys.put("layout/activity_profile_language_layout_0", R.layout.activity_profile_language_layout);
      sKeys.put("layout/activity_profile_layout_0", R.layout.activity_profile_layout);
      sKeys.put("layout/activity_receive_gift_single_rank_0", R.layout.activity_receive_gift_single_rank);
      sKeys.put("layout/activity_register_language_0", R.layout.activity_register_language);
      sKeys.put("layout/activity_reigster_birth_0", R.layout.activity_reigster_birth);
      sKeys.put("layout/activity_reigster_nick_0", R.layout.activity_reigster_nick);
      sKeys.put("layout/activity_reigster_sex_0", R.layout.activity_reigster_sex);
      sKeys.put("layout/activity_reigster_upload_avatar_0", R.layout.activity_reigster_upload_avatar);
      sKeys.put("layout/activity_reset_password_gmail_layout_0", R.layout.activity_reset_password_gmail_layout);
      sKeys.put("layout/activity_reset_password_layout_0", R.layout.activity_reset_password_layout);
      sKeys.put("layout/activity_send_album_0", R.layout.activity_send_album);
      sKeys.put("layout/activity_set_password_layout_0", R.layout.activity_set_password_layout);
      sKeys.put("layout/activity_setting_layout_0", R.layout.activity_setting_layout);
      sKeys.put("layout/activity_title_recycle_layout_0", R.layout.activity_title_recycle_layout);
      sKeys.put("layout/activity_trade_account_detail_layout_0", R.layout.activity_trade_account_detail_layout);
      sKeys.put("layout/activity_trade_account_layout_0", R.layout.activity_trade_account_layout);
      sKeys.put("layout/activity_user_detail_0", R.layout.activity_user_detail);
      sKeys.put("layout/activity_user_detail_gift_item_0", R.layout.activity_user_detail_gift_item);
      sKeys.put("layout/activity_user_detail_group_item_0", R.layout.activity_user_detail_group_item);
      sKeys.put("layout/activity_user_fans_rank_list_0", R.layout.activity_user_fans_rank_list);
      sKeys.put("layout/activity_user_gift_list_0", R.layout.activity_user_gift_list);
      sKeys.put("layout/activity_user_received_gift_list_0", R.layout.activity_user_received_gift_list);
      sKeys.put("layout/activity_user_video_evaluate_0", R.layout.activity_user_video_evaluate);
      sKeys.put("layout/activity_user_visitor_group_0", R.layout.activity_user_visitor_group);
      sKeys.put("layout/base_dialog_proxy_reset_0", R.layout.base_dialog_proxy_reset);
      sKeys.put("layout/block_me_view_packet_layout_0", R.layout.block_me_view_packet_layout);
      sKeys.put("layout/block_me_view_packet_pendant_layout_0", R.layout.block_me_view_packet_pendant_layout);
      sKeys.put("layout/chat_message_lucky_0", R.layout.chat_message_lucky);
      sKeys.put("layout/chat_message_notify_text_0", R.layout.chat_message_notify_text);
      sKeys.put("layout/chat_message_right_album_0", R.layout.chat_message_right_album);
      sKeys.put("layout/chat_new_msg_tip_layout_0", R.layout.chat_new_msg_tip_layout);
      sKeys.put("layout/dialog_auto_sign_in_success_0", R.layout.dialog_auto_sign_in_success);
      sKeys.put("layout/dialog_backpack_detail_layout_0", R.layout.dialog_backpack_detail_layout);
      sKeys.put("layout/dialog_block_me_diagram_0", R.layout.dialog_block_me_diagram);
      sKeys.put("layout/dialog_card_past_result_0", R.layout.dialog_card_past_result);
      sKeys.put("layout/dialog_deposit_confirm_0", R.layout.dialog_deposit_confirm);
      sKeys.put("layout/dialog_fast_match_card_confirm_0", R.layout.dialog_fast_match_card_confirm);
      sKeys.put("layout/dialog_female_fast_match_0", R.layout.dialog_female_fast_match);
      sKeys.put("layout/dialog_female_user_guide_0", R.layout.dialog_female_user_guide);
      sKeys.put("layout/dialog_first_recharge_box_layout_0", R.layout.dialog_first_recharge_box_layout);
      sKeys.put("layout/dialog_gift_honor_wall_0", R.layout.dialog_gift_honor_wall);
      sKeys.put("layout/dialog_harass_config_0", R.layout.dialog_harass_config);
      sKeys.put("layout/dialog_home_select_action_0", R.layout.dialog_home_select_action);
      sKeys.put("layout/dialog_invisibility_privilege_0", R.layout.dialog_invisibility_privilege);
      sKeys.put("layout/dialog_live_chat_0", R.layout.dialog_live_chat);
      sKeys.put("layout/dialog_live_fans_rank_0", R.layout.dialog_live_fans_rank);
      sKeys.put("layout/dialog_live_line_apply_list_0", R.layout.dialog_live_line_apply_list);
      sKeys.put("layout/dialog_live_line_invite_0", R.layout.dialog_live_line_invite);
      sKeys.put("layout/dialog_live_line_list_0", R.layout.dialog_live_line_list);
      sKeys.put("layout/dialog_live_menu_0", R.layout.dialog_live_menu);
      sKeys.put("layout/dialog_live_pk_deaily_rank_list_0", R.layout.dialog_live_pk_deaily_rank_list);
      sKeys.put("layout/dialog_live_pk_fans_rank_list_0", R.layout.dialog_live_pk_fans_rank_list);
      sKeys.put("layout/dialog_live_pk_invite_0", R.layout.dialog_live_pk_invite);
      sKeys.put("layout/dialog_live_pk_line_fans_rank_list_0", R.layout.dialog_live_pk_line_fans_rank_list);
      sKeys.put("layout/dialog_live_pk_my_result_list_0", R.layout.dialog_live_pk_my_result_list);
      sKeys.put("layout/dialog_live_room_contribution_rank_0", R.layout.dialog_live_room_contribution_rank);
      sKeys.put("layout/dialog_live_setting_0", R.layout.dialog_live_setting);
      sKeys.put("layout/dialog_live_setting_manager_0", R.layout.dialog_live_setting_manager);
      sKeys.put("layout/dialog_my_greeting_words_list_0", R.layout.dialog_my_greeting_words_list);
      sKeys.put("layout/dialog_party_background_0", R.layout.dialog_party_background);
      sKeys.put("layout/dialog_party_chat_bubble_0", R.layout.dialog_party_chat_bubble);
      sKeys.put("layout/dialog_party_seat_switch_layout_0", R.layout.dialog_party_seat_switch_layout);
      sKeys.put("layout/dialog_party_voice_chat_bubble_0", R.layout.dialog_party_voice_chat_bubble);
      sKeys.put("layout/dialog_private_chat_translate_setting_0", R.layout.dialog_private_chat_translate_setting);
      sKeys.put("layout/dialog_receive_task_reward_success_0", R.layout.dialog_receive_task_reward_success);
      sKeys.put("layout/dialog_red_packet_viewer_layout_0", R.layout.dialog_red_packet_viewer_layout);
      sKeys.put("layout/dialog_same_device_register_tip_0", R.layout.dialog_same_device_register_tip);
      sKeys.put("layout/dialog_send_red_packet_layout_0", R.layout.dialog_send_red_packet_layout);
      sKeys.put("layout/dialog_share_free_trial_card_0", R.layout.dialog_share_free_trial_card);
      sKeys.put("layout/dialog_sign_in_0", R.layout.dialog_sign_in);
      sKeys.put("layout/dialog_svip_keep_level_0", R.layout.dialog_svip_keep_level);
      sKeys.put("layout/dialog_svip_mic_frame_0", R.layout.dialog_svip_mic_frame);
      sKeys.put("layout/dialog_svip_update_level_0", R.layout.dialog_svip_update_level);
      sKeys.put("layout/dialog_task_complete_0", R.layout.dialog_task_complete);
      sKeys.put("layout/dialog_task_first_guide_0", R.layout.dialog_task_first_guide);
      sKeys.put("layout/dialog_task_reward_introduce_0", R.layout.dialog_task_reward_introduce);
      sKeys.put("layout/dialog_task_reward_monthly_history_0", R.layout.dialog_task_reward_monthly_history);
      sKeys.put("layout/dialog_trade_account_confirm_0", R.layout.dialog_trade_account_confirm);
      sKeys.put("layout/dialog_trade_account_send_sms_0", R.layout.dialog_trade_account_send_sms);
      sKeys.put("layout/dialog_user_leave_retain_0", R.layout.dialog_user_leave_retain);
      sKeys.put("layout/dialog_vip_upgrade_item_0", R.layout.dialog_vip_upgrade_item);
      sKeys.put("layout/dialog_vip_upgrade_new_0", R.layout.dialog_vip_upgrade_new);
      sKeys.put("layout/dialog_win_lucky_0", R.layout.dialog_win_lucky);
      sKeys.put("layout/dialog_win_lucky_b_0", R.layout.dialog_win_lucky_b);
      sKeys.put("layout/dilaog_following_filter_0", R.layout.dilaog_following_filter);
      sKeys.put("layout/fragment_chamet_rank_0", R.layout.fragment_chamet_rank);
      sKeys.put("layout/fragment_chamet_rank_gift_0", R.layout.fragment_chamet_rank_gift);
      sKeys.put("layout/fragment_chamet_rank_gift_single_0", R.layout.fragment_chamet_rank_gift_single);
      sKeys.put("layout/fragment_fans_rank_0", R.layout.fragment_fans_rank);
      sKeys.put("layout/fragment_female_task_reward_list_0", R.layout.fragment_female_task_reward_list);
      sKeys.put("layout/fragment_hot_new_0", R.layout.fragment_hot_new);
      sKeys.put("layout/fragment_language_select_0", R.layout.fragment_language_select);
      sKeys.put("layout/fragment_live_applicant_list_0", R.layout.fragment_live_applicant_list);
      sKeys.put("layout/fragment_live_bottom_0", R.layout.fragment_live_bottom);
      sKeys.put("layout/fragment_live_friends_list_0", R.layout.fragment_live_friends_list);
      sKeys.put("layout/fragment_live_info_0", R.layout.fragment_live_info);
      sKeys.put("layout/fragment_live_invitation_0", R.layout.fragment_live_invitation);
      sKeys.put("layout/fragment_live_line_mode_0", R.layout.fragment_live_line_mode);
      sKeys.put("layout/fragment_live_list_0", R.layout.fragment_live_list);
      sKeys.put("layout/fragment_live_list_female_layout_0", R.layout.fragment_live_list_female_layout);
      sKeys.put("layout/fragment_live_list_with_select_female_layout_0", R.layout.fragment_live_list_with_select_female_layout);
      sKeys.put("layout/fragment_live_player_0", R.layout.fragment_live_player);
      sKeys.put("layout/fragment_live_prepare_0", R.layout.fragment_live_prepare);
      sKeys.put("layout/fragment_live_profile_0", R.layout.fragment_live_profile);
      sKeys.put("layout/fragment_live_room_applicant_list_0", R.layout.fragment_live_room_applicant_list);
      sKeys.put("layout/fragment_live_room_audience_0", R.layout.fragment_live_room_audience);
      sKeys.put("layout/fragment_live_room_audience_list_0", R.layout.fragment_live_room_audience_list);
      sKeys.put("layout/fragment_live_room_block_me_0", R.layout.fragment_live_room_block_me);
      sKeys.put("layout/fragment_live_room_bottom_0", R.layout.fragment_live_room_bottom);
      sKeys.put("layout/fragment_live_room_end_0", R.layout.fragment_live_room_end);
      sKeys.put("layout/fragment_live_room_host_0", R.layout.fragment_live_room_host);
      sKeys.put("layout/fragment_live_room_info_0", R.layout.fragment_live_room_info);
      sKeys.put("layout/fragment_live_room_nearby_list_0", R.layout.fragment_live_room_nearby_list);
      sKeys.put("layout/fragment_live_room_prepare_0", R.layout.fragment_live_room_prepare);
      sKeys.put("layout/fragment_live_single_line_matching_0", R.layout.fragment_live_single_line_matching);
      sKeys.put("layout/fragment_live_single_list_0", R.layout.fragment_live_single_list);
      sKeys.put("layout/fragment_live_single_pk_0", R.layout.fragment_live_single_pk);
      sKeys.put("layout/fragment_live_single_pk_matching_0", R.layout.fragment_live_single_pk_matching);
      sKeys.put("layout/fragment_live_special_room_list_0", R.layout.fragment_live_special_room_list);
      sKeys.put("layout/fragment_live_viewpager_main_0", R.layout.fragment_live_viewpager_main);
      sKeys.put("layout/fragment_live_wrapper_0", R.layout.fragment_live_wrapper);
      sKeys.put("layout/fragment_message_center_0", R.layout.fragment_message_center);
      sKeys.put("layout/fragment_message_center_header_item_0", R.layout.fragment_message_center_header_item);
      sKeys.put("layout/fragment_message_strange_0", R.layout.fragment_message_strange);
      sKeys.put("layout/fragment_nearby_0", R.layout.fragment_nearby);
      sKeys.put("layout/fragment_new_card_layout_0", R.layout.fragment_new_card_layout);
      sKeys.put("layout/fragment_party_tab_0", R.layout.fragment_party_tab);
      sKeys.put("layout/fragment_popular_0", R.layout.fragment_popular);
      sKeys.put("layout/fragment_single_live_nearby_0", R.layout.fragment_single_live_nearby);
      sKeys.put("layout/fragment_single_live_nearby_female_0", R.layout.fragment_single_live_nearby_female);
      sKeys.put("layout/fragment_song_list_0", R.layout.fragment_song_list);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/fragment_task_list_0", R.layout.fragment_task_list);
      sKeys.put("layout/fragment_task_reward_list_0", R.layout.fragment_task_reward_list);
      sKeys.put("layout/fragment_user_detail_0", R.layout.fragment_user_detail);
      sKeys.put("layout/fragment_user_received_gift_layout_0", R.layout.fragment_user_received_gift_layout);
      sKeys.put("layout/include_album_item_layout_0", R.layout.include_album_item_layout);
      sKeys.put("layout/include_item_task_female_reward_0", R.layout.include_item_task_female_reward);
      sKeys.put("layout/include_item_task_female_reward_gift_0", R.layout.include_item_task_female_reward_gift);
      sKeys.put("layout/include_item_task_reward_0", R.layout.include_item_task_reward);
      sKeys.put("layout/include_item_task_reward_gift_0", R.layout.include_item_task_reward_gift);
      sKeys.put("layout/include_list_country_language_info_female_layout_0", R.layout.include_list_country_language_info_female_layout);
      sKeys.put("layout/include_list_country_language_info_layout_0", R.layout.include_list_country_language_info_layout);
      sKeys.put("layout/include_list_dislike_layout_0", R.layout.include_list_dislike_layout);
      sKeys.put("layout/include_live_recommend_room_item_0", R.layout.include_live_recommend_room_item);
      sKeys.put("layout/include_party_type_layout_0", R.layout.include_party_type_layout);
      sKeys.put("layout/item_app_language_layout_0", R.layout.item_app_language_layout);
      sKeys.put("layout/item_backpack_effect_0", R.layout.item_backpack_effect);
      sKeys.put("layout/item_backpack_effect_type_0", R.layout.item_backpack_effect_type);
      sKeys.put("layout/item_backpack_empty_0", R.layout.item_backpack_empty);
      sKeys.put("layout/item_backpack_second_title_0", R.layout.item_backpack_second_title);
      sKeys.put("layout/item_backpack_title_0", R.layout.item_backpack_title);
      sKeys.put("layout/item_backpack_tool_0", R.layout.item_backpack_tool);
      sKeys.put("layout/item_backpack_tools_in_use_0", R.layout.item_backpack_tools_in_use);
      sKeys.put("layout/item_backpack_tools_list_0", R.layout.item_backpack_tools_list);
      sKeys.put("layout/item_backpack_user_effect_0", R.layout.item_backpack_user_effect);
      sKeys.put("layout/item_banner_poster_0", R.layout.item_banner_poster);
      sKeys.put("layout/item_card_gallery_image_layout_0", R.layout.item_card_gallery_image_layout);
      sKeys.put("layout/item_card_gallery_private_photo_album_layout_0", R.layout.item_card_gallery_private_photo_album_layout);
      sKeys.put("layout/item_card_gallery_private_video_album_layout_0", R.layout.item_card_gallery_private_video_album_layout);
      sKeys.put("layout/item_card_gallery_public_album_photo_layout_0", R.layout.item_card_gallery_public_album_photo_layout);
      sKeys.put("layout/item_card_gallery_public_album_video_layout_0", R.layout.item_card_gallery_public_album_video_layout);
      sKeys.put("layout/item_chamet_rank_charm_0", R.layout.item_chamet_rank_charm);
      sKeys.put("layout/item_chamet_rank_gifts_total_0", R.layout.item_chamet_rank_gifts_total);
      sKeys.put("layout/item_chat_bottom_0", R.layout.item_chat_bottom);
      sKeys.put("layout/item_chat_bottom_more_0", R.layout.item_chat_bottom_more);
      sKeys.put("layout/item_dialog_vip_upgrade_0", R.layout.item_dialog_vip_upgrade);
      sKeys.put("layout/item_discover_female_list_layout_0", R.layout.item_discover_female_list_layout);
      sKeys.put("layout/item_discover_list_layout_0", R.layout.item_discover_list_layout);
      sKeys.put("layout/item_expired_backpack_tool_0", R.layout.item_expired_backpack_tool);
      sKeys.put("layout/item_fans_rank_0", R.layout.item_fans_rank);
      sKeys.put("layout/item_female_task_list_0", R.layout.item_female_task_list);
      sKeys.put("layout/item_female_task_reward_list_0", R.layout.item_female_task_reward_list);
      sKeys.put("layout/item_gift_rank_bottom_line_layout_0", R.layout.item_gift_rank_bottom_line_layout);
      sKeys.put("layout/item_honor_wall_layout_0", R.layout.item_honor_wall_layout);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_like_item_0", R.layout.item_like_item);
      sKeys.put("layout/item_live_anchor_queue_0", R.layout.item_live_anchor_queue);
      sKeys.put("layout/item_live_applicant_0", R.layout.item_live_applicant);
      sKeys.put("layout/item_live_contribution_rank_0", R.layout.item_live_contribution_rank);
      sKeys.put("layout/item_live_cover_0", R.layout.item_live_cover);
      sKeys.put("layout/item_live_end_0", R.layout.item_live_end);
      sKeys.put("layout/item_live_end_rank_0", R.layout.item_live_end_rank);
      sKeys.put("layout/item_live_fans_rank_0", R.layout.item_live_fans_rank);
      sKeys.put("layout/item_live_fans_top_layout_0", R.layout.item_live_fans_top_layout);
      sKeys.put("layout/item_live_follow_host_0", R.layout.item_live_follow_host);
      sKeys.put("layout/item_live_game_guests_info_0", R.layout.item_live_game_guests_info);
      sKeys.put("layout/item_live_game_guests_info_big_0", R.layout.item_live_game_guests_info_big);
      sKeys.put("layout/item_live_info_game_room_0", R.layout.item_live_info_game_room);
      sKeys.put("layout/item_live_line_list_0", R.layout.item_live_line_list);
      sKeys.put("layout/item_live_line_video_layout_0", R.layout.item_live_line_video_layout);
      sKeys.put("layout/item_live_list_0", R.layout.item_live_list);
      sKeys.put("layout/item_live_member_0", R.layout.item_live_member);
      sKeys.put("layout/item_live_menu_item_0", R.layout.item_live_menu_item);
      sKeys.put("layout/item_live_msg_big_win_start_0", R.layout.item_live_msg_big_win_start);
      sKeys.put("layout/item_live_msg_chat_0", R.layout.item_live_msg_chat);
      sKeys.put("layout/item_live_msg_common_layout_0", R.layout.item_live_msg_common_layout);
      sKeys.put("layout/item_live_msg_emotion_0", R.layout.item_live_msg_emotion);
      sKeys.put("layout/item_live_msg_universal_0", R.layout.item_live_msg_universal);
      sKeys.put("layout/item_live_mult_list_0", R.layout.item_live_mult_list);
      sKeys.put("layout/item_live_pk_contribution_head_0", R.layout.item_live_pk_contribution_head);
      sKeys.put("layout/item_live_pk_fans_rank_0", R.layout.item_live_pk_fans_rank);
      sKeys.put("layout/item_live_pk_rank_0", R.layout.item_live_pk_rank);
      sKeys.put("layout/item_live_pk_rank_result_0", R.layout.item_live_pk_rank_result);
      sKeys.put("layout/item_live_recommend_roon_list_0", R.layout.item_live_recommend_roon_list);
      sKeys.put("layout/item_live_room_background_list_0", R.layout.item_live_room_background_list);
      sKeys.put("layout/item_live_setting_manager_0", R.layout.item_live_setting_manager);
      sKeys.put("layout/item_live_single_list_0", R.layout.item_live_single_list);
      sKeys.put("layout/item_live_single_pk_list_0", R.layout.item_live_single_pk_list);
      sKeys.put("layout/item_live_single_pk_recomment_tip_0", R.layout.item_live_single_pk_recomment_tip);
      sKeys.put("layout/item_live_wait_moment_resource_0", R.layout.item_live_wait_moment_resource);
      sKeys.put("layout/item_login_country_list_item_0", R.layout.item_login_country_list_item);
      sKeys.put("layout/item_login_device_0", R.layout.item_login_device);
      sKeys.put("layout/item_mass_message_layout_0", R.layout.item_mass_message_layout);
      sKeys.put("layout/item_mine_level_layout_0", R.layout.item_mine_level_layout);
      sKeys.put("layout/item_my_greeting_words_0", R.layout.item_my_greeting_words);
      sKeys.put("layout/item_my_greeting_words_new_0", R.layout.item_my_greeting_words_new);
      sKeys.put("layout/item_my_pk_result_info_0", R.layout.item_my_pk_result_info);
      sKeys.put("layout/item_new_card_list_layout_0", R.layout.item_new_card_list_layout);
      sKeys.put("layout/item_party_audit_list_0", R.layout.item_party_audit_list);
      sKeys.put("layout/item_party_game_type_0", R.layout.item_party_game_type);
      sKeys.put("layout/item_party_game_type_list_0", R.layout.item_party_game_type_list);
      sKeys.put("layout/item_party_info_game_room_0", R.layout.item_party_info_game_room);
      sKeys.put("layout/item_party_list_user_layout_0", R.layout.item_party_list_user_layout);
      sKeys.put("layout/item_party_select_type_layout_0", R.layout.item_party_select_type_layout);
      sKeys.put("layout/item_popular_banner_0", R.layout.item_popular_banner);
      sKeys.put("layout/item_popular_cardview_0", R.layout.item_popular_cardview);
      sKeys.put("layout/item_popular_list_item_0", R.layout.item_popular_list_item);
      sKeys.put("layout/item_popular_pk_banner_0", R.layout.item_popular_pk_banner);
      sKeys.put("layout/item_profile_interset_tag_layout_0", R.layout.item_profile_interset_tag_layout);
      sKeys.put("layout/item_profile_language_layout_0", R.layout.item_profile_language_layout);
      sKeys.put("layout/item_profile_language_title_layout_0", R.layout.item_profile_language_title_layout);
      sKeys.put("layout/item_register_language_0", R.layout.item_register_language);
      sKeys.put("layout/item_setting_layout_0", R.layout.item_setting_layout);
      sKeys.put("layout/item_sign_in_card_0", R.layout.item_sign_in_card);
      sKeys.put("layout/item_sign_reward_info_0", R.layout.item_sign_reward_info);
      sKeys.put("layout/item_special_live_room_info_0", R.layout.item_special_live_room_info);
      sKeys.put("layout/item_svip_seat_frame_0", R.layout.item_svip_seat_frame);
      sKeys.put("layout/item_task_detail_info_0", R.layout.item_task_detail_info);
      sKeys.put("layout/item_task_info_0", R.layout.item_task_info);
      sKeys.put("layout/item_task_info_list_0", R.layout.item_task_info_list);
      sKeys.put("layout/item_task_list_0", R.layout.item_task_list);
      sKeys.put("layout/item_task_reward_introduce_0", R.layout.item_task_reward_introduce);
      sKeys.put("layout/item_task_reward_list_0", R.layout.item_task_reward_list);
      sKeys.put("layout/item_task_reward_recharge_monthly_0", R.layout.item_task_reward_recharge_monthly);
      sKeys.put("layout/item_task_reward_type_0", R.layout.item_task_reward_type);
      sKeys.put("layout/item_task_sign_info_sign_success_0", R.layout.item_task_sign_info_sign_success);
      sKeys.put("layout/item_task_sign_info_un_sign_0", R.layout.item_task_sign_info_un_sign);
      sKeys.put("layout/item_tool_in_use_0", R.layout.item_tool_in_use);
      sKeys.put("layout/item_trade_account_detail_0", R.layout.item_trade_account_detail);
      sKeys.put("layout/item_user_detail_gift_honor_unlit_wall_0", R.layout.item_user_detail_gift_honor_unlit_wall);
      sKeys.put("layout/item_user_detail_gift_honor_wall_0", R.layout.item_user_detail_gift_honor_wall);
      sKeys.put("layout/item_user_detail_moment_0", R.layout.item_user_detail_moment);
      sKeys.put("layout/item_user_evaluate_earn_0", R.layout.item_user_evaluate_earn);
      sKeys.put("layout/item_user_received_lit_gift_list_0", R.layout.item_user_received_lit_gift_list);
      sKeys.put("layout/item_user_received_to_lit_gift_list_0", R.layout.item_user_received_to_lit_gift_list);
      sKeys.put("layout/item_user_visitor_group_list_0", R.layout.item_user_visitor_group_list);
      sKeys.put("layout/item_view_gift_lit_title_layout_0", R.layout.item_view_gift_lit_title_layout);
      sKeys.put("layout/item_view_gift_to_lit_title_layout_0", R.layout.item_view_gift_to_lit_title_layout);
      sKeys.put("layout/layout_item_gallery_0", R.layout.layout_item_gallery);
      sKeys.put("layout/layout_live_anchor_0", R.layout.layout_live_anchor);
      sKeys.put("layout/layout_live_anchor_leave_0", R.layout.layout_live_anchor_leave);
      sKeys.put("layout/layout_live_head_info_0", R.layout.layout_live_head_info);
      sKeys.put("layout/layout_live_pk_lining_0", R.layout.layout_live_pk_lining);
      sKeys.put("layout/layout_live_single_pking_0", R.layout.layout_live_single_pking);
      sKeys.put("layout/layout_live_task_info_0", R.layout.layout_live_task_info);
      sKeys.put("layout/layout_msg_translate_0", R.layout.layout_msg_translate);
      sKeys.put("layout/layout_party_audio_list_view_0", R.layout.layout_party_audio_list_view);
      sKeys.put("layout/layout_party_block_me_seat_view_0", R.layout.layout_party_block_me_seat_view);
      sKeys.put("layout/layout_party_block_me_view_0", R.layout.layout_party_block_me_view);
      sKeys.put("layout/layout_party_head_info_0", R.layout.layout_party_head_info);
      sKeys.put("layout/layout_pk_ready_view_0", R.layout.layout_pk_ready_view);
      sKeys.put("layout/layout_pk_start_view_0", R.layout.layout_pk_start_view);
      sKeys.put("layout/layout_prepare_party_audio_room_seat_0", R.layout.layout_prepare_party_audio_room_seat);
      sKeys.put("layout/layout_prepare_party_video_blockme_room_0", R.layout.layout_prepare_party_video_blockme_room);
      sKeys.put("layout/layout_prepare_party_video_room_seat_0", R.layout.layout_prepare_party_video_room_seat);
      sKeys.put("layout/layout_slide_drawer_live_0", R.layout.layout_slide_drawer_live);
      sKeys.put("layout/layout_user_detail_moment_0", R.layout.layout_user_detail_moment);
      sKeys.put("layout/layout_viewstub_livepkingview_0", R.layout.layout_viewstub_livepkingview);
      sKeys.put("layout/listitem_chat_user_card_moment_0", R.layout.listitem_chat_user_card_moment);
      sKeys.put("layout/listitem_user_detail_moment_item_0", R.layout.listitem_user_detail_moment_item);
      sKeys.put("layout/live_list_tag_layout_0", R.layout.live_list_tag_layout);
      sKeys.put("layout/liveroom_video_party_audience_layout_0", R.layout.liveroom_video_party_audience_layout);
      sKeys.put("layout/liveroom_video_party_ten_audience_layout_0", R.layout.liveroom_video_party_ten_audience_layout);
      sKeys.put("layout/liveroom_video_pk_layout_0", R.layout.liveroom_video_pk_layout);
      sKeys.put("layout/liveroom_video_pk_line_audience_layout_0", R.layout.liveroom_video_pk_line_audience_layout);
      sKeys.put("layout/mine_return_diamond_layout_0", R.layout.mine_return_diamond_layout);
      sKeys.put("layout/new_discover_fragment_layout_0", R.layout.new_discover_fragment_layout);
      sKeys.put("layout/recycle_song_list_item_0", R.layout.recycle_song_list_item);
      sKeys.put("layout/register_common_right_female_icon_0", R.layout.register_common_right_female_icon);
      sKeys.put("layout/video_energy_bubble_0", R.layout.video_energy_bubble);
      sKeys.put("layout/view_bigwin_pendant_layout_0", R.layout.view_bigwin_pendant_layout);
      sKeys.put("layout/view_bind_phone_tip_0", R.layout.view_bind_phone_tip);
      sKeys.put("layout/view_discover_select_layout_0", R.layout.view_discover_select_layout);
      sKeys.put("layout/view_live_reward_box_pendant_0", R.layout.view_live_reward_box_pendant);
      sKeys.put("layout/view_liveroom_reward_box_0", R.layout.view_liveroom_reward_box);
      sKeys.put("layout/view_packet_layout_0", R.layout.view_packet_layout);
      sKeys.put("layout/view_packet_pendant_layout_0", R.layout.view_packet_pendant_layout);
      sKeys.put("layout/view_party_type_select_layout_0", R.layout.view_party_type_select_layout);
      sKeys.put("layout/view_special_room_list_0", R.layout.view_special_room_list);
      sKeys.put("layout/view_vip_red_packet_pendent_layout_0", R.layout.view_vip_red_packet_pendent_layout);
      sKeys.put("layout/voice_energy_bubble_0", R.layout.voice_energy_bubble);
      sKeys.put("layout/item_chamet_rank_charm_rich_0", R.layout.item_chamet_rank_charm_rich);
      sKeys.put("layout/activity_chamet_rank_list_0", R.layout.activity_chamet_rank_list);
      sKeys.put("layout/fragment_base_chamet_rank_0", R.layout.fragment_base_chamet_rank);
      sKeys.put("layout/fragment_chamet_rank_child_givers_0", R.layout.fragment_chamet_rank_child_givers);
      sKeys.put("layout/fragment_chamet_rank_child_0", R.layout.fragment_chamet_rank_child);
      sKeys.put("layout/item_chamet_rank_givers_receivers_0", R.layout.item_chamet_rank_givers_receivers);
      // This tag's layout has local id 400 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_fast_video_chat_0", R.layout.item_fast_video_chat);
      sKeys.put("layout/fragment_fast_male_match_wait_0", R.layout.fragment_fast_male_match_wait);
      sKeys.put("layout/fragment_fast_female_match_wait_0", R.layout.fragment_fast_female_match_wait);
      sKeys.put("layout/layout_fastmatch_wait_heartbeat_0", R.layout.layout_fastmatch_wait_heartbeat);
      sKeys.put("layout/activity_dialog_massmessage_0", R.layout.activity_dialog_massmessage);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      sKeys.put("layout/fragment_discover_card_new_0", R.layout.fragment_discover_card_new);
      sKeys.put("layout/layout_item_card_popular_new_0", R.layout.layout_item_card_popular_new);
      sKeys.put("layout/new_discover_child_fragment_layout_0", R.layout.new_discover_child_fragment_layout);
      sKeys.put("layout/fragment_like_0", R.layout.fragment_like);
      sKeys.put("layout/item_nearby_list_item_0", R.layout.item_nearby_list_item);
      sKeys.put("layout/fragment_recommend_online_0", R.layout.fragment_recommend_online);
      sKeys.put("layout/item_recommend_online_0", R.layout.item_recommend_online);
      // the fast-match call page and its pager items
      sKeys.put("layout/fragment_fast_call_video_0", R.layout.fragment_fast_call_video);
      // These two tags pair with local ids 430 and 431 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/fragment_home_fastmatch_new_0", R.layout.fragment_home_fastmatch_new);
      sKeys.put("layout/activity_dialog_free_call_0", R.layout.activity_dialog_free_call);
    }
  }
}
