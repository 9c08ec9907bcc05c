package com.milara.hires.network

import app.data.repository.UserApiService
import app.search.SearchRepository
import app.search.SearchService
import app.storage.kv.KeyValueStore
import app.usercenter.async.ThrowableCodeCallback
import com.milara.hires.idleUntil
import com.milara.hires.network.base.BaseViewModel
import com.milara.hires.network.tool.toJson
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.LocalServer

/** The program's Retrofit set-up, pointed by its one setting at the local server started in-process. */
@RunWith(RobolectricTestRunner::class)
class LocalServerNetworkTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }
    private val retrofit = RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.service.example/")

    @After
    fun stop() = server.stop()

    private fun body(vararg fields: Pair<String, Any>) =
        mapOf(*fields).toJson()!!.toRequestBody("application/json; charset=utf-8".toMediaType())

    @Test
    fun searchRepositoryReachesTheServer() {
        val kv = object : KeyValueStore {
            override fun put(key: String, value: Any) = true
            override fun <T> get(key: String, defaultValue: T?) = defaultValue
        }
        val repository = SearchRepository(retrofit.create(SearchService::class.java), kv)
        val result = runBlocking { repository.fetchSummary("k", "s", "1", "Android", "OUTER", "2CHires", "1", "piano", 1, 10) }!!
        assertEquals(true, result.isSuccess())
        assertEquals(listOf("a2"), result.data()!!.data!!.map { it.catalogueId })
    }

    @Test
    fun wrongCodeReachesTheErrorCallback() {
        val api = retrofit.create(UserApiService::class.java)
        assertEquals(true, runBlocking { api.getCode(body("data" to "13800000000", "type" to 10005)) }.isSuccess())
        var code: Int? = null
        object : BaseViewModel() {}.launchOnlyResult(
            { api.loginByCode(body("phone" to "13800000000", "type" to 10005, "code" to "abc123")) },
            { code = 0 },
            ThrowableCodeCallback { code = it })
        idleUntil { code != null }
        assertEquals(10055, code)
    }
}
