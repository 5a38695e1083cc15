/*
 * Supplies a ResultInfo, or throws ResultException when it cannot.
 */
package app.core;

import config.ResultInfo;

public interface ResultProvider {
    ResultInfo getResult() throws ResultException;
}
