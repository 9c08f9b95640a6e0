// Stand-in (HTTP client library, not served here): a POST request, with or without params; its
// params go as a form body.
package app.text.io;

import app.net.http.request.Request;
import app.text.parse.RequestParams;

public class PostRequest extends Request {

    public PostRequest(String url) {
        super(url);
        body = "";
    }

    public Request params(RequestParams params) {
        body = params.encode();
        return this;
    }
}
