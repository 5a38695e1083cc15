// Stand-in for the ads SDK: a remote callback interface, reached through its proxy kf.
package app.core;

public interface lf {
}
