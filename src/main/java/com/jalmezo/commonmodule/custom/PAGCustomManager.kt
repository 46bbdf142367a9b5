/*
 * Singleton that plays a PAG animation on a bound view once it has both a PAG file and a list of
 * custom entries. Image entries (type 2) get bitmaps from Glide inside an IO coroutine and are
 * then added to a shared list on the main thread, while text entries (type 1) are added directly.
 * Each update emits the file through loadPag and the list through loadGiftExInfoSubject. zipWith
 * pairs those emissions in order, writes the images and texts into the file and plays it on the
 * view. bindView must come first, because it creates the subscription and loadPag emits nothing
 * without a view.
 */
package com.jalmezo.commonmodule.custom

import android.graphics.Bitmap
import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.jalmezo.commonmodule.custom.model.CustomGiftExInfo
import com.jalmezo.commonmodule.util.RxUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.PagImageUtil
import com.jalmezo.commonmodule.widget.RawPagImageView
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGText

/**
 * 定制礼物管理器 用于管理定制礼物的PAG动画。
 *
 * 该类负责加载、替换和管理PAG文件中的图像和文本，并在图像和文本加载完成后刷新动画效果。
 */
class PAGCustomManager private constructor() {
    /**
     * 单例实例，确保线程安全。
     */
    companion object{
        /**
         * 获取单例实例，确保线程安全。
         */
        fun getInstance(): PAGCustomManager {
            // The first read skips the lock once an instance exists; the second read, inside
            // synchronized, stops two threads from both creating one.
            return instance ?: synchronized(this) {
                instance ?: PAGCustomManager().also { instance = it }
            }
        }
        @Volatile
        private var instance: PAGCustomManager?=null
    }

    // 存储PAGFile对象，用于PAG文件的加载
    private var pagFile: PAGFile? = null

    // 用于渲染PAG文件的视图
    private var imageView: RawPagImageView? = null

    // 合成订阅的Disposable
    private var disposable: Disposable? = null

    // 协程作用域
    private val coroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    // 定制礼物的扩展信息列表
    private val giftExInfoList by lazy { mutableListOf<CustomGiftExInfo>() }

    // PAGURL地址
    private var pagUrl: String = ""

    // PAG文件的发布主题
    private val pagSubject: Subject<PAGFile> = PublishSubject.create<PAGFile>()

    // 定制信息列表的发布主题
    private val loadGiftExInfoSubject: Subject<List<CustomGiftExInfo>> by lazy { PublishSubject.create<List<CustomGiftExInfo>>() }

    /**
     * 绑定PAG视图。
     *
     * @param view 用于渲染PAG的视图
     * @param pagUrl 用于渲染PAG的URL
     */
    fun bindView(view: RawPagImageView?,  pagUrl: String) {
        // pagUrl is only read by loadPag while pagFile is still null, so binding a new URL after a
        // file has loaded keeps showing the cached file.
        this.imageView = view
        this.pagUrl = pagUrl
        // Each call disposes the previous subscription and subscribes to the zipped stream again.
        initComposePagSubject()
    }

    /**
     * 替换图片。
     *
     * @param exInfo 礼物扩展信息
     */
    fun replaceImage(exInfo: CustomGiftExInfo) {
        // Old image1/image2 entries are removed, and cleared in the file, before the new head
        // image is fetched; loadPag emits the file half of the zip pair now, and the list half
        // follows when the bitmap arrives.
        clearHeadImages()
        loadPag()
        coroutineScope.launch {
            // Suspends until the Glide listener resumes it; on a failed load or a null url the
            // bitmap is null, the entry is still added, and applyExInfoToFile later skips it.
            val bitmap = loadBitmapFromUrl(exInfo.url)
            exInfo.bitmap = bitmap
            withContext(Dispatchers.Main) {
                giftExInfoList.add(exInfo)
                // onNext passes the live mutable list itself, so later changes to giftExInfoList
                // are visible to whatever still holds it.
                loadGiftExInfoSubject.onNext(giftExInfoList)
            }
        }
    }

    /**
     * 替换多张图片和文本。
     *
     * @param exInfoList 礼物扩展信息列表
     */
    fun replaceMultiList(vararg exInfoList: CustomGiftExInfo) {
        loadPag()
        coroutineScope.launch {
            // Entries run one after another, so each download waits for the previous one; types
            // other than 1 and 2 are dropped, and nothing is cleared first, so repeated calls
            // accumulate entries.
            exInfoList.forEach { exInfo ->
                when (exInfo.type) {
                    // 图片
                    2 -> {
                        val bitmap = loadBitmapFromUrl(exInfo.url)
                        exInfo.bitmap = bitmap
                        withContext(Dispatchers.Main) { giftExInfoList.add(exInfo) }
                    }
                    // 文本
                    1 -> withContext(Dispatchers.Main) { giftExInfoList.add(exInfo) }
                }
            }
            // A single list emission after all entries, matching the single file emission from
            // loadPag above.
            withContext(Dispatchers.Main) {
                loadGiftExInfoSubject.onNext(giftExInfoList)
            }
        }
    }

