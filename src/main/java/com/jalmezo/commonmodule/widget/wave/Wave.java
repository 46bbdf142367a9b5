/*
 * Builds the closed Path for one wave layer: the region from the top edge of the drawing area down
 * to a sine-shaped lower edge near the bottom. A caller constructs a Wave with its scale factors
 * and base amplitude. It then calls the five-argument updateWavePath to set the amplitude and
 * width and build the path. As progress changes it calls the three-argument updateWavePath, which
 * rebuilds only when the clipped amplitude differs from the one stored by the last build.
 */
package com.jalmezo.commonmodule.widget.wave;

import android.graphics.Path;

import com.jalmezo.commonmodule.util.ScreenUtils;

class Wave {

    //波的振幅，正弦函数的振幅
    int wave;

    //波的宽度
    int width;

    //波的水平方向偏移量
    float offsetX;

    //波的垂直方向偏移量
    float offsetY;

    //波移动的速度
    float velocity;

    //绘制波形图的Path。
    Path path;

    //记录当前的振幅
    private int curWave;

    /**
     * Multipliers fixed at construction: scaleX stretches the path width in updateWavePath, and
     * scaleY scales the amplitude before any clipping.
     */
    private float scaleX;
    private float scaleY;

    /**
     * 创建一条波形Path
     *
     * @param centerX  波的水平偏移量
     * @param centerY  波的垂直偏移量
     * @param velocity 波移动的速度
     */
    public Wave(int centerX, int centerY, int velocity, float scaleX, float scaleY, int baseWave) {
        this.wave = baseWave;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.offsetX = centerX;
        this.offsetY = centerY;
        this.velocity = velocity;
        this.path = new Path();
    }

    public Path buildWavePath(int width, int height, boolean clipWave, float progress) {
        //步长，每一小段的跨越水平像素
        int step = ScreenUtils.dp2px(1.0F);
        // The step must be at least 1, because the loop below advances by it and a step of 0 would
        // never end.
        if (step < 1) {
            step = 1;
        }

        //当前View的波形图振幅， 受缩放影响，最大也就是基础的振幅乘以缩放的高度的幅度 scaleY
        int curWave = (int) (wave * scaleY);

        //如果需要剪裁，振幅裁剪
        if (clipWave) {
            // Caps the amplitude at the height left above the progress level: height 100 with
            // progress 0.8 gives maxWave 20, so wave 30 at scaleY 1 drops to 20; progress 1 or
            // more gives 0 and a flat edge.
            float maxWave = height * Math.max(0, 1 - progress);
            if (curWave > maxWave) {
                curWave = (int) maxWave;
            }
        }
        // Stored so the three-argument updateWavePath can tell whether the amplitude changed and a
        // rebuild is needed.
        this.curWave = curWave;

        path.reset();
        path.moveTo(0, 0);  // 将Path的起点位置移到左上角
        path.lineTo(0, height - curWave);  // 绘制左侧的垂直直线
        if (curWave > 0) {
            // Points every step pixels follow height - curWave - curWave*sin(4πx/width), two full
            // periods across width, so the edge swings between height - 2*curWave and height;
            // curWave 20 and height 100 give y from 60 to 100.
            for (int i = step; i < width; i += step) {
                //由于Y轴正方向是向下的，位于屏幕下方的Y值更大，因此波顶端Y值用正弦图的最低点（最小值）
                path.lineTo(i, height - curWave - curWave * (float) Math.sin(i * 4 * Math.PI / width));
            }
        }
        path.lineTo(width, height - curWave);  // 绘制最后的右侧垂直直线
        path.lineTo(width, 0);  // 绘制最后的右侧垂直直线
        path.close();
        return path;
    }


    /**
     * @param width    波形图的宽度
     * @param height   波形图的高度
     * @param baseWave 波形振幅
     * @param clipWave 是否需要剪切进度，保证高度不会超出
     * @param progress 具体的进度
     */
    public void updateWavePath(int width, int height, int baseWave, boolean clipWave, float progress) {
        this.wave = baseWave;
        // The path is built twice the given width times scaleX, so with scaleX 1 each of the two
        // sine periods spans one given width; a width of 300 gives a 600-pixel path.
        this.width = (int) (width * 2 * scaleX);
        this.path = buildWavePath(this.width, height, clipWave, progress);
    }

    /**
     * 根据当前的进度，更新剪切，保证高度在正常范围
     */
    public void updateWavePath(int width, int height, float progress) {
        //当前View的波形图振幅， 受缩放影响，最大也就是基础的振幅乘以缩放的高度的幅度 scaleY
        int curWave = (int) (wave * scaleY);
        float maxWave = height * Math.max(0, 1 - progress);
        if (curWave > maxWave) {
            curWave = (int) maxWave;
        }
        // Uses the same clipping as buildWavePath; when the result equals the stored amplitude,
        // the previous path and width are kept.
        if (this.curWave != curWave) {
            this.width = (int) (width * 2 * scaleX);
            this.path = buildWavePath(this.width, height, true, progress);
        }
    }

}
