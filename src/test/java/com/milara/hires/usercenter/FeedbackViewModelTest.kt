package com.milara.hires.usercenter

import android.os.Looper
import app.data.repository.UserApiService
import app.data.repository.UserDataRepository
import app.usercenter.async.ApplyFeedbackRecords
import app.usercenter.async.BaseBeanResultCallback
import app.usercenter.async.ErrorFlagCallback2
import app.usercenter.async.ErrorNotifyHandler
import app.usercenter.async.FetchFeedbackRecords
import app.usercenter.async.SubmitFeedbackCoroutine
import com.milara.hires.network.RetrofitClient
import com.milara.hires.usercenter.viewmodel.FeedbackRecordViewModel
import com.milara.hires.usercenter.viewmodel.FeedbackViewModel
import com.milara.hires.usercenter.viewmodel.UserCenterViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.LocalServer

/** J37: a feedback sent through the feedback screen's calls shows first in the records. */
@RunWith(RobolectricTestRunner::class)
class FeedbackViewModelTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }
    private val repository = UserDataRepository(
        RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.service.example/").create(UserApiService::class.java))

    @After
    fun stop() = server.stop()

    private fun <T> await(value: () -> T?): T? {
        val end = System.currentTimeMillis() + 10_000
        while (value() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value()
    }

    @Test
    fun sentFeedbackShowsFirstInTheRecords() {
        var signed: Int? = null
        UserCenterViewModel(repository).loginFromCustomerService(10009) { signed = it }
        assertEquals(0, await { signed })

        val feedback = FeedbackViewModel(repository)
        for (text in listOf("Older note", "Track 2 skips")) {
            feedback.content.value = text
            feedback.contact.value = "me@example.org"
            var failed: Boolean? = null
            feedback.launchOnlyResult({ SubmitFeedbackCoroutine(feedback, 1).submit() },
                BaseBeanResultCallback { failed = it }, ErrorNotifyHandler { failed = it })
            assertEquals(false, await { failed })
        }

        val records = FeedbackRecordViewModel(repository)
        var failed: Boolean? = null
        records.launchPageResult({ FetchFeedbackRecords(records)() },
            ApplyFeedbackRecords(records) { failed = it }, ErrorFlagCallback2 { failed = it })
        assertEquals(false, await { failed })
        assertEquals(listOf("Track 2 skips", "Older note"), records.records.map { it.content })
    }
}
