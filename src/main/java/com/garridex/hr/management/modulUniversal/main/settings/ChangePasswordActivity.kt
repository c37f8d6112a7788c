/*
 * Shows the change-password form with fields for the user name, old password, new password and
 * verification. On create it binds these views and then fills the user name from the name stored
 * in PreferenceUtils. If no name is stored, it opens LoginActivity and finishes itself. Each hash
 * method reads one field and stores its Base64-encoded MD5 digest in the shared passwordHash, so
 * whichever runs last decides that value.
 */
package com.garridex.hr.management.modulUniversal.main.settings

import DAL.internal.PreferenceUtils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.garridex.hr.management.R
import com.garridex.hr.management.modulUniversal.main.LoginActivity

import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class ChangePasswordActivity : AppCompatActivity() {
    private val oContext: Context = this
    private lateinit var usrNames: TextView
    private lateinit var oldPassword:EditText
    private lateinit var newPassword: EditText
    private lateinit var vrfPassword: EditText
    private lateinit var btnChange: Button
    private var passwordHash:String? = null
    companion object{
        /**
         * Lives in the companion object, so it is shared by all instances and outlasts the
         * activity; initvar overwrites it on each create when a stored name exists.
         */
        var userName:String? = null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_change_password_activity)
        // initvar must run first because initdata reads the lateinit usrNames, which would throw
        // if not yet assigned.
        initvar()
        initdata()
    }

    private fun initdata(){
        usrNames.setText(userName)
    }

    private fun initvar(){
        usrNames = findViewById(R.id.et_usrName)
        oldPassword = findViewById(R.id.et_oldpass)
        newPassword = findViewById(R.id.et_newpass)
        vrfPassword = findViewById(R.id.et_newpassverif)
        btnChange = findViewById(R.id.bt_changePw)
        btnChange.setOnClickListener({

        })
        // When no name is stored, userName keeps whatever an earlier instance left in it, and
        // initdata still shows that value before the screen finishes.
        if( PreferenceUtils.getName(oContext) != null){
            userName = PreferenceUtils.getName(oContext)
        }else {
            val checkUser = Intent(this, LoginActivity::class.java)
            startActivity(checkUser)
            finish()
        }
    }
    @Throws(NoSuchAlgorithmException::class, UnsupportedEncodingException::class)
    fun hashOldPassword(){
        val vPassword = findViewById<EditText>(R.id.et_oldpass).text.toString()
        val digest: MessageDigest = MessageDigest.getInstance("MD5")
        // An MD5 digest is 16 bytes, which encodes to 24 Base64 characters, and Base64.DEFAULT
        // adds a trailing newline to that string.
        passwordHash = Base64.encodeToString(digest.digest(vPassword.toByteArray(charset("UTF-8"))), Base64.DEFAULT);
    }
    @Throws(NoSuchAlgorithmException::class, UnsupportedEncodingException::class)
    fun hashNewPassword(){
        val vPassword = findViewById<EditText>(R.id.et_newpass).text.toString()
        val digest: MessageDigest = MessageDigest.getInstance("MD5")
        // This writes to the same passwordHash field, replacing any old-password hash computed
        // before.
        passwordHash = Base64.encodeToString(digest.digest(vPassword.toByteArray(charset("UTF-8"))), Base64.DEFAULT);
    }

}
