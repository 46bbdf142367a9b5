package com.torvenix.facebeauty.model

import androidx.annotation.Keep

/**
 * A FaceBeauty's values in a form that is stored as JSON and read back (FaceBeauty.toCacheModel
 * and the FaceBeauty(model) constructor).
 */
@Keep
class FaceBeautyCacheModel {
    var filterIntensity: Float = 0f
    var filterName: String? = null
    var beautySmooth: Float = 0f
    var beautyWhiten: Float = 0f
    var beautySharp: Float = 0f
    var beautyClear: Float = 0f
    var shapeEyeDeform: Float = 0f
    var shapeOverallDeform: Float = 0f
    var shapeFaceDeform: Float = 0f
    var shapeMouthZoomDeform: Float = 0f
    var shapeHeadDeform: Float = 0f
    var shapeCutFaceDeform: Float = 0f
    var shapeJawBoneDeform: Float = 0f
    var paletteContrast: Float = 0f
    var paletteSaturation: Float = 0f
    var paletteTemperature: Float = 0f
    var paletteLightHue: Float = 0f
    var paletteLight: Float = 0f
    var befRemovePouch: Float = 0f
    var befWhiteTeeth: Float = 0f
    var befBrightenEye: Float = 0f
    var befSmilesFolds: Float = 0f
    var shapeEyePupil: Float = 0f
    var shapeEyeSpacing: Float = 0f
    var shapeMouthWidth: Float = 0f
    var shapeForeHead: Float = 0f
    var shapeChin: Float = 0f
    var shapeCheekBone: Float = 0f
    var shapeFaceV: Float = 0f
    var shapeNoseSize: Float = 0f
    var shapeNoseBridge: Float = 0f
    var shapeNoseRoot: Float = 0f
    var shapeNoseDeform: Float = 0f
}
