/*
 * Looks up a user by login name and an employee by ID through stored procedures on a
 * ConnectionClass connection. DAL_Load and DAL_LoadEmployData copy the first matching row into
 * private fields, which the accessor methods return. Until the matching load has succeeded, those
 * accessors return "NONE". DAL_LoadEmployInfo instead puts the employee row into the public
 * oMtEmploye list as a map keyed by column name.
 */
package BL.online

import DAL.external.ConnectionClass
import android.content.Context
import java.sql.Connection
import java.sql.PreparedStatement
import java.sql.ResultSet
import java.sql.SQLException

open class Ms_User {
    internal lateinit var connectionClass: ConnectionClass

    /**
     * Each field keeps its "NONE" default when a lookup finds no row. It also keeps the value from
     * the last successful load when a later lookup finds nothing.
     */
    private var m_s_usr_loginname: String = "NONE"
    private var m_s_usr_loginpassword: String = "NONE"
    private var m_s_usr_name: String = "NONE"
    private var m_s_usr_grpcode: String = "NONE"
    private var m_s_usr_comcode: String = "NONE"
    private var m_s_usr_empcode: String = "NONE"

    private var m_s_emp_id: String = "NONE"
    private var m_s_emp_iddivision: String = "NONE"
    private var m_s_emp_name: String = "NONE"
    private var m_s_emp_subdivision: String = "NONE"
    var oMtEmploye: MutableList<MutableMap<String, String>> = mutableListOf()

    fun usr_loginpassword(): String {
        return m_s_usr_loginpassword
    }

    fun usr_loginname(): String {
        return m_s_usr_loginname
    }

    fun usr_name(): String {
        return m_s_usr_name
    }

    fun usr_grpcode(): String {
        return m_s_usr_grpcode
    }

    fun usr_comcode(): String {
        return m_s_usr_comcode
    }

    fun usr_empcode(): String {
        return m_s_usr_empcode
    }

    fun emp_id(): String {
        return m_s_emp_id
    }

    fun emp_iddivision(): String {
        return m_s_emp_iddivision
    }

    fun emp_name(): String {
        return m_s_emp_name
    }

    fun emp_subdivision(): String {
        return m_s_emp_subdivision
    }

    /**
     * Only the first row is read. Returns "1" when a row is found, "0" when there is no connection
     * or no matching row, and the exception text on SQLException. use closes the connection before
     * returning.
     */
    fun DAL_Load(sloginname: String, context: Context, valCorp: String?): String {
        connectionClass = ConnectionClass()

        try {
            val con: Connection? = connectionClass.conn(context)
            if (con != null) con.use {
                val query = "exec Sp_Get_Ms_User ?"
                val stmt: PreparedStatement = con.prepareStatement(query)
                stmt.setString(1, sloginname)
                val rs: ResultSet = stmt.executeQuery()
                if (rs.next()) {
                    m_s_usr_loginpassword = rs.getString("usr_loginpassword")
                    m_s_usr_loginname = rs.getString("usr_loginname")
                    m_s_usr_name = rs.getString("usr_name")
                    m_s_usr_grpcode = rs.getString("usr_grpcode")
                    m_s_usr_comcode = rs.getString("usr_comcode")
                    // A null employee code is stored as "noMatch", while the other columns are
                    // stored exactly as read.
                    m_s_usr_empcode = rs.getString("usr_empcode") ?: "noMatch"
                    return "1"
                }
            }
            return "0"
        } catch (ex: SQLException) {
            return ex.toString()
        }

    }

    /**
     * Fills the emp_ fields from the first matching row and returns true only in that case. false
     * covers both no connection and no matching row. SQLException is not caught here, so it
     * reaches the caller.
     */
    fun DAL_LoadEmployData(employeeID: String, context: Context): Boolean? {
        var valReturn = false
        connectionClass = ConnectionClass()
        val con = connectionClass.conn(context)
        if (con != null) con.use {
            val query = "exec Sp_drd_Get_Ms_employee ?"
            val stmt: PreparedStatement = con.prepareStatement(query)
            stmt.setString(1, employeeID)
            val rs: ResultSet = stmt.executeQuery()
            if (rs.next()) {
                m_s_emp_id = rs.getString("emp_id")
                m_s_emp_iddivision = rs.getString("emp_iddivision")
                m_s_emp_name = rs.getString("emp_name")
                m_s_emp_subdivision = rs.getString("emp_subdivision")
                valReturn = true
            }
            return valReturn
        } else {
            return false
        }
    }

    /**
     * Returns "1" when a row was added to oMtEmploye and "0" when none matched. Returns a fixed
     * message when there is no connection, and the procedure name plus the exception text on
     * SQLException.
     */
    fun DAL_LoadEmployInfo(employeeID: String, context: Context): String {
        connectionClass = ConnectionClass()
        return try {
            val con: Connection? = connectionClass.conn(context)
            if (con == null) {
                "Tidak ada koneksi internet!"
            } else con.use {
                // The list is cleared only once a connection exists. On the no-connection path it
                // keeps the entries from the previous call.
                oMtEmploye.clear()
                val query = "exec Sp_drd_Get_Ms_employee ?"
                val stmt: PreparedStatement = con.prepareStatement(query)
                stmt.setString(1, employeeID)
                val rs: ResultSet = stmt.executeQuery()
                if (rs.next()) {
                    val map = HashMap<String, String>()
                    map["emp_id"] = rs.getString("emp_id")
                    map["emp_iddivision"] = rs.getString("emp_iddivision")
                    map["emp_name"] = rs.getString("emp_name")
                    map["emp_inactive"] = rs.getString("emp_inactive")
                    map["emp_subdivision"] = rs.getString("emp_subdivision")
                    map["emp_aksesuser"] = rs.getString("emp_aksesuser")
                    oMtEmploye += map
                }
                // Only the first row is read, so at most one map is added and the size here is 0
                // or 1.
                if (oMtEmploye.size > 0) "1" else "0"
            }
        } catch (ex: SQLException) {
            "Sp_drd_Get_Ms_employee :$ex"
        }
    }
}
