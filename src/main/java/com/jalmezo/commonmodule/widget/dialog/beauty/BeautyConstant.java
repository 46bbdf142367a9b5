/*
 * Keeps the app's beauty-effect settings in one shared object, saves each setting with SPUtils
 * preferences and sends changes to BeautyEffectHelper. getInstance creates the object on first
 * use. Its constructor reads base beauty, contrast, saturation and reshaping values from
 * preferences and applies them at once, while filter strengths and the filter index are only read.
 * Filters and makeup are loaded later by initFilters and initMakeUp, so those effects appear only
 * after those calls. UI code reads and writes settings by list position through paired switch
 * methods whose position numbers must stay in step with each other. Makeup items are saved as
 * "value@path" strings and parsed back on load.
 */
package com.jalmezo.commonmodule.widget.dialog.beauty;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.jalmezo.commonmodule.util.BeautyFileUtils;
import com.sensetime.stmobile.STMobileEffectNative;

import java.util.List;

import beautyeffect.BeautyEffectHelper;
import beautyeffect.BeautyParam;

import com.blankj.utilcode.util.LogUtils;

/**
 * Every setting is held in a plain field. Each setter updates the field before saving or applying
 * it, so the getters return the last value set in this process, whether or not the apply step had
 * any effect.
 */
public class BeautyConstant {

    /**
     * Shared instance assigned by getInstance. It stays null until then, so getBeautyConstant can
     * return null.
     */
    public static BeautyConstant beautyConstant;

    /**
     * Filter entries returned by BeautyFileUtils.copyFilterModelFiles. The list is null until
     * initFilters or setFilters runs, and the filter field is an index into it.
     */
    public List<String> filters;

    //---------------微整形----------------
    public int hairlineHeight;//发际线高度
    public int noseLength;//鼻子长短
    public int narrowNose;//鼻子窄宽
    public int philtrumLength;//人中长短
    public int mouthSize;//嘴整体大小
    public int chinLength;//下巴调节
    public int shrinkJaw;//下颚骨
    public int profileRhinoplasty;//侧脸隆鼻
    public int openCanthus;//开外眼角
    public int brightEye;//亮眼
    public int appleMusle;//苹果肌
    public int removeNasolabialFolds;//法令纹
    public int removeDarkCircles;//黑眼圈
    public int whiteTeeth;//白牙
    public int eyeAngle;//眼睛角度
    public int eyeDistance;//眼睛间距

    //---------------美肤----------------
    public int smooth;//磨皮
    public int whiten;//美白
    public int redden;//红润
    public int contrast;
    public int saturation;

    //---------------美型----------------
    public int enlargeEye;//大眼
    public int shrinkFace;//瘦脸
    public int narrowFace;//窄脸

    //---------------风格妆----------------
    public int style;
    /**
     * The makeup strengths stay 0 until initMakeUp runs. After that, each holds its saved value or
     * a fallback: 80 for each item, and 85 for style.
     */
    public int blushPink1;//blush
    public int contour1;//contour
    public int eyebrow_standard;//eyebrow
    public int eyeshadow1;//eyeshadow
    public int eyelinern1;//eyeliner
    public int eyslash1;//eyslash
    /**
     * Lipstick has no public getter or setter of its own; it is reached through
     * getLipstickBeautyProgress and updateLipstickBeauty.
     */
    public int lipstick;//lipstick

    //---------------风格妆-滤镜----------------
    public int chenxi;//晨曦
    public int chuxia;//初夏
    public int lengyu;//冷雨
    public int mitao;//蜜桃
    public int nuanyang;//暖阳
    public int rouneng;
    public int suda;
    public int suji;
    public int yinghua;//樱花
    public int yuanqi;//元气

    /**
     * Index into filters that initFilters uses to choose which entry to apply. It defaults to 0
     * when nothing is saved.
     */
    public int filter;//选中第几个滤镜

    /**
     * Reads each saved value, with SPUtils returning the given default when a key is missing, and
     * applies the base values together in a single applyBaseBeauty call, in the order smooth,
     * whiten, redden, enlargeEye, shrinkFace, narrowFace.
     */
    public BeautyConstant() {
        smooth = SPUtils.getInstance().getInt(Constant.smooth, 50);
        whiten = SPUtils.getInstance().getInt(Constant.whiten, 50);
        redden = SPUtils.getInstance().getInt(Constant.redden, 10);
        enlargeEye = SPUtils.getInstance().getInt(Constant.enlargeEye, 30);
        shrinkFace = SPUtils.getInstance().getInt(Constant.shrinkFace, 30);
        narrowFace = SPUtils.getInstance().getInt(Constant.narrowFace, 10);
        // On a fresh install with nothing saved, this call receives 50, 50, 10, 30, 30, 10. These
        // are the same numbers resetBaseBeauty writes back.
        BeautyEffectHelper.applyBaseBeauty(smooth, whiten, redden, enlargeEye, shrinkFace, narrowFace);
        contrast = SPUtils.getInstance().getInt(Constant.contrast, 0);
        saturation = SPUtils.getInstance().getInt(Constant.saturation, 0);
        // Contrast and saturation are applied one by one with ids 601 and 602. setContrast and
        // setSaturation pass the same ids to BeautyParamSyncer.
        BeautyEffectHelper.applyBeautyParam(601, contrast);
        BeautyEffectHelper.applyBeautyParam(602, saturation);
        // Loads the sixteen reshaping values, with a default of 0, and applies them in one call
        // before the filter strengths are read.
        setPlasticParams();
        // Filter strengths are only read here, not applied. A strength reaches the effect only
        // when one of the filter setters calls applyFilterValue.
        chenxi = SPUtils.getInstance().getInt(Constant.chenxi, 50);
        chuxia = SPUtils.getInstance().getInt(Constant.chuxia, 50);
        lengyu = SPUtils.getInstance().getInt(Constant.lengyu, 50);
        mitao = SPUtils.getInstance().getInt(Constant.mitao, 50);
        nuanyang = SPUtils.getInstance().getInt(Constant.nuanyang, 50);
        rouneng = SPUtils.getInstance().getInt(Constant.rouneng, 50);
        suda = SPUtils.getInstance().getInt(Constant.suda, 50);
        suji = SPUtils.getInstance().getInt(Constant.suji, 50);
        yinghua = SPUtils.getInstance().getInt(Constant.yinghua, 50);
        yuanqi = SPUtils.getInstance().getInt(Constant.yuanqi, 50);
        // The selected filter index is restored here, but nothing uses it until initFilters looks
        // it up in the filters list.
        filter = SPUtils.getInstance().getInt(Constant.filter, 0);
    }

