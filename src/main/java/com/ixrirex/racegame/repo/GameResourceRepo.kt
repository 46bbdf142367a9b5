/*
 * Downloads three zip bundles of race-game images (skin, cars, roads) and unpacks each into a
 * folder under the app directory named by its md5. It then fills the given entity objects with
 * file paths into those folders. The three public suspend methods share one flow: check url and
 * md5, and skip the download when the md5 saved in preferences matches and the zip file exists.
 * Otherwise downloadZipFile fetches the archive to a temp file, checks its md5, renames it and
 * unzips it. Each method returns 1 when its bundle is ready and 0 otherwise, and failures are sent
 * to analytics with a negative code.
 */
package com.ixrirex.racegame.repo

import com.torvenix.common.utils.AppPathUtils
import com.torvenix.common.utils.CMSharedPreferences
import com.torvenix.common.utils.StringUtils2
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ZipUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.SecurityUtil
import com.jalmezo.commonmodule.util.md5.CMMD5Utils
import com.ixrirex.racegame.entity.CarInfo
import com.ixrirex.racegame.entity.GameResourceInfo
import com.ixrirex.racegame.entity.RaceGameSkinInfo
import com.ixrirex.racegame.entity.RoadInfo
import com.ixrirex.racegame.ui.view.RaceGameMainView
import java.io.File
import rxhttp.toDownloadAwait
import rxhttp.wrapper.param.RxHttp

class GameResourceRepo {

    /**
     * Downloaded archives are kept in the "zip" subfolder, and the unpacked bundle folders sit
     * beside it under resourceDirPath.
     */
    val zipDirPath = AppPathUtils.getAppDir().absolutePath + "/race/resource/zip"
    val resourceDirPath = AppPathUtils.getAppDir().absolutePath + "/race/resource"

    /**
     * Created lazily on first use, this store holds the last md5 saved for each bundle type under
     * the companion keys.
     */
    private val mSP: CMSharedPreferences by lazy {
        CMSharedPreferences.getInstance()
    }

    private val mMD5Utils: CMMD5Utils by lazy {
        CMMD5Utils()
    }

    /**
     * Returns 0 or 1. The path fields are set whenever url and md5 are present, whether or not the
     * bundle became ready, so callers should check the count before trusting the files.
     */
    suspend fun downloadSkinInfo(skinInfo: RaceGameSkinInfo, gameResourceInfo: GameResourceInfo): Int {
        var resSuccessCount = 0

        val url = gameResourceInfo.url
        val md5 = gameResourceInfo.md5
        // Rejects null and empty values alike and returns before any path is assigned, so skinInfo
        // keeps its previous paths.
        if (url == null || md5 == null || StringUtils2.isEmpty(url) || StringUtils2.isEmpty(md5)) {
            reportDownloadError(-3, "downloadSkinInfo failed url:${gameResourceInfo.url} md5:${gameResourceInfo.md5}")
            return 0
        }
        val skinResourceMd5 = getSkinResourceMd5()

        // Putting the md5 in the names gives every bundle version its own folder and zip. For
        // example, md5 "ab12" unpacks to ".../race/resource/skin_ab12" from
        // ".../race/resource/zip/skin_ab12.zip".
        val skinDirPath = resourceDirPath + File.separator + "skin_" + md5
        val skinZipFilePath = zipDirPath + File.separator + "skin_" + md5 + ".zip"

        //下载皮肤资源

        if(skinResourceMd5 == md5 && AppPathUtils.exists((skinZipFilePath))){
            //已下载过皮肤资源
            resSuccessCount++
        }else if(downloadZipFile(url, md5, skinZipFilePath, skinDirPath)){
            // Only a fresh download or re-unzip records the background path and the md5. Saving
            // the md5 makes the next call with the same md5 take the first branch and skip the
            // network.
            resSuccessCount++
            SPUtils.getInstance().put("2d_race_game_background_path", skinDirPath + File.separator + "background_url.png")
            saveSkinResourceMd5(md5)
        }

        // These fixed file names must exist at the root of the unpacked skin archive, because
        // nothing here checks that the files are present.
        skinInfo.backgroundPath = skinDirPath + File.separator + "background_url.png"
        skinInfo.betButtonSubtractPath = skinDirPath + File.separator + "bet_button_subtract_url.png"
        skinInfo.unBetButtonSubtractPath = skinDirPath + File.separator + "un_bet_button_subtract_url.png"
        skinInfo.betButtonPlusPath = skinDirPath + File.separator + "bet_button_plus_url.png"
        skinInfo.unBetButtonPlusPath = skinDirPath + File.separator + "un_bet_button_plus_url.png"
        skinInfo.betMoneyPath = skinDirPath + File.separator + "bet_money_url.png"
        skinInfo.unBetMoneyPath = skinDirPath + File.separator + "un_bet_money_url.png"
        skinInfo.betPopUpPath = skinDirPath + File.separator + "bet_pop_up_url.png"
        skinInfo.betPopUpClosePath = skinDirPath + File.separator + "bet_pop_up_close_url.png"
        skinInfo.betPopUpConfirmPath = skinDirPath + File.separator + "bet_pop_up_confirm_url.png"

        skinInfo.betButtonPath = skinDirPath + File.separator + "bet_button.png"
        skinInfo.unBetButtonPath = skinDirPath + File.separator + "un_bet_button.png"
        skinInfo.carBetButtonPath = skinDirPath + File.separator + "car_bet_button.png"

        skinInfo.listIconPath = skinDirPath + File.separator + "list_icon.png"
        skinInfo.staIconPath = skinDirPath + File.separator + "sta_icon.png"
        skinInfo.historyIconPath = skinDirPath + File.separator + "history_icon.png"
        skinInfo.ruleIconPath = skinDirPath + File.separator + "rule_icon.png"

        skinInfo.podiumUrlPath = skinDirPath + File.separator + "podium_url.png"
        skinInfo.rewardUrlPath = skinDirPath + File.separator + "reward_url.png"

        return resSuccessCount
    }

