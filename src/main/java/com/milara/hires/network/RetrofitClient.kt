package com.milara.hires.network

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    /**
     * The one setting for where the program talks to: the local server's base URL, read from the system property
     * [SERVER_KEY] (default [DEFAULT_SERVER]). Every request's scheme, host and port are replaced by it, whatever
     * base or full URL the code names, so nothing is sent anywhere else.
     */
    const val SERVER_KEY = "hires.server"
    const val DEFAULT_SERVER = "http://127.0.0.1:8686/"

    val server: HttpUrl get() = (System.getProperty(SERVER_KEY) ?: DEFAULT_SERVER).toHttpUrl()

    /** A full URL named by the code (web page, track address) with the local server in place of its host. */
    fun localUrl(url: String): String = url.replaceFirst(Regex("^[a-zA-Z]+://[^/?#]*/?"), server.toString())

    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url
            val local = server
            chain.proceed(chain.request().newBuilder()
                .url(url.newBuilder().scheme(local.scheme).host(local.host).port(local.port).build()).build())
        }.build()
    }

    fun getRetrofit(client: OkHttpClient, baseUrl: String): Retrofit = Retrofit.Builder()
        .client(client)
        .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
