// Stand-in for OpenCV's org.opencv.android.Utils (its Bitmap conversion is Android-native code that the
// desktop natives of org.bytedeco:opencv lack; this class comes first on the class path and replaces theirs).
// Only matToBitmap, as FdActivity and CameraBridgeViewBase use it.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public class Utils {

    /** Copies a CV_8UC1, CV_8UC3 (RGB) or CV_8UC4 (RGBA) Mat into a Bitmap of the same size. */
    public static void matToBitmap(Mat mat, Bitmap bmp) {
        if (mat.cols() != bmp.getWidth() || mat.rows() != bmp.getHeight() || mat.depth() != CvType.CV_8U) {
            throw new IllegalArgumentException("Mat " + mat + " does not fit Bitmap " + bmp.getWidth() + "x" + bmp.getHeight());
        }
        Mat rgba = new Mat();
        if (mat.channels() == 1) {
            Imgproc.cvtColor(mat, rgba, Imgproc.COLOR_GRAY2RGBA);
        } else if (mat.channels() == 3) {
            Imgproc.cvtColor(mat, rgba, Imgproc.COLOR_RGB2RGBA);
        } else {
            mat.copyTo(rgba);
        }
        byte[] px = new byte[(int) rgba.total() * 4];
        rgba.get(0, 0, px);
        rgba.release();
        int[] argb = new int[px.length / 4];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = (px[4 * i + 3] & 0xff) << 24 | (px[4 * i] & 0xff) << 16 | (px[4 * i + 1] & 0xff) << 8 | (px[4 * i + 2] & 0xff);
        }
        bmp.setPixels(argb, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
    }
}
