/*
 * Pages a list of fragments in a ViewPager. Each fragment is added to the FragmentManager here,
 * and its view is attached to the pager container by hand, in place of the base class's own page
 * handling. destroyItem only detaches the view, so the fragment stays added to the manager while
 * it is off screen. getItemPosition returns POSITION_NONE, so notifyDataSetChanged rebuilds every
 * page.
 */
package com.example.bbwpatriarch.adapter.message;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.example.bbwpatriarch.mvp.BaseMvp.BaseFragment;

import java.util.List;

/**
 * 消息介面的 FragmentPagerAdapter
 */
public class Fragment_message_Adapter extends FragmentStatePagerAdapter {

    private Context mcontext;
    //Fragment界面数组
    private List<BaseFragment> mFragments;
    //Fragment对应标题数组
    private List<String> mTitle;
    //Fragment管理器
    private FragmentManager fragmentManager;

    public Fragment_message_Adapter(FragmentManager fm, Context context, List<BaseFragment> mFragments, List<String> mTitle) {
        super(fm);
        // Kept so instantiateItem can run its own transactions on the same manager the base class
        // was given.
        this.fragmentManager=fm;
        this.mcontext = context;
        this.mFragments = mFragments;
        this.mTitle = mTitle;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Reads the list directly; getItem is not called on this path.
        Fragment fragment = mFragments.get(position);

        if(!fragment.isAdded()){//必须在事务中执行
            // 提交事务
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // Added with a tag but no container id, so the manager does not place the view; it is
            // attached to the pager below. The tag is the simple class name, so two fragments of
            // one class would share a tag.
            ft.add(fragment,fragment.getClass().getSimpleName());
            ft.commit();

            //在commit未执行的时候,立马使用getSupportFragmentManager().findFragmentByTag(),findFragmentById()等方法
            // 会返回null.所以使用这一句就是为了,在commit执行后就立马执行事务.使用无妨.
            fragmentManager.executePendingTransactions();
        }

        // ViewGroup.addView throws if the child already has a parent, so the view is added only
        // when it is detached. A page coming back after destroyItem has a null parent and is added
        // again.
        if(fragment.getView().getParent()==null){
            container.addView(fragment.getView());//为viewpager增加布局

        }

        return fragment;
    }
    @Override
    public Fragment getItem(int position) {
        return mFragments != null ? mFragments.get(position) : null;
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    //viewpager中的标题
    @Override
    public CharSequence getPageTitle(int position) {
        // A null title list gives empty titles; otherwise the position must be within mTitle's
        // size.
        return mTitle == null ? "" : mTitle.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view is removed and the fragment stays added. The check skips fragments that
        // have no view.
        if (mFragments != null && mFragments.get(position).getView()!=null) {
            container.removeView(mFragments.get(position).getView());//删除页卡

        }
    }
    @Override
    public int getItemPosition(Object object) {//这个方法用来实现fragment的刷新
        // With POSITION_NONE the pager treats every page as changed on notifyDataSetChanged, so
        // destroyItem and instantiateItem run again for each page.
        return POSITION_NONE;
    }

}