    /**
     * Returns the instance without creating it, so the result is null if getInstance has never
     * been called.
     */
    public static BeautyConstant getBeautyConstant() {
        return beautyConstant;
    }

    /**
     * Creates the instance on the first call. Because the constructor applies saved effects, the
     * first call is also when saved base and reshaping settings reach BeautyEffectHelper.
     */
    public static BeautyConstant getInstance() {
        if (beautyConstant == null) {
            beautyConstant = new BeautyConstant();
        }
        return beautyConstant;
    }

    public List<String> getFilters() {
        return filters;
    }

    /**
     * Replaces the list without touching the filter index, so callers must keep that index within
     * the new list's size.
     */
    public void setFilters(List<String> filters) {
        this.filters = filters;
    }

    /*************************************************滤镜*********************************/

    public int getChenxi() {
        return chenxi;
    }

    /**
     * Each filter-strength setter takes the same three steps: store the field, save it under its
     * own preference key, then pass the number to applyFilterValue. That call receives only the
     * number, not which filter it belongs to.
     */
    public void setChenxi(int chenxi) {
        this.chenxi = chenxi;
        SPUtils.getInstance().put(Constant.chenxi, chenxi);
        BeautyEffectHelper.applyFilterValue(chenxi);
    }

    public int getChuxia() {
        return chuxia;
    }

    public void setChuxia(int chuxia) {
        this.chuxia = chuxia;
        SPUtils.getInstance().put(Constant.chuxia, chuxia);
        BeautyEffectHelper.applyFilterValue(chuxia);
    }

    public int getLengyu() {
        return lengyu;
    }

    public void setLengyu(int lengyu) {
        this.lengyu = lengyu;
        SPUtils.getInstance().put(Constant.lengyu, lengyu);
        BeautyEffectHelper.applyFilterValue(lengyu);
    }

    public int getMitao() {
        return mitao;
    }

    public void setMitao(int mitao) {
        this.mitao = mitao;
        SPUtils.getInstance().put(Constant.mitao, mitao);
        BeautyEffectHelper.applyFilterValue(mitao);
    }

    public int getNuanyang() {
        return nuanyang;
    }

    public void setNuanyang(int nuanyang) {
        this.nuanyang = nuanyang;
        SPUtils.getInstance().put(Constant.nuanyang, nuanyang);
        BeautyEffectHelper.applyFilterValue(nuanyang);
    }

    public int getRouneng() {
        return rouneng;
    }

    public void setRouneng(int rouneng) {
        this.rouneng = rouneng;
        SPUtils.getInstance().put(Constant.rouneng, rouneng);
        BeautyEffectHelper.applyFilterValue(rouneng);
    }

    public int getSuda() {
        return suda;
    }

    public void setSuda(int suda) {
        this.suda = suda;
        SPUtils.getInstance().put(Constant.suda, suda);
        BeautyEffectHelper.applyFilterValue(suda);
    }

    public int getSuji() {
        return suji;
    }

    public void setSuji(int suji) {
        this.suji = suji;
        SPUtils.getInstance().put(Constant.suji, suji);
        BeautyEffectHelper.applyFilterValue(suji);
    }

    public int getYinghua() {
        return yinghua;
    }

    public void setYinghua(int yinghua) {
        this.yinghua = yinghua;
        SPUtils.getInstance().put(Constant.yinghua, yinghua);
        BeautyEffectHelper.applyFilterValue(yinghua);
    }

    public int getYuanqi() {
        return yuanqi;
    }

    public void setYuanqi(int yuanqi) {
        this.yuanqi = yuanqi;
        SPUtils.getInstance().put(Constant.yuanqi, yuanqi);
        BeautyEffectHelper.applyFilterValue(yuanqi);
    }

    public int getFilter() {
        return filter;
    }

    /**
     * Only records and saves the selected index; the effect is not switched here. initFilters is
     * what applies the entry at this index from the filters list.
     */
    public void setFilter(int filter) {
        this.filter = filter;
        SPUtils.getInstance().put(Constant.filter, filter);
    }

    /**
     * Maps list positions 0 to 9 onto the ten filter-strength setters, in the same order
     * getFilterlength reads them; any other position does nothing. Example: position 3 with value
     * 70 calls setMitao(70), which saves 70 under "mitao" and applies 70.
     */
    public void setFilterLength(int postion, int value) {
        switch (postion) {
            case 0:
                setChenxi(value);
                break;
            case 1:
                setChuxia(value);
                break;
            case 2:
                setLengyu(value);
                break;
            case 3:
                setMitao(value);
                break;
            case 4:
                setNuanyang(value);
                break;
            case 5:
                setRouneng(value);
                break;
            case 6:
                setSuda(value);
                break;
            case 7:
                setSuji(value);
                break;
            case 8:
                setYinghua(value);
                break;
            case 9:
                setYuanqi(value);
                break;
            default:
                break;
        }
    }

    /*************************************************微整形*********************************/

