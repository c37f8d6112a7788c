/*
 * Hands out one shared greenDAO DaoSession, opened writable on first use. Callers may pass any
 * Context. It is narrowed to the application context, so the cached session never holds an
 * Activity.
 */
package DAL.internal

import android.content.Context

import com.garridex.hr.management.db.DaoMaster
import com.garridex.hr.management.db.DaoSession

import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.identityscope.IdentityScopeType

/**
 * One greenDAO session over the app's SQLite file, per application. The app drops and recreates tables while
 * it runs, so the session caches no entities and every hand-out makes sure each table exists.
 */
object DaoHandler {
    private var session: DaoSession? = null
    private var sessionContext: Context? = null

    @Synchronized
    fun getInstance(context: Context): DaoSession {
        val app = context.applicationContext
        // The cached session is reused only when it was built for this same application context.
        // Otherwise a new DevOpenHelper opens the file and both fields are replaced.
        val current = session.takeIf { sessionContext === app }
            ?: DaoMaster(DaoMaster.DevOpenHelper(app, "hr_management.db").writableDb).newSession(IdentityScopeType.None)
                .also { session = it; sessionContext = app }
        // Passing true leaves tables that already exist, and their rows, untouched.
        DaoMaster.createAllTables(current.database, true)
        return current
    }

    fun getDatabase(context: Context): Database = getInstance(context).database
}
