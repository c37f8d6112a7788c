/*
 * Copies an ItemList's head code and map and adds a mutable selection flag initialised from s.
 */
package com.garridex.hr.management.modulUniversal.adapter.ui.recylerItemAdapter

class SelectableItemList(item:ItemList,s:Boolean):ItemList(item.headCode,item.stringVal) {
    var isSelected = false
    init {
        isSelected = s
    }
}