    public int getMicroBeautyProgress(int postion) {
        // Positions follow the same order as updatetMicroBeauty, so a slider at position n reads
        // the value that writes to position n. Positions not listed in the switch return 0.
        switch (postion) {
            case 0:
                return getHairlineHeight();
            case 1:
                return getNoseLength();
            case 2:
                return getNarrowNose();
            case 3:
                return getPhiltrumLength();
            case 4:
                return getMouthSize();
            case 5:
                return getChinLength();
            case 6:
                return getShrinkJaw();
            case 7:
                return getProfileRhinoplasty();
            case 8:
                return getOpenCanthus();
            case 9:
                return getBrightEye();
            case 10:
                return getAppleMusle();
            case 11:
                return getRemoveNasolabialFolds();
            case 12:
                return getRemoveDarkCircles();
            case 13:
                return getWhiteTeeth();
            case 14:
                return getEyeAngle();
            case 15:
                return getEyeDistance();
            case 16:
                return getEyeDistance();
            default:
                return 0;
        }
    }

    /**
     * Reads a filter strength in the same position order setFilterLength writes: 0 is chenxi
     * through 9 is yuanqi. Any other position returns 0.
     */
    public int getFilterlength(int postion) {
        switch (postion) {
            case 0:
                return getChenxi();
            case 1:
                return getChuxia();
            case 2:
                return getLengyu();
            case 3:
                return getMitao();
            case 4:
                return getNuanyang();
            case 5:
                return getRouneng();
            case 6:
                return getSuda();
            case 7:
                return getSuji();
            case 8:
                return getYinghua();
            case 9:
                return getYuanqi();
            default:
                return 0;
        }
    }

    /**
     * Writes one reshaping value by position 0 to 15; other positions are ignored. Example: type 0
     * with value -40 calls setHairlineHeight(-40), which getMicroMinProgress allows because
     * position 0 may go down to -100.
     */
    public void updatetMicroBeauty(int type, int value) {
        switch (type) {
            case 0:
                setHairlineHeight(value);
                break;
            case 1:
                setNoseLength(value);
                break;
            case 2:
                setNarrowNose(value);
                break;
            case 3:
                setPhiltrumLength(value);
                break;
            case 4:
                setMouthSize(value);
                break;
            case 5:
                setChinLength(value);
                break;
            case 6:
                setShrinkJaw(value);
                break;
            case 7:
                setProfileRhinoplasty(value);
                break;
            case 8:
                setOpenCanthus(value);
                break;
            case 9:
                setBrightEye(value);
                break;
            case 10:
                setAppleMusle(value);
                break;
            case 11:
                setRemoveNasolabialFolds(value);
                break;
            case 12:
                setRemoveDarkCircles(value);
                break;
            case 13:
                setWhiteTeeth(value);
                break;
            case 14:
                setEyeAngle(value);
                break;
            case 15:
                setEyeDistance(value);
                break;
            default:
                break;
        }
    }

    public int getHairlineHeight() {
        return hairlineHeight;
    }

    /**
     * Every reshaping setter stores the field, then calls BeautyParamSyncer.sync with four
     * arguments: the preference key, the value, a numeric parameter id and the value again. Only
     * the key and id differ between setters, so a new setter has to pick both together.
     */
    public void setHairlineHeight(int value) {
        this.hairlineHeight = value;
        BeautyParamSyncer.sync(Constant.hairlineHeight, value, 304,
                value);
    }

    public int getNoseLength() {
        return noseLength;
    }

    public void setNoseLength(int value) {
        this.noseLength = value;
        BeautyParamSyncer.sync(Constant.noseLength, value, 307,
                value);
    }

    public int getNarrowNose() {
        return narrowNose;
    }

    public void setNarrowNose(int value) {
        this.narrowNose = value;
        BeautyParamSyncer.sync(Constant.narrowNose, value, 306,
                value);
    }

    public int getPhiltrumLength() {
        return philtrumLength;
    }

    public void setPhiltrumLength(int value) {
        this.philtrumLength = value;
        BeautyParamSyncer.sync(Constant.philtrumLength, value, 310,
                value);
    }

    public int getMouthSize() {
        return mouthSize;
    }

    public void setMouthSize(int value) {
        this.mouthSize = value;
        BeautyParamSyncer.sync(Constant.mouthSize, value, 309,
                value);
    }

    public int getChinLength() {
        return chinLength;
    }

    public void setChinLength(int value) {
        this.chinLength = value;
        BeautyParamSyncer.sync(Constant.chinLength, value, 303,
                value);
    }

    public int getShrinkJaw() {
        return shrinkJaw;
    }

    public void setShrinkJaw(int value) {
        this.shrinkJaw = value;
        // The other reshaping setters use ids in the 300s, but this one passes 203. That id sits
        // beside the 201, 202 and 204 used by setShrinkFace, setEnlargeEye and setNarrowFace.
        BeautyParamSyncer.sync(Constant.shrinkJaw, value, 203,
                value);
    }

    public int getProfileRhinoplasty() {
        return profileRhinoplasty;
    }

    public void setProfileRhinoplasty(int value) {
        this.profileRhinoplasty = value;
        BeautyParamSyncer.sync(Constant.profileRhinoplasty, value, 308,
                value);
    }

    public int getOpenCanthus() {
        return openCanthus;
    }

    public void setOpenCanthus(int value) {
        this.openCanthus = value;
        BeautyParamSyncer.sync(Constant.openCanthus, value, 313,
                value);
    }

    public int getBrightEye() {
        return brightEye;
    }

    public void setBrightEye(int value) {
        this.brightEye = value;
        BeautyParamSyncer.sync(Constant.brightEye, value, 314,
                value);
    }

    public int getAppleMusle() {
        return appleMusle;
    }

