// Stand-in (HTTP client library, not served here): a GET request.
package app.net.http.request;

public class GetRequest extends Request {

    public GetRequest(String url) {
        super(url);
    }
}
