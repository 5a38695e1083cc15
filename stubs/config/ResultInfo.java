// Stand-in for the ads SDK: a result's information.
package config;

public final class ResultInfo {
}
