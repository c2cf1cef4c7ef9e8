// Stand-in for OpenCV's org.opencv.android.JavaCameraView, the usual class of a camera view in a layout:
// the frames come from CameraBridgeViewBase's picture file.
package org.opencv.android;

import android.content.Context;
import android.util.AttributeSet;

public class JavaCameraView extends CameraBridgeViewBase {

    public JavaCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
