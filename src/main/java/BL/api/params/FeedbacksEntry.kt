/*
 * Holds one feedback message with its subject, sender, device and location as nullable strings,
 * any of which may be null.
 */
package BL.api.params

data class FeedbacksEntry (
    val rec_usercreated : String?,
    val rec_userupdate: String?,
    val rec_status: String?,
    val usr_emp_areacode: String?,
    val usr_emp_id: String?,
    val usr_emp_name: String?,
    val usr_feedback_subject: String?,
    val usr_feedback_message : String?,
    val usr_device_mac : String?,
    val usr_device_name : String?,
    val usr_device_ip : String?,
    val usr_latlong: String?,
    val transaction_id: String?
)
