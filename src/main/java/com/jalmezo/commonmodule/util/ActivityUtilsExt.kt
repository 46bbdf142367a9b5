/*
 * Inspects and trims the app's activity stack as listed by the utilcode ActivityUtils class,
 * matching entries by instance, by exact simple class name or by a substring of the full class
 * name. Each helper reads a fresh ActivityUtils.getActivityList() and walks it in list order, so
 * its results depend on that order. The companion also holds one shared list of BaseAppActivity
 * instances.
 */
package com.jalmezo.commonmodule.util

import android.app.Activity
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.jalmezo.commonmodule.base.BaseAppActivity

class ActivityUtilsExt {

    companion object{

        /**
         * 关闭自己上面的页面
         */
        @JvmStatic
        fun closeSelfTopActivity(currentPage: Activity){
            // Finishes each activity at a lower index than the current page. If the page is not in
            // the list, indexOfFirst gives -1 and nothing is finished.
            val activityList = ActivityUtils.getActivityList()
            //获取自己在栈中的位置
            val selfPosition = activityList.indexOfFirst { it == currentPage }
            //关闭自己上面的页面，遇到HomeTabActivity时停止
            activityList.forEachIndexed { index, activity ->
                if (TextUtils.equals(activity::class.simpleName, "HomeTabActivity")){
                    // This return leaves the whole function, not only this iteration. With
                    // HomeTabActivity at index 1 and self at index 3, only index 0 is finished.
                    return
                }
                if (index < selfPosition){
                    activity.finish()
                }
            }
        }
    
        /**
         * 判断当前fragment是否在当前Activity中
         */
        @JvmStatic
        fun isFragmentInCurrentActivity(activity: Activity?) : Boolean{
            val curActivity = ActivityUtils.getTopActivity()
            // Gives true only when the given activity is the same instance as the top activity. A
            // null on either side gives false.
            if (activity == null|| curActivity == null || activity != curActivity) {
                return false
            }
            return true
        }
    
        /**
         * 判断指定Activity是否在栈中
         */
        @JvmStatic
        fun isActivityExistsInStack(className: String) : Boolean{
            for (activity in ActivityUtils.getActivityList()) {
                // Exact simple-name match, so same-named classes in different packages both count.
                if (activity.javaClass.simpleName == className) {
                    return true
                }
            }
            return false
        }
    
        /**
         * 结束(某个包)下的Activity
         */
        @JvmStatic
        fun finishActivity(activityName: String){
            val activityList = ActivityUtils.getActivityList()
            for (activity in activityList) {
                val name: String = activity.javaClass.name
                if (!TextUtils.isEmpty(name)) {
                    // Substring match on the fully qualified name, so passing a package prefix
                    // finishes every activity under that package.
                    if (name.contains(activityName)) {
                        ActivityUtils.finishActivity(activity)
                    }
                }
            }
        }
    
        /**
         * 判断是否存在直播间页面
         * 存在 return true，否则 false
         */
        @JvmStatic
        fun isLiveRoomActivityExistsInStack() : Boolean {
            for (activity in ActivityUtils.getActivityList()) {
                if (activity.javaClass.simpleName == "LiveRoomAudienceActivity" || activity.javaClass.simpleName == "LiveRoomHostActivity") {
                    return true
                }
            }
    
            return false
        }
    
    
    
        /**
        获取栈中直播间的activity
         */
        @JvmStatic
        fun getLiveOrRoomActivity():Activity?{
            for (activity in ActivityUtils.getActivityList()) {

                // Returns the first match in list order. It covers the names that the two stack
                // checks test separately.
                if (activity.javaClass.simpleName == "LiveAudienceActivity" || activity.javaClass.simpleName == "LiveHostActivity"
                    || activity.javaClass.simpleName == "LiveRoomAudienceActivity" || activity.javaClass.simpleName == "LiveRoomHostActivity") {
                    return activity
                }
            }

            return null
        }
        /**
         * 判断是否存在直播间页面
         * 存在 return true，否则 false
         */
        @JvmStatic
        fun isLiveActivityExistsInStack() : Boolean {
            for (activity in ActivityUtils.getActivityList()) {
                if (activity.javaClass.simpleName == "LiveAudienceActivity" || activity.javaClass.simpleName == "LiveHostActivity") {
                    return true
                }
            }

            return false
        }
    
        /**
         *中奖榜单dialog
         */
        var luckyWinDialogs:MutableList<BaseAppActivity> = mutableListOf()
    }
}
