package com.torvenix.facebeauty.utils

import com.torvenix.facebeauty.model.FaceBeauty

/**
 * The FaceBeauty value behind each beauty key (the composer node keys the UI lists), to set or
 * read it by key.
 */
class FaceBeautyMapping(private val beauty: FaceBeauty) {

    val setters: Map<String, (Float) -> Unit> = mapOf(
        "smooth" to { v: Float -> beauty.beautySmooth = v },
        "whiten" to { v: Float -> beauty.beautyWhiten = v },
        "clear" to { v: Float -> beauty.beautyClear = v },
        "sharp" to { v: Float -> beauty.beautySharp = v },
        "Internal_Deform_VFace" to { v: Float -> beauty.shapeFaceV = v },
        "Internal_Deform_NoseBridge" to { v: Float -> beauty.shapeNoseBridge = v },
        "Internal_Deform_NoseRoot" to { v: Float -> beauty.shapeNoseRoot = v },
        "Internal_Deform_NoseSize" to { v: Float -> beauty.shapeNoseSize = v },
        "Internal_EyePupil" to { v: Float -> beauty.shapeEyePupil = v },
        "Internal_MouseWidth" to { v: Float -> beauty.shapeMouthWidth = v },
        "Internal_Deform_Eye" to { v: Float -> beauty.shapeEyeDeform = v },
        "Internal_Eye_Spacing" to { v: Float -> beauty.shapeEyeSpacing = v },
        "Internal_Deform_Overall" to { v: Float -> beauty.shapeOverallDeform = v },
        "Internal_Deform_Face" to { v: Float -> beauty.shapeFaceDeform = v },
        "Internal_Deform_CutFace" to { v: Float -> beauty.shapeCutFaceDeform = v },
        "Internal_Deform_ZoomMouth" to { v: Float -> beauty.shapeMouthZoomDeform = v },
        "BEF_BEAUTY_BODY_SHRINK_HEAD" to { v: Float -> beauty.shapeHeadDeform = v },
        "Internal_Deform_Zoom_Jawbone" to { v: Float -> beauty.shapeJawBoneDeform = v },
        "Internal_Deform_Forehead" to { v: Float -> beauty.shapeForehead = v },
        "Internal_Deform_Chin" to { v: Float -> beauty.shapeChin = v },
        "Internal_Deform_Zoom_Cheekbone" to { v: Float -> beauty.shapeCheekBone = v },
        "Internal_Deform_Nose" to { v: Float -> beauty.shapeNoseDeform = v },
        "BEF_BEAUTY_REMOVE_POUCH" to { v: Float -> beauty.befRemovePouch = v },
        "BEF_BEAUTY_WHITEN_TEETH" to { v: Float -> beauty.befWhiteTeeth = v },
        "BEF_BEAUTY_BRIGHTEN_EYE" to { v: Float -> beauty.befBrightenEye = v },
        "BEF_BEAUTY_SMILES_FOLDS" to { v: Float -> beauty.befSmilesFolds = v },
        "Intensity_Contrast" to { v: Float -> beauty.paletteContrast = v },
        "Intensity_Saturation" to { v: Float -> beauty.paletteSaturation = v },
        "Intensity_Temperature" to { v: Float -> beauty.paletteTemperature = v },
        "Intensity_Light" to { v: Float -> beauty.paletteLight = v },
        "Intensity_Hue" to { v: Float -> beauty.paletteLightHue = v },
    )

    val getters: Map<String, () -> Float> = mapOf(
        "smooth" to { beauty.beautySmooth },
        "whiten" to { beauty.beautyWhiten },
        "clear" to { beauty.beautyClear },
        "sharp" to { beauty.beautySharp },
        "Internal_Deform_VFace" to { beauty.shapeFaceV },
        "Internal_Deform_NoseBridge" to { beauty.shapeNoseBridge },
        "Internal_Deform_NoseRoot" to { beauty.shapeNoseRoot },
        "Internal_Deform_NoseSize" to { beauty.shapeNoseSize },
        "Internal_EyePupil" to { beauty.shapeEyePupil },
        "Internal_MouseWidth" to { beauty.shapeMouthWidth },
        "Internal_Deform_Eye" to { beauty.shapeEyeDeform },
        "Internal_Eye_Spacing" to { beauty.shapeEyeSpacing },
        "Internal_Deform_Overall" to { beauty.shapeOverallDeform },
        "Internal_Deform_Face" to { beauty.shapeFaceDeform },
        "Internal_Deform_CutFace" to { beauty.shapeCutFaceDeform },
        "Internal_Deform_ZoomMouth" to { beauty.shapeMouthZoomDeform },
        "BEF_BEAUTY_BODY_SHRINK_HEAD" to { beauty.shapeHeadDeform },
        "Internal_Deform_Zoom_Jawbone" to { beauty.shapeJawBoneDeform },
        "Internal_Deform_Forehead" to { beauty.shapeForehead },
        "Internal_Deform_Chin" to { beauty.shapeChin },
        "Internal_Deform_Zoom_Cheekbone" to { beauty.shapeCheekBone },
        "Internal_Deform_Nose" to { beauty.shapeNoseDeform },
        "BEF_BEAUTY_REMOVE_POUCH" to { beauty.befRemovePouch },
        "BEF_BEAUTY_WHITEN_TEETH" to { beauty.befWhiteTeeth },
        "BEF_BEAUTY_BRIGHTEN_EYE" to { beauty.befBrightenEye },
        "BEF_BEAUTY_SMILES_FOLDS" to { beauty.befSmilesFolds },
        "Intensity_Contrast" to { beauty.paletteContrast },
        "Intensity_Saturation" to { beauty.paletteSaturation },
        "Intensity_Temperature" to { beauty.paletteTemperature },
        "Intensity_Light" to { beauty.paletteLight },
        "Intensity_Hue" to { beauty.paletteLightHue },
    )
}
