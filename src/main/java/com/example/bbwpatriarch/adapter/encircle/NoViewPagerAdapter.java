/*
 * Pages a fixed list of fragments without destroying them when they scroll away. instantiateItem
 * adds each fragment to the manager once, runs the transaction at once so its view exists, and
 * attaches that view to the pager container. destroyItem only detaches the view, so the fragment
 * stays added and is reused when its page returns. Because getItemPosition always returns
 * POSITION_NONE, notifyDataSetChanged rebuilds every page.
 */
package com.example.bbwpatriarch.adapter.encircle;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.example.bbwpatriarch.mvp.BaseMvp.BaseFragment;

import java.util.List;

/**
 * @Description 没有销毁的viewpager适配器
 */
public class NoViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<BaseFragment> mFragments;
    private FragmentManager fragmentManager;
    private Context mcontext;
    public NoViewPagerAdapter(@NonNull FragmentManager fm,Context context,List<BaseFragment> fragments) {
        super(fm);
        fragmentManager=fm;
        mcontext=context;
        mFragments=fragments;
    }

    //未添加的fragment先添加，再把它的视图放进容器
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The fragment is added without a container id, and executePendingTransactions runs the
        // add immediately, because getView is read straight afterwards.
        Fragment fragment = mFragments.get(position);
        if (!fragment.isAdded()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(fragment, fragment.getClass().getSimpleName());
            ft.commit();
            //强制立即执行
            fragmentManager.executePendingTransactions();
        }
        // A view that still has a parent cannot be added again, so it is attached only when it is
        // detached. This covers the case where the page returns before its view was removed.
        if (fragment.getView().getParent() == null) {
            container.addView(fragment.getView());
        }

        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments!=null? mFragments.get(position):null;
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
    //页面销毁要销毁view视图
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view leaves the container, while the fragment stays added to the manager, so
        // instantiateItem later skips the add and re-attaches the same view.
        if(mFragments !=null&& mFragments.get(position).getView() !=null){
            container.removeView( mFragments.get(position).getView());
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every page as changed, so notifyDataSetChanged calls destroyItem and
        // instantiateItem again for each visible page.
        return POSITION_NONE;
    }
}
