package com.veltevik.kaodimuserapp

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, while the stand-in server answers, until condition holds; fails after 10 s. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}
