/*
 * Runs the app in the test host from main. The stub server's root and the date reach the launched
 * test through system properties, because JUnitCore passes no arguments. The test then drives the
 * screen with the TestSupport helpers and prints the grid and the list as text.
 */
package com.example.calendarapp

import com.example.calendarapp.stub.StubServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.system.exitProcess

/**
 * Not a test: the README's start command. It starts the stub server, launches MainActivity under
 * Robolectric (the Android host here) against it, selects a day (the argument, yyyy-MM-dd, or
 * today) and prints what the calendar screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun launch() {
        val activity = launchApp()
        // Only a date in exactly three numeric parts counts; otherwise today's cell is selected.
        val date = System.getProperty("launcher.date").orEmpty().split("-").mapNotNull { it.toIntOrNull() }
        if (date.size == 3) goToMonth(activity, date[0], date[1])
        settle()
        val day = if (date.size == 3) date[2].toString() else cells(activity).firstOrNull { it.today }?.text
        day?.let { clickDay(activity, it) }
        settle()

        println(title(activity))
        println(listOf("日", "一", "二", "三", "四", "五", "六").joinToString("") { "  $it  " })
        // Seven cells per printed line. Each shows [n] when selected, * for today and • for a dot,
        // padded to five characters.
        cells(activity).chunked(7).forEach { week ->
            println(week.joinToString("") { cell ->
                val text = if (cell.selected) "[${cell.text}]" else cell.text
                (text + (if (cell.today) "*" else "") + (if (cell.dot) "•" else "")).padStart(5) + " "
            })
        }
        println("[n] selected, * today, • has events")
        // Strips the '+' that rows adds for own events.
        rows(activity).forEach { println("- ${it.removeSuffix("+")}") }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer.start()
            System.setProperty("calendarapp.api.root", server.apiRoot)
            System.setProperty("launcher.date", args.firstOrNull().orEmpty())
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            server.stop()
            // The exit code follows the JUnit result.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
