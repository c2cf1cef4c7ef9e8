/*
 * Runs a live face-detection camera screen with OpenCV and captures a photo once a face of
 * acceptable size is in view. onResume loads OpenCV, and the loader callback writes the bundled
 * cascade to a private file, builds the Java and native detectors and starts the camera view.
 * onCameraFrame then resizes, rotates and scans each frame, keeps only the largest face and marks
 * the capture button ready or not through is_Index. Pressing the button while ready raises iscut,
 * so the next frame is saved to disk by saveImage; five seconds later the stored path is sent with
 * postionc to Inspection_FdActivity.
 */
package com.example.bbwpatriarch.openCv;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.appConfig.App;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.progress.WithContentDialog;
import com.example.bbwpatriarch.utils.sp.SettingUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.CameraBridgeViewBase;
import org.opencv.android.OpenCVLoader;
import org.opencv.core.Mat;
import org.opencv.core.MatOfRect;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;
import org.opencv.objdetect.CascadeClassifier;

public class FdActivity extends Activity implements CameraBridgeViewBase.CvCameraViewListener2 {

    private static final String TAG = "OCVSample::Activity";
    /**
     * Green with full alpha in the RGBA channel order of the preview frame; used for the rectangle
     * drawn around an accepted face.
     */
    private static final Scalar FACE_RECT_COLOR = new Scalar(0.0D, 255.0D, 0.0D, 255.0D);
    /**
     * Values for mDetectorType; they also index mDetectorName.
     */
    public static final int JAVA_DETECTOR = 0;
    public static final int NATIVE_DETECTOR = 1;
    private MenuItem mItemFace50;
    private MenuItem mItemFace40;
    private MenuItem mItemFace30;
    private MenuItem mItemFace20;
    private MenuItem mItemType;
    private Mat mRgba;
    private Mat mGray;
    private File mCascadeFile;
    private CascadeClassifier mJavaDetector;
    private DetectionBasedTracker mNativeDetector;
    private int mDetectorType = 0;
    private String[] mDetectorName;
    /**
     * Fraction of the frame height that a face must at least span; the next frame turns it into
     * mAbsoluteFaceSize in pixels.
     */
    private float mRelativeFaceSize = 0.2F;
    /**
     * Minimum face side in pixels; 0 means the next frame must recompute it from
     * mRelativeFaceSize.
     */
    private int mAbsoluteFaceSize = 0;
    private CameraBridgeViewBase mOpenCvCameraView;
    /**
     * Largest face of the latest frame, clamped to the frame and with its height stretched by 1.1.
     */
    private Rect faceRect;
    private ObjectAnimator objectAnimator;
    private Button bg_button;
    private CustomCircleProgress mProgress;

    private WithContentDialog mDialoglogin;

    /**
     * Passed to setCameraIndex and also switched on in onCameraFrame to choose how frames are
     * rotated and mirrored; onCreate sets it to 98 and the switch button alternates it with 99.
     */
    int cameraindex = 99;

