// Stand-in for OpenCV's org.opencv.android.OpenCVLoader: the org.opencv Java API comes from the served
// org.bytedeco:opencv, whose desktop natives (linux-x86_64, linux-arm64) JavaCPP's Loader extracts and loads.
package org.opencv.android;

import android.content.Context;
import android.util.Log;

import org.bytedeco.javacpp.Loader;
import org.bytedeco.opencv.opencv_java;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class OpenCVLoader {

    public static boolean initDebug() {
        try {
            String jni = Loader.load(opencv_java.class);
            try {
                new org.opencv.core.Mat().release();
            } catch (UnsatisfiedLinkError e) {
                // libopencv_java.so is bound to the class loader that loaded it first (e.g. another
                // Robolectric sandbox): this class loader gets its own copy.
                File copy = File.createTempFile("opencv_java", ".so");
                copy.deleteOnExit();
                Files.copy(new File(new File(jni).getParentFile(), "libopencv_java.so").toPath(), copy.toPath(),
                        StandardCopyOption.REPLACE_EXISTING);
                System.load(copy.getPath());
            }
            return true;
        } catch (LinkageError | java.io.IOException e) {
            Log.e("OpenCVLoader", "OpenCV natives not loaded", e);
            return false;
        }
    }

    public static boolean initAsync(String Version, Context AppContext, LoaderCallbackInterface Callback) {
        boolean ok = initDebug();
        Callback.onManagerConnected(ok ? LoaderCallbackInterface.SUCCESS : LoaderCallbackInterface.INIT_FAILED);
        return ok;
    }
}
