package com.milara.hires.usercenter

import com.milara.hires.config.BaseActivityTest
import com.milara.hires.usercenter.viewmodel.LanguageViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J38: the language chosen is stored under Language and the next screen's attachBaseContext applies it. */
@RunWith(RobolectricTestRunner::class)
class LanguageViewModelTest {
    private fun nextScreenLanguage() = Robolectric.buildActivity(BaseActivityTest.EmptyPage::class.java)
        .setup().get().resources.configuration.locales[0].language

    @Test
    fun chosenLanguageIsAppliedToTheNextScreen() {
        LanguageViewModel().updateLanguage("cn")
        assertEquals("zh", nextScreenLanguage())
        LanguageViewModel().updateLanguage("en")
        assertEquals("en", nextScreenLanguage())
    }
}
