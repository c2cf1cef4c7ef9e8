package com.example.bbwpatriarch.adapter.study;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.example.bbwpatriarch.bean.study.StudyBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseFragment;

import java.util.List;

/**
 *学习fragment 中的选择框
 */
public class StudyFragmentAdapter extends FragmentStatePagerAdapter {
    /**
     * Page order follows this list. A null list gives zero pages instead of failing.
     */
    private List<BaseFragment> mFragments;
    private Context mcontext;
    private FragmentManager fragmentManager;
    /**
     * Titles are read by the same index as mFragments, so every page position needs an entry here.
     */
    private List<StudyBean.ListBean> mTitle;

    public StudyFragmentAdapter(FragmentManager fm, Context context, List<BaseFragment> fragments, List<StudyBean.ListBean> Title) {
        super(fm);
        this.fragmentManager = fm;
        this.mcontext = context;
        this.mFragments = fragments;
        this.mTitle = Title;//主题类
    }

    /**
     * 把对应位置的Fragment添加到FragmentManager，并把它的View放进容器中
     *
     * @param container ViewPager
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //获取要添加的Fragment
        Fragment fragment = mFragments.get(position);
        //判断Fragment是否已经添加
        if (!fragment.isAdded()) {
            //添加当前的Fragment
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // The tag is the simple class name, so two pages of the same class share one tag.
            ft.add(fragment, fragment.getClass().getSimpleName());
            ft.commit();
            /**
             * 在用FragmentTransaction.commit()方法提交FragmentTransaction对象后
             * 会在进程的主线程中，用异步的方式来执行。
             * 如果想要立即执行这个等待中的操作，就要调用这个方法（只能在主线程中调用）。
             * 要注意的是，所有的回调和相关的行为都会在这个调用中被执行完成，因此要仔细确认这个方法的调用位置。
             */
            fragmentManager.executePendingTransactions();
        }

        // The fragment's view must already exist at this point. It is added only when it has no
        // parent, so a page that is still in the container is not added twice.
        if (fragment.getView().getParent() == null) {
            container.addView(fragment.getView());//显示出来
        }
        return fragment;
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    @Override
    public Fragment getItem(int position) {
        return mFragments != null ? mFragments.get(position) : null;
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    /**
     * This method may be called by the ViewPager to obtain a title string
     * to describe the specified page. This method may return null
     * indicating no title for this page. The default implementation returns
     * null.
     *
     * @param position The position of the title requested
     * @return A title for the requested page
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Returns an empty string, not null, when no titles were given.
        return mTitle == null ? "" : mTitle.get(position).getKnowledgeageName();
    }

    /**
     * 销毁ContainerView中的item
     *
     * @param container ViewPager
     * @param position  要被销毁的item position
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view is detached. The fragment stays added, so the isAdded check in
        // instantiateItem skips the transaction when the page comes back.
        if (mFragments != null && mFragments.get(position).getView() != null) {
            container.removeView(mFragments.get(position).getView());
        }
    }


    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager rebuild every page after notifyDataSetChanged.
        return POSITION_NONE;
    }
}
