/*
 * Declares the HTTP endpoints as a Retrofit interface; ApiInstance.getRetroInstance().create
 * supplies its implementation. Each method returns a Call that the caller must execute or enqueue
 * before anything is sent. Relative paths resolve against a base URL ending in "/api/". Every
 * request sends JSON Accept and Content-Type headers and a fixed User-Agent. All methods except
 * login take an Authorization header, and each {name} segment is filled from the matching @Path
 * argument, URL-encoded by Retrofit, while Gson maps reply bodies onto the response classes.
 */
package DAL.external.api

import BL.api.params.AttendanceAbsent
import BL.api.params.AttendanceAbsentData
import BL.api.params.AttendanceAbsentLog
import BL.api.params.AttendanceSchedule
import BL.api.params.CoTrackNew
import BL.api.params.CoTracking
import BL.api.params.CoTrackingLog
import BL.api.params.FeedbacksEntry
import BL.api.params.UserLogin

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiService {


    @Headers(
        "Accept:application/json",
        "Content-Type:application/json", "User-Agent: RCMGudang/1.0"
    )
    /**
     * The only endpoint sent without an Authorization header, so it can run before any other call.
     */
    @POST("authenticate")
    fun do_access_login(@Body params: UserLogin): Call<LoginResponse>

    @Headers(
        "Accept:application/json",
        "Content-Type:application/json", "User-Agent: RCMGudang/1.0"
    )
    /**
     * The path segment comes from head_code, e.g. "H1" posts to "attendance/absent/H1/insert".
     */
    @POST("attendance/absent/{head_code}/insert")
    fun do_confirm_attendance(
                         @Header("Authorization") authorization: String,
                         @Path("head_code") head_code:String,
                         @Body data: AttendanceAbsent): Call<AttendanceResponse>

    @Headers(
        "Accept:application/json",
        "Content-Type:application/json", "User-Agent: RCMGudang/1.0"
    )
    /**
     * This log insert has no path parameter; the whole record travels in the body.
     */
    @POST("attendance/log/insert")
    fun do_confirm_attendance_log(
        @Header("Authorization") authorization: String,
        @Body data: AttendanceAbsentLog
    ): Call<AttendanceResponse>

    @Headers(
        "Accept:application/json",
        "Content-Type:application/json", "User-Agent: RCMGudang/1.0"
    )
    /**
     * insert_hal answers with AttendanceResponseData, which carries separate header and detail
     * maps, instead of AttendanceResponse.
     */
    @POST("attendance/absent/{head_code}/insert_hal")
    fun do_confirm_attendance_data(
        @Header("Authorization") authorization: String,
        @Path("head_code") head_code:String,
        @Body data: AttendanceAbsentData
    ): Call<AttendanceResponseData>

    @Headers(
        "Accept:application/json",
        "Content-Type:application/json", "User-Agent: RCMGudang/1.0"
    )
    /**
     * Posts a schedule under head_code's "entry" path and reuses the common AttendanceResponse
     * shape.
     */
    @POST("attendance/schedule/{head_code}/entry")
    fun do_confirm_attendance_shift_schedule(
        @Header("Authorization") authorization: String,
        @Path("head_code") head_code:String,
        @Body data: AttendanceSchedule
    ): Call<AttendanceResponse>

    @Headers(
        "Accept:application/json",
        "Content-Type:application/json", "User-Agent: RCMGudang/1.0"
    )
    /**
     * Two path values are filled: head_code in the middle and trans_type as the last segment.
     */
    @POST("co/tracking/absent/{head_code}/insert/{trans_type}")
    fun do_confirm_co_tracking(
        @Header("Authorization") authorization: String,
        @Path("head_code") head_code:String,
        @Path("trans_type") trans_type:String,
        @Body data: CoTracking): Call<AttendanceResponse>

    @Headers(
        "Accept:application/json",
        "Content-Type:application/json", "User-Agent: RCMGudang/1.0"
    )
    /**
     * trans_type is joined directly to the literal "All", so "in" gives ".../insert/inAll"; the
     * body type is CoTrackNew rather than CoTracking.
     */
    @POST("co/tracking/{head_code}/insert/{trans_type}All")
    fun do_confirm_co_trackingAll(
        @Header("Authorization") authorization: String,
        @Path("head_code") head_code:String,
        @Path("trans_type") trans_type:String,
        @Body data: CoTrackNew): Call<AttendanceResponse>

    @Headers(
        "Accept:application/json",
        "Content-Type:application/json", "User-Agent: RCMGudang/1.0"
    )
    /**
     * Like the attendance log, this tracking log has no path parameter and replies with
     * AttendanceResponse.
     */
    @POST("co/tracking/log/insert")
    fun do_confirm_co_tracking_log(@Header("Authorization") authorization: String,
                                   @Body data: CoTrackingLog): Call<AttendanceResponse>

    @Headers(
        "Accept:application/json",
        "Content-Type:application/json", "User-Agent: RCMGudang/1.0"
    )
    /**
     * Feedback has its own reply type, FeedbackResponse, unlike the attendance and tracking posts.
     */
    @POST("feedback/entry/insert")
    fun do_confirm_feedback_entry(
                                     @Header("Authorization") authorization: String,
                                     @Body data: FeedbacksEntry): Call<FeedbackResponse>

    @Headers(
        "Accept:application/json",
        "Content-Type:application/json", "User-Agent: RCMGudang/1.0"
    )
    /**
     * Shares the "app/{id}" prefix and GetAppResponse type with do_get_check_update; only the last
     * segment differs.
     */
    @GET("app/{id}/version")
    fun do_get_application_version(@Header("Authorization") authorization: String,@Path("id") id: String): Call<GetAppResponse>
    @Headers(
        "Accept:application/json",
        "Content-Type:application/json", "User-Agent: RCMGudang/1.0"
    )
    /**
     * group fills the path segment; the reply is parsed as GetAreaCodeResponse.
     */
    @GET("user/employee/group/{group}/getArea")
    fun do_get_employee_area(@Header("Authorization") authorization: String,@Path("group") group: String): Call<GetAreaCodeResponse>


    @Headers(
        "Accept:application/json",
        "Content-Type:application/json", "User-Agent: RCMGudang/1.0"
    )
    @GET("employee/{emp_id}/info")
    fun do_get_employee_info(@Header("Authorization") authorization: String, @Path("emp_id") emp_id: String): Call<GetEmployeeResponse>
    @Headers(
        "Accept:application/json",
        "Content-Type:application/json", "User-Agent: RCMGudang/1.0"
    )
    /**
     * date is sent as a path segment, so Retrofit percent-encodes characters such as "/" or spaces
     * instead of adding path levels.
     */
    @GET("user/{employee_id}/employee/getShiftSchedule/{date}")
    fun do_get_employee_shift_schedule(
        @Header("Authorization") authorization: String,
        @Path("employee_id") employee_id: String,@Path("date") date: String): Call<GetShiftScheduleResponse>

    @Headers(
        "Accept:application/json",
        "Content-Type:application/json", "User-Agent: RCMGudang/1.0"
    )
    /**
     * Fetches by head_code the session that the server reports as still unfinished.
     */
    @GET("attendance/absent/{head_code}/last_unfinished_session")
    fun do_get_last_attendance_session(
                                         @Header("Authorization") authorization: String,
                                         @Path("head_code") head_code: String): Call<GetAttendanceResponses>

    @Headers(
        "Accept:application/json",
        "Content-Type:application/json", "User-Agent: RCMGudang/1.0"
    )
    /**
     * Takes the same parameters as do_load_tracking_main, and both parse into TrackingResponse;
     * the two differ only in the "log" or "co" segment.
     */
    @GET("co/tracking/log/load/{head_code}/{area_code}")
    fun do_load_tracking_log(
                                            @Header("Authorization") authorization: String,
                                            @Path("head_code") head_code: String,
                                            @Path("area_code") area_code: String): Call<TrackingResponse>


    @Headers(
        "Accept:application/json",
        "Content-Type:application/json", "User-Agent: RCMGudang/1.0"
    )
    @GET("co/tracking/co/load/{head_code}/{area_code}")
    fun do_load_tracking_main(
                                         @Header("Authorization") authorization: String,
                                         @Path("head_code") head_code: String,
                                         @Path("area_code") area_code: String): Call<TrackingResponse>

    @Headers(
        "Accept:application/json",
        "Content-Type:application/json", "User-Agent: RCMGudang/1.0"
    )
    @GET("app/{id}/check_update")
    fun do_get_check_update(@Header("Authorization") authorization: String,@Path("id") id: String): Call<GetAppResponse>
}
