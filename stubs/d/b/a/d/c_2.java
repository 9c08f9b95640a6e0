// Stand-in (HTTP client library, not served here, kept under the name the code uses): a callback
// that saves the body to a file in a folder and reports the download's progress.
package d.b.a.d;

import app.net.http.request.Callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class c_2 extends Callback<File> {

    private final String destFileDir;
    private final String destFileName;

    public c_2(String destFileDir, String destFileName) {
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
                    postProgress(new d.b.a.j.c_2((float) done / length));
                }
            }
        }
        if (length <= 0) {
            postProgress(new d.b.a.j.c_2(1f));
        }
        return file;
    }
}