    public void setAppleMusle(int value) {
        this.appleMusle = value;
        BeautyParamSyncer.sync(Constant.appleMusle, value, 305,
                value);
    }

    public int getRemoveNasolabialFolds() {
        return removeNasolabialFolds;
    }

    public void setRemoveNasolabialFolds(int value) {
        this.removeNasolabialFolds = value;
        BeautyParamSyncer.sync(Constant.removeNasolabialFolds, value, 316,
                value);
    }

    public int getRemoveDarkCircles() {
        return removeDarkCircles;
    }

    public void setRemoveDarkCircles(int value) {
        this.removeDarkCircles = value;
        BeautyParamSyncer.sync(Constant.removeDarkCircles, value, 315,
                value);
    }

    public int getWhiteTeeth() {
        return whiteTeeth;
    }

    public void setWhiteTeeth(int value) {
        this.whiteTeeth = value;
        BeautyParamSyncer.sync(Constant.whiteTeeth, value, 317,
                value);
    }

    public int getEyeAngle() {
        return eyeAngle;
    }

    public void setEyeAngle(int value) {
        this.eyeAngle = value;
        BeautyParamSyncer.sync(Constant.eyeAngle, value, 312,
                value);
    }

    public int getEyeDistance() {
        return eyeDistance;
    }

    public void setEyeDistance(int value) {
        this.eyeDistance = value;
        BeautyParamSyncer.sync(Constant.eyeDistance, value, 311,
                value);
    }
    /*************************************************美肤*********************************/

    public int getSmooth() {
        return smooth;
    }

    /**
     * The base beauty setters follow the same pattern as the reshaping setters and pass the slider
     * value twice. They use ids 101 to 103 for skin, 201, 202 and 204 for face shape, and 601 and
     * 602 for contrast and saturation.
     */
    public void setSmooth(int slider) {
        this.smooth = slider;
        BeautyParamSyncer.sync(Constant.smooth, slider, 103, slider);
    }

    public int getWhiten() {
        return whiten;
    }

    public void setWhiten(int slider) {
        this.whiten = slider;
        BeautyParamSyncer.sync(Constant.whiten, slider, 101, slider);
    }

    public int getRedden() {
        return redden;
    }

    public void setRedden(int slider) {
        this.redden = slider;
        BeautyParamSyncer.sync(Constant.redden, slider, 102, slider);
    }

    public int getEnlargeEye() {
        return enlargeEye;
    }

    public void setEnlargeEye(int slider) {
        this.enlargeEye = slider;
        BeautyParamSyncer.sync(Constant.enlargeEye, slider, 202, slider);
    }

    public int getShrinkFace() {
        return shrinkFace;
    }

    public void setShrinkFace(int slider) {
        this.shrinkFace = slider;
        BeautyParamSyncer.sync(Constant.shrinkFace, slider, 201, slider);
    }

    public int getNarrowFace() {
        return narrowFace;
    }

    public void setNarrowFace(int slider) {
        this.narrowFace = slider;
        BeautyParamSyncer.sync(Constant.narrowFace, slider, 204, slider);
    }

    public int getContrast() {
        return contrast;
    }

    public void setContrast(int slider) {
        this.contrast = slider;
        BeautyParamSyncer.sync(Constant.contrast, slider, 601, slider);
    }

    public int getSaturation() {
        return saturation;
    }

    public void setSaturation(int slider) {
        this.saturation = slider;
        BeautyParamSyncer.sync(Constant.saturation, slider, 602, slider);
    }

    /*************************************************风格妆*********************************/

    /**
     * 风格妆
     */
    public int getStyle() {
        return style;
    }

    /**
     * The value is stored in the field first, even when the path is empty. An empty path saves ""
     * instead of "value@path" and returns without calling applyMakeup. On the next initMakeUp that
     * empty string has no "@", so setStyleParams falls back to 85.
     */
    public void setStyle(BeautyParam properties) {
        this.style = properties.value;
        if (TextUtils.isEmpty(properties.path)) {
            SPUtils.getInstance().put(Constant.style, "");
            return;
        }
        // Example: value 70 with path p is saved as "70@p". setStyleParams later splits it back
        // into 70 and p.
        SPUtils.getInstance().put(Constant.style, style + "@" + properties.path);
        // Here the style is applied with applyMakeup and id 410, while the load path in
        // setStyleParams uses applyStyle instead.
        BeautyEffectHelper.applyMakeup(410, properties);
    }

    public int getBlushPink1() {
        return blushPink1;
    }

    /**
     * Same store-then-save pattern as setStyle, under key "blush" and applyMakeup id 403.
     * setBlushParams and closeMakeUp use the same id.
     */
    public void setBlushPink1(BeautyParam properties) {
        this.blushPink1 = properties.value;
        if (TextUtils.isEmpty(properties.path)) {
            SPUtils.getInstance().put(Constant.blush, "");
            return;
        }
        SPUtils.getInstance().put(Constant.blush, blushPink1 + "@" + properties.path);
        BeautyEffectHelper.applyMakeup(403, properties);
    }

    public int getContour1() {
        return contour1;
    }

    /**
     * Saved under "contour1" and applied with id 404, the key and id that setContourParams reads
     * back and applies on load.
     */
    public void setContour1(BeautyParam properties) {
        this.contour1 = properties.value;
        if (TextUtils.isEmpty(properties.path)) {
            SPUtils.getInstance().put(Constant.contour1, "");
            return;
        }
        SPUtils.getInstance().put(Constant.contour1, contour1 + "@" + properties.path);
        BeautyEffectHelper.applyMakeup(404, properties);
    }

    public int getEyebrow_standard() {
        return eyebrow_standard;
    }

