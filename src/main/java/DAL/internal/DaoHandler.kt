package DAL.internal

import android.content.Context

import com.garridex.hr.management.db.DaoMaster
import com.garridex.hr.management.db.DaoSession

import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.identityscope.IdentityScopeType

/**
 * One greenDAO session over the app's SQLite file. The app drops and recreates tables while it runs, so
 * the session caches no entities and every hand-out makes sure each table exists.
 */
object DaoHandler {
    private var session: DaoSession? = null

    @Synchronized
    fun getInstance(context: Context): DaoSession {
        val current = session ?: DaoMaster(DaoMaster.DevOpenHelper(context.applicationContext, "hr_management.db").writableDb)
            .newSession(IdentityScopeType.None).also { session = it }
        DaoMaster.createAllTables(current.database, true)
        return current
    }

    fun getDatabase(context: Context): Database = getInstance(context).database
}
