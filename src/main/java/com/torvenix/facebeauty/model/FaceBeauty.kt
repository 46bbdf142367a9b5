/*
 * Keeps one set of beauty, reshape, palette and filter values and forwards each change to a
 * rendering engine reached through an attached ByteRendererKit. Every property setter stores its
 * value and, only while a kit is attached, queues an engine update on that kit's render thread.
 * Values set while no kit is attached are only stored, and attachKit later registers the composer
 * node names and replays every stored value in one pass. The same values can be copied into a
 * FaceBeautyCacheModel and restored from one through the secondary constructor. Any new attribute
 * must be handled in the setter, in attachKit, in toCacheModel and in the secondary constructor
 * alike, or it will not be replayed or cached.
 */
package com.torvenix.facebeauty.model

import com.torvenix.facebeauty.ByteRendererKit

/**
 * 对各客户端抽象出来的一层
 * */
class FaceBeauty() {

    /**
     * Set by attachKit and cleared by detachKit; the apply helpers read it on every change, so
     * while it is null setters only update their backing fields.
     */
    private var kit: ByteRendererKit? = null

    // 滤镜
    var filterName: String? = null
        set(value) {
            field = value
            // Unlike the numeric setters there is no equality check, so assigning the same name
            // again still queues another setFilter2 call when a kit is attached.
            applyFilter(value)
        }

    // 滤镜强度
    var filterIntensity: Float = 0f
        set(value) {
            // Also unguarded: setting 0.8f twice queues two updateFilterIntensity calls.
            field = value
            applyFilterIntensity(value)
        }

    // 美型-美肤
    var beautySmooth: Float = 0f
        set(value) {
            // Float equality check: assigning 0.3f to a property that already holds 0.3f queues
            // nothing. In the secondary constructor this skips cached values that equal the
            // defaults, which the backing field already holds.
            if (field == value) {
                return
            }
            applyAttribute(beautyLiteNode, "smooth", value)
            field = value
        }