    /**
     * Status 0 is LoaderCallbackInterface.SUCCESS. The camera view is enabled only after the
     * loading attempt, whether the cascade loaded or not.
     */
    private BaseLoaderCallback mLoaderCallback = new BaseLoaderCallback(this) {

        public void onManagerConnected(int status) {
            switch (status) {
                case 0:
                    Log.i("OCVSample::Activity", "OpenCV loaded successfully");
                    // Loaded before DetectionBasedTracker is constructed below.
                    System.loadLibrary("detection_based_tracker");

                    try {
                        // CascadeClassifier takes a file path rather than a stream, so the raw
                        // cascade is copied 4 KB at a time into a file in the app's private
                        // "cascade" directory (mode 0 is MODE_PRIVATE).
                        InputStream is = getResources().openRawResource(R.raw.lbpcascade_frontalface);
                        File cascadeDir = getDir("cascade", 0);
                        mCascadeFile = new File(cascadeDir, "lbpcascade_frontalface.xml");
                        FileOutputStream os = new FileOutputStream(mCascadeFile);
                        byte[] buffer = new byte[4096];

                        int bytesRead;
                        while ((bytesRead = is.read(buffer)) != -1) {
                            os.write(buffer, 0, bytesRead);
                        }

                        is.close();
                        os.close();
                        mJavaDetector = new CascadeClassifier(mCascadeFile.getAbsolutePath());
                        // An empty classifier means the XML did not load; nulling it makes
                        // onCameraFrame skip Java detection.
                        if (mJavaDetector.empty()) {
                            Log.e("OCVSample::Activity", "Failed to load cascade classifier");
                            mJavaDetector = null;
                        } else {
                            Log.i("OCVSample::Activity", "Loaded cascade classifier from " + mCascadeFile.getAbsolutePath());
                        }

                        // Created only once per activity instance, so later onResume calls reuse
                        // the same tracker.
                        if (mNativeDetector == null) {
                            mNativeDetector = new DetectionBasedTracker(mCascadeFile.getAbsolutePath(), 0);
                        }
                        cascadeDir.delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.e("OCVSample::Activity", "Failed to load cascade. Exception thrown: " + e);
                    }

                    mOpenCvCameraView.enableView();
                    break;
                // Any other status goes to the base callback's default handling.
                default:
                    super.onManagerConnected(status);
            }

        }
    };

    static {
        // Loads the OpenCV Java bindings when the class is first used, before any Mat is created.
        System.loadLibrary("opencv_java3");
    }

    /**
     * Labels are indexed by detector type and shown as the title of the menu item that switches
     * detectors.
     */
    public FdActivity() {
        mDetectorName = new String[2];
        mDetectorName[0] = "Java";
        mDetectorName[1] = "Native (tracking)";
        Log.i("OCVSample::Activity", "Instantiated new " + this.getClass());
    }

