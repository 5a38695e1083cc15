/*
 * Message builder seeded with CacheMessage's default instance and adding nothing else.
 */
package app.core;

public final class DefaultCache extends MessageBuilder {

  public DefaultCache() {
    super(CacheMessage.getDefaultInstance());
  }
}
