/*
 * Gathers many small callbacks into one class: each instance holds a target object and an integer
 * kind, and each interface method casts target to the type its work expects. Methods that branch
 * on kind pick their work by that number, so the kind and target given to the constructor must
 * match the interface method later called, or a ClassCastException results. The log-store branches
 * of execute run SQL inside a transaction, mark it successful only after the work completes, and
 * end it in finally. Kind 1 creates a second instance of kind 4, which reports expired-event
 * counts from its cursor through apply.
 */
package app.transport

import android.app.Activity
import android.app.usage.UsageStatsManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.D0_2
import androidx.compose.runtime.r1
import androidx.media3.exoplayer.f_2
import androidx.media3.exoplayer.m_2
import androidx.media3.exoplayer.y_2
import androidx.sqlite.db.framework.j_2
import app.analytics.EventStamp
import app.analytics.Sink
import app.builders.Accumulator
import app.codec.BatchCallback
import app.codec.Codecs
import app.codec.Record
import app.components.QualifiedKey
import app.components.TaskRunner
import app.core.Identity
import app.extractor.Listener
import app.extractor.Timeline
import app.handlers.ValueHandler
import app.heartbeat.Reporter
import app.heartbeat.Tracker
import app.logging.Entry
import app.media.ChannelSpec
import app.media.MetadataInfo
import app.media.ParametersInfo
import app.media.PlayerListener
import app.media.Spec
import app.media.TrackInfo
import app.metrics.Codes
import app.metrics.LogReason
import app.observers.Observer
import app.pipeline.Result
import app.pipeline.Stage
import app.publishing.Publisher
import app.readers.Reader
import app.results.ActionListener
import app.results.ActivityResult
import app.runtime.Container
import app.runtime.EventContext
import app.runtime.Query
import app.selection.Consumer
import app.selection.Source
import app.selection.SourceItem
import app.source.EventParcel
import app.source.LoadInfo
import app.sqlite.DatabaseConfig
import app.sqlite.Handler
import app.sqlite.SupportDatabase
import app.store.LogStore
import app.store.TaskConsumer
import app.sync.ResultCallback
import app.text.CueInfo
import app.util.Clamp
import app.util.Mapper
import app.util.Transformer
import com.canhub.cropper.CropImageActivity
import com.google.common.base.Function
import com.google.common.collect.L_2
import com.google.common.collect.P
import com.google.common.collect.l0_2
import com.google.firebase.sessions.H_2
import com.google.firebase.sessions.I_2
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.B2_2
import io.appmetrica.analytics.impl.J5_2
import io.appmetrica.analytics.impl.d2_2
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executor