    /**
     * Saved under Constant.eyebrow, whose string is "eyebrow_standard", and applied with id 405.
     */
    public void setEyebrow_standard(BeautyParam properties) {
        this.eyebrow_standard = properties.value;
        if (TextUtils.isEmpty(properties.path)) {
            SPUtils.getInstance().put(Constant.eyebrow, "");
            return;
        }
        SPUtils.getInstance().put(Constant.eyebrow, eyebrow_standard + "@" + properties.path);
        BeautyEffectHelper.applyMakeup(405, properties);
    }

    public int getEyeshadow1() {
        return eyeshadow1;
    }

    /**
     * Saved under "eyeshadow1" and applied with id 406, matching setEyeshadowParams.
     */
    public void setEyeshadow1(BeautyParam properties) {
        this.eyeshadow1 = properties.value;
        if (TextUtils.isEmpty(properties.path)) {
            SPUtils.getInstance().put(Constant.eyeshadow1, "");
            return;
        }
        SPUtils.getInstance().put(Constant.eyeshadow1, eyeshadow1 + "@" + properties.path);
        BeautyEffectHelper.applyMakeup(406, properties);
    }

    public int getEyeliner1() {
        return eyelinern1;
    }

    /**
     * Saved under "eyelinern1" and applied with id 407, matching setEyelinerParams.
     */
    public void setEyeliner1(BeautyParam properties) {
        this.eyelinern1 = properties.value;
        if (TextUtils.isEmpty(properties.path)) {
            SPUtils.getInstance().put(Constant.eyelinern1, "");
            return;
        }
        SPUtils.getInstance().put(Constant.eyelinern1, eyelinern1 + "@" + properties.path);
        BeautyEffectHelper.applyMakeup(407, properties);
    }

    public int getEyslash1() {
        return eyslash1;
    }

    /**
     * Saved under Constant.eyelash1, the key setEyslashParams reads back. Id 408 matches the one
     * in closeMakeUp.
     */
    public void setEyslash1(BeautyParam properties) {
        this.eyslash1 = properties.value;
        if (TextUtils.isEmpty(properties.path)) {
            SPUtils.getInstance().put(Constant.eyelash1, "");
            return;
        }
        SPUtils.getInstance().put(Constant.eyelash1, eyslash1 + "@" + properties.path);
        BeautyEffectHelper.applyMakeup(408, properties);
    }

    /************************************************* 初始化 *********************************/

    /**
     * 初始化滤镜
     */
    public void initFilters(Context context) {
        // Copies the filter model files through BeautyFileUtils and keeps the returned list. This
        // has to happen before the saved filter index can be applied.
        filters = BeautyFileUtils.copyFilterModelFiles(context, "filter");
        // The list is read back through getInstance rather than through this. The list checked and
        // used below is therefore the shared instance's list.
        BeautyConstant constant = BeautyConstant.getInstance();
        List<String> filterList = constant.getFilters();
        // If the list is null there is nothing to look up, so the method returns without applying
        // a filter.
        if (filterList == null) {
            return;
        }
        // The saved index must lie within the list; otherwise List.get throws
        // IndexOutOfBoundsException, for example index 5 with a three-entry list.
        BeautyEffectHelper.applyFilter(filterList.get(filter));
    }

    //初始化风格妆
    public void initMakeUp() {
        // Copies a detection config from up to two native effect handles into humanActionConfig.
        // When both handles are non-null, the config from effectNative is kept because it is read
        // second.
        STMobileEffectNative zeroIndexNative = BeautyEffectHelper.ZERO_INDEX;
        if(zeroIndexNative!=null){
            BeautyEffectHelper.humanActionConfig = zeroIndexNative.getHumanActionDetectConfig();
        }

        STMobileEffectNative effectNative = BeautyEffectHelper.effectNative;
        if(effectNative!=null){
            BeautyEffectHelper.humanActionConfig = effectNative.getHumanActionDetectConfig();
        }

        // Restores each makeup item from its saved "value@path" string, in this order with style
        // last. Each item that is found is applied; each missing one only gets its fallback
        // strength.
        setLiquidPinkParams();
        setBlushParams();
        setContourParams();
        setEyebrowParams();
        setEyeshadowParams();
        setEyelinerParams();
        setEyslashParams();
        setStyleParams();
    }

    /**
     * Reads the sixteen reshaping values with a default of 0 and applies them in a single
     * applyPlastic call. Unlike the setters, it does not go through BeautyParamSyncer.
     */
    private void setPlasticParams(){
        hairlineHeight = SPUtils.getInstance().getInt(Constant.hairlineHeight, 0);
        noseLength = SPUtils.getInstance().getInt(Constant.noseLength, 0);
        narrowNose = SPUtils.getInstance().getInt(Constant.narrowNose, 0);
        philtrumLength = SPUtils.getInstance().getInt(Constant.philtrumLength, 0);
        mouthSize = SPUtils.getInstance().getInt(Constant.mouthSize, 0);
        chinLength = SPUtils.getInstance().getInt(Constant.chinLength, 0);
        shrinkJaw = SPUtils.getInstance().getInt(Constant.shrinkJaw, 0);
        profileRhinoplasty = SPUtils.getInstance().getInt(Constant.profileRhinoplasty, 0);
        openCanthus = SPUtils.getInstance().getInt(Constant.openCanthus, 0);
        brightEye = SPUtils.getInstance().getInt(Constant.brightEye, 0);
        appleMusle = SPUtils.getInstance().getInt(Constant.appleMusle, 0);
        removeNasolabialFolds = SPUtils.getInstance().getInt(Constant.removeNasolabialFolds, 0);
        removeDarkCircles = SPUtils.getInstance().getInt(Constant.removeDarkCircles, 0);
        whiteTeeth = SPUtils.getInstance().getInt(Constant.whiteTeeth, 0);
        eyeAngle = SPUtils.getInstance().getInt(Constant.eyeAngle, 0);
        eyeDistance = SPUtils.getInstance().getInt(Constant.eyeDistance, 0);
        //设置参数
        BeautyEffectHelper.applyPlastic(chinLength,shrinkJaw,removeNasolabialFolds,narrowNose,noseLength,
                profileRhinoplasty,removeDarkCircles,brightEye,openCanthus,eyeDistance,eyeAngle,
                hairlineHeight,appleMusle,mouthSize,whiteTeeth,philtrumLength,0
        );
    }

