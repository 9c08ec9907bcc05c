/*
 * Serves a fixed fragment list to a ViewPager. By default only the current page is resumed, and
 * every page reports 0.98 of the pager width, so a sliver of the next page shows.
 */
package com.milara.hires.hires.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class AudioPlayDialogAdapter(mList: List<Fragment>, fm: FragmentManager, behavior:Int= FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT):
    FragmentPagerAdapter(fm,behavior) {
    var fragments = mList
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
        override fun getPageWidth(position: Int): Float {
            return (0.98f)
        }
    }
