/*
 * Holds a certificate's download URL and its MD5, both initially empty.
 */
package com.caltaro.renderer.entity

import androidx.annotation.Keep

@Keep
class BeautyCertificateBean {
    var fileUrl:String = ""   //证书下载url地址
    var md5:String=""         //证书md5
}
