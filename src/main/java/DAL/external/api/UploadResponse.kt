/*
 * Holds an upload reply flagged by error, not success, with image and integer position.
 */
package DAL.external.api

data class UploadResponse(val error: Boolean, val message: String, val image: String, val pos: Int)
