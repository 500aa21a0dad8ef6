/*
 * Implements IMeasurementService as a client-side binder proxy. Each method writes its arguments
 * into a request parcel in a fixed order and sends it under a numeric transaction code. Calls that
 * return data read the reply parcel, build the result and then recycle the reply. Calls with no
 * result are sent through transactOneway and read no reply.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.GmsClientSideProxy;

import com.google.android.gms.internal.measurement.F_2;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends GmsClientSideProxy implements IMeasurementService {
    public MeasurementServiceProxy(IBinder binder) {
        // This descriptor string and every transaction code below must agree with the service
        // side, or the request will not reach the matching handler.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService", 2);
    }

    /**
     * Writes the metadata before the bundle, which is the reverse of the parameter order. It sends
     * code 24 and builds a typed list of EventRecord before recycling the reply.
     */
    @Override
    public final List getEvents(Bundle bundle, RequestMetadata requestMetadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        F_2.c(obtainParcel, requestMetadata);
        F_2.c(obtainParcel, bundle);
        Parcel transact = transact(24, obtainParcel);
        ArrayList createTypedArrayList = transact.createTypedArrayList(EventRecord.CREATOR);
        transact.recycle();
        return createTypedArrayList;
    }

    /**
     * Sends only the metadata under code 6 and reads no reply.
     */
    @Override
    public final void initialize(RequestMetadata requestMetadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        F_2.c(obtainParcel, requestMetadata);
        transactOneway(6, obtainParcel);
    }

    /**
     * Writes the event before the app id string, sends code 9, and returns the byte array read
     * from the reply.
     */
    @Override
    public final byte[] exportEventBytes(EventParcel event, String appId) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        F_2.c(obtainParcel, event);
        obtainParcel.writeString(appId);
        Parcel transact = transact(9, obtainParcel);
        byte[] createByteArray = transact.createByteArray();
        transact.recycle();
        return createByteArray;
    }

    /**
     * Writes the long first and then the three strings in parameter order. Parcel fields are read
     * back by position, so changing the order of these writes would garble the call.
     */
    @Override
    public final void logEventAt(String name, String origin, long value, String params) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeLong(value);
        obtainParcel.writeString(name);
        obtainParcel.writeString(origin);
        obtainParcel.writeString(params);
        transactOneway(10, obtainParcel);
    }

    @Override
    public final void resetAnalyticsData(RequestMetadata requestMetadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        F_2.c(obtainParcel, requestMetadata);
        transactOneway(26, obtainParcel);
    }

    /**
     * The boolean goes over as an int, 1 for true and 0 for false, and the reply under code 15 is
     * read as a typed ConditionalUserProperty list.
     */
    @Override
    public final List getUserProperties(String appId, String origin, String name, boolean includeAll) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(null);
        obtainParcel.writeString(origin);
        obtainParcel.writeString(name);
        ClassLoader classLoader = F_2.a;
        obtainParcel.writeInt(includeAll ? 1 : 0);
        Parcel transact = transact(15, obtainParcel);
        ArrayList createTypedArrayList = transact.createTypedArrayList(ConditionalUserProperty.CREATOR);
        transact.recycle();
        return createTypedArrayList;
    }

    /**
     * Writes the two strings, then the boolean as an int, and then the metadata last; it is sent
     * under code 14.
     */
    @Override
    public final List getUserPropertiesFor(String origin, String name, boolean includeAll, RequestMetadata requestMetadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(origin);
        obtainParcel.writeString(name);
        ClassLoader classLoader = F_2.a;
        obtainParcel.writeInt(includeAll ? 1 : 0);
        F_2.c(obtainParcel, requestMetadata);
        Parcel transact = transact(14, obtainParcel);
        ArrayList createTypedArrayList = transact.createTypedArrayList(ConditionalUserProperty.CREATOR);
        transact.recycle();
        return createTypedArrayList;
    }

    /**
     * Calls that send only the metadata, one way, differ only in their code: endSession 20,
     * beginSession 18, disconnect 4, fetchConfig 25, resetAnalyticsData 26 and resetAllData 27.
     */
    @Override
    public final void endSession(RequestMetadata requestMetadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        F_2.c(obtainParcel, requestMetadata);
        transactOneway(20, obtainParcel);
    }

    @Override
    public final void beginSession(RequestMetadata requestMetadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        F_2.c(obtainParcel, requestMetadata);
        transactOneway(18, obtainParcel);
    }

    /**
     * Sent under code 17; the reply is read as a typed list of UserAttributeParcel items.
     */
    @Override
    public final List getConditionalProperties(String appId, String origin, String conditionalUserProperty) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(null);
        obtainParcel.writeString(origin);
        obtainParcel.writeString(conditionalUserProperty);
        Parcel transact = transact(17, obtainParcel);
        ArrayList createTypedArrayList = transact.createTypedArrayList(UserAttributeParcel.CREATOR);
        transact.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void setUserProperty(UserAttributeParcel userAttributeParcel, RequestMetadata requestMetadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        F_2.c(obtainParcel, userAttributeParcel);
        F_2.c(obtainParcel, requestMetadata);
        transactOneway(12, obtainParcel);
    }

    /**
     * Writes the event first and the metadata second under code 1. setUserProperty (12),
     * setConditionalProperty (2), setDefaultEventParams (28) and setConsentParams (19) use the
     * same order: the object argument first, then the metadata.
     */
    @Override
    public final void logEvent(EventParcel event, RequestMetadata requestMetadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        F_2.c(obtainParcel, event);
        F_2.c(obtainParcel, requestMetadata);
        transactOneway(1, obtainParcel);
    }

    @Override
    public final void disconnect(RequestMetadata requestMetadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        F_2.c(obtainParcel, requestMetadata);
        transactOneway(4, obtainParcel);
    }

    @Override
    public final void setDefaultEventParams(Bundle bundle, RequestMetadata requestMetadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        F_2.c(obtainParcel, bundle);
        F_2.c(obtainParcel, requestMetadata);
        transactOneway(28, obtainParcel);
    }

    /**
     * Writes two strings and then the metadata under code 16, and reads the reply as
     * UserAttributeParcel items.
     */
    @Override
    public final List getConditionalPropertiesFor(String appId, String origin, RequestMetadata requestMetadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(appId);
        obtainParcel.writeString(origin);
        F_2.c(obtainParcel, requestMetadata);
        Parcel transact = transact(16, obtainParcel);
        ArrayList createTypedArrayList = transact.createTypedArrayList(UserAttributeParcel.CREATOR);
        transact.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void resetAllData(RequestMetadata requestMetadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        F_2.c(obtainParcel, requestMetadata);
        transactOneway(27, obtainParcel);
    }

    /**
     * The reply holds one string; Parcel.readString gives null when the service wrote a null
     * string.
     */
    @Override
    public final String getAppInstanceId(RequestMetadata requestMetadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        F_2.c(obtainParcel, requestMetadata);
        Parcel transact = transact(11, obtainParcel);
        String readString = transact.readString();
        transact.recycle();
        return readString;
    }

    @Override
    public final void setConditionalProperty(ConditionalUserProperty conditionalUserProperty, RequestMetadata requestMetadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        F_2.c(obtainParcel, conditionalUserProperty);
        F_2.c(obtainParcel, requestMetadata);
        transactOneway(2, obtainParcel);
    }

    /**
     * Under code 21, the reply is turned into an AppInfo using AppInfo.CREATOR before the parcel
     * is recycled.
     */
    @Override
    public final AppInfo getAppInfo(RequestMetadata requestMetadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        F_2.c(obtainParcel, requestMetadata);
        Parcel transact = transact(21, obtainParcel);
        AppInfo appInfo = (AppInfo) F_2.a(transact, AppInfo.CREATOR);
        transact.recycle();
        return appInfo;
    }

    @Override
    public final void fetchConfig(RequestMetadata requestMetadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        F_2.c(obtainParcel, requestMetadata);
        transactOneway(25, obtainParcel);
    }

    @Override
    public final void setConsentParams(Bundle bundle, RequestMetadata requestMetadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        F_2.c(obtainParcel, bundle);
        F_2.c(obtainParcel, requestMetadata);
        transactOneway(19, obtainParcel);
    }
}
