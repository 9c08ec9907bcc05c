package com.milara.hires.usercenter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.UserApiService
import app.data.repository.UserDataRepository
import com.milara.hires.idleUntil as await
import com.milara.hires.network.RetrofitClient
import com.milara.hires.usercenter.databinding.FeedbackRecordItemBinding
import com.milara.hires.usercenter.dialog.OperationDialog
import com.milara.hires.usercenter.view.FeedbackActivity
import com.milara.hires.usercenter.view.FeedbackRecordActivity
import com.milara.hires.usercenter.viewmodel.UserCenterViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.LocalServer

/** Through the screens: a type and a text are required; two notes sent show in the records opened by the toolbar's "My feedback", newest first. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }
    private val repository = UserDataRepository(
        RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.service.example/").create(UserApiService::class.java))

    @After
    fun stop() {
        server.stop()
    }

    private fun tap(v: View, toast: String): String {
        Thread.sleep(550) // past the click throttle
        v.performClick()
        await { ShadowToast.getTextOfLatestToast() == toast }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun feedbackNeedsTypeAndTextAndMyFeedbackListsNewestFirst() {
        var signed: Int? = null
        UserCenterViewModel(repository).loginFromCustomerService(10009) { signed = it }
        await { signed != null }

        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val submit = screen.findViewById<View>(R.id.btnSubmit)
        assertEquals(screen.getString(R.string.text_feedback_err), tap(submit, screen.getString(R.string.text_feedback_err)))

        // the type dialog can't be shown here (Robolectric gives the screen's configuration context no
        // display for the dialog's width), so its third row is picked through the screen's listener
        val typeDialog = FeedbackActivity::class.java.getDeclaredField("typeDialog\$delegate")
            .apply { isAccessible = true }.get(screen) as Lazy<*>
        (typeDialog.value as OperationDialog).listener!!(0, 2)
        assertEquals(screen.getString(R.string.text_feedback_type3), screen.bindingView.submitButton.text.toString())
        assertEquals(screen.getString(R.string.text_feedback_err_doc), tap(submit, screen.getString(R.string.text_feedback_err_doc)))

        // the binding's contactEdit field is the editor bound to the view model's content; two notes are sent
        screen.bindingView.contactEdit.setText("Track 2 skips")
        assertEquals(screen.getString(R.string.text_feedback_submit_success), tap(submit, screen.getString(R.string.text_feedback_submit_success)))
        (typeDialog.value as OperationDialog).listener!!(0, 0)
        screen.bindingView.contactEdit.setText("Cover missing")
        ShadowToast.reset()
        assertEquals(screen.getString(R.string.text_feedback_submit_success), tap(submit, screen.getString(R.string.text_feedback_submit_success)))

        // the toolbar's "My feedback" text shows and opens the records, newest first
        val myFeedback = screen.toolbar!!.rightText
        assertEquals(View.VISIBLE, myFeedback.visibility)
        Thread.sleep(550)
        myFeedback.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(FeedbackRecordActivity::class.java.name, opened?.component?.className)
        val records = Robolectric.buildActivity(FeedbackRecordActivity::class.java, opened).setup().get()
        val list = records.bindingView.recyclerView
        await { list.adapter!!.itemCount == 2 }
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val rows = (0..1).map { i ->
            val row = adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }
            androidx.databinding.DataBindingUtil.getBinding<FeedbackRecordItemBinding>(row.itemView)!!.tvContent.text.toString()
        }
        assertEquals(listOf("Cover missing", "Track 2 skips"), rows)
    }
}
