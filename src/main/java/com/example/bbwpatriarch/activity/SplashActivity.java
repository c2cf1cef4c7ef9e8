/*
 * Splash screen that fades its root view in over two seconds and then routes the user. When the
 * fade ends, two stored flags choose the screen: guidance, login or home. The start flag lets a
 * back press or destruction stop that routing, and the ButterKnife binding made in onCreate is
 * released in onDestroy.
 */
package com.example.bbwpatriarch.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.Login.Log_inActivity;
import com.example.bbwpatriarch.activity.guidance.GuidanceActivity;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseActivity;
import com.example.bbwpatriarch.utils.sp.SettingUtil;

/**
 * 启动页面
 */
public class SplashActivity extends BaseActivity {
    private Unbinder bind;
    @BindView(R.id.splash_view)
    ConstraintLayout splashView;
    private AlphaAnimation alphaAnimation;
    /**
     * Cleared by a back press or onDestroy, so an animation end that comes later does not start a
     * screen.
     */
    private boolean start = true;

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        bind = ButterKnife.bind(this);
        getImmersionBarinit();
        // The animation is built only when the field is null and is nulled in onDestroy, so each
        // creation of the activity builds a new one.
        if (alphaAnimation == null) {
            alphaAnimation = new AlphaAnimation(0.2f, 1.0f);
            alphaAnimation.setDuration(2000);

       alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
           @Override
           public void onAnimationStart(Animation animation) {
           }

           @Override
           public void onAnimationEnd(Animation animation) {
               if (start) {
                   // If getEntertwo is false, guidance comes first. If it is true, getEnter picks
                   // home when true and login when false.
                   if (SettingUtil.getEntertwo()) {
                       if (SettingUtil.getEnter()) {

                           startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                       } else {
                           startActivity(new Intent(SplashActivity.this, Log_inActivity.class));
                       }
                   } else {
                       startActivity(new Intent(SplashActivity.this, GuidanceActivity.class));
                   }
                   // The splash always finishes after routing, so back from the next screen does
                   // not return here.
                   finish();
                   overridePendingTransition(R.anim.in_fadec, R.anim.out_fadec);
               }

           }
           @Override
           public void onAnimationRepeat(Animation animation) {
           }
       });
        }

        splashView.startAnimation(alphaAnimation);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Clearing the flag before clearAnimation keeps the end callback from routing while
            // the activity is closing.
            start = false;
            if (splashView != null) {
                splashView.clearAnimation();
            }
            overridePendingTransition(android.R.anim.fade_out, android.R.anim.fade_in);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (bind != null) {
            bind.unbind();
        }
        // Stops routing and cancels the fade before the view is torn down.
        start = false;
        if (alphaAnimation != null) {
            alphaAnimation.cancel();
            alphaAnimation = null;
        }
        super.onDestroy();
    }
}
