/*
 * Shows a list of check-in history rows in a RecyclerView. Each incoming ItemList is wrapped in an
 * unselected SelectableItemList, and each row's date, description and notes are read from string
 * keys of the item's stringVal. A tap on a row goes to the view holder, which sets the item's
 * selected flag and calls back into onHistoryItemSelected here. In single-selection mode the
 * adapter then clears every other selection before passing the item on to the outer listener.
 * selectedItems reads the current selection back out.
 */
package com.garridex.hr.management.modulCoCheckIn.layoutAdapter

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garridex.hr.management.R
import com.garridex.hr.management.modulUniversal.adapter.ui.recylerItemAdapter.ItemList
import com.garridex.hr.management.modulUniversal.adapter.ui.recylerItemAdapter.SelectableItemList

class CoCheckInHistoryListAdapter(var listener: CoCheckInHistoryViewHolder.OnItemSelectedListener, items: ArrayList<ItemList>, isMultiSelectionEnabled: Boolean, dataType: Int) : RecyclerView.Adapter<CoCheckInHistoryViewHolder>(), CoCheckInHistoryViewHolder.OnItemSelectedListener {

    /**
     * Kept in the same order as the items passed in, so an adapter position indexes straight into
     * this list.
     */
    private var mValues: MutableList<SelectableItemList>
    private var lastSelPos: Int = -1
    private var lastPos: Int = -1
    private var context: Context? = null
    private var dType: Int = 1
    private var isMultSel: Boolean = false
    private var builder: AlertDialog.Builder? = null

    /**
     * Builds a new list on each read, in list order; it is empty when nothing is selected.
     */
    val selectedItems: List<ItemList>
        get() {
            val items = ArrayList<ItemList>()
            for (item in mValues) {
                if (item.isSelected) {
                    items.add(item)
                }
            }
            return items
        }

    init {
        dType = dataType
        isMultSel = isMultiSelectionEnabled

        mValues = ArrayList<SelectableItemList>()
        for (item in items) {
            val sItem = SelectableItemList(item, false)
            mValues.add(sItem)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoCheckInHistoryViewHolder {

        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.co_check_in_history_item, parent, false)
        return CoCheckInHistoryViewHolder(view, this)
    }

    override fun onBindViewHolder(headViewHolder: CoCheckInHistoryViewHolder, position: Int) {
        // Holders are never reused, so a top or bottom layout hidden for one row cannot carry over
        // to another row, since visibility is not reset to VISIBLE in the other branches.
        headViewHolder.setIsRecyclable(false)
        val pos = headViewHolder.adapterPosition
        val item = mValues[pos]

        val reqCode = item.headCode
        val data = item.stringVal

        if (data != null) {

            // no
            val n = data.get("no")?.toIntOrNull() ?: 0

            // max_count
            val n_max = data.get("max_count")?.toIntOrNull() ?: 0

            val tx_co_history_date = data.get("tx_co_history_date")
            val tx_co_history_desc = data.get("tx_co_history_desc")
            val tx_co_history_desc_notes = data.get("tx_co_history_desc_notes")

            // Example: with max_count 5, the row with no 1 hides the top layout and shows the
            // bottom one, and row 5 hides the bottom one. Rows 2 to 4 keep the layout's defaults.
            // If max_count is 1, this first branch wins, so the bottom layout stays visible.
            if (n == 1) {
                headViewHolder.mLyTop.visibility = View.GONE
                headViewHolder.mLyBottom.visibility = View.VISIBLE
            } else if (n == n_max) {
                headViewHolder.mLyBottom.visibility = View.GONE
            }

            // date
            headViewHolder.mTxDate.text = tx_co_history_date

            // desc
            headViewHolder.mTxDesc.text = tx_co_history_desc

            // desc_notes
            headViewHolder.mTxDesc_notes.text = tx_co_history_desc_notes

            headViewHolder.mLyItemParent

        }

        // The holder is bound to its item only in single-selection mode, and its click handler
        // ignores taps while mItem is null.
        if (!isMultSel) {
            headViewHolder.mItem = item
            val mItem = headViewHolder.mItem!!
            headViewHolder.setChecked(mItem.isSelected)
        }

        lastPos = pos
        initListener(headViewHolder, context, pos, reqCode)
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    /**
     * The holder's click handler reads this value to decide whether a second tap deselects the
     * item.
     */
    override fun getItemViewType(position: Int): Int {
        return when (isMultSel) {
            true -> CoCheckInHistoryViewHolder.MULTI_SELECTION
            else -> CoCheckInHistoryViewHolder.SINGLE_SELECTION
        }
    }

    /**
     * When this runs, the holder has already set the tapped item's flag. In single mode the loop
     * clears every other selected item, so at most one stays selected.
     */
    override fun onHistoryItemSelected(item: SelectableItemList) {

        if (!isMultSel) {
            for (curItem in mValues) {
                if (curItem != item && curItem.isSelected) {
                    curItem.isSelected = false
                } else if (curItem == item && item.isSelected) {
                    curItem.isSelected = true
                }
                notifyDataSetChanged()
            }
            listener.onHistoryItemSelected(item)
        } else {
            listener.onHistoryItemSelected(item)
        }
    }


    private fun initListener(holder: CoCheckInHistoryViewHolder, context: Context?, position: Int, reqCode: String?) {
    }


}
