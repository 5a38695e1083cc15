// Stand-in for the ads SDK: the client's settings and their flags.
package app.client;

import app.core.FlagStore;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();
    public final FlagStore flags = FlagStore.instance;
}
