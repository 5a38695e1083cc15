// Stand-in for the ads SDK: locates the SDK's services.
package app.core;

public class ServiceLocator {
}