/** Runs one of several callbacks on [target]; [kind] selects which one. */
class MultiTaskHandler(
    val target: Any?,
    val kind: Int
) :
    ResultCallback,
    TaskConsumer,
    Function<Any, Any?>,
    Transformer,
    TaskRunner,
    Mapper,
    ActionListener,
    Handler,
    Observer,
    BatchCallback,
    FunctionWithThrowable,
    ActivationBarrierCallback,
    Consumer,
    Listener {

    /**
     * Used for load events: only the parcel is kept, as the target, with kind 12, which invoke
     * handles by copying the parcel's type into a Sink.
     */
    constructor(
        time: EventStamp?,
        info: LoadInfo?,
        parcel: EventParcel?,
        error: IOException?,
        canceled: Boolean
    ) : this(parcel, 12)

    /**
     * The time stamp is not stored; only target and kind are kept.
     */
    constructor(time: EventStamp?, target: Any?, kind: Int) : this(target, kind)

    /**
     * Forwards each item to target as an Entry; an item of any other type throws
     * ClassCastException.
     */
    override fun accept(obj: Any) {
        (target as L_2<Any>).a(obj as Entry)
    }

    /**
     * Any kind other than 4, 5 or 23 goes to the else branch, so an unexpected kind shows up there
     * as a cast failure rather than as a null result.
     */
    override fun apply(obj: Any): Any? {
        when (kind) {
            4 -> {
                val it = obj as Cursor
                val store = target as LogStore
                // Reads rows from the expired-count query in execute kind 1: column 0 is COUNT(*)
                // and column 1 is transport_name, so this order must stay in step with that
                // SELECT. Each group is reported as MESSAGE_TOO_OLD, and an empty cursor reports
                // nothing.
                while (it.moveToNext()) {
                    val count = it.getInt(0)
                    val transportName = it.getString(1)

                    store.report(count, LogReason.MESSAGE_TOO_OLD, transportName)
                }
                // Returns null because kind 1 needs only the reporting side effect and discards
                // the value.
                return null
            }
            5 -> {
                val result = obj as Result
                // The cast only checks the target's type; the result passes through unchanged.
                target as Stage
                return result
            }
            23 -> {
                val event = obj as H_2
                target as D0_2
                // The serialized event is logged at debug level and returned encoded as UTF-8
                // bytes.
                val s = I_2.b.d(event)

                Log.d("EventGDTLogger", "Session Event: $s")

                return s.toByteArray()
            }
            else -> {
                return B2_2.c(
                    target as d2_2,
                    obj as UsageStatsManager,
                )
            }
        }
    }

    override fun createHelper(config: DatabaseConfig): SupportDatabase {
        val context = target as Context
        val callback = config.callback
        val name = config.name
        // A null or empty name throws IllegalArgumentException before any helper is built.
        // Otherwise the context from target, the name and the config's callback are passed on.
        if (name == null || name.isEmpty()) {
            throw IllegalArgumentException(
                "Must set a non-null database name to a configuration that uses the no "
                + "backup directory."
            )
        } else {
            return j_2(context, name, callback, true, true)
        }
    }

    /**
     * Builds one SourceItem per entry in the group, pairing position i with values[i]. values must
     * hold at least group.count entries, or the loop throws ArrayIndexOutOfBoundsException. A
     * group with count 0 gives an empty result.
     */
    override fun createEntries(groupIndex: Int, group: ChannelSpec, values: IntArray): l0_2<Any> {
        val builder = P.v<Any>()

        for (i in 0 until group.count) {
            val incarnation = values[i]

            val source = target as Source

            builder.a(SourceItem(groupIndex, group, i, source, incarnation))
        }

        return builder.h()
    }

    override fun toIndex(l: Long): Long {
        val timeline = target as Timeline

        // Scales l by timeScale / 1,000,000 and bounds the result to 0 through duration - 1. For
        // example, with timeScale 48000 and l = 500000 the index is 24000. A negative l gives 0,
        // and a position past the end gives duration - 1. Multiplying before dividing keeps the
        // fractional part of timeScale from being lost.
        return Clamp.clamp(l * timeline.timeScale / 1000000L, 0L, timeline.duration - 1L)
    }

    override fun score(other: Any): Int {
        val entry = other as Record
        val spec = target as Spec
        val specName = spec.name

        // Scores 1 only when the record's name equals the spec name or the alias Codecs gives for
        // the spec, and the record's check also passes with false; every other record scores 0.
        return if (
            (entry.name == specName || entry.name == Codecs.aliasOf(spec))
            && entry.check(spec, false)
        ) {
            1
        } else {
            0
        }
    }

    override fun execute(): Any? {
        val target = target
        // Kind 0 reads dropped-event summaries, 1 deletes expired events, 2 clears dropped counts
        // and stamps the upload time, and any other kind resends loaded events.
        when (kind) {
            0 -> {
                val target = target as LogStore
                val code = Codes.code
                // The accumulator starts with an empty entry list and an empty namespace and is
                // handed to the Reader together with map.
                val accumulator = Accumulator(1)
                accumulator.window = null
                accumulator.entries = ArrayList()
                accumulator.totals = null
                accumulator.namespace = ""
                val map = HashMap<Any?, Any?>()

                val db = target.open()
                db.beginTransaction()
                try {
                    val cursor = db.rawQuery(
                        "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                        arrayOf(),
                    )
                    // The Reader's result must be a Codes value. The transaction is marked
                    // successful only if this succeeds, so a failure leaves it unmarked when it is
                    // ended in finally.
                    val querySummaryLog = LogStore.withCursor(cursor, Reader(target, map, accumulator, 3)) as Codes
                    db.setTransactionSuccessful()
                    return querySummaryLog
                } finally {
                    db.endTransaction()
                }
            }
            1 -> {
                val target = target as LogStore
                // Events older than now minus the configured expiry count as expired. For example,
                // now = 10,000 and expiry = 3,000 give a cutoff of 7,000, so an event stamped
                // 6,999 is counted and deleted.
                val minTimestamp = target.clock.now() - target.config.expiry
                val db = target.open()
                db.beginTransaction()
                try {
                    val selectionArgs = arrayOf(minTimestamp.toString())

                    val cursor = db.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        selectionArgs,
                    )
                    // Counts are reported before the delete in the same transaction, and both
                    // statements use the same selectionArgs, so the reported events are exactly
                    // those about to be deleted.
                    val reportExpiredCounts = MultiTaskHandler(target, 4)
                    LogStore.withCursor(cursor, reportExpiredCounts)

                    val deleted = db.delete(
                        /* table = */ "events",
                        /* whereClause = */ "timestamp_ms < ?",
                        /* whereArgs = */ selectionArgs,
                    )
                    db.setTransactionSuccessful()

                    // Returns the number of deleted rows.
                    return deleted
                } finally {
                    db.endTransaction()
                }
            }
            2 -> {
                val store = (target as Holder).store as LogStore
                val writableDatabase = store.open()

                writableDatabase.beginTransaction()
                try {
                    // Both statements run in one transaction, so the dropped counts are cleared
                    // only together with the upload-time update; the current time is written
                    // directly into the SQL text.
                    writableDatabase.compileStatement("DELETE FROM log_event_dropped").execute()
                    writableDatabase.compileStatement(
                        "UPDATE global_log_event_state SET "
                        + "last_metrics_upload_ms=${store.clock.now()}",
                    )
                        .execute()

                    writableDatabase.setTransactionSuccessful()
                    return null
                } finally {
                    writableDatabase.endTransaction()
                }
            }
            else -> {
                target as Batch

                // Loads events with Query(4) and sends each through the Batch's sender with the
                // arguments 1 and false; an empty result sends nothing.
                val events = (target.store as LogStore).load(Query(4)) as Iterable<EventContext>

                for (event in events) {
                    target.sender.send(event, 1, false)
                }

                return null
            }
        }
    }

    override fun onResult(obj: Any) {
        // Kind 14 hands the result to the ValueHandler held as target's value; every other kind
        // treats it as an ActivityResult for the crop activity.
        when (kind) {
            14 -> {
                ((target as r1<*>).value as ValueHandler).invoke(obj)
                return
            }
            else -> {
                val cropHost = target as Container
                obj as ActivityResult
                val activityBinding = cropHost.binding as D0_2
                val resultCode = obj.resultCode
                val cropActivity = activityBinding.b as CropImageActivity
                if (resultCode == Activity.RESULT_OK) {
                    var uri: Uri? = null
                    val intent = obj.data
                    // The intent's data URI is used when present; with no intent, or an intent
                    // without data, the container's fallbackUri is tried instead.
                    if (intent == null || intent.data.also { uri = it } == null) {
                        uri = cropHost.fallbackUri as Uri?
                    }
                    // If no URI is found, or the result code is not RESULT_OK, the activity's B is
                    // called. Otherwise the URI is stored in A and loaded asynchronously into C if
                    // C is not null.
                    if (uri == null) {
                        cropActivity.B()
                    } else {
                        cropActivity.A = uri
                        cropActivity.C?.setImageUriAsync(uri)
                    }
                } else {
                    cropActivity.B()
                }
                return
            }
        }
    }

    override fun create(container: Container): Any {
        // Resolves the context and identity eagerly, gets Reporter lazily and Publisher deferred,
        // and takes the Executor registered under the qualified key held in target; all five go
        // into a new Tracker.
        val context = container.get(Context::class.java) as Context
        val holder = container.get(Identity::class.java) as Identity
        val id = holder.id()

        val databaseLazyProvider = container.getLazy(Reporter::class.java)

        return Tracker(
            context,
            id,
            databaseLazyProvider,
            container.getDeferred(Publisher::class.java),
            container.getQualified(target as QualifiedKey) as Executor
        )
    }

    override fun invoke(scope: Any) {
        // Kinds 10 to 12 cast scope to Sink, and the rest cast it to PlayerListener. Any kind not
        // listed below falls through to onParameters.
        when (kind) {
            10 -> {
                (scope as Sink).pendingItem = (target as m_2)
                return
            }
            11 -> {
                scope as Sink
                val counters = target as f_2
                // Adds the counters to the Sink's running totals rather than replacing them, so
                // repeated calls accumulate.
                scope.frameCount = scope.frameCount + counters.g
                scope.bufferCount += counters.e
                return
            }
            12 -> {
                scope as Sink

                val chunk = target as EventParcel
                scope.dataType = chunk.type
                return
            }
            15 -> {
                (scope as PlayerListener).onMetadata(target as MetadataInfo)
                return
            }
            16 -> {
                (scope as PlayerListener).onTracks(target as TrackInfo)
                return
            }
            17 -> {
                (scope as PlayerListener).onCues(target as CueInfo)
                return
            }
            18 -> {
                (scope as PlayerListener).onMetadata((target as y_2).a.Y)
                return
            }
        }

        (scope as PlayerListener).onParameters(target as ParametersInfo)
    }

    override fun onWaitFinished() {
        // Passes target, cast to J5_2, to J5_2.a.
        J5_2.a(target as J5_2)
    }
}
