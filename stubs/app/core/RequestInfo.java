// Stand-in for the ads SDK: what is known of a started request.
package app.core;

public final class RequestInfo {
}
