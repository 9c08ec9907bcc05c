package com.milara.hires.usercenter

import com.milara.hires.usercenter.view.LanguageActivity
import com.milara.hires.usercenter.viewmodel.LanguageViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Through the screen: in Chinese the screen shows Chinese texts; choosing English stores it and the relaunched screen comes up in English. */
@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {

    @Test
    fun choosingEnglishRelaunchesInEnglish() {
        LanguageViewModel().updateLanguage("cn")
        val screen = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        assertEquals("zh", screen.resources.configuration.locales[0].language)
        assertEquals(true, screen.bindingView.ctvFirst.isChecked)
        assertEquals("语言", screen.toolbar!!.leftText.text.toString())

        screen.findViewById<android.view.View>(R.id.tvEN).performClick()
        val relaunch = shadowOf(screen).nextStartedActivity
        assertEquals(true, screen.isFinishing)
        val again = Robolectric.buildActivity(LanguageActivity::class.java, relaunch).setup().get()
        assertEquals("en", again.resources.configuration.locales[0].language)
        assertEquals(true, again.bindingView.ctvSecond.isChecked)
        assertEquals("Language", again.toolbar!!.leftText.text.toString())
    }
}
