/*
 * Stand-in for the effects SDK's constants (see RenderManager).
 */
package com.effectsar.labcv.effectsdk;

public class EffectsSDKEffectConstants {

    public enum LogLevel {
        BEF_AI_LOG_LEVEL_NONE, BEF_AI_LOG_LEVEL_WARN
    }

    public enum TextureFormat {
        Texure2D, Texture_Oes
    }

    public enum Rotation {
        CLOCKWISE_ROTATE_0
    }

    public enum IntensityType {
        Filter(1);

        private final int id;

        IntensityType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}
