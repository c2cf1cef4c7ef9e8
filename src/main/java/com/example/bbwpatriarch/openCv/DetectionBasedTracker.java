package com.example.bbwpatriarch.openCv;

import org.opencv.core.Mat;
import org.opencv.core.MatOfRect;
import org.opencv.core.Size;
import org.opencv.objdetect.CascadeClassifier;

/**
 * Stands in for the JNI wrapper of OpenCV's native detection-based tracker (no native library of
 * its own): the same calls, with the faces found by a CascadeClassifier on the cascade file. Like
 * the tracker it reports faces only between start() and stop(), at least minFaceSize px wide.
 */
public class DetectionBasedTracker {

    private final CascadeClassifier mClassifier;
    private int mMinFaceSize;
    private boolean mStarted;

    public DetectionBasedTracker(String cascadeName, int minFaceSize) {
        mClassifier = new CascadeClassifier(cascadeName);
        mMinFaceSize = minFaceSize;
    }

    public void start() {
        mStarted = true;
    }

    public void stop() {
        mStarted = false;
    }

    public void setMinFaceSize(int size) {
        mMinFaceSize = size;
    }

    public void detect(Mat imageGray, MatOfRect faces) {
        if (!mStarted || mClassifier.empty()) {
            faces.fromArray();
            return;
        }
        mClassifier.detectMultiScale(imageGray, faces, 1.1D, 2, 0, new Size(mMinFaceSize, mMinFaceSize), new Size());
    }
}
