/*
 * Holds one list row, a nullable head code plus a nullable map of strings; two rows count as equal
 * when their headCode matches.
 */
package com.garridex.hr.management.modulUniversal.adapter.ui.recylerItemAdapter

open class ItemList(var headCode : String?,var stringVal:Map<String,String>?) {
    override fun equals(other: Any?): Boolean {
        if(other==null)
            return false
        return (other as ItemList).headCode == headCode
    }
    override fun hashCode(): Int {
        // Null parts contribute 0, and the two hashes are combined with the usual 31 multiplier.
        var result = headCode?.hashCode() ?: 0
        result = 31 * result + (stringVal?.hashCode() ?: 0)
        return result
    }
}
