/*
 * Holds one fixed set of face-beauty strengths and hands them out in three shapes: a FaceBeauty
 * engine config, a key-to-item map wrapped in a BeautyGroupBean, and an ordered list of
 * PhotoBeautyItem with label and icon resources. The eight Float fields feed both toFaceBeauty and
 * getPhotoBeautyItems, while the map carries its own numbers. No state changes after construction,
 * so every call builds new objects from the same values.
 */
package com.caltaro.renderer.repo

import com.torvenix.facebeauty.model.FaceBeauty
import com.caltaro.renderer.R
import com.caltaro.renderer.entity.BeautyGroupBean
import com.caltaro.renderer.entity.BeautyItemBean
import com.caltaro.renderer.entity.PhotoBeautyItem

class PhotoBeautyRepo {
    /**
     * Shared defaults: editing one here changes both the FaceBeauty config and that item's
     * starting value in the list.
     */
    val smooth = 0.5f
    val whiten = 0.4f
    val clear = 0.5f
    val faceShape = 0.25f
    val eyeSize = 0.3f // 大眼
    val eyeBrighten = 0.5f  // 亮眼
    val overallDeform = 0.4f //整体大小
    val mouthZoom = 0.7f //嘴型

    /**
     * Copies each of the eight fields into its matching FaceBeauty property on a new instance, so
     * two calls give equal, separate configs.
     */
    fun toFaceBeauty(): FaceBeauty {
        val fb = FaceBeauty()
        //磨皮
        fb.beautySmooth = smooth
        //美白
        fb.beautyWhiten = whiten
        //锐化
        fb.beautyClear = clear
        //瘦脸
        fb.shapeFaceDeform = faceShape
        //大眼
        fb.shapeEyeDeform = eyeSize
        //亮眼
        fb.befBrightenEye = eyeBrighten
        //面部整体形变
        fb.shapeOverallDeform = overallDeform
        //嘴宽形变
        fb.shapeMouthZoomDeform = mouthZoom
        return fb
    }

    fun getPhotoBeautyGroup(): BeautyGroupBean {
        // Anonymous HashMap subclass filled in its init block; iteration does not follow the order
        // of these put calls.
        val params = object : HashMap<String, BeautyItemBean>() {
            init {
                put("whiten", BeautyItemBean("whiten",0.8f,0.0f))
                put("smooth", BeautyItemBean("smooth",1.0f,0.0f))
                put("clear", BeautyItemBean("clear",1.0f,0.0f))
                put("Internal_Deform_Face", BeautyItemBean("Internal_Deform_Face",0.5f,0.0f))
                put("Internal_Deform_Eye", BeautyItemBean("Internal_Deform_Eye",0.8f,0.0f))
                put("BEF_BEAUTY_BRIGHTEN_EYE", BeautyItemBean("BEF_BEAUTY_BRIGHTEN_EYE",1.0f,0.0f))
                put("Internal_Deform_Overall", BeautyItemBean("Internal_Deform_Overall",0.9f,0.0f))
                // The only entry whose second float is nonzero (0.5f), like the third argument of
                // the mouth item in getPhotoBeautyItems.
                put("Internal_Deform_ZoomMouth", BeautyItemBean("Internal_Deform_ZoomMouth",0.9f,0.5f))
            }

        }
        return BeautyGroupBean(params,0.5f)
    }

    /**
     * Builds a new list whose order comes only from these add calls; it uses the same eight keys
     * as getPhotoBeautyGroup, with each start value taken from the field above rather than the
     * map.
     */
    fun getPhotoBeautyItems(): ArrayList<PhotoBeautyItem> {
        val beautyItems: ArrayList<PhotoBeautyItem> = ArrayList()
        beautyItems.add(
            PhotoBeautyItem(
                "smooth", smooth, 0f, R.string.label_beauty_smooth,
                R.drawable.ic_beauty_smooth,
                false
            )
        )

        beautyItems.add(
            PhotoBeautyItem(
                "whiten", whiten, 0f, R.string.label_beauty_whiten,
                R.drawable.ic_beauty_whiten,
                false
            ))

        beautyItems.add(
            PhotoBeautyItem(
                "clear", clear, 0f, R.string.label_beauty_clear,
                R.drawable.ic_beauty_clarity,
                false
            ))

        beautyItems.add(
            PhotoBeautyItem(
                "Internal_Deform_Face", faceShape, 0f, R.string.label_shape_smaller,
                R.drawable.ic_beauty_cheek_reshape_default,
                false
            ))

        // Placed before the two eye items, while toFaceBeauty sets overall deform after them.
        beautyItems.add(
            PhotoBeautyItem(
                "Internal_Deform_Overall", overallDeform, 0f, R.string.label_shape_cheek_reshape,
                R.drawable.ic_beauty_cheek_reshape,
                false
            ))
        beautyItems.add(
            PhotoBeautyItem(
                "Internal_Deform_Eye", eyeSize, 0f, R.string.label_shape_eye,
                R.drawable.ic_reshape_eye_height,
                false
            ))
        beautyItems.add(
            PhotoBeautyItem(
                "BEF_BEAUTY_BRIGHTEN_EYE", eyeBrighten, 0f, R.string.label_shape_eye_brighten,
                R.drawable.ic_reshape_eye_brighten,
                false
            ))
        // The only item with a nonzero third argument, 0.5f.
        beautyItems.add(
            PhotoBeautyItem(
                "Internal_Deform_ZoomMouth", mouthZoom, 0.5f, R.string.label_shape_mouth,
                R.drawable.ic_reshape_mouth_width,
                false
            )
        )
        return beautyItems
    }

}
