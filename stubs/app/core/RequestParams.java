// Stand-in for the ads SDK: the parameters of a request.
package app.core;

public class RequestParams {
}
