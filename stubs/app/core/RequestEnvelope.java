// Stand-in for the ads SDK: a request as sent.
package app.core;

public final class RequestEnvelope {
}
