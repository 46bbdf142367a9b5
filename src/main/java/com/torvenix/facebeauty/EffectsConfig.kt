package com.torvenix.facebeauty

import com.torvenix.common.utils.AppPathUtils
import java.io.File

/**
 * Where the effects renderer's files live in the app's storage: the resources unpacked from the
 * assets (models, composer nodes, filters), the downloaded filter archives and the licence.
 */
class EffectsConfig private constructor() {

    /** The renderer's licence, installed from the assets or downloaded (RendererDownloadHelper). */
    val certificatePath: String get() = "${rootDir()}${File.separator}license${File.separator}chamet.licbag"

    companion object {
        @JvmStatic
        val instance = EffectsConfig()

        private fun rootDir(): String = "${AppPathUtils.getAppDir().absolutePath}${File.separator}bytedance"

        /** The assets' byteResource tree, unpacked (ByteResourceUnzipTask). */
        @JvmStatic
        fun getResourcePath(): String = "${rootDir()}${File.separator}resource"

        @JvmStatic
        fun getModelDir(): String = "${getResourcePath()}${File.separator}ModelResource.bundle"

        @JvmStatic
        fun getComposerNodeDir(): String = "${getResourcePath()}${File.separator}ComposeMakeup.bundle${File.separator}ComposeMakeup"

        @JvmStatic
        fun getLicensePath(): String = instance.certificatePath

        /** Filters unpacked from their downloaded archives. */
        @JvmStatic
        fun resourceRoot(): String = "${getResourcePath()}${File.separator}FilterResource"

        /** Downloaded archives. */
        @JvmStatic
        fun cacheRoot(): String = "${rootDir()}${File.separator}cache"

        @JvmStatic
        fun defaultFilterName(): String = "${resourceRoot()}${File.separator}Filter_01_38"
    }
}
