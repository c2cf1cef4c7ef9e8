// Stand-in for OpenCV's org.opencv.android.LoaderCallbackInterface (gone from the served OpenCV),
// written from FdActivity's use: the callback that OpenCVLoader.initAsync reports to.
package org.opencv.android;

public interface LoaderCallbackInterface {
    int SUCCESS = 0;
    int INIT_FAILED = 0xff;

    void onManagerConnected(int status);
}
