package app.codec5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.net.http.model.Response;
import app.security.SecurityChecker;
import app.strings.cipher.StringCallback;
import app.text.codec2.ApiUrls;
import app.text.io.PostRequest;
import app.text.parse.RequestParams;

import com.garmerio.video.vod.domain.VodTypeBean;
import com.google.gson.Gson;

import java.io.File;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpClientTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.startInProcess();
    }

    /** What a callback saw: the response, whether it was the success one, on which thread. */
    static class Seen<T> {
        Response<T> response;
        Boolean success;
        boolean onMain;

        void take(Response<T> r, boolean ok) {
            response = r;
            success = ok;
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }

        void await() throws InterruptedException {
            for (int i = 0; i < 1000 && success == null; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            assertNotNull("no callback", success);
        }
    }

    static StringCallback into(final Seen<String> seen) {
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                seen.take(response, true);
            }

            @Override
            public void onError(Response<String> response) {
                seen.take(response, false);
            }
        };
    }

    @Test
    public void getReachesTheServerAndAnswersOnTheMainThread() throws Exception {
        Seen<String> seen = new Seen<>();
        HttpClient.get(ApiUrls.TYPE_URL).tag("types").execute(into(seen));
        seen.await();
        assertTrue(seen.success);
        assertTrue(seen.onMain);
        assertEquals(200, seen.response.code());
        // The answer is sealed as the app's SecurityChecker opens it, in the form Home reads.
        VodTypeBean[] types = new Gson().fromJson(SecurityChecker.decrypt(seen.response.body()), VodTypeBean[].class);
        assertEquals("Movies", types[0].getName());
    }

    @Test
    public void postSendsItsParams() throws Exception {
        RequestParams params = new RequestParams();
        params.put("wd", "robot bakery");
        Seen<String> found = new Seen<>();
        ((PostRequest) HttpClient.post(ApiUrls.HOST + "vod/search").params(params)).execute(into(found));
        found.await();
        assertTrue(found.success);
        assertTrue(found.onMain);

        JSONArray hits = new JSONArray(SecurityChecker.decrypt(found.response.body()));
        assertEquals(1, hits.length());
        assertEquals("Robot Bakery", hits.getJSONObject(0).getString("title"));

        params.put("wd", "no such title", true);
        Seen<String> none = new Seen<>();
        ((PostRequest) HttpClient.post(ApiUrls.HOST + "vod/search").params(params)).execute(into(none));
        none.await();
        assertEquals(0, new JSONArray(SecurityChecker.decrypt(none.response.body())).length());
    }

    @Test
    public void unknownPathRunsTheErrorCallbackWith404() throws Exception {
        // The second host is no real one: the JVM's proxy setting brings it to the stub server.
        for (String url : new String[]{ApiUrls.HOST + "no/such/path", "http://elsewhere.invalid/vod/types"}) {
            Seen<String> seen = new Seen<>();
            HttpClient.get(url).execute(into(seen));
            seen.await();
            assertEquals(false, seen.success);
            assertEquals(404, seen.response.code());
        }
    }

    @Test
    public void unreachableHostRunsTheErrorCallback() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Seen<String> seen = new Seen<>();
        HttpClient.get("http://127.0.0.1:" + port + "/").execute(into(seen));
        seen.await();
        assertEquals(false, seen.success);
        assertTrue(seen.onMain);
        assertEquals(-1, seen.response.code());
        assertNull(seen.response.body());
    }

    @Test
    public void downloadReportsProgressAndLeavesTheFile() throws Exception {
        final List<Float> progress = new ArrayList<>();
        final Seen<File> seen = new Seen<>();
        File dir = new File(tmp.getRoot(), "downloads");
        HttpClient.get(ApiUrls.HOST + "update/app-update.apk").execute(new d.b.a.d.c_2(dir.getPath(), "update.apk") {
            @Override
            public void onSuccess(Response<File> response) {
                seen.take(response, true);
            }

            @Override
            public void onError(Response<File> response) {
                seen.take(response, false);
            }

            @Override
            public void downloadProgress(d.b.a.j.c_2 p) {
                progress.add(p.f);
            }
        });
        seen.await();
        assertTrue(seen.success);
        File file = seen.response.body();
        assertEquals(new File(dir, "update.apk"), file);
        assertTrue(file.length() > 65536);
        assertTrue(progress.size() > 2);
        assertEquals(1f, progress.get(progress.size() - 1), 0f);
        for (int i = 1; i < progress.size(); i++) assertTrue(progress.get(i) >= progress.get(i - 1));
    }
}
