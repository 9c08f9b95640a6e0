// Stand-in (HTTP client library, not served here): a callback that saves the body to a file in a
// folder and reports the download's progress.
package app.net.http.request;

import app.net.http.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileCallback extends Callback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    protected File convert(InputStream in, long length) throws IOException {
        File dir = new File(destFileDir);
        dir.mkdirs();
        File file = new File(dir, destFileName);
        long done = 0;
        int lastPercent = -1;
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                done += n;
                int percent = length > 0 ? (int) (done * 100 / length) : -1;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    postProgress(new Progress((float) done / length));
                }
            }
        }
        if (length <= 0) {
            postProgress(new Progress(1f));
        }
        return file;
    }
}