    /**
     * Parses the saved blush string: text before the first "@" becomes the strength, text after it
     * the path, and the pair is applied with id 403. A string without "@" gives strength 80 and
     * applies nothing; this covers the "" default and what setBlushPink1 saves for an empty path.
     * A prefix that is not a number makes Integer.valueOf throw NumberFormatException.
     */
    private void setBlushParams(){
        String blush = SPUtils.getInstance().getString(Constant.blush, "");
        if (blush.contains("@")) {
            // Example: "60@x" gives blushPink1 = 60 and a BeautyParam with path "x" and value 60.
            blushPink1 = Integer.valueOf(blush.split("@")[0]);
            BeautyParam properties = new BeautyParam(blush.split("@")[1], blushPink1);
            LogUtils.dTag("Senseme","stSetBlushBeautyParams:");
            BeautyEffectHelper.applyMakeup(403, properties);
        } else {
            // 80 is the fallback strength for every makeup item except style, which falls back to
            // 85.
            blushPink1 = 80;
        }
    }

    /**
     * Same parsing as setBlushParams, for key "contour1" and id 404.
     */
    private void setContourParams(){
        String contour = SPUtils.getInstance().getString(Constant.contour1, "");
        if (contour.contains("@")) {
            contour1 = Integer.valueOf(contour.split("@")[0]);
            BeautyParam properties = new BeautyParam(contour.split("@")[1], contour1);
            LogUtils.dTag("Senseme","stSetContourBeautyParams:");
            BeautyEffectHelper.applyMakeup(404, properties);
        } else {
            contour1 = 80;
        }
    }

    /**
     * Same parsing as setBlushParams, for key "eyebrow_standard" and id 405.
     */
    private void setEyebrowParams(){
        String eyebrow = SPUtils.getInstance().getString(Constant.eyebrow, "");
        if (eyebrow.contains("@")) {
            eyebrow_standard = Integer.valueOf(eyebrow.split("@")[0]);
            BeautyParam properties = new BeautyParam(eyebrow.split("@")[1], eyebrow_standard);
            LogUtils.dTag("Senseme","stSetEyebrowBeautyParams:");
            BeautyEffectHelper.applyMakeup(405, properties);
        } else {
            eyebrow_standard = 80;
        }
    }

    /**
     * Same parsing as setBlushParams, for key "eyeshadow1" and id 406.
     */
    private void setEyeshadowParams(){
        String eyeshadow = SPUtils.getInstance().getString(Constant.eyeshadow1, "");
        if (eyeshadow.contains("@")) {
            eyeshadow1 = Integer.valueOf(eyeshadow.split("@")[0]);
            BeautyParam properties = new BeautyParam(eyeshadow.split("@")[1], eyeshadow1);
            LogUtils.dTag("Senseme","stSetEyeshadowBeautyParams:");
            BeautyEffectHelper.applyMakeup(406, properties);
        } else {
            eyeshadow1 = 80;
        }
    }

    /**
     * Same parsing as setBlushParams, for key "eyelinern1" and id 407.
     */
    private void setEyelinerParams(){
        String eyeline = SPUtils.getInstance().getString(Constant.eyelinern1, "");
        if (eyeline.contains("@")) {
            eyelinern1 = Integer.valueOf(eyeline.split("@")[0]);
            BeautyParam properties = new BeautyParam(eyeline.split("@")[1], eyelinern1);
            LogUtils.dTag("Senseme","stSetEyelinerBeautyParams:");
            BeautyEffectHelper.applyMakeup(407, properties);
        } else {
            eyelinern1 = 80;
        }
    }

    /**
     * Same parsing as setBlushParams, for key "eyelash1" and id 408.
     */
    private void setEyslashParams(){
        String eyelash = SPUtils.getInstance().getString(Constant.eyelash1, "");
        if (eyelash.contains("@")) {
            eyslash1 = Integer.valueOf(eyelash.split("@")[0]);
            BeautyParam properties = new BeautyParam(eyelash.split("@")[1], eyslash1);
            LogUtils.dTag("Senseme","stSetEyslasheautyParams:");
            BeautyEffectHelper.applyMakeup(408, properties);
        } else {
            eyslash1 = 80;
        }
    }

    /**
     * Same parsing as setBlushParams, for key "lipstick" and id 402, the key and id that
     * setLiquidPink saves and applies.
     */
    private void setLiquidPinkParams(){
        String liquidPink = SPUtils.getInstance().getString(Constant.lipstick, "");
        if (liquidPink.contains("@")) {
            lipstick = Integer.valueOf(liquidPink.split("@")[0]);
            BeautyParam properties = new BeautyParam(liquidPink.split("@")[1], lipstick);
            LogUtils.dTag("Senseme","stSetLipstickBeautyParams:");
            BeautyEffectHelper.applyMakeup(402, properties);
        } else {
            lipstick = 80;
        }
    }

