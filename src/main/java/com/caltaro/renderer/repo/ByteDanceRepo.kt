/*
 * Keeps two sets of face-beauty parameters. One is a template in `beauty`, which starts with the
 * defaults and is later replaced by the server config; the other is the live set returned by
 * getBeauty(), restored from preferences on first access. Alongside these it tracks per-filter
 * intensities, filter download and unzip state, and the current sticker path. UI code reads and
 * writes the live set through getMapping(), applyBeautyResource and getResourceIntensity on a
 * 0–100 scale, while the model itself stores 0–1. The restore and apply methods copy template
 * fields into the live set, and network calls run in one IO scope and report back through
 * callbacks.
 */
package com.caltaro.renderer.repo

import com.torvenix.common.utils.AppPathUtils
import com.torvenix.common.utils.CMSharedPreferences
import com.torvenix.facebeauty.EffectsConfig
import com.torvenix.facebeauty.model.FaceBeauty
import com.torvenix.facebeauty.model.FaceBeautyCacheModel
import com.torvenix.facebeauty.utils.FaceBeautyMapping
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ZipUtils
import com.google.gson.Gson
import com.caltaro.renderer.R
import com.caltaro.renderer.entity.BeautyCertificateBean
import com.caltaro.renderer.entity.BeautyFilterBean
import com.caltaro.renderer.entity.BeautyResourceBean
import com.caltaro.renderer.entity.BeautyResourceMasterBean
import com.caltaro.renderer.entity.BeautyStickerBean
import com.caltaro.renderer.entity.FaceBeautyConfig
import com.caltaro.renderer.handler.ByteDanceHandler
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.errorCode
import com.jalmezo.commonmodule.rxhttp.errorMsg
import com.torvenix.common.utils.CMApplication
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.DeviceInfoUtil
import com.jalmezo.commonmodule.util.SPUtils
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * 美颜特效数据仓库。
 * 
 * 管理美颜参数的读写、滤镜资源状态以及贴纸路径。
 * 网络请求结果通过回调返回。
 */
class ByteDanceRepo private constructor() {

    /**
     * Template values, not the live set: the restore and apply methods copy from here into
     * getBeauty(). initFaceBeautyTemplate replaces this asynchronously, so whatever template is
     * here when getBeauty() is first read is also the fallback for a missing or unparsable cache.
     */
    private var beauty: FaceBeauty = createDefaultBeauty()
    /**
     * Renames the JVM getter of this delegated property so it does not clash with the explicit
     * getHandler() below; the same applies to preferences and getPreferences().
     */
    @get:JvmName("handlerDelegate")
    private val handler: ByteDanceHandler by lazy { ByteDanceHandler.getInstance() }
    @get:JvmName("preferencesDelegate")
    private val preferences: CMSharedPreferences by lazy { CMSharedPreferences.getInstance() }
    /**
     * Directory holding downloaded filter zips; decorateFilterList compares its file names with
     * each bean's fileFullName, and getFilterData builds zip paths under the same root.
     */
    private val cacheDir = File(EffectsConfig.cacheRoot())
    
    /**
     * SupervisorJob keeps one failed launch from cancelling the others; each launch in this class
     * also catches its own exceptions.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Built over the live set, so its setters and getters, keyed by the resource keys from
     * buildBasicResources and buildShapeResources, read and write getBeauty(); first use therefore
     * triggers loading the cache.
     */
    private val beautyMapping: FaceBeautyMapping by lazy { FaceBeautyMapping(getBeauty()) }
    
    /**
     * Keyed by filterResourcePath, with values on the 0–100 slider scale, whereas
     * FaceBeauty.filterIntensity is 0–1; for example, 30 here corresponds to 0.3 in the model.
     */
    private val filterIntensities = ConcurrentHashMap<String, Float>()
    /**
     * Evaluated once on the first getBeauty() call; later template changes reach it only through
     * the restore and apply methods.
     */
    private val faceBeautyLazy = lazy { loadCachedBeauty() }
    private val cacheVersionKey: String = "Face_Beauty_Cache_Version"
    /**
     * Written next to the cache by saveBeautyCache and compared by parseCacheModel to decide
     * whether some shape values are kept.
     */
    private val versionCode = DeviceInfoUtil.getVersionCode(CMApplication.getApplication())