    /**
     * 替换多张图片和文本。
     *
     * @param pagFile PAG文件
     * @param exInfoList 礼物扩展信息列表
     * @return 传入的PAG文件，其内容在协程中异步修改
     */
    fun replaceMultiListForFile(pagFile:PAGFile, exInfoList: List<CustomGiftExInfo>): PAGFile? {
        // Returns at once with the same pagFile, so the caller gets it before any bitmap is
        // applied; image1/image2 get scaled circle-cropped bitmaps, image3/image4 original ones,
        // and other entries keep their existing bitmap. This path never touches giftExInfoList or
        // the subjects.
        coroutineScope.launch {
            exInfoList.forEach { exInfo ->
                when (exInfo.type) {
                    2 -> {
                        when (exInfo.imageTag) {
                            "image1",  "image2" -> {
                                exInfo.bitmap = loadBitmapFromUrl(exInfo.url)
                            }
                            "image3",  "image4" -> {
                                exInfo.bitmap = loadOriginalBitmap(exInfo.url)
                            }
                            else -> { }
                        }

                    }
                    else -> { }
                }
            }
            applyExInfoToFile(pagFile, exInfoList)
        }
        return pagFile
    }

    /**
     * 替换皮肤图像。
     *
     * @param imageList 图像列表
     */
    fun replaceSkinImageList(imageList:List<CustomGiftExInfo>){
        // An empty list does nothing at all, not even clearing the current skin images.
        if(imageList.isNotEmpty()){
            clearSkinImages()
            coroutineScope.launch {
                imageList.forEach{
                    it.bitmap= loadOriginalBitmap(it.url)
                    withContext(Dispatchers.Main) { giftExInfoList.add(it) }
                }
                withContext(Dispatchers.Main) {
                    // Here the file is emitted only after every bitmap has loaded, whereas
                    // replaceImage emits it first; zip waits for both halves either way.
                    loadPag()
                    loadGiftExInfoSubject.onNext(giftExInfoList)
                }
            }
        }
    }

    /**
     * 添加扩展信息。
     *
     * @param exInfo 礼物扩展信息
     */
    fun addExInfo(exInfo:CustomGiftExInfo){
        // Runs on the caller's thread, while the coroutine paths change the list only on the main
        // thread; all text entries are replaced as a whole.
        clearTextInfos()
        loadPag()
        giftExInfoList.add(exInfo)
        loadGiftExInfoSubject.onNext(giftExInfoList)
    }

