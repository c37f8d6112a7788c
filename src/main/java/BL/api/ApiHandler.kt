/*
 * Defines a Retrofit interface for a multipart image upload, plus a companion factory that builds
 * a Gson-converting Retrofit client and returns its generated implementation of this interface.
 */
package BL.api

import DAL.external.api.UploadResponse

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiHandler{
    companion object{

        /**
         * This is a plain function, not an operator, so it is called as ApiHandler.invoke(), and
         * each call builds a new Retrofit instance.
         */
        fun invoke() : ApiHandler{
            return  Retrofit.Builder()
                .baseUrl("https://upload-host.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiHandler::class.java)
        }


    }

    @Multipart
    @POST("https://upload-host.example/ft_public/handheld/API/ImageUploadReciever.php?apicall=pop_upload")
    fun uploadImage(@Part("desc") desc: String,
                    @Part image: MultipartBody.Part): Call<UploadResponse>

}
