package com.milara.hires

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HiresApplicationTest {
    @Test
    fun startsTheProgramsApplication() {
        val app = ApplicationProvider.getApplicationContext<HiresApplication>()
        assertSame(app, HiresApplication.getAppContext())
    }
}
