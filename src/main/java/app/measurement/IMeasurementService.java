/*
 * Declares the calls a client can make on the measurement service through a binder. They cover
 * logging events, setting user, conditional and consent data, session begin and end, reading
 * properties, events, app info and the instance id, and resetting data. Every method can throw
 * RemoteException, so callers must handle a failure on the remote side. Most calls take a
 * RequestMetadata, except the two plain-string property queries, logEventAt and exportEventBytes.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IMeasurementService extends IInterface {
    List getConditionalProperties(String appId, String origin, String conditionalUserProperty) throws RemoteException;

    List getConditionalPropertiesFor(String name, String value, RequestMetadata requestMetadata) throws RemoteException;

    String getAppInstanceId(RequestMetadata requestMetadata) throws RemoteException;

    void setConditionalProperty(ConditionalUserProperty conditionalUserProperty, RequestMetadata requestMetadata) throws RemoteException;

    List getUserProperties(String appId, String origin, String name, boolean includeAll) throws RemoteException;

    void setConsentParams(Bundle bundle, RequestMetadata requestMetadata) throws RemoteException;

    void fetchConfig(RequestMetadata requestMetadata) throws RemoteException;

    void setDefaultEventParams(Bundle bundle, RequestMetadata requestMetadata) throws RemoteException;

    List getUserPropertiesFor(String origin, String name, boolean includeAll, RequestMetadata requestMetadata) throws RemoteException;

    void setUserProperty(UserAttributeParcel userAttributeParcel, RequestMetadata requestMetadata) throws RemoteException;

    List getEvents(Bundle bundle, RequestMetadata requestMetadata) throws RemoteException;

    void beginSession(RequestMetadata requestMetadata) throws RemoteException;

    /**
     * The time is passed as a plain long together with three strings; no metadata object is sent.
     */
    void logEventAt(String event, String params, long timestamp, String appId) throws RemoteException;

    /**
     * Returns raw bytes rather than a parcelable result.
     */
    byte[] exportEventBytes(EventParcel event, String appId) throws RemoteException;

    void logEvent(EventParcel event, RequestMetadata requestMetadata) throws RemoteException;

    AppInfo getAppInfo(RequestMetadata requestMetadata) throws RemoteException;

    void resetAnalyticsData(RequestMetadata requestMetadata) throws RemoteException;

    void initialize(RequestMetadata requestMetadata) throws RemoteException;

    void endSession(RequestMetadata requestMetadata) throws RemoteException;

    void resetAllData(RequestMetadata requestMetadata) throws RemoteException;

    void disconnect(RequestMetadata requestMetadata) throws RemoteException;
}