    /**
     * Follows the same flow as downloadSkinInfo, but uses the car md5 key and the "car_" folder
     * prefix.
     */
    suspend fun downloadCarList(cars: List<CarInfo>, gameResourceInfo: GameResourceInfo): Int {
        var resSuccessCount = 0
        val url = gameResourceInfo.url
        val md5 = gameResourceInfo.md5
        if (url == null || md5 == null || StringUtils2.isEmpty(url) || StringUtils2.isEmpty(md5)) {
            reportDownloadError(-3, "downloadCarList failed url:${gameResourceInfo.url} md5:${gameResourceInfo.md5}")
            return 0
        }
        val carResourceMd5 = getCarResourceMd5()

        val carDirPath = resourceDirPath + File.separator + "car_" + md5
        val carZipFilePath = zipDirPath + File.separator + "car_" + md5 + ".zip"

        //下载汽车资源

        if(carResourceMd5 == md5 && AppPathUtils.exists((carZipFilePath))){
            //已下载过汽车资源
            resSuccessCount++
        }else if(downloadZipFile(url, md5, carZipFilePath, carDirPath)){
            resSuccessCount++
            saveCarResourceMd5(md5)
        }

        // Each car gets two images named by its carId: a car with carId 7 maps to "7-1.png" and
        // "7-2.png".
        cars.forEach {
            it.carPicPath = carDirPath + File.separator + it.carId + "-1.png"
            it.carTopViewPath = carDirPath + File.separator + it.carId + "-2.png"
        }
        return resSuccessCount
    }

    /**
     * Follows the same flow as downloadSkinInfo, but uses the road md5 key and the "road_" folder
     * prefix.
     */
    suspend fun downloadRoadList(roads: List<RoadInfo>, gameResourceInfo: GameResourceInfo): Int {
        var resSuccessCount = 0
        val url = gameResourceInfo.url
        val md5 = gameResourceInfo.md5
        if (url == null || md5 == null || StringUtils2.isEmpty(url) || StringUtils2.isEmpty(md5)) {
            reportDownloadError(-3, "downloadRoadList failed url:${gameResourceInfo.url} md5:${gameResourceInfo.md5}")
            return 0
        }
        val roadResourceMd5 = getRoadResourceMd5()

        val roadDirPath = resourceDirPath + File.separator + "road_" + md5
        val roadZipFilePath = zipDirPath + File.separator + "road_" + md5 + ".zip"

        //下载赛道资源
        if(roadResourceMd5 == md5 && AppPathUtils.exists((roadZipFilePath))){
            //已下载过赛道资源
            resSuccessCount++
        }else if(downloadZipFile(url, md5, roadZipFilePath, roadDirPath)){
            resSuccessCount++
            saveRoadResourceMd5(md5)
        }

        // Each road's picture and thumbnail are named by roadId with suffixes -4 and -3. The win
        // and lose animation files are one pair shared by every road.
        roads.forEach {
            it.roadPicPath = roadDirPath + File.separator + it.roadId + "-4.png"
            it.roadThumbnailPath = roadDirPath + File.separator + it.roadId + "-3.png"
            it.roadWinPath = roadDirPath + File.separator + "win.svga"
            it.roadLosePath = roadDirPath + File.separator + "lose.svga"
        }
        return resSuccessCount
    }

