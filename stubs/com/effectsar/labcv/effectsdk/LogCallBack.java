/*
 * Stand-in for the effects SDK's log callback (see RenderManager).
 */
package com.effectsar.labcv.effectsdk;

public interface LogCallBack {

    void onLog(int level, String message);
}
