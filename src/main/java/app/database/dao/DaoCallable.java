package app.database.dao;

import android.database.Cursor;
import android.util.Log;

import androidx.room.w;
import androidx.work.J_2;

import com.norbevex.crab.data.model.CrabDTO;
import com.google.android.gms.common.internal.F_2;
import com.google.android.gms.internal.pal.A_2;
import com.google.android.gms.internal.pal.K_2;
import com.google.android.gms.internal.pal.h;
import com.google.android.gms.internal.pal.u4_2;
import com.google.android.gms.internal.pal.u_2;
import com.google.android.gms.internal.pal.y1_2;

import common.StringResources;

import continuation.SendReportsContinuation;

import crash.CrashController;
import crash.ReportWriter;

import events.SessionEvent;

import filestore.FileDeleter;
import filestore.FileStore;
import filestore.ReportFileFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import measurement.AppInfo;
import measurement.ConsentState;
import measurement.ConsentType;
import measurement.MeasurementEngine;
import measurement.MeasurementService;
import measurement.MeasurementStore;
import measurement.ResultHolder;

import retrofit2.m_2;

import settings.DataCollectionSettings;

import tasks.PendingTask;
import tasks.TaskSource;

public final class DaoCallable implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DaoCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public DaoCallable(y1_2 request, u4_2 message) {
        this.kind = 1;
        this.argument = request;
        this.target = message;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        switch (kind) {
            case 0:
                Cursor cursor = J_2.B(((DatabaseDaos) target).database, (w) argument, false);
                try {
                    int idColumn = android.support.v4.media.session.b_2.B(cursor, "id");
                    int sandboxColumn = android.support.v4.media.session.b_2.B(cursor, "sandbox");
                    int productColumn = android.support.v4.media.session.b_2.B(cursor, "product");
                    int activeColumn = android.support.v4.media.session.b_2.B(cursor, "is_active");
                    int count = cursor.getCount();
                    ArrayList crabs = new ArrayList(count);

                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String sandbox = cursor.isNull(sandboxColumn) ? null : cursor.getString(sandboxColumn);
                        String product = cursor.isNull(productColumn) ? null : cursor.getString(productColumn);
                        crabs.add(new CrabDTO(id, sandbox, product, cursor.getInt(activeColumn) != 0));
                    }

                    return crabs;
                } finally {
                    cursor.close();
                }

            case 1:
                Future future = ((y1_2) argument).k;
                if (future != null) {
                    future.get();
                }

                h source = ((y1_2) argument).j;
                if (source != null) {
                    try {
                        // Lets the undeclared parse exception be caught below
                        if (false) {
                            throw (K_2) null;
                        }
                        synchronized ((u4_2) target) {
                            A_2 message = (u4_2) target;
                            byte[] bytes = source.e();
                            u_2 registry = u_2.a();
                            message.g(bytes, bytes.length, registry);
                        }
                    } catch (K_2 | NullPointerException unused) {
                    }
                }

                return null;

            case 2:
                MeasurementService service = (MeasurementService) target;
                service.engine.ensureReady();
                return new ResultHolder(service.engine.readConsent(((AppInfo) argument).appId));

            case 3:
                service = (MeasurementService) target;
                service.engine.ensureReady();
                MeasurementStore store = service.engine.store;
                MeasurementEngine.checkInitialized(store);
                return store.queryFor((String) argument);

            case 4:
                AppInfo appInfo = (AppInfo) argument;
                String appId = appInfo.appId;
                F_2.i(appId);
                MeasurementEngine engine = (MeasurementEngine) target;
                ConsentState consent = engine.consentStateFor(appId);
                ConsentType storage = ConsentType.ANALYTICS_STORAGE;
                String instanceId;
                if (consent.isGranted(storage) && ConsentState.fromString(100, appInfo.consentSettings).isGranted(storage)) {
                    instanceId = engine.appStateFor(appInfo).appInstanceId();
                } else {
                    engine.logger().warning.log("Analytics storage consent denied. Returning null app instance id");
                    instanceId = null;
                }
                return instanceId;

            case 5: {

                boolean sendReports = ((Boolean) argument).booleanValue();
                m_2 holder = (m_2) target;
                PendingTask task;
                if (!sendReports) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }

                    CrashController controller = (CrashController) holder.b;
                    ReportFileFilter filter = CrashController.reportFilter;
                    for (File file : (List<File>) FileStore.safeList(controller.fileStorage.directory.listFiles(filter))) {
                        file.delete();
                    }

                    CrashController cleanupController = (CrashController) holder.b;
                    FileStore files = cleanupController.reportManager.persistence.files;
                    FileDeleter.deleteAll(FileStore.safeList(files.reportsDir.listFiles()));
                    FileDeleter.deleteAll(FileStore.safeList(files.priorityReportsDir.listFiles()));
                    FileDeleter.deleteAll(FileStore.safeList(files.nativeReportsDir.listFiles()));

                    cleanupController.reportsHandled.setResult(null);
                    task = StringResources.resolved(null);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }

                    boolean booleanValue = ((Boolean) argument).booleanValue();
                    DataCollectionSettings settings = ((CrashController) holder.b).dataCollection;
                    if (!booleanValue) {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }

                    ((TaskSource) settings.enabledSignal).setResult(null);
                    ExecutorService executorService = (ExecutorService) ((CrashController) holder.b).worker.executor;
                    SendReportsContinuation next = new SendReportsContinuation();
                    next.callable = this;
                    next.executor = executorService;
                    task = ((PendingTask) holder.a).continueOn(executorService, next);
                }

                return task;
            }
            case 6:
                CrashController.processSession((CrashController) target, (String) argument, Boolean.FALSE);
                return null;
            default:
                return ReportWriter.write((ReportWriter) target, (SessionEvent) argument);
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 0:
                ((w) argument).b();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
