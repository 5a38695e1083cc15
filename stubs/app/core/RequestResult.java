// Stand-in for the ads SDK: the result of a request.
package app.core;

public final class RequestResult {
}
