package com.caltaro.renderer.entity

import androidx.annotation.Keep

/**
 * Kept by R8 so field names survive code shrinking.
 */
@Keep
class BeautyFilterBean {
    var downloadStatus = 0     //下载状态
    var downloadProgress = 0   //下载进度
    var filterName: String = "";    //滤镜名称
    var filterPicUrl: String = "";  //滤镜图片地址
    var filterUrl: String = "";     //滤镜下载地址
    var md5: String = "";           //滤镜MD5
    var filterZipPath: String = ""; //滤镜压缩包路径
    var filterResourcePath: String = ""; //滤镜资源路径
    var filterResource = 0;            //资源ID
    var isSelected: Boolean = false;   //是否选中
    var isReset: Boolean = false;      //是否重置
    var fileName: String = "";      //文件名称
    var fileFullName: String = "";  //文件全名称
    /**
     * Defaults to true, so a new filter counts as needing download until cleared.
     */
    var isNeedDownload: Boolean = true;
}
