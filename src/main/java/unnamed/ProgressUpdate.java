package unnamed;

import com.renvenor.app.MainActivity;

/** Kind 0: stores the latest check's result unless a revalidation has superseded it (seq). */
public final class ProgressUpdate implements Runnable {
    public final MainActivity activity;
    public final long seq;
    public final DownloadRequest request;

    public ProgressUpdate(MainActivity activity, long seq, DownloadRequest request, byte kind) {
        this.activity = activity;
        this.seq = seq;
        this.request = request;
    }

    @Override
    public final void run() {
        if (seq == activity.revalidateSeq) {
            activity.latestUpdate.setValue(request);
        }
    }
}
