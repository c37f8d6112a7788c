// Stand-in for the searchable spinner library (tech.hibk:searchablespinnerlibrary, not served by Maven Central).
// It shows the picked item; a tap opens a list the user filters by typing and picks from.
package tech.hibk.searchablespinnerlibrary

import android.content.Context
import android.content.ContextWrapper
import android.app.Activity
import android.util.AttributeSet
import android.widget.TextView
import `in`.galaxyofandroid.spinerdialog.SpinnerDialog

class SearchableSpinner(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    var items: List<SearchableItem> = emptyList()
        set(value) {
            field = value
            selectedItem = value.firstOrNull()
        }
    var selectedItem: SearchableItem? = null
        private set(value) {
            field = value
            text = value?.title ?: ""
        }

    init {
        setOnClickListener {
            val dialog = SpinnerDialog(context.toActivity(), ArrayList(items.map { it.title }), "", 0, "Close")
            dialog.bindOnSpinerListener { _, position -> selectedItem = items[position] }
            dialog.showSpinerDialog()
        }
    }
}

fun Context.toActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.toActivity()
    else -> null
}
