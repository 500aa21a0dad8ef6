/*
 * A Runnable whose run() branches on the integer type and casts payload and extra to the classes
 * that branch needs, so each type code must be created with matching objects or the cast throws
 * when the task runs. Codes 0 to 28 each have their own branch, and every other value, negatives
 * included, falls to the surface-texture swap. Types 10, 13 and 28 hand off to private helpers.
 * The locals positionUs, condition and code are declared once as shared defaults, read by branches
 * 9, 17 and 21.
 */
package app.tasks

import A4.k_2
import A4.w
import A4.x_2
import D5.e_2
import Q0.a0
import Q0.k0_2
import T0.r_2
import X0.h
import X1.H_2
import Y0.K_2
import Y0.M_2
import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.util.LongSparseArray
import android.view.Surface
import android.webkit.WebView
import androidx.activity.o_2
import androidx.lifecycle.C_2
import androidx.media3.exoplayer.A_2
import androidx.media3.exoplayer.B_2
import androidx.media3.exoplayer.Y_2
import androidx.media3.exoplayer.b0_2
import androidx.media3.exoplayer.d0_2
import androidx.media3.exoplayer.f_2
import androidx.media3.exoplayer.hls.l_2
import androidx.media3.exoplayer.hls.s_2
import androidx.media3.exoplayer.m_2
import androidx.media3.exoplayer.y_2
import androidx.room.E_2
import androidx.work.impl.g_2
import androidx.work.impl.model.WorkGenerationalId
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.atv_ads_framework.r0_2
import com.microsoft.clarity.f.q_2
import g1.N_2
import io.appmetrica.analytics.impl.B0
import io.appmetrica.analytics.impl.u0_2
import io.appmetrica.analytics.plugins.PluginErrorDetails
import j0.j_2
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

/**
 * type fixes the branch, and payload and extra carry that branch's inputs. All three are set at
 * construction and never reassigned.
 */