    private void setStyleParams(){
        // The local string shares the field's name, so the int field is written through
        // this.style.
        String style = SPUtils.getInstance().getString(Constant.style, "");
        if (style.contains("@")) {
            this.style = Integer.valueOf(style.split("@")[0]);
            BeautyParam properties = new BeautyParam(style.split("@")[1], this.style);
            // Marks the parameter as a style entry when the saved path contains "makeup/style/",
            // the form the built-in default below uses.
            if(style.contains("makeup/style/")){
                properties.isStyle = true;
            }
            // Applies through applyStyle, whereas setStyle calls applyMakeup(410, ...).
            BeautyEffectHelper.applyStyle(properties);
        } else {
            // With no saved style, the "styleinitialize" preference decides whether this is the
            // first run. The first time, the built-in default style is applied at strength 85, 1
            // is saved under "styleposition", and the marker is written so this happens only once.
            // The default is not saved under Constant.style, so later runs with no saved style
            // only set the field to 85.
            if("".equals(SPUtils.getInstance().getString("styleinitialize",""))){
                this.style = 85;
                BeautyParam properties = new BeautyParam("makeup/style/light.zip", 85);
                properties.isStyle = true;
                BeautyEffectHelper.applyStyle(properties);

                SPUtils.getInstance().put("styleposition",1);
                SPUtils.getInstance().put("styleinitialize","initialized");
            }else {
                this.style = 85;
            }

        }
    }

    /**
     * 重置微整形参数
     */
    public void resetPlastic(){
        // Routes each value through its setter, so both the field and BeautyParamSyncer receive 0.
        // 0 is also the default setPlasticParams uses for missing keys.
        setHairlineHeight(0);
        setNoseLength(0);
        setNarrowNose(0);
        setPhiltrumLength(0);
        setMouthSize(0);
        setChinLength(0);
        setShrinkJaw(0);
        setProfileRhinoplasty(0);
        setOpenCanthus(0);
        setBrightEye(0);
        setAppleMusle(0);
        setRemoveNasolabialFolds(0);
        setRemoveDarkCircles(0);
        setWhiteTeeth(0);
        setEyeAngle(0);
        setEyeDistance(0);
    }

    /**
     * 重置磨皮，美白，等参数
     */
    public void resetBaseBeauty(){
        // Writes back the constructor's defaults: 50, 50 and 10 for skin, 0 for contrast and
        // saturation, and 30, 30 and 10 for face shape, each through its setter.
        setSmooth(50);
        setWhiten(50);
        setRedden(10);
        setContrast(0);
        setSaturation(0);
        setEnlargeEye(30);
        setShrinkFace(30);
        setNarrowFace(10);
    }

    /**
     * 重置滤镜
     */
    public void resetFilters(){
        // Sets every filter strength to 50, the constructor default, and saves it. It does not
        // call applyFilterValue and leaves the selected filter index unchanged.
        chenxi = 50;//晨曦
        SPUtils.getInstance().put(Constant.chenxi, chenxi);
        chuxia = 50;//初夏
        SPUtils.getInstance().put(Constant.chuxia, chuxia);
        lengyu = 50;//冷雨
        SPUtils.getInstance().put(Constant.lengyu, lengyu);
        mitao = 50;//蜜桃
        SPUtils.getInstance().put(Constant.mitao, mitao);
        nuanyang = 50;//暖阳
        SPUtils.getInstance().put(Constant.nuanyang, nuanyang);
        rouneng = 50;
        SPUtils.getInstance().put(Constant.rouneng, rouneng);
        suda = 50;
        SPUtils.getInstance().put(Constant.suda, suda);
        suji = 50;
        SPUtils.getInstance().put(Constant.suji, suji);
        yinghua = 50;//樱花
        SPUtils.getInstance().put(Constant.yinghua, yinghua);
        yuanqi = 50;//元气
        SPUtils.getInstance().put(Constant.yuanqi, yuanqi);
    }

    /**
     * 关闭所有妆画
     */
    public void closeMakeUp() {
        // One BeautyParam with an empty path and value 0 is sent to every makeup id: 402 to 408
        // and 410. Fields and saved strings are left as they are, so a later initMakeUp brings the
        // saved makeup back.
        BeautyParam properties = new BeautyParam("", 0);

        //眼线
        BeautyEffectHelper.applyMakeup(407, properties);

        //睫毛
        BeautyEffectHelper.applyMakeup(408, properties);

        //眼影
        BeautyEffectHelper.applyMakeup(406, properties);

        //眉毛
        BeautyEffectHelper.applyMakeup(405, properties);

        //唇彩
        BeautyEffectHelper.applyMakeup(402, properties);

        //风格妆
        BeautyEffectHelper.applyMakeup(410, properties);

        //腮红
        BeautyEffectHelper.applyMakeup(403, properties);

        //面部轮廓
        BeautyEffectHelper.applyMakeup(404, properties);
    }

    /**
     * Lower slider bound by reshaping position. Positions 0, 1, 3, 4, 5, 14 and 15 may go down to
     * -100; in updatetMicroBeauty these are hairline, nose length, philtrum, mouth, chin, eye
     * angle and eye distance. Every other position starts at 0; for example position 6, shrinkJaw,
     * gives 0.
     */
    public static int getMicroMinProgress(int position) {
        if (position == 0 || position == 1 || position == 3 || position == 4 || position == 5 || position == 14 || position == 15) {
            return -100;
        }
        return 0;
    }

    /**
     * Reads base settings in the order updateBaseBeauty writes them: 0 to 2 are skin, 3 and 4 are
     * contrast and saturation, and 5 to 7 are face shape. Any other position returns 0.
     */
    public int getBaseBeautyProgress(int position) {
        switch (position) {
            case 0:
                return getSmooth();
            case 1:
                return getWhiten();
            case 2:
                return getRedden();
            case 3:
                return getContrast();
            case 4:
                return getSaturation();
            case 5:
                return getEnlargeEye();
            case 6:
                return getShrinkFace();
            case 7:
                return getNarrowFace();
            default:
                return 0;
        }
    }

    /**
     * The makeup progress getters only return the stored strengths. Before initMakeUp has run,
     * each of them returns 0.
     */
    public int getStyleProgress() {
        return getStyle();
    }

