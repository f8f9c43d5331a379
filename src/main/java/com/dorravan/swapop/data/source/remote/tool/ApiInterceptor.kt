/*
 * Either decorates outgoing requests or rewrites incoming JSON bodies, as chosen by the
 * constructor mode. Mode 0 copies the request headers, adds locale, token and, for POST, a JSON
 * content type, then proceeds. Any other mode sends the request unchanged, reads the whole body as
 * text and, when it is a JSON object whose data is an empty array or empty string, removes data
 * before rebuilding the response.
 */
package com.dorravan.swapop.data.source.remote.tool

import android.content.Context
import app.compose.util.AppUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.readBomAsCharset
import org.json.JSONObject
import java.util.Locale

class ApiInterceptor(private val mode: Int): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (mode == 0){
            var req = chain.request()

            //添加国际化 header: Accept-Language
            val newReq  = req.newBuilder()
            var language = Locale.getDefault().language
            // For a default locale of English in the US this yields en-US.
            language = language + "-"+Locale.getDefault().country

            var applicationContext = AppUtils.getAppInstance().applicationContext

            var sharedPreferences = applicationContext.getSharedPreferences(
                applicationContext.packageName + "_preferences",
                Context.MODE_PRIVATE
            )
            //获取token
            val token =  sharedPreferences.getString("pref_key_token","") as String
            val headerBuilder = req.headers.newBuilder()
            headerBuilder["Accept-Language"] = language
            // set replaces any header of the same name; with no stored token the value is sent
            // empty.
            headerBuilder["Authorization"] = token

            // 切换 内容类型 为 application/json
            if ("POST" == req.method){
                headerBuilder["Content-Type"] = "application/json"
            }
            newReq.headers(headerBuilder.build())
           // The new request keeps the original URL, method and body; only its headers differ.
           req = newReq.build()

            val response = chain.proceed(req)
            return  response
        }else   {
            // Manipulate the response JSON format
            // This approach reads the response stream as a string, then modifies it as a JSONObject,
           // before returning the altered response.
            val response = chain.proceed(chain.request())

            val responseBody = response.body ?: throw IllegalStateException("Response body is null")
            val contentType = responseBody.contentType()
            // use closes the source after reading, so the original body is spent and must be
            // replaced below.
            val responseBodyString = responseBody.source().use { bs ->
                val charset = contentType?.charset(Charsets.UTF_8)
                // A byte order mark, if present, overrides the Content-Type charset, which itself
                // defaults to UTF-8.
                bs.readString(bs.readBomAsCharset(charset ?: Charsets.UTF_8))
            }

            //"data": [] 或 "" 改为"data" :null
            val jsonObject = try {
                JSONObject(responseBodyString)
            } catch (e: Exception) {
                null
            }
            val dataStr  = jsonObject?.optString("data")
            if  ( dataStr == "[]" || dataStr == ""){
                // optString also returns an empty string when data is absent; org.json's put with
                // a null value removes the key, so readers see no data field.
                jsonObject?.put("data",null)
            }
            // A body that is no JSON object (an HTML error page, plain text) passes on as it came.
            val responseBodyString2 = jsonObject?.toString() ?: responseBodyString

            val newResponseBody: ResponseBody = responseBodyString2.toResponseBody(contentType)
            val newResponse: Response.Builder = response.newBuilder()
            newResponse.body(newResponseBody)
            return newResponse.build()
        }
    }
}
