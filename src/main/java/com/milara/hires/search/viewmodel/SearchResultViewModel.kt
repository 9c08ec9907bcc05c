/*
 * Holds the state of a search result screen and starts paged requests through launchPageResult
 * from the base class. resultBean starts again from page 1. loadMore moves to the next page, and
 * the startLoadMore flag makes it ignore new calls while a load is in progress. keyword,
 * sortOrder, results and tags are observable holders. The handlers and callbacks get this view
 * model passed in.
 */
package com.milara.hires.search.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.milara.hires.network.base.BasePageViewModel

import com.milara.hires.config.tool.initValue

import app.search.SearchRepository

import com.milara.hires.model.search.SearchResultBean

import search.request.LoadMoreErrorCallback
import search.request.ResetLoadMoreCallback
import search.request.SearchErrorCallback
import search.request.SearchLoadMoreCallback
import search.request.SearchResultHandler
import search.request.SearchResultLoadCoroutine
import search.request.SearchResultPageCoroutine

class SearchResultViewModel(
    val repository: SearchRepository
) : BasePageViewModel() {


    val keyword = MutableLiveData<String>().initValue("")
    val sortOrder = MutableLiveData<String>().initValue("")
    val results = ObservableArrayList<Any>()
    val tags = ObservableArrayList<String>()


    val appKey: MutableLiveData<String> = MutableLiveData<String>().initValue("8cffffe6a10be5708b9556e8f484c2f2")
    val deviceId: MutableLiveData<String> = MutableLiveData<String>().initValue("6e68662e-0cca-468e-a5b4-e2c4812ddc32")


    fun resultBean(onResult: (it: SearchResultBean?, isLoadError: Boolean) -> Unit) {
        // Resetting before the launch makes a new search always ask for the first page, even after
        // several loadMore calls.
        page = 1
        launchPageResult(
            { SearchResultLoadCoroutine() }, SearchResultHandler(onResult, this)::invoke,
            SearchErrorCallback(onResult)::invoke
        )
    }

    fun loadMore(onResult: (isLoadError: Boolean) -> Unit) {
        // While the flag is set, calls return at once. The flag is set here and never cleared in
        // this class, so one of the callbacks that get this view model must clear it, or every
        // later loadMore call does nothing.
        if (startLoadMore) return
        startLoadMore = true
        // The page number goes up before the request, for example from 1 to 2 after a first
        // resultBean call.
        page++
        launchPageResult(
            { SearchResultPageCoroutine() }, SearchLoadMoreCallback(this, onResult)::invoke,
            LoadMoreErrorCallback(this, onResult)::invoke, ResetLoadMoreCallback(this)::invoke
        )
    }
}
