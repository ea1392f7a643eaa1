package com.sellaRen.delta

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.checkin.ActionClickListener
import app.checkin.ClockTickTask
import app.checkin.LoginClickListener
import com.google.firebase.database.FirebaseDatabase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer

class LoggingActivity : AppCompatActivity() {

    companion object {
        @JvmField
        val FLAG = 0

        /**
         * Epoch ms of an "hh:mm a" clock time on 1970-01-01 in the default time zone, so the
         * date and seconds are dropped.
         */
        @JvmStatic
        fun parseTime(activity: LoggingActivity, time: String): Long? {
            return SimpleDateFormat("hh:mm a", Locale.US).parse(time)?.time
        }
    }

    private lateinit var clockTimer: Timer

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_logging)

        // employee name and enterprise id, both put by the names list
        val name = intent.getStringExtra("name")
        val authID = intent.getStringExtra("authID")

        val timeTV = findViewById<TextView>(R.id.timeTV)
        val statusTV = findViewById<TextView>(R.id.statusTV)
        val timeTV2 = findViewById<TextView>(R.id.timeTV2)
        val confirmationLay = findViewById<LinearLayout>(R.id.confirmationLay)
        val checkInBtn = findViewById<Button>(R.id.checkInBtn)
        val checkOutBtn = findViewById<Button>(R.id.checkOutBtn)
        val backBtn = findViewById<Button>(R.id.backBtn)

        // live clock, ticking every second until the activity is destroyed
        clockTimer = Timer()
        clockTimer.scheduleAtFixedRate(ClockTickTask(this, timeTV), 0L, 1000L)

        // today's node of the enterprise: records land at /<authID>/<yyyy-MM-dd>/<name>/<attempt>
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val dateRef = FirebaseDatabase.getInstance().reference.child(authID).child(today)

        // check in button onClick
        checkInBtn.setOnClickListener(
            LoginClickListener(this, dateRef, name, statusTV, timeTV2, confirmationLay, authID, 0)
        )

        // check out button onClick
        checkOutBtn.setOnClickListener(
            LoginClickListener(this, dateRef, name, statusTV, timeTV2, confirmationLay, authID, 1)
        )

        // back button onClick
        backBtn.setOnClickListener(ActionClickListener(this, 0))
    }

    override fun onDestroy() {
        clockTimer.cancel()
        super.onDestroy()
    }
}
