package com.milara.hires.hires

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.dlna.playback.MediaPlaybackController
import app.playback.completionMode
import app.playback.currentAudio
import app.playback.mode
import app.playlist.data.PlaylistApi
import app.playlist.data.PlaylistRepository
import app.storage.kv.MmkvStore
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.hires.util.HiresAudioService
import com.milara.hires.awaitValue
import com.milara.hires.hires.view.AudioPlayActivity
import com.milara.hires.hires.view.HomeActivity
import com.milara.hires.hires.viewmodel.AudioPlayViewModel
import com.milara.hires.idleUntil
import com.milara.hires.model.home.AudioPlayBean
import com.milara.hires.model.home.AudioPlayItemBean
import com.milara.hires.network.RetrofitClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import stubserver.LocalServer

/** The detail page's view model loads an album whole on its first page and a list by pages of 10; the screen loads a list's next page at the end of its list and
 *  then closes its loading; its play button pauses and resumes the playing track; opened from Home (whose services are bound), its tracks play here, its mode cycles and its slider seeks. */
@RunWith(RobolectricTestRunner::class)
class AudioPlayDetailTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }

    private var player: ServiceController<HiresAudioService>? = null

    @After
    fun stop() {
        player?.destroy()
        server.stop()
    }

    @Test
    fun albumWholeAndListByPages() {
        val api = RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.service.example/").create(PlaylistApi::class.java)
        val viewModel = AudioPlayViewModel(PlaylistRepository(api, MmkvStore))

        val album = load { viewModel.loadFirstPage("a1", 1, it) }!!
        assertEquals(album, viewModel.playBean.value)
        assertEquals(listOf("Symphony No. 1", "Tide Poem"), album.detailsDto!!.map { it.workName })
        assertEquals(0, load { viewModel.loadMore("a1", 1, it) }!!.detailsDto!!.size)

        val list = load { viewModel.loadFirstPage("l2", 3, it) }!!
        assertEquals(listOf("t2", "t5", "t7", "t3"), list.detailsDto!!.map { it.trackId })
        assertEquals(0, load { viewModel.loadMore("l2", 3, it) }!!.detailsDto!!.size)
        assertEquals(2, viewModel.page)
    }

    @Test
    fun thirteenTrackListShowsTenThenThirteenAtTheEndAndNoThirdPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, AudioPlayActivity::class.java).putExtra("ID", "l3").putExtra("Type", "2")
        val screen = Robolectric.buildActivity(AudioPlayActivity::class.java, intent).setup().get()
        val list = screen.bindingView.recyclerViewContent
        // the page asked for, read as the list comes to rest just after the screen's own listener
        var lastPage = 0
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, state: Int) { lastPage = maxOf(lastPage, screen.viewModel.page) }
        })
        val tracks = { screen.viewModel.audioItemList.count { it is AudioPlayItemBean } }
        idleUntil { tracks() > 0 }
        assertEquals(10, tracks())
        idleUntil { scrollToEnd(list); tracks() > 10 }
        assertEquals((1..13).map { "t$it" }, screen.viewModel.playList.map { it.trackId })
        // the page's loading goes and the list may load again
        idleUntil { ShadowDialog.getShownDialogs().none { it.isShowing } && screen.bindingView.refresh.run { getChildAt(childCount - 1) }.visibility == View.GONE }
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertEquals(View.GONE, screen.bindingView.refresh.run { getChildAt(childCount - 1) }.visibility)
        repeat(3) { scrollToEnd(list) }
        assertEquals(2, lastPage)
    }

    @Test
    fun withHomesServicesBoundASecondTrackPlaysHereTheModeCyclesAndTheSliderSeeks() {
        DeployBean.sign = "sign1"
        DeployBean.playStateSetting = true
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        idleUntil { MediaPlaybackController.instance.device != null && home.get().viewModel.firstItemLiveData.value != null }
        AccountBean.premiumState = 1 // after Home has read the server's (not premium)
        home.get().bindingView.vpTabContent.findViewById<View>(R.id.itemImage).performClick() // the Featured album
        val opened = awaitValue { shadowOf(home.get()).nextStartedActivity }!!
        home.pause()
        val service = Robolectric.buildService(HiresAudioService::class.java).also { player = it }.create().get()
        val screen = Robolectric.buildActivity(AudioPlayActivity::class.java, opened).setup().visible().get()
        idleUntil { screen.viewModel.playBean.value != null }
        tap(trackRow(screen, 1))
        idleUntil { currentAudio?.id == "t1" && service.mediaPlayer?.isPlaying == true }
        tap(trackRow(screen, 2))
        idleUntil { currentAudio?.id == "t2" && service.mediaPlayer?.isPlaying == true }
        assertEquals("t2", currentAudio?.id)
        assertEquals(true, service.mediaPlayer?.isPlaying)
        assertNotEquals(screen.getString(R.string.text_divice_start_upload_err), ShadowToast.getTextOfLatestToast())

        // repeat one, shuffle, in order
        listOf(1 to R.string.text_audio_model2, 2 to R.string.text_audio_model3, 0 to R.string.text_audio_model1).forEach { (next, word) ->
            tap(screen.bindingView.ivPlayModel)
            idleUntil { ShadowToast.getTextOfLatestToast() == screen.getString(word) }
            assertEquals(screen.getString(word), ShadowToast.getTextOfLatestToast())
            assertEquals(next, completionMode)
        }

        // a drag to the arc's bottom (half way round) seeks the track to its middle
        val arc = screen.bindingView.seekArc
        val (x, y) = arc.width / 2f to arc.height - arc.paddingBottom - 1f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEach {
            arc.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0))
        }
        val middle = service.mediaPlayer!!.duration / 2
        assertTrue(service.mediaPlayer!!.currentPosition in middle until middle + 5_000)
    }

    @Test
    fun playButtonPausesThePlayingTrackAndResumesIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        DeployBean.sign = "sign1"
        DeployBean.playStateSetting = true
        AccountBean.premiumState = 1
        // the screen starts the service; Robolectric runs a started service only when built
        val service = Robolectric.buildService(HiresAudioService::class.java).also { player = it }.create().get()
        val intent = Intent(app, AudioPlayActivity::class.java).putExtra("ID", "l2").putExtra("Type", "3")
        val screen = Robolectric.buildActivity(AudioPlayActivity::class.java, intent).setup().get()
        idleUntil { screen.viewModel.playList.isNotEmpty() }
        screen.contentAdapter.listener!!.onItemClick(null, screen.viewModel.audioItemList.first { it is AudioPlayItemBean })
        idleUntil { service.mediaPlayer?.isPlaying == true }

        screen.bindingView.ivPlay.performClick()
        idleUntil { service.mediaPlayer?.isPlaying == false }
        assertEquals(1, mode)
        Thread.sleep(850) // the screen takes one tap of a button per 800 ms
        screen.bindingView.ivPlay.performClick()
        idleUntil { service.mediaPlayer?.isPlaying == true }
        assertEquals(0, mode)
    }



    /** Scrolls the list to its last row and lets it come to rest. */
    private fun scrollToEnd(list: RecyclerView) {
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }

    private fun load(request: ((AudioPlayBean?, Boolean) -> Unit) -> Unit): AudioPlayBean? {
        var result: AudioPlayBean? = null
        var done = false
        request { bean, _ -> result = bean; done = true }
        idleUntil { done }
        return result
    }
}