    /**
     * Returns true only when the archive's md5 equals the expected value and unzipping succeeds.
     * An exception from the download itself is not caught here, so it propagates to the caller.
     */
    private suspend fun downloadZipFile(url: String, md5: String, zipFilePath: String, dir: String): Boolean {
        var isSuccess: Boolean
        val zipFile = File(zipFilePath)
        if (zipFile.exists()) {
            //校验zip Md5是否正确
            val zipFileMd5 = mMD5Utils.getFileMD5String(zipFile)
            if (zipFileMd5 == md5) {
                return unzipResource(zipFilePath, dir)
            }
        }

        // Creates the target folder before the download starts.
        AppPathUtils.createDir(dir)

        // The download goes to a ".temp" file so that only an archive that passed the md5 check is
        // ever placed at zipFilePath. A leftover temp file from an earlier attempt is removed
        // first.
        val tempFilePath = zipFilePath + ".temp"
        val tempFile = File(tempFilePath)
        if (tempFile.exists()) {
            tempFile.delete()
        }

        RxHttp.get(url)
            .setAssemblyEnabled(false)
            .setDecoderEnabled(false)
            .toDownloadAwait(tempFilePath)
            .await()

        // A mismatch leaves the temp file in place, reports code -1 and returns false. It does not
        // touch the existing zip or folder.
        val tempFileMd5 = mMD5Utils.getFileMD5String(File(tempFilePath))
        isSuccess = tempFileMd5 == md5
        if (isSuccess) {
            if (zipFile.exists()) {
                zipFile.delete()
            }
            File(tempFilePath).renameTo(zipFile)
            isSuccess = unzipResource(zipFilePath, dir)
        } else {
            reportDownloadError(-1, "Download failed url:${url} tempMD5:${tempFileMd5} md5:${md5}")
        }
        return isSuccess
    }

    private fun reportDownloadError(code: Int, errMsg: String){
        // Reports elapsed milliseconds since RaceGameMainView was last attached. Codes: -3 means no url or
        // md5, -1 means md5 mismatch, -2 means unzip failed.
        AnalyticsLog.reportGameRaceResourceDownloadError(code, errMsg, System.currentTimeMillis() - RaceGameMainView.lastAttachTime())
    }

    /**
     * Empties the target folder before extracting, so files from an earlier unzip cannot mix with
     * the new ones. Any exception is reported as -2 and turns into false.
     */
    private fun unzipResource(zipFilePath: String, dir: String): Boolean {
        return try {
            AppPathUtils.clearDir(File(dir))
            ZipUtils.unzipFile(zipFilePath, dir)
            true
        } catch (e: Exception) {
            reportDownloadError(-2, "unzip failed path:${zipFilePath} dir:${dir} e:${e.message}")
            e.printStackTrace()
            false
        }
    }

    /**
     * A null md5 is stored as an empty string. Because callers only pass md5 values checked as
     * non-empty, an unset key never matches a real md5.
     */
    private fun saveSkinResourceMd5(md5: String?) {
        mSP.putString2(skinResourceMd5Key, md5 ?: "")
    }

    private fun getSkinResourceMd5(): String {
        return mSP.getString2(skinResourceMd5Key, "") ?: ""
    }

    private fun saveCarResourceMd5(md5: String?) {
        mSP.putString2(carResourceMd5Key, md5 ?: "")
    }

    private fun getCarResourceMd5(): String {
        return mSP.getString2(carResourceMd5Key, "") ?: ""
    }

    private fun saveRoadResourceMd5(md5: String?) {
        mSP.putString2(roadResourceMd5Key, md5 ?: "")
    }

    private fun getRoadResourceMd5(): String {
        return mSP.getString2(roadResourceMd5Key, "") ?: ""
    }

    /**
     * Only one md5 is kept per bundle type, so only the most recent version of each bundle counts
     * as already downloaded.
     */
    companion object {
        //比赛资源功能 保存的md5 文件
        const val roadResourceMd5Key = "road_resource_md5"
        const val carResourceMd5Key = "car_resource_md5"
        const val skinResourceMd5Key = "skin_resource_md5"
    }
}
