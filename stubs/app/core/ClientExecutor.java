// Stand-in for the ads SDK: runs a web view client's work.
package app.core;

public interface ClientExecutor {
}
