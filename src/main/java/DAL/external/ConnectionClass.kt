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

    companion object {
        var sIp = "NULL"
        var str1 = "NULL"
    }


    private var driver = "net.sourceforge.jtds.jdbc.Driver"
    private var str2 = "NONE"
    private var str3 = "NONE"
    private var Host = "NONE"
    private var Company = "NONE"
    var dBug = ApiInstance.DEBUGING_ON

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        ParseException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun conn(context: Context): Connection? {
        // the JDBC connection is opened on the calling thread
        StrictMode.setThreadPolicy( StrictMode.ThreadPolicy.Builder().permitAll().build());
        val curFormater = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.sss")
        val dateObj = curFormater.parse(universalAdapter.defaultDateTime(null))
        val rulDate = curFormater.parse("2023-12-30 11:00:00.000")
        val iv = dateObj.compareTo(rulDate)
        var connection: Connection? = null
        if (dBug.not()) {
            var dnsServer = "1"
            try {
                dnsServer = PreferenceUtils.getServerDNS(context)!!
            } catch (exception: Exception) {
            }

            if (Company == "TGF") {
                str2 = DataProcessor().decrypt(Constants.CONN_STR_3, Constants.pk)
                str3 = DataProcessor().decrypt(Constants.CONN_STR_4, Constants.pk)
                str1 = DataProcessor().decrypt(Constants.CONN_DBC, Constants.pk)
            } else {
                str2 = DataProcessor().decrypt(Constants.CONN_USERNAME_HGS, Constants.key)
                str3 = DataProcessor().decrypt(Constants.CONN_PASSWORD_HGS, Constants.key)
                str1 = DataProcessor().decrypt(Constants.CONN_DBH, Constants.pk)
            }

            when (dnsServer) {
                "1" -> sIp = DataProcessor().decrypt(Constants.ip_conn_server_hgs, Constants.key)
                "2" -> sIp = DataProcessor().decrypt(Constants.CONN_DNS10, Constants.pk)
                "3" -> sIp = DataProcessor().decrypt(Constants.CONN_DNS3, Constants.pk)
                "4" -> sIp = DataProcessor().decrypt(Constants.CONN_DNS4, Constants.pk)
            }
            PreferenceUtils.saveServerDB(str1, context)
        } else {
            sIp = DataProcessor().decrypt(Constants.CONN_DNS5, Constants.pk)
            str1 = "RCM_HGS_SRV_DEV_02"
            str2 = DataProcessor().decrypt(Constants.CONN_USER2, Constants.pk)
            str3 = DataProcessor().decrypt(Constants.CONN_PASS_0, Constants.pk)
            PreferenceUtils.saveServerDB(str1, context)
        }
        try {
            Class.forName(driver)
            var ConnURL = "jdbc:jtds:sqlserver://${sIp};databaseName=${str1};user=${str2};password=${str3};"
            connection = DriverManager.getConnection(ConnURL)
        } catch (se: Exception) {
            Log.e("ERRO", se.message.toString())
        }
        return connection
    }

}
