// Stand-in for the ads SDK: the status of an ad response.
package app.core;

public final class ResponseStatus {
}
