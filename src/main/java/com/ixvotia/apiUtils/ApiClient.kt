/*
 * Builds Retrofit instances for two base URLs. client uses ApiConstants.BaseUrl with a default
 * Gson converter, and client_second uses ApiConstants.Url with a scalars converter ahead of the
 * lenient Gson. Both getters share one retrofit field, overwrite it on each access and return the
 * instance just built, so no instance is kept between calls.
 */
package com.ixvotia.apiUtils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ixvotia.BuildConfig
import com.ixvotia.helpers.ApiConstants

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object ApiClient {

    private lateinit var retrofit: Retrofit

    /**
     * Lenient parsing accepts malformed JSON. Only client_second uses this instance.
     */
    var gson: Gson = GsonBuilder()
        .setLenient()
        .create()
    /**
     * Builds a fresh OkHttpClient and Retrofit on every call. BODY logging writes full headers and
     * bodies, including form fields, so only a debug build logs them.
     */
    val client: Retrofit get() {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

          // Connect, read and write timeouts are each 300 seconds, so a stalled request can wait
          // up to five minutes per phase before failing.
          val  httpClient = OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
            .build()

            retrofit = Retrofit.Builder()
                .baseUrl(ApiConstants.BaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build()




        return retrofit

    }


    /**
     * Builds the same HTTP client as client, but against ApiConstants.Url.
     */
    val client_second: Retrofit get() {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        val   httpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .build()

            // Converter order matters: Retrofit picks the first factory that handles a type, so
            // String and primitive bodies use scalars and all other types fall through to Gson.
            retrofit = Retrofit.Builder()
                .baseUrl(ApiConstants.Url)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
            .build()

        return retrofit

    }

}
