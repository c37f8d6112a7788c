/*
 * Holds the views of one history row and turns a tap on the row's parent layout into a change to
 * the bound SelectableItemList's selected flag. The change is then reported through
 * OnItemSelectedListener, which here is the adapter. The adapter must set mItem before setChecked
 * or a tap can do anything.
 */
package com.garridex.hr.management.modulCoCheckIn.layoutAdapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garridex.hr.management.R
import com.garridex.hr.management.modulUniversal.adapter.ui.recylerItemAdapter.SelectableItemList

class CoCheckInHistoryViewHolder(view: View, private var itemSelectedListener: OnItemSelectedListener) : RecyclerView.ViewHolder(view) {
    lateinit var mLyItemParent: LinearLayout
    lateinit var mLyTop: LinearLayout
    lateinit var mLyBottom: LinearLayout
    lateinit var mTxDate: TextView
    lateinit var mTxDesc: TextView
    lateinit var mTxDesc_notes: TextView
    lateinit var mIvDots: ImageView

    /**
     * Null until the adapter binds an item. Taps are ignored while it is null.
     */
    var mItem: SelectableItemList? = null

    /**
     * Writes to the item object the adapter also holds, so the adapter's list sees the change at
     * once.
     */
    fun setChecked(value: Boolean) {
        mItem!!.isSelected = value
    }

    /**
     * These are the values returned by the adapter's getItemViewType.
     */
    companion object {
        val SINGLE_SELECTION = 1
        val MULTI_SELECTION = 2
    }


    interface OnItemSelectedListener {

        fun onHistoryItemSelected(item: SelectableItemList)
    }

    init {
        mLyItemParent = view.findViewById(R.id.ly_co_history_parent)
        mLyTop = view.findViewById(R.id.ly_co_history_top)
        mIvDots = view.findViewById(R.id.iv_co_history_dots)
        mLyBottom = view.findViewById(R.id.ly_co_history_bottom)
        mTxDate = view.findViewById(R.id.tx_co_history_date)
        mTxDesc = view.findViewById(R.id.tx_co_history_desc)
        mTxDesc_notes = view.findViewById(R.id.tx_co_history_desc_notes)

        // In multi-selection mode a tap toggles the flag. In single mode a tap always selects, and
        // an item is only deselected by the adapter when another item is tapped.
        mLyItemParent.setOnClickListener {
            if (mItem != null) {
                if (mItem!!.isSelected && itemViewType == MULTI_SELECTION) {
                    setChecked(false)
                } else {
                    setChecked(true)
                }
                itemSelectedListener.onHistoryItemSelected(mItem!!)
            }
        }
    }
}
