/*
 * Shows one of three onboarding pages in a shared layout, picking the image, title and subtitle by
 * an integer passed to getInstance. The integer travels in the arguments Bundle under "param1" and
 * is read into mParam1 in onCreate. initView then uses it once onCreateView has found the three
 * views. The framework calls onCreate before onCreateView, so the value is in place when the
 * switch runs.
 */
package com.example.bbwpatriarch.fragment.guidance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.bbwpatriarch.R;

/**
 * 引导页第1页Fragment
 */
public class GuidanceNo1Fragment extends Fragment {
    /**
     * Filled in by onCreateView and null until then, so changed must not be called before the view
     * exists.
     */
    private ImageView guidance_img;
    private TextView guidance_title;
    private TextView guidance_content;
    //控制标识
    private int mParam1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_guidance, container, false);
        guidance_img = v.findViewById(R.id.guidance_fragment_img);
        guidance_title = v.findViewById(R.id.guidance_fragment_title);
        guidance_content = v.findViewById(R.id.guidance_fragment_content);
        initView();
        return v;
    }




    /**
     * 主界面三种情况
     */
    private void initView() {
        // Values other than 0, 1 or 2 match no case and leave the views as the layout defines
        // them. With no arguments mParam1 stays 0, so the first page is shown.
        switch (mParam1) {
            case 0:
                changed(R.mipmap.guidance_no1_img, "实时共享", "让家长多一份安心");
                break;
            case 1:
                changed(R.mipmap.guidance_no2_img, "家校互动", "曾经家校沟通与信任");
                break;
            case 2:
                changed(R.mipmap.guidance_no3_img, "海量资源", "帮助万千家长科学育儿");
                break;
        }
    }

    public static GuidanceNo1Fragment getInstance(int param1) {
        GuidanceNo1Fragment fragment = new GuidanceNo1Fragment();
        Bundle args = new Bundle();
        args.putInt("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getInt("param1");
        }
    }


    public void changed(int imgId, String title, String content) {
        guidance_img.setImageResource(imgId);
        guidance_title.setText(title);
        guidance_content.setText(content);
    }




}
