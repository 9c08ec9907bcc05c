package com.milara.hires.hires

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import app.data.repository.UserApiService
import app.data.repository.UserDataRepository
import com.milara.hires.awaitValue
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.hires.dialog.ButtonListDialog
import com.milara.hires.hires.dialog.SelectAudioListDialog
import com.milara.hires.hires.dialog.ShareDialog
import com.milara.hires.hires.view.AudioPlayActivity
import com.milara.hires.idleUntil
import com.milara.hires.network.RetrofitClient
import com.milara.hires.usercenter.view.CollectSingleFragment
import com.milara.hires.usercenter.view.CollectionActivity
import com.milara.hires.usercenter.viewmodel.SelfBuiltViewModel
import com.milara.hires.usercenter.viewmodel.UserCenterViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.LocalServer

/**
 * The detail page's menus and track list (album a1: t1, t2, t3): a track collected from its menu is in Collection's
 * tracks; the more menu and the share dialog show all their entries; after a redraw a track tap queues each
 * track once; the menu entries do what their labels say; a track added to a self-built list from its menu
 * is removed again from the list's own page, also when it is the list's only one.
 */
@RunWith(RobolectricTestRunner::class)
class AudioPlayMenusTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }

    @After
    fun stop() = server.stop()

    @Test
    fun trackCollectedFromItsMenuIsInCollectionTracks() {
        signIn()
        val screen = openAlbum()
        tap(trackRow(screen, 1).findViewById(R.id.ivCollect))
        tap(entry(menu(screen, "checkControllerMore"), screen.getString(R.string.text_more_collection)))
        idleUntil { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.text_collection_success) }

        val collection = Robolectric.buildActivity(CollectionActivity::class.java).setup().get()
        val tracks = collection.supportFragmentManager.fragments.filterIsInstance<CollectSingleFragment>().single()
        idleUntil { tracks.viewModel.singles.isNotEmpty() }
        assertEquals(listOf("t1"), tracks.viewModel.singles.map { it.item?.sourceId })
    }

    @Test
    fun moreMenuAndShareDialogShowAllTheirEntries() {
        val screen = openAlbum()
        tap(screen.bindingView.ivMore)
        val more = menu(screen, "checkTitleMore")
        val entries = more.binding.recyclerView
        assertEquals(more.adapter.itemCount, entries.childCount)
        assertTrue(entries.height <= more.dialog!!.window!!.decorView.height)
        assertTrue(entries.children.all { it.height > 0 && it.bottom <= entries.height })

        tap(entry(more, screen.getString(R.string.text_share)))
        val share = awaitValue { screen.supportFragmentManager.findFragmentByTag("share") as ShareDialog? }!!
        val platforms = share.binding.recyclerView
        idleUntil { platforms.childCount > 0 }
        assertEquals(4, platforms.childCount)
        assertTrue(platforms.children.all { it.top == 0 && it.width > 0 && it.right <= platforms.width })
    }

    @Test
    fun afterARedrawATrackTapQueuesEachTrackOnce() {
        signIn()
        AccountBean.premiumState = 1
        DeployBean.playStateSetting = true
        val screen = openAlbum()
        trackRow(screen, 1)
        screen.contentAdapter.notifyDataSetChanged()
        tap(trackRow(screen, 2))
        idleUntil { screen.viewModel.repository.loadPlaylistIds().isNotEmpty() }
        assertEquals(listOf("t1", "t2", "t3"), screen.viewModel.repository.loadPlaylistIds())
    }

    @Test
    fun menuEntriesDoWhatTheirLabelsSay() {
        signIn()
        AccountBean.premiumState = 1
        val screen = openAlbum()
        tap(trackRow(screen, 1).findViewById(R.id.ivCollect))
        tap(entry(menu(screen, "checkControllerMore"), "Add to a list"))
        awaitValue { screen.supportFragmentManager.findFragmentByTag("selectAudioList") as SelectAudioListDialog? }!!.dismiss()

        tap(screen.bindingView.ivMore)
        tap(entry(menu(screen, "checkTitleMore"), "Add the album to the queue"))
        idleUntil { screen.viewModel.repository.loadPlaylistIds().isNotEmpty() }
        assertEquals(listOf("t1", "t2", "t3"), screen.viewModel.repository.loadPlaylistIds())
    }

    @Test
    fun theOnlyTrackOfASelfBuiltListIsRemovedFromItsMenu() {
        signIn()
        val lists = SelfBuiltViewModel(repository())
        var done: Boolean? = null
        lists.createSelfBuiltMusic("Evening") { done = it }
        idleUntil { done != null }
        val album = openAlbum()
        tap(trackRow(album, 1).findViewById(R.id.ivCollect))
        tap(entry(menu(album, "checkControllerMore"), "Add to a list"))
        val select = awaitValue { album.supportFragmentManager.findFragmentByTag("selectAudioList") as SelectAudioListDialog? }!!
        tap(awaitValue { select.binding.listView.getChildAt(0) }!!)
        tap(select.binding.root.findViewById(R.id.btnSelect))
        idleUntil { !select.isAdded }

        done = null
        lists.loadAlbumList { done = it }
        idleUntil { done != null }
        val list = openAlbum(lists.items[0].listingId!!, "4")
        val rows = list.bindingView.recyclerViewContent // a list's tracks follow its four header rows
        tap(awaitValue { rows.findViewHolderForAdapterPosition(4)?.itemView?.findViewById<View>(R.id.ivCollect) }!!)
        tap(entry(menu(list, "checkControllerMore"), list.getString(R.string.text_more_playlist_del)))
        val removed = list.getString(R.string.text_more_playlist_del_success)
        assertEquals(removed, awaitValue { ShadowToast.getTextOfLatestToast()?.takeIf { it == removed } })
        assertEquals(0, list.viewModel.playList.size)
    }

    private fun repository() =
        UserDataRepository(RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.service.example/").create(UserApiService::class.java))

    private fun signIn() {
        var signed: Int? = null
        UserCenterViewModel(repository()).loginFromCustomerService(10009) { signed = it }
        idleUntil { signed != null }
    }

    private fun openAlbum(id: String = "a1", type: String = "1"): AudioPlayActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, AudioPlayActivity::class.java).putExtra("ID", id).putExtra("Type", type)
        return Robolectric.buildActivity(AudioPlayActivity::class.java, intent).setup().visible().get()
            .also { screen -> idleUntil { screen.viewModel.playBean.value != null } }
    }

    private fun menu(screen: AudioPlayActivity, tag: String): ButtonListDialog =
        awaitValue { (screen.supportFragmentManager.findFragmentByTag(tag) as ButtonListDialog?)?.takeIf { it.binding.recyclerView.childCount > 0 } }!!

    private fun entry(menu: ButtonListDialog, label: String): View =
        menu.binding.recyclerView.children.first { row -> (row as ViewGroup).children.any { it is TextView && it.text.toString() == label } }
}
