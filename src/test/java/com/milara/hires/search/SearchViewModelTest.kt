package com.milara.hires.search

import app.search.SearchRepository
import app.search.SearchService
import app.storage.kv.MmkvStore
import com.milara.hires.awaitValue as await
import com.milara.hires.idleUntil
import com.milara.hires.model.search.SearchAlbumBean
import com.milara.hires.network.RetrofitClient
import com.milara.hires.search.viewmodel.SearchResultViewModel
import com.milara.hires.search.viewmodel.SearchViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.LocalServer

/** A keyword search reaches the local server's albums; the history keeps the newest 8; categories list and page their albums. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }
    private val repository = SearchRepository(
        RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.service.example/")
            .create(SearchService::class.java), MmkvStore
    )

    @After
    fun stop() = server.stop()

    @Test
    fun keywordFindsMatchingAlbumsAndIsKeptInHistory() {
        val viewModel = SearchResultViewModel(repository)
        viewModel.keyword.value = "piano"
        var done = false
        viewModel.resultBean { res, isLoadError ->
            assertEquals(false, isLoadError)
            res?.data?.let { viewModel.results.addAll(it) }
            done = true
        }
        idleUntil { done }
        assertEquals(listOf("a2"), viewModel.results.map { (it as SearchAlbumBean).catalogueId })

        val search = SearchViewModel(repository)
        (1..9).forEach { search.updateSearchHistory("k$it") }
        assertEquals((9 downTo 2).map { "k$it" }, search.updateSearchHistory(null))
    }

    @Test
    fun categoryListsItsAlbumsAndPagingStopsAfterAShortPage() {
        val search = SearchViewModel(repository)
        var categoriesFailed: Boolean? = null
        search.categoryList { categoriesFailed = it }
        await { categoriesFailed }
        assertEquals(listOf("Symphony", "Chamber", "Piano"), search.categories.map { it.categoryName })

        val viewModel = SearchResultViewModel(repository)
        viewModel.sortOrder.value = search.categories[2].categoryName
        var found: List<Any>? = null
        viewModel.resultBean { res, _ -> found = res?.data?.filterNotNull() }
        assertEquals(listOf("a2"), await { found }!!.map { (it as SearchAlbumBean).catalogueId })
        var moreFailed: Boolean? = null
        viewModel.loadMore { moreFailed = it }
        // page 2 of a one-album category is empty: paging stops on page 1
        assertEquals(true, await { moreFailed })
        assertEquals(false, viewModel.loadMoreAble)
        assertEquals(1, viewModel.page)
    }
}
