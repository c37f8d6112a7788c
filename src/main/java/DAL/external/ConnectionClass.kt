/*
 * Opens a JDBC connection to a SQL Server database through the jTDS driver, building host,
 * database and credentials by decrypting stored constants. When dBug is false, a server slot read
 * from preferences picks one of four hosts and the Company field picks a credential set. When dBug
 * is true, a fixed development database is used. Either way, the database name is written back to
 * preferences. Host and database land in companion fields shared by every instance, and a failed
 * connection is logged and yields null.
 */
package DAL.external

import DAL.external.api.ApiInstance
import DAL.internal.Constants
import DAL.internal.DataProcessor
import DAL.internal.PreferenceUtils

import android.content.Context
import android.os.StrictMode
import android.util.Log

import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.sql.Connection
import java.sql.DriverManager
import java.text.ParseException
import java.text.SimpleDateFormat

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class ConnectionClass {

    /**
     * These fields live in the companion, so each conn call overwrites the values every instance
     * and any other reader sees; they hold "NULL" until a call assigns them.
     */
    companion object {
        var sIp = "NULL"
        var sDatabase = "NULL"
    }


    private var driver = "net.sourceforge.jtds.jdbc.Driver"
    private var sUser = "NONE"
    private var sPassword = "NONE"
    private var Company = "NONE"
    /**
     * Copied from ApiInstance.DEBUGING_ON when the object is built, and it chooses between the two
     * branches in conn.
     */
    var dBug = ApiInstance.DEBUGING_ON

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        ParseException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Date parsing and decryption run outside the try, so their exceptions reach the caller as
     * declared; only driver loading and connecting are caught, and those failures return null.
     */
    fun conn(context: Context): Connection? {
        // the JDBC connection is opened on the calling thread
        StrictMode.setThreadPolicy( StrictMode.ThreadPolicy.Builder().permitAll().build());
        val curFormater = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.sss")
        val dateObj = curFormater.parse(universalAdapter.defaultDateTime(null))
        val rulDate = curFormater.parse("2023-12-30 11:00:00.000")
        val iv = dateObj.compareTo(rulDate)
        var connection: Connection? = null
        if (dBug.not()) {
            // Stays "1" if reading the preference throws, including the !! on a null result, so
            // the first host is the fallback.
            var dnsServer = "1"
            try {
                dnsServer = PreferenceUtils.getServerDNS(context)!!
            } catch (exception: Exception) {
            }

            if (Company == "TGF") {
                sUser = DataProcessor().decrypt(Constants.CONN_USERNAME_TGF, Constants.pk)
                sPassword = DataProcessor().decrypt(Constants.CONN_PASSWORD_TGF, Constants.pk)
                sDatabase = DataProcessor().decrypt(Constants.CONN_DBC, Constants.pk)
            } else {
                sUser = DataProcessor().decrypt(Constants.CONN_USERNAME_HGS, Constants.key)
                sPassword = DataProcessor().decrypt(Constants.CONN_PASSWORD_HGS, Constants.key)
                sDatabase = DataProcessor().decrypt(Constants.CONN_DBH, Constants.pk)
            }

            // A value outside "1" to "4" leaves sIp as it was, e.g. "NULL" on a first call or the
            // host from an earlier call.
            when (dnsServer) {
                "1" -> sIp = DataProcessor().decrypt(Constants.CONN_DNS1, Constants.key)
                "2" -> sIp = DataProcessor().decrypt(Constants.CONN_DNS2, Constants.pk)
                "3" -> sIp = DataProcessor().decrypt(Constants.CONN_DNS3, Constants.pk)
                "4" -> sIp = DataProcessor().decrypt(Constants.CONN_DNS4, Constants.pk)
            }
            // The chosen database name is persisted so code outside this class can read it from
            // preferences.
            PreferenceUtils.saveServerDB(sDatabase, context)
        } else {
            sIp = DataProcessor().decrypt(Constants.CONN_DNS_DEV, Constants.pk)
            // Unlike the other values, the development database name is a plain literal, not
            // decrypted.
            sDatabase = "RCM_HGS_SRV_DEV_02"
            sUser = DataProcessor().decrypt(Constants.CONN_USERNAME_DEV, Constants.pk)
            sPassword = DataProcessor().decrypt(Constants.CONN_PASSWORD_DEV, Constants.pk)
            PreferenceUtils.saveServerDB(sDatabase, context)
        }
        try {
            // Loading the class registers the jTDS driver with DriverManager, which getConnection
            // needs to resolve the jtds URL.
            Class.forName(driver)
            val connUrl = "jdbc:jtds:sqlserver://${sIp};databaseName=${sDatabase};user=${sUser};password=${sPassword};"
            connection = DriverManager.getConnection(connUrl)
        } catch (se: Exception) {
            // Any failure is logged with the tag ERRO and only its message, and connection stays
            // null.
            Log.e("ERRO", se.message.toString())
        }
        return connection
    }

}
