/*
 * Feeds home pager fragments and titles from a PagerData LiveData. The construction-time value is
 * copied at once, then a HomeViewPageObserver bound to this adapter is registered for the owner's
 * lifecycle. mList and titleList are parallel, so every fragment position needs a matching title.
 */
package com.milara.hires.hires.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ui.pager.model.PagerData
import app.ui.home.pager.HomeViewPageObserver

class HomeViewPageAdapter(data:MutableLiveData<PagerData>, owner: LifecycleOwner, fm: FragmentManager, behavior:Int= FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT):
    FragmentPagerAdapter(fm,behavior) {
     val  mList: ArrayList<Fragment> = ArrayList()
    var  titleList: ArrayList<String> = ArrayList()
    init{
        val p=data.value
        // With no value yet, the pager starts with zero pages until the observer supplies data.
        if(p!=null) {
            titleList.addAll(p.titleList)
            mList.addAll(p.mList)
        }

        data.observe(owner, HomeViewPageObserver(this))
    }

    override fun getCount(): Int {
        return mList.size
    }

    override fun getItem(position: Int): Fragment {
        return mList[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position]
    }
}
