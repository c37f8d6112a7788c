/*
 * Bundles two nullable string codes into one immutable value compared by content.
 */
package BL.api.params

data class CoLoadTrack(val head_code: String?, val area_code: String?)
