package com.milara.hires

import androidx.test.core.app.ApplicationProvider
import app.storage.kv.MmkvStore
import app.util.AppManager
import org.junit.Assert.assertEquals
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
        assertSame(app, AppManager.application)
        // the key-value store the Application set up keeps what the consent dialog writes
        MmkvStore.put("agreeService", true)
        assertEquals(true, MmkvStore.get("agreeService", false))
    }
}
