/*
 * Only inflates and sets the layout; the calendar logic lives in the fragment that the layout
 * hosts.
 */
package com.example.calendarapp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.calendarapp.databinding.ActivityMainBinding

/**
 * Launcher activity. Its layout hosts CalendarFragment in nav_host_fragment.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMainBinding.inflate(layoutInflater).root)
    }
}
