// Stand-in for the searchable spinner library (tech.hibk:searchablespinnerlibrary, not served by Maven Central).
package tech.hibk.searchablespinnerlibrary

data class SearchableItem(val id: Long, val title: String)
