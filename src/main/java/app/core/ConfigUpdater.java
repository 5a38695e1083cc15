/*
 * Callback that receives configuration as a raw, untyped Map of entries.
 */
package app.core;

import java.util.Map;

public interface ConfigUpdater {
  void applyConfig(Map config);
}
