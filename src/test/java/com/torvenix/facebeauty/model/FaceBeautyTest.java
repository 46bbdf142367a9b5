package com.torvenix.facebeauty.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.lang.reflect.Method;

import org.junit.Test;

/** The user's beauty settings are stored as JSON between sessions (ByteDanceRepo's cache). */
public class FaceBeautyTest {

    @Test
    public void everySettingSurvivesTheCache() throws Exception {
        FaceBeauty beauty = new FaceBeauty();
        float value = 0.01f;
        for (Method setter : FaceBeauty.class.getMethods()) {
            if (setter.getName().startsWith("set") && setter.getParameterTypes().length == 1
                    && setter.getParameterTypes()[0] == float.class) {
                setter.invoke(beauty, value);
                value += 0.01f;
            }
        }
        beauty.setFilterName("filter/Filter_02");

        String json = new Gson().toJson(beauty.toCacheModel());
        FaceBeauty restored = new FaceBeauty(new Gson().fromJson(json, FaceBeautyCacheModel.class));

        int compared = 0;
        for (Method getter : FaceBeauty.class.getMethods()) {
            if (getter.getName().startsWith("get") && getter.getParameterTypes().length == 0
                    && (getter.getReturnType() == float.class || getter.getReturnType() == String.class)) {
                assertEquals(getter.getName(), getter.invoke(beauty), getter.invoke(restored));
                compared++;
            }
        }
        assertEquals(33, compared);
    }
}