    /**
     * 记录滤镜包解压结果所用的 Preferences。
     */
    fun getPreferences(): CMSharedPreferences = preferences

    /**
     * 缓存并返回当前的美颜设置数据。
     * @return 序列化后的 JSON 字符串。
     */
    fun saveBeautyCache(): String {
        val cacheModel = getBeauty().toCacheModel()
        val faceBeautyCache = Gson().toJson(cacheModel)
        SPUtils.put(CMApplication.getApplication(), "Face_Beauty_Cache", faceBeautyCache)
        // Stores the app version code next to the JSON; parseCacheModel compares it against its
        // threshold when the cache is read back.
        SPUtils.put(CMApplication.getApplication(), cacheVersionKey, versionCode)
        return faceBeautyCache
    }

    /**
     * 尝试从 SharedPreferences 中恢复美颜缓存模型。
     * 如果找不到或解析失败，则回退到模板美颜参数。
     */
    private fun loadCachedBeauty(): FaceBeauty {
        // A stored value that is not a String becomes null through the safe cast.
        val cacheModel = SPUtils.get(CMApplication.getApplication(), "Face_Beauty_Cache", "") as? String
        val faceBeautyCacheModel =
            if (CMVerifyUtils.isBlank(cacheModel)) {
                beauty.toCacheModel()
            } else {
                // Any exception from parsing falls back to the template values instead of failing
                // getBeauty().
                try {
                    parseCacheModel(cacheModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                    beauty.toCacheModel()
                }
            }

        // Wraps the cache model in a fresh FaceBeauty, so the live set is a separate object from
        // the template in `beauty`.
        return FaceBeauty(faceBeautyCacheModel)
    }

    /**
     * 读取当前内存中的 [FaceBeauty] 美颜参数，首次访问时从缓存加载。
     */
    fun getBeauty(): FaceBeauty = faceBeautyLazy.value
    /**
     * 获取底层美颜引擎的通信代理。
     */
    fun getHandler(): ByteDanceHandler = handler
    /**
     * 访问 UI 层（如 Seekbar 进度值）与底层美颜参数字段的映射关系。
     */
    fun getMapping(): FaceBeautyMapping = beautyMapping

    /**
     * 拉取云端美颜模板配置。
     * 根据当前登录用户的性别及国家信息获取美颜默认值，失败时使用本地默认值。
     */
    fun initFaceBeautyTemplate() {
        // Runs on IO, and the result only replaces the template, so the live set changes only when
        // a restore or apply method later copies from it.
        scope.launch {
            try {
                // User data is read inside the try, so a failure here takes the same
                // default-template path as a network error.
                val countryNo = User.get().me.countryNo
                val sex = User.get().me.getSex()
                RxHttp
                    .postEncryptJson("/faceBeauty/config")
                    .add("countryNo", countryNo)
                    .add("sex", sex)
                    .toAwait(BaseRxHttp.wrapResponseParser<FaceBeautyConfig>(javaTypeOf<FaceBeautyConfig>()))
                    .await()
                    .let {
                        // A response without configInfo falls back to the local defaults.
                        if (it.configInfo == null) {
                            beauty = createDefaultBeauty()
                        } else {
                            beauty = FaceBeauty(it.configInfo).apply {
                                // Server values are taken for the beauty fields, but the filter is
                                // forced to the default filter at 0.3, which is 30 on the slider
                                // scale.
                                filterName = EffectsConfig.defaultFilterName()
                                filterIntensity = 0.3f
                            }
                        }
                    }
            } catch (e: Exception) {
                // On any failure the template is reset to defaults, and the error is both logged
                // and shown to the user.
                beauty = createDefaultBeauty()
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }

    /**
     * 清除当前生效的贴纸，并更新本地配置记录。
     */
    fun resetStickerState() {
        // The sticker key is prefixed with the current user id, so each user has a separate stored
        // path; clearing writes an empty path.
        SPUtils.put(Utils.getApp(), "${User.get().userId} key_sticker_current_path", "")
        // Unlike clearStickerState, this calls the handler's unconditional clear.
        handler.clearSticker()
    }

    /**
     * 清除本地贴纸记录，并让引擎在空闲时清空当前贴纸。
     */
    fun clearStickerState() {
        SPUtils.put(Utils.getApp(), "${User.get().userId} key_sticker_current_path", "")
        // Shares the per-user key with resetStickerState and setStickerPath; only the handler call
        // differs from resetStickerState.
        handler.clearStickerIfIdle()
    }

    /**
     * 将美颜数值（磨皮、美白等）恢复为模板值。
     */
    fun restoreFaceBeautyValues() {
        // The local name shadows the field, so `this.beauty` below is the template and `beauty` is
        // the live set; only the nine smoothing and palette fields are copied.
        val beauty = getBeauty()
        beauty.beautySmooth = this.beauty.beautySmooth // 磨皮
        beauty.beautyWhiten = this.beauty.beautyWhiten // 美白
        beauty.beautySharp = this.beauty.beautySharp  // 锐化
        beauty.beautyClear = this.beauty.beautyClear  // 清晰度
        beauty.paletteTemperature = this.beauty.paletteTemperature // 色温
        beauty.paletteLightHue = this.beauty.paletteLightHue     // 色调
        beauty.paletteSaturation = this.beauty.paletteSaturation // 饱和度
        beauty.paletteLight = this.beauty.paletteLight         // 亮度
        beauty.paletteContrast = this.beauty.paletteContrast    // 对比度
    }

    /**
     * 将滤镜恢复为模板值，并把各滤镜强度重置为 50（当前滤镜取模板强度）。
     */
    fun applyFilterIntensities(): String? {
        // The live filter name and its 0–1 intensity are taken from the template.
        getBeauty().filterName = beauty.filterName
        getBeauty().filterIntensity = beauty.filterIntensity

        // Every filter recorded so far drops back to 50 on the 0–100 scale, including ones the
        // user adjusted earlier.
        filterIntensities.keys.forEach {
            filterIntensities[it] = 50f
        }

        // The restored filter then gets the template intensity rescaled, e.g. 0.3 becomes 30,
        // overriding the 50 just written; a null filter name leaves every entry at 50.
        getBeauty().filterName?.let {
            filterIntensities[it] =  getBeauty().filterIntensity * 100
        }

        // Returns the template's filter name, which equals the live name just assigned.
        return beauty.filterName
    }

    /**
     * 将美型参数恢复为模板值。
     */
    fun applyFaceBeautyValues() {
        // Shadows the field as in restoreFaceBeautyValues; copies the face, eye, nose and mouth
        // fields from the template into the live set.
        val beauty = getBeauty()
        beauty.shapeOverallDeform = this.beauty.shapeOverallDeform             // 整体大小
        beauty.shapeFaceDeform = this.beauty.shapeFaceDeform                  // 瘦脸
        beauty.shapeCutFaceDeform = this.beauty.shapeCutFaceDeform               // 切脸
        beauty.shapeFaceV = this.beauty.shapeFaceV                        // V脸
        beauty.shapeHeadDeform = this.beauty.shapeHeadDeform                 // 小头
        beauty.shapeCheekBone = this.beauty.shapeCheekBone                  // 颧骨
        beauty.shapeJawBoneDeform = this.beauty.shapeJawBoneDeform               // 下颌骨
        beauty.shapeChin = this.beauty.shapeChin                        // 下巴
        beauty.befSmilesFolds = this.beauty.befSmilesFolds                     // 法令纹
        beauty.shapeForehead = this.beauty.shapeForehead                    // 额头
        beauty.shapeEyeDeform = this.beauty.shapeEyeDeform                  // 大眼
        beauty.shapeEyePupil = this.beauty.shapeEyePupil                   // 瞳孔
        beauty.shapeEyeSpacing = this.beauty.shapeEyeSpacing                 // 眼间距
        beauty.befRemovePouch = this.beauty.befRemovePouch                    // 黑眼圈
        beauty.befBrightenEye = this.beauty.befBrightenEye                    // 亮眼
        beauty.shapeNoseSize = this.beauty.shapeNoseSize                   // 鼻子大小
        beauty.shapeNoseBridge = this.beauty.shapeNoseBridge                // 鼻梁
        beauty.shapeNoseRoot = this.beauty.shapeNoseRoot                   // 鼻根
        beauty.shapeNoseDeform = this.beauty.shapeNoseDeform                 // 鼻翼
        beauty.shapeMouthZoomDeform = this.beauty.shapeMouthZoomDeform               // 嘴型
        beauty.shapeMouthWidth = this.beauty.shapeMouthWidth                 // 嘴宽
        beauty.befWhiteTeeth = this.beauty.befWhiteTeeth                     // 美牙
    }

    /**
     * 设置当前贴纸路径，并同步到 SharedPreferences。
     */
    fun setStickerPath(stickerPath: String) {
        // Stores the path under the same per-user key that the clear methods empty, then passes it
        // to the handler.
        SPUtils.put(Utils.getApp(), "${User.get().userId} key_sticker_current_path", stickerPath)
        handler.applyStickerNameIfIdle(stickerPath)
    }

    /**
     * 更新滤镜的强度。
     * @param filter 强度发生变化的滤镜，不为 null 时记录其强度。
     * @param intensity 范围 0.0 ~ 100.0。
     */
    fun setFilterIntensity(filter: BeautyFilterBean?, intensity: Float) {
        // Converts the 0–100 slider value to the model's 0–1 scale, e.g. 75 becomes 0.75; this
        // happens even when filter is null.
        getBeauty().filterIntensity = intensity/100
        filter?.let {
            // The unscaled value is kept per filter, so reselecting the filter in updateFilter
            // restores 0.75 instead of the default.
            filterIntensities[it.filterResourcePath] = intensity
        }
    }

    /**
     * 应用单一美颜资源值
     * @param intensity 范围 0 ~ 100
     */
    fun applyBeautyResource(resource: BeautyResourceBean?, intensity: Int) {
        // A null resource, a null key, or a key with no setter in the mapping does nothing.
        resource?.key?.let {
            // Maps the integer slider value 0–100 to the 0–1 model value, e.g. 80 becomes 0.8.
            val mappingIntensity = intensity.toFloat() / 100
            beautyMapping.setters[it]?.invoke(mappingIntensity)
        }
    }

    /**
     * 读取单一美颜资源的当前值，范围 0 ~ 100。
     */
    fun getResourceIntensity(resource: BeautyResourceBean?): Float {
        // Stays 0 when the resource or its key is null.
        var intensity = 0f
        resource?.key?.let {
            // A key with no getter leaves intensity at 0, so the multiplication below still gives
            // 0.
            beautyMapping.getters[it]?.let { getter ->
                intensity = getter.invoke()
            }
            // Rescales to the slider range, e.g. the default smoothing of 0.8 reads back as 80.
            intensity *= 100
        }
        return intensity
    }

    /**
     * 解压并应用滤镜资源，解压在协程中进行。
     */
    fun updateFilter(bean: BeautyFilterBean) {
        // The reset item added by decorateFilterList clears the filter synchronously and leaves
        // the unzip records untouched.
        if (bean.isReset) {
            getBeauty().filterName = null
            getBeauty().filterIntensity = 0f
            return
        }

        // Unzipping touches the file system, so it runs on IO; the callback below therefore also
        // runs on that coroutine, not on the main thread.
        scope.launch {
            try {
                // On failure the callback gets null, which clears filterName. On success, the
                // filter's remembered slider value, if any, becomes the intensity (e.g. 50 gives
                // 0.5); otherwise the previous intensity stays.
                prepareFilter(bean) { b ->
                    getBeauty().filterName = b?.filterResourcePath
                    b?.let {
                        filterIntensities[it.filterResourcePath]?.let { f ->
                            getBeauty().filterIntensity = f / 100
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions escaping prepareFilter or the callback are only printed.
                e.printStackTrace()
            }
        }
    }

    /**
     * 将滤镜包解压到资源目录；已解压过的直接回调。
     * @param preparedCallback 准备完成的回调，返回当前激活的 Bean 对象，失败时为 null。
     */
    private fun prepareFilter(beauty: BeautyFilterBean, preparedCallback: (BeautyFilterBean?) -> Unit) {
        // Preferences map each zip path to the resource directory it was unzipped into; a blank
        // value means no successful unzip is recorded.
        val real = preferences.getString2(beauty.filterZipPath, "") ?: ""
        // Unzips again when no record exists or when the recorded directory has been removed from
        // disk.
        if (CMVerifyUtils.isBlank(real) || AppPathUtils.exists(real).not()) {
            try {
                // Extracts into the shared resource root; the bean's filterResourcePath, set in
                // getFilterData as the resource root plus fileName, must be the directory the zip
                // creates.
                ZipUtils.unzipFile(beauty.filterZipPath, EffectsConfig.resourceRoot())
                val listFiles = File(beauty.filterResourcePath).list()
                // Success requires the directory to have at least one entry. A missing directory
                // makes list() return null, and then the callback gets null without anything being
                // recorded.
                if (listFiles != null && listFiles.getOrNull(0)  != null) {
                    preferences.putString2(beauty.filterZipPath, beauty.filterResourcePath)
                    preparedCallback.invoke(beauty)
                } else {
                    preparedCallback.invoke(null)
                }
            } catch (e: Exception) {
                // Clears the record so the next call retries the unzip.
                preferences.putString2(beauty.filterZipPath, "")
                e.printStackTrace()
                preparedCallback.invoke(null)
            }
        } else {
            // Already unzipped and still on disk, so it is reused without extracting.
            preparedCallback.invoke(beauty)
        }
    }
    /**
     * 解析本地存储的美颜配置。
     * 旧版本写入的缓存会清零部分美型参数。
     */
    fun parseCacheModel(faceBeautyCache: String?): FaceBeautyCacheModel {
        // A missing or non-Long stored version counts as 0, which is below the threshold.
        val oldVersion = (SPUtils.get(
            CMApplication.getApplication(), cacheVersionKey, 0L) as? Long) ?: 0L
        val cacheModel = Gson().fromJson(faceBeautyCache, FaceBeautyCacheModel::class.java)
        
        // 兼容旧版本缓存字段逻辑
        if (oldVersion < 2024121811) {
            cacheModel.shapeEyeDeform = 0f
            cacheModel.shapeOverallDeform = 0f
            cacheModel.shapeCutFaceDeform = 0f
            cacheModel.shapeJawBoneDeform = 0f
            cacheModel.shapeEyeSpacing = 0f
            cacheModel.shapeCheekBone = 0f
        }
        return cacheModel
    }

    /**
     * 检查本地缓存，标记哪些过滤器已下载，哪些处于选中状态。
     * 同时组装一个 Reset 项作为首项。
     */
    private fun decorateFilterList(filterList: ArrayList<BeautyFilterBean>) {
        // Names of the files currently in the zip cache directory; a directory that cannot be
        // listed gives an empty list.
        val array = arrayListOf<String>().apply {
            addAll(cacheDir.list()?.asList().orEmpty())
        }
        filterList.forEach {
            // A bean whose zip file name is already cached is marked as not needing a download,
            // with downloadStatus set to 2.
            if (array.contains(it.fileFullName)) {
                it.isNeedDownload = false
                it.downloadStatus = 2
            }
            // Only the currently active filter keeps its intensity, rescaled from 0–1 (0.3 becomes
            // 30). Every other filter is reset to 50, replacing any value set earlier through
            // setFilterIntensity.
            if (getBeauty().filterName != null && getBeauty().filterName == it.filterResourcePath) {
                it.isSelected = true
                filterIntensities[it.filterResourcePath] = getBeauty().filterIntensity * 100
            } else {
                filterIntensities[it.filterResourcePath] = 50f
            }
        }
        // 添加默认项（无滤镜）
        filterList.add(0, BeautyFilterBean().apply {
            this.isReset = true
            this.isNeedDownload = false
            this.filterName = CMApplication.getApplication().resources.getString(R.string.label_Normal)
            this.filterResource = R.drawable.ic_beauty_normal
        })
    }

    /**
     * 交由引擎 Handler 恢复贴纸。
     */
    fun resetHandler() {
        // Delegates entirely to the handler; the stored per-user sticker key is neither read nor
        // written here.
        handler.restoreSticker()
    }

    /**
     * 获取滤镜列表，补全本地路径与状态后在主线程回调。
     */
    fun getFilterData(callback: (ArrayList<BeautyFilterBean>) -> Unit) {
        scope.launch {
            try {
                // Runs on IO; any failure skips the decoration and the callback.
                val list = RxHttp.postEncryptJson("/faceBeauty/filterList")
                    .toAwait(BaseRxHttp.wrapResponseParser<ArrayList<BeautyFilterBean>>(
                        javaTypeOf<ArrayList<BeautyFilterBean>>()))
                    .await()
                    .also {
                        // fileName and fileFullName both come from filterUrl. The zip path lands
                        // in the directory that decorateFilterList scans, and the resource path
                        // under the root that prepareFilter unzips into.
                        it.forEach { bean ->
                            bean.fileName = AppPathUtils.fileName(bean.filterUrl)
                            bean.fileFullName = AppPathUtils.fileFullName(bean.filterUrl)
                            bean.filterZipPath = EffectsConfig.cacheRoot() +
                                    File.separator + bean.fileFullName
                            bean.filterResourcePath = EffectsConfig.resourceRoot() +
                                    File.separator + bean.fileName
                        }
                    }
                // Runs before the thread switch, so selection and intensities are already set when
                // the callback sees the list.
                decorateFilterList(list)
                // The callback runs on the main thread; on failure the error is logged and shown
                // and the callback is never called.
                withContext(Dispatchers.Main) {
                    callback(list)
                }
            } catch (e: Exception) {
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }

    /**
     * 返回基础美颜与调色的调节项。
     */
    fun buildBasicResources(): ArrayList<BeautyResourceBean> = ArrayList<BeautyResourceBean>().apply {
            // Each key is looked up in the getMapping() setters and getters, so a key missing from
            // the mapping makes its item a no-op in applyBeautyResource and read as 0.
            add(BeautyResourceBean("smooth", R.drawable.ic_beauty_smooth, R.string.label_beauty_smooth, true))
            add(BeautyResourceBean("whiten", R.drawable.ic_beauty_whiten, R.string.label_beauty_whiten))
            add(BeautyResourceBean("sharp", R.drawable.ic_beauty_sharpen, R.string.label_beauty_sharp))
            add(BeautyResourceBean("clear", R.drawable.ic_beauty_clarity, R.string.label_beauty_clear))
            add(BeautyResourceBean("Intensity_Temperature", R.drawable.ic_beauty_quality_temperature, R.string.label_beauty_temperature))
            add(BeautyResourceBean("Intensity_Hue", R.drawable.ic_beauty_quality_tonal, R.string.label_beauty_tonal))
            add(BeautyResourceBean("Intensity_Saturation", R.drawable.ic_beauty_quality_saturation, R.string.label_beauty_saturation))
            add(BeautyResourceBean("Intensity_Light", R.drawable.ic_beauty_quality_brightness, R.string.label_beauty_brightness))
            add(BeautyResourceBean("Intensity_Contrast", R.drawable.ic_beauty_quality_contrast, R.string.label_beauty_contrast))
        }

    /**
     * 获取美颜授权证书。
     */
    fun getCertificateData(callback: (BeautyCertificateBean) -> Unit,
        callbackError: (Int, String) -> Unit) {
        // Unlike getFilterData and getStickerData, both callbacks here run on the IO coroutine
        // with no switch to the main thread.
        scope.launch {
            try {
                callback(
                    RxHttp.postEncryptJson("/faceBeauty/filter/certificate")
                        .toAwait(BaseRxHttp.wrapResponseParser<BeautyCertificateBean>(
                            javaTypeOf<BeautyCertificateBean>()))
                        .await())
            } catch (e: Exception) {
                LogUtils.e(e)
                ErrorInfo(e).show()
                // Passes the error code and message, using an empty string when the message is
                // null.
                callbackError(e.errorCode, e.errorMsg ?: "")
            }
        }
    }

    /**
     * 分页拉取贴纸资源列表，并在主线程回调。
     */
    fun getStickerData(scene: Int, pageNo: Int, pageSize: Int, callback: (ArrayList<BeautyStickerBean>) -> Unit) {
        // Paging parameters are forwarded unchanged, and stickerChannel is fixed at 2.
        scope.launch {
            try {
                val list = RxHttp.postEncryptJson("/faceBeauty/getStickerList")
                    .add("scene", scene)
                    .add("pageNo", pageNo)
                    .add("pageSize", pageSize)
                    .add("stickerChannel", 2)
                    .toAwait(BaseRxHttp.wrapResponseParser<ArrayList<BeautyStickerBean>>(
                        javaTypeOf<ArrayList<BeautyStickerBean>>()))
                    .await()
                // Delivered on the main thread; on failure nothing is delivered and the error is
                // logged and shown.
                withContext(Dispatchers.Main) {
                    callback(list)
                }
            } catch (e: Exception) {
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }

    /**
     * 获取当前正在使用的贴纸路径。
     */
    fun getCurrentStickerPath(): String = handler.getCurrentStickerPath()


    /**
     * Slider value (0–100) remembered for the filter's resource path, or 0 for a filter not yet
     * seen by decorateFilterList or setFilterIntensity.
     */
    fun getFilterIntensity(filter: BeautyFilterBean): Float = filterIntensities[filter
        .filterResourcePath] ?: 0f

    /**
     * 定义美颜引擎的初始默认参数。
     * 用作模板初始值，以及云端配置缺失或拉取失败时的兜底。
     */
    private fun createDefaultBeauty(): FaceBeauty =
        FaceBeauty().apply {
            // All values are on the 0–1 model scale, so 0.8 smoothing shows as 80 through
            // getResourceIntensity.
            beautySmooth = 0.8f
            beautyWhiten = 0.5f
            beautySharp = 0f
            beautyClear = 0.3f
            paletteTemperature = 0.5f
            paletteLightHue = 0.5f
            paletteSaturation = 0.5f
            paletteLight = 0.5f
            paletteContrast = 0.5f
            shapeFaceV = 0.2f
            shapeForehead = 0.6f
            shapeEyePupil = 0.55f
            shapeNoseBridge = 0.6f // 鼻梁
            shapeNoseDeform = 0.55f // 鼻翼
            shapeOverallDeform = 0.2f  // 整体大小
            shapeFaceDeform = 0f      // 瘦脸
            shapeCutFaceDeform = 0f   // 切脸
            shapeHeadDeform = 0f      // 小头
            shapeJawBoneDeform = 0f   // 下颌骨
            befSmilesFolds = 0.8f // 法令纹
            shapeEyeDeform = 0.2f
            befBrightenEye = 0.5f
            befRemovePouch = 0f
            shapeMouthZoomDeform = 0.5f
            befWhiteTeeth = 0.3f
            // The same default filter and 0.3 intensity that initFaceBeautyTemplate forces onto
            // server templates.
            filterName = EffectsConfig.defaultFilterName()
            filterIntensity = 0.3f
        }


    /**
     * ByteDanceRepo 单例访问入口。
     */
    companion object {
        @Volatile
        private var instance: ByteDanceRepo? = null
        /**
         * 获取 ByteDanceRepo 单例实例。
         * 采用双重检查锁定机制确保线程安全，防止在多线程环境下创建多个实例。
         */
        fun getOrCreateInstance(): ByteDanceRepo {
            if (instance == null) {
                synchronized(this) {
                    // Checked again inside the lock, so two callers that both saw null do not each
                    // construct an instance.
                    if (instance == null) {
                        instance = ByteDanceRepo()
                    }
                }
            }
            // Non-null here, because it was either seen as non-null or just assigned under the
            // lock.
            return instance!!
        }

        /**
         * 外部获取单例的快捷方法。
         */
        @JvmStatic
        fun getInstance(): ByteDanceRepo {
            return getOrCreateInstance()
        }
    }

    /**
     * 按分类（0 脸型、1 眼睛、2 鼻子、3 嘴巴）构建美型调节项。
     */
    fun buildShapeResources(property: Int): ArrayList<BeautyResourceBean> {
        val list = ArrayList<BeautyResourceBean>()
        // Any category other than 0–3 returns an empty list.
        when (property) {
            0 -> {
                // In each category, the first item gets the extra true argument, as the first
                // basic item does.
                list.add(BeautyResourceBean("Internal_Deform_Overall", R.drawable.ic_beauty_cheek_reshape, R.string.label_shape_cheek_reshape, true))
                list.add(BeautyResourceBean("Internal_Deform_Face", R.drawable.ic_beauty_reshape_face_small, R.string.label_shape_smaller))
                list.add(BeautyResourceBean("Internal_Deform_CutFace", R.drawable.ic_beauty_reshape_face_cut, R.string.label_shape_cut))
                list.add(BeautyResourceBean("Internal_Deform_VFace", R.drawable.ic_beauty_reshape_face_v, R.string.label_shape_v))
                list.add(BeautyResourceBean("BEF_BEAUTY_BODY_SHRINK_HEAD", R.drawable.ic_beauty_body_shrink_head, R.string.label_shape_head))
                list.add(BeautyResourceBean("Internal_Deform_Zoom_Cheekbone", R.drawable.ic_beauty_reshape_cheek, R.string.label_shape_cheek))
                list.add(BeautyResourceBean("Internal_Deform_Zoom_Jawbone", R.drawable.ic_beauty_reshape_jaw, R.string.label_shape_jaw))
                list.add(BeautyResourceBean("Internal_Deform_Chin", R.drawable.ic_beauty_reshape_chin, R.string.label_shape_chin))
                list.add(BeautyResourceBean("BEF_BEAUTY_SMILES_FOLDS", R.drawable.ic_beauty_reshape_smile_folds, R.string.label_shape_smile_folds))
                list.add(BeautyResourceBean("Internal_Deform_Forehead", R.drawable.ic_beauty_reshape_forehead, R.string.label_shape_forehead))
            }
            1 -> {
                list.add(BeautyResourceBean("Internal_Deform_Eye", R.drawable.ic_reshape_size, R.string.label_shape_eye, true))
                list.add(BeautyResourceBean("Internal_EyePupil", R.drawable.ic_reshape_eye_pupil, R.string.label_shape_eye_pupil))
                list.add(BeautyResourceBean("Internal_Eye_Spacing", R.drawable.ic_reshape_eye_spacing, R.string.label_shape_eye_spacing))
                list.add(BeautyResourceBean("BEF_BEAUTY_BRIGHTEN_EYE", R.drawable.ic_reshape_eye_brighten, R.string.label_shape_eye_brighten))
                list.add(BeautyResourceBean("BEF_BEAUTY_REMOVE_POUCH", R.drawable.ic_reshape_eye_remove_pouch, R.string.label_shape_remove_pouch))
            }
            2 -> {
                list.add(BeautyResourceBean("Internal_Deform_NoseSize", R.drawable.ic_reshape_size, R.string.label_shape_nose_size, true))
                list.add(BeautyResourceBean("Internal_Deform_NoseBridge", R.drawable.ic_reshape_nose_tip, R.string.label_shape_nose_bridge))
                list.add(BeautyResourceBean("Internal_Deform_NoseRoot", R.drawable.ic_reshape_nose_root, R.string.label_shape_nose_root))
                list.add(BeautyResourceBean("Internal_Deform_Nose", R.drawable.ic_reshape_nose_swing, R.string.label_shape_nose_deform))
            }
            3 -> {
                list.add(BeautyResourceBean("Internal_Deform_ZoomMouth", R.drawable.ic_reshape_size, R.string.label_shape_mouth, true))
                list.add(BeautyResourceBean("Internal_MouseWidth", R.drawable.ic_reshape_mouth_width, R.string.label_shape_mouth_width))
                list.add(BeautyResourceBean("BEF_BEAUTY_WHITEN_TEETH", R.drawable.ic_reshape_mouth_white_teeth, R.string.label_shape_white_teeth))
            }
        }
        return list
    }

    /**
     * Groups the four shape categories in a fixed order (face, eyes, nose, mouth), each with a
     * newly built item list.
     */
    fun getShapeMasterList(): ArrayList<BeautyResourceMasterBean> {
        val masterList = ArrayList<BeautyResourceMasterBean>()
        masterList.add(BeautyResourceMasterBean(R.drawable.ic_beauty_face, R.string.label_shape_master_face, buildShapeResources(0)))
        masterList.add(BeautyResourceMasterBean(R.drawable.ic_beauty_eye, R.string.label_shape_master_eyes, buildShapeResources(1)))
        masterList.add(BeautyResourceMasterBean(R.drawable.ic_beauty_nose, R.string.label_shape_master_nose, buildShapeResources(2)))
        masterList.add(BeautyResourceMasterBean(R.drawable.ic_beauty_mouth, R.string.label_shape_master_mouth, buildShapeResources(3)))
        return masterList
    }
}