class TaskRunner(
    val type: Int,
    val payload: Any?,
    val extra: Any?
) : Runnable {

    /**
     * Type 10 calls message.a.d with message.d and message.e. It then always calls message.b(true)
     * in the finally block, even when that call throws. An m_2 is logged under the
     * ExoPlayerImplInternal tag and rethrown wrapped in RuntimeException, while other exceptions
     * propagate as they are.
     */
    private fun deliverMessage() {
        val message = extra as b0_2
        try {
            // The empty block only acquires and releases message's monitor. It waits for any
            // thread holding that lock and makes that thread's earlier writes visible here.
            synchronized(message) {}
            try {
                message.a.d(message.d, message.e)
            } finally {
                message.b(true)
            }
            return
        } catch (e: m_2) {
            T0.a_2.o("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
            throw RuntimeException(e)
        }
    }

    /**
     * Type 13 calls b(id, false) on every listener in processor.j while holding processor.k. Each
     * listener therefore runs under that lock, and code synchronized on the same object cannot
     * change the list mid-loop.
     */
    private fun notifyExecuted() {
        val processor = payload as g_2
        val id = extra as WorkGenerationalId
        synchronized(processor.k) {
            for (listener in processor.j as ArrayList<androidx.work.impl.c_2>) {
                listener.b(id, false)
            }
        }
    }

    /**
     * Type 28 builds an event time from the collector and reports event 1020, with G4.g_2 wrapping
     * the counters and 11.
     */
    private fun notifyEvent() {
        val listener = payload as r0_2
        val counters = extra as f_2
        synchronized(counters) {}
        val player = listener.b as y_2
        val collector: h = player.a.q
        val eventTime: X0.a_2 = collector.J(collector.d.f as g1.z_2)
        collector.M(eventTime, 1020, G4.g_2(eventTime, counters, 11))
    }

    override fun run() {
        // This value equals Long.MIN_VALUE + 1. Branch 9 passes it on when it computes no
        // position, and branch 17 compares a seek map value against it.
        var positionUs = -9223372036854775807L
        var condition = false
        // Starts at 1. Branch 9 lowers it to 0 to send false to J1, and branch 17 uses it as the
        // non-7 value of C.
        var code = 1
        when (type) {
            // Everything before countDown, including the reads of reportQueue.h and transport.b,
            // is inside the try, so any Exception there still reaches the latch.
            0 -> {
                val reportQueue = payload as e_2
                try {
                    val transport: w = reportQueue.h
                    val priority = x4.c_2.HIGHEST
                    val transportContext: k_2 = (transport.b as k_2).b(priority)
                    x_2.a().d.a(transportContext, 1)
                } catch (e: Exception) {
                    // Sending is best-effort; the latch is released either way.
                }
                (extra as CountDownLatch).countDown()
                return
            }
            // Type 1 tells the scheduler service the job is done, with false for rescheduling.
            1 -> {
                (payload as JobInfoSchedulerService).jobFinished(extra as JobParameters, false)
                return
            }
            2 -> {
                val value = (payload as r_2).k()
                (extra as l1.f_2).a(value)
                return
            }
            3 -> {
                H_2.a(payload as H_2, extra as Bitmap)
                return
            }
            4 -> {
                // Type 4 mirrors notifyEvent, but takes the player from listener.c and reports
                // event 1013 with X0.c_2(2).
                val listener = payload as Z4.e_2
                val counters = extra as f_2
                synchronized(counters) {}
                val player = listener.c as y_2
                val collector: h = player.a.q
                collector.M(collector.J(collector.d.f as g1.z_2), 1013, X0.c_2(2))
                return
            }
            5 -> {
                val format = extra as K_2
                val dispatcher: Z4.e_2 = ((payload as W5.c_2).b as M_2).Y0_3
                // If the dispatcher has no Handler, the format is dropped and nothing is posted.
                val handler = dispatcher.b as Handler?
                if (handler != null) {
                    handler.post(Y0.m_2(dispatcher, format, 2))
                }
                return
            }
            6 -> {
                val loader = payload as a1.b_2
                // i is cleared before e(uri) runs, so e sees it as false.
                loader.i = false
                loader.e(extra as Uri)
                return
            }
            7 -> {
                val backCallback = extra as androidx.activity.G_2
                val activity: j_2 = payload as o_2
                val action = androidx.activity.f_2(0, backCallback, activity)
                activity.a_3.a(action)
                return
            }
            8 -> {
                androidx.compose.ui.contentcapture.a_2.a(
                    payload as androidx.compose.ui.contentcapture.c_2,
                    extra as LongSparseArray<*>
                )
                return
            }
            9 -> {
                // Type 9 subtracts update.c from player.G and applies state only when the count
                // reaches zero. For example, with G = 2, an update with c = 1 leaves 1 and applies
                // nothing, and a second one reaches 0 and applies.
                val player = payload as B_2
                val update = extra as U1.w
                player.G -= update.c
                val pending = player.G
                if (update.d) {
                    player.H = update.e
                    player.I = true
                }
                if (pending == 0) {
                    val timeline: a0 = (update.f as Y_2).a
                    // When the old A0 timeline's p() is false and the new one's is true, B0 resets
                    // to -1 and C0 to 0.
                    if (!player.A0.a.p() && timeline.p()) {
                        player.B0 = -1
                        player.C0 = 0L
                    }
                    if (!timeline.p()) {
                        val list = Arrays.asList(*(timeline as d0_2).h)
                        // The h array of the new timeline must have as many entries as player.o.
                        // Each o entry's b is then replaced by the entry at the same index.
                        T0.a_2.i(list.size == player.o.size)
                        for (index in 0 until list.size) {
                            (player.o.get(index) as A_2).b = list.get(index) as a0
                        }
                    }
                    if (player.I) {
                        // A matching period id and position leave code at 0. In that case
                        // positionUs keeps its initial value and J1 receives false.
                        if ((update.f as Y_2).b.equals(player.A0.b) && (update.f as Y_2).d == player.A0.s) {
                            code = 0
                        }
                        if (code != 0) {
                            if (!timeline.p() && !(update.f as Y_2).b.b()) {
                                val info = update.f as Y_2
                                val periodId: g1.z_2 = info.b
                                val position = info.d
                                val periodUid = periodId.a
                                val period: Q0.Y_2 = player.n
                                timeline.g(periodUid, period)
                                // The position is shifted by the period offset that timeline.g
                                // wrote into player.n. For example, d = 5000 and period.e = 2000
                                // give 7000.
                                positionUs = position + period.e
                            } else {
                                positionUs = (update.f as Y_2).d
                            }
                        }
                    } else {
                        positionUs = -9223372036854775807L
                        code = 0
                    }
                    player.I = false
                    player.J1(update.f as Y_2, 1, code != 0, player.H, positionUs, -1, false)
                }
                return
            }
            10 -> {
                deliverMessage()
                return
            }
            11 -> {
                val loadCallback: androidx.datastore.core.Y_2 = (payload as s_2).c
                val chunk = extra as l_2
                ((loadCallback.b as androidx.media3.exoplayer.hls.m_2).b.d.get(chunk.m) as a1.b_2).c(true)
                return
            }
            12 -> {
                // Types 12 and 16 do the same work with payload and extra swapped. In both,
                // finally makes executor.d() run even if the command throws.
                val command = payload as Runnable
                val executor = extra as E_2
                try {
                    command.run()
                } finally {
                    executor.d()
                }
                return
            }
            13 -> {
                notifyExecuted()
                return
            }
            14 -> {
                val worker = payload as androidx.work.impl.x_2
                val future: x2.h = extra as x2.j_2
                // Type 14 cancels the future, passing true, only when worker.q.a is an x2.a_2. In
                // every other case the task does nothing.
                if (worker.q.a is x2.a_2) {
                    future.cancel(true)
                }
                return
            }
            15 -> {
                val output = payload as b1.e_2
                (extra as B_2).y1(output)
                return
            }
            16 -> {
                val command = extra as Runnable
                val executor = payload as E_2
                try {
                    command.run()
                } finally {
                    executor.d()
                }
                return
            }
            17 -> {
                val mediaPeriod = payload as N_2
                val headers: B1.b_2? = mediaPeriod.r
                val seekMap = extra as o1.A_2
                // Type 17 takes the seek map as z only when r is null, and otherwise uses a fresh
                // o1.r_2 built from the same constant as positionUs. A always records seekMap.l().
                mediaPeriod.z = if (headers == null) seekMap else o1.r_2(-9223372036854775807L)
                mediaPeriod.A = seekMap.l()
                // B becomes true only when G is false and l() equals the constant, which makes C
                // 7. For example, l() = 10000000 leaves B false and C at 1.
                if (!mediaPeriod.G && seekMap.l() == -9223372036854775807L) {
                    condition = true
                }
                mediaPeriod.B = condition
                mediaPeriod.C = if (condition) 7 else code
                // When v is set, the new duration, c() and B go to g.u. Otherwise z() is called
                // instead.
                if (mediaPeriod.v) {
                    val durationUs = mediaPeriod.A
                    val seekable = seekMap.c()
                    val live = mediaPeriod.B
                    mediaPeriod.g.u(durationUs, seekable, live)
                } else {
                    mediaPeriod.z()
                }
                return
            }
            18 -> {
                // Types 18 to 25 each pass payload and extra to a static method. Types 19 and 20
                // call q_2.a overloads that differ only in the class of extra.
                com.microsoft.clarity.f.N_2.a(payload as C_2, extra as com.microsoft.clarity.f.N_2)
                return
            }
            19 -> {
                q_2.a(payload as q_2, extra as H6.k_2)
                return
            }
            20 -> {
                q_2.a(payload as q_2, extra as Activity)
                return
            }
            21 -> {
                val task = payload as h1.e_2
                val tracks = extra as Q0.c_2
                if (!task.b) {
                    // Type 21 does nothing when task.b is true.
                    val holder = task.c
                    val current = holder.u
                    if (current == null) {
                        // On the first call v gets tracks.b slots, and Arrays.fill puts one shared
                        // zero-length array into every slot. Later calls instead assert that the
                        // count is unchanged.
                        val groups = arrayOfNulls<Array<h1.c_2>>(tracks.b)
                        holder.v = groups
                        Arrays.fill(groups, arrayOfNulls<h1.c_2>(0))
                    } else {
                        // condition is still false here, so the check reduces to tracks.b ==
                        // current.b.
                        T0.a_2.i(if (tracks.b == current.b) true else condition)
                    }
                    holder.u = tracks
                    // u is stored before y() and z() run, so both see the new tracks.
                    holder.y()
                    holder.z()
                }
                return
            }
            22 -> {
                com.microsoft.clarity.g.K_2.b(payload as WebView, extra as com.microsoft.clarity.g.K_2)
                return
            }
            23 -> {
                com.microsoft.clarity.g.m_2.a(payload as com.microsoft.clarity.g.m_2, extra as Activity)
                return
            }
            24 -> {
                B0.a(payload as B0, extra as PluginErrorDetails)
                return
            }
            25 -> {
                u0_2.a(payload as u0_2, extra as Context)
                return
            }
            26 -> {
                val typeface = extra as Typeface
                (payload as m0.b_2).l(typeface)
                return
            }
            27 -> {
                val listener = payload as r0_2
                val player: B_2 = (listener.b as y_2).a
                // Type 27 stores the parameters in y0 first, then sends them as an X0.e_2 to
                // player.l.e with code 25.
                player.y0 = extra as k0_2
                val parameters: k0_2 = player.y0
                val event = X0.e_2(parameters)
                player.l.e(25, event)
                return
            }
            28 -> {
                notifyEvent()
                return
            }
            else -> {
                // Type 29 and any unlisted type install the new texture and a Surface wrapping it.
                // Each listener gets the new surface through G1 before the old texture and surface
                // are released. Iterating the CopyOnWriteArrayList walks a snapshot, so listeners
                // added during the loop are not called.
                val view = payload as n1.k_2
                val oldTexture = view.g
                val oldSurface = view.h
                val texture = extra as SurfaceTexture
                val surface = Surface(texture)
                view.g = texture
                view.h = surface
                for (listener in view.a as CopyOnWriteArrayList<y_2>) {
                    listener.a.G1(surface)
                }
                if (oldTexture != null) {
                    oldTexture.release()
                }
                if (oldSurface != null) {
                    oldSurface.release()
                }
                return
            }
        }
    }
}
