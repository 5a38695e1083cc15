/*
 * Builds a RequestResult from a given RequestEnvelope.
 */
package app.core;

public interface ResultFactory {
    RequestResult create(RequestEnvelope requestEnvelope);
}
