/*
 * Accumulates one app id's filter results, keyed by filter id. Two bit sets hold boolean outcomes,
 * one map keeps the latest result time in seconds, and another map keeps a list of event times in
 * seconds. A new instance starts empty and enabled, while the restoring constructor adopts saved
 * sets and maps and starts disabled. Each applyFilterResult call merges one result into this
 * shared state.
 */
package app.measurement;

import androidx.collection.ArrayMap;

import com.google.android.gms.internal.measurement.C0_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.internal.measurement.v1;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Set;

public final class AudienceFilterState {
    public final FilterBuilder component;
    public final String appId;
    public final boolean enabled;
    /**
     * For each filter id, a list of event times in seconds; applyFilterResult creates the list the
     * first time that id carries an event time.
     */
    public final ArrayMap eventTimestamps;
    /**
     * A bit is written only when the matching result field is non-null, so a bit that was never
     * written reads as false.
     */
    public final BitSet booleanResults;
    public final BitSet filterResults;
    /**
     * For each filter id, the greatest result time seen so far, in whole seconds.
     */
    public final ArrayMap timestampsByFilter;
    public v1 filterDefinition;

    public AudienceFilterState(FilterBuilder audienceProcessor, String appId) {
        this.component = audienceProcessor;
        this.appId = appId;
        // A fresh state is enabled; the restoring constructor below sets this to false instead.
        this.enabled = true;
        this.booleanResults = new BitSet();
        this.filterResults = new BitSet();
        this.timestampsByFilter = new ArrayMap(0);
        this.eventTimestamps = new ArrayMap(0);
    }

    public final void applyFilterResult(FilterResult result) {
        int filterId;
        // The filter object's type depends on kind: kind 0 casts it one way and any other kind the
        // other way, and each way reads the id through its own getter.
        switch (result.kind) {
            case 0:
                filterId = ((v0_2) result.filter).u();
                break;
            default:
                filterId = ((C0_2) result.filter).q();
                break;
        }
        Boolean filterResult = result.filterResult;
        if (filterResult != null) {
            this.filterResults.set(filterId, filterResult.booleanValue());
        }
        Boolean booleanResult = result.booleanResult;
        if (booleanResult != null) {
            this.booleanResults.set(filterId, booleanResult.booleanValue());
        }
        if (result.timestamp != null) {
            Long previous = (Long) this.timestampsByFilter.get(Integer.valueOf(filterId));
            // Integer division drops the milliseconds, and only a larger value replaces the stored
            // one. For example, 9_999 ms gives 9, which replaces a stored 8, but 7_500 ms gives 7,
            // which leaves the 8 in place.
            long timestampSeconds = result.timestamp / 1000;
            if (previous == null || timestampSeconds > previous.longValue()) {
                this.timestampsByFilter.put(Integer.valueOf(filterId), Long.valueOf(timestampSeconds));
            }
        }
        if (result.eventTimestamp != null) {
            // The list is put into the map before it is filled, so later calls for the same id
            // append to this same list.
            List list = (List) this.eventTimestamps.get(Integer.valueOf(filterId));
            if (list == null) {
                list = new ArrayList();
                this.eventTimestamps.put(Integer.valueOf(filterId), list);
            }
            // Only results of kind 0 keep the earlier timestamps
            boolean clearFirst;
            switch (result.kind) {
                case 0:
                    clearFirst = false;
                    break;
                default:
                    clearFirst = true;
                    break;
            }
            if (clearFirst) {
                list.clear();
            }
            L3_2.a();
            FilterBuilder filterBuilder = this.component;
            // When the feature is on for this app id, a kind 0 result whose filter's C() returns
            // true also clears the list before the new time is added.
            if (((AppContext) filterBuilder.context).featureFlags.isEnabledFor(this.appId, Config.filterKey)) {
                boolean shouldReset;
                switch (result.kind) {
                    case 0:
                        shouldReset = ((v0_2) result.filter).C();
                        break;
                    default:
                        shouldReset = false;
                        break;
                }
                if (shouldReset) {
                    list.clear();
                }
            }
            L3_2.a();
            // The same feature check also turns on de-duplication by second. For example, 12_345
            // ms and 12_900 ms both give 12, so the second one returns early without adding. With
            // the feature off, every value is appended, duplicates included.
            if (((AppContext) filterBuilder.context).featureFlags.isEnabledFor(this.appId, Config.filterKey)) {
                long eventSeconds = result.eventTimestamp / 1000;
                if (list.contains(Long.valueOf(eventSeconds))) {
                    return;
                }
                list.add(Long.valueOf(eventSeconds));
                return;
            }
            list.add(Long.valueOf(result.eventTimestamp.longValue() / 1000));
        }
    }

    /**
     * Restores saved state. The given sets and map are assigned directly, and each saved
     * last-event time becomes a one-element list so that applyFilterResult can extend or replace
     * it.
     */
    public AudienceFilterState(FilterBuilder audienceProcessor, String appId, v1 filterDef, BitSet booleanResults, BitSet filterResults, ArrayMap timestampsByFilter, ArrayMap lastEventTimestamps) {
        this.component = audienceProcessor;
        this.appId = appId;
        this.booleanResults = booleanResults;
        this.filterResults = filterResults;
        this.timestampsByFilter = timestampsByFilter;
        this.eventTimestamps = new ArrayMap(0);
        for (Integer filterId : (Set<Integer>) lastEventTimestamps.keySet()) {
            ArrayList timestamps = new ArrayList();
            timestamps.add((Long) lastEventTimestamps.get(filterId));
            this.eventTimestamps.put(filterId, timestamps);
        }
        // A restored state is disabled and keeps the filter definition it was given.
        this.enabled = false;
        this.filterDefinition = filterDef;
    }
}
