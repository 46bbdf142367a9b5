/*
 * Compresses images with Luban and picks the maximum output size from the source kind and, for
 * covers, from the original file size. The limits come from a JSON config that is read once
 * through ConfigManager and parsed into LuBanCompressConfig. Hard-coded defaults apply when that
 * config is blank or fails to parse. compressImage wraps the work in an Observable on the io
 * scheduler, while compressionImage runs on the calling thread and returns both files. When
 * AppPathUtils reports compression disabled, both return the original file.
 */
package com.jalmezo.commonmodule.util.uploadfile

import com.blankj.utilcode.util.Utils
import com.torvenix.common.utils.AppPathUtils
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.JsonUtil
import io.reactivex.schedulers.Schedulers
import top.zibin.luban.Luban
import io.reactivex.Observable
import java.io.File
import java.util.Locale

object LuBanManager {

    /**
     * 对单张图片进行压缩
     */
    @JvmStatic
    fun compressImage(path: String, sourceEnum: LuBanSourceEnum): Observable<File> {
        // The map step runs on the io scheduler only once something subscribes, and it emits
        // either the original File or Luban's output.
        return Observable.just(path)
            .subscribeOn(Schedulers.io())
            .map { originPath ->
                //关闭压缩，直接返回原图
                if (!AppPathUtils.isCompressEnabled) {
                    File(originPath)
                } else {
                    // Blank paths and GIFs, matched by extension in any letter case, skip
                    // compression and return the original file.
                    if (CMVerifyUtils.isBlank(originPath) || originPath.lowercase(Locale.getDefault())
                            .endsWith(".gif")
                    ) {
                        File(originPath)
                    } else {
                        val sourceFile = File(path)
                        val fileSize = sourceFile.length()
                        val size = getCompressConfig(sourceEnum, fileSize)

                        Luban.with(Utils.getApp())
                            .setMaxSize(size)
                            .get(originPath)
                    }
                }
            }
    }

    /**
     * Synchronous variant that compresses on the calling thread and returns original to
     * compressed; with compression disabled, both sides are the same File.
     */
    @JvmStatic
    fun compressionImage(
        filePath: String, sourceEnum: LuBanSourceEnum
    ): Pair<File, File> {
        val originFile = File(filePath)
        return if (!AppPathUtils.isCompressEnabled) {
            originFile to originFile
        } else {
            val fileSize = originFile.length()
            val size = getCompressConfig(sourceEnum, fileSize)
            val compressedFile = Luban.with(Utils.getApp())
                .setMaxSize(size)
                .get(originFile.path)
            originFile to compressedFile
        }
    }

    /**
     * Loaded on first use and kept for the life of the process, so later config changes are not
     * picked up.
     */
    private val mLuBanConfig: LuBanCompressConfig by lazy {
        getLuBanConfig()
    }

    /**
     * Covers walk the bands in list order and take the first one whose maxRange exceeds the size
     * in KB. For example, 1,200,000 bytes truncates to 1171 KB; with bands (500,150) and
     * (2000,300) the result is 300. No match, or no bands at all, gives coverMax.
     */
    private fun getCompressConfig(lbse: LuBanSourceEnum, fileSize: Long): Int {
        val sizeKb = fileSize / 1024
        var resultKb: Int

        when (lbse) {
            LuBanSourceEnum.CHAT_PIC -> {
                resultKb = mLuBanConfig.chatPic
            }
            LuBanSourceEnum.SCREENSHOT -> {
                resultKb = mLuBanConfig.screenShot
            }
            else -> {
                val cover = mLuBanConfig.cover
                if (cover == null) {
                    resultKb = mLuBanConfig.coverMax
                } else {
                    var config: LuBanCompressConfig.LuBanCoverCompress? = null
                    for (coverCompress in cover) {
                        if (sizeKb < coverCompress.maxRange) {
                            config = coverCompress
                            break
                        }
                    }
                    if (config != null) {
                        resultKb = config.maxSize
                    } else {
                        resultKb = mLuBanConfig.coverMax
                    }
                }
            }
        }
        return resultKb
    }

    private fun getLuBanConfig(): LuBanCompressConfig {
        try {
            val json = ConfigManager.getInstance().getString("m2339", "")
            if (CMVerifyUtils.isNotBlank(json)) {
                return JsonUtil.getInstance().parse(json, LuBanCompressConfig::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return LuBanCompressConfig(200, 100, null, 800)
    }
}
