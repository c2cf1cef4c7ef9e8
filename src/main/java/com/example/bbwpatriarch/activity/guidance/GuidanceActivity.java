/*
 * Shows a three-page introduction in a ViewPager with a page indicator, and leaves it by a left
 * swipe on the last page. The selected page index is shared: the page-change listener writes it,
 * and both the back key and the touch listener read it. The touch listener compares where a touch
 * went down and came up. On the last page, a long enough leftward swipe sets a stored flag and
 * opens either the home screen or the login screen, depending on a second stored setting.
 * onDestroy releases the view bindings, the page list and the listener references.
 */
package com.example.bbwpatriarch.activity.guidance;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.HomeActivity;
import com.example.bbwpatriarch.activity.Login.Log_inActivity;
import com.example.bbwpatriarch.fragment.guidance.GuidanceNo1Fragment;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseActivity;
import com.example.bbwpatriarch.utils.sp.SettingUtil;
import com.example.bbwpatriarch.utils.viewpagebanner.BannerIndicator;

import java.util.ArrayList;
import java.util.List;

public class GuidanceActivity extends BaseActivity {

    @BindView(R.id.guidance_viewpager)
     ViewPager viewpager;
    @BindView(R.id.guidance_indicator)
     BannerIndicator indicator;
    private Unbinder bind;
    /**
     * Filled with three pages in onCreate and read lazily by the adapter. onDestroy clears it and
     * sets it to null, after which getCount reports 0.
     */
    List<Fragment> flist = new ArrayList<>();
    /**
     * Index of the selected page, written by the page-change listener and read by the back key and
     * the exit swipe. It starts at 0, the first page.
     */
    private int page=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getImmersionBarinit();
        setContentView(R.layout.activity_guidance);
        // Binding must follow setContentView because the views are looked up in the window's decor
        // view. The steps below rely on viewpager and indicator being set.
        bind = ButterKnife.bind(this);
        // Indices 0, 1 and 2 are passed to the fragment factory, so the last page index,
        // flist.size() - 1, is 2.
        for (int i = 0; i <3 ; i++) {
            flist.add(GuidanceNo1Fragment.getInstance(i));
        }
        viewpager.setAdapter(fragmentPagerAdapter);
        indicator.setUpWidthViewPager(viewpager);
        viewpager.addOnPageChangeListener(changepage);
        // The listener only observes the gesture and returns false, so the pager still scrolls as
        // usual.
        viewpager.setOnTouchListener(onT);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 当用户点击了返回键，逻辑处理
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back moves one page to the left, for example from page 2 to page 1, and only on the
            // first page does it close the guide. Returning true consumes the key either way, so
            // the default back handling does not run.
            if (page != 0) {
                page--;
                viewpager.setCurrentItem(page);
            } else {
                this.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    ViewPager.OnPageChangeListener changepage=new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps page in step with user swipes and with the setCurrentItem calls made by the
            // back key.
            page=position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    FragmentPagerAdapter fragmentPagerAdapter=new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            return flist.get(position);
        }

        @Override
        public int getCount() {
            // flist is set to null in onDestroy, so a count query after that returns 0 instead of
            // throwing.
            if(flist!=null){
                return flist.size();
            }
            return 0;
        }
    };
    View.OnTouchListener onT=new View.OnTouchListener() {
        // The coordinates live in this listener instance, so the down position is still there when
        // the up event arrives.
        float startX;
        float startY;
        float endX;
        float endY;
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //事件按下，记录按下时横,纵坐标
                    startX = event.getX();
                    startY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    //事件放开，记录放开时横,纵坐标
                    endX = event.getX();
                    endY = event.getY();

                    WindowManager wm = GuidanceActivity.this.getWindowManager();
                    Point point = new Point();
                    // Screen width in pixels, from which the exit threshold is derived.
                    wm.getDefaultDisplay().getSize(point);
                    int width = point.x;

                    // 在最后一页左滑超过屏幕宽度的六分之一时离开引导页
                    if(page==flist.size()-1) {
                        // Only leftward swipes count: start minus end must be positive and at
                        // least width / 6, using integer division. On a 1080-pixel-wide screen the
                        // threshold is 180, so a swipe from x 900 to 600 (300) exits and one from
                        // 900 to 750 (150) does not. The positive test matters when width / 6 is
                        // 0.
                        if (startX - endX > 0 && startX - endX >= width / 6 ) {
                            // The flag is stored before the next screen is chosen, so it is set
                            // whichever screen opens; getEnter then decides between home and
                            // login.
                            SettingUtil.setEntertwo(true);
                            if (SettingUtil.getEnter()){
                                startActivity(new Intent(GuidanceActivity.this, HomeActivity.class));
                            }else {
                                startActivity(new Intent(GuidanceActivity.this, Log_inActivity.class));
                            }
                            // Finishing removes the guide, so going back from the next screen does
                            // not return here. The transition override is applied right after
                            // finish.
                            finish();
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                        }
                    }
                    break;
            }

            return false;

        }
    };
    @Override
    protected void onDestroy() {
        // Teardown order is bindings, then the page list, then the adapter and listener
        // references, then the base class.
        if (bind != null) {
            bind.unbind();
        }
        if (flist != null) {
            flist.clear();
            flist = null;
        }
        if (fragmentPagerAdapter != null) {
            fragmentPagerAdapter = null;
        }
        if (changepage != null) {
            changepage = null;
        }
        if (onT != null) {
            onT = null;
        }
        super.onDestroy();
    }
}