    public int getContourBeautyProgress() {
        return getContour1();
    }

    public int getBlushBeautyProgress() {
        return getBlushPink1();
    }

    public int getEyebrowBeautyProgress() {
        return getEyebrow_standard();
    }

    public int getEyeshadowBeautyProgress() {
        return getEyeshadow1();
    }

    public int getEyelinerBeautyProgress() {
        return getEyeliner1();
    }

    public int getEyslashBeautyProgress() {
        return getEyslash1();
    }

    public int getLipstickBeautyProgress() {
        return getLiquidPink();
    }

    private int getLiquidPink() {
        return lipstick;
    }

    /**
     * Public entry for lipstick. Its setter and getter are private, so code outside this class
     * changes lipstick only through this method.
     */
    public void updateLipstickBeauty(BeautyParam properties) {
        setLiquidPink(properties);
    }

    /**
     * Same pattern as the other makeup setters, but written with an else instead of an early
     * return. An empty path saves "" and skips applyMakeup(402, ...).
     */
    private void setLiquidPink(BeautyParam properties) {
        this.lipstick = properties.value;
        if (TextUtils.isEmpty(properties.path)) {
            SPUtils.getInstance().put(Constant.lipstick, "");
        } else {
            SPUtils.getInstance().put(Constant.lipstick, lipstick + "@" + properties.path);
            BeautyEffectHelper.applyMakeup(402, properties);
        }
    }

    public void updateBlushBeauty(BeautyParam properties) {
        setBlushPink1(properties);
    }

    /**
     * Like the other update methods, this hands the BeautyParam unchanged to its setter, which
     * saves it and, when the path is non-empty, applies it.
     */
    public void updateStyleBeauty(BeautyParam properties) {
        setStyle(properties);
    }

    public void updateContourBeauty(BeautyParam properties) {
        setContour1(properties);
    }

    public void updateEyebrowBeauty(BeautyParam properties) {
        setEyebrow_standard(properties);
    }

    public void updateEyeshadowBeauty(BeautyParam properties) {
        setEyeshadow1(properties);
    }

    public void updateEyelinerBeauty(BeautyParam properties) {
        setEyeliner1(properties);
    }

    public void updateEyslashBeauty(BeautyParam properties) {
        setEyslash1(properties);
    }

    /**
     * Dispatches a base slider by position to its setter; positions outside 0 to 7 are ignored.
     * Example: position 3 with 20 calls setContrast(20), which syncs with id 601.
     */
    public void updateBaseBeauty(int position, int nprogress) {
        switch (position) {
            case 0:
                setSmooth(nprogress);
                break;
            case 1:
                setWhiten(nprogress);
                break;
            case 2:
                setRedden(nprogress);
                break;
            case 3:
                setContrast(nprogress);
                break;
            case 4:
                setSaturation(nprogress);
                break;
            case 5:
                setEnlargeEye(nprogress);
                break;
            case 6:
                setShrinkFace(nprogress);
                break;
            case 7:
                setNarrowFace(nprogress);
                break;
            default:
                break;
        }
    }

    /**
     * Preference keys for every setting. Changing a string leaves values already saved under the
     * old key unread, and each setting then falls back to its default.
     */
    public static class Constant {

        public static final String hairlineHeight = "hairlineHeight";
        public static final String noseLength = "noseLength";
        public static final String narrowNose = "narrowNose";
        public static final String philtrumLength = "philtrumLength";
        public static final String mouthSize = "mouthSize";
        public static final String chinLength = "chinLength";
        public static final String shrinkJaw = "shrinkJaw";
        public static final String profileRhinoplasty = "profileRhinoplasty";
        public static final String openCanthus = "openCanthus";
        public static final String brightEye = "brightEye";
        public static final String appleMusle = "appleMusle";
        public static final String removeNasolabialFolds = "removeNasolabialFolds";
        public static final String removeDarkCircles = "removeDarkCircles";
        public static final String whiteTeeth = "whiteTeeth";
        public static final String eyeAngle = "eyeAngle";
        public static final String eyeDistance = "eyeDistance";

        public static final String smooth = "smooth";
        public static final String whiten = "whiten";
        public static final String redden = "redden";
        public static final String contrast = "contrast";
        public static final String saturation = "saturation";

        public static final String enlargeEye = "enlargeEye";
        /**
         * The stored key is "ehrinkFace", not the field name. Keeping the string as it is keeps
         * access to face-shape values already saved.
         */
        public static final String shrinkFace = "ehrinkFace";
        public static final String narrowFace = "narrowFace";

        public static final String style = "style";
        public static final String blush = "blush";
        public static final String contour1 = "contour1";
        /**
         * Eyebrow strength is saved under "eyebrow_standard", which matches the field name rather
         * than the constant's name.
         */
        public static final String eyebrow = "eyebrow_standard";
        public static final String eyeshadow1 = "eyeshadow1";
        public static final String eyelinern1 = "eyelinern1";
        public static final String eyelash1 = "eyelash1";
        public static final String lipstick = "lipstick";

        public static final String chenxi = "chenxi";//晨曦
        public static final String chuxia = "chuxia";//初夏
        public static final String lengyu = "lengyu";//冷雨
        public static final String mitao = "mitao";//蜜桃
        public static final String nuanyang = "nuanyang";//暖阳
        public static final String rouneng = "rouneng";
        public static final String suda = "suda";
        public static final String suji = "suji";
        public static final String yinghua = "yinghua";//樱花
        public static final String yuanqi = "yuanqi";//元气

        /**
         * The selected index is saved here as an int by setFilter and read by the constructor.
         */
        public static final String filter = "filter";//选中第几个滤镜
        public static final String filters = "filters";//所有滤镜
    }
}
