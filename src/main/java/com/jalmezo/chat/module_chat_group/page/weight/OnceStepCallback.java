/*
 * Passed to playSvgaAnimation by FlyAnimListener; its first onStep, a real frame or the 0,0 skip
 * or error signal, recycles the flying image into the layout's pool.
 */
package com.jalmezo.chat.module_chat_group.page.weight;

// svga第一次回调时回收飞入的图片，只执行一次
public class OnceStepCallback implements GroupSeatAnimMaskLayout.StepListener {
    public boolean called;
    public final FlyAnimListener listener;

    public OnceStepCallback(FlyAnimListener caller) {
        this.listener = caller;
        this.called = false;
    }

    @Override
    public void onStep(int frame, double percentage) {
        if (!this.called) {
            this.called = true;
            this.listener.view.recycle(this.listener.layout.getImagePool());
        }
    }
}
