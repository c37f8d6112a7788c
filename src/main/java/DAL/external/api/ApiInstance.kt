/*
 * Builds the Retrofit client for the HTTP API and turns API replies into display text.
 * getRetroInstance picks a base URL from DEBUGING_ON and CORP and lets the hr.api.url system
 * property override it. It then attaches a logging interceptor and keeps it in logg. showApiError
 * and errorText shape response text for callers, falling back to a fixed error triple or the raw
 * body when parsing fails.
 */
package DAL.external.api

import android.content.Context

import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiInstance {

    companion object {

        /**
         * ConnectionClass also reads this flag, so one switch moves both the REST base URL and the
         * database target.
         */
        val DEBUGING_ON = false
        /**
         * Assigned only inside getRetroInstance; reading it before the first call throws
         * UninitializedPropertyAccessException.
         */
        lateinit var logg: HttpLoggingInterceptor
        /**
         * Selects the host in getRetroInstance; values outside 1, 3, 4 and 5 fall back to the same
         * host as 1.
         */
        val CORP = 5
        var DOMAIN = "URI"
        val DEV_PUBLIC = "NjYuOTYuMjQwLjEzNDo3MA=="
        val DEV_LOCAL = "MTkyLjE2OC4xMDAuMTM0OjgwNDA="

        fun getRetroInstance(): Retrofit {
            // With debugging off this empty string is always replaced by the when below.
            var main_uri = if (DEBUGING_ON) "http://${universalAdapter.doDecryptData(DEV_LOCAL,1)}/api/" else ""

            if (DEBUGING_ON.not()) {
                // Reassigned on every release-mode call; being a companion var, any other reader
                // sees this value afterward.
                DOMAIN = "company.example"

                main_uri = when (CORP) {
                    1 -> "https://absensi.$DOMAIN/api/"
                    3 -> "https://absensitgf.$DOMAIN/api/"
                    4 -> "https://absensiars.$DOMAIN/api/"
                    5 -> "https://absensigki.$DOMAIN/api/"
                    else -> "https://absensi.$DOMAIN/api/"
                }
            }
            // a run on another machine points the API at its own server (README)
            main_uri = System.getProperty("hr.api.url") ?: main_uri

            val logger = HttpLoggingInterceptor()
            // request bodies and headers carry credentials, so they are only logged in debug builds
            logger.level = if (DEBUGING_ON) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.BASIC

            // Each call builds a new OkHttpClient and Retrofit, so repeated calls do not share
            // connection pools.
            val httpClient = OkHttpClient.Builder()
            httpClient.addInterceptor(logger)
            logg = logger

            // Retrofit rejects a base URL that does not end in "/", so a property override must
            // keep the trailing slash that every built-in "/api/" value has.
            return Retrofit.Builder().baseUrl(main_uri).client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create()).build()
        }

        /** An error body as text: a JSON object in its compact form, anything else (a proxy's HTML page) as it is. */
        fun errorText(body: String): String = try { JSONObject(body).toString() } catch (e: Exception) { body }

        /**
         * _responses must split on commas into at least four parts: index 1 becomes the title and
         * index 3 the description. For example, "a,Title,b,Desc" with _success false gives
         * ["Transaction Failed", "Title", "<compact JSON>\n\nDesc"]. Too few parts or a body that
         * is not a JSON object throws, and the catch branch is returned instead.
         */
        fun showApiError(
            _success: Boolean,
            _full_body_responses: String,
            _responses: String,
            context: Context
        ): ArrayList<String> {

            var code1 = "Transaction Success"
            return try {
                code1 = if (_success) "Transaction Success" else "Transaction Failed"
                val err_title = _responses.split(",")[1]
                val err_desc = _responses.split(",")[3]
                val jsonO = JSONObject(_full_body_responses)


                arrayListOf(
                    code1,
                    err_title,
                    "$jsonO\n\n$err_desc"
                )
            } catch (e: Exception) {
                // Keeps the same three-slot shape as a success, so callers can index the list the
                // same way either way.
                arrayListOf(
                    "Fatal Error",
                    "",
                    "err: $e"
                )
            }
        }

    }


}
