/*
 * Manages up to five face photos, one per slot numbered 1 to 5 by each HumanBean's paixu: it shows
 * the saved ones, launches capture for a slot and deletes one. On each resume, request 92 fetches
 * the list, and onResponse draws every photo into its slot and shows that slot's delete label only
 * when the photo URL is non-empty. Tapping a slot image calls setPost, which sets the shared
 * postionc and imgbg, then startCapture passes postionc to FdActivity. Tapping a slot's label
 * sends request 97 with that photo's face id, and the reply resets that slot. Responses 95 and 96
 * chain: 95 sends 96, and 96 reloads via 92.
 */
package com.example.bbwpatriarch.activity.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.Login.ProtocolActivity;
import com.example.bbwpatriarch.bean.my.HumanBean;
import com.example.bbwpatriarch.bean.my.Humanimg;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.openCv.FdActivity;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.example.bbwpatriarch.utils.sp.SettingUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class Human_gatherActivity extends BaseSwioeBackActivity {
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.img_3)
    ImageView img3;
    @BindView(R.id.img_4)
    ImageView img4;
    @BindView(R.id.img_5)
    ImageView img5;
    @BindView(R.id.img_text_1)
    TextView imgText1;
    @BindView(R.id.img_text_2)
    TextView imgText2;
    @BindView(R.id.img_text_3)
    TextView imgText3;
    @BindView(R.id.img_text_4)
    TextView imgText4;
    @BindView(R.id.img_text_5)
    TextView imgText5;
    @BindView(R.id.img_name_1)
    TextView imgName1;
    @BindView(R.id.img_name_2)
    TextView imgName2;
    @BindView(R.id.img_name_3)
    TextView imgName3;
    @BindView(R.id.img_name_4)
    TextView imgName4;
    @BindView(R.id.img_name_5)
    TextView imgName5;
    /**
     * The only permission startCapture checks and requests.
     */
    private static final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA};
    @BindView(R.id.human_confirm_button)
    Button humanConfirmButton;
    @BindView(R.id.human_privacy_protocol)
    TextView humanPrivacyProtocol;
    /**
     * The last list from request 92; null until that first arrives, in which case face_id_delete
     * does nothing.
     */
    private ArrayList<HumanBean> datalist;
    /**
     * imgbg and postionc hold the selected slot. setPost writes them; startCapture and saveImage
     * read postionc, and the 97 response reads both. postionc is -1 until a slot is chosen.
     */
    ImageView imgbg=null;
    int postionc=-1;
    @Override
    public int getLayoutId() {
        return R.layout.activity_human_gather;
    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {

        // The same name goes under all five slots; an empty name leaves the labels as laid out.
        String name = SettingUtil.getName();
        if(!name.isEmpty()){
            imgName1.setText(name);
            imgName2.setText(name);
            imgName3.setText(name);
            imgName4.setText(name);
            imgName5.setText(name);
        }


    }

    @Override
    protected void onResume() {
        // Refetches on every return to this screen, so photos captured in FdActivity appear
        // without a manual reload.
        mPresenter.getData(92);
        super.onResume();
    }

    @Override
    public void finishs() {

    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int requestCode, Object[] o) {
        switch (requestCode) {
            case 92:
                 ResponseData dataJsonArray= (ResponseData) o[0];

                 if(dataJsonArray.getData()!=null){
                     // Replaces the stored list, so later label taps look up face ids in the
                     // newest data.
                     datalist = (ArrayList<HumanBean>) dataJsonArray.getData();
                     if(datalist.size()!=0){

                         for (int i = 0; i <datalist.size(); i++) {
                             HumanBean humanBean = datalist.get(i);

                             int paixu = humanBean.getPaixu();
                             String face_photos = humanBean.getFace_photos();


                             // Slots missing from the list keep whatever label state they had
                             // before.
                             setdelete(paixu,face_photos);

                             // setPost also overwrites postionc and imgbg as a side effect, which
                             // is why imgbg is cleared after the loop.
                             ImageView imageView = setPost(paixu);
                             imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                             if(!face_photos.isEmpty()){
                             int corner =5;
                             // A 5-pixel corner radius; skipping both memory and disk caches makes
                             // a replaced photo at an unchanged URL load afresh.
                             RequestOptions sRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(corner));
                             Glide.with(this).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).load(face_photos).apply(sRequestOptions).into(imageView);
                             }

                         }

                         // Clears the ImageView left by the loop's setPost calls; postionc keeps
                         // the last slot number from the loop.
                         imgbg=null;
                     }
                 }
                break;

            case 95:
                ResponseData dataJsonString1= (ResponseData) o[0];
                // Square brackets are stripped from the returned string, e.g. "[a,b]" becomes
                // "a,b", before it is sent with the image path as request 96.
                String Orc_id = dataJsonString1.getD128df();
                String replace = Orc_id.replace("[", "");
                String Orc_id1 = replace.replace("]", "");
                Humanimg humanimg= (Humanimg) dataJsonString1.getData();
                String imagepath = humanimg.getImagepath();

                mPresenter.getData(96,Orc_id1,imagepath);

                break;

            case 96:

                // Reloads the list after 96 so the slots reflect the stored photo.
                mPresenter.getData(92);
                hideLoadingDialog();
                break;

            case 97:
                // Relies on imgbg and postionc still naming the slot whose label was tapped; it
                // restores that slot's background and, passing an empty string, hides its label.
                setImgbg(imgbg);
                setdelete(postionc,"");
                hideLoadingDialog();
                break;
        }

        // Runs after every handled code, including 95, which has no call of its own.
        hideLoadingDialog();
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        hideLoadingDialog();
        // Shows the throwable's message, or its toString when the message is null.
        Toast.makeText(this, throwable.getMessage() != null ? throwable.getMessage() : throwable.toString(), Toast.LENGTH_SHORT).show();
    }
    @OnClick({R.id.human_finish_img, R.id.img_1, R.id.img_2,R.id.img_3,R.id.img_4,R.id.img_5,R.id.human_confirm_button,R.id.human_privacy_protocol,R.id.img_text_1,R.id.img_text_2,R.id.img_text_3,R.id.img_text_4,R.id.img_text_5})
    public void onViewClicked(View view) {
        if (Check.isFastClick()) {

            switch (view.getId()) {
                case R.id.human_finish_img:
                // The confirm button only closes the screen, like the back image; it sends
                // nothing.
                case R.id.human_confirm_button:
                    finish();
                    break;
                case R.id.human_privacy_protocol:
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    Intent intent = new Intent(this, ProtocolActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.img_1:
                    getVisib(imgName1);
                    // The slot must be selected before startCapture so the intent carries this
                    // slot's number.
                    imgbg = setPost(1);
                    startCapture();
                    break;
                case R.id.img_2:
                    getVisib(imgName2);
                    imgbg =setPost(2);
                    startCapture();
                    break;
                case R.id.img_3:
                    getVisib(imgName3);
                    imgbg =setPost(3);
                    startCapture();
                    break;
                case R.id.img_4:
                    getVisib(imgName4);
                    imgbg =setPost(4);
                    startCapture();
                    break;
                case R.id.img_5:
                    getVisib(imgName5);
                    imgbg =setPost(5);
                    startCapture();
                    break;

                case R.id.img_text_1:
                    imgbg =setPost(1);
                    // Passes the slot number minus one; face_id_delete finds that slot's photo by paixu.
                    face_id_delete(datalist,0);

                    break;
                case R.id.img_text_2:
                    imgbg =setPost(2);
                    face_id_delete(datalist,1);
                    break;
                case R.id.img_text_3:
                    imgbg =setPost(3);
                    face_id_delete(datalist,2);
                    break;
                case R.id.img_text_4:
                    imgbg =setPost(4);
                    face_id_delete(datalist,3);
                    break;
                case R.id.img_text_5:
                    imgbg =setPost(5);
                    face_id_delete(datalist,4);
                    break;



            }
        }
    }
    public void  startCapture(){
    // With camera permission granted, FdActivity opens with postionc; otherwise permission is
    // requested under code 10001 and this tap starts no capture.
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
        Intent intent = new Intent(this, FdActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("postionc", postionc);
        intent.putExtras(bundle);
        startActivity(intent);
    } else {
        ActivityCompat.requestPermissions(this, PERMISSIONS, 10001);//申请权限


      }
    }
    public void  getVisib(TextView textView){
        if(textView.getVisibility()==View.VISIBLE){

        }
    }
    /**
     * Restores the empty-slot background; a null view is ignored.
     */
    public void  setImgbg(ImageView imgbg){
        if(imgbg!=null){
            imgbg.setImageResource(R.mipmap.human_bg);
        }


    }

    /**
     * Maps slots 1 to 5 to their ImageView and records the choice in postionc and imgbg; any other
     * number changes neither and returns the previous imgbg.
     */
    public ImageView  setPost(int ps){
        switch (ps) {
            case 1:
                postionc=1;
                imgbg=img1;
                break;

            case 2:
                postionc=2;
                imgbg=img2;
                break;


            case 3:
                postionc=3;
                imgbg=img3;
                break;
            case 4:
                postionc=4;
                imgbg=img4;

                break;
            case 5:
                postionc=5;
                imgbg=img5;

                break;
        }

        return imgbg;
    }

    /**
     * Applies the photo check to the delete label of slots 1 to 5; other numbers are ignored.
     */
    public void  setdelete(int ps,String facePhotos){
        switch (ps) {
            case 1:
                setVisibi(facePhotos,imgText1);
                break;

            case 2:
                setVisibi(facePhotos,imgText2);

                break;


            case 3:
                setVisibi(facePhotos,imgText3);

                break;
            case 4:
                setVisibi(facePhotos,imgText4);


                break;
            case 5:
                setVisibi(facePhotos,imgText5);


                break;
        }


    }

    public void  face_id_delete(ArrayList<HumanBean>data,int ps){
        // A null or empty list does nothing, not even the dialog. ps is the slot number minus one.
        if(data!=null&&data.size()!=0){

            HumanBean humanBean = null;
            for (HumanBean bean : data) {
                // If two beans share a paixu, the last one in the list wins.
                if (bean.getPaixu() == ps + 1) humanBean = bean;
            }
            if(humanBean!=null){
                // The dialog is shown only when a request is actually sent; onResponse or onError
                // hides it.
                showLoadingDialog();
                String studentFaceId = humanBean.getStudent_face_id();
                mPresenter.getData(97,studentFaceId);
            }
        }


    }


    public void  setVisibi(String face_photos,TextView ps){
        // An empty URL hides the label, so a slot offers delete only when it holds a photo.
        if(face_photos.isEmpty()){
            ps.setVisibility(View.GONE);
        }else {
            ps.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Crops a centred region with the aspect ratio reqWidth:reqHeight and does not resize; it
     * returns null if the crop fails.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float reqWidth, float reqHeight) {
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        float left = 0;
        float top = 0;
        float w = bw;//裁切区域的宽高
        float h = bh;
        if (reqWidth > reqHeight) {//按比例裁切，多余部分两边均分去掉
            // Example: a 400x300 bitmap with request 200x100 gives wh 2; 300 > 400/2, so h becomes
            // 200 and top 50, keeping a 400x200 band.
            float wh = reqWidth / reqHeight;
            if (bh > bw / wh) {
                h = bw / wh;
                top = (bh - h) / 2;
            } else {
                w = wh * bh;
                left = (bw - w) / 2;
            }
        } else if (reqWidth < reqHeight) {
            float hw = reqHeight / reqWidth;
            if (bw > bh / hw) {
                w = bh / hw;
                left = (bw - w) / 2;
            } else {
                h = hw * bw;
                top = (bh - h) / 2;
            }
        } else {//正方形，取短边
            // Example: a 400x300 bitmap with a square request keeps a 300x300 area starting at
            // left 50.
            if (bw > bh) {
                w = bh;
                left = (bw - bh) / 2;
            } else {
                h = bw;
                top = (bh - bw) / 2;
            }
        }
        Bitmap bitmap1 = null;
        try {
            // A null matrix copies the region unscaled. Sizes that truncate to zero, as when
            // reqHeight is 0, make this throw, and the method returns null.
            bitmap1 = Bitmap.createBitmap(bitmap, (int) left, (int) top, (int) w, (int) h,
                    null, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return bitmap1;
    }

    /**
     * Writes bmp as a JPEG at quality 100 and returns its absolute path, or null if the folder
     * can't be made. A failed write is only printed and the path is still returned.
     */
    private String saveImage(Bitmap bmp) {
        String studentid = SettingUtil.getBady_id();

        String path=null;
        // The file name is the baby id and slot number, so a new capture for the same slot
        // overwrites the old file.
        String fileName =studentid+"_"+postionc+".jpg";
        // "test" is appended to the Pictures path string, so the folder is a sibling named
        // Picturestest, not a subfolder.
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "test");
        boolean isSuccess = true;
        if (!appDir.exists()) {
            isSuccess = appDir.mkdirs();
        }
        if (isSuccess) {
            File file = new File(appDir, fileName);
            path = file.getAbsolutePath();
            try {
                FileOutputStream fos = new FileOutputStream(file);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return path;
    }


}
