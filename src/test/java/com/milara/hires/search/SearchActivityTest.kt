package com.milara.hires.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milara.hires.idleUntil as await
import androidx.lifecycle.ViewModelProvider
import com.milara.hires.model.search.SearchAlbumBean
import com.milara.hires.search.viewmodel.SearchResultViewModel
import com.milara.hires.network.RetrofitClient
import com.milara.hires.restartRouter
import com.milara.hires.search.view.SearchActivity
import com.milara.hires.search.view.SearchResultActivity
import org.junit.After
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubserver.LocalServer

/** Through the screens: keyword search shows the server's album, the keyword is kept as a tag that searches again; a second, short page loads at the end of the list. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }

    @After
    fun stop() {
        server.stop()
    }

    /** Scrolls the list to its last row and lets it come to rest. */
    private fun scrollToEnd(list: RecyclerView) {
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun keywordSearchShowsAlbumAndHistoryTagSearchesAgain() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        await { search.recommendAdapter.itemCount > 0 }
        assertEquals(3, search.recommendAdapter.itemCount)

        // an empty keyword starts nothing
        search.bindingView.ivSearch.performClick()
        assertNull(shadowOf(search).nextStartedActivity)

        search.bindingView.etSearch.setText("piano")
        search.bindingView.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val started = shadowOf(search).nextStartedActivity
        assertEquals("piano", started.getStringExtra("searchContent"))
        assertEquals(listOf("piano"), search.historyAdapter.datas)

        val result = Robolectric.buildActivity(SearchResultActivity::class.java, started).setup().get()
        val list = result.bindingView.recyclerView
        await { list.adapter!!.itemCount > 1 }
        // the header row, then the album row as the screen binds it
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val rows = (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
        }
        assertEquals(listOf("Albums", "Piano Nights"), rows.map { texts(it).first() })
        // the album opens the detail screen (ARouter keeps the first test's application: start it again)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        restartRouter(app)
        rows[1].performClick()
        var detail: android.content.Intent? = null
        await { shadowOf(app).nextStartedActivity?.also { detail = it } != null }
        assertEquals("com.milara.hires.hires.view.AudioPlayActivity", detail!!.component!!.className)
        assertEquals("a2" to "1", detail!!.getStringExtra("ID") to detail!!.getStringExtra("Type"))

        search.bindingView.flowLayout.getChildAt(0).performClick()
        assertEquals("piano", shadowOf(search).nextStartedActivity.getStringExtra("searchContent"))
    }

    @Test
    fun thirteenHitsShowTenThenThirteenAtTheEndAndNoThirdPage() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SearchResultActivity::class.java)
            .putExtra("searchContent", "sample label")
        val result = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(result)[SearchResultViewModel::class.java]
        val list = result.bindingView.recyclerView
        // the page asked for, read as the list comes to rest just after the screen's own listener
        var lastPage = 0
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, state: Int) { lastPage = maxOf(lastPage, viewModel.page) }
        })
        val albums = { viewModel.results.count { it is SearchAlbumBean } }
        await { albums() > 0 }
        assertEquals(10, albums())
        await { scrollToEnd(list); albums() > 10 }
        assertEquals(13, albums())
        // the load-more footer (the layout's last child) hides once that load has ended
        val footer = result.bindingView.refreshLayout.run { getChildAt(childCount - 1) }
        await { footer.visibility == View.GONE }
        repeat(3) { scrollToEnd(list) }
        assertEquals(2, lastPage)
    }
}
