package com.jalmezo.commonmodule.entity.hardware;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * The CPU facts the device-class checks read from the kernel.
 */
public class CpuUtils {

    /**
     * The highest maximum frequency over all cores, in kHz, from cpufreq; 0 when none can be read.
     */
    public static long getCPUMaxFreqKHz() {
        long max = 0;
        int cores = Runtime.getRuntime().availableProcessors();
        for (int i = 0; i < cores; i++) {
            String path = "/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq";
            try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
                max = Math.max(max, Long.parseLong(reader.readLine().trim()));
            } catch (Exception ignored) {
            }
        }
        return max;
    }
}
