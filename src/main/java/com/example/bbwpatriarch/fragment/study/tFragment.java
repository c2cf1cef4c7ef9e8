/*
 * An empty tab page: newInstance takes no arguments, and onCreateView inflates fragment_t without
 * attaching it, so the pager adds the view itself.
 */
package com.example.bbwpatriarch.fragment.study;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.bbwpatriarch.R;

public class tFragment extends Fragment {

    public static tFragment newInstance() {
        return new tFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_t, container, false);
    }
}
