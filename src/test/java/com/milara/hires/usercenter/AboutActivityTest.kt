package com.milara.hires.usercenter

import com.milara.hires.usercenter.view.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The about screen shows the installed version name. */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    @Test
    fun showsTheVersionName() {
        val screen = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals(screen.getString(R.string.text_version_s, "1.0"), screen.bindingView.version.text.toString())
    }
}
