// Stand-in for OpenCV's org.opencv.android.CameraBridgeViewBase (the camera is a device): a plain view whose
// "camera" delivers frames decoded from a picture file, set by CameraBridgeViewBase.setFrameSource(File) or the
// system property camera.frames. The picture is the scene as that camera photographs it, upright; in a portrait
// configuration it arrives turned as a landscape sensor sees it (front camera 98 a quarter turn clockwise, any
// other a quarter turn counter-clockwise), which FdActivity turns back. Each frame goes to onCameraFrame on a
// background thread, about 10 a second, and the returned Mat is drawn on the view.
package org.opencv.android;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

import java.io.File;

public class CameraBridgeViewBase extends View {

    private static final String TAG = "CameraBridge";
    public static final int CAMERA_ID_FRONT = 98;

    private static volatile File frameSource;

    private CvCameraViewListener2 mListener;
    private int mCameraIndex = -1;
    private Thread mThread;
    private volatile boolean mRunning;
    private Bitmap mCacheBitmap;

    public CameraBridgeViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The picture every camera view shows from now on; null falls back to the property camera.frames. */
    public static void setFrameSource(File picture) {
        frameSource = picture;
    }

    public interface CvCameraViewListener2 {
        void onCameraViewStarted(int width, int height);

        void onCameraViewStopped();

        Mat onCameraFrame(CvCameraViewFrame inputFrame);
    }

    public interface CvCameraViewFrame {
        Mat rgba();

        Mat gray();
    }

    public void setCvCameraViewListener(CvCameraViewListener2 listener) {
        mListener = listener;
    }

    public void setCameraIndex(int cameraIndex) {
        mCameraIndex = cameraIndex;
    }

    public void enableView() {
        if (mThread != null) {
            return;
        }
        mRunning = true;
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                deliverFrames();
            }
        }, "camera-frames");
        mThread.setDaemon(true);
        mThread.start();
    }

    public void disableView() {
        if (mThread == null) {
            return;
        }
        mRunning = false;
        mThread.interrupt();
        try {
            mThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        mThread = null;
    }

    private Mat grab() {
        File source = frameSource;
        if (source == null && System.getProperty("camera.frames") != null) {
            source = new File(System.getProperty("camera.frames"));
        }
        Mat bgr = source == null ? new Mat() : Imgcodecs.imread(source.getPath());
        if (!bgr.empty() && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            Core.rotate(bgr, bgr, mCameraIndex == CAMERA_ID_FRONT ? Core.ROTATE_90_CLOCKWISE : Core.ROTATE_90_COUNTERCLOCKWISE);
        }
        return bgr;
    }

    private void deliverFrames() {
        boolean started = false;
        while (mRunning) {
            final Mat bgr = grab();
            if (bgr.empty()) {
                Log.e(TAG, "no picture to deliver (setFrameSource / camera.frames)");
            } else {
                if (!started) {
                    mListener.onCameraViewStarted(bgr.cols(), bgr.rows());
                    started = true;
                }
                final Mat rgba = new Mat();
                final Mat gray = new Mat();
                Imgproc.cvtColor(bgr, rgba, Imgproc.COLOR_BGR2RGBA);
                Imgproc.cvtColor(bgr, gray, Imgproc.COLOR_BGR2GRAY);
                Mat shown = mListener.onCameraFrame(new CvCameraViewFrame() {
                    public Mat rgba() {
                        return rgba;
                    }

                    public Mat gray() {
                        return gray;
                    }
                });
                if (shown != null && !shown.empty()) {
                    synchronized (this) {
                        if (mCacheBitmap == null || mCacheBitmap.getWidth() != shown.cols() || mCacheBitmap.getHeight() != shown.rows()) {
                            mCacheBitmap = Bitmap.createBitmap(shown.cols(), shown.rows(), Bitmap.Config.ARGB_8888);
                        }
                        Utils.matToBitmap(shown, mCacheBitmap);
                    }
                    postInvalidate();
                }
                rgba.release();
                gray.release();
            }
            bgr.release();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                break;
            }
        }
        if (started) {
            mListener.onCameraViewStopped();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (this) {
            if (mCacheBitmap != null) {
                canvas.drawBitmap(mCacheBitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
            }
        }
    }
}