    // 美型-美白
    var beautyWhiten: Float = 0f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            applyAttribute(beautyLiteNode, "whiten", value)
        }

    // 美型－紧致
    var beautySharp: Float = 0f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            applyAttribute(beautyLiteNode, "sharp", value)
        }

    // 美型－清晰
    var beautyClear: Float = 0f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            applyAttribute(beautyLiteNode, "clear", value)
        }

    // 整形-大眼
    var shapeEyeDeform: Float = 0f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            // Eye enlargement goes to the reshape_lite node, while pupil, mouth width, V face and
            // the nose bridge, root and size go to reshape_standard; attachKit must use the same
            // node for each key or the replayed value lands on a different node than live edits.
            applyAttribute(reshapeLiteNode, "Internal_Deform_Eye", value)
        }

    // 整形-眼睛瞳孔
    var shapeEyePupil: Float = 0.5f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            applyAttribute(reshapeStandardNode, "Internal_EyePupil", value)
        }

    // 整形-眼距
    var shapeEyeSpacing: Float = 0f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            applyAttribute(reshapeLiteNode, "Internal_Eye_Spacing", value)
        }

    // 整形-瘦脸
    var shapeOverallDeform: Float = 0f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            applyAttribute(reshapeLiteNode, "Internal_Deform_Overall", value)
        }

    // 整形-窄脸
    var shapeFaceDeform: Float = 0f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            applyAttribute(reshapeLiteNode, "Internal_Deform_Face", value)
        }

    // 整形-V脸
    var shapeFaceV: Float = 0f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            applyAttribute(reshapeStandardNode, "Internal_Deform_VFace", value)
        }

    // 整形-小头
    var shapeHeadDeform: Float = 0f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            // Although the key names a body effect, it is sent to the reshape_lite node here and
            // in attachKit.
            applyAttribute(reshapeLiteNode, "BEF_BEAUTY_BODY_SHRINK_HEAD", value)
        }

    // 整形-削脸
    var shapeCutFaceDeform: Float = 0f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            applyAttribute(reshapeLiteNode, "Internal_Deform_CutFace", value)
        }

    // 整形-下颌骨
    var shapeJawBoneDeform: Float = 0f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            applyAttribute(reshapeLiteNode, "Internal_Deform_Zoom_Jawbone", value)
        }

    // 整形-嘴型
    var shapeMouthZoomDeform: Float = 0.5f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            // The engine receives the inverse of the stored value: stored 0.3f is sent as 0.7f,
            // and the default 0.5f is sent unchanged as 0.5f. The property and the cache keep the
            // unflipped value, so the inversion is applied again on every push.
            applyAttribute(reshapeLiteNode, "Internal_Deform_ZoomMouth", 1f - value)
        }

    // 整形-嘴巴宽度
    var shapeMouthWidth: Float = 0.5f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            applyAttribute(reshapeStandardNode, "Internal_MouseWidth", value)
        }

    // 整形-额头
    var shapeForehead: Float = 0.5f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            applyAttribute(reshapeLiteNode, "Internal_Deform_Forehead", value)
        }

    // 整形-下巴
    var shapeChin: Float = 0.5f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            applyAttribute(reshapeLiteNode, "Internal_Deform_Chin", value)
        }

    // 整形-颧骨
    var shapeCheekBone: Float = 0f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            applyAttribute(reshapeLiteNode, "Internal_Deform_Zoom_Cheekbone", value)
        }

    // 整形-鼻子整体大小
    var shapeNoseSize: Float = 0.5f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            // Same inversion as the mouth zoom: stored 0.8f reaches Internal_Deform_NoseSize as
            // 0.2f (subject to float rounding).
            applyAttribute(reshapeStandardNode, "Internal_Deform_NoseSize", 1f - value)
        }

    // 整形-鼻梁
    var shapeNoseBridge: Float = 0.5f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            applyAttribute(reshapeStandardNode, "Internal_Deform_NoseBridge", value)
        }

    // 整形-鼻翼
    var shapeNoseRoot: Float = 0.5f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            applyAttribute(reshapeStandardNode, "Internal_Deform_NoseRoot", value)
        }

    // 小鼻头
    var shapeNoseDeform: Float = 0.5f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            applyAttribute(reshapeLiteNode, "Internal_Deform_Nose", value)
        }

    // 美妆-对比度
    var paletteContrast: Float = 0.5f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            // Palette values are split over three nodes: contrast alone on palette/contrast,
            // saturation and temperature on palette/color, light and hue on palette/light.
            applyAttribute(paletteContrastNode, "Intensity_Contrast", value)
        }

    // 美妆-饱和度
    var paletteSaturation: Float = 0.5f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            applyAttribute(paletteColorNode, "Intensity_Saturation", value)
        }

    // 美妆-色温
    var paletteTemperature: Float = 0.5f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            applyAttribute(paletteColorNode, "Intensity_Temperature", value)
        }

    // 美妆-明暗
    var paletteLight: Float = 0.5f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            applyAttribute(paletteLightNode, "Intensity_Light", value)
        }

    // 美妆-色相
    var paletteLightHue: Float = 0.5f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            applyAttribute(paletteLightNode, "Intensity_Hue", value)
        }

    // 美体-去黑的眼圈
    var befRemovePouch: Float = 0f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            // The four items that follow all target the beauty_4Items node, each with its own key.
            applyAttribute(beauty4ItemsNode, "BEF_BEAUTY_REMOVE_POUCH", value)
        }

    // 美体-白牙
    var befWhiteTeeth: Float = 0f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            applyAttribute(beauty4ItemsNode, "BEF_BEAUTY_WHITEN_TEETH", value)
        }

    // 美体-亮眼
    var befBrightenEye: Float = 0f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            applyAttribute(beauty4ItemsNode, "BEF_BEAUTY_BRIGHTEN_EYE", value)
        }

    // 美体-法令纹
    var befSmilesFolds: Float = 0f
        set(value) {
            if (field == value) {
                return
            }
            field = value
            applyAttribute(beauty4ItemsNode, "BEF_BEAUTY_SMILES_FOLDS", value)
        }

    /**
     * Node path strings shared by the setters, attachKit and nodeNames; a key only takes effect on
     * the node it is sent to, so each constant must match the node the engine loads.
     */
    private val beautyLiteNode = "beauty_Android_lite"
    private val reshapeStandardNode = "reshape_standard"
    private val reshapeLiteNode = "reshape_lite"
    private val beauty4ItemsNode = "beauty_4Items"
    private val paletteContrastNode = "palette/contrast"
    private val paletteColorNode = "palette/color"
    private val paletteLightNode = "palette/light"

    // 后续添加新的 node 需要添加到这里
    private val nodeNames = arrayOf(
        beautyLiteNode,
        reshapeStandardNode,
        reshapeLiteNode,
        beauty4ItemsNode,
        paletteContrastNode,
        paletteColorNode,
        paletteLightNode,
    )

    // 添加 FaceBeauty 和 ByteRendererKit 关联关系
    fun attachKit(byteRendererKit: ByteRendererKit) {
        // The kit is stored before the engine check, so even when the engine is null the instance
        // counts as attached: later setters still queue work on the render thread, where the null
        // engine makes it a no-op.
        kit = byteRendererKit
        // 为 byteRendererKit 添加需要的 node
        val engine = byteRendererKit.engine ?: return
        // Nodes are registered before any attribute is written so the following updates have
        // targets to act on.
        engine.setComposerNodes2(nodeNames)
        // These calls go to the engine directly on the caller's thread rather than through
        // runOnRenderThread as the setters do.
        engine.setFilter2(filterName)
        engine.updateFilterIntensity(filterIntensity)
        // Replays every stored value with the same node and key as its setter, so an engine
        // attached after edits starts from the current state rather than from its own defaults.
        engine.updateComposerNodes2(beautyLiteNode, "smooth", beautySmooth)
        engine.updateComposerNodes2(beautyLiteNode, "whiten", beautyWhiten)
        engine.updateComposerNodes2(beautyLiteNode, "clear", beautyClear)
        engine.updateComposerNodes2(beautyLiteNode, "sharp", beautySharp)
        engine.updateComposerNodes2(reshapeStandardNode, "Internal_Deform_VFace", shapeFaceV)
        engine.updateComposerNodes2(
            reshapeStandardNode,
            "Internal_Deform_NoseBridge",
            shapeNoseBridge
        )
        engine.updateComposerNodes2(reshapeStandardNode, "Internal_Deform_NoseRoot", shapeNoseRoot)
        // Inverted exactly as in the shapeNoseSize setter so replayed and live values agree.
        engine.updateComposerNodes2(
            reshapeStandardNode,
            "Internal_Deform_NoseSize",
            1f - shapeNoseSize
        )
        engine.updateComposerNodes2(reshapeStandardNode, "Internal_EyePupil", shapeEyePupil)
        engine.updateComposerNodes2(reshapeStandardNode, "Internal_MouseWidth", shapeMouthWidth)
        engine.updateComposerNodes2(reshapeLiteNode, "Internal_Deform_Eye", shapeEyeDeform)
        engine.updateComposerNodes2(reshapeLiteNode, "Internal_Eye_Spacing", shapeEyeSpacing)
        engine.updateComposerNodes2(reshapeLiteNode, "Internal_Deform_Overall", shapeOverallDeform)
        engine.updateComposerNodes2(reshapeLiteNode, "Internal_Deform_Face", shapeFaceDeform)
        engine.updateComposerNodes2(reshapeLiteNode, "Internal_Deform_CutFace", shapeCutFaceDeform)
        // Inverted as in the shapeMouthZoomDeform setter.
        engine.updateComposerNodes2(
            reshapeLiteNode,
            "Internal_Deform_ZoomMouth",
            1f - shapeMouthZoomDeform
        )
        engine.updateComposerNodes2(
            reshapeLiteNode,
            "BEF_BEAUTY_BODY_SHRINK_HEAD",
            shapeHeadDeform
        )
        engine.updateComposerNodes2(
            reshapeLiteNode,
            "Internal_Deform_Zoom_Jawbone",
            shapeJawBoneDeform
        )
        engine.updateComposerNodes2(reshapeLiteNode, "Internal_Deform_Forehead", shapeForehead)
        engine.updateComposerNodes2(reshapeLiteNode, "Internal_Deform_Chin", shapeChin)
        engine.updateComposerNodes2(
            reshapeLiteNode,
            "Internal_Deform_Zoom_Cheekbone",
            shapeCheekBone
        )
        engine.updateComposerNodes2(reshapeLiteNode, "Internal_Deform_Nose", shapeNoseDeform)
        engine.updateComposerNodes2(beauty4ItemsNode, "BEF_BEAUTY_REMOVE_POUCH", befRemovePouch)
        engine.updateComposerNodes2(beauty4ItemsNode, "BEF_BEAUTY_WHITEN_TEETH", befWhiteTeeth)
        engine.updateComposerNodes2(beauty4ItemsNode, "BEF_BEAUTY_BRIGHTEN_EYE", befBrightenEye)
        engine.updateComposerNodes2(beauty4ItemsNode, "BEF_BEAUTY_SMILES_FOLDS", befSmilesFolds)
        engine.updateComposerNodes2(paletteContrastNode, "Intensity_Contrast", paletteContrast)
        engine.updateComposerNodes2(paletteColorNode, "Intensity_Saturation", paletteSaturation)
        engine.updateComposerNodes2(paletteColorNode, "Intensity_Temperature", paletteTemperature)
        engine.updateComposerNodes2(paletteLightNode, "Intensity_Light", paletteLight)
        engine.updateComposerNodes2(paletteLightNode, "Intensity_Hue", paletteLightHue)
    }

    fun detachKit() {
        // Removes the nodes registered in attachKit; if the kit or its engine is null nothing is
        // removed. Runs on the caller's thread, not through runOnRenderThread.
        kit?.engine?.removeComposerNodes2(nodeNames)
        // With the kit cleared, later setters only store values until the next attachKit.
        kit = null
    }

    // 转变为 CacheModel 方便缓存
    fun toCacheModel(): FaceBeautyCacheModel {
        // Snapshot of the stored values; mouth zoom and nose size are saved unflipped, matching
        // what the secondary constructor reads back.
        val model = FaceBeautyCacheModel()
        model.filterIntensity = filterIntensity
        model.filterName = filterName
        model.beautySmooth = beautySmooth
        model.beautyWhiten = beautyWhiten
        model.beautySharp = beautySharp
        model.beautyClear = beautyClear
        model.shapeEyeDeform = shapeEyeDeform
        model.shapeOverallDeform = shapeOverallDeform
        model.shapeFaceDeform = shapeFaceDeform
        model.shapeMouthZoomDeform = shapeMouthZoomDeform
        model.shapeHeadDeform = shapeHeadDeform
        model.shapeCutFaceDeform = shapeCutFaceDeform
        model.shapeJawBoneDeform = shapeJawBoneDeform
        model.paletteContrast = paletteContrast
        model.paletteSaturation = paletteSaturation
        model.paletteTemperature = paletteTemperature
        model.paletteLightHue = paletteLightHue
        model.paletteLight = paletteLight
        model.befRemovePouch = befRemovePouch
        model.befWhiteTeeth = befWhiteTeeth
        model.befBrightenEye = befBrightenEye
        model.befSmilesFolds = befSmilesFolds
        model.shapeEyePupil = shapeEyePupil
        model.shapeEyeSpacing = shapeEyeSpacing
        model.shapeMouthWidth = shapeMouthWidth
        // The cache model field is spelled shapeForeHead, while this class uses shapeForehead; the
        // mapping must be kept by hand in both directions.
        model.shapeForeHead = shapeForehead
        model.shapeChin = shapeChin
        model.shapeCheekBone = shapeCheekBone
        model.shapeFaceV = shapeFaceV
        model.shapeNoseSize = shapeNoseSize
        model.shapeNoseBridge = shapeNoseBridge
        model.shapeNoseRoot = shapeNoseRoot
        model.shapeNoseDeform = shapeNoseDeform
        return model
    }

    // 在渲染线程上使用当前关联的 kit 更新
    private fun applyAttribute(node: String, key: String, intensity: Float) {
        // Queues the update on the kit captured at call time; the engine is read inside the block,
        // so if it is null when the block runs the update is dropped.
        kit?.let {
            it.runOnRenderThread {
                it.engine?.updateComposerNodes2(node, key, intensity)
            }
        }
    }

    private fun applyFilter(filter: String?) {
        kit?.let {
            it.runOnRenderThread {
                // A null filter name is passed on to setFilter2 as is.
                it.engine?.setFilter2(filter)
            }
        }
    }

    private fun applyFilterIntensity(intensity: Float) {
        kit?.let {
            it.runOnRenderThread {
                it.engine?.updateFilterIntensity(intensity)
            }
        }
    }

    /**
     * Rebuilds an instance from a cache model: this() first sets every default, then each
     * assignment runs through its setter. Because no kit is attached yet, the setters only store
     * values and nothing reaches an engine until attachKit replays them.
     */
    constructor(model: FaceBeautyCacheModel) : this() {
        this.filterIntensity = model.filterIntensity
        this.filterName = model.filterName
        this.beautySmooth = model.beautySmooth
        this.beautyWhiten = model.beautyWhiten
        this.beautySharp = model.beautySharp
        this.beautyClear = model.beautyClear
        this.shapeEyeDeform = model.shapeEyeDeform
        this.shapeOverallDeform = model.shapeOverallDeform
        this.shapeFaceDeform = model.shapeFaceDeform
        this.shapeMouthZoomDeform = model.shapeMouthZoomDeform
        this.shapeJawBoneDeform = model.shapeJawBoneDeform
        this.shapeHeadDeform = model.shapeHeadDeform
        this.shapeCutFaceDeform = model.shapeCutFaceDeform
        this.paletteLightHue = model.paletteLightHue
        this.paletteTemperature = model.paletteTemperature
        this.paletteContrast = model.paletteContrast
        this.paletteSaturation = model.paletteSaturation
        this.paletteLight = model.paletteLight
        this.befRemovePouch = model.befRemovePouch
        this.befWhiteTeeth = model.befWhiteTeeth
        this.befBrightenEye = model.befBrightenEye
        this.befSmilesFolds = model.befSmilesFolds
        this.shapeEyePupil = model.shapeEyePupil
        this.shapeEyeSpacing = model.shapeEyeSpacing
        this.shapeMouthWidth = model.shapeMouthWidth
        // Reads the cache field shapeForeHead into shapeForehead, the reverse of the mapping in
        // toCacheModel.
        this.shapeForehead = model.shapeForeHead
        this.shapeChin = model.shapeChin
        this.shapeCheekBone = model.shapeCheekBone
        this.shapeFaceV = model.shapeFaceV
        this.shapeNoseSize = model.shapeNoseSize
        this.shapeNoseBridge = model.shapeNoseBridge
        this.shapeNoseRoot = model.shapeNoseRoot
        this.shapeNoseDeform = model.shapeNoseDeform
    }
}
