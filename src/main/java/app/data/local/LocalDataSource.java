/*
 * Empty marker interface that RecordingDao implements; it declares no methods.
 */
package app.data.local;

public interface LocalDataSource {
}
