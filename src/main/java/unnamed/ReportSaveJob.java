/*
 * A coroutine body whose kind byte picks one of five jobs. Kind 0 repairs a report through Core,
 * kind 1 launches two sync jobs, and kind 2 writes bytes to a content Uri. Kind 3 writes the
 * autosave through a temporary file and a rename, and the default kind runs an action when a flag
 * is set and the model is neither connecting nor reporting a server problem. o copies the captured
 * fields into a new instance bound to the given continuation, and h makes that copy and runs q on
 * it.
 */
package unnamed;

import com.rm.parrotmetric.Core;
import com.rm.parrotmetric.MainActivity;

import java.io.File;
import java.io.OutputStream;

public final class ReportSaveJob extends Continuation2 implements BinaryLambda {
    /**
     * Set to 2 or 1 by the two dedicated constructors; the general constructor takes it as an
     * argument, and o passes 0, 3 or 4 for the other kinds.
     */
    public final byte kind;
    public final Object extra;
    public final Object data;
    /**
     * Not final because kind 1 stores the scope passed to o here after the copy is made.
     */
    public Object owner;

    public ReportSaveJob(MainActivity mainActivity, ActivityUriPair activityUriPair, byte[] bArr, qt continuation) {
        super(2, continuation);
        this.kind = (byte) 2;
        this.owner = mainActivity;
        this.extra = activityUriPair;
        this.data = bArr;
    }

    /**
     * Each branch rebuilds the job with the same fields in the order its constructor expects; only
     * kind 1 also captures obj as the owner.
     */
    @Override
    public final qt o(qt continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new ReportSaveJob((ScreenModel) this.owner, (byte[]) this.data, (ReportType) this.extra, continuation, (byte) 0);
            case 1:
                ReportSaveJob reportSaveJob = new ReportSaveJob((SyncRequest) this.data, (PlaybackController) this.extra, continuation);
                reportSaveJob.owner = obj;
                return reportSaveJob;
            case 2:
                return new ReportSaveJob((MainActivity) this.owner, (ActivityUriPair) this.extra, (byte[]) this.data, continuation);
            case 3:
                return new ReportSaveJob((MainActivity) this.owner, (String) this.data, (ActivityRef) this.extra, continuation, (byte) 3);
            default:
                return new ReportSaveJob((ModelState) this.owner, (Action2) this.data, (u71) this.extra, continuation, (byte) 4);
        }
    }

    /**
     * Kinds 3 and 4 drop q's result and return ve2.a; the others return whatever q produced.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((ReportSaveJob) o((qt) obj2, (bv) obj)).q(ve2.a);
            case 1:
                return ((ReportSaveJob) o((qt) obj2, (bv) obj)).q(ve2.a);
            case 2:
                return ((ReportSaveJob) o((qt) obj2, (bv) obj)).q(ve2.a);
            case 3:
                ((ReportSaveJob) o((qt) obj2, (bv) obj)).q(ve2.a);
                return ve2.a;
            default:
                ((ReportSaveJob) o((qt) obj2, (bv) obj)).q(ve2.a);
                return ve2.a;
        }
    }

    @Override
    public final Object q(Object obj) {
        Object obj2;
        String message;
        byte b = this.kind;
        kotlin.Unit unit = ve2.a;
        Object obj3 = this.data;
        Object obj4 = this.extra;
        switch (b) {
            case 0:
                yd0.W(obj);
                try {
                    // The report type is passed by ordinal. A RuntimeException turns into its
                    // message, or an empty string, so q returns a String either way.
                    message = Core.INSTANCE.repairReport((byte[]) obj3, ((ReportType) obj4).ordinal());
                } catch (RuntimeException e) {
                    message = e.getMessage();
                    if (message == null) {
                        message = "";
                    }
                }
                return message;
            case 1:
                yd0.W(obj);
                bv coroutineScope = (bv) this.owner;
                SyncRequest syncRequest = (SyncRequest) obj3;
                PlaybackController playbackController = (PlaybackController) obj4;
                // Both sync jobs run in the same scope; q returns only the second launch's result.
                ComposeKt.launch(coroutineScope, null, new SyncJob(syncRequest, playbackController, null, (byte) 1), 1);
                return ComposeKt.launch(coroutineScope, null, new SyncJob(syncRequest, playbackController, null, (byte) 2), 1);
            case 2:
                yd0.W(obj);
                try {
                    // Mode "wt" opens the target for writing and truncates any existing content
                    // first.
                    OutputStream openOutputStream = ((MainActivity) this.owner).getContentResolver().openOutputStream(((ActivityUriPair) obj4).uri, "wt");
                    // A null stream yields FALSE, and any exception from opening, writing or
                    // closing is caught below and also yields FALSE.
                    if (openOutputStream != null) {
                        try {
                            openOutputStream.write((byte[]) obj3);
                        } catch (Throwable th) {
                            // On a failed write the stream is closed with the failure attached
                            // before the error is rethrown to the outer catch.
                            EmojiLoadCallback.closeSuppressed(openOutputStream, th);
                            throw th;
                        }
                        openOutputStream.close();
                        obj2 = unit;
                    } else {
                        obj2 = null;
                    }
                    return Boolean.valueOf(obj2 != null);
                } catch (Exception unused) {
                    return Boolean.FALSE;
                }
            case 3:
                yd0.W(obj);
                // Writing under a .tmp name first means autosave.pmet is replaced only by the
                // rename, after xc0.Q has returned.
                File file = new File(((MainActivity) this.owner).getFilesDir(), "autosave.pmet.tmp");
                xc0.Q(file, (String) obj3);
                file.renameTo(new File(((ActivityRef) obj4).activity.getFilesDir(), "autosave.pmet"));
                return unit;
            default:
                yd0.W(obj);
                // The action runs only when the flag is true, the model is not connecting and
                // serverProblem is null; otherwise the job does nothing.
                if (((Boolean) ((u71) obj4).getValue()).booleanValue()) {
                    ModelState modelState = (ModelState) this.owner;
                    if (!modelState.connecting && modelState.serverProblem == null) {
                        ((Action2) obj3).run();
                    }
                }
                return unit;
        }
    }

    public ReportSaveJob(SyncRequest syncRequest, PlaybackController playbackController, qt continuation) {
        super(2, continuation);
        this.kind = (byte) 1;
        this.data = syncRequest;
        this.extra = playbackController;
    }

    /**
     * Arguments are taken in the order owner, data, extra, which is the order o uses for kinds 0,
     * 3 and 4.
     */
    public ReportSaveJob(Object obj, Object obj2, Object obj3, qt continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.owner = obj;
        this.data = obj2;
        this.extra = obj3;
    }
}
