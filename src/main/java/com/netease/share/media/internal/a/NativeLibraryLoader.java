/*
 * Loads a native library by its plain name and, if that fails, retries with the name suffixed by
 * each ABI the device reports and then by armeabi-v7a. It throws only when every attempt fails.
 */
package com.netease.share.media.internal.a;

import android.os.Build;

public class NativeLibraryLoader {
    public static void loadLibrary(String name) {
        try {
            System.loadLibrary(name);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
            //依次尝试加载带ABI后缀的so库
            String[] supportedAbis = null;
            // SUPPORTED_ABIS exists only from API 21. Older devices, or a null array, fall back to
            // the single CPU_ABI value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                supportedAbis = Build.SUPPORTED_ABIS;
            }
            if (supportedAbis == null) {
                supportedAbis = new String[]{Build.CPU_ABI};
            }
            boolean loaded = false;
            for (String abi : supportedAbis) {
                try {
                    // For example, name "foo" on an arm64-v8a device first tries "foo_arm64-v8a".
                    // The loop stops at the first success.
                    System.loadLibrary(name + "_" + abi);
                    loaded = true;
                } catch (UnsatisfiedLinkError e1) {
                    e1.printStackTrace();
                }
                if (loaded) {
                    break;
                }
            }
            if (!loaded) {
                //最后尝试加载armeabi-v7a版本的so
                try {
                    System.loadLibrary(name + "_armeabi-v7a");
                } catch (UnsatisfiedLinkError e1) {
                    throw new UnsatisfiedLinkError("Can not load " + name + " library. \n");
                }
            }
        }
    }
}
