package com.milara.hires.config

import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.config.databinding.ItemEmptyBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    class EmptyPage : BaseActivity<ItemEmptyBinding>() {
        override fun getLayoutId() = R.layout.item_empty
        override fun adjustForPad(isPad: Boolean) {}
        override fun loadData(isRefresh: Boolean) {
            toolbar?.setCenterTitle("Empty")
        }
    }

    @Test
    fun pageSitsBelowTheSharedToolbar() {
        val page = Robolectric.buildActivity(EmptyPage::class.java).setup().get()
        // the page goes into activity_base's container, and loadData ran once the toolbar existed
        assertSame(page.findViewById(R.id.container), page.bindingView.root.parent)
        assertEquals("Empty", page.toolbar!!.centerTitle.text.toString())
    }
}
