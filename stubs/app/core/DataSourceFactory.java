// Replacement for a media library: makes the data source a period loads from.
package app.core;

public interface DataSourceFactory {
    MediaDataSource createDataSource();
}