    /**
     * 从URL加载缩放后的位图。
     *
     * @param url 图片URL
     * @return 加载的位图
     */
    suspend fun loadBitmapFromUrl(url: String?): Bitmap? {
        // A null url returns null without starting a Glide request.
        if(url==null)return null
        // The coroutine resumes from the listener with the bitmap on success or with null on
        // failure; the URL gets a resize parameter from getScaleImageUrl and the result is
        // circle-cropped.
        return suspendCoroutine { continuation ->
            Glide.with(Utils.getApp())
                .asBitmap()
                .load(
                    StringUtils.getScaleImageUrl(
                        url,
                        "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                    )
                )
                .circleCrop()
                .listener(GlideBitmapResumeListener(continuation))
                .submit()
        }
    }

    /**
     * 加载原始位图。
     *
     * @param url 图片URL
     * @return 加载的原始位图
     */
    suspend fun loadOriginalBitmap(url: String?): Bitmap? {
        if(url==null)return null
        return suspendCoroutine { continuation ->
            Glide.with(Utils.getApp())
                .asBitmap()
                .load(url)
                .listener(GlideBitmapResumeFallbackListener(continuation))
                .submit()
        }
    }

    /**
     * 清除皮肤图像。
     */
    private fun clearSkinImages(){
        // iterator.remove lets entries be dropped during traversal; passing null to
        // replaceImageByName also clears the old image from the cached file.
        val iterator = giftExInfoList.iterator()
        while (iterator.hasNext()) {
            val customGiftExInfo = iterator.next()
            if (customGiftExInfo.type == 2) {
                if (TextUtils.equals(customGiftExInfo.imageTag, "image3")
                    || TextUtils.equals(
                        customGiftExInfo.imageTag,
                        "image4"
                    )
                ) {
                    iterator.remove()
                    pagFile?.replaceImageByName(customGiftExInfo.imageTag, null)
                }
            }
        }
    }

    /**
     * 清除头部图像。
     */
    private fun clearHeadImages() {
        // Same removal pattern as clearSkinImages, applied to the image1 and image2 tags.
        val iterator = giftExInfoList.iterator()
        while (iterator.hasNext()) {
            val customGiftExInfo = iterator.next()
            if (customGiftExInfo.type == 2) {
                if (TextUtils.equals(customGiftExInfo.imageTag, "image1")
                    || TextUtils.equals(
                        customGiftExInfo.imageTag,
                        "image2"
                    )
                ) {
                    iterator.remove()
                    pagFile?.replaceImageByName(customGiftExInfo.imageTag, null)
                }
            }
        }
    }

    /**
     * 清除文本信息。
     */
    private fun clearTextInfos() {
        // Only list entries are removed; text already written into pagFile stays until a later
        // replaceText overwrites it.
        val iterator = giftExInfoList.iterator()
        while (iterator.hasNext()) {
            val customGiftExInfo = iterator.next()
            if (customGiftExInfo.type == 1) {
                iterator.remove()
            }
        }
    }

    /**
     * 将扩展信息应用到PAG文件。
     *
     * @param it PAG文件
     * @param data 定制信息列表
     * @return 修改后的PAG文件
     */
    private fun applyExInfoToFile(it: PAGFile, data: List<CustomGiftExInfo>): PAGFile {
        val pagLocalFile = it
        // An empty list skips every replacement and returns the input unchanged.
        if (data.isNotEmpty() && null != pagLocalFile) {
            data.forEach { item ->
                when (item.type) {
                    // 图片
                    2 -> {
                        // Null or recycled bitmaps are skipped, so that layer keeps its current
                        // image.
                        if (null != item.bitmap&&!item.bitmap!!.isRecycled) {
                            pagLocalFile.replaceImageByName(item.imageTag,PAGImage.FromBitmap(item.bitmap))
                        }
                    }
                    // 文本
                    1 -> {
                        // A null result for textPosition skips the entry; for example,
                        // textPosition 0 with textContent "abc" replaces the text at index 0 with
                        // "abc".
                        val textData: PAGText? = pagLocalFile.getTextData(item.textPosition)
                        if (textData != null) {
                            textData.text = item.textContent
                            pagLocalFile.replaceText(item.textPosition, textData)
                        }
                    }
                }
            }
        }
        // The input object is changed in place and returned, not copied.
        return pagLocalFile
    }



    /**
     * 初始化合成动画的组件，负责将PAGFile和定制礼物信息合并，并设置动画播放。
     * 该方法通过Zip操作将PAG动画和礼物信息绑定，并在信息加载完成后更新视图。
     */
    private fun initComposePagSubject() {
        // 将PAGFile和礼物信息绑定，并进行应用信息的处理
        pagSubject.zipWith(loadGiftExInfoSubject) { t1, t2 ->
            applyExInfoToFile(t1, t2)
        }.compose(RxUtils.applyIoMainSchedulers()).apply {
            // 订阅处理后的PAGFile，将其设置给渲染视图并播放动画
            disposable?.dispose()
            // Each zipped result sets the composition, sets repeat count 0 and starts playback on
            // the bound view; zip pairs the n-th file emission with the n-th list emission, so
            // unmatched emissions wait for a partner.
            disposable= subscribe {
                imageView?.setComposition(it)
                imageView?.setRepeatCount(0)
                imageView?.play()
            }
        }
    }

    /**
     * 加载PAG文件，未绑定视图时直接返回；如果PAG文件为空则重新加载，否则直接通过pagSubject发布。
     */
    private fun loadPag() {
        // Without a bound view no file is emitted, while the list subject may still emit, so the
        // two streams can fall out of step.
        if (imageView == null) return
        pagFile?.let {
            pagSubject.onNext(it)
        } ?: run {
            imageView?.let {
                // The first call loads the file from pagUrl asynchronously and caches it; later
                // calls re-emit the cached file at once.
                PagImageUtil.loadPAGImageForCompose(Utils.getApp(), pagUrl, it) { imagePag ->
                    pagFile = imagePag
                    pagSubject.onNext(pagFile!!)
                }
            }
        }
    }

    /**
     * 替换头部图像列表。
     * 如果图像列表非空，则先清除现有头部图像，然后加载新的位图并添加到礼物信息列表中。
     *
     * @param imageList 要替换的图像列表
     */
    fun replaceHeadImageList(imageList: List<CustomGiftExInfo>) {
        // An empty list leaves the current head images untouched.
        if (imageList.isNotEmpty()) {
            clearHeadImages()
            // 使用协程作用域启动异步任务
            coroutineScope.launch {
                imageList.forEach {
                    it.bitmap = loadBitmapFromUrl(it.url)
                    withContext(Dispatchers.Main) { giftExInfoList.add(it) }
                }
                // 在主线程中加载PAG并通知更新
                withContext(Dispatchers.Main) {
                    loadPag()
                    loadGiftExInfoSubject.onNext(giftExInfoList)
                }
            }
        }
    }

    /**
     * 获取礼物的扩展信息列表。
     *
     * @return 返回礼物的扩展信息列表
     */
    fun getExInfoList(): List<CustomGiftExInfo> {
        // Returns the live mutable list, so callers see later changes.
        return giftExInfoList
    }

    /**
     * 释放资源。
     * 该方法用于清理和释放PAG动画管理器所使用的资源，确保不再需要的资源被正确释放。
     */
    fun release() {
        // Disposing first stops pending zip results from reaching the view; with pagFile cleared,
        // the next loadPag reloads from pagUrl, and bindView must be called again to resubscribe.
        disposable?.dispose()
        giftExInfoList.clear()
        pagFile = null
        imageView = null
    }
}