    public void onCreate(Bundle savedInstanceState) {
        Log.i("OCVSample::Activity", "called onCreate");
        super.onCreate(savedInstanceState);

        // Set before setCameraIndex below; it also selects the portrait branch in onCameraFrame.
        cameraindex = 98;


        setContentView(R.layout.face_detect_surface_view);

        // The launching intent must carry extras with "postionc"; it goes into the saved file name
        // and is forwarded to Inspection_FdActivity.
        postionc = getIntent().getExtras().getInt("postionc");

        mDialoglogin = new WithContentDialog(this, getString(R.string.loading));

        mOpenCvCameraView = this.findViewById(R.id.fd_activity_surface_view);

        mProgress = findViewById(R.id.custom_circle_progress_view);

        mProgress.clearAnimation();

        // Spins the progress view one full turn every 2900 ms at constant speed, repeating forever
        // (-1 is INFINITE, 1 is RESTART); onPause and onResume pause and resume it.
        objectAnimator = ObjectAnimator.ofFloat(mProgress, "rotation", 0f, 360f);
        objectAnimator.setDuration(2900);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(-1);
        objectAnimator.setRepeatMode(1);
        objectAnimator.start();

        mOpenCvCameraView.setVisibility(View.VISIBLE);
        mOpenCvCameraView.setCameraIndex(cameraindex);
        mOpenCvCameraView.setCvCameraViewListener(this);
        findViewById(R.id.surface_fanz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // is_cameraindex starts false, so the first tap selects 99 and the next one 98.
                // Disabling and re-enabling the view reopens the camera so the new index takes
                // effect.
                if (is_cameraindex) {
                    cameraindex = 98;
                } else {
                    cameraindex = 99;
                }
                is_cameraindex = !is_cameraindex;
                mOpenCvCameraView.setCameraIndex(cameraindex);
                mOpenCvCameraView.disableView();
                mOpenCvCameraView.enableView();
                mOpenCvCameraView.invalidate();
            }
        });
        findViewById(R.id.surface_finish_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bg_button = findViewById(R.id.pai_button);
        bg_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick( View v) {
                // is_Index is true only while the latest frame held a face between 100 and 320
                // pixels on each side; otherwise a toast is shown and nothing is captured.
                if (is_Index) {
                    showLoadingDialogLogin();

                    // Read by onCameraFrame on the next frame, which saves that frame and clears
                    // the flag.
                    iscut = true;

                    // Built on the UI thread, so the callback runs on the main looper after 5000
                    // ms. The delay gives the frame callback and saveImage time to set path; if
                    // path is still null or empty the dialog closes and the screen stays open.
                    new Handler(new Handler.Callback() {

                        @Override
                        public boolean handleMessage(Message msg) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoadingDialogLogin();
                                    if (path == null || path.isEmpty()) {
                                        return;
                                    }

                                    if (!path.isEmpty()) {

                                        // Hands the saved file path and postionc to the review
                                        // screen and closes this one.
                                        Intent intent = new Intent(FdActivity.this, Inspection_FdActivity.class);
                                        Bundle data = new Bundle();

                                        data.putString("path",path);
                                        data.putInt("postionc",postionc);
                                        intent.putExtras(data);
                                        startActivity(intent);
                                        finish();

                                    }
                                }
                            });
                            return false;
                        }
                    }).sendEmptyMessageDelayed(0, 5000);
                } else {
                    Show.showToast("\u8bf7\u5bf9\u51c6\u7eff\u6846\u5728\u62cd\u7167",App.getApp_Context());
                }
            }
        });
    }

    /**
     * Stopping the view releases the camera while the activity is in the background; onResume
     * enables it again through the loader callback.
     */
    public void onPause() {
        super.onPause();
        if (this.mOpenCvCameraView != null) {
            this.mOpenCvCameraView.disableView();
        }
        if(objectAnimator != null){
            objectAnimator.pause();
        }
    }

    public void onResume() {
        super.onResume();
        if(objectAnimator != null){
            objectAnimator.resume();
        }
        // initDebug succeeds when the OpenCV native library is packaged with the app, and the
        // callback is then called directly with success; otherwise OpenCV Manager is asked to load
        // version 3.0.0 asynchronously and calls back later.
        if (!OpenCVLoader.initDebug()) {
            Log.d("OCVSample::Activity", "Internal OpenCV library not found. Using OpenCV Manager for initialization");
            OpenCVLoader.initAsync("3.0.0", this, this.mLoaderCallback);
        } else {
            Log.d("OCVSample::Activity", "OpenCV library found inside package. Using it!");
            this.mLoaderCallback.onManagerConnected(0);
        }

    }

    public void onDestroy() {
        super.onDestroy();
        if (mDialoglogin != null) {
            mDialoglogin.dismiss();
            mDialoglogin = null;
        }
        if(objectAnimator != null){
            objectAnimator.end();
            objectAnimator.cancel();
        }
        mOpenCvCameraView.disableView();

    }

    /**
     * These Mats are replaced by the frame's own Mats on each onCameraFrame call.
     */
    public void onCameraViewStarted(int width, int height) {
        this.mGray = new Mat();
        this.mRgba = new Mat();
    }

    /**
     * Releases whatever Mats the last frame left in the fields.
     */
    public void onCameraViewStopped() {
        this.mGray.release();
        this.mRgba.release();
    }

    /**
     * Set on the UI thread by the capture button and cleared by the frame callback once a frame is
     * saved.
     */
    private Boolean iscut = false;


    /**
     * For each frame: fixes size and orientation, detects faces, picks the largest, updates the
     * capture button state and saves the frame if a capture is pending. The returned mRgba,
     * possibly with the face rectangle drawn, is what the view displays.
     */
    public Mat onCameraFrame(CameraBridgeViewBase.CvCameraViewFrame inputFrame) {
        this.mRgba = inputFrame.rgba();
        this.mGray = inputFrame.gray();

        // Both frames are scaled to 640x480 so the face-size limits below are in fixed pixel units
        // whatever the camera resolution.
        Size size = new Size(640, 480);
        Imgproc.resize(mRgba, mRgba, size, 0, 0, Imgproc.INTER_LINEAR);
        Imgproc.resize(mGray, mGray, size, 0, 0, Imgproc.INTER_LINEAR);


        // This 320x240 copy is made before any rectangle is drawn; it is the image saved on
        // capture.
        Size smallSize = new org.opencv.core.Size(320, 240);
        Mat smallFrame = new Mat();
        org.opencv.imgproc.Imgproc.resize(this.mRgba, smallFrame, smallSize, 0, 0, org.opencv.imgproc.Imgproc.INTER_LINEAR);
        String zcj = "";

        zcj += getResources().getConfiguration().orientation;
        Log.d("zcj", zcj);

        // In portrait, rotate (and for some cameras mirror) the frames to match the selected camera
        if (getResources().getConfiguration().orientation == 1) {
            // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. Each branch turns the frames 90
            // degrees (rotate code 2 is counterclockwise, 0 clockwise), and flip code 1 mirrors
            // left to right. The small frame gets the same steps so the saved photo matches the
            // preview. After rotation a 640x480 frame is 480 wide and 640 tall.
            switch (cameraindex) {
                case 98:
                    org.opencv.core.Core.rotate(this.mRgba, this.mRgba, 2);
                    org.opencv.core.Core.rotate(this.mGray, this.mGray, 2);
                    org.opencv.core.Core.flip(this.mRgba, this.mRgba, 1);
                    org.opencv.core.Core.flip(this.mGray, this.mGray, 1);
                    org.opencv.core.Core.rotate(smallFrame, smallFrame, 2);
                    org.opencv.core.Core.flip(smallFrame, smallFrame, 1);
                    break;
                case 99:
                    org.opencv.core.Core.rotate(this.mRgba, this.mRgba, 0);
                    org.opencv.core.Core.rotate(this.mGray, this.mGray, 0);

                    org.opencv.core.Core.rotate(smallFrame, smallFrame, 0);

                    break;
                default:
                    org.opencv.core.Core.rotate(this.mRgba, this.mRgba, 0);
                    org.opencv.core.Core.rotate(this.mGray, this.mGray, 0);


                    org.opencv.core.Core.flip(this.mRgba, this.mRgba, 1);
                    org.opencv.core.Core.flip(this.mGray, this.mGray, 1);

                    org.opencv.core.Core.rotate(smallFrame, smallFrame, 0);

                    org.opencv.core.Core.flip(smallFrame, smallFrame, 1);

                    break;
            }
        }


        // Recomputed only when the value is 0, at start and after a size is chosen from the menu.
        // Example: in portrait the gray frame has 640 rows, so 640 * 0.2 = 128 pixels; in
        // landscape it is 480 * 0.2 = 96. A rounded result of 0 leaves the value at 0.
        if (this.mAbsoluteFaceSize == 0) {
            int height = this.mGray.rows();
            if (Math.round((float) height * this.mRelativeFaceSize) > 0) {
                this.mAbsoluteFaceSize = Math.round((float) height * this.mRelativeFaceSize);
            }
            this.mNativeDetector.setMinFaceSize(this.mAbsoluteFaceSize);
        }

        MatOfRect faces = new MatOfRect();
        // Java mode: scale step 1.1, at least 2 neighbouring hits, flag 2 (CASCADE_SCALE_IMAGE), a
        // square minimum of mAbsoluteFaceSize and no maximum (empty Size).
        if (this.mDetectorType == 0) {
            if (this.mJavaDetector != null) {
                this.mJavaDetector.detectMultiScale(this.mGray, faces, 1.1D, 2, 2, new Size((double) this.mAbsoluteFaceSize, (double) this.mAbsoluteFaceSize), new Size());
            }
        } else if (this.mDetectorType == 1) {
            if (this.mNativeDetector != null) {
                this.mNativeDetector.detect(this.mGray, faces);
            }
        } else {
            Log.e("OCVSample::Activity", "Detection method is not selected!");
        }

        Rect[] facesArray = faces.toArray();

        // Picks the face with the largest area; on a tie the earlier face stays because the
        // comparison is strict. With no faces, index stays -1.
        int index = -1;
        int max = -1;
        for (int i = 0; i < facesArray.length; i++) {
            if (facesArray[i].width * facesArray[i].height > max) {
                max = facesArray[i].width * facesArray[i].height;
                index = i;
            }
        }

        // Clamps the rectangle to the frame and stretches its height by 1.1. Example: in a
        // 480-wide frame a face at x=400 with width 100 overshoots (500 > 480), so width becomes
        // 480 - 400 - 1 = 79; a height of 200 becomes 220 unless y + 220 passes the frame height.
        if (index >= 0) {
            faceRect = new Rect();
            if (facesArray[index].x < 0) {
                faceRect.x = 0;
            } else if (facesArray[index].x > this.mRgba.width() - 1) {
                faceRect.x = this.mRgba.width() - 1;
            } else {
                faceRect.x = facesArray[index].x;
            }
            if (facesArray[index].y < 0) {
                faceRect.y = 0;
            } else if (facesArray[index].y > this.mRgba.height() - 1) {
                faceRect.y = this.mRgba.height() - 1;
            } else {
                faceRect.y = facesArray[index].y;
            }
            if ((facesArray[index].x + facesArray[index].width) > this.mRgba.width()) {
                faceRect.width = this.mRgba.width() - faceRect.x - 1;
            } else {
                faceRect.width = facesArray[index].width;
            }
            if ((facesArray[index].y + Math.round(facesArray[index].height * 1.1f)) > this.mRgba.height()) {
                faceRect.height = this.mRgba.height() - faceRect.y - 1;
            } else {
                faceRect.height = Math.round(facesArray[index].height * 1.1f);
            }
            // A face under 100 or over 320 pixels on either side counts as not ready and resets
            // the button through setButton; only sizes in between mark the frame as ready.
            if (faceRect.width < 100 || faceRect.height < 100) {
                setButton();
            } else if (faceRect.width > 320 || faceRect.height > 320) {
                setButton();
            } else {
                // No rectangle is drawn on the frame being captured.
                if (!iscut) {
                    Imgproc.rectangle(this.mRgba, faceRect.tl(), faceRect.br(), FACE_RECT_COLOR, 3);
                }
                // The colour change is posted to the UI thread because frames arrive on the camera
                // thread, and only on the change from not ready to ready, so it is not posted on
                // every frame.
                if (!is_Index && bg_button != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bg_button.setBackgroundColor(getResources().getColor(R.color.status));
                        }
                    });
                }
                is_Index = true;
            }


        } else {
            setButton();
        }

        // Converts the small frame to an ARGB bitmap and writes it on the UI thread, the same
        // thread where the delayed capture callback reads path; clearing iscut means only one
        // frame is saved per press.
        if (iscut) {

            Bitmap mBitmap = Bitmap.createBitmap(smallFrame.cols(), smallFrame.rows(), Bitmap.Config.ARGB_8888);

            org.opencv.android.Utils.matToBitmap(smallFrame, mBitmap);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    path = saveImage(mBitmap);
                    Log.d("OCVSample::Activity", "图片已保存至本地" + path);
                }
            });

            iscut = false;

        }

        // Released on every frame; a capture has already copied its pixels into mBitmap.
        smallFrame.release();

        return this.mRgba;
    }

    /**
     * Marks the frame as not ready; the grey colour is posted only when leaving the ready state,
     * so repeated calls on later frames post nothing.
     */
    public void setButton() {
        if (bg_button != null && is_Index) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bg_button.setBackgroundColor(getResources().getColor(R.color.grey));
                }
            });
        }
        is_Index = false;
    }

    /**
     * True while the latest frame had a face of acceptable size; written by the frame callback and
     * read by the capture button.
     */
    boolean is_Index = false;

    private int postionc = 0;

    /**
     * Absolute path of the last saved capture, or null if saving failed; starts empty.
     */
    private String path = "";

    //保存到本地
    private String saveImage(Bitmap bitmap) {


        // The name depends only on SettingUtil.getBady_id and postionc, so a retake for the same
        // position overwrites the earlier file.
        String name = SettingUtil.getBady_id() + "_" +postionc+".jpeg";


        // The folder is the public Pictures path with "test" appended directly, with no separator
        // between them.
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "test");
        boolean isCreateSuccess = true;
        if (!appDir.exists()) {
            isCreateSuccess = appDir.mkdirs();
        }
        // Returns null when the folder cannot be created or the write fails.
        String uri = null;
        if (isCreateSuccess) {
            File file = new File(appDir, name);
            uri = file.getAbsolutePath();
            // JPEG at quality 100; try-with-resources closes the stream even when compression
            // fails.
            try (OutputStream fos = new FileOutputStream(file)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                    uri = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                uri = null;
            }
        }
        return uri;
    }

    boolean is_cameraindex = false;

    boolean isFrontCamera = false;

    /**
     * Adds four face-size items and one item titled with the current detector's name, which
     * switches detector type when chosen.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        Log.i("OCVSample::Activity", "called onCreateOptionsMenu");
        this.mItemFace50 = menu.add("Face size 50%");
        this.mItemFace40 = menu.add("Face size 40%");
        this.mItemFace30 = menu.add("Face size 30%");
        this.mItemFace20 = menu.add("Face size 20%");
        this.mItemType = menu.add(this.mDetectorName[this.mDetectorType]);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        Log.i("OCVSample::Activity", "called onOptionsItemSelected; selected item: " + item);
        if (item == this.mItemFace50) {
            this.setMinFaceSize(0.5F);
        } else if (item == this.mItemFace40) {
            this.setMinFaceSize(0.4F);
        } else if (item == this.mItemFace30) {
            this.setMinFaceSize(0.3F);
        } else if (item == this.mItemFace20) {
            this.setMinFaceSize(0.2F);
        } else if (item == this.mItemType) {
            // Cycles 0 → 1 → 0 through the two detector names and retitles the item with the newly
            // active one.
            int tmpDetectorType = (this.mDetectorType + 1) % this.mDetectorName.length;
            item.setTitle(this.mDetectorName[tmpDetectorType]);
            this.setDetectorType(tmpDetectorType);
        }

        return true;
    }

    /**
     * Zeroing the absolute size makes the next frame recompute it from the new fraction, e.g. 0.5
     * of 640 rows gives 320.
     */
    private void setMinFaceSize(float faceSize) {
        this.mRelativeFaceSize = faceSize;
        this.mAbsoluteFaceSize = 0;
    }

    /**
     * Switching to native starts the tracker and switching back stops it; choosing the current
     * type again does nothing.
     */
    private void setDetectorType(int type) {
        if (this.mDetectorType != type) {
            this.mDetectorType = type;
            if (type == 1) {
                Log.i("OCVSample::Activity", "Detection Based Tracker enabled");
                this.mNativeDetector.start();
            } else {
                Log.i("OCVSample::Activity", "Cascade detector enabled");
                this.mNativeDetector.stop();
            }
        }

    }

    /**
     * Checks isShowing so that a second press does not show the dialog twice.
     */
    public void showLoadingDialogLogin() {
        if (!mDialoglogin.isShowing()) {
            mDialoglogin.show();
        }
    }

    public void hideLoadingDialogLogin() {
        if (mDialoglogin != null && mDialoglogin.isShowing()) {
            mDialoglogin.dismiss();
        }
    }

}
