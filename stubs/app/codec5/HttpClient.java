// Stand-in for the HTTP client library that the app names but that is not served here: entry
// point to GET and POST requests.
package app.codec5;

import app.net.http.request.GetRequest;
import app.text.io.PostRequest;

public class HttpClient {

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }
}
