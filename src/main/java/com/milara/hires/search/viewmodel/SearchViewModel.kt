/*
 * Holds the search entry screen state: the typed keyword, a hint and a list of categories, which
 * categoryList loads through launchOnlyResult from the base class. It also keeps the search
 * history as a JSON string list stored under the key HistoryList in repository.keyValueMgr.
 * updateSearchHistory reads that list, moves a term to the front, trims the list to eight entries
 * and writes it back.
 */
package com.milara.hires.search.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.milara.hires.model.search.SearchCategoryBean
import com.milara.hires.network.base.BasePageViewModel

import com.milara.hires.config.tool.initValue

import com.google.gson.GsonBuilder

import app.search.StringListType
import app.search.SearchRepository

import search.request.SearchCategoryCallback
import search.request.SearchCategoryCoroutine
import search.request.SearchCategoryErrorCallback

class SearchViewModel(val repository: SearchRepository) : BasePageViewModel() {
    @JvmField
    val keyword = MutableLiveData<String>().initValue("")
    @JvmField
    val hint = MutableLiveData<String>().initValue("")
    val categories = ObservableArrayList<SearchCategoryBean>()

    init {
        ObservableArrayList<SearchCategoryBean>()
    }


    /**
     * onResult may be null. The same reference goes to both the success callback and the error
     * callback.
     */
    fun categoryList(onResult: ((isLoadError: Boolean) -> Unit)?) = launchOnlyResult(
        { SearchCategoryCoroutine() }, SearchCategoryCallback(this, onResult)::invoke,
        SearchCategoryErrorCallback(onResult)::invoke
    )

    // Puts the keyword at the front of the stored history (at most 8 entries) and returns the history.
    fun updateSearchHistory(str: String?): ArrayList<String> {
        val sp = repository.keyValueMgr
        var historyInfo = sp.get<String>("HistoryList", null)
        val value = ArrayList<String>()

        // If the stored text is missing or empty, value stays empty and no JSON parsing happens.
        if (!historyInfo.isNullOrEmpty()) {
            val list: ArrayList<String> =
                GsonBuilder().create().fromJson(historyInfo, StringListType().type)
            if (!list.isNullOrEmpty()) {
                value.addAll(list)
            }
        }

        // A null or empty term writes nothing and only returns the history already stored.
        if (!str.isNullOrEmpty()) {
            // Removing an earlier copy keeps entries unique. For example, history [a, b, c] with
            // term b becomes [b, a, c].
            if (value.contains(str)) {
                value.remove(str)
            }
            value.add(0, str)

            // Only the first eight entries, which are the newest, are kept. So a ninth distinct
            // term pushes out the oldest one.
            if (value.size > 8) {
                val list = ArrayList(value.subList(0, 8))
                value.clear()
                value.addAll(list)
            }

            historyInfo = if (value.isEmpty()) "" else {
                GsonBuilder().create()
                    .toJson(value)
            }
            sp.put("HistoryList", historyInfo)
        }
        return value
    }

}
