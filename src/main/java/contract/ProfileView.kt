package contract

import com.jalmezo.chat.entity.UserDetailByMyselfEntity
import com.jalmezo.commonmodule.entity.profile.PosAddrInfo
import com.jalmezo.commonmodule.entity.profile.UserBindInfo
import mvp.MvpView

/** The profile editor as its presenter drives it: each request's result comes back here. */
interface ProfileView : MvpView {
    fun showUserDetail(userDetailByMyselfEntity: UserDetailByMyselfEntity)
    fun showBindInfo(userBindInfo: UserBindInfo)
    fun onGetPosAddrInfoList(addrList: MutableList<PosAddrInfo>)
    fun onProfileUpdated()
    fun onRefreshRequested()
    fun onErrorMessage(message: String)
    fun canUpdateGoogle()
    fun onGoogleLoginStart()
    fun onBindMailResult(bindType: Int)
    fun onBindPhoneResult(bindType: Int)
}
