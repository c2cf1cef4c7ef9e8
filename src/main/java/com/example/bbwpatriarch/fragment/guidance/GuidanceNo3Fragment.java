/*
 * Supplies another onboarding page by inflating fragment_guidance3 without attaching it to the
 * container; it reads no arguments and sets no content from code.
 */
package com.example.bbwpatriarch.fragment.guidance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.bbwpatriarch.R;

/**
 * 引导页第3页Fragment
 */
public class GuidanceNo3Fragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.fragment_guidance3, container, false);
		return v;

	}




}
